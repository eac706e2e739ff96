/*
 * A data class with select and play flags, both false by default.
 */
package com.norbevex.basal.model

data class AiVideoDubberBean(val select: Boolean = false, val play: Boolean = false)
