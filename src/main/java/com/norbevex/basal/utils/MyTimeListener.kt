/*
 * Callback that receives a time split into parts, from days down to milliseconds, as strings.
 */
package com.norbevex.basal.utils

interface MyTimeListener {
    fun onTimeChange(day: String, hour: String, minute: String, second: String, millisecond: String)
}
