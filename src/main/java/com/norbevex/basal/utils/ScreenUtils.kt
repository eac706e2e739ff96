/*
 * Static display-metric helpers: conversion from dp to pixels, and the screen width and height in
 * pixels.
 */
package com.norbevex.basal.utils

import android.content.Context
import com.norbevex.basal.BaseApp

class ScreenUtils {
    companion object {
        /**
         * Adding 0.5 before truncating rounds to the nearest pixel. For example, 10 dp at density
         * 2.75 gives 27.5 + 0.5, which is 28 px.
         */
        @JvmStatic
        fun dip2px(dp: Float): Int = (dp * BaseApp.mBaseContext.resources.displayMetrics.density + 0.5f).toInt()

        @JvmStatic
        fun getScreenWidth(context: Context): Int = context.resources.displayMetrics.widthPixels

        @JvmStatic
        fun getScreenHeight(context: Context): Int = context.resources.displayMetrics.heightPixels
    }
}
