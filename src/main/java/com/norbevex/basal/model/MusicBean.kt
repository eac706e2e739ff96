/*
 * State of a music item: whether it is selected and whether it is playing.
 */
package com.norbevex.basal.model

data class MusicBean(val select: Boolean = false, val play: Boolean = false)
