package com.norbevex.basal.model

/**
 * 聊天相关
 */

data class StudyChatBean(
    val id: Int,

    val status: Int,

    val question: String,

    val answer: String?,

    val answerEN: String,

    val chatNo: String,

    val createTime: String,

    val answerAudio: String?,

    val audioStatus: Int,

    val showTxt: Boolean,

    val collected: Boolean,

    val noEye: Boolean,

    var audioPlay: Boolean,

    val questionZH:String?,

    val questionEN:String?
)
