/*
 * Closes the digital-human screen when the confirm callback gets true; false does nothing.
 */
package com.melrodor.ai.ui.home

internal class ClickProxyBack(private val activity: DigitalHumanActivity) : (Boolean) -> Unit {
    override fun invoke(confirmed: Boolean) {
        if (!confirmed) return
        activity.finish()
    }
}
