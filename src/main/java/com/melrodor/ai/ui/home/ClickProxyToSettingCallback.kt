package com.melrodor.ai.ui.home

/**
 * Ignores the strings it receives, so invoking it changes nothing.
 */
class ClickProxyToSettingCallback : Function2<String, String, Unit> {
    override fun invoke(speed: String, volume: String) {
    }
}
