/*
 * Carries a conversation number string, which is empty by default.
 */
package com.norbevex.basal.model

data class ConversationBean(val conversationNo: String = "")
