/*
 * Restarts speech recognition on the common streaming cluster, then switches the screen into
 * recording mode. The bottom panel, an empty subtitle and the speaking animation are shown, and
 * the confirm button gets new text. The action bar, speak hint, listen icon and share button are
 * hidden.
 */
package com.melrodor.ai.ui.home

import android.util.Log
import android.view.View
import com.bytedance.speech.speechengine.SpeechEngineDefines
import com.norbevex.basal.utils.loge

internal class ClickProxyToTranslateSync(private val activity: DigitalHumanActivity) : () -> Unit {
    override fun invoke() {
        Log.i("speechengine", "关闭引擎（同步）")
        // The cluster is set before the stop and start directives, so the engine starts again with
        // this setting.
        activity.engine.setOptionString("asr_cluster", "volcengine_streaming_common")
        Log.i("speechengine", "Directive: DIRECTIVE_SYNC_STOP_ENGINE")
        val result = activity.engine.sendDirective(SpeechEngineDefines.DIRECTIVE_SYNC_STOP_ENGINE, "")
        // A nonzero result means the synchronous stop failed. In that case the engine is not
        // started again, yet the layout below still switches to recording mode.
        if (result != 0) {
            Log.e("speechengine", "send directive syncstop failed, $result")
        } else {
            Log.i("speechengine", "启动引擎")
            Log.i("speechengine", "Directive: DIRECTIVE_START_ENGINE")
            loge("start:" + activity.engine.sendDirective(SpeechEngineDefines.DIRECTIVE_START_ENGINE, ""), activity.TAG)
        }
        val mBinding = activity.mBinding
        mBinding.bottomLayout.visibility = View.VISIBLE
        mBinding.subtitleText.text = ""
        mBinding.speakingAnimation.visibility = View.VISIBLE
        mBinding.confirmButton.text = "完成并翻译为英文"

        mBinding.actionBar.visibility = View.GONE
        mBinding.tvSpeak.visibility = View.GONE
        mBinding.ivListener.visibility = View.GONE
        mBinding.shareButton.visibility = View.GONE
    }
}
