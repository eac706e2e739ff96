/*
 * Shows the user's collected sentences as a paged list that can be refreshed and extended.
 * initData shows view-model errors as toasts and loads the first page. getDataBindingConfig passes
 * the view model, a refresh and load-more listener, and a list adapter to the layout. The
 * adapter's child buttons toggle translation, remove a sentence from the collection after
 * confirmation, copy the English answer, or play its audio, and onPause stops any playing audio.
 */
package com.melrodor.ai.ui.mine

import android.text.SpannableString
import com.calleza.ai.R
import com.calleza.ai.databinding.ActivitySentenceCollectBinding
import com.melrodor.ai.adapter.SentenceListAdapter
import com.melrodor.ai.base.BaseActivity
import com.melrodor.ai.utils.MyAudioManager
import com.melrodor.ai.utils.copyContent
import com.melrodor.ai.utils.showCommonDialog
import com.norbevex.basal.base.DataBindingConfig
import com.norbevex.basal.reform.showToast
import bindings.BR
import listener.ListHelper
import layout.RefreshContainer

class SentenceCollectActivity : BaseActivity<SentenceCollectViewModel, ActivitySentenceCollectBinding>() {
    /**
     * 数据
     */
    override fun initData() {
        // Each load state is shown as a toast of its errMessage; any exception thrown while
        // showing it is caught and printed so the observer keeps running.
        mViewModel.loadState.observe(this,{
            try {
                showToast(this, it.errMessage)
            }catch ( e:Exception){
                e.printStackTrace()
            }
        })
        // Passing true asks for a fresh first page rather than the next page.
        mViewModel.getSentenceCollectList(true)
    }

    /**
     * 设置 view
     */
    override fun initView() {
        mBinding.btnBack.setOnClickListener { 
            finish()
        }
    }

    override fun onPause() {
        // Audio started by btn_play is stopped whenever the screen pauses, before the base class
        // handles the pause.
        MyAudioManager.stopAudio()
        super.onPause()
    }
    override fun getDataBindingConfig(): DataBindingConfig {
        return DataBindingConfig(R.layout.activity_sentence_collect, BR.viewModel, mViewModel)
            .addBindingParam(BR.onClickProxy,
                object : ListHelper {
                    override fun onLoadMore(refreshLayout: RefreshContainer) {
                        mViewModel.getSentenceCollectList(false)
                    }

                    override fun onRefresh(refreshLayout: RefreshContainer) {
                        mViewModel.getSentenceCollectList(true)
                    }
                })
            .addBindingParam(BR.listAdapter, SentenceListAdapter(mActivity).apply {
                // Only taps on these four child views reach the click listener below.
                addChildClickViewIds(R.id.btn_translate,R.id.btn_collect,R.id.btn_copy,R.id.btn_play
                )
                setOnItemClidListener { adapter, view, bean, pos ->
                    when (view.id) {
                        R.id.btn_translate -> {
                            // A new list is built and submitted with the item at pos replaced by a
                            // copy whose translate flag is flipped, so an item with translate
                            // false at pos 2 comes back as true at pos 2.
                            val aList = currentList.toMutableList()
                            aList.removeAt(pos)
                            aList.add(pos,
                                bean.copy(translate = !bean.translate)
                            )
                            submitList(aList)
                        }
                        R.id.btn_collect -> {
                            this@SentenceCollectActivity.showCommonDialog(
                                SpannableString("确定要取消收藏吗？")
                            ) {
                                if (it) {
                                    // When the dialog result is true, the delete request is sent
                                    // and the row is removed from the shown list at the same
                                    // moment, without waiting for delResult.
                                    mViewModel.delSentence(bean.chatNo)
                                    val aList = currentList.toMutableList()
                                    aList.removeAt(pos)
                                    submitList(aList)
                                }
                            }
                        }
                        R.id.btn_copy -> {
                            copyContent(bean.answerEN)
                        }
                        R.id.btn_play -> {
                            MyAudioManager.startAsyncAudio(bean.answerAudio)
                        }
                    }
                }
            })
    }
}
