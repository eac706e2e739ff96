/*
 * The list of VIP goods, which is empty by default.
 */
package com.norbevex.basal.model

data class VipDataState(val goods: ArrayList<GoodsDataState> = arrayListOf())
