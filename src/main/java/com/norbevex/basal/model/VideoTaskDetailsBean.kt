/*
 * A video task's number, content, cover and creation time, all as strings.
 */
package com.norbevex.basal.model

data class VideoTaskDetailsBean(val taskNo: String = "", val content: String = "", val cover: String = "", val createTime: String = "")
