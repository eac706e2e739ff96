/*
 * No-argument callback that performs no view setup when invoked.
 */
package com.melrodor.ai.ui.home

internal object DigitalHumanInitViewNoop : () -> Unit {
    override fun invoke() { }
}
