/*
 * Handles the answer to a confirmation prompt on the trial screen. A false answer does nothing. A
 * true answer records an analytics event, then opens a membership page for a logged-in user or the
 * login screen for anyone else. The membership page is chosen from the simple name of
 * VipVideoActivity together with isCoinVip().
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
 * 确认后跳转会员页，未登录则先跳转登录
 */
class ClickProxyToListenerCallback(private val trialActivity: DigitalHumanTrialActivity) : Function1<Boolean, Unit> {
    override fun invoke(confirmed: Boolean) {
        if (confirmed) {
            sendTalkingDataEvent("Home_Details_Member_Pop_up_Opening")
            if (trialActivity.isLogin()) {
                // Both coin branches need isCoinVip(), so when it returns false the result is
                // always VipVideoActivity.
                val target = if (VipVideoActivity::class.java.simpleName == "VipVideoActivity" && isCoinVip()) {
                    CoinVipVideoActivity::class.java
                }else if (VipVideoActivity::class.java.simpleName == "VipAnimeActivity" && isCoinVip()) {
                    CoinVipAnimeActivity::class.java
                }else{
                    VipVideoActivity::class.java
                }
                val intent = Intent(trialActivity, target)
                intentValues(intent, arrayOf())
                trialActivity.startActivity(intent)
            }else
                trialActivity.startActivity(Intent(trialActivity, LoginActivity::class.java))
        }
    }
}
