package com.norbevex.basal.model

/** Coin goods (the same shape as the VIP goods). */
data class CoinDataState(val goods: ArrayList<GoodsDataState> = arrayListOf())
