/*
 * Open empty base type that ChangeTextState and ImageChangeTextState extend for result callbacks.
 */
package com.norbevex.basal.model

open class ChangeBase
