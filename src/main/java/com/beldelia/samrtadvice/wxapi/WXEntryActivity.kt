/*
 * Receives WeChat SDK callback intents and turns a login response into a value on the
 * application-scoped AppViewModel. onCreate looks up the view model and builds an IWXAPI for the
 * configured app id, then both onCreate and onNewIntent hand the current intent to handleIntent,
 * which calls back onReq or onResp on this activity. onResp posts the authorization code, or null
 * when login did not succeed, to wxLoginSuccess and finishes; mini-program launch responses are
 * only logged.
 */
package com.beldelia.samrtadvice.wxapi

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.melrodor.ai.ui.main.AppViewModel
import com.norbevex.basal.Constants
import com.norbevex.basal.utils.loge
import com.norbevex.basal.vm.ViewModelScope
import com.tencent.mm.opensdk.constants.ConstantsAPI
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.tencent.mm.opensdk.openapi.WXAPIFactory

class WXEntryActivity : Activity(), IWXAPIEventHandler {

    lateinit var api: IWXAPI

    lateinit var appViewModel: AppViewModel
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        appViewModel = ViewModelScope().getApplicationScopeViewModel(AppViewModel::class.java)
        // The api must be created here before onNewIntent runs, since onNewIntent uses the
        // lateinit field directly.
        api = WXAPIFactory.createWXAPI(this, Constants.WX_APP_ID)
        api.handleIntent(intent, this)
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // setIntent keeps getIntent in step with the intent now being handled.
        setIntent(intent)
        api.handleIntent(intent, this)
    }

    // 微信发送的请求将回调到onReq方法
    override fun onReq(baseReq: BaseReq?) {}

    override fun onResp(baseResp: BaseResp) {
        // Mini-program launch responses return early, so they never reach the login branch below
        // and never post to wxLoginSuccess.
        if (baseResp.type == ConstantsAPI.COMMAND_LAUNCH_WX_MINIPROGRAM) {
            val launchMiniProResp = baseResp as WXLaunchMiniProgram.Resp
            loge("onResperrStr=${baseResp.errStr}--- errCode:${baseResp.errCode} -- extMsg=${launchMiniProResp.extMsg}", "WXEntryActivity->")
            finish()
            return
        }
        // Any other error code counts as a failed login too.
        when (baseResp.errCode) {
            // Posting null instead of a code is how a cancelled, denied or failed login is
            // reported.
            BaseResp.ErrCode.ERR_USER_CANCEL, BaseResp.ErrCode.ERR_AUTH_DENIED, BaseResp.ErrCode.ERR_SENT_FAILED -> {
                appViewModel.wxLoginSuccess.postValue(null)
                finish()
            }
            BaseResp.ErrCode.ERR_OK -> {
                // Only an ERR_OK response is cast to SendAuth.Resp, and its code field is the
                // value posted.
                val resp = baseResp as SendAuth.Resp
                appViewModel.wxLoginSuccess.postValue(resp.code)
                finish()
            }
            else -> {
                appViewModel.wxLoginSuccess.postValue(null)
                finish()
            }
        }
    }
}
