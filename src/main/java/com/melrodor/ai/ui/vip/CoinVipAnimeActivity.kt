/*
 * Purchase screen on VipAnimAdapter. observeCoinVipPay, in default mode, loads the VIP goods and
 * preselects the dearest one. It closes this page once the reloaded user is a VIP. The pay buttons
 * order whatever selGoods holds at the moment they are tapped.
 */
package com.melrodor.ai.ui.vip

import bindings.BR
import com.calleza.ai.R
import com.calleza.ai.databinding.ActivityCoinVipAnimeBinding
import com.melrodor.ai.adapter.VipAnimAdapter
import com.melrodor.ai.base.BaseActivity
import com.norbevex.basal.base.DataBindingConfig

class CoinVipAnimeActivity : BaseActivity<VipVideoViewModel, ActivityCoinVipAnimeBinding>() {

    private val goodsAdapter by lazy {
        VipAnimAdapter(this).apply {
            setOnItemClickListener { _, item, _ ->
                submitList(currentList.map { it.copy(select = it.id == item.id) })
                mViewModel.selGoods.set(item)
            }
        }
    }

    override fun getDataBindingConfig(): DataBindingConfig =
        DataBindingConfig(R.layout.activity_coin_vip_anime, BR.viewModel, mViewModel)
            .addBindingParam(BR.click, ClickProxy())
            .addBindingParam(BR.adapter, goodsAdapter)

    override fun initView() {
    }

    override fun initData() {
        observeCoinVipPay { goodsAdapter.submitList(it) }
    }

    inner class ClickProxy {
        fun back() {
            finish()
        }

        fun wxPay() {
            mViewModel.wxPays()
        }

        fun aliPay() {
            mViewModel.aliPays()
        }
    }
}
