/*
 * Closes the trial activity when invoked with true; a false argument leaves it open.
 */
package com.melrodor.ai.ui.home

/**
 * 点击返回关闭当前界面
 */
class ClickProxyBackCallback(private val trialActivity: DigitalHumanTrialActivity) : Function1<Boolean, Unit> {
    override fun invoke(confirmed: Boolean) {
        if (confirmed)
            trialActivity.finish()
    }
}
