/*
 * One credit entry: its title, its credit amount and its creation time text.
 */
package com.norbevex.basal.model

data class CreditBean(val title: String = "", val credit: Int = 0, val createTime: String = "")
