/*
 * Immutable record tying a question text to a dubber id, conversation number and stream value.
 */
package com.norbevex.basal.model

data class StudyQueBean(val dubberId: Int, val question: String, val conversationNo: String, val stream: Int)
