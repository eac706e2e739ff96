package ub

object DurationFormat {
    fun format(duration: Long): String = c.d(duration)
}
