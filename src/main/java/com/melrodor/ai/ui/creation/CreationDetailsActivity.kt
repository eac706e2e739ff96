/*
 * The type argument's view model is not used here. A plain BaseViewModel is made, and the layout
 * is bound without variables.
 */
package com.melrodor.ai.ui.creation

import androidx.databinding.ViewDataBinding
import com.calleza.ai.R
import com.melrodor.ai.base.BaseActivity
import com.norbevex.basal.base.BaseViewModel
import com.norbevex.basal.base.DataBindingConfig

/**
 * Opened with the extras cid (Int) and title (String); shows its layout.
 */
class CreationDetailsActivity : BaseActivity<BaseViewModel, ViewDataBinding>() {

    override fun useVmDb(): Pair<Boolean, Boolean> {
        return Pair(false, true)
    }

    override fun getDataBindingConfig(): DataBindingConfig {
        return DataBindingConfig(R.layout.activity_creation_details)
    }

    override fun initView() {
    }

    override fun initData() {
    }
}
