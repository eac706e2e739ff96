/*
 * Routes the launch to the next screen. The activity takes no view model from its type argument,
 * though its layout is still bound.
 */
package com.melrodor.ai.ui

import android.content.Intent
import androidx.databinding.ViewDataBinding
import com.calleza.ai.R
import com.melrodor.ai.base.BaseActivity
import com.melrodor.ai.ui.guide.GuideActivity
import com.melrodor.ai.ui.guide.GuideStudyActivity
import com.melrodor.ai.ui.main.MainActivity
import com.norbevex.basal.base.BaseViewModel
import com.norbevex.basal.base.DataBindingConfig
import com.norbevex.basal.utils.MMKVUtils

/**
 * The launcher: the guide until its plan was shown (`guide_page`), then the questionnaire until
 * it was submitted (`submitGuide`), then the tabs.
 */
class SplashActivity : BaseActivity<BaseViewModel, ViewDataBinding>() {

    override fun getDataBindingConfig(): DataBindingConfig = DataBindingConfig(R.layout.splash_activity)

    override fun useVmDb(): Pair<Boolean, Boolean> = Pair(false, true)

    override fun initView() {
        val next = when {
            !MMKVUtils.decodeBoolean("guide_page") -> GuideActivity::class.java
            !MMKVUtils.decodeBoolean("submitGuide") -> GuideStudyActivity::class.java
            else -> MainActivity::class.java
        }
        startActivity(Intent(this, next))
        // Finishing removes the splash, so Back from the next screen does not return here.
        finish()
    }

    override fun initData() {
    }
}
