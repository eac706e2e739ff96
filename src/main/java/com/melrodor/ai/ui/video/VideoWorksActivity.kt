/*
 * Every list load goes through getVideoTaskList. The layout's refresh callback and the tab
 * listener pass true, and load-more passes false. The adapter and the view model each keep their
 * own isTxtToVideo flag, so a tab change sets both before reloading.
 */
package com.melrodor.ai.ui.video

import bindings.BR
import com.calleza.ai.R
import com.calleza.ai.databinding.ActivityVideoWorksBinding
import com.google.android.material.tabs.TabLayout
import com.melrodor.ai.adapter.VideoWorksAdapter
import com.melrodor.ai.base.BaseActivity
import com.norbevex.basal.base.DataBindingConfig
import com.norbevex.basal.reform.showToast
import layout.RefreshContainer
import listener.ListHelper

/**
 * The user's video works: picture-to-video tasks on the first tab, text-to-video tasks on the second.
 */
class VideoWorksActivity : BaseActivity<VideoWorksViewModel, ActivityVideoWorksBinding>() {

    private val adapter by lazy { VideoWorksAdapter(mActivity) }

    inner class ClickProxy {
        fun back() {
            finish()
        }
    }

    override fun getDataBindingConfig(): DataBindingConfig {
        return DataBindingConfig(R.layout.activity_video_works, BR.vWorksVM, mViewModel)
            .addBindingParam(BR.click, ClickProxy())
            .addBindingParam(BR.refreshLoadListener, object : ListHelper {
                override fun onRefresh(refreshLayout: RefreshContainer) {
                    mViewModel.getVideoTaskList(true)
                }

                override fun onLoadMore(refreshLayout: RefreshContainer) {
                    mViewModel.getVideoTaskList(false)
                }
            })
            .addBindingParam(BR.vWorksAdapter, adapter)
    }

    override fun initView() {
        mBinding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                // Position 1 means text-to-video; position 0 or any other position means
                // picture-to-video.
                adapter.isTxtToVideo = tab.position == 1
                mViewModel.isTxtToVideo = tab.position == 1
                // The reload comes after both flags are set because the view model reads
                // isTxtToVideo while building the request. Refresh then restarts at the chosen
                // kind's first page.
                mViewModel.getVideoTaskList(true)
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {}

            override fun onTabReselected(tab: TabLayout.Tab) {}
        })
    }

    override fun initData() {
        mViewModel.loadState.observe(this) { showToast(this, it.errMessage) }
        // The first load runs with isTxtToVideo still false, so picture-to-video tasks are listed
        // until a tab is selected.
        mViewModel.getVideoTaskList(true)
    }
}
