/*
 * Acts on a yes/no result. Yes records an analytics event, then opens a membership page when
 * isLogin() is true or LoginActivity when it is false. No does nothing.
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

class ClickProxyToTopicConfirmCallback(private val trialActivity: DigitalHumanTrialActivity) : Function1<Boolean, Unit> {
    override fun invoke(confirmed: Boolean) {
        if (confirmed) {
            sendTalkingDataEvent("Home_Details_Member_Pop_up_Opening")
            if (trialActivity.isLogin()) {
                // Checks run in order and the first true one picks the class. With isCoinVip()
                // false, both coin tests fail and VipVideoActivity is used.
                val target = if (VipVideoActivity::class.java.simpleName == "VipVideoActivity" && isCoinVip()) {
                    CoinVipVideoActivity::class.java
                }else if (VipVideoActivity::class.java.simpleName == "VipAnimeActivity" && isCoinVip()) {
                    CoinVipAnimeActivity::class.java
                }else{
                    VipVideoActivity::class.java
                }
                // The trial activity is the Context, so the new page opens on top of the trial
                // screen.
                val intent = Intent(trialActivity, target)
                intentValues(intent, arrayOf())
                trialActivity.startActivity(intent)
            }else
                trialActivity.startActivity(Intent(trialActivity, LoginActivity::class.java))
        }
    }
}
