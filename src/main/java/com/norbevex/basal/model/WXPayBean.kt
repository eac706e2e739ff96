package com.norbevex.basal.model

/**
 * An empty payUrl means native WeChat pay with signature; otherwise payUrl is opened in a browser.
 */
data class WXPayBean(
    val payUrl: String? = null,
    val tradeNo: String? = null,
    val partnerId: String = "",
    val prepayId: String = "",
    val signature: Signature = Signature()
) {
    data class Signature(val appid: String = "", val noncestr: String = "", val timestamp: Long = 0, val sign: String = "")
}
