/*
 * Shared by the guide pages: vpIndex is the page index they observe. useDidLogin logs in by device
 * id and wraps both success and failure into one ApiResponse on userResult. An observer tells the
 * two apart by the code and by a null body. submitAppActivate ignores its reply.
 */
package com.melrodor.ai.ui.guide

import androidx.lifecycle.MutableLiveData
import com.norbevex.basal.base.BaseViewModel
import com.norbevex.basal.base.request
import com.norbevex.basal.model.ApiResponse
import com.norbevex.basal.model.UserBean
import com.norbevex.basal.utils.MMKVUtils
import com.norbevex.basal.utils.channel

open class GuideViewModel : BaseViewModel() {

    //    引导页下标，到 5 时进入第二个引导页
    val vpIndex = MutableLiveData<Int>()

    //    登录结果
    val userResult = MutableLiveData<ApiResponse<UserBean>>()

    fun useDidLogin(uniqueId: String, oaid: String, ua: String) {
        request({ baseRequest.useDidLogin(uniqueId, channel, oaid, ua) }, {
            // uniqueId is stored only after a successful login, so a failed attempt keeps the
            // previous value.
            MMKVUtils.encode("uniqueId", uniqueId)
            userResult.value = ApiResponse(200, "", it)
        }, {
            userResult.value = ApiResponse(it.errCode, it.errorMsg, null)
        })
    }

    fun submitAppActivate(oaid: String, ua: String) {
        request({ baseRequest.submitAppActivate(oaid, ua) }, {})
    }

    /**
     * VIP goods fetched ahead of the VIP page; the answer is not used here.
     */
    fun getGoodsDatas() {
        request({ baseRequest.getVipGoods() }, {})
    }
}
