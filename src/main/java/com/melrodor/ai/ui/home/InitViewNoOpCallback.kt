/*
 * A no-argument callback whose invoke is empty, changing nothing.
 */
package com.melrodor.ai.ui.home

class InitViewNoOpCallback : Function0<Unit> {
    override fun invoke() {
    }
}
