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
        // Only the seconds are shown, zero-padded: a second of "7" becomes "00:07".
        binding.countText.text =
            "00:${if (second.length == 1) "0$second" else second}"

        // toInt throws on text that is not a number.
        activity.currentTime = second.toInt()

        // When the count reaches zero, the stored trial count is reset to 0.
        if (second.toInt() == 0) {
            MMKVUtils.encode("trialTimes", 0)
        }
    }
}
