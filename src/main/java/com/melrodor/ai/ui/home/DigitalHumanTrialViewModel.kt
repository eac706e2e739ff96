/*
 * Drives a chat-practice screen by sending requests through BaseViewModel's request helper and
 * publishing the replies into State or MutableResult fields that the UI observes. createChatNo
 * must run first, because submitChatQue and getStudyChatList both read the conversation number it
 * stores. Answer, tip and translation jobs finish later on the server, so their methods call
 * themselves again after 1000 ms until a final status comes back. Two boolean flags allow only one
 * answer query and one question submission at a time, and failures are reported through
 * chatStatusError or loadErrorValue.
 */
package com.melrodor.ai.ui.home

import com.kunminx.architecture.domain.message.MutableResult
import com.norbevex.basal.base.BaseViewModel
import com.norbevex.basal.base.request
import com.norbevex.basal.model.StudyChatBean
import com.norbevex.basal.model.StudyQueBean
import com.norbevex.basal.model.TopicBean
import com.norbevex.basal.model.TranslateBean
import com.norbevex.basal.model.TrialBean
import com.norbevex.basal.reform.State
import com.norbevex.basal.utils.MMKVUtils

class DigitalHumanTrialViewModel : BaseViewModel() {
    //录音状态
    var recordStatus = State(0)
    var isStartRecord = State<Boolean>(false)

    /**
     * Starts at -1 and is sent unchanged as the first field of each StudyQueBean and as the second
     * argument of submitChatTip.
     */
    val teaId = State(-1)

    //会话ID
    val chatNo = State<String>("")

    //话题
    val topicResult = MutableResult<ArrayList<TopicBean>>()

    //对话出错信息
    var chatStatusError = MutableResult<String>()
    /**
     * This flag is set while getSingleChatAns has a request in flight. Any further call made
     * during that time is rejected with a message instead of starting a second query.
     */
    var ansQuery = false
    /**
     * This flag is set while submitChatQue is in flight and cleared on both success and failure,
     * so a failed submit never blocks later ones.
     */
    var queBoolean = false

    //提交对话
    val submitChatResult = MutableResult<StudyChatBean>()

    //查询对话结果
    val singleChatResult = MutableResult<Pair<Int, StudyChatBean>>()

    //句子提示
    val tipsResult = MutableResult<StudyChatBean>()

    //对话列表
    val chatListResult = MutableResult<ArrayList<StudyChatBean>>()

    //翻译
    val tranResult = MutableResult<TranslateBean>()

    //试听视频
    val trialResult = MutableResult<ArrayList<TrialBean>>()
    val chatTitle = State<String>("") // 试听视频标题


    /**
     * For type 2, an audioStatus of 0 or 1 means the audio is not ready yet, so the method polls
     * again after 1000 ms. For any other type, the first reply is posted along with its type.
     */
    fun getSingleChatAns(chatNo: String, type: Int, delay: Long = 0) {
        if (ansQuery) {
            loadErrorValue("正在查询")
            return
        }
        ansQuery = true
        request({ baseRequest.getStudyChatAns(chatNo) }, {
            //不是音频，查询一次即可
            if (type == 2 && (it.audioStatus == 0 || it.audioStatus == 1)) {
                // 音频仍在合成，稍后再查
                ansQuery = false
                getSingleChatAns(chatNo, type, 1000)
            } else {
                ansQuery = false
                singleChatResult.value = Pair(type, it)
            }
        }, {
            ansQuery = false
            chatStatusError.value = "${it.errCode},${it.errorMsg}"
        }, delay = delay)
    }

    fun submitChatQue(queStr: String?) {
        if (queBoolean) {
            loadErrorValue("正在提交问题")
            return
        }
        // Without a conversation number the server call cannot be made, so the method stops here,
        // before the flag is set.
        if (chatNo.get().isNullOrEmpty()) { // 当前conversationNo无效
            loadErrorValue("会话信息获取失败，请退出重试")
            return
        }
        queBoolean = true
        request({
            baseRequest.submitStudyQue(StudyQueBean(teaId.getNotN(), queStr?:"", chatNo.getNotN(),1))
        }, {
            queBoolean = false
            submitChatResult.value = it
        }, {
            queBoolean = false
            chatStatusError.value = "${it.errCode},${it.errorMsg}"
        })
    }

    fun createChatNo(key: String) {
        request({
            baseRequest.createConversation()
        }, {
            // The number is stored in chatNo before the list fetch starts, because
            // getStudyChatList reads it. It is also saved under the caller's key.
            chatNo.set(it.conversationNo)
            MMKVUtils.encode(key, it.conversationNo)
            getStudyChatList(100)
        }, {
            // 创建失败
        })
    }

    // 句子提示
    fun getChatTip(taskNo: String, delay: Long = 0) {
        request({
            baseRequest.getChatTip(taskNo)
        }, {
            // Only statuses 2 and -1 count as finished. Any other status polls the new taskNo
            // again after 1000 ms.
            if(it.status!=2 && it.status!=-1){
                getChatTip(it.taskNo, 1000)
            }else{
                // The tip result is wrapped in a StudyChatBean marked "tips", with id -1 and blank
                // or false values in the fields that don't apply.
                tipsResult.value = StudyChatBean(-1,it.status,it.question,it.answerZH,it.answerEN,"tips","",it.audio,-1,false,false,false,false,"","")
            }
        }, {
            loadErrorValue("tip--${it.errCode},${it.errorMsg}")
        }, delay = delay)
    }

    // 创建会话后拉取历史会话列表
    fun getStudyChatList(delay: Long = 0) {
        request({ baseRequest.getStudyChatList(chatNo.getNotN()) }, {
            chatListResult.value = it
        }, {
            loadErrorValue("${it.errCode},${it.errorMsg}")
        }, delay = delay)
    }

    // 话题列表
    fun getTopicList(){
        request({ baseRequest.getTopicList() }, {
            // A placeholder TopicBean with id -1, labelled as a random topic, is placed first in
            // the list before it is posted.
            it.add(0, TopicBean(-1, "随机话题", "", "", false))
            topicResult.value = it
        }, {
        })
    }

    // 翻译
    fun getTranslateTask(taskNo: String,delay: Long) {
        request({
            baseRequest.getTranslateTask(taskNo)
        }, {
            // Statuses 0 and 1 mean the task is still pending, so the same taskNo is polled again
            // after 1000 ms. Any other status is posted as the final result.
            if (it.status == 0 || it.status == 1) {
                getTranslateTask(taskNo,1000)
            }else{
                tranResult.value = it
            }
        }, {
            loadErrorValue("${it.errCode},${it.errorMsg}")
        },delay = delay)
    }

    //更新收藏
    fun updateCollect(chatNo: String,collect:Boolean){
        // The collect flag decides which endpoint is called, collecting the sentence or deleting
        // it. The result is ignored either way.
        request({ if(collect) baseRequest.collectSentence(chatNo) else baseRequest.delSentence(chatNo) }, {

        }, {

        })
    }

    fun submitChatTip(ans:String) {
        request({
            baseRequest.submitChatTip(ans,teaId.getNotN())
        }, {
            // If the submitted tip is not finished yet, polling is handed over to getChatTip,
            // using the taskNo that the server returned.
            if(it.status!=2 && it.status!=-1){
                getChatTip(it.taskNo, 1000)
            }else{
                tipsResult.value = StudyChatBean(-1,it.status,it.question,it.answerZH,it.answerEN,"tips","",it.audio,-1,false,false,false,false,"","")
            }
        }, {
            loadErrorValue("tip--${it.errCode},${it.errorMsg}")
        })
    }

    // 试听视频接口
    fun getChatTrialList() {
        request({ baseRequest.getChatTrialList() }, {
            // An empty list posts nothing at all. Otherwise one entry is picked at random, and its
            // title and video list are published together.
            if(it.isNotEmpty()){
                val randomBean = it.random()
                chatTitle.set(randomBean.title)
                trialResult.value = randomBean.videos
            }
        }, {
            loadErrorValue("${it.errCode},${it.errorMsg}")
        })
    }

    fun submitTranslateTask(txt: String) {
        request({
            baseRequest.submitTranslateTask(txt)
        }, {
            // If the translation is still pending, polling is handed over to getTranslateTask,
            // using the taskNo that the server returned.
            if (it.status == 0 || it.status == 1) {
                getTranslateTask(it.taskNo,1000)
            }else{
                tranResult.value = it
            }
        }, {
            loadErrorValue("${it.errCode},${it.errorMsg}")
        })
    }
}
