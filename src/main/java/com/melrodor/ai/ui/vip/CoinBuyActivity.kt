/*
 * Runs observeCoinVipPay in coin mode, which loads coin goods and the balance and shows the
 * balance in tvCoin. After payment, the balance is requested again instead of the page closing.
 * Tapping a goods row marks only that row and stores it in selGoods for the pay buttons.
 */
package com.melrodor.ai.ui.vip

import bindings.BR
import com.calleza.ai.R
import com.calleza.ai.databinding.ActivityCoinBuyBinding
import com.melrodor.ai.adapter.VipGoodsAdapter
import com.melrodor.ai.base.BaseActivity
import com.norbevex.basal.base.DataBindingConfig

/**
 * 购买钻石：钻石余额与钻石商品，经微信或支付宝付款，余额以服务器为准。
 */
class CoinBuyActivity : BaseActivity<VipVideoViewModel, ActivityCoinBuyBinding>() {

    // 从会员页进入
    var formVip = false

    private val goodsAdapter by lazy {
        VipGoodsAdapter(this).apply {
            setOnItemClickListener { _, item, _ ->
                submitList(currentList.map { it.copy(select = it.id == item.id) })
                mViewModel.selGoods.set(item)
            }
        }
    }

    override fun getDataBindingConfig(): DataBindingConfig =
        DataBindingConfig(R.layout.activity_coin_buy, BR.viewModel, mViewModel)
            .addBindingParam(BR.click, ClickProxy())
            .addBindingParam(BR.adapter, goodsAdapter)

    override fun initView() {
        formVip = intent.getBooleanExtra("formVip", false)
    }

    override fun initData() {
        mViewModel.userCoin.observe(this) { mBinding.tvCoin.text = "钻石余额：${it.credit}" }
        observeCoinVipPay(coins = true) { goodsAdapter.submitList(it) }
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
