/*
 * Turns a confirmed prompt into navigation. It logs an analytics event, then opens a membership
 * page when the activity reports a login, or LoginActivity when it does not. An unconfirmed prompt
 * returns at once, with no event and no navigation.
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
 * 确认后跳转会员页，若未登录，则跳转登录
 */
class RecordBtnTouchDownLoginCallback(private val trialActivity: DigitalHumanTrialActivity) : Function1<Boolean, Unit> {
    override fun invoke(confirmed: Boolean) {
        if (confirmed) {
            sendTalkingDataEvent("Home_Details_Member_Pop_up_Opening")
            if (trialActivity.isLogin()) {
                // Two coin pages are possible, but both require isCoinVip(); otherwise the plain
                // VipVideoActivity is the target.
                val target = if (VipVideoActivity::class.java.simpleName == "VipVideoActivity" && isCoinVip()) {
                    CoinVipVideoActivity::class.java
                }else if (VipVideoActivity::class.java.simpleName == "VipAnimeActivity" && isCoinVip()) {
                    CoinVipAnimeActivity::class.java
                }else{
                    VipVideoActivity::class.java
                }
                val intent = Intent(trialActivity, target)
                // Called with an empty array just before startActivity.
                intentValues(intent, arrayOf())
                trialActivity.startActivity(intent)
            }else
                trialActivity.startActivity(Intent(trialActivity, LoginActivity::class.java))
        }
    }
}
