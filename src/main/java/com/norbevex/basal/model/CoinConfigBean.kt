/*
 * Holds configuration values; Gson fills vipCoin from the JSON key vipCredit and maxTxt from
 * wordLimit.
 */
package com.norbevex.basal.model

import com.google.gson.annotations.SerializedName

data class CoinConfigBean(
    val tts: Int,
    val second: Double,
    @SerializedName("vipCredit")
    val vipCoin: Int,
    @SerializedName("wordLimit")
    val maxTxt: Int,
    val note: String
)
