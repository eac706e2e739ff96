/*
 * Supplies a SpeechEngine by returning whatever SpeechEngineGenerator.getInstance() gives on each
 * invoke.
 */
package com.melrodor.ai.ui.home

import com.bytedance.speech.speechengine.SpeechEngine
import com.bytedance.speech.speechengine.SpeechEngineGenerator

class SpeechEngineProvider : Function0<SpeechEngine> {
    override fun invoke(): SpeechEngine {
        return SpeechEngineGenerator.getInstance()
    }
}
