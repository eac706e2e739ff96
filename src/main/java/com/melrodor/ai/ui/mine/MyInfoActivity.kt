/*
 * Shows the user's phone number and membership state from the UserBean stored in MMKV, and closes
 * at once when none is stored.
 */
package com.melrodor.ai.ui.mine

import com.calleza.ai.R
import com.calleza.ai.databinding.ActivityMyInfoBinding
import com.melrodor.ai.base.BaseActivity
import com.norbevex.basal.base.BaseViewModel
import com.norbevex.basal.base.DataBindingConfig
import com.norbevex.basal.model.UserBean

class MyInfoActivity : BaseActivity<BaseViewModel, ActivityMyInfoBinding>() {
    override fun initView() {
        val userInfo = mmkv.decodeParcelable("userInfoBean", UserBean::class.java)
        if (userInfo == null) {
            finish()
        } else {
            mBinding.apply {
                backButton.setOnClickListener {
                    finish()
                }
                // A null phone number shows as blank.
                phoneText.text = userInfo.phoneNum ?: ""
                // Members see whatever vipDueDate returns after the label; non-members see the
                // fixed not-a-member text.
                vipStatus.text = "会员状态：" + (if(userInfo.isVIP()) userInfo.vipDueDate() else "您还不是会员")
            }
        }
    }

    override fun getDataBindingConfig(): DataBindingConfig {
        return DataBindingConfig(R.layout.activity_my_info)
    }

    override fun initData() {

    }

    override fun useVmDb(): Pair<Boolean, Boolean> {
        return Pair(false, true)
    }
}
