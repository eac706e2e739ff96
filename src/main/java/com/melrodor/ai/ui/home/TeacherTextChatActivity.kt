package com.melrodor.ai.ui.home

import androidx.recyclerview.widget.LinearLayoutManager
import com.calleza.ai.R
import com.calleza.ai.databinding.ActivityTeacherTextChatBinding
import com.melrodor.ai.adapter.StudyTextChatAdapter
import com.melrodor.ai.base.BaseActivity
import com.norbevex.basal.base.DataBindingConfig
import com.norbevex.basal.reform.showToast
import com.norbevex.basal.utils.MMKVUtils

/**
 * Text chat with one teacher (extra teacherId): the conversation number is kept per user and
 * teacher; an answer is polled as a stream until its last sentence ends, then its row is filled.
 */
class TeacherTextChatActivity : BaseActivity<TeacherTextChatViewModel, ActivityTeacherTextChatBinding>() {

    private val cacheKey by lazy {
        "user" + MMKVUtils.decodeString("userId") + "textChat" + intent.getIntExtra("teacherId", 0)
    }

    private val adapter by lazy { StudyTextChatAdapter(mActivity) }

    //    正在流式获取回答的 chatNo
    private var flowChatNo = ""

    override fun getDataBindingConfig(): DataBindingConfig {
        return DataBindingConfig(R.layout.activity_teacher_text_chat)
    }

    override fun initView() {
        mBinding.rvChat.layoutManager = LinearLayoutManager(this)
        mBinding.rvChat.adapter = adapter
        mBinding.ivBack.setOnClickListener {
            finish()
        }
        mBinding.btnSend.setOnClickListener {
            val que = mBinding.etInput.text.toString().trim()
            if (que.isEmpty()) {
                showToast(this, "请输入内容")
                return@setOnClickListener
            }
            mViewModel.submitChatQue(que)
            mBinding.etInput.setText("")
        }
    }

    override fun initData() {
        mViewModel.teaId.set(intent.getIntExtra("teacherId", -1))
        mViewModel.chatListResult.observe(this) {
            adapter.submitList(it)
            toRvEnd()
        }
        // The question row is appended, then its answer is streamed.
        mViewModel.submitChatResult.observe(this) {
            adapter.submitList(adapter.currentList + it)
            toRvEnd()
            flowChatNo = it.chatNo
            mViewModel.getFlowChatAns(it.chatNo, 0)
        }
        // Once the stream has ended the whole answer is fetched; posted, because the stream query
        // is still marked as running while this observer is called.
        mViewModel.flowChatResult.observe(this) {
            if (it.isEmpty() || it.last().isEnd) {
                val chatNo = flowChatNo
                mBinding.rvChat.post {
                    mViewModel.getSingleChatAns(chatNo, adapter.currentList.indexOfFirst { e -> e.chatNo == chatNo })
                }
            }
        }
        mViewModel.singleChatResult.observe(this) {
            val index = adapter.currentList.indexOfFirst { e -> e.chatNo == it.second.chatNo }
            if (index != -1) {
                val list = adapter.currentList.toMutableList()
                list[index] = it.second
                adapter.submitList(list)
                toRvEnd()
            }
            // Status 0 or 1: the answer is still being written, so it is asked for again.
            if (it.second.status == 0 || it.second.status == 1) {
                mBinding.rvChat.postDelayed({ mViewModel.getSingleChatAns(it.second.chatNo, index) }, 1000)
            }
        }
        mViewModel.chatStatusError.observe(this) {
            showToast(this, it)
        }
        mViewModel.loadState.observe(this) {
            showToast(this, it.errMessage)
        }
        // A stored conversation number reloads its history; otherwise a new one is created.
        mViewModel.chatNo.set(MMKVUtils.decodeString(cacheKey))
        if (mViewModel.chatNo.get().isNullOrEmpty()) {
            mViewModel.createChatNo(cacheKey)
        } else {
            mViewModel.getStudyChatList()
        }
    }

    private fun toRvEnd() {
        mBinding.rvChat.post {
            if (adapter.itemCount > 0) mBinding.rvChat.scrollToPosition(adapter.itemCount - 1)
        }
    }
}
