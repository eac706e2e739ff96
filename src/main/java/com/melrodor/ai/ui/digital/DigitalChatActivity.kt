/*
 * Binds the view model, a chat adapter and an empty click proxy to the layout.
 */
package com.melrodor.ai.ui.digital

import bindings.BR
import com.calleza.ai.R
import com.calleza.ai.databinding.ActivityDigitalChatBinding
import com.melrodor.ai.adapter.AiChatAdapter
import com.melrodor.ai.base.BaseActivity
import com.norbevex.basal.base.DataBindingConfig

/**
 * Opened with the extra digitalBean (DigitalListBean); shows its layout.
 */
class DigitalChatActivity : BaseActivity<DigitalChatViewModel, ActivityDigitalChatBinding>() {

    override fun getDataBindingConfig(): DataBindingConfig {
        // The adapter is created fresh for every config, with this activity as its context.
        return DataBindingConfig(R.layout.activity_digital_chat, BR.viewModel, mViewModel)
            .addBindingParam(BR.chatAdapter, AiChatAdapter(this))
            .addBindingParam(BR.clickProxy, ClickProxy())
    }

    override fun initView() {
    }

    override fun initData() {
    }

    inner class ClickProxy
}
