/*
 * Declares an empty class with no members.
 */
package com.melrodor.ai.ui.creation

class CreationMagicData
