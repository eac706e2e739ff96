/*
 * Handles both answers of a membership prompt. Yes logs an analytics event and opens a membership
 * page, or LoginActivity when the user is not logged in. No finishes the trial activity.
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
 * 确认则跳转会员页（未登录先跳转登录），取消则关闭当前界面
 */
class RecordBtnTouchDownVipCallback(private val trialActivity: DigitalHumanTrialActivity) :
    Function1<Boolean, Unit> {
    override fun invoke(confirmed: Boolean) {
        if (confirmed) {
            sendTalkingDataEvent("Home_Details_Member_Pop_up_Opening")
            if (trialActivity.isLogin()) {
                // With isCoinVip() false, both coin tests fail and VipVideoActivity is chosen.
                val target = if (VipVideoActivity::class.java.simpleName == "VipVideoActivity" && isCoinVip()) {
                    CoinVipVideoActivity::class.java
                } else if (VipVideoActivity::class.java.simpleName == "VipAnimeActivity" && isCoinVip()) {
                    CoinVipAnimeActivity::class.java
                } else {
                    VipVideoActivity::class.java
                }
                val intent = Intent(
                    trialActivity,
                    target
                )
                // intentValues receives an empty array before the launch.
                intentValues(intent, arrayOf())
                trialActivity.startActivity(intent)
            } else
                trialActivity.startActivity(Intent(trialActivity, LoginActivity::class.java))
        } else {
            // Unlike the similar prompt handlers, declining here closes the trial screen instead
            // of leaving it open.
            trialActivity.finish()
        }
    }
}
