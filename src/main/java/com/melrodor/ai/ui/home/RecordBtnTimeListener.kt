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
        // Minutes (hours counted in) and seconds, zero-padded: 90 s left shows "01:30".
        val min = hour.toInt() * 60 + minute.toInt()
        trialActivity.mBinding.countText.text = String.format("%02d:%02d", min, second.toInt())
        val left = min * 60 + second.toInt()
        // Ticks come every 10 ms, so the end is taken once, on the first tick that reaches 0.
        val ended = left == 0 && trialActivity.currentTime != 0
        trialActivity.currentTime = left
        // At zero the stored trial seconds become 0, so later timers start with no time.
        if (ended) {
            sendTalkingDataEvent("Home_Details_Countdown_End")
            MMKVUtils.encode("trialTimes",0)
        }
    }
}
