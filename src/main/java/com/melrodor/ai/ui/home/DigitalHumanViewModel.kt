/*
 * Drives a chat screen with a teacher: each method sends a request through the inherited request
 * helper and pushes the reply into a MutableResult for observers, or reports failure through
 * loadErrorValue or chatStatusError. Tip, answer and translation jobs finish later on the server,
 * so their lookups re-query themselves with delay 1000 until the returned status is no longer
 * pending. Two plain flags, queBoolean and ansQuery, reject overlapping submissions and answer
 * lookups, and both the success and failure callbacks clear them. teaId and chatNo must be set
 * before submitting or listing; createChatNo fills chatNo and then loads the chat list.
 */
package com.melrodor.ai.ui.home

import com.norbevex.basal.base.BaseViewModel
import com.norbevex.basal.base.request
import com.norbevex.basal.model.GreetingBean
import com.norbevex.basal.model.StudyChatBean
import com.norbevex.basal.model.StudyQueBean
import com.norbevex.basal.model.TopicBean
import com.norbevex.basal.model.TranslateBean
import com.norbevex.basal.model.TrialBean
import com.norbevex.basal.reform.State
import com.norbevex.basal.utils.MMKVUtils
import com.kunminx.architecture.domain.message.MutableResult

class DigitalHumanViewModel : BaseViewModel() {

    /**
     * True while an answer lookup is in flight; getSingleChatAns checks it and resets it in every
     * callback.
     */
    var ansQuery = false
    /**
     * True while a question submission is in flight; only submitChatQue reads and writes it.
     */
    var queBoolean = false

    var recordStatus = State(0)
    var isStartRecord = State(false)

    /**
     * Starts at -1 and is read with getNotN by the submit, tip and greeting requests.
     */
    val teaId = State(-1)
    /**
     * Starts empty, and submitChatQue refuses to send while it is null or empty.
     */
    val chatNo = State("")//会话No

    //话题列表
    val topicResult = MutableResult<ArrayList<TopicBean>>()
    var chatStatusError = MutableResult<String>()
    val submitChatResult = MutableResult<StudyChatBean>()//提交提问结果
    //除了提交提问，其余各种情况返回的结果
    val singleChatResult = MutableResult<Pair<Int, StudyChatBean>>()
    val tipsResult = MutableResult<StudyChatBean>()//提示结果
    val greetingResult = MutableResult<GreetingBean>()//问候语结果
    val chatListResult = MutableResult<ArrayList<StudyChatBean>>()//聊天列表
    val tranResult = MutableResult<TranslateBean>()//翻译任务结果
    val trialResult = MutableResult<ArrayList<TrialBean>>()//试用视频列表

    //提交提问
    fun submitChatQue(queStr: String?){
        //先去判断
        if (queBoolean){
            loadErrorValue("正在提交问题")
            return
        }
        if (chatNo.get().isNullOrEmpty()){
            loadErrorValue("会话信息获取失败，请退出重试")
            return
        }
        // Set before the request so that a second call made before the reply is rejected by the
        // check above.
        queBoolean = true
        request(
            {
                // A null question is sent as an empty string.
                val queBean = StudyQueBean(
                    teaId.getNotN(),queStr ?: "",chatNo.getNotN(),1
                )
                baseRequest.submitStudyQue(queBean)
            },{ queBoolean = false;submitChatResult.setValue(it) },
            { queBoolean = false;chatStatusError.setValue("${it.errCode},${it.errorMsg}") }
        )
    }

    //查询提示任务结果
    fun getChatTip(taskNo: String,delay: Long = 0){
        //先去查询
        request(
            {baseRequest.getChatTip(taskNo)},
            {
                // Statuses 2 and -1 end polling; any other status queries the returned taskNo
                // again with delay 1000. For example, status 0 polls again and status 2 emits the
                // tip.
                if (it.status != 2 && it.status != -1){
                    //未获取到信息，继续查询
                    getChatTip(it.taskNo,1000)
                }else{
                    // Wraps the tip in a StudyChatBean tagged "tips", with -1 and false filling
                    // the fields a tip does not have.
                    val tipBean = StudyChatBean(
                        -1,it.status,it.question,it.answerZH,it.answerEN,"tips","",it.audio,
                        -1,false,false,false,false,"",""
                    )
                    tipsResult.setValue(tipBean)
                }
            }, {loadErrorValue("tip--${it.errCode},${it.errorMsg}")},delay = delay
        )
    }

    //提交提示查询结果
    fun submitChatTip(ans: String){
        // A pending first reply is handed off to getChatTip, which keeps polling until the tip is
        // ready.
        request(
            {baseRequest.submitChatTip(ans,teaId.getNotN())},
            {
                if (it.status != 2 && it.status != -1){
                    //未获取到信息，继续查询
                    getChatTip(it.taskNo,1000)
                }else{
                    val tipBean = StudyChatBean(
                        -1,it.status,it.question,it.answerZH,it.answerEN,"tips","",it.audio,
                        -1,false,false,false,false,"",""
                    )
                    tipsResult.setValue(tipBean)
                }
            }, {loadErrorValue("tip--${it.errCode},${it.errorMsg}")}
        )
    }

    //获取单条聊天信息
    fun getSingleChatAns(chatNo: String,type: Int,delay: Long = 0){
        // A new question's answer (type 2) is always polled, even while another query runs.
        if (ansQuery && type != 2){
            loadErrorValue("正在查询")
            return
        }
        // For type 2 the flag is set again even if it was already set, so another question's
        // polling can overlap.
        ansQuery = true
        request(
            {baseRequest.getStudyChatAns(chatNo)},
            {
                if (type == 2){
                    ansQuery = false
                    // audioStatus 0 or 1 means the audio is not ready, so the lookup repeats with
                    // the flag cleared and then set again. Any other value emits the pair.
                    if (it.audioStatus == 0 || it.audioStatus == 1){
                        //未获取到信息，继续查询
                        getSingleChatAns(chatNo,type,1000)
                    }else{
                        singleChatResult.setValue(type to it)
                    }
                }else{
                    ansQuery = false
                    singleChatResult.setValue(type to it)
                }
            }, { ansQuery = false;chatStatusError.setValue("${it.errCode},${it.errorMsg}")},
            delay = delay
        )
    }

    //创建会话信息
    fun createChatNo(key: String){
        // On success, stores the new conversation number in chatNo and persists it under key, then
        // reloads the chat list with delay 100. A failure is ignored and chatNo keeps its old
        // value.
        request(
            {baseRequest.createConversation()},
            {chatNo.set(it.conversationNo);MMKVUtils.encode(key,it.conversationNo);getStudyChatList(100)},
            {}
        )
    }

    //获取教师问候语信息
    fun getAIGreeting(){
        request(
            {baseRequest.getTeacherGreeting(teaId.getNotN())},
            {greetingResult.setValue(it)},
            {loadErrorValue("${it.errCode},${it.errorMsg}")}
        )
    }

    fun getStudyChatList(delay: Long = 0){
        request(
            {baseRequest.getStudyChatList(chatNo.getNotN())},
            {chatListResult.setValue(it)},
            {loadErrorValue("${it.errCode},${it.errorMsg}")},delay = delay
        )
    }

    //改变语音收藏状态
    fun updateCollect(chatNo: String, collect: Boolean){
        request(
            {
                // Chooses between collecting and removing the sentence; both results are
                // discarded.
                if (collect){
                    baseRequest.collectSentence(chatNo)
                }else{
                    baseRequest.delSentence(chatNo)
                }
            },{}, {}
        )
    }

    //获取话题列表
    fun getTopicList(){
        request(
            {baseRequest.getTopicList()},
            {
                // Puts a "random topic" entry with id -1 at index 0, ahead of the server's topics.
                it.add(0, TopicBean(-1, "随机话题", "", "", false))
                topicResult.setValue(it)
            }, {}
        )
    }

    fun submitTranslateTask(txt: String) {
        request(
            {baseRequest.submitTranslateTask(txt)},
            {
                // Statuses 0 and 1 are pending, so polling continues in getTranslateTask; any
                // other status is emitted directly.
                if (it.status == 0 || it.status == 1){
                    //未获取到信息，继续查询
                    getTranslateTask(it.taskNo,1000)
                }else{
                    tranResult.setValue(it)
                }
            }, {loadErrorValue("${it.errCode},${it.errorMsg}")}
        )
    }

    fun getTranslateTask(taskNo: String, delay: Long) {
        request(
            {baseRequest.getTranslateTask(taskNo)},
            {
                // Repeats the lookup with the same taskNo until the status is no longer 0 or 1.
                if (it.status == 0 || it.status == 1){
                    //未获取到信息，继续查询
                    getTranslateTask(taskNo,1000)
                }else{
                    tranResult.setValue(it)
                }
            }, { loadErrorValue("${it.errCode},${it.errorMsg}") },
            delay = delay
        )
    }

    fun getChatTrialList() {
        request(
            {baseRequest.getChatTrialList()},
            {if (it.isNotEmpty()){ trialResult.setValue(it.random().videos) }},
            {loadErrorValue("${it.errCode},${it.errorMsg}")}
        )
    }


}
