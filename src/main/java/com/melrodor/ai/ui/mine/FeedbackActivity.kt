/*
 * Collects feedback text and an optional contact, shows a loader while submitFeedback runs, and
 * closes on success. Whichever of submitResult or loadState answers hides the loader.
 */
package com.melrodor.ai.ui.mine

import com.calleza.ai.R
import com.calleza.ai.databinding.ActivityFeedbackBinding
import com.melrodor.ai.base.BaseActivity
import com.norbevex.basal.base.DataBindingConfig
import com.norbevex.basal.utils.showToastShort

class FeedbackActivity: BaseActivity<FeedbackViewModel, ActivityFeedbackBinding>() {
    override fun initView() {
        mBinding.apply {
            backButton.setOnClickListener {
                finish()
            }
            submitButton.setOnClickListener {
                // Only an empty string is rejected. Whitespace-only feedback passes, and the
                // contact field is never checked.
                if(mBinding.feedbackInput.text.toString().isEmpty()) {
                    showToastShort(this@FeedbackActivity, "请填写反馈内容")
                    return@setOnClickListener
                }
                // The loader is shown before the request so that either observer in initData can
                // hide it.
                showLoading("正在提交")
                mViewModel.submitFeedback(mBinding.feedbackInput.text.toString(), mBinding.contactInput.text.toString())
            }
        }
    }

    override fun getDataBindingConfig(): DataBindingConfig {
        return DataBindingConfig(R.layout.activity_feedback)
    }

    override fun initData() {
        // The success toast, hiding the loader and finishing wait on the submitFeedback result; a
        // failure keeps the screen and shows "code,message".
        mViewModel.submitResult.observe(this) {
            showToastShort(this@FeedbackActivity, "提交成功")
            hideLoading()
            finish()
        }
        mViewModel.loadState.observe(this) {
            hideLoading()
            showToastShort(this@FeedbackActivity, it.errMessage)
        }
    }

    override fun useVmDb(): Pair<Boolean, Boolean> {
        return Pair(true, true)
    }
}
