/*
 * Accepts a string callback and ignores every value passed to it.
 */
package com.melrodor.ai.ui.home

internal object ClickProxyToSetting : (String) -> Unit {
    override fun invoke(value: String) { }
}
