/*
 * A data class with one select flag, false by default.
 */
package com.norbevex.basal.model

data class AiVideoStyleBean(val select: Boolean = false)
