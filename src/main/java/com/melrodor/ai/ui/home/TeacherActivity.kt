/*
 * Shows a paged list of entries, each with an audio clip, and lets the user play one clip at a
 * time through the shared MyAudioManager. The row that is playing is marked by a play flag on its
 * item, and playIndex records which row was last started. Refresh and load-more requests from the
 * bound listener go to the view model's getAIStudyList. When a clip finishes, the completion
 * listener clears the flag. Leaving the screen stops playback.
 */
package com.melrodor.ai.ui.home

import listener.ListHelper
import com.calleza.ai.R
import com.calleza.ai.databinding.ActivityTeacherBinding
import com.melrodor.ai.adapter.StudyChildAdapter
import com.melrodor.ai.base.BaseActivity
import com.melrodor.ai.ui.vip.VipVideoActivity
import com.melrodor.ai.utils.MyAudioManager
import com.melrodor.ai.utils.hasTrial
import com.melrodor.ai.utils.showVipGuideDialog
import com.norbevex.basal.base.DataBindingConfig
import bindings.BR
import layout.RefreshContainer

class TeacherActivity : BaseActivity<TeacherViewModel, ActivityTeacherBinding>() {

    /**
     * Position of the row last started, or -1 if none has been started yet; a manual stop leaves
     * it unchanged.
     */
    private var playIndex = -1

    private val childAdapter: StudyChildAdapter by lazy {
        StudyChildAdapter(mActivity, 0).apply {
            addChildClickViewIds(R.id.iv_play, R.id.tv_enter, R.id.iv_teacher)
            setOnItemClidListener { _, view, item, position ->
                if (view.id == R.id.iv_play) {
                    // Flags are never changed in place: each change builds a new list, swaps in a
                    // copy of the row with a different play flag, and submits the new list.
                    val playList = currentList.toMutableList()
                    if (item.play) {
                        playList.removeAt(position)
                        playList.add(position, item.copy(play = false))
                        submitList(playList)
                        MyAudioManager.stopAudio()
                    } else {
                        // Clears the old row first, so starting row 5 while row 2 plays leaves
                        // only row 5 flagged and sets playIndex to 5.
                        if (playIndex != -1) {
                            playList.removeAt(playIndex)
                            playList.add(
                                playIndex,
                                currentList[playIndex].copy(
                                    play = false
                                )
                            )
                        }
                        MyAudioManager.startAsyncAudio(item.audio)
                        playList.removeAt(position)
                        playList.add(position, item.copy(play = true))
                        submitList(playList)
                        playIndex = position
                    }
                } else if (isVip() || hasTrial()) {
                    intentPair<DigitalLoadingActivity>("teacherId" to item.id)
                } else {
                    // Users without access get the guide dialog, and VipVideoActivity opens only
                    // when it reports true.
                    showVipGuideDialog { state ->
                        if (state) {
                            intentPair<VipVideoActivity>()
                        }
                    }
                }

            }
        }
    }

    override fun getDataBindingConfig(): DataBindingConfig {
        return DataBindingConfig(
            R.layout.activity_teacher,
            BR.vm, mViewModel
        )
            .addBindingParam(
                BR.listener, object : ListHelper {
                    // Refresh asks the view model for the first page again, and load-more asks for
                    // the next one.
                    override fun onRefresh(refreshLayout: RefreshContainer) {
                        mViewModel.getAIStudyList(true)
                    }

                    override fun onLoadMore(refreshLayout: RefreshContainer) {
                        mViewModel.getAIStudyList(false)
                    }
                }
            ).addBindingParam(BR.adapter, childAdapter)

    }

    override fun initData() {
        mViewModel.getAIStudyList(true)
        // If getInstance returns null, no completion listener is registered and finished clips
        // stay flagged.
        MyAudioManager.getInstance()?.setOnCompletionListener {
            val playList = childAdapter.currentList.toMutableList()
            // Checking the play flag too means a playIndex left over from a manual stop changes
            // nothing; a refresh may have shortened the list since the clip started.
            if (playIndex in playList.indices && playList[playIndex].play) {
                playList.removeAt(playIndex)
                playList.add(playIndex, childAdapter.currentList[playIndex].copy(play = false))
            }
            // The list is submitted even when no row needed changing.
            childAdapter.submitList(playList)
        }
    }

    override fun initView() {
        mBinding.ivBack.setOnClickListener {
            finish()
        }
    }

    override fun onPause() {
        MyAudioManager.stopAudio()
        super.onPause()
    }

}
