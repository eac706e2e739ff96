/*
 * Lists the user's creation works with pull-to-refresh and load-more. The config passes mViewModel
 * and mActivity, which BaseActivity sets before calling getDataBindingConfig. initData subscribes
 * to errors and then requests the first page.
 */
package com.melrodor.ai.ui.creation

import bindings.BR
import com.calleza.ai.R
import com.calleza.ai.databinding.ActivityCreationWorksBinding
import com.melrodor.ai.adapter.CreationWorksAdapter
import com.melrodor.ai.base.BaseActivity
import com.norbevex.basal.base.DataBindingConfig
import com.norbevex.basal.reform.showToast
import layout.RefreshContainer
import listener.ListHelper

/**
 * The user's creation works.
 */
class CreationWorksActivity : BaseActivity<CreationWorksViewModel, ActivityCreationWorksBinding>() {

    inner class ClickProxy {
        fun back() {
            finish()
        }
    }

    override fun getDataBindingConfig(): DataBindingConfig {
        return DataBindingConfig(R.layout.activity_creation_works, BR.cWorksVM, mViewModel)
            .addBindingParam(BR.click, ClickProxy())
            .addBindingParam(BR.refreshLoadListener, object : ListHelper {
                // Pull-to-refresh reloads the first page; onLoadMore asks for the next page.
                override fun onRefresh(refreshLayout: RefreshContainer) {
                    mViewModel.getCreationTaskList(true)
                }

                override fun onLoadMore(refreshLayout: RefreshContainer) {
                    mViewModel.getCreationTaskList(false)
                }
            })
            .addBindingParam(BR.cWorksAdapter, CreationWorksAdapter(mActivity))
    }

    override fun initView() {
    }

    override fun initData() {
        // The observer is registered before the first request, and each load error's message is
        // shown as a toast.
        mViewModel.loadState.observe(this) { showToast(this, it.errMessage) }
        mViewModel.getCreationTaskList(true)
    }
}
