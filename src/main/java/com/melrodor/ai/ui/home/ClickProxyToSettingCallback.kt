package com.melrodor.ai.ui.home

/**
 * Ignores the string it receives, so invoking it changes nothing.
 */
class ClickProxyToSettingCallback : Function1<String, Unit> {
    override fun invoke(it: String) {
    }
}
