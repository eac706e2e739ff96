/*
 * A data class holding a payUrl string, empty by default.
 */
package com.norbevex.basal.model

data class AliPayBean(val payUrl: String = "")
