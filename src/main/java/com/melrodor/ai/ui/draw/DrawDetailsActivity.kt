/*
 * Binds the view model and an empty click proxy to the layout.
 */
package com.melrodor.ai.ui.draw

import bindings.BR
import com.calleza.ai.R
import com.calleza.ai.databinding.ActivityDrawDetailsBinding
import com.melrodor.ai.base.BaseActivity
import com.norbevex.basal.base.DataBindingConfig

/**
 * Named only by its binding; shows its layout.
 */
class DrawDetailsActivity : BaseActivity<DrawDetailsViewModel, ActivityDrawDetailsBinding>() {

    inner class ClickProxy

    override fun getDataBindingConfig(): DataBindingConfig {
        return DataBindingConfig(R.layout.activity_draw_details, BR.viewModel, mViewModel)
            .addBindingParam(BR.clickProxy, ClickProxy())
    }

    override fun initView() {
    }

    override fun initData() {
    }
}
