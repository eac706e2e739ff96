/*
 * Receives countdown ticks and shows the remaining time as minutes and seconds, ignoring days. It
 * also stores the total in seconds on the activity. When that total reaches zero, the trial count
 * saved in MMKV is reset to 0.
 */
package com.melrodor.ai.ui.home

import com.calleza.ai.databinding.ActivityDigitalHumanBinding
import com.norbevex.basal.utils.MMKVUtils
import com.norbevex.basal.utils.MyTimeListener

class DigitalHumanTimeListener(
    private val binding: ActivityDigitalHumanBinding,
    private val activity: DigitalHumanActivity,
) : MyTimeListener {

    override fun onTimeChange(
        day: String,
        hour: String,
        minute: String,
        second: String,
        millisecond: String
    ) {
        // Minutes (hours counted in) and seconds, zero-padded: 90 s left shows "01:30".
        val min = hour.toInt() * 60 + minute.toInt()
        binding.countText.text = String.format("%02d:%02d", min, second.toInt())

        // The same value in plain seconds, so a display of 01:30 stores 90.
        activity.currentTime = min * 60 + second.toInt()

        if (activity.currentTime == 0) {
            MMKVUtils.encode("trialTimes", 0)
        }
    }
}
