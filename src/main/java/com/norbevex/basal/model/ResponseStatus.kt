/*
 * A success flag with a message; the one-argument constructor of ResultState fills it with true
 * and an empty message.
 */
package com.norbevex.basal.model

data class ResponseStatus(val success: Boolean, val msg: String)
