/*
 * Holds one chat exchange and works out which answer text to show, checking its type first and its
 * status second.
 */
package com.norbevex.basal.model

data class ChatBean(
    val id: Int,
    val status: Int,
    val question: String,
    val answer: String,
    val chatNo: String,
    val createTime: String,
    val questionAudio: String,
    val answerAudio: String,
    val type: Int,
    val play: Boolean,
    val aiAvatar: String,
) {

    val realAnswer: String
        get() {
            // Type 4 overrides status entirely and always returns the fixed free-uses-exhausted
            // message, even when an answer is present.
            return if (type == 4) {
                return "您的免费次数已经用完，\uD83D\uDE2D因AI智能机器人的运行需要大量的算力支持，\uD83D\uDE2D成本较高，您可以通过以下方式获得免费咨询次数，\uD83D\uDE01感谢支持我们平台发展哦\uD83C\uDF39"
            } else {
                when (status) {
                    -1 -> "思考失败"
                    // Statuses 0 and 1 give a run of spaces, so the stored answer appears only at
                    // status 2.
                    0, 1 -> "             "
                    2 -> answer
                    else -> {
                        "？？？"
                    }
                }
            }

        }
}
