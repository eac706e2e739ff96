/*
 * Holds goods, selection, orders and user results for the VIP and coin screens. A goods loader
 * fills vipGoods, and a pay call reads selGoods and posts its order to wxPay or aliPay.
 * requestMyInfo posts the reloaded user to requestUser. Every handled failure passes only errorMsg
 * to loadErrorValue.
 */
package com.melrodor.ai.ui.vip

import androidx.lifecycle.MutableLiveData
import com.norbevex.basal.base.BaseViewModel
import com.norbevex.basal.base.request
import com.norbevex.basal.model.AliPayBean
import com.norbevex.basal.model.CoinBean
import com.norbevex.basal.model.CommentBean
import com.norbevex.basal.model.GoodsDataState
import com.norbevex.basal.model.UserBean
import com.norbevex.basal.model.WXPayBean
import com.norbevex.basal.model.ZfPayResult
import com.norbevex.basal.reform.State
import com.norbevex.basal.utils.getRealChannel

class VipVideoViewModel : BaseViewModel() {

    val userInfo = State<UserBean>()

    val selGoods = State<GoodsDataState>()

    // 最贵的商品，挽留弹窗显示它的每日价格
    val maxGoods = State<GoodsDataState>()

    val vipGoods = MutableLiveData<List<GoodsDataState>>()

    val commentList = State<List<CommentBean>>(emptyList())

    val requestUser = MutableLiveData<UserBean>()

    val wxPay = MutableLiveData<WXPayBean?>()

    val aliPay = MutableLiveData<AliPayBean>()

    val zfPayResult = MutableLiveData<ZfPayResult>()

    // 钻石余额（购买钻石页）
    val userCoin = MutableLiveData<CoinBean>()

    fun getGoodsDatas() {
        request({ baseRequest.getVipGoods() }, {
            // maxGoods takes the highest actualPrice. An empty list sets null, and a tie keeps the
            // first such item.
            maxGoods.set(it.goods.maxByOrNull { goods -> goods.actualPrice })
            vipGoods.value = it.goods
        }, { loadErrorValue(it.errorMsg) })
    }

    fun getCoinGoods() {
        // Coin goods go into the same vipGoods holder, so the same observer lists them, and
        // maxGoods is left unchanged.
        request({ baseRequest.getCoinGoods() }, { vipGoods.value = it.goods }, { loadErrorValue(it.errorMsg) })
    }

    fun getUserCoin() {
        request({ baseRequest.getUserCoin() }, { userCoin.value = it }, { loadErrorValue(it.errorMsg) })
    }

    fun getVipComments() {
        request({ baseRequest.getVipComments() }, { commentList.set(it) })
    }

    fun wxPays() {
        // With no goods selected, the call returns at once and sends nothing.
        val goods = selGoods.get() ?: return
        request({ baseRequest.wxPay(goods.id.toString()) }, { wxPay.value = it }, { loadErrorValue(it.errorMsg) })
    }

    fun aliPays() {
        val goods = selGoods.get() ?: return
        request({ baseRequest.aliPay(goods.id.toString()) }, { aliPay.value = it }, { loadErrorValue(it.errorMsg) })
    }

    // 上报支付转化（只是上报，不校验支付）
    fun submitPayTask(tradeNo: String) {
        // The report carries the fixed kind "pay" and the channel from getRealChannel; its reply
        // is ignored.
        request({ baseRequest.submitPayTask(tradeNo, "pay", getRealChannel()) }, {})
    }

    fun requestMyInfo() {
        request({ baseRequest.getUserInfo() }, { requestUser.value = it }, { loadErrorValue(it.errorMsg) })
    }
}
