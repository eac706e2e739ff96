/*
 * A ChangeBase subtype that has no fields of its own.
 */
package com.norbevex.basal.model

class ImageChangeTextState : ChangeBase()
