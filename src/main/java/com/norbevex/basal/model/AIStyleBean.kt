/*
 * A data class holding one select flag, false by default.
 */
package com.norbevex.basal.model

data class AIStyleBean(val select: Boolean = false)
