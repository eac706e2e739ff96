/*
 * Immutable record pairing a task number with source and target strings and an integer status.
 */
package com.norbevex.basal.model

data class TranslateBean(
    val id: Int,
    val taskNo:String,
    val source: String,
    val target: String,
    val status: Int
)
