/*
 * Submission arguments: a task number, a task id and a fragment id, none of them with defaults.
 */
package com.norbevex.basal.model

data class NovelSubmitBean(val taskNo: String, val taskId: Int, val fragmentId: Int)
