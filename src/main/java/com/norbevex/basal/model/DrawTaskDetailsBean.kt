/*
 * One drawing task: a selection flag, task number, prompt, image and creation time.
 */
package com.norbevex.basal.model

data class DrawTaskDetailsBean(
    val select: Boolean = false,
    val taskNo: String = "",
    val prompt: String = "",
    val image: String = "",
    val createTime: String = ""
)
