/*
 * Holds app-wide keys, endpoint paths and default values, plus page links built from the current
 * Retrofit base URL.
 */
package com.norbevex.basal

import com.norbevex.basal.http.RetrofitManager
import com.norbevex.basal.model.UserBean

object Constants {
    const val WX_APP_ID = "wx_app_id"
    const val VOLCANO_APP_ID = "volcano_app_id"
    const val intro = ""
    const val goodsCategory = 1
    const val wxPayUrl = "v1/wechat/pay/"
    const val chanSubmitTaskUrl = "v1/chan/task/submit/"

    /** The user stored when no login answered. */
    val userDefBean = UserBean()

    /**
     * This is a getter, not a stored value, so each read reflects the base URL as RetrofitManager
     * resolves it at that moment.
     */
    val PRIVACY_POLICY get() = RetrofitManager.baseUrl + "h5/privacy_policy.html"
    val USER_AGREEMENT get() = RetrofitManager.baseUrl + "h5/user_agreement.html"
    val VIP_PRIVACY_POLICY get() = RetrofitManager.baseUrl + "h5/vip_privacy_policy.html"
    val COIN_BUY get() = RetrofitManager.baseUrl + "h5/coin_buy.html"
}
