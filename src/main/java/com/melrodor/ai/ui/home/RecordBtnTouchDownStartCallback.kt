/*
 * Begins a recording press on the trial screen. On the first press only, it may set up a trial
 * countdown. Every press then switches the engine to the English streaming cluster with auto-stop
 * off, restarts it, and puts the layout into its recording state.
 */
package com.melrodor.ai.ui.home

import android.util.Log
import android.view.View
import com.bytedance.speech.speechengine.SpeechEngineDefines
import com.melrodor.ai.utils.hasTrial
import com.norbevex.basal.utils.MMKVUtils
import com.norbevex.basal.utils.TimeUtils
import com.norbevex.basal.utils.loge

/**
 * 录音开始
 */
class RecordBtnTouchDownStartCallback(private val trialActivity: DigitalHumanTrialActivity) : Function0<Unit> {
    override fun invoke() {

        // isTimeCheck is set to true right after this block, so it runs once per activity and
        // later presses skip it.
        if (!trialActivity.isTimeCheck) {
            if (!trialActivity.isVip() && hasTrial()) {
                trialActivity.mBinding.countText.visibility = View.VISIBLE
                // Multiplying the stored trialTimes by 1000L yields a Long, so 60 becomes 60000
                // with no Int overflow.
                trialActivity.timeCount = TimeUtils(
                    MMKVUtils.decodeInt("trialTimes") * 1000L,
                    RecordBtnTimeListener(trialActivity)
                )
            } else {
                trialActivity.mBinding.countText.visibility = View.GONE
            }
        }
        trialActivity.isTimeCheck = true
        Log.i("speechengine", "关闭引擎（同步）")
        trialActivity.engine.setOptionBoolean("asr_auto_stop", false)
        trialActivity.engine.setOptionString("asr_cluster", "volcengine_streaming_en")
        Log.i("speechengine", "Directive: DIRECTIVE_SYNC_STOP_ENGINE")
        val ret =
            trialActivity.engine.sendDirective(SpeechEngineDefines.DIRECTIVE_SYNC_STOP_ENGINE, "")
        // Only a successful synchronous stop (0) leads to the start directive; a failure is logged
        // and the UI still switches.
        if (ret != 0) {
            Log.e("speechengine", "send directive syncstop failed, " + ret)
        } else {
            Log.i("speechengine", "启动引擎")
            Log.i("speechengine", "Directive: DIRECTIVE_START_ENGINE")
            loge("start:" + trialActivity.engine.sendDirective(SpeechEngineDefines.DIRECTIVE_START_ENGINE,""),trialActivity.TAG)
        }
        trialActivity.mBinding.titleText.setText("")
        trialActivity.mViewModel.recordStatus.set(1)
        trialActivity.mBinding.apply {
            cvContent.visibility = View.VISIBLE
            loadingAnimation.visibility = View.VISIBLE
            shareButton.visibility = View.VISIBLE
            ivListener.visibility = View.GONE
            tvSpeak.setText("松手发送")
        }
        trialActivity.toUpRv(true, trialActivity.mBinding.cvContent)
    }
}
