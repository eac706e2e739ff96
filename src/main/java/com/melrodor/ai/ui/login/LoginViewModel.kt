/*
 * Keeps login screen state and runs the login network calls through the base class's request
 * helper. Successful results go to smsBean or loginInfomationBean, and failures reach
 * loadErrorValue as "errCode,errorMsg". Each login sets isPhoneCodeLogin before publishing the
 * user.
 */
package com.melrodor.ai.ui.login

import androidx.lifecycle.MutableLiveData
import com.kunminx.architecture.domain.message.MutableResult
import com.norbevex.basal.base.BaseViewModel
import com.norbevex.basal.base.request
import com.norbevex.basal.model.SMSBean
import com.norbevex.basal.model.UserBean
import com.norbevex.basal.reform.State

class LoginViewModel : BaseViewModel() {

    val phoneEditText = MutableLiveData<String>() // 手机号输入框值
    val codeEditText = MutableLiveData<String>() // 验证码输入框值
    /**
     * Starts with the button enabled at full opacity.
     */
    val smsState =
        State(SmsState("获取验证码", true, 1.0f))  //  获取验证码
    val isCanLogin = State(false)  // 是否能登录
    val isPhoneCodeLogin = State(true) // 当前登录方式，true为短信登录，false为一键登录
    val loginInfomationBean = MutableResult<UserBean>() // 登录信息
    val smsBean = MutableLiveData<SMSBean>()

    //获取登录验证码
    fun getLoginCode(phone: String) {
        // A null success result makes the non-null assertion throw instead of posting an empty
        // value.
        request(
            { baseRequest.getSmsCode(phone) },
            onSuccess = {
                smsBean.value = it!!
            },
            onFailure = {
                loadErrorValue("${it.errCode},${it.errorMsg}")
            })
    }

    //手机验证码号登录
    fun phoneAndCodeLogin(phone: String, code: String, oaid: String, ua: String) {
        // The flag is set before the user is posted, so observers of loginInfomationBean already
        // see which login route succeeded.
        request(
            { baseRequest.smsPhoneLogin(phone, code, oaid, ua) },
            onSuccess = {
                isPhoneCodeLogin.set(true)
                loginInfomationBean.value = it!!
            },
            onFailure = {
                loadErrorValue("${it.errCode},${it.errorMsg}")
            })
    }

    //极光快捷登录
    fun phoneJGFastLogin(loginToken: String, oaid: String, ua: String) {
        // Same flow as the SMS login, but it records false because a login token is used.
        request(
            { baseRequest.fastLogin(loginToken, oaid, ua) },
            onSuccess = {
                isPhoneCodeLogin.set(false)
                loginInfomationBean.value = it!!
            },
            onFailure = {
                loadErrorValue("${it.errCode},${it.errorMsg}")
            })
    }


    /**
     * The var fields let the button's text, clickability and opacity be changed on the same
     * instance.
     */
    data class SmsState(var text: String, var enable: Boolean, var alpha: Float)
}
