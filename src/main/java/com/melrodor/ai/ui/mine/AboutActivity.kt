/*
 * Shows the about screen: a registration label chosen by the real package name, a back button, and
 * a hidden long press on the version text. Logo taps count down clickNum and the version listener
 * reads it without resetting it, so once unlocked the long press stays unlocked for the life of
 * the activity.
 */
package com.melrodor.ai.ui.mine

import android.provider.Settings
import com.calleza.ai.R
import com.calleza.ai.databinding.ActivityAboutBinding
import com.melrodor.ai.base.BaseActivity
import com.melrodor.ai.utils.MountainSendPayEvent
import com.melrodor.ai.utils.copyContent
import com.norbevex.basal.Constants
import com.norbevex.basal.base.BaseViewModel
import com.norbevex.basal.base.DataBindingConfig
import com.norbevex.basal.reform.showToast
import com.norbevex.basal.utils.getChannel
import com.norbevex.basal.utils.getRealAppPackageName
import com.norbevex.basal.utils.getRealChannel

class AboutActivity : BaseActivity<BaseViewModel, ActivityAboutBinding>() {

    /**
     * Starts at 5 and each logo tap lowers it, so five taps unlock the long press.
     */
    private var clickNum = 5

    override fun initView() {
        mBinding.apply {
            // Any package name other than the two listed leaves the label empty.
            this.icp.text = when(getRealAppPackageName()){
                "com.beldelia.samrtadvice" -> "桂ICP备2022007511号-7A"
                "com.beldelia.aisparring" -> "桂ICP备2022007511号-15A"
                else -> ""
            }
            logo.setOnClickListener{
                clickNum--
            }
            back.setOnClickListener{
                finish()
            }
            // hidden debug info, unlocked after enough taps on the logo
            this.version.setOnLongClickListener {
                // After four taps clickNum is 1 and this exits. Returning false in both branches
                // leaves the long press unconsumed.
                if (clickNum > 0) return@setOnLongClickListener false
                showToast(this@AboutActivity, getChannel() + "--" + getRealChannel() +"--"+ Constants.VOLCANO_APP_ID)
                MountainSendPayEvent("-1", 0)
                try {
                    val id: String? = Settings.Secure.getString(contentResolver, Settings.Secure.ANDROID_ID)
                    // A null ANDROID_ID is passed on as an empty string.
                    copyContent(id?: "")
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                return@setOnLongClickListener false
            }
        }

    }

    override fun initData() {

    }

    override fun getDataBindingConfig(): DataBindingConfig {
        return DataBindingConfig(R.layout.activity_about)
    }

    override fun useVmDb(): Pair<Boolean, Boolean> {
        return Pair(false,true)
    }
}
