/*
 * A user record made Parcelable by @Parcelize, with a VIP check and helpers for display text.
 */
package com.norbevex.basal.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * vipExpireTime is in epoch seconds; vipGrade above 0 means VIP.
 */
@Parcelize
data class UserBean(
    val userId: Int = 0,
    val phoneNum: String? = null,
    var vipGrade: Int = 0,
    val vipExpireTime: Long = 0
) : Parcelable {

    /**
     * Either condition is enough. The expiry is multiplied by 1000 to compare with the millisecond
     * clock, so a zero expiry never counts.
     */
    fun isVIP() = vipGrade > 0 || vipExpireTime * 1000 > System.currentTimeMillis()

    /**
     * Formats the expiry as yyyy-MM-dd in the China locale and appends a fixed suffix.
     */
    fun vipDueDate(): String = SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(Date(vipExpireTime * 1000)) + "到期"

    fun getFormatUserId() = "ID:$userId"
}
