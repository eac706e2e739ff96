/*
 * Checks the fields before each call: the code button needs a phone, and the login button needs
 * both phone and code. Empty input only shows a toast and sends nothing. A login result is saved
 * to mmkv as userInfoBean and userId, and then the activity finishes. Every loadState error
 * appears as a toast.
 */
package com.melrodor.ai.ui.login

import com.calleza.ai.R
import com.calleza.ai.databinding.ActivityLoginBinding
import com.melrodor.ai.base.BaseActivity
import com.norbevex.basal.base.DataBindingConfig
import com.norbevex.basal.reform.showToast

class LoginActivity : BaseActivity<LoginViewModel, ActivityLoginBinding>() {

    override fun getDataBindingConfig(): DataBindingConfig {
        return DataBindingConfig(R.layout.activity_login)
    }

    override fun initView() {
        mBinding.ivBack.setOnClickListener {
            finish()
        }
        mBinding.btnGetCode.setOnClickListener {
            val phone = mBinding.etPhone.text.toString().trim()
            if (phone.isEmpty()) {
                showToast(this, "请输入手机号")
                return@setOnClickListener
            }
            mViewModel.getLoginCode(phone)
        }
        mBinding.btnLogin.setOnClickListener {
            val phone = mBinding.etPhone.text.toString().trim()
            val code = mBinding.etCode.text.toString().trim()
            if (phone.isEmpty() || code.isEmpty()) {
                showToast(this, "请输入手机号和验证码")
                return@setOnClickListener
            }
            // mOaid and mUA are read with an empty default, so a device that never stored them
            // still sends two strings rather than null.
            mViewModel.phoneAndCodeLogin(phone, code, mmkv.decodeString("mOaid", "") ?: "", mmkv.decodeString("mUA", "") ?: "")
        }
    }

    override fun initData() {
        mViewModel.smsBean.observe(this) {
            showToast(this, "验证码已发送")
        }
        mViewModel.loginInfomationBean.observe(this) {
            mmkv.encode("userInfoBean", it)
            // userId is stored in its string form; for example, 42 is stored as "42".
            mmkv.encode("userId", it.userId.toString())
            showToast(this, "登录成功")
            finish()
        }
        mViewModel.loadState.observe(this) {
            showToast(this, it.errMessage)
        }
    }
}
