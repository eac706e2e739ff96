package ub

/**
 * Duration text "mm:ss" from milliseconds.
 */
object c {
    fun d(duration: Long): String = String.format("%02d:%02d", duration / 60000, duration / 1000 % 60)
}
