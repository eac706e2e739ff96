/*
 * A ChangeBase result that carries one message string, empty by default.
 */
package com.norbevex.basal.model

data class ChangeTextState(val message: String = "") : ChangeBase()
