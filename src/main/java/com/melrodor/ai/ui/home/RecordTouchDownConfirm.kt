/*
 * Maps a dialog result to navigation. Yes sends a logged-out user to login and a logged-in one to
 * the VIP video page, or to the coin variant for coin members. No finishes the digital-human
 * activity, so declining always closes the screen rather than leaving it idle.
 */
package com.melrodor.ai.ui.home

import android.content.Intent
import com.melrodor.ai.ui.login.LoginActivity
import com.melrodor.ai.ui.vip.CoinVipAnimeActivity
import com.melrodor.ai.ui.vip.CoinVipVideoActivity
import com.melrodor.ai.ui.vip.VipVideoActivity
import com.melrodor.ai.utils.intentValues
import com.melrodor.ai.utils.isCoinVip

internal class RecordTouchDownConfirm(private val activity: DigitalHumanActivity) : (Boolean) -> Unit {
    override fun invoke(confirmed: Boolean) {
        if (confirmed) {
            var target: Class<*> = VipVideoActivity::class.java
            val pairs = emptyArray<Pair<String, Any?>>()
            // Login gates the purchase page; this screen stays open under the login page and is
            // not finished.
            if (!activity.isLogin()) {
                activity.startActivity(Intent(activity, LoginActivity::class.java))
            } else {
                // Coin members are sent to the coin variant of the VIP page
                if (VipVideoActivity::class.java.simpleName == "VipVideoActivity" && isCoinVip()) {
                    target = CoinVipVideoActivity::class.java
                } else if (VipVideoActivity::class.java.simpleName == "VipAnimeActivity" && isCoinVip()) {
                    target = CoinVipAnimeActivity::class.java
                }
                // The intent uses whichever target the coin check left in place, and the empty
                // pairs array adds no values from this handler.
                val intent = Intent(activity, target)
                intentValues(intent, pairs)
                activity.startActivity(intent)
            }
        } else {
            activity.finish()
        }
    }
}
