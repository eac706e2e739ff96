/*
 * Supplies the speech engine by asking the library's generator each time it is invoked; nothing is
 * cached here.
 */
package com.melrodor.ai.ui.home

import com.bytedance.speech.speechengine.SpeechEngine
import com.bytedance.speech.speechengine.SpeechEngineGenerator

internal object DigitalHumanEngineProvider : () -> SpeechEngine {
    override fun invoke(): SpeechEngine = SpeechEngineGenerator.getInstance()
}
