/*
 * Drives a tutoring chat screen. Each method makes one network call through the base class's
 * request helper and publishes the result to one of the MutableResult fields the UI observes, or
 * sends an error text to loadErrorValue. A conversation number must be in chatNo before questions
 * can be submitted; createChatNo sets it and also saves it under a key the caller gives. Answers,
 * tips and translations are polled: a success handler calls the fetch again after 1000 ms until
 * the server reports a final state. The ansQuery flag is shared by the streaming and single-answer
 * fetches, so only one of them is in flight at a time.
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

import java.util.ArrayList

class TeacherChatViewModel : BaseViewModel() {

    //录音状态
    var recordStatus = State(0)

    //是否开始录音
    var isStartRecord = State(false)
    /**
     * teaId starts at -1 and chatNo starts empty; submitChatQue refuses to run while chatNo is
     * null or empty.
     */
    val teaId = State(-1)
    val chatNo = State("")

    //主题结果
    val topicResult = MutableResult<ArrayList<TopicBean>>()

    //会话状态错误消息
    var chatStatusError = MutableResult<String>()

    //问题提交结果
    val submitChatResult = MutableResult<StudyChatBean>()

    //流式回复结果
    val flowChatResult = MutableResult<ArrayList<FlowAnsBean>>()

    //单次回复结果
    val singleChatResult = MutableResult<Pair<Int, StudyChatBean>>()

    //提示 tips
    val tipsResult = MutableResult<StudyChatBean>()

    //AI问候语
    val greetingResult = MutableResult<GreetingBean>()

    //会话列表结果
    val chatListResult = MutableResult<ArrayList<StudyChatBean>>()

    //翻译结果
    val tranResult = MutableResult<TranslateBean>()
    fun createChatNo(key: String) {
        // On success the number goes into chatNo and into MMKV, and the chat list is then loaded
        // after a 100 ms delay; failures are ignored.
        request(request = { baseRequest.createConversation() }, onSuccess = {
            chatNo.set(it.conversationNo)
            MMKVUtils.encode(key, it.conversationNo)
            getStudyChatList(100)
        }, onFailure = {})
    }

    //提交问题
    var queBoolean = false
    fun submitChatQue(queStr: String?) {
        // queBoolean blocks a second submission until the first one succeeds or fails, and both
        // handlers clear it. The chatNo check comes after it, so an empty chatNo returns without
        // setting the flag.
        if (queBoolean) {
            loadErrorValue("正在提交问题")
            return
        }
        if (chatNo.get().isNullOrEmpty()) {
            loadErrorValue("会话信息获取失败，请退出重试")
            return
        }
        queBoolean = true
        request({
            val bean = StudyQueBean(teaId.notN, queStr ?: "", chatNo.notN, 1)
            baseRequest.submitStudyQue(bean)
        }, {
            queBoolean = false
            submitChatResult.setValue(it)
        }, {
            queBoolean = false
            // Submission errors go to chatStatusError as "code,message" instead of loadErrorValue.
            chatStatusError.setValue("${it.errCode},${it.errorMsg}")
        })
    }

    fun getTopicList() {
        request({
            baseRequest.getTopicList()
        }, {
            // A placeholder topic with id -1 is put first, so a server list of 3 topics is shown
            // as 4.
            it.add(0, TopicBean(-1, "随机话题", "", "", false))
            topicResult.setValue(it)
        }, {})
    }

    //AI问候语
    fun getAIGreeting() {
        request({
            baseRequest.getTeacherGreeting(teaId.notN)
        }, {
            greetingResult.setValue(it)
        }, { loadErrorValue("${it.errCode},${it.errorMsg}") })
    }

    //获取会话列表
    fun getStudyChatList(delayTime: Long = 0) {
        // delayTime is passed as the request delay, so callers can defer the reload, as
        // createChatNo does with 100.
        request({
            baseRequest.getStudyChatList(chatNo.notN)
        }, {
            chatListResult.setValue(it)
        }, {
            loadErrorValue("${it.errCode},${it.errorMsg}")
        }, delay = delayTime)
    }

    //流式结果获取
    var ansQuery = false
    fun getFlowChatAns(chatNo: String, sentenceId: Int, delayTime: Long = 0) {
        if (ansQuery) {
            loadErrorValue("正在查询")
            return
        }
        ansQuery = true
        request({
            baseRequest.getFlowChatAns(chatNo, sentenceId)
        }, {
            flowChatResult.setValue(it)
            // The flag must be cleared before the follow-up call below, or that call would be
            // rejected as "正在查询".
            ansQuery = false
            // An empty batch or a batch ending with isEnd stops polling. Otherwise polling resumes
            // from the last item's sentenceId after 1000 ms.
            if (it.isNotEmpty() && !it.last().isEnd) {
                getFlowChatAns(chatNo, it.last().sentenceId, 1000)
            }
        }, {
            ansQuery = false
            loadErrorValue("${it.errCode},${it.errorMsg}")
        }, delay = delayTime)
    }

    //单次回复获取
    fun getSingleChatAns(chatNo: String, position: Int) {
        // ansQuery is set again at the start of each streaming poll, before its delay, so this
        // call is also refused during that 1000 ms wait. position is returned with the answer to
        // mark which row it belongs to.
        if (ansQuery) {
            loadErrorValue("正在查询")
            return
        }
        ansQuery = true
        request(request = { baseRequest.getStudyChatAns(chatNo) }, onSuccess = {
            singleChatResult.setValue(Pair(position, it))
            ansQuery = false
        }, onFailure = {
            ansQuery = false
            loadErrorValue("${it.errCode},${it.errorMsg}")
        })
    }

    /**
     * isCollect true收藏 false取消收藏
     */
    fun updateCollect(chatNo: String, isCollect: Boolean) {
        // Both success and failure are ignored; only the server call matters.
        request({
            if (isCollect) {
                baseRequest.collectSentence(chatNo)
            } else {
                baseRequest.delSentence(chatNo)
            }
        }, {}, {})
    }

    //提交提示问题
    fun submitChatTip(ans: String) {
        request({
            baseRequest.submitChatTip(ans, teaId.notN)
        }, {
            // Status 2 or -1 ends the task, and its data is wrapped as a StudyChatBean tagged
            // "tips" with id -1. Any other status starts polling getChatTip with the returned
            // taskNo.
            if (it.status == 2 || it.status == -1) {
                tipsResult.setValue(StudyChatBean(-1,it.status,it.question,it.answerZH,it.answerEN,"tips","",it.audio,-1,false,false,false,false,"",""))
            } else {
                getChatTip(it.taskNo,1000)
            }

        }, { loadErrorValue("tip--${it.errCode},${it.errorMsg}") })
    }

    //获取提示内容
    fun getChatTip(taskNo: String, delayTime: Long = 0) {
        request({
            baseRequest.getChatTip(taskNo)
        }, {
            // There is no attempt limit, so this repeats every second until status 2 or -1 or a
            // failure.
            if (it.status == 2 || it.status == -1) {
                tipsResult.setValue(StudyChatBean(-1,it.status,it.question,it.answerZH,it.answerEN,"tips","",it.audio,-1,false,false,false,false,"",""))
            } else {
                getChatTip(it.taskNo,1000)
            }

        }, { loadErrorValue("tip--${it.errCode},${it.errorMsg}") }, delay = delayTime)
    }

    //翻译提交
    fun submitTranslateTask(txt:String){
        request({
            baseRequest.submitTranslateTask(txt)
        } ,{
            // Statuses 0 and 1 are treated as unfinished and polled; any other status is published
            // as final.
            if (it.status==0 || it.status==1){
               getTranslateTask(it.taskNo,1000)
            }else{
                tranResult.setValue(it)
            }
        },{loadErrorValue("${it.errCode},${it.errorMsg}")})
    }

    //获取翻译结果
    fun getTranslateTask(taskNo:String,delayTime: Long){
        request({baseRequest.getTranslateTask(taskNo)}
        ,{
            if (it.status==0 || it.status==1) {
                // This reuses the original taskNo, while getChatTip takes the taskNo from each
                // response.
                getTranslateTask(taskNo,1000)
            }else{
                tranResult.setValue(it)
            }
        },{loadErrorValue("${it.errCode},${it.errorMsg}")}, delay = delayTime)
    }
}
