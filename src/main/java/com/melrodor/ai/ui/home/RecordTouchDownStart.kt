/*
 * Starts an English recording when the record control is pressed. Auto-stop is turned off and the
 * engine is restarted on the English streaming cluster. The title is cleared, the loading
 * animation and content card are shown, and the view model's record status is set to 1. The share
 * button appears, the listen icon hides and the speak hint text changes.
 */
package com.melrodor.ai.ui.home

import android.util.Log
import android.view.View
import com.bytedance.speech.speechengine.SpeechEngineDefines
import com.norbevex.basal.utils.loge

internal class RecordTouchDownStart(private val activity: DigitalHumanActivity) : () -> Unit {
    override fun invoke() {
        Log.i("speechengine", "关闭引擎（同步）")
        // Both options are set before the stop and start directives, so the engine starts again
        // with them.
        activity.engine.setOptionBoolean("asr_auto_stop", false)
        activity.engine.setOptionString("asr_cluster", "volcengine_streaming_en")
        Log.i("speechengine", "Directive: DIRECTIVE_SYNC_STOP_ENGINE")
        val result = activity.engine.sendDirective(SpeechEngineDefines.DIRECTIVE_SYNC_STOP_ENGINE, "")
        // If the synchronous stop fails, the engine is not started again, but the layout below
        // still switches to recording.
        if (result != 0) {
            Log.e("speechengine", "send directive syncstop failed, $result")
        } else {
            Log.i("speechengine", "启动引擎")
            Log.i("speechengine", "Directive: DIRECTIVE_START_ENGINE")
            loge("start:" + activity.engine.sendDirective(SpeechEngineDefines.DIRECTIVE_START_ENGINE, ""), activity.TAG)
        }
        activity.mBinding.titleText.text = ""
        activity.mBinding.loadingAnimation.visibility = View.VISIBLE
        activity.mViewModel.recordStatus.set(1)
        activity.mBinding.cvContent.visibility = View.VISIBLE
        activity.mBinding.shareButton.visibility = View.VISIBLE
        activity.mBinding.ivListener.visibility = View.GONE
        activity.mBinding.tvSpeak.text = "松手发送"

        activity.toUpRv(true, activity.mBinding.cvContent)
    }
}
