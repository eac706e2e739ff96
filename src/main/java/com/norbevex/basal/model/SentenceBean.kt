/*
 * Record of chatNo, answer, answerEN, createTime, a nullable answerAudio and a mutable translate
 * flag.
 */
package com.norbevex.basal.model

data class SentenceBean(
    val chatNo: String,

    val answer: String,

    val answerEN: String,

    val answerAudio: String?,

    val createTime: String,

    var translate: Boolean
)
