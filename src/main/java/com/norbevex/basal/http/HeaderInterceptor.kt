/*
 * An OkHttp interceptor that copies each outgoing request and adds headers for the app, channel,
 * device, stored user session and a time-based signature before passing it down the chain. Values
 * come from top-level utils properties and MMKVUtils stored strings, read again on every call, so
 * a changed userId or token applies to the next request.
 */
package com.norbevex.basal.http

import com.norbevex.basal.utils.MD5Util
import com.norbevex.basal.utils.MMKVUtils
import com.norbevex.basal.utils.appPackageName
import com.norbevex.basal.utils.deviceBrand
import com.norbevex.basal.utils.deviceModel
import com.norbevex.basal.utils.deviceOS
import com.norbevex.basal.utils.deviceOSVersion
import com.norbevex.basal.utils.realAppPackageName
import com.norbevex.basal.utils.realChannel
import com.norbevex.basal.utils.versionName
import okhttp3.Interceptor
import okhttp3.Response

class HeaderInterceptor : Interceptor {

    companion object {
        // Salt appended to the timestamp before hashing it into the request signature
        private const val KEY = "SIGNATURE_SALT_PLACEHOLDER"
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        // Seconds since the epoch, so 1700000000123 ms becomes "1700000000"; the same string is
        // sent as the timestamp header and fed into the signature, so the two always match.
        val timestamp = (System.currentTimeMillis() / 1000).toString()
        val request = chain.request()
            .newBuilder()
            .addHeader("packageName", appPackageName)
            .addHeader("realPackageName", realAppPackageName)
            .addHeader("packageVersion", versionName)
            .addHeader("channel", realChannel)
            .addHeader("userId", MMKVUtils.decodeString("userId"))
            .addHeader("token", MMKVUtils.decodeString("token"))
            .addHeader("deviceType", deviceBrand)
            .addHeader("phoneModel", deviceModel)
            .addHeader("phoneOs", deviceOS)
            .addHeader("phoneOsVersion", deviceOSVersion)
            .addHeader("androidId", MMKVUtils.decodeString("mAId"))
            .addHeader("timestamp", timestamp)
            .addHeader("signature", MD5Util.md5To32S(timestamp + KEY))
            .build()
        return chain.proceed(request)
    }
}
