/*
 * Function wrappers that return the channel and package values defined as properties in this
 * package.
 */
package com.norbevex.basal.utils

fun getChannel(): String = channel

fun getRealChannel(): String = realChannel

fun getRealAppPackageName(): String = realAppPackageName
