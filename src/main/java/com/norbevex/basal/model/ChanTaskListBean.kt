/*
 * Holds one generated task's record and turns its numeric status and duration into display text;
 * only status 30 counts as success.
 */
package com.norbevex.basal.model

import com.norbevex.basal.utils.DurationFormat

data class ChanTaskListBean(
    val taskNo: String,
    val audioType: Int,
    val status: Int,
    val progress: Int,
    val duration: Long,
    val tts: String,
    val audioUrl: String,
    val cover: String,
    val videoUrl: String,
    val createTime: String,
) {

    val formatDuration
        get() = DurationFormat.format(duration)

    fun success() = status == 30

    fun statusStr(): String {
        // Statuses 0 and 10 both show the progress text with the percentage appended, so progress
        // 45 ends in "45%"; any unlisted status falls to the generic error text.
        return when (status) {
            0 -> "生成进度..." + "$progress" + "%"
            10 -> "生成进度..." + "$progress" + "%"
            30 -> "成功"
            40 -> "参数异常"
            50 -> "服务异常"
            else -> "意料之外的错误"
        }
    }
}
