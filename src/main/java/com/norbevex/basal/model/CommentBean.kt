package com.norbevex.basal.model

/** A user's comment on the VIP page. */
data class CommentBean(val id: Int = 0, val name: String = "", val content: String = "")
