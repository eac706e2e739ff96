/*
 * A parcelable list item for an AI study entry, with helpers for tag lookup and a
 * conversation-count label; an out-of-range tag index gives an empty string.
 */
package com.norbevex.basal.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class AIStudyListBean(
    val id: Int,
    val name: String,
    val greetings: String,
    val accent: String,
    val tags: List<String>,
    val cover: String,
    val audio: String,
    val conversationCount: String,
    val play: Boolean
) : Parcelable{
    fun getTag(pos: Int) = if (tags.size > pos) tags[pos] else ""

    fun getFormatChatTimes() = "对话过$conversationCount" + "次"
}
