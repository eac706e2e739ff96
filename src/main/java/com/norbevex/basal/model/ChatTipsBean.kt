/*
 * Holds a suggested question with its two answer texts, an audio reference, a task number and a
 * status.
 */
package com.norbevex.basal.model

data class ChatTipsBean(
    val question: String,
    val answerZH: String,
    val answerEN: String,
    val audio: String,
    val taskNo: String,
    val status: Int,

    )
