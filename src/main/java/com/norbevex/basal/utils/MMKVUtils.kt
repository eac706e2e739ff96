/*
 * Key-value storage on MMKV's default instance, which is fetched on each access. encode chooses
 * the typed call from the value's runtime type, and the decode helpers supply fixed defaults.
 */
package com.norbevex.basal.utils

import android.os.Parcelable
import com.tencent.mmkv.MMKV

object MMKVUtils {

    private val mmkv: MMKV get() = MMKV.defaultMMKV()

    fun encode(key: String, value: Any?) {
        // A null value deletes the key. Types not listed here, such as Double, match no branch and
        // nothing is stored.
        when (value) {
            is String -> mmkv.encode(key, value)
            is Int -> mmkv.encode(key, value)
            is Boolean -> mmkv.encode(key, value)
            is Long -> mmkv.encode(key, value)
            is Float -> mmkv.encode(key, value)
            is Parcelable -> mmkv.encode(key, value)
            null -> mmkv.removeValueForKey(key)
        }
    }

    /**
     * A key that was never written reads as an empty string, never as null.
     */
    fun decodeString(key: String): String = mmkv.decodeString(key, "") ?: ""

    fun decodeInt(key: String): Int = mmkv.decodeInt(key, 0)

    fun decodeBoolean(key: String): Boolean = mmkv.decodeBool(key, false)

    /** Defaults to true when the key was never written. */
    fun decodeTrueBoolean(key: String): Boolean = mmkv.decodeBool(key, true)
}
