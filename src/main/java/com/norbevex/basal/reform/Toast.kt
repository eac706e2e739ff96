/*
 * Short-toast helper, offered both as a plain function and as a Context extension.
 */
package com.norbevex.basal.reform

import android.content.Context
import android.widget.Toast

fun showToast(context: Context, msg: String) {
    Toast.makeText(context, msg, Toast.LENGTH_SHORT).show()
}

/**
 * JvmName avoids a JVM signature clash with showToast(Context, String), because the receiver
 * becomes the first parameter.
 */
@JvmName("showToastExt")
fun Context.showToast(msg: String) = showToast(this, msg)
