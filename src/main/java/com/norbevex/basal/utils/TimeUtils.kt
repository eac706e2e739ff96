/*
 * Counts down from a given number of milliseconds and reports the remainder, split into days,
 * hours, minutes, seconds and hundredths, to an optional listener. The timer starts as soon as the
 * object is constructed, and cancle stops it and drops the reference.
 */
package com.norbevex.basal.utils

import android.os.CountDownTimer

class TimeUtils(
    val time: Long,
    val listener: MyTimeListener?
) {

    var timer: CountDownTimer? = null

    init {
        RunTimer()
    }


    fun RunTimer() {
        // Ticks are requested every 10 ms, matching the hundredths unit reported as mil.
        timer = object : CountDownTimer(time, 10) {
            override fun onTick(millisUntilFinished: Long) {
                // Example: 90,061,230 ms left gives day 1, hour 1, min 1, sec 1 and mil 23.
                val day = millisUntilFinished / (1000 * 60 * 60 * 24)
                val remain1: Long = millisUntilFinished - day * 1000 * 60 * 60 * 24
                val hour = remain1 / (1000 * 60 * 60)
                val remain2 = remain1 - hour * 1000 * 60 * 60
                val min = remain2 / (60 * 1000)
                val remain3 = remain2 - min * 60 * 1000
                val sec = remain3 / 1000
                val remain4 = remain3 - sec * 1000
                val mil = remain4 / 10
                // Values are passed as plain strings with no zero padding, so five seconds arrives
                // as "5".
                listener?.onTimeChange(
                    day.toString(),
                    hour.toString(),
                    min.toString(),
                    sec.toString(),
                    mil.toString()
                )
            }

            override fun onFinish() {
                cancel()
            }
        }.start()
    }

    /**
     * After the first call timer is null, so later calls do nothing.
     */
    fun cancle() {
        timer?.let {
            it.cancel()
            timer = null
        }
    }
}
