/*
 * Binds the layout with a click proxy; back closes the screen.
 */
package com.melrodor.ai.ui.chan

import bindings.BR
import com.calleza.ai.R
import com.calleza.ai.databinding.ActivityShootVideoBinding
import com.melrodor.ai.base.BaseActivity
import com.norbevex.basal.base.BaseViewModel
import com.norbevex.basal.base.DataBindingConfig

class ShootVideoActivity : BaseActivity<BaseViewModel, ActivityShootVideoBinding>() {

    override fun getDataBindingConfig(): DataBindingConfig =
        DataBindingConfig(R.layout.activity_shoot_video).addBindingParam(BR.click, ClickProxy())

    override fun initView() {
    }

    override fun initData() {
    }

    inner class ClickProxy {
        fun back() {
            finish()
        }
    }
}
