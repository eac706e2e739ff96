package com.melrodor.ai.ui.home

import com.melrodor.ai.utils.sendTalkingDataEvent
import com.norbevex.basal.utils.MMKVUtils
import com.norbevex.basal.utils.MyTimeListener

class RecordBtnTimeListener(private val trialActivity: DigitalHumanTrialActivity): MyTimeListener {
    override fun onTimeChange(
        day: String,
        hour: String,
        minute: String,
        second: String,
        millisecond: String
    ) {
        // Pads one digit to two, e.g. "5" shows as "00:05".
        val time = when (second.length) {
            1 -> { "0$second" }
            else -> { second }
        }
        trialActivity.mBinding.countText.text = "00:$time"
        // toInt throws if the second string is not numeric.
        trialActivity.currentTime = second.toInt()
        // At zero the stored trial seconds become 0, so later timers start with no time.
        if (second.toInt() == 0) {
            sendTalkingDataEvent("Home_Details_Countdown_End")
            MMKVUtils.encode("trialTimes",0)
        }
    }
}
