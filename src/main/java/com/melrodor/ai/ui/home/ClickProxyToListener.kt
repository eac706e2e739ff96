/*
 * Turns a yes/no dialog result into navigation. A refusal is ignored. A logged-out user is sent to
 * login. A logged-in user is sent to the VIP video page, or to its coin variant when isCoinVip
 * reports a coin member. The current screen stays open underneath in every case.
 */
package com.melrodor.ai.ui.home

import android.content.Intent
import com.melrodor.ai.ui.login.LoginActivity
import com.melrodor.ai.ui.vip.CoinVipAnimeActivity
import com.melrodor.ai.ui.vip.CoinVipVideoActivity
import com.melrodor.ai.ui.vip.VipVideoActivity
import com.melrodor.ai.utils.intentValues
import com.melrodor.ai.utils.isCoinVip

internal class ClickProxyToListener(private val activity: DigitalHumanActivity) : (Boolean) -> Unit {
    override fun invoke(confirmed: Boolean) {
        if (!confirmed) return
        var target: Class<*> = VipVideoActivity::class.java
        val pairs = emptyArray<Pair<String, Any?>>()
        // Login is checked first, so isCoinVip is only consulted for users who are already logged
        // in.
        if (!activity.isLogin()) {
            activity.startActivity(Intent(activity, LoginActivity::class.java))
        } else {
            // Coin members are sent to the coin variant of the VIP page
            if (VipVideoActivity::class.java.simpleName == "VipVideoActivity" && isCoinVip()) {
                target = CoinVipVideoActivity::class.java
            } else if (VipVideoActivity::class.java.simpleName == "VipAnimeActivity" && isCoinVip()) {
                target = CoinVipAnimeActivity::class.java
            }
            val intent = Intent(activity, target)
            // pairs is always empty here, so the launched page receives no caller-specific values.
            intentValues(intent, pairs)
            activity.startActivity(intent)
        }
    }
}
