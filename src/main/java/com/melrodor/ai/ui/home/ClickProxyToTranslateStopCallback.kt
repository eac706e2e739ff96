/*
 * Restarts the speech engine with a different cluster and puts the trial screen into its speaking
 * state. The engine work follows a strict order: set the cluster option, send a synchronous stop,
 * and send a start only if the stop returned 0. The layout changes that follow run whatever the
 * engine returns.
 */
package com.melrodor.ai.ui.home

import android.util.Log
import android.view.View
import com.bytedance.speech.speechengine.SpeechEngineDefines
import com.norbevex.basal.utils.loge

/**
 * 点击翻译为英文
 */
class ClickProxyToTranslateStopCallback(private val trialActivity: DigitalHumanTrialActivity) :
    Function0<Unit> {
    override fun invoke() {
        Log.i("speechengine", "关闭引擎（同步）")
        trialActivity.engine.setOptionString("asr_cluster", "volcengine_streaming_common")
        Log.i("speechengine", "Directive: DIRECTIVE_SYNC_STOP_ENGINE")
        val ret = trialActivity.engine.sendDirective(SpeechEngineDefines.DIRECTIVE_SYNC_STOP_ENGINE, "")
        if (ret != 0) {
            Log.e("speechengine", "send directive syncstop failed, " + ret)
        } else {
            Log.i("speechengine", "启动引擎")
            Log.i("speechengine", "Directive: DIRECTIVE_START_ENGINE")
            // The start directive's return code is only logged through loge under the activity's
            // TAG; nothing checks it.
            loge("start:" + trialActivity.engine.sendDirective(SpeechEngineDefines.DIRECTIVE_START_ENGINE, ""),trialActivity.TAG)
        }
        trialActivity.mBinding.apply {
            bottomLayout.visibility = View.VISIBLE
            subtitleText.setText("")
            speakingAnimation.visibility = View.VISIBLE
            confirmButton.setText("完成并翻译为英文")
            actionBar.visibility = View.GONE
            tvSpeak.visibility = View.GONE
            ivListener.visibility = View.GONE
            shareButton.visibility = View.GONE
        }
    }
}
