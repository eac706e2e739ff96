/*
 * Shows the paged study list for one category and sends item taps to a chat screen or to a VIP
 * prompt. newInstance puts the category id in the arguments. initView copies that id into the view
 * model. The bound listener then loads pages through getAIStudyList: refresh calls it with true
 * and load-more with false. onResume asks for a first page only while the adapter holds no items.
 */
package com.melrodor.ai.ui.study

import listener.ListHelper
import android.os.Bundle
import bindings.BR
import com.calleza.ai.R
import com.calleza.ai.databinding.FragmentStudyChildBinding
import com.melrodor.ai.adapter.StudyChildAdapter
import com.melrodor.ai.base.BaseFragment
import com.melrodor.ai.ui.home.TeacherTextChatActivity
import com.melrodor.ai.ui.vip.VipVideoActivity
import com.melrodor.ai.utils.sendTalkingDataEvent
import com.melrodor.ai.utils.showVipGuideDialog
import com.norbevex.basal.base.DataBindingConfig
import layout.RefreshContainer

class StudyChildFragment : BaseFragment<StudyChildViewModel, FragmentStudyChildBinding>() {
    companion object {
        @JvmStatic
        fun newInstance(categoryId:Int): StudyChildFragment {
            val fragment = StudyChildFragment()
            val bundle = Bundle()
            // This key must match the one read back in initView.
            bundle.putInt("categoryId",categoryId)
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * The same instance is handed to the binding in getDataBindingConfig and checked for emptiness
     * in onResume.
     */
    val childAdapter by lazy {
        StudyChildAdapter(mActivity,1).apply {
            setOnItemClickListener { view, bean, _ ->
                sendTalkingDataEvent("Learning_page_dialogue")
                if (isVip()){
                    TeacherTextChatActivity::class.startKtxActivity("teacherId" to bean.id)
                }else{
                    // Non-VIP taps log a separate event, and the activation event is logged only
                    // when the dialog is confirmed.
                    sendTalkingDataEvent("Learning_Page_Dialogue_Member")
                    mActivity.showVipGuideDialog { confirmed ->
                        if (confirmed) {
                            sendTalkingDataEvent("Learning_page_dialogue_member_activation")
                            VipVideoActivity::class.startKtxActivity()
                        }
                    }
                }
            }
        }
    }

    override fun initView() {
        val arg = arguments
        // Without arguments, categoryId keeps the view model's default of -1.
        if (arg != null) {
            val categoryId = arg.getInt("categoryId")
            mViewModel.categoryId.set(categoryId)
        }
    }

    override fun initData() {

    }

    override fun getDataBindingConfig(): DataBindingConfig {
        return DataBindingConfig(R.layout.fragment_study_child, BR.viewModel, mViewModel)
            .addBindingParam(BR.listener, object : ListHelper {
                override fun onRefresh(refreshLayout: RefreshContainer) {
                    // true asks getNewPageIdx for a fresh first page; load-more below passes false
                    // for the next one.
                    mViewModel.getAIStudyList(true)
                }

                override fun onLoadMore(refreshLayout: RefreshContainer) {
                    mViewModel.getAIStudyList(false)
                }
            })
            .addBindingParam(BR.adapter,childAdapter)
    }

    override fun onResume() {
        super.onResume()
        // Loading only when the list is empty avoids refetching on every resume, though a category
        // that returns no items is requested again each time.
        if (childAdapter.itemCount == 0) {
            mViewModel.getAIStudyList(true)
        }
    }
}
