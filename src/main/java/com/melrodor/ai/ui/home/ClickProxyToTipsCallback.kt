/*
 * Runs after a confirmation prompt. On true it logs an analytics event, then sends a logged-in
 * user to a membership page and anyone else to LoginActivity. On false it returns with no effect.
 */
package com.melrodor.ai.ui.home

import android.content.Intent
import com.melrodor.ai.ui.login.LoginActivity
import com.melrodor.ai.ui.vip.CoinVipAnimeActivity
import com.melrodor.ai.ui.vip.CoinVipVideoActivity
import com.melrodor.ai.ui.vip.VipVideoActivity
import com.melrodor.ai.utils.intentValues
import com.melrodor.ai.utils.isCoinVip
import com.melrodor.ai.utils.sendTalkingDataEvent

/**
 * 点击小贴士
 */
class ClickProxyToTipsCallback(private val trialActivity: DigitalHumanTrialActivity) : Function1<Boolean, Unit> {
    override fun invoke(confirmed: Boolean) {
        if (confirmed) {
            // Sent before the login check, so the event is counted even when the user ends up on
            // the login screen.
            sendTalkingDataEvent("Home_Details_Member_Pop_up_Opening")
            if (trialActivity.isLogin()) {
                val target = if (VipVideoActivity::class.java.simpleName == "VipVideoActivity" && isCoinVip()) {
                    CoinVipVideoActivity::class.java
                }else if (VipVideoActivity::class.java.simpleName == "VipAnimeActivity" && isCoinVip()) {
                    CoinVipAnimeActivity::class.java
                }else{
                    VipVideoActivity::class.java
                }
                val intent = Intent(trialActivity, target)
                // intentValues gets the intent with an empty array before the launch.
                intentValues(intent, arrayOf())
                trialActivity.startActivity(intent)
            }else
                trialActivity.startActivity(Intent(trialActivity, LoginActivity::class.java))
        }
    }
}
