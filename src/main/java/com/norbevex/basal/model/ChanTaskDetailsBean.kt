/*
 * A parcelable generation task whose integer status picks its state: 0 and 10 mean in progress, 30
 * means success, and any other value counts as a failure.
 */
package com.norbevex.basal.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.norbevex.basal.utils.DurationFormat

@Parcelize
data class ChanTaskDetailsBean(
    val taskNo: String,
    val status: Int,
    val duration: Long,
    val tts: String?,
    val title: String,
    val msg: String,
    val cover: String?,
    val videoUrl: String?,
    val createTime: String
) : Parcelable {

    fun loading() = status == 0 || status == 10

    fun success() = status == 30

    fun statusStr(): String {
        return when (status) {
            30 -> "成功"
            0, 10 -> "生产中\n排队火爆，AI算力峰值\n预计生成时间30分钟"
            else -> {
                // A failure shows the server's msg when it is non-empty, otherwise a fixed failure
                // label.
                if (msg.isEmpty()) {
                    "生成失败"
                } else {
                    msg
                }
            }
        }
    }

    fun getFormatDuration(): String = DurationFormat.format(duration)

}
