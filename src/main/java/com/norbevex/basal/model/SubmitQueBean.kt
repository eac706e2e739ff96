/*
 * Question submission fields: chat type, conversation number, question text and audio, plus two
 * ids.
 */
package com.norbevex.basal.model

data class SubmitQueBean(
    val chatType: Int,
    val conversationNo: String,
    val question: String,
    val questionAudio: String,
    val nCounselorId: Int,
    val questionId: Int
)
