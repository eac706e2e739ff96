/*
 * Drives a teacher text-chat screen. Each method makes one backend call through request and puts
 * the outcome into a MutableResult or State field that the screen observes. Flow answers, tips and
 * translations poll by calling themselves again with a 1000 ms delay until the response reports a
 * final status. The flags ansQuery and queBoolean block a second answer query or question
 * submission while one is pending. chatNo must be set first, for example by createChatNo, because
 * submitChatQue and getStudyChatList send it.
 */
package com.melrodor.ai.ui.home

import com.kunminx.architecture.domain.message.MutableResult
import com.norbevex.basal.base.BaseViewModel
import com.norbevex.basal.base.request
import com.norbevex.basal.model.FlowAnsBean
import com.norbevex.basal.model.GreetingBean
import com.norbevex.basal.model.StudyChatBean
import com.norbevex.basal.model.StudyQueBean
import com.norbevex.basal.model.TopicBean
import com.norbevex.basal.model.TranslateBean
import com.norbevex.basal.reform.State
import com.norbevex.basal.utils.MMKVUtils

class TeacherTextChatViewModel : BaseViewModel() {
    /**
     * Shared by getFlowChatAns and getSingleChatAns, so a running flow poll also blocks a single
     * query and the reverse. Both the success and error paths clear it.
     */
    var ansQuery = false
    /**
     * Guards submitChatQue only, and is cleared on both its success and error paths.
     */
    var queBoolean = false

    var recordStatus = State(0)
    var isStartRecord = State(false)

    //    老师id
    val teaId = State(-1)

    //    会话id
    val chatNo = State("")

    //    话题
    val topicResult = MutableResult<ArrayList<TopicBean>>()

    /**
     * Receives only submitChatQue failures. Other methods report errors through loadErrorValue.
     */
    var chatStatusError = MutableResult<String>()

    //    提交的问题
    val submitChatResult = MutableResult<StudyChatBean>()

    //    流查询
    val flowChatResult = MutableResult<ArrayList<FlowAnsBean>>()

    //    单次查询
    val singleChatResult = MutableResult<Pair<Int, StudyChatBean>>()

    //    提交的tips
    val tipsResult = MutableResult<StudyChatBean>()

    //    问候语
    val greetingResult = MutableResult<GreetingBean>()

    //    首次加载的会话列表
    val chatListResult = MutableResult<ArrayList<StudyChatBean>>()

    /**
     * Set only once a translation reaches a status other than 0 or 1. Pending statuses keep the
     * poll going instead.
     */
    val tranResult = MutableResult<TranslateBean>()
    /**
     * delayTime is the delay in milliseconds before the request runs. Outside callers use 0, and
     * follow-up polls use 1000.
     */
    fun getFlowChatAns(chatNo: String, sentenceId: Int, delayTime: Long = 0) {
        if (ansQuery) {
            loadErrorValue("正在查询")
            return
        }
        ansQuery = true
        request({ baseRequest.getFlowChatAns(chatNo, sentenceId) }, {
            flowChatResult.setValue(it)
            // Cleared before the follow-up call. If it were still true, the recursive
            // getFlowChatAns would hit the guard and polling would stop after one round.
            ansQuery = false
            // Polling resumes from the last sentenceId while the last item is not finished. For
            // example, a list ending in sentenceId 7 with isEnd false polls again with 7 after
            // 1000 ms. An empty list ends polling.
            if (it.isNotEmpty() && !it.last().isEnd) {
                getFlowChatAns(chatNo, it.last().sentenceId, 1000)
            }
        }, {
            ansQuery = false
            loadErrorValue("${it.errCode},${it.errorMsg}")
        }, delay = delayTime)

    }

    fun getSingleChatAns(chatNo: String, position: Int) {
        if (ansQuery) {
            loadErrorValue("正在查询")
            return
        }
        ansQuery = true
        request({ baseRequest.getStudyChatAns(chatNo) }, {
            // The caller's position is paired with the answer so the observer knows which list
            // entry to update.
            singleChatResult.setValue(Pair(position, it))
            ansQuery = false
        }, {
            ansQuery = false
            loadErrorValue("${it.errCode},${it.errorMsg}")
        })

    }

    fun submitChatQue(queStr: String?) {
        if (queBoolean) {
            loadErrorValue("正在提交问题")
            return
        }
        val currentChatNo = chatNo.get()
        // Checked before queBoolean is set, so an early return never leaves the flag stuck at
        // true.
        if (currentChatNo == null || currentChatNo.isEmpty()) {
            loadErrorValue("会话信息获取失败，请退出重试")
            return
        }
        queBoolean = true
        //            提交聊天
        request({
            // A null question is sent as an empty string.
            baseRequest.submitStudyQue(StudyQueBean(teaId.notN, queStr ?: "", chatNo.notN, 1))
        }, {
            queBoolean = false
            submitChatResult.setValue(it)
        }, {
            queBoolean = false
            chatStatusError.setValue("${it.errCode},${it.errorMsg}")
        })
    }

    fun createChatNo(key: String) {
        request({
            baseRequest.createConversation()
        }, {
            // Stores the new conversation number in the State and in MMKV under the caller's key,
            // then loads the chat list after 100 ms. A failure is ignored without any message.
            chatNo.set(it.conversationNo)
            MMKVUtils.encode(key, it.conversationNo)
            getStudyChatList(100)
        }, {
        })
    }

    fun getAIGreeting() {
        request({
            baseRequest.getTeacherGreeting(teaId.notN)
        }, {
            greetingResult.setValue(it)
        }, {
            loadErrorValue("${it.errCode},${it.errorMsg}")
        })
    }

    fun getChatTip(taskNo: String, delayTime: Long = 0) {
        request({
            baseRequest.getChatTip(taskNo)
        }, {
            // Status 2 or -1 is treated as final and is wrapped in a StudyChatBean tagged "tips"
            // with id -1. Any other status polls again each second with the taskNo from the
            // response.
            if (it.status == 2 || it.status == -1) {
                tipsResult.setValue(
                    StudyChatBean(
                        -1,
                        it.status,
                        it.question,
                        it.answerZH,
                        it.answerEN,
                        "tips",
                        "",
                        it.audio,
                        -1,
                        false,
                        false,
                        false,
                        false, "", ""
                    )
                )
            } else getChatTip(it.taskNo, 1000L)
        }, {
            loadErrorValue("tip--${it.errCode},${it.errorMsg}")
        }, delay = delayTime)
    }

    fun getStudyChatList(delayTime: Long = 0) {
        request({
            baseRequest.getStudyChatList(chatNo.notN)
        }, {
            chatListResult.setValue(it)
        }, {
            loadErrorValue("${it.errCode},${it.errorMsg}")
        }, delay = delayTime)
    }

    fun getTopicList() {
        request({
            baseRequest.getTopicList()
        }, {
            // Prepends a "random topic" entry with id -1, so it is always at index 0 of the list
            // the screen receives.
            it.add(0, TopicBean(-1, "随机话题", "", "", false))
            topicResult.setValue(it)
        }, {
        })
    }

    fun getTranslateTask(taskNo: String, delayTime: Long) {
        request({
            baseRequest.getTranslateTask(taskNo)
        }, {
            // Status 0 or 1 means the task is still pending, so the poll repeats with the same
            // taskNo after 1000 ms.
            if (it.status == 0 || it.status == 1) {
                getTranslateTask(taskNo, 1000)
            } else {
                tranResult.setValue(it)
            }
        }, {
            loadErrorValue("${it.errCode},${it.errorMsg}")
        }, delay = delayTime)
    }

    fun submitChatTip(ans: String) {
        request({
            baseRequest.submitChatTip(ans, teaId.notN)
        }, {
            // Applies the same final-status rule as getChatTip. A pending result hands the
            // returned taskNo over to getChatTip for polling.
            if (it.status == 2 || it.status == -1) {
                tipsResult.setValue(
                    StudyChatBean(
                        -1,
                        it.status,
                        it.question,
                        it.answerZH,
                        it.answerEN,
                        "tips",
                        "",
                        it.audio,
                        -1,
                        false,
                        false,
                        false,
                        false, "", ""
                    )
                )
            } else getChatTip(it.taskNo, 1000L)
        }, {
            loadErrorValue("tip--${it.errCode},${it.errorMsg}")
        })
    }

    fun submitTranslateTask(txt: String) {
        request({
            baseRequest.submitTranslateTask(txt)
        }, {
            if (it.status == 0 || it.status == 1) {
                // A pending task starts getTranslateTask polling with the returned taskNo. A final
                // one is published at once.
                getTranslateTask(it.taskNo, 1000)
            } else {
                tranResult.setValue(it)
            }
        }, {
            loadErrorValue("${it.errCode},${it.errorMsg}")
        })
    }

    /**
     * The parameter chatNo shadows the chatNo State field. The result and any error are both
     * ignored.
     */
    fun updateCollect(chatNo: String, isCollect: Boolean) {
        request({
            if (isCollect) baseRequest.collectSentence(chatNo)
            else baseRequest.delSentence(chatNo)
        }, {
        }, {
        })
    }
}
