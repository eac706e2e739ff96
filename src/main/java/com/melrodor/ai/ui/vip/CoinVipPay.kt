/*
 * Wires a VipVideoViewModel screen for buying. Goods are listed dearest first, with the top one
 * preselected. A WeChat order goes to the WeChat SDK or, when it has a payUrl, to a browser. An
 * Alipay order runs off the main thread. A finished payment reloads the user, which then either
 * refreshes the coin balance or closes the page once the user is VIP. Observers are registered
 * before the first requests.
 */
package com.melrodor.ai.ui.vip

import android.content.Intent
import android.net.Uri
import androidx.lifecycle.lifecycleScope
import com.alipay.sdk.app.PayTask
import com.melrodor.ai.base.BaseActivity
import com.norbevex.basal.Constants
import com.norbevex.basal.model.GoodsDataState
import com.norbevex.basal.reform.showToast
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import payment.PayResult

/**
 * 钻石会员页的商品与购买：与 VipVideoActivity 相同的下单与支付，是否开通只看服务器返回的用户信息。
 * coins: 购买钻石页，列钻石商品，付款后刷新余额。
 */
fun BaseActivity<VipVideoViewModel, *>.observeCoinVipPay(coins: Boolean = false, submitGoods: (List<GoodsDataState>) -> Unit) {
    mViewModel.vipGoods.observe(this) {
        if (it.isNotEmpty()) {
            // Example: prices 30, 68 and 12 become 68, 30 and 12, and the 68 item is marked and
            // stored in selGoods. An empty list is skipped, so goods[0] is never read on it.
            val goods = it.sortedByDescending { goods -> goods.actualPrice }.toMutableList()
            goods[0] = goods[0].copy(select = true)
            mViewModel.selGoods.set(goods[0])
            submitGoods(goods)
        }
    }
    mViewModel.wxPay.observe(this) {
        // wxPay is set back to null after a WeChat success, so this guard skips that emission.
        if (it == null) return@observe
        if (it.payUrl.isNullOrEmpty()) {
            val wxApi = WXAPIFactory.createWXAPI(this, Constants.WX_APP_ID, true)
            wxApi.registerApp(Constants.WX_APP_ID)
            val req = PayReq()
            req.appId = it.signature.appid
            req.partnerId = it.partnerId
            req.prepayId = it.prepayId
            req.packageValue = "Sign=WXPay"
            req.nonceStr = it.signature.noncestr
            req.timeStamp = it.signature.timestamp.toString()
            req.sign = it.signature.sign
            wxApi.sendReq(req)
        } else {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(it.payUrl)))
        }
    }
    mViewModel.aliPay.observe(this) {
        lifecycleScope.launch(Dispatchers.IO) {
            // payV2 blocks until Alipay returns, so it runs on Dispatchers.IO, and the result is
            // handled on the UI thread. Only 9000 and 6001 lead to any action.
            val resultStatus = PayResult(PayTask(this@observeCoinVipPay).payV2(it.payUrl, true)).resultStatus
            runOnUiThread {
                if (resultStatus == "9000") {
                    showLoading("数据更新")
                    mViewModel.requestMyInfo()
                } else if (resultStatus == "6001") {
                    showToast(this@observeCoinVipPay, "退出付款")
                }
            }
        }
    }
    createAppViewModel().wxPaySuccess.observe(this) {
        // A success signal counts only while a WeChat order is pending. Clearing wxPay first means
        // a repeated signal reloads the user at most once per order.
        if (it && mViewModel.wxPay.value != null) {
            mViewModel.wxPay.value = null
            showLoading("数据更新")
            mViewModel.requestMyInfo()
        }
    }
    mViewModel.requestUser.observe(this) {
        mmkv.encode("userInfoBean", it)
        hideLoading()
        if (coins) {
            mViewModel.getUserCoin()
        } else if (it.isVIP()) {
            showToast(this, "会员开通成功")
            finish()
        }
    }
    mViewModel.loadState.observe(this) {
        hideLoading()
        showToast(this, it.errMessage)
    }
    if (coins) {
        mViewModel.getCoinGoods()
        mViewModel.getUserCoin()
    } else {
        mViewModel.getGoodsDatas()
    }
}
