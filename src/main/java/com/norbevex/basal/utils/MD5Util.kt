package com.norbevex.basal.utils

import java.security.MessageDigest

object MD5Util {
    /** Lower-case 32-character hex MD5 of the text. */
    fun md5To32S(text: String): String =
        MessageDigest.getInstance("MD5").digest(text.toByteArray()).joinToString("") { "%02x".format(it) }
}
