package com.norbevex.basal.utils

/**
 * Duration text "mm:ss" from milliseconds.
 */
object DurationFormat {
    fun format(duration: Long): String = String.format("%02d:%02d", duration / 60000, duration / 1000 % 60)
}
