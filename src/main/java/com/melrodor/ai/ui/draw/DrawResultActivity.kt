/*
 * Requests one draw task's details once the layout is bound.
 */
package com.melrodor.ai.ui.draw

import bindings.BR
import com.calleza.ai.R
import com.calleza.ai.databinding.ActivityDrawResultBinding
import com.melrodor.ai.base.BaseActivity
import com.norbevex.basal.base.DataBindingConfig
import com.norbevex.basal.reform.showToast

/**
 * Opened with the extra taskNo (String): shows that draw task's picture, prompt and time.
 */
class DrawResultActivity : BaseActivity<DrawResultViewModel, ActivityDrawResultBinding>() {

    inner class ClickProxy

    override fun getDataBindingConfig(): DataBindingConfig {
        return DataBindingConfig(R.layout.activity_draw_result, BR.viewModel, mViewModel)
            .addBindingParam(BR.clickProxy, ClickProxy())
    }

    override fun initView() {
    }

    override fun initData() {
        mViewModel.loadState.observe(this) { showToast(this, it.errMessage) }
        // A missing taskNo extra sends the request with an empty string rather than skipping it.
        mViewModel.getDrawTaskDetails(intent.getStringExtra("taskNo") ?: "")
    }
}
