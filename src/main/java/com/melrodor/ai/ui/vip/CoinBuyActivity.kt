package com.melrodor.ai.ui.vip

import bindings.BR
import com.calleza.ai.R
import com.calleza.ai.databinding.ActivityCoinBuyBinding
import com.melrodor.ai.base.BaseActivity
import com.norbevex.basal.base.BaseViewModel
import com.norbevex.basal.base.DataBindingConfig

class CoinBuyActivity : BaseActivity<BaseViewModel, ActivityCoinBuyBinding>() {

    // 从会员页进入
    var formVip = false

    override fun getDataBindingConfig(): DataBindingConfig =
        DataBindingConfig(R.layout.activity_coin_buy).addBindingParam(BR.click, ClickProxy())

    override fun initView() {
        formVip = intent.getBooleanExtra("formVip", false)
    }

    override fun initData() {
    }

    inner class ClickProxy {
        fun back() {
            finish()
        }
    }
}
