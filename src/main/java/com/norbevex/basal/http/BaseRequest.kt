/*
 * Wraps the shared network interface `api` in one suspend method per server call, and most methods
 * pass their arguments straight through. The other methods add fixed values, build request maps or
 * JSON bodies, or choose between two calls based on the channel or a type flag. When building
 * maps, fields are left out if they hold a sentinel such as -1, 0 or an empty keyword. The
 * media-analysis methods return nothing and report their outcome through a `ResultCallback`. Every
 * method goes through the companion's single `api`, and callers get the class through
 * `getInstance`.
 */
package com.norbevex.basal.http

import com.norbevex.basal.Api
import com.norbevex.basal.Constants
import com.norbevex.basal.model.ApiResponse
import com.norbevex.basal.model.ChangeBase
import com.norbevex.basal.model.MusicTaskBean
import com.norbevex.basal.model.NovelSubmitBean
import com.norbevex.basal.model.ResponseStatus
import com.norbevex.basal.model.ResultState
import com.norbevex.basal.model.ResultState.ResultCallback
import com.norbevex.basal.model.StudyQueBean
import com.norbevex.basal.model.SubmitQueBean
import com.norbevex.basal.model.TaskRequestBean
import com.norbevex.basal.model.TrialListBean
import com.norbevex.basal.model.VoiceTaskData
import com.norbevex.basal.utils.appPackageName
import com.norbevex.basal.utils.channel
import com.norbevex.basal.utils.versionCode
import com.norbevex.basal.utils.GsonUtil

import org.json.JSONObject

/**
 * Holds no instance state. Every method reaches the network through the companion-level `api`, so
 * the one object from `getInstance` serves all callers.
 */
class BaseRequest {


    //用户登录
    suspend fun getSmsCode(phoneNum: String) = api.getSmsCode(hashMapOf("phoneNum" to phoneNum, "packageName" to appPackageName))


    /**
     * Inserts `Constants.intro` as the third argument, between the code and the two extras, so
     * callers never pass it themselves.
     */
    suspend fun useDidLogin(phone: String, code: String, extra: String, extra2: String) = api.useDidLogin(phone, code, Constants.intro, extra, extra2)

    /**
     * The channel decides the call. If `isMarketChannel()` matches one of its eight fixed strings
     * (for example `channel == "vivo"`), all four arguments go to `usePhoneLogin`. Otherwise only
     * phone and code reach `bindPhoneToDidLogin`, and both extras are silently dropped.
     */
    suspend fun smsPhoneLogin(phone: String, code: String, extra: String, extra2: String) = if (isMarketChannel()) {
        api.usePhoneLogin(phone, code, extra, extra2)
    } else {
        api.bindPhoneToDidLogin(phone, code)
    }


    /**
     * Uses the same channel split as `smsPhoneLogin`, but the non-market branch keeps `extra` and
     * passes it as a third argument to `bindPhoneToDidLogin`.
     */
    suspend fun fastLogin(phone: String, code: String, extra: String) = if (isMarketChannel()) {
        api.fastLogin(phone, code, extra)
    } else {
        api.bindPhoneToDidLogin(phone, code, extra)
    }


    /**
     * The two-argument form is the same call the non-market branch of `smsPhoneLogin` makes.
     */
    suspend fun bindPhoneToDidLogin(phone: String, code: String) = api.bindPhoneToDidLogin(phone, code)


    suspend fun wxLogin(code: String) = api.wxLogin(code)


    //是否为应用市场渠道
    fun isMarketChannel(): Boolean = channel == "honor" || channel == "360" || channel == "huawei" ||
            channel == "vivo" || channel == "oppo" || channel == "xiaomi" ||
            channel == "tencent" || channel == "gdt"


    suspend fun getUserInfo() = api.getUserInfo()


    suspend fun getQwCategory() = api.getQwCategory()


    suspend fun getDrawCategory() = api.getDrawCategory()


    suspend fun getCreationCategory() = api.getCreationCategory()


    suspend fun getStudyCategory() = api.getStudyCategory()


    suspend fun getRandomQuestionList() = api.getRandomQuestionList()


    suspend fun getQueRandomList() = api.getQueRandomList()


    suspend fun getDigitalCategory() = api.getDigitalCategory()


    suspend fun getDigitalDefault() = api.getDigitalDefault()


    /**
     * `keyWord` defaults to the empty string, and that string is forwarded unchanged rather than
     * left out. The same pattern applies to `getDrawlList` and `getCreationList`.
     */
    suspend fun getDigitalList(id: Int, page: Int, keyWord: String = "") = api.getDigitalList(id, page, keyWord)


    suspend fun getDrawlList(id: Int, page: Int, keyWord: String = "") = api.getDrawlList(id, page, keyWord)


    suspend fun getCreationList(id: Int, page: Int, keyWord: String = "") = api.getCreationList(id, page, keyWord)


    suspend fun getMaterialVideos(type: Int, page: Int) = api.getMaterialVideos(type, page)


    suspend fun getFlowChatAns(id: String, type: Int) = api.getFlowChatAns(id, type)


    suspend fun getChatList(id: String) = api.getChatList(id)


    suspend fun getStudyChatList(id: String) = api.getStudyChatList(id)


    suspend fun getStudyChatAns(id: String) = api.getStudyChatAns(id)


    suspend fun getChatAns(id: String) = api.getChatAns(id)


    suspend fun getChatTip(id: String) = api.getChatTip(id)


    suspend fun getHotSearch() = api.getHotSearch()


    suspend fun getConfigureInfo() = api.getConfigureInfo()


    suspend fun getTaskStatus() = api.getTaskStatus()


    suspend fun getMyCreditHistory(page: Int) = api.getMyCreditHistory(page)


    suspend fun getSoundsList(type: Int, keyWord: String = "", sort: String = "") = api.getSoundsList(type, keyWord, sort)


    suspend fun getSearchResult(page: Int, keyword: String) = api.getSearchResult(page, keyword)


    suspend fun getSoundFirstCategory() = api.getSoundFirstCategory()


    suspend fun getSoundSecondCategory(id: String) = api.getSoundSecondCategory(id)


    suspend fun getSoundSecondThirdCategory(id: String) = api.getSoundSecondThirdCategory(id)


    suspend fun getSoundThirdCategory(id: String) = api.getSoundThirdCategory(id)


    suspend fun getHomeSoundsList(page: Int) = api.getHomeSoundsList(page)


    suspend fun getMusicList() = api.getMusicList()


    suspend fun getConversationList() = api.getConversationList()


    suspend fun getVipComments() = api.getVipComments()


    /**
     * The goods category comes from `Constants.goodsCategory`, not from the caller.
     */
    suspend fun getVipGoods() = api.getVipGoods(Constants.goodsCategory)


    suspend fun getGuideList() = api.getGuideList()


    suspend fun getServiceStatus() = api.getServiceStatus()


    suspend fun getUserCoin() = api.getUserCoin()


    /**
     * Always asks for coin goods with the fixed argument 2.
     */
    suspend fun getCoinGoods() = api.getCoinGoods(2)


    suspend fun getCoinTypeVipStatus() = api.getCoinTypeVipStatus()


    suspend fun getTeacherGreeting(id: Int) = api.getTeacherGreeting(id)


    suspend fun getTopicList() = api.getTopicList()


    suspend fun getAnimeMaterialCategory(type: Int) = api.getAnimeMaterialCategory(type)


    suspend fun getAnimeMaterialVideos(type: Int) = api.getAnimeMaterialVideos(type)


    suspend fun getAnimeRandomVideos(type: Int) = api.getAnimeRandomVideos(type)


    suspend fun getChanUserCoin() = api.getChanUserCoin()


    suspend fun getChanCoinConfig() = api.getChanCoinConfig()


    /**
     * The page size is fixed at 20, so callers choose only the page number.
     */
    suspend fun getChanCoinRecord(page: Int) = api.getChanCoinRecord(page, 20)


    suspend fun getUserAccount() = api.getUserAccount()


    suspend fun getUserIncomeList(page: Int) = api.getUserIncomeList(page)


    suspend fun getWithdrawalRecordList(page: Int) = api.getWithdrawalRecordList(page)


    suspend fun getWithdrawalList() = api.getWithdrawalList()


    suspend fun getReadTxt() = api.getReadTxt()


    suspend fun getTranslateTask(id: String) = api.getTranslateTask(id)


    /**
     * The second argument is always `"en"`, so the target cannot be chosen per call.
     */
    suspend fun submitTranslateTask(content: String) = api.submitTranslateTask(content, "en")


    /**
     * `versionCode` is converted to a string before sending. Package name and channel come from
     * the same utility values used elsewhere in this class.
     */
    suspend fun getUpgradeInfo() = api.getUpgradeInfo(appPackageName, versionCode.toString(), channel)


    suspend fun getHelpInfo(id: String) = api.getHelpInfo(id)


    suspend fun getNovelSearchCode(type: Int, page: Int) = api.getNovelSearchCode(type, page)


    /**
     * The page size here is fixed at 60, unlike the task list below, which uses 20.
     */
    suspend fun getChanSampleVideoList(page: Int) = api.getChanSampleVideoList(page, 60)


    suspend fun getChanTaskList(page: Int) = api.getChanTaskList(page, 20)


    /**
     * The page size is a default of 20 that callers may override, unlike the fixed sizes in the
     * neighbouring list methods.
     */
    suspend fun getChanFaceAuthVideos(page: Int, pageSize: Int = 20) = api.getChanFaceAuthVideos(page, pageSize)


    suspend fun getChanFaceAuthDetails(id: String) = api.getChanFaceAuthDetails(id)


    suspend fun submitChanFaceAuth(params: HashMap<String, Any>) = api.submitChanFaceAuth(params)


    /**
     * The target path comes from `Constants.chanSubmitTaskUrl`, and the caller's map is sent as
     * given.
     */
    suspend fun submitChanTask(params: HashMap<String, Any>) = api.submitChanTask(Constants.chanSubmitTaskUrl, params)


    suspend fun getChanTaskDetails(id: String) = api.getChanTaskDetails(id)


    suspend fun getAnimeEnrollList(user: String, page: Int) = api.getAnimeEnrollList(user, page)


    suspend fun getNovelEnrollList(user: String, page: Int) = api.getNovelEnrollList(user, page)


    suspend fun getAnimeDetails(id: Int) = api.getAnimeDetails(id)


    suspend fun getNovelDetails(id: Int, hash: String) = api.getNovelDetails(id, hash)


    suspend fun getMusicTaskDetails(id: String) = api.getMusicTaskDetails(id)


    /**
     * Sends a one-entry map holding only `taskNo`. The `!!` turns a null reply into a
     * `NullPointerException`, which is why the declared return type can be non-null.
     */
    suspend fun submitMusicCreationTask(taskNo: String): ApiResponse<MusicTaskBean> {
        val params: HashMap<String, Any> = HashMap()
        params["taskNo"] = taskNo
        return api.submitMusicCreationTask(params)!!
    }


    suspend fun submitVideoCreationTask(creatorId: Int, taskContent: String): ApiResponse<MusicTaskBean> {
        val ts = System.currentTimeMillis()
        val nonce = System.currentTimeMillis()
        // Builds the body as a JSON object with `creatorId` and `content`, serialises it, and
        // converts it with `GsonUtil.jsonToBody`. As above, `!!` throws on a null reply instead of
        // returning null.
        val params = JSONObject()
        params.put("creatorId", creatorId)
        params.put("content", taskContent)
        return api.submitVideoCreationTask(GsonUtil.jsonToBody(params.toString()))!!
    }


    //发送聊天
    suspend fun submitChatQue(bean: SubmitQueBean) = api.submitChatQue(
        hashMapOf<String, Any>().apply {
            // `chatType` always goes first because it decides the next entry. With 0 the text goes
            // under `question`; with any other value, such as 1, the audio goes under
            // `questionAudio`. Exactly one of the two keys is sent.
            put("chatType", bean.chatType)
            put("conversationNo", bean.conversationNo)
            if (bean.chatType == 0) put("question", bean.question)
            else put("questionAudio", bean.questionAudio)
            put("nCounselorId", bean.nCounselorId)
            // -1 marks "no question id", so the key is left out. Any other value, for example 5,
            // is sent as `questionId` = 5.
            if (bean.questionId != -1) put("questionId", bean.questionId)
        }
    )


    /**
     * All four fields are sent on every call, with no sentinel checks, unlike `submitChatQue`.
     */
    suspend fun submitStudyQue(bean: StudyQueBean) = api.submitStudyQue(
        hashMapOf("dubberId" to bean.dubberId,
            "question" to bean.question,
            "conversationNo" to bean.conversationNo,
            "stream" to bean.stream)
    )


    suspend fun submitChatTip(id: String, type: Int) = api.submitChatTip(id, type)


    /**
     * Copies all five task fields into the map unconditionally, whatever their values.
     */
    suspend fun submitDrawSimulateTask(bean: TaskRequestBean) = api.submitDrawSimulateTask(
        HashMap<String, Any>().apply {
            put("scaleId", bean.scaleId)
            put("styleId", bean.styleId)
            put("artistId", bean.artistId)
            put("description", bean.description)
            put("uImage", bean.uImage)
        }
    )


    /**
     * Same Kotlin name as the map-based version above. The `Int` parameter selects the other `api`
     * overload.
     */
    suspend fun submitDrawSimulateTask(id: Int) = api.submitDrawSimulateTask(id)


    /**
     * The caller supplies ready-made JSON text, which `GsonUtil.jsonToBody` wraps as the request
     * body.
     */
    suspend fun submitCreationTask(body: String) = api.submitCreationTask(GsonUtil.jsonToBody(body))


    suspend fun createConversation() = api.createConversation()


    suspend fun submitAppActivate(ts: String, token: String) = api.submitAppActivate(ts, token)


    suspend fun submitGuideContent(id: Int, type: Int) = api.submitGuideContent(id, type)


    /**
     * `type` selects the log path. 0 picks the cartoon path, and any other value, for example 1 or
     * 2, picks the fiction path.
     */
    suspend fun submitTaskLog(type: Int, data: String) = api.submitTaskLog(
        if (type == 0) "v1/chatgpt/qtw/cartoon/publish/log" else "v1/chatgpt/qtw/fiction/publish/log", data)


    suspend fun submitPayTask(orderNo: String, type: String, data: String) = api.submitPayTask(orderNo, type, data)


    suspend fun applyWithdrawal(type: Int) = api.applyWithdrawal(type)


    /**
     * Sends only three fields of the bean: `taskNo`, `taskId` and `fragmentId`.
     */
    suspend fun submitNovelTask(bean: NovelSubmitBean) = api.submitNovelTask(bean.taskNo, bean.taskId, bean.fragmentId)


    suspend fun queryAnimeTask(id: String) = api.queryAnimeTask(id)


    suspend fun queryNovelTask(id: String) = api.queryNovelTask(id)


    suspend fun collectSentence(id: String) = api.collectSentence(id)


    suspend fun delSentence(id: String) = api.delSentence(id)


    suspend fun getSentenceCollectList(page: Int) = api.getSentenceCollectList(page)


    /**
     * The same 0-versus-anything-else split as `submitTaskLog`. 0 lists anime tasks, and every
     * other value lists novel tasks.
     */
    suspend fun getTweetTaskList(type: Int, page: Int) = if (type == 0) {
        api.getAnimeTaskList(page)
    } else {
        api.getNovelTaskList(page)
    }


    suspend fun submitAnimeTask(params: HashMap<String, Any>) = api.submitAnimeTask(params)


    /**
     * Returns `Unit`, and the result travels only through `callback`. "audio" shares the video
     * handler. Any other type throws `IllegalArgumentException` before a request is made, so the
     * callback is never reached in that case.
     */
    suspend fun requestAnalysisJson(callback: ResultCallback<ChangeBase>, content: String, type: String) {
        when (type) {
            "image" -> requestAnalysisJsonImage(content, callback)
            "video" -> requestAnalysisJsonVideo(content, callback)
            "audio" -> requestAnalysisJsonVideo(content, callback)
            else -> {
                throw IllegalArgumentException("目前仅解析'image','video','audio'三种类型")
            }
        }
    }


    private suspend fun requestAnalysisJsonImage(content: String, callback: ResultCallback<ChangeBase>) {
        try {
            // The image reply is handed to the callback as received, with no message check, unlike
            // the video handler. Any exception becomes a failed `ResultState`, and a text fallback
            // is used when the exception has no message.
            val response = api.analysisImgJson(content)
            callback.onResult(ResultState(response))
        } catch (ex: Exception) {
            callback.onResult(ResultState(null, ResponseStatus(false, ex.message ?: "未知异常")))
        }
    }


    /**
     * The callback is reached once. The message "Silent speech" becomes a failure, and
     * "SUCCESS" delivers the response. Any other message is a failure carrying that message.
     */
    private suspend fun requestAnalysisJsonVideo(content: String, callback: ResultCallback<ChangeBase>) {
        try {
            // `!!` makes a null reply throw inside the `try`, so it ends up in the `catch` below
            // as a failure rather than escaping to the caller.
            val response = api.analysisJson(content)!!
            if (response.message == "Silent speech") {
                callback.onResult(ResultState(null, ResponseStatus(false, "未检测到人声")))
                // Without this `return`, control would reach the `if`/`else` below. Since the
                // message is not "SUCCESS", the callback would be called a second time with a
                // failure.
                return
            }
            if (response.message == "SUCCESS") callback.onResult(ResultState(response))
            else callback.onResult(ResultState(null, ResponseStatus(false, response.message)))
        } catch (ex: Exception) {
            callback.onResult(ResultState(null, ResponseStatus(false, ex.message ?: "未知异常")))
        }
    }


    suspend fun getProductInfo() = api.getProductInfo()


    suspend fun freePay(orderInfo: String, body: String) = api.freePay(orderInfo, body)


    /**
     * The endpoint path is taken from `Constants.wxPayUrl`, while `aliPay` below uses a literal
     * path.
     */
    suspend fun wxPay(orderInfo: String) = api.wxPay(Constants.wxPayUrl, orderInfo)


    suspend fun aliPay(orderInfo: String) = api.aliPay("v1/ali/pay/prepay/", orderInfo)


    suspend fun wxPayMaterial(orderInfo: String, body: String) = api.wxPayMaterial(orderInfo, body)


    suspend fun getGoodsDetail(goodsId: Int) = api.getGoodsDetail(goodsId)


    suspend fun aliPayMaterial(orderInfo: String, body: String) = api.aliPayMaterial(orderInfo, body)


    suspend fun zfPayStatus(orderInfo: String) = api.zfPayStatus(orderInfo)


    suspend fun getMaterialOrCollegeCourses(type: Int, page: Int, pageSize: Int) = api.getMaterialOrCollegeCourses(type, pageSize, page)


    /**
     * The wrapper takes `categoryId` first but passes `pageIndex` first, after the fixed path.
     * `sort` defaults to 0.
     */
    suspend fun getDubberList(categoryId: Int, pageIndex: Int, sort: Int = 0) = api.requestDubberList("v1/dubbing/dubbers", pageIndex, categoryId, sort)


    suspend fun requestDubberDetails(id: Int) = api.requestDubberDetails("v1/dubbing/dubber", id)


    suspend fun getCopywritingCategory() = api.getCopywritingCategory()


    suspend fun getCopywritingList(id: Int, page: Int = 1, pageSize: Int = 20, type: Int = 0) = api.getCopywritingList(id, page, pageSize, type)


    suspend fun requestCDK(code: String) = api.requestCDK(code)


    suspend fun getDubberCategory() = api.requestDubberTitle("v1/dubbing/dubber/classifications")


    suspend fun requestDubberCollectionList(pageIndex: Int) = api.requestDubberCollection("v1/dubbing/collection/dubbers", pageIndex)


    /**
     * The body is a single-entry map holding `dubberId`. The same call is used whichever way the
     * collection state changes.
     */
    suspend fun requestChangeDubberCollection(dubberId: Int) = api.changeDubbingDubberCollection("v1/dubbing/collection/dubber", hashMapOf("dubberId" to dubberId))


    suspend fun requestQueryDubberTask(taskId: String) = api.queryPhshVoiceTask("v1/dubbing/synthesis/task", taskId)


    suspend fun requestBackMusicList(id: Int, pageIndex: Int, sort: Int = 0) = api.requestBackMusicList("v1/dubbing/musics", pageIndex, id, sort)


    /**
     * `media` defaults to "mp3". Both entries are always sent as strings.
     */
    suspend fun requestPushDubberTask(taskId: String, media: String = "mp3") = api.pushVoiceTask(
        "v1/dubbing/voice/synthesis", HashMap<String, String>().apply {
            put("taskId", taskId)
            put("media", media)
        }
    )


    /**
     * `dubberId`, `bgmVolume`, `text`, `rate`, `pitch` and `volume` are always sent. `musicId` and
     * `emotionId` are left out when they are -1. For example, musicId -1 with emotionId 3 yields
     * seven entries: the six fixed ones plus `emotionId`.
     */
    suspend fun requestCreateDubberTask(data: VoiceTaskData) = api.createDubberTask(
        "v1/dubbing/voice/task", HashMap<String, Any>().apply {
            put("dubberId", data.dubberId)
            if (data.musicId != -1) put("musicId", data.musicId)
            put("bgmVolume", data.bgmVolume)
            put("text", data.text)
            put("rate", data.rate)
            put("pitch", data.pitch)
            put("volume", data.volume)
            if (data.emotionId != -1) put("emotionId", data.emotionId)
        }
    )


    /**
     * This path is the same one `submitVideoToTextInfo` uses, but here all three entries are typed
     * as strings.
     */
    suspend fun requestConfigDubbingChange(media: String, mediaAddress: String, taskType: String) = api.getConfigDubbing(
        "v1/dubbing/voice/recognition", HashMap<String, String>()
            .apply {
                put("media", media)
                put("mediaAddress", mediaAddress)
                put("taskType", taskType)
            }
    )


    /**
     * This path is the same one `selectSingleVideoToTextInfo` uses. Here it takes only a task id.
     */
    suspend fun requestDubbingState(taskId: String) = api.getDubbingTaskIdEnd("v1/dubbing/recognition/task", taskId)


    /**
     * `!!` throws `NullPointerException` on a null reply, so callers get a non-null `ApiResponse`.
     */
    suspend fun getChatTrialList(): ApiResponse<ArrayList<TrialListBean>> = api.getChatTrialList()!!


    /**
     * Each of the three entries is left out when it equals -1. `scene` has no default and must be
     * passed, yet passing -1 still drops it. For example, `getFreeTimes(scene = 2)` sends
     * {scene=2}, and passing all three as -1 sends an empty map.
     */
    suspend fun getFreeTimes(counselorId: Int = -1, creatorId: Int = -1, scene: Int) = api.getFreeTimes(HashMap<String, Int>()
        .apply {
            if (counselorId != -1) put("counselorId", counselorId)
            if (creatorId != -1) put("creatorId", creatorId)
            if (scene != -1) put("scene", scene)
        }
    )


    suspend fun submitFeedback(content: String, phone: String) = api.submitFeedback(content, phone)


    suspend fun getDyUserInfo() = api.getDyUserInfo()


    suspend fun getDyBindStatus() = api.getDyBindStatus()


    suspend fun bindDy(code: String) = api.bindDy(code)


    suspend fun requestBackMusicTitle() = api.requestBackMusicTitle("v1/dubbing/music/classifications")


    /**
     * `pageIdx` and the fixed `pageSize` of 20 are always sent. `cid`, `keyword` and `recommend`
     * are added only when they differ from their defaults. For example, `getAIStudyList(keyword =
     * "a")` sends {pageIdx=1, pageSize=20, keyword=a}.
     */
    suspend fun getAIStudyList(categoryId: Int = 0, keyword: String = "", recommend: Int = 0, pageIdx: Int = 1) = api.getAIStudyList(HashMap<String, Any>().apply {
        put("pageIdx", pageIdx)
        put("pageSize", 20)
        if (categoryId != 0)
            put("cid", categoryId)
        if (keyword.isNotEmpty())
            put("keyword", keyword)
        if (recommend != 0)
            put("recommend", recommend)
    })


    suspend fun getTxtToVideoTaskInfo(id: String) = api.getTxtToVideoTaskInfo(id)


    suspend fun getTxtVideoTaskFlow(id: String, type: Int) = api.getTxtVideoTaskFlow(id, type)


    suspend fun getTxtToVideoTaskList(page: Int) = api.getTxtToVideoTaskList(page)


    suspend fun submitTxtToVideoTask(params: HashMap<String, Any>) = api.submitTxtToVideoTask(params)


    suspend fun getDrawTaskDetails(id: String) = api.getDrawTaskDetails(id)


    suspend fun getCreationDetails(id: Int) = api.getCreationDetails(id)


    suspend fun getCreationTaskFlow(id: String, type: Int) = api.getCreationTaskFlow(id, type)


    suspend fun getDrawTaskList(page: Int) = api.getDrawTaskList(page)


    suspend fun getCreationTaskList(page: Int) = api.getCreationTaskList(page)


    suspend fun submitNewChanTask(params: HashMap<String, Any>) = api.submitNewChanTask(params)


    suspend fun getVideoStyleList() = api.getVideoStyleList()


    suspend fun getVideoBgmList(page: Int) = api.getVideoBgmList(page)


    suspend fun getVideoDubberList() = api.getVideoDubberList()


    suspend fun searchDigitalList(keyword: String) = api.searchDigitalList(keyword)


    suspend fun searchCreationList(keyword: String) = api.searchCreationList(keyword)


    suspend fun submitSampleChanTask(params: HashMap<String, Any>) = api.submitSampleChanTask(params)


    suspend fun deleteChanVideo(ids: String) = api.deleteChanVideo(ids)


    suspend fun updateChanVideoTitle(id: String, title: String) = api.updateChanVideoTitle(id, title)


    suspend fun submitPicToVideoTask(content: String, color: String, type: Int) = api.submitPicToVideoTask(content, color, type)


    suspend fun getPicToVideoTaskList(page: Int) = api.getPicToVideoTaskList(page)


    suspend fun getPicToVideoTaskDetails(id: String) = api.getPicToVideoTaskDetails(id)


    /**
     * The keyword defaults to empty and is forwarded unchanged.
     */
    suspend fun getVideoTemplateCategoryList(type: Int, keyword: String = "") = api.getVideoTemplateCategoryList(type, keyword);


    /**
     * The caller builds the full parameter map. The path matches `requestDubbingState`.
     */
    suspend fun selectSingleVideoToTextInfo(params: Map<String, Any>) = api.querySingleVideoToText("v1/dubbing/recognition/task", params)


    /**
     * The caller builds the full parameter map. The path matches `requestConfigDubbingChange`.
     */
    suspend fun submitVideoToTextInfo(params: Map<String, Any>) = api.submitVideoToText("v1/dubbing/voice/recognition", params)

    companion object {
        // Stays null until the first `getInstance` call assigns it. Nothing else in this class
        // writes it.
        private var instance: BaseRequest? = null

        // Evaluated when the class is initialised, before any method runs. If
        // `RetrofitManager.getInstance()` returns null, the `!!` throws at that point. Every
        // method in the class shares this one service.
        private val api: Api = RetrofitManager.getInstance()!!.apiService

        // The outer check skips the lock once an instance exists. The inner check, made while
        // holding the class lock, stops two threads that both saw null from each creating their
        // own object.
        fun getInstance(): BaseRequest {
            if (instance == null) {
                synchronized(BaseRequest::class.java) {
                    if (instance == null) {
                        instance = BaseRequest()
                    }
                }
            }
            return instance!!
        }


        const val TAG = "BaseRequest->"


    }

}
