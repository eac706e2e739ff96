/*
 * A task status result flag with a message, false and empty by default.
 */
package com.norbevex.basal.model

data class TaskStatusBean(val result: Boolean = false, val msg: String = "")
