/*
 * The package values and the version values are read again on each access through
 * BaseApp.mBaseContext, so that context must be set before any of them is used. The channel name
 * and the OS name are compile-time constants.
 */
package com.norbevex.basal.utils

import android.content.Context
import android.os.Build
import android.util.Log
import android.widget.Toast
import com.norbevex.basal.BaseApp

/**
 * App, channel and device values sent with every request, and the log/toast helpers.
 */
val appPackageName: String get() = BaseApp.mBaseContext.packageName

val realAppPackageName: String get() = appPackageName

const val channel: String = "official"

val realChannel: String get() = channel

val versionName: String
    get() = BaseApp.mBaseContext.packageManager.getPackageInfo(appPackageName, 0).versionName ?: "1.0"

/**
 * Suppressed because the Int versionCode is deprecated in favour of longVersionCode, but the Int
 * form is still used here.
 */
@Suppress("DEPRECATION")
val versionCode: Int
    get() = BaseApp.mBaseContext.packageManager.getPackageInfo(appPackageName, 0).versionCode

val deviceBrand: String get() = Build.BRAND ?: ""

val deviceModel: String get() = Build.MODEL ?: ""

const val deviceOS: String = "android"

val deviceOSVersion: String get() = Build.VERSION.RELEASE ?: ""

fun loge(msg: String, tag: String = "basal") {
    Log.e(tag, msg)
}

/**
 * Renamed on the JVM so that this String extension does not clash with loge(String, String).
 */
@JvmName("logeExt")
fun String.loge(tag: String) = loge(this, tag)

fun showToastShort(context: Context, msg: String) = Toast.makeText(context, msg, Toast.LENGTH_SHORT).show()

fun showToastLong(context: Context, msg: String) = Toast.makeText(context, msg, Toast.LENGTH_LONG).show()
