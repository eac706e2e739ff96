/*
 * Receives the WeChat SDK payment callback and reports the outcome through the application-scoped
 * AppViewModel. onCreate and onNewIntent pass the current intent to IWXAPI.handleIntent, which
 * calls back onResp on this activity. onResp logs any mini-program extMsg, then maps the error
 * code to true or false on wxPaySuccess and closes the activity.
 */
package com.beldelia.samrtadvice.wxapi

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.melrodor.ai.ui.main.AppViewModel
import com.norbevex.basal.Constants
import com.norbevex.basal.utils.loge
import com.norbevex.basal.vm.ViewModelScope
import com.tencent.mm.opensdk.constants.ConstantsAPI
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.tencent.mm.opensdk.openapi.WXAPIFactory

class WXPayEntryActivity : AppCompatActivity(), IWXAPIEventHandler {


    lateinit var api: IWXAPI

    lateinit var appViewModel: AppViewModel
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        appViewModel = ViewModelScope().getApplicationScopeViewModel(AppViewModel::class.java)
        api = WXAPIFactory.createWXAPI(this, Constants.WX_APP_ID)
        api.handleIntent(intent, this)
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        setIntent(intent)
        api.handleIntent(intent, this)
    }

    override fun onReq(req: BaseReq?) {}

    override fun onResp(baseResp: BaseResp) {
        // A mini-program response does not return here; it is logged and then still goes through
        // the error-code mapping below.
        if (baseResp.type == ConstantsAPI.COMMAND_LAUNCH_WX_MINIPROGRAM) {
            val launchMiniProResp = baseResp as WXLaunchMiniProgram.Resp
            loge("extraData=${launchMiniProResp.extMsg}", "WXPayEntryActivity->")
        }
        // Passing 0 for both animations closes the activity without a transition.
        overridePendingTransition(0,0)
        // Example: ERR_OK posts true, ERR_USER_CANCEL and ERR_COMM both post false, and any other
        // code posts nothing and does not call finish.
        when (baseResp.errCode) {
            BaseResp.ErrCode.ERR_OK -> {
                appViewModel.wxPaySuccess.postValue(true)
                finish()
            }
            BaseResp.ErrCode.ERR_USER_CANCEL ->{
                appViewModel.wxPaySuccess.postValue(false)
                finish()
            }
            BaseResp.ErrCode.ERR_COMM ->{
                appViewModel.wxPaySuccess.postValue(false)
                finish()
            }
            else ->{

            }
        }
    }
}
