/*
 * Shows a vertical list in the activity_guide_second layout, backed by a GuideAdapter created for
 * this activity. Nothing here submits rows to that adapter: initData is empty, and the view model
 * is the plain BaseViewModel. Any content therefore comes from what the adapter does when it is
 * built.
 */
package com.melrodor.ai.ui.guide

import androidx.recyclerview.widget.LinearLayoutManager
import com.calleza.ai.R
import com.calleza.ai.databinding.ActivityGuideSecondBinding
import com.melrodor.ai.adapter.GuideAdapter
import com.melrodor.ai.base.BaseActivity
import com.norbevex.basal.base.BaseViewModel
import com.norbevex.basal.base.DataBindingConfig

/**
 * The second guide page, opened when GuideViewModel.vpIndex reaches 5: its list on GuideAdapter.
 */
class GuideSecondActivity : BaseActivity<BaseViewModel, ActivityGuideSecondBinding>() {

    override fun initView() {
        mBinding.rv.layoutManager = LinearLayoutManager(this)
        mBinding.rv.adapter = GuideAdapter(this)
    }

    override fun initData() {
    }

    override fun getDataBindingConfig(): DataBindingConfig {
        return DataBindingConfig(R.layout.activity_guide_second)
    }

    override fun useVmDb(): Pair<Boolean, Boolean> {
        return Pair(false, true)
    }
}
