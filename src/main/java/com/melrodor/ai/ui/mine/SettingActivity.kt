/*
 * Only wires click handlers: nothing is loaded, and the view model is the plain BaseViewModel.
 * Each row starts its activity through intentKt. The two document rows also pass a url from
 * Constants and a title under the name key.
 */
package com.melrodor.ai.ui.mine

import com.calleza.ai.R
import com.calleza.ai.databinding.SettingActivityBinding
import com.melrodor.ai.base.BaseActivity
import com.melrodor.ai.utils.intentKt
import com.norbevex.basal.Constants
import com.norbevex.basal.base.BaseViewModel
import com.norbevex.basal.base.DataBindingConfig

/**
 * Settings: one row per mine screen, and the two documents shown by WebActivity.
 */
class SettingActivity : BaseActivity<BaseViewModel, SettingActivityBinding>() {

    override fun initView() {
        mBinding.apply {
            backButton.setOnClickListener { finish() }
            // this@SettingActivity is needed because inside apply, this refers to the binding, not
            // the activity.
            myInfo.setOnClickListener { intentKt<MyInfoActivity>(this@SettingActivity) }
            creditHistory.setOnClickListener { intentKt<CreditHistoryActivity>(this@SettingActivity) }
            feedback.setOnClickListener { intentKt<FeedbackActivity>(this@SettingActivity) }
            about.setOnClickListener { intentKt<AboutActivity>(this@SettingActivity) }
            privacyPolicy.setOnClickListener {
                // WebActivity receives these values only under the url and name keys, so both
                // sides must use the same keys.
                intentKt<WebActivity>(this@SettingActivity, "url" to Constants.PRIVACY_POLICY, "name" to "隐私政策")
            }
            userAgreement.setOnClickListener {
                intentKt<WebActivity>(this@SettingActivity, "url" to Constants.USER_AGREEMENT, "name" to "用户协议")
            }
        }
    }

    override fun initData() {
    }

    override fun getDataBindingConfig(): DataBindingConfig {
        return DataBindingConfig(R.layout.setting_activity)
    }

    override fun useVmDb(): Pair<Boolean, Boolean> {
        return Pair(false, true)
    }
}
