package com.melrodor.ai.ui.chan

import bindings.BR
import com.calleza.ai.R
import com.calleza.ai.databinding.ActivityChanAudioSelectBinding
import com.melrodor.ai.base.BaseActivity
import com.norbevex.basal.base.BaseViewModel
import com.norbevex.basal.base.DataBindingConfig

/**
 * Takes the task and audio details from intent extras and shows the tts text.
 */
class ChanAudioSelectActivity : BaseActivity<BaseViewModel, ActivityChanAudioSelectBinding>() {

    var taskNo: String = ""
    var path: String = ""
    var ossPath: String = ""
    var tts: String = ""

    override fun getDataBindingConfig(): DataBindingConfig =
        DataBindingConfig(R.layout.activity_chan_audio_select).addBindingParam(BR.click, ClickProxy())

    override fun initView() {
        // Each missing extra becomes an empty string, so these fields are never null.
        taskNo = intent.getStringExtra("taskNo") ?: ""
        path = intent.getStringExtra("path") ?: ""
        ossPath = intent.getStringExtra("ossPath") ?: ""
        tts = intent.getStringExtra("tts") ?: ""
        // Runs in initView, after BaseActivity has bound mBinding.
        mBinding.tvTts.text = tts
    }

    override fun initData() {
    }

    /**
     * Bound as the layout's click variable; back closes the screen.
     */
    inner class ClickProxy {
        fun back() {
            finish()
        }
    }
}
