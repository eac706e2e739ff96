/*
 * Uses the fragment_sd_draw layout and binds an empty ClickProxy as its click parameter. initView
 * and initData are empty, so the fragment loads no data and sets up no listeners beyond that
 * binding.
 */
package com.melrodor.ai.ui.draw

import bindings.BR
import com.calleza.ai.R
import com.calleza.ai.databinding.FragmentSdDrawBinding
import com.melrodor.ai.base.BaseFragment
import com.norbevex.basal.base.BaseViewModel
import com.norbevex.basal.base.DataBindingConfig

/**
 * Named only by its binding; shows its layout.
 */
class SdDrawFragment : BaseFragment<BaseViewModel, FragmentSdDrawBinding>() {

    inner class ClickProxy

    override fun useVmDb(): Pair<Boolean, Boolean> {
        return Pair(false, true)
    }

    override fun getDataBindingConfig(): DataBindingConfig {
        return DataBindingConfig(R.layout.fragment_sd_draw)
            .addBindingParam(BR.clickProxy, ClickProxy())
    }

    override fun initView() {
    }

    override fun initData() {
    }
}
