/*
 * Lists the user's draw works with pull-to-refresh and load-more. Each item tap opens
 * DrawResultActivity with the item's taskNo. Load errors are shown as toasts, and the first page
 * is requested in initData.
 */
package com.melrodor.ai.ui.draw

import bindings.BR
import com.calleza.ai.R
import com.calleza.ai.databinding.ActivityDrawWorksBinding
import com.melrodor.ai.adapter.DrawWorksAdapter
import com.melrodor.ai.base.BaseActivity
import com.norbevex.basal.base.DataBindingConfig
import com.norbevex.basal.reform.showToast
import layout.RefreshContainer
import listener.ListHelper

/**
 * The user's draw works; a tap opens the task's result.
 */
class DrawWorksActivity : BaseActivity<DrawWorksViewModel, ActivityDrawWorksBinding>() {

    inner class ClickProxy {
        fun back() {
            finish()
        }
    }

    override fun getDataBindingConfig(): DataBindingConfig {
        return DataBindingConfig(R.layout.activity_draw_works, BR.dWorksVM, mViewModel)
            .addBindingParam(BR.click, ClickProxy())
            .addBindingParam(BR.refreshLoadListener, object : ListHelper {
                // Refresh reloads the first page; load-more asks for the next page.
                override fun onRefresh(refreshLayout: RefreshContainer) {
                    mViewModel.getDrawTaskList(true)
                }

                override fun onLoadMore(refreshLayout: RefreshContainer) {
                    mViewModel.getDrawTaskList(false)
                }
            })
            .addBindingParam(BR.dWorksAdapter, DrawWorksAdapter(mActivity).apply {
                // putPairs stores the value under the key taskNo, which is the extra
                // DrawResultActivity reads.
                setOnItemClickListener { _, item, _ ->
                    routeTo<DrawResultActivity>("taskNo" to item.taskNo)
                }
            })
    }

    override fun initView() {
    }

    override fun initData() {
        // Registered before the first request, so errors from that first load are also shown as
        // toasts.
        mViewModel.loadState.observe(this) { showToast(this, it.errMessage) }
        mViewModel.getDrawTaskList(true)
    }
}
