/*
 * One created work: task number, title, content and creation time, all as strings.
 */
package com.norbevex.basal.model

data class CreationWorksBean(val taskNo: String = "", val title: String = "", val content: String = "", val createTime: String = "")
