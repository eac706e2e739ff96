package com.norbevex.basal.model

/** Coin-type membership: vipExpireTime in epoch seconds. */
data class CoinVipStatusBean(val isVip: Boolean = false, val vipExpireTime: Long = 0)
