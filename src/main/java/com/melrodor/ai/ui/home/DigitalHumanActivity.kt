/*
 * Runs a chat screen with an on-screen video presenter: a list of question and answer rows, answer
 * audio with matching video, and three ways to ask, which are hold-to-speak speech recognition, a
 * translate panel and a topic picker. VIP questions go to the view model, and LiveData observers
 * in initData append or replace rows by chatNo. Non-VIP users with trial time get canned answers
 * from trialList, and a countdown whose remaining seconds are saved on pause. Rows are never
 * edited in place: each change copies currentList, swaps one bean and calls submitList. Senders
 * disable the action buttons with canClickBtn(false), and result or error observers turn them back
 * on.
 */
package com.melrodor.ai.ui.home

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Handler
import android.text.SpannableString
import android.util.Log
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import bindings.BR
import com.bytedance.speech.speechengine.SpeechEngine
import com.bytedance.speech.speechengine.SpeechEngineDefines
import com.calleza.ai.R
import com.calleza.ai.databinding.ActivityDigitalHumanBinding
import com.melrodor.ai.adapter.SpecialChatAdapter
import com.melrodor.ai.adapter.TopicListAdapter
import com.melrodor.ai.base.BaseActivity
import com.melrodor.ai.dialog.ChatSettingDialog
import com.melrodor.ai.ui.login.LoginActivity
import com.melrodor.ai.ui.vip.CoinVipAnimeActivity
import com.melrodor.ai.ui.vip.CoinVipVideoActivity
import com.melrodor.ai.ui.vip.VipVideoActivity
import com.melrodor.ai.utils.MyAudioManager
import com.melrodor.ai.utils.checkXXPermission
import com.melrodor.ai.utils.hasTrial
import com.melrodor.ai.utils.intentValues
import com.melrodor.ai.utils.isCoinVip
import com.melrodor.ai.utils.showCommonDialog
import com.melrodor.ai.utils.showVipGuideDialog
import com.melrodor.ai.utils.TopFadeDecoration
import com.norbevex.basal.base.DataBindingConfig
import com.norbevex.basal.model.StudyChatBean
import com.norbevex.basal.model.TrialBean
import com.norbevex.basal.reform.showToast
import com.norbevex.basal.utils.AudioSampler
import com.norbevex.basal.utils.GsonUtil
import com.norbevex.basal.utils.MMKVUtils
import com.norbevex.basal.utils.ScreenUtils
import com.norbevex.basal.utils.TimeUtils
import com.norbevex.basal.utils.loge
import com.shuyu.gsyvideoplayer.GSYVideoManager
import org.json.JSONException
import org.json.JSONObject

class DigitalHumanActivity : BaseActivity<DigitalHumanViewModel, ActivityDigitalHumanBinding>() {
    /**
     * Countdown of remaining trial time. It is created only for non-VIP users who still have trial
     * time, and onPause uses its presence to decide whether to save currentTime.
     */
    private var timeCount: TimeUtils? = null
    /**
     * Main-looper handler for delayed UI work (record start, fake trial answers, player pauses).
     * onDestroy clears every task it still holds.
     */
    private var mHandler: Handler? = null
    /**
     * Video and cover that playDigitalVideo loads for VIP users, whatever the answer text is.
     */
    private var  testVideo ="https://videos.example/chatgpt/english/video/20250122/wuying.mp4"
    private var  testCover ="http://images.example/chatgpt/english/video/20250122/4/1.jpg"
    /**
     * Speech recognition engine, built on first access. initHSEngine sets it up, the record and
     * translate flows send it stop and finish directives, and onDestroy destroys it.
     */
    internal val engine: SpeechEngine by lazy {
        DigitalHumanEngineProvider()
    }
    /**
     * Pending touch-down task, kept so recordBtnTouchUp can remove it if it has not run yet.
     */
    private var recordRunnable: Runnable? = null
    /**
     * Checked on touch up to choose between sending the finish-talking directive and cancelling a
     * pending record task. Both record handlers reset it to false.
     */
    private var recordIsRunning = false
    var mAudioSampler: AudioSampler? = null
    private var mEngineStarted = false
    /**
     * Single guide dialog reference. Callers show a new one only when this is null or no longer
     * showing, so repeated taps do not stack dialogs.
     */
    private var mVipDialog: AlertDialog? = null
    /**
     * Starts at -1 and is set to the wall-clock time when finish-talking is sent. speechAsrResult
     * zeroes it on the first final result after that.
     */
    private var mFinishTalkingTimestamp: Long = -1L
    /**
     * Canned question and answer entries for non-VIP users, replaced wholesale by the trialResult
     * observer. Tips, trial answers and trial video lookup all read from it.
     */
    private val trialList = arrayListOf<TrialBean>()
    private val trialChatList = arrayListOf<StudyChatBean>()
    /**
     * MMKV key under which this user and teacher's chat number is stored. For example, user id
     * "42" and teacherId 7 give "user42chat7", and a missing teacherId gives 0. It is lazy because
     * it needs the intent.
     */
    private val cacheKey by lazy {
        "user" + MMKVUtils.decodeString("userId") + "chat" + intent.getIntExtra(
            "teacherId",
            0
        )
    }
    /**
     * Remaining trial seconds, read from "trialTimes" in initView and written back in onPause.
     */
    internal var currentTime = 0
    /**
     * One third of the screen width. A hold-to-speak touch whose x is left of this counts as the
     * cancel zone.
     */
    private var starX = 0
    private var settingDialog: DialogFragment? = null
    /**
     * Chat rows adapter. Every click handler builds a new list with the changed bean at the same
     * index, because rows are swapped rather than mutated.
     */
    private val adapter by lazy {
        SpecialChatAdapter(mActivity).apply {
            addChildClickViewIds(R.id.btnShowText,R.id.btnCollect,R.id.btnListen,R.id.btnPlayAudio,R.id.btnEye)
            setOnItemClidListener { _, view, bean, i ->
                when (view.id) {
                    R.id.btnShowText -> {
                        // No answer yet: fetch it with mode 0, and the singleChatResult observer
                        // then swaps in the row with showTxt forced true. Otherwise only the text
                        // visibility is flipped locally.
                        if (bean.answer.isNullOrEmpty()) {
                            mViewModel.getSingleChatAns(bean.chatNo, 0)
                        } else {
                            currentList.toMutableList().also {
                                it.removeAt(i)
                                it.add(i, bean.copy(showTxt = !bean.showTxt))
                                submitList(it)
                                toRvStop(i)
                            }
                        }
                    }
                    R.id.btnPlayAudio -> {
                        // Only answered rows (status 2) with audio can play. If audio is already
                        // playing, the tap stops audio and video and returns, so a second tap acts
                        // as stop.
                        if (bean.status==2&&!bean.answerAudio.isNullOrEmpty()) {
                            if (MyAudioManager.getInstance()?.isPlaying==true){
                                mBinding.videoPlayer.currentPlayer.onVideoPause()
                                MyAudioManager.stopAudio()
                                return@setOnItemClidListener
                            }
                            if (bean.answerAudio.isNullOrEmpty()){
                                mBinding.videoPlayer.currentPlayer.onVideoPause()
                            }else{

                                playDigitalVideo(bean.answerEN)
                            }
                            MyAudioManager.startAsyncAudio(bean.answerAudio)
                        }else{
                            showToast(this@DigitalHumanActivity,"暂无音频")
                        }
                    }
                    R.id.btnListen -> {
                        // audioStatus -1 only shows a toast and 0 or 1 request the audio with mode
                        // 1. 2 toggles playback the same way btnPlayAudio does, and any other
                        // value does nothing.
                        when (bean.audioStatus) {
                            -1 -> showToast(this@DigitalHumanActivity, "英文听力生成失败")
                            0, 1 -> {
                                        mViewModel.getSingleChatAns(bean.chatNo, 1)
                                    }
                            2 -> {
                                if (MyAudioManager.getInstance()?.isPlaying==true){
                                    MyAudioManager.getInstance()?.stop()
                                    mBinding.videoPlayer.currentPlayer.onVideoPause()
                                }else{
                                    if (bean.answerAudio.isNullOrEmpty()){
                                        mBinding.videoPlayer.currentPlayer.onVideoPause()
                                    }else{
                                        playDigitalVideo(bean.answerEN)
                                    }
                                        MyAudioManager.startAsyncAudio(bean.answerAudio)
                                }
                            }
                        }
                    }
                    // Hides or shows this row's text. The change stays local and is never sent to
                    // the view model.
                    R.id.btnEye -> {
                        currentList.toMutableList().also {
                            it.removeAt(i)
                            it.add(i, bean.copy(noEye = !bean.noEye))
                            submitList(it)
                        }
                    }
                    // Tells the server and flips the flag in the list at once, without waiting for
                    // a reply.
                    R.id.btnCollect->{
                        mViewModel.updateCollect(bean.chatNo, !bean.collected)
                        currentList.toMutableList().also {
                            it.removeAt(i)
                            it.add(i, bean.copy(collected = !bean.collected))
                            submitList(it)
                        }
                    }
                }
            }
        }
    }
    /**
     * Index of the selected topic, -1 when none. It goes back to -1 whenever a new topic list
     * arrives, because old indices no longer match.
     */
    private var topicIndex: Int = -1
    /**
     * Single-select topic list: clicking an unselected topic clears the previous selection and
     * selects the clicked one. Clicking the selected topic does nothing.
     */
    private val topicAdapter by lazy {
        TopicListAdapter(mActivity).apply {
            setOnItemClickListener { _, bean, i ->
                if (!bean.sel) {
                    currentList.toMutableList().also {
                        // The previous selection is cleared from the copy before the new one is
                        // set, so at most one bean has sel = true.
                        if (topicIndex !=-1){
                            it.removeAt(topicIndex)
                            it.add(topicIndex, currentList[topicIndex].copy(sel = false))
                        }
                        it.removeAt(i)
                        it.add(i, bean.copy(sel = true))
                        submitList(it)
                        topicIndex = i
                    }
                }
            }
        }
    }

    override fun getDataBindingConfig(): DataBindingConfig {
       // Binds the layout to the view model and to a ClickProxy, whose methods the layout calls.
       return  DataBindingConfig(R.layout.activity_digital_human, BR.viewModel, mViewModel)
            .addBindingParam(BR.clickProxy, ClickProxy())
    }

    inner class ClickProxy {
        fun toSetting() {
            // Speed and volume chosen in the settings dialog are saved to MMKV under "audioSpeed"
            // and "audioVolume".
            val dialog = ChatSettingDialog(this@DigitalHumanActivity) { speed, vol ->
                MMKVUtils.encode("audioSpeed", speed)
                MMKVUtils.encode("audioVolume",vol)
            }
            settingDialog = dialog.showMyDialog(supportFragmentManager)
        }

        fun back() {
            // Asks for confirmation before ending the chat; the hardware back key goes through
            // here too.
            showCommonDialog(this@DigitalHumanActivity,
                SpannableString("确定要终止对话吗？"),"确定","取消", ClickProxyBack(this@DigitalHumanActivity))

        }

        fun toTopic() {
            // Pauses the presenter video so it does not keep playing behind the topic panel.
            mBinding.videoPlayer.currentPlayer.onVideoPause()
            showTopicView(true)
        }

        fun toTopicRefresh() {
            mViewModel.getTopicList()
        }

        fun toTopicCancel() {
            showTopicView(false)
        }


        /**
         * Three paths. A non-VIP user with trial time answers locally. A non-VIP user without it
         * gets the guide dialog. A VIP user disables buttons, sends the question and scrolls.
         */
        fun toTopicConfirm() {
            if (!isVip() && hasTrial()) {
                val itemCount = topicAdapter.itemCount
                // Skips silently when nothing is selected (topicIndex -1) or the index is past the
                // current list.
                if (topicIndex in 0 until itemCount) {
                    // Index 0 means a random pick from the rest. With five topics, selecting the
                    // first sends one of topics 1 to 4.
                    val ques = if (topicIndex==0) topicAdapter.currentList.drop(1).random() else topicAdapter.currentList[topicIndex]
                    val que = ques.questionEN
                    if (que.isNullOrEmpty()) {
                        showToast(this@DigitalHumanActivity, "问题为空")
                        return
                    }
                  submitTrialQue(que)
                    showTopicView(false)
                }

            } else {
                if (!isVip()) {
                    if (mVipDialog == null || mVipDialog?.isShowing == false) {
                        mVipDialog =
                            showVipGuideDialog(this@DigitalHumanActivity, ClickProxyToTopicConfirm(this@DigitalHumanActivity))
                    }
                } else {
                    val itemCount = topicAdapter.itemCount
                    if (topicIndex in 0 until itemCount) {
                        val ques = if (topicIndex==0) topicAdapter.currentList.drop(1).random() else topicAdapter.currentList[topicIndex]
                        val que = ques.questionEN
                        if (que.isNullOrEmpty()) {
                            showToast(this@DigitalHumanActivity, "问题为空")
                            return
                        }
                        canClickBtn(false)
                        submitTrialQue(que)
                        showTopicView(false)
                        toRvStop()
                    }
                }
            }
        }

        fun toTips() {
            if (!isVip()) {
                // Non-VIP branch: toggles a tip row built locally from trialList. The row is found
                // by its chatNo "tips", and the tip button's selected state mirrors whether it is
                // shown.
                val list = adapter.currentList.toMutableList()
                val tipsIndex = adapter.currentList.indexOfFirst { it.chatNo == "tips" }
                if (tipsIndex != -1) {
                    list.also {
                        it.removeAt(tipsIndex)
                        adapter.submitList(list)
                        toRvStop()
                       mBinding.tvTip.isSelected = false
                    }
                } else {
                    if (trialList.isEmpty()) {
                        return
                    }
                    if (adapter.currentList.size != 0) {
                        // Finds the trial entry whose question matches the last row's question and
                        // shows the next entry's answer. The last entry repeats instead of
                        // wrapping. With three entries, a match at 1 gives entry 2, and a match at
                        // 2 gives entry 2 again.
                        val index =
                            trialList.indexOfFirst { it.questionEN == adapter.currentList.last().question }
                        if (index != -1) {
                            val que =
                                if (index == trialList.size - 1) trialList.last() else trialList[index + 1]
                            val copy = que.copy()
                            list.add(
                                StudyChatBean(
                                    copy.id, 2, copy.questionEN, copy.answerZH, copy.answerEN, "tips",
                                    "", "", -1, false, false, false, false, "", ""
                                )
                            )
                        } else {
                            // The last row's question is not among the trial questions, so the tip
                            // falls back to the first trial entry.
                            val que = trialList.first()
                            val copy = que.copy()
                            list.add(
                                StudyChatBean(
                                    copy.id, 2, copy.questionEN, copy.answerZH, copy.answerEN, "tips",
                                    "", "", -1, false, false, false, false, "", ""
                                )
                            )
                        }
                    } else {
                        val que = trialList.first()
                        val copy = que.copy()
                        list.add(
                            StudyChatBean(
                                copy.id, 2, copy.questionEN, copy.answerZH, copy.answerEN, "tips",
                                "", "", -1, false, false, false, false, "", ""
                            )
                        )
                    }
                    adapter.submitList(list)
                    toRvStop(list.size - 1)
                    mBinding.tvTip.isSelected = true
                }
            } else {
                if (adapter.itemCount == 0) {
                    showToast(this@DigitalHumanActivity, "暂无可提示信息")
                    return
                }
                // VIP branch: a selected tip button means a tip row is shown, so this removes it
                // and deselects.
                if (mBinding.tvTip.isSelected) {
                    val list = adapter.currentList.toMutableList()
                    val tipsIndex = adapter.currentList.indexOfFirst { it.chatNo == "tips" }
                    if (tipsIndex != -1) {
                        list.removeAt(tipsIndex)
                        adapter.submitList(list)
                        toRvStop()
                    }
                    mBinding.tvTip.isSelected = false
                } else {
                    // The last row must be answered (status 2) before a tip can be asked for.
                    if (adapter.currentList[adapter.itemCount - 1].status != 2) {
                        showToast(this@DigitalHumanActivity, "数字人提示正在生成中...")
                        return
                    } else {
                        // Reuses the cached tip when its question equals the last row's English
                        // answer, which saves a request.
                        if (mViewModel.tipsResult.value != null && adapter.currentList[adapter.itemCount - 1]
                                .answerEN == (mViewModel.tipsResult.value?.question ?: "")
                        ) {
                            val list = adapter.currentList.toMutableList()
                            list.add(mViewModel.tipsResult.value!!)
                            adapter.submitList(list)
                            toRvStop()
                            mBinding.tvTip.isSelected = true
                            return
                        }
                    }
                    // The tip button stays disabled until the tipsResult observer, or a loadState
                    // error containing "tip--", turns it back on.
                    mBinding.tvTip.isEnabled = false
                    mViewModel.submitChatTip(adapter.currentList[adapter.itemCount - 1].answerEN)
                }
            }
        }

        fun toCloseSend() {
            // Hides the recording card, resets the list padding and stops the engine without
            // sending anything.
            mBinding.cvContent.visibility = View.GONE
            toUpRv(false, mBinding.cvContent)
            mBinding.shareButton.visibility = View.GONE
            mBinding.ivListener.visibility = View.VISIBLE
            engine.sendDirective(SpeechEngineDefines.DIRECTIVE_SYNC_STOP_ENGINE, "")
        }

        fun toSubmitTranslate() {
            // The button text works as the panel's state. "直接发送" sends the recognized subtitle
            // text and "发送英文" sends the translation held in priceText. Any other text stops
            // recognition and asks for a translation, after which the tranResult observer sets one
            // of those two texts.
            if (mBinding.confirmButton.text == "直接发送") {
               mBinding.bottomLayout.visibility = View.GONE
               mBinding.actionBar.visibility = View.VISIBLE
               mBinding.tvSpeak.visibility = View.VISIBLE
               mBinding.ivListener.visibility = View.VISIBLE
                canClickBtn(false)
                submitTrialQue( mBinding.subtitleText.text.toString())
            } else if (mBinding.confirmButton.text == "发送英文") {
                mBinding.bottomLayout.visibility = View.GONE
                mBinding.actionBar.visibility = View.VISIBLE
                mBinding.tvSpeak.visibility = View.VISIBLE
                mBinding.ivListener.visibility = View.VISIBLE
                canClickBtn(false)
                submitTrialQue(mBinding.priceText.text.toString())
            } else {
                engine.sendDirective(SpeechEngineDefines.DIRECTIVE_SYNC_STOP_ENGINE, "")
                val que =  mBinding.subtitleText.text.toString()
                // The listening placeholder text is never sent for translation.
                if (que.isNotEmpty() && que != "正在聆听...") {
                    mBinding.confirmButton.text="正在翻译..."
                    showLoading("正在加载...")
                    mViewModel.submitTranslateTask(que)
                }
            }
        }

        fun toTranslate() {
            mBinding.videoPlayer.currentPlayer.onVideoPause()
            // Translation is VIP-only. Non-VIP users get the guide dialog, with a callback object
            // that comes back here.
            if (!isVip()) {
                if (mVipDialog == null || mVipDialog?.isShowing == false) {
                    mVipDialog =
                        showVipGuideDialog(this@DigitalHumanActivity, ClickProxyToTranslate(this@DigitalHumanActivity))
                }
                return
            }
            checkXXPermission(this@DigitalHumanActivity,
                "我们需要申请相机和麦克风权限以便录制视频，同时为了确保能够获取到正确的视频路径，我们还需要您的存储权限",
                arrayOf("android.permission.RECORD_AUDIO", "android.permission.MANAGE_EXTERNAL_STORAGE")
            ) {
                showTopicView(false)
                // Once permission is granted, swaps the action bar for the bottom translate panel
                // and resets recordStatus to 0 before recording starts.
                mBinding.let {
                    it.bottomLayout.visibility = View.VISIBLE
                    it.actionBar.visibility = View.GONE
                    it.tvSpeak.visibility = View.GONE
                    it.ivListener.visibility = View.GONE
                }
                mViewModel.recordStatus.set(0)
                ClickProxyToTranslateSync(this@DigitalHumanActivity)()
            }
        }

        /**
         * Toggles playback of the last row's answer.
         */
        fun toListener() {
            val isVip = isVip()
            if (!isVip) {
                if (mVipDialog == null || mVipDialog?.isShowing == false) {
                    mVipDialog = showVipGuideDialog(this@DigitalHumanActivity, ClickProxyToListener(this@DigitalHumanActivity))
                }
            } else {
                if (adapter.itemCount==0){
                    showToast(this@DigitalHumanActivity, "暂无音频")
                    return
                }
                val lastChat = adapter.currentList.last()
                if (lastChat.answerAudio.isNullOrEmpty()) {
                    showToast(this@DigitalHumanActivity, "音频未生成")
                } else {
                   // The player's state, not the row's noEye (its hide-text flag), says play or stop.
                   if (MyAudioManager.getInstance()?.isPlaying == true){
                       mBinding.tvListener.isSelected = false
                       mBinding.videoPlayer.currentPlayer.onVideoPause()
                       MyAudioManager.stopAudio()
                   }else{
                       mBinding.tvListener.isSelected = true
                       playDigitalVideo(lastChat.answerEN)
                       MyAudioManager.startAsyncAudio(lastChat.answerAudio)
                   }
                    // ivListener is marked selected after either branch; only tvListener follows
                    // play and stop.
                    mBinding.ivListener.isSelected = true
                }
            }
        }

        fun toCloseTranslate() {
            // Restores the normal action bar and stops the engine, leaving any recognized text
            // unsent.
            mBinding.bottomLayout.visibility = View.GONE
            mBinding.actionBar.visibility = View.VISIBLE
            mBinding.tvSpeak.visibility = View.VISIBLE
            mBinding.ivListener.visibility = View.VISIBLE
            engine.sendDirective(SpeechEngineDefines.DIRECTIVE_SYNC_STOP_ENGINE, "")
        }
    }

    /**
     * Enables or disables the six action views together. Callers pass false just before sending a
     * question, and the result and error observers pass true.
     */
    private fun canClickBtn(enabled: Boolean) {
        mBinding.let {
            closeBtn(it.tvSpeak, enabled)
            closeBtn(it.tvListener, enabled)
            closeBtn(it.tvTranslate, enabled)
            closeBtn(it.tvTopic, enabled)
            closeBtn(it.tvTip, enabled)
            closeBtn(it.ivListener, enabled)
        }
    }
    private fun closeBtn(view: View, enabled: Boolean) {
        // A view whose id is alwaysEnabledView keeps its enabled state, but its alpha still shows
        // 0.6 when disabled.
        if (view.id != R.id.alwaysEnabledView) {
            view.isEnabled = enabled
        }
        view.alpha=if (enabled) 1f else 0.6f
    }

    // Opens the login page, or the VIP page matching the user's VIP type, once the guide dialog is confirmed
    private fun toVipPage(isConfirm: Boolean) {
        if (isConfirm) {
            if (!isLogin()) {
                startActivity(Intent(this, LoginActivity::class.java))
            } else {
                var page: Class<*> = VipVideoActivity::class.java
                if (VipVideoActivity::class.java.simpleName == "VipVideoActivity" && isCoinVip()) {
                    page = CoinVipVideoActivity::class.java
                } else if (VipVideoActivity::class.java.simpleName == "VipAnimeActivity" && isCoinVip()) {
                    page = CoinVipAnimeActivity::class.java
                }
                val intent = Intent(this, page)
                intentValues(intent, arrayOf())
                startActivity(intent)
            }
        }
    }

    private fun initHSEngine(){
            // Options are set before initEngine, and the listener is attached after it. A non-zero
            // init result is only logged; the listener is still attached and later directives are
            // still sent.
            engine.createEngine()
            engine.setContext(applicationContext)
            engine.setOptionString("engine_name", "asr")
            engine.setOptionString("uid", MMKVUtils.decodeString("userId"))
            engine.setOptionString("log_level", "WARN")
            engine.setOptionString("appid", "YOUR_APP_ID")
            engine.setOptionString("token", "Bearer;YOUR_ACCESS_TOKEN")
            engine.setOptionString("asr_address", "wss://openspeech.bytedance.com")
            engine.setOptionString("asr_uri", "/api/v2/asr")
            engine.setOptionString("asr_cluster", "volcengine_streaming_common")
            engine.setOptionString("tts_voice_type_online", "zh_female_wanqudashu_moon_bigtts")
            engine.setOptionString("recorder_data_source_type", "Recorder")
            engine.setOptionInt("vad_max_speech_duration", 60000)
            engine.setContext(applicationContext)
            val ret: Int = engine.initEngine()
            if (ret != 0) {
                Log.e("speechengine", "Init Engine Faile: $ret")
            }
            engine.setListener({ type, data, _ ->
                val jsonData = String(data, Charsets.UTF_8)
                when (type) {
                    // Start, stop, error and result handlers each post their UI changes with
                    // runOnUiThread, so this listener does not touch views directly.
                    SpeechEngineDefines.MESSAGE_TYPE_ENGINE_START -> {
                        Log.i("speechengine", "Callback: 引擎启动成功: data: $jsonData")
                        speechStart()
                    }
                    SpeechEngineDefines.MESSAGE_TYPE_ENGINE_STOP -> {
                        Log.i("speechengine", "Callback: 引擎关闭: data: $jsonData")
                        speechStop()
                    }
                    2301 -> {
                        Log.i("speechengine", "Callback: 建连成功: data: $jsonData")
                    }
                    SpeechEngineDefines.MESSAGE_TYPE_ENGINE_ERROR -> {
                        Log.e("speechengine", "Callback: 错误信息: $jsonData")
                        speechError(jsonData)
                    }
                    SpeechEngineDefines.MESSAGE_TYPE_PARTIAL_RESULT -> {
                        Log.d("speechengine", "Callback: ASR 当前请求的部分结果\ndata=$jsonData")
                        speechAsrResult(jsonData, false)
                    }
                    SpeechEngineDefines.MESSAGE_TYPE_FINAL_RESULT -> {
                        Log.i("speechengine", "Callback: ASR 当前请求最终结果\ndata=$jsonData")
                        speechAsrResult(jsonData, true)
                    }
                    1600 -> {
                        Log.d("speechengine", "Callback: 录音音量")
                    }
                    else -> {}
                }
            })
    }


    @SuppressLint("ClickableViewAccessibility")
    override fun initView() {
        mHandler = Handler(mainLooper)
        mViewModel.teaId.set(intent.getIntExtra("teacherId", -1))
        starX = ScreenUtils.getScreenWidth(this@DigitalHumanActivity) / 3
        val binding = mBinding
        // A non-VIP user with trial time sees the countdown. For example, a stored "trialTimes" of
        // 120 starts a 120000 ms timer.
        if (isVip() || !hasTrial()) {
            binding.countText.visibility = View.GONE
        } else {
            binding.countText.visibility = View.VISIBLE
            currentTime = MMKVUtils.decodeInt("trialTimes")
            timeCount = TimeUtils(currentTime * 1000L, DigitalHumanTimeListener(binding, this))
        }
        // Pauses the presenter video one second after launch.
        mHandler?.postDelayed({
            binding.videoPlayer.currentPlayer.onVideoPause()
        },1000)
        binding.styleList.adapter = adapter
        binding.styleList.addItemDecoration(TopFadeDecoration(ScreenUtils.dip2px(150f)))
        // Hold-to-speak: down starts recording, and moving left of starX enlarges and highlights
        // the cancel button. Releasing or cancelling stops recording, and the question is sent
        // only outside that zone. On a 1080 px wide screen starX is 360, so letting go at x = 200
        // cancels. Returning true keeps move and up events coming.
        binding.tvSpeak.setOnTouchListener(object : View.OnTouchListener{
            override fun onTouch(v: View?, event: MotionEvent?): Boolean {
                loge("settign+"+event!!.action)
                when (event.action) {
                    MotionEvent.ACTION_DOWN -> {
                        recordBtnTouchDown()
                        return true
                    }
                    MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                        binding.shareButton.scaleX = 1f
                        binding.shareButton.scaleY = 1f
                        binding.shareButton.isSelected = false
                        binding.tryButton.alpha = 1f
                        recordBtnTouchUp(event.x < starX)
                        return true
                    }
                    MotionEvent.ACTION_MOVE -> {
                        if (event.x < starX) {
                            binding.shareButton.scaleX = 1.3f
                            binding.shareButton.scaleY = 1.3f
                            binding.shareButton.isSelected = true
                            binding.tryButton.alpha = 0.5f
                        } else {
                            binding.shareButton.scaleX = 1f
                            binding.shareButton.scaleY = 1f
                            binding.shareButton.isSelected = false
                            binding.tryButton.alpha = 1f
                        }
                        return true
                    }
                    else -> {
                        return false
                    }
                }
            }
        })
        // When answer audio finishes, the presenter video pauses too.
        MyAudioManager.getInstance()?.setOnCompletionListener {
            binding.videoPlayer.currentPlayer.onVideoPause()
        }
        initHSEngine()
        checkXXPermission(this@DigitalHumanActivity,
            "我们需要申请相机和麦克风权限以便录制视频，同时为了确保能够获取到正确的视频路径，我们还需要您的存储权限",
            arrayOf("android.permission.RECORD_AUDIO", "android.permission.MANAGE_EXTERNAL_STORAGE"),
            DigitalHumanInitViewNoop
        )
    }
   /**
    * Non-VIP users get the trial entry whose English answer matches; if there is none, the player
    * just resumes what it had. VIP users always get the fixed video, muted through a player-init
    * listener that is set again on every call.
    */
   private fun playDigitalVideo(answerEN:String?){
       if (!isVip()){
           val trial = trialList.firstOrNull {
               it.answerEN==answerEN
           }
           if (trial!=null){
               mBinding.videoPlayer.loadCover(trial.video,trial.cover)
               mBinding.videoPlayer.startPlayLogic()
               val msg = "视频data=" + GsonUtil.GsonString(trial)
               loge(msg)
           }else{
               mBinding.videoPlayer.currentPlayer.onVideoResume()
           }
       }else{
           GSYVideoManager.instance().setPlayerInitSuccessListener { mp, _ ->
               mp.setVolume(0f, 0f)
               GSYVideoManager.instance().setNeedMute(true)
           }
           mBinding.videoPlayer.loadCover(testVideo,testCover)
           mBinding.videoPlayer.startPlayLogic()
       }
    }

    /**
     * Shows recognized speech in both text views and hides the loading and speaking animations.
     * recordBtnTouchUp later sends titleText, and toSubmitTranslate reads subtitleText.
     */
    private fun setResultText (result:String) {
        mBinding.let {
            it.titleText.text=result
            it.subtitleText.text=result
            it.loadingAnimation.visibility=View.GONE
            it.speakingAnimation.visibility=View.GONE
        }
    }
    /**
     * Posts the start task with no delay instead of running it at once. That gives
     * recordBtnTouchUp a chance to remove it with removeCallbacks if the finger lifts first.
     */
    private fun recordBtnTouchDown() {
        recordIsRunning = false
        recordRunnable = Runnable {
            mBinding.videoPlayer.currentPlayer.onVideoPause()
            // Only VIP users or those with trial time get the permission request and recording;
            // others see the guide dialog.
            if (isVip() || hasTrial()) {
                checkXXPermission(this@DigitalHumanActivity,
                    "我们需要申请相机和麦克风权限以便录制视频，同时为了确保能够获取到正确的视频路径，我们还需要您的存储权限",
                    arrayOf("android.permission.RECORD_AUDIO", "android.permission.MANAGE_EXTERNAL_STORAGE"),
                    RecordTouchDownStart(this@DigitalHumanActivity)
                )
            }else{
                if (mVipDialog == null || mVipDialog?.isShowing == false) {
                    mVipDialog =
                        showVipGuideDialog(this@DigitalHumanActivity, RecordTouchDownConfirm(this@DigitalHumanActivity))
                }
            }

        }
        mHandler?.postDelayed(recordRunnable!!, 0)
    }

    /**
     * isBound is true when the finger was released inside the cancel zone.
     */
    private fun recordBtnTouchUp(isBound: Boolean) {
        // Called from onTouch on the main thread, so this block runs at once. recordRunnable is
        // therefore already null when the check below runs, unless the block was queued instead.
        runOnUiThread{
            mBinding.let {
                it.shareButton.scaleX = 1f
                it.shareButton.scaleY = 1f
                it.cvContent.visibility = View.GONE
                toUpRv(false,it.cvContent)
                it.tvSpeak.text = "按住说话"
            }
            engine.sendDirective(SpeechEngineDefines.DIRECTIVE_SYNC_STOP_ENGINE, "")
            mBinding.shareButton.visibility = View.GONE
            mBinding.ivListener.visibility = View.VISIBLE
            if (isBound) {
                showToast(this,"取消发送")
            } else {
                val value = mBinding.titleText.text.toString()
                // Sends the recognized text unless it is empty or still the listening placeholder.
                if (value.isNotEmpty() && value != "正在聆听...") {
                    canClickBtn(false)
                    submitTrialQue(mBinding.titleText.text.toString())
                } else {
                    showToast(this,"未检测到声音")
                }
            }
            mHandler?.removeCallbacks(recordRunnable!!)
            recordRunnable = null
        }
        if (recordIsRunning) {
            recordIsRunning = false
            Log.i("speechengine", "AsrTouch: Finish")
            mFinishTalkingTimestamp = System.currentTimeMillis()
            Log.i("speechengine", "Directive: DIRECTIVE_FINISH_TALKING")
            engine.sendDirective(SpeechEngineDefines.DIRECTIVE_FINISH_TALKING, "")
        } else {
            if (recordRunnable != null) {
                Log.i("speechengine", "AsrTouch: Cancel")
                mHandler?.removeCallbacks(recordRunnable!!)
                recordRunnable = null
            }
        }
    }

    /**
     * Any tip row is dropped first. VIP questions go to the server. Non-VIP users with trial time
     * get a local row answered from trialList. Without trial time, the buttons the caller disabled
     * come back and the guide dialog is shown.
     */
    fun submitTrialQue(que:String) {
        val list = adapter.currentList.toMutableList()
        val tipsIndex = adapter.currentList.indexOfFirst { it.chatNo == "tips" }
        if (tipsIndex!=-1){
            list.removeAt(tipsIndex)
            loge("移除+"+tipsIndex+ " -"+adapter.itemCount)
            mBinding.tvTip.isSelected = false
        }
        if (isVip()){
           adapter.submitList(list)
           mViewModel.submitChatQue(que)
        }else{
            if (hasTrial()){
                loge(adapter.currentList.size.toString())
                // Finds the trial entry whose answer matches the last non-tip row and answers with
                // the next entry, wrapping to the first. With three entries, a last answer at
                // index 2 gives entry 0.
                val content = adapter.currentList.lastOrNull { it.chatNo!="tips" }?.answerEN?:""
                val answerEnIndex = trialList.indexOfFirst { it.answerEN ==content }
                if (answerEnIndex!=-1){
                    val trialCopy =if (answerEnIndex==trialList.size-1) trialList.first().copy() else trialList[answerEnIndex+1].copy()
                    list.add(StudyChatBean(trialCopy.id, 1, que, trialCopy.answerZH,
                        trialCopy.answerEN, "", "", "", -1, false, false, false, false, "", ""))
                }else{
                    // No trial list yet (still loading, failed or empty): nothing to answer with.
                    val first = trialList.firstOrNull()?.copy() ?: return canClickBtn(true)
                    list.add(StudyChatBean(first.id, 1, que, first.answerZH,
                        first.answerEN, "", "", "", -1, false, false, false, false, "", ""))
                }
                adapter.submitList(list)
                toRvStop()
                   // Fakes the server delay. After one second the last row still at status 1
                   // becomes status 2, its video plays, the list scrolls and the buttons come back
                   // on.
                   mHandler?.postDelayed({
                       val newList = adapter.currentList.toMutableList()
                       val index = adapter.currentList.indexOfLast { it.status==1 }
                       if (index !=-1){
                           newList.removeAt(index)
                           newList.add(index, adapter.currentList[index].copy(status = 2))
                           adapter.submitList(newList)

                           playDigitalVideo(adapter.currentList[index].answerEN)
                           toRvStop()
                           canClickBtn(true)
                       }else{
                           canClickBtn(true)
                       }
                   },1000)
            }else{
                // No trial time left: turns the buttons back on and offers the VIP or login page.
                canClickBtn(true)
                if (mVipDialog == null || mVipDialog?.isShowing == false) {
                    mVipDialog =
                        showVipGuideDialog(this@DigitalHumanActivity) { toVipPage(it) }
                }
            }
        }
    }

    override fun initData() {
        // A tip result turns the tip button back on. Status 2 replaces any existing tip row with
        // the new one; any other status only deselects the button.
        mViewModel.tipsResult.observe(this@DigitalHumanActivity) {
            mBinding.tvTip.isEnabled = true
            if (it.status == 2) {
                val list = adapter.currentList.toMutableList()
                val indexOf = adapter.currentList.indexOfFirst { e -> e.chatNo == "tips" }
                if (indexOf != -1) {
                    list.removeAt(indexOf)
                }
                list.add(it)
                adapter.submitList(list)
               mBinding.tvTip.isSelected = true
                toRvStop()
            } else {
               mBinding.tvTip.isSelected = false
            }
        }

        mViewModel.chatStatusError.observe(this@DigitalHumanActivity) {
            // Shows the error and turns the buttons back on, which ends the wait that
            // canClickBtn(false) started.
            showToast(this@DigitalHumanActivity,it)
            canClickBtn(true)
        }

        mViewModel.topicResult.observe(this@DigitalHumanActivity) {
            // A fresh topic list clears the selection, because the old index may point at a
            // different topic.
            topicIndex =-1
            topicAdapter.submitList(it)
        }

        mViewModel.submitChatResult.observe(this@DigitalHumanActivity) {
           // The server's new row is appended, then its answer is requested with mode 2 so the
           // observer below plays it on arrival.
           val list = adapter.currentList.toMutableList()
            list.add(it)
            adapter.submitList(list)
            toRvStop(list.size-1)
            mViewModel.getSingleChatAns(it.chatNo, 2)
        }
        // first is compared with the mode values the callers pass (0 from btnShowText, 1 from
        // btnListen, 2 after submit). 2 replaces the row and plays its video and audio. Other
        // values only replace the row, and 0 also forces its text visible. Rows no longer in the
        // list are ignored.
        mViewModel.singleChatResult.observe(this@DigitalHumanActivity) {
            canClickBtn(true)
            when (it.first) {
                2 -> {
                    val indexOfFirst = adapter.currentList.indexOfFirst { e ->
                        e.chatNo == it.second.chatNo
                    }
                    if (indexOfFirst != -1) {
                        val list = adapter.currentList.toMutableList()
                        list.removeAt(indexOfFirst)
                        list.add(indexOfFirst, it.second.copy())
                        adapter.submitList(list)
                    }

                    if (it.second.answerAudio.isNullOrEmpty()){
                        mBinding.videoPlayer.currentPlayer.onVideoPause()
                    }else{
                        playDigitalVideo(it.second.answerEN)
                    }
                    MyAudioManager.startAsyncAudio(it.second.answerAudio)
                    toRvStop()
                }
                else -> {
                    val indexOfFirst = adapter.currentList.indexOfFirst { e ->
                        e.chatNo == it.second.chatNo
                    }
                    if (indexOfFirst != -1) {
                        val list = adapter.currentList.toMutableList()
                        list.removeAt(indexOfFirst)
                        list.add(indexOfFirst, it.second.copy(showTxt = if (it.first == 0) true else adapter.currentList[indexOfFirst].showTxt))
                        adapter.submitList(list)
                    }
                }
            }
        }
        // With no history and a greeting already loaded, a greeting row (id -2) is added;
        // otherwise the loaded list replaces the rows. After 300 ms the list jumps to the last row
        // once it has laid out.
        mViewModel.chatListResult.observe(this@DigitalHumanActivity) {
            val greeting = mViewModel.greetingResult.value
            if ((it==null||it.isEmpty())&&greeting!=null){
                val list = adapter.currentList.toMutableList()
                list.add(StudyChatBean(-2, 2, "", greeting.greetingZH, greeting.greetingEN, "", "", greeting.audio?:"",
                    2, false, false, false, false, "", ""))
                adapter.submitList(list)
            }else{
                adapter.submitList(it)
            }

            mBinding.styleList.postDelayed({
                mBinding.styleList.scrollToPosition(adapter.itemCount-1)
            }, 300)

        }
        mViewModel.tranResult.observe(this@DigitalHumanActivity) {
            // Status 2 puts the translation in priceText and sets the button to send English; any
            // other status falls back to sending the recognized text as is.
            hideLoading()
            if (it.status == 2) {
               mBinding.priceText.text = it.target
               mBinding.confirmButton.text = "发送英文"
            } else {
                mBinding.confirmButton.text = "直接发送"
            }
        }
        mViewModel.loadState.observe(this) {
            hideLoading()
            // Errors whose message contains "tip--" only turn the tip button back on; any other
            // error turns on every action button.
            if (it.errMessage.contains("tip--")) {
                mBinding.tvTip.isEnabled = true
            } else {
                canClickBtn(true)
            }
            showToast(this@DigitalHumanActivity, it.errMessage)
        }
        // Observers are registered before these requests so no result is missed. A stored chat
        // number loads the history; without one, a new chat number is created under cacheKey.
        mViewModel.getAIGreeting()
        mViewModel.chatNo.set(MMKVUtils.decodeString(cacheKey))
        val no = mViewModel.chatNo.get()
        if (no.isNullOrEmpty()) {
            mViewModel.createChatNo(cacheKey)
        } else {
            mViewModel.getStudyChatList(200)
        }
        // Replaces trialList, rebuilds trialChatList from it and shows the first entry's cover.
        mViewModel.trialResult.observe(this,{
            trialList.clear()
            trialList.addAll(it)
            trialChatList.clear()
            it.mapTo(ArrayList(it.size)) {info ->
                trialChatList.add(StudyChatBean(info.id, 1, info.questionEN,
                    info.answerZH, info.answerEN, "", "", "", 0, false, false, false, false, "", ""))
            }
            it.firstOrNull()?.let { first -> mBinding.videoPlayer.loadCover(first.otherVideo, first.cover) }
        })
        // Non-VIP users need the trial list for answers and tips. VIP users get the fixed video
        // loaded and paused 200 ms later.
        if (!isVip()){
            mViewModel.getChatTrialList()
        }else{
            playDigitalVideo("")
            mHandler?.postDelayed({
                mBinding.videoPlayer.onVideoPause()
            }, 200L)
        }
    }

    /**
     * Shows or hides the topic panel and the action bar in turn. The chat list gets bottom padding
     * of the panel height minus 80 dp so the rows stay visible above it: a 600 px panel at density
     * 3 gives 360 px. The padding is set in post so the panel height is already measured.
     */
    fun showTopicView(isShow: Boolean) {
       mBinding.let {
           it.actionBar.visibility = if (isShow) View.INVISIBLE else View.VISIBLE
           it.tvSpeak.visibility = if (isShow) View.INVISIBLE else View.VISIBLE
           it.ivListener.visibility = if (isShow) View.INVISIBLE else View.VISIBLE
           it.rootLayout.visibility = if (isShow) View.VISIBLE else View.GONE
           if (it.historyList.adapter==null){
               it.historyList.adapter = topicAdapter
           }
           it.styleList.post {
               it.styleList.setPadding(0, 0, 0, if (isShow) it.rootLayout.height - ScreenUtils.dip2px(80f) else 0)
               toRvStop()
           }
       }
        // Topics are fetched when the panel opens without any loaded.
        if (isShow){
            val value = mViewModel.topicResult.value
            if (value == null || value.isEmpty()){
                mViewModel.getTopicList()
            }
        }
    }

    /**
     * Smooth-scrolls after 500 ms to the given row, or to the last row when position is -1. With
     * no rows it does nothing.
     */
    private fun toRvStop(position: Int=-1) {
        if (adapter.itemCount==0) return
        mBinding.styleList.postDelayed({
            mBinding.styleList.smoothScrollToPosition(if (position==-1) adapter.itemCount-1 else position)
        }, 500)
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Back key presses go to the confirm dialog instead of closing, and the event is consumed.
        if (keyCode == KeyEvent.KEYCODE_BACK&&event!=null&&event.action==KeyEvent.ACTION_DOWN) {
            ClickProxy().back()
            return true
        } else
            return super.onKeyDown(keyCode, event)
    }

    /**
     * Stops the countdown and drops every pending handler task before the engine is destroyed, so
     * no delayed task runs against a torn-down screen.
     */
    override fun onDestroy() {
        timeCount?.cancle()
        timeCount = null
        mHandler?.removeCallbacksAndMessages(null)
        mAudioSampler?.release()
        Log.i("speechengine", "引擎析构销毁")
        engine.destroyEngine()
        super.onDestroy()
    }

    override fun onPause() {
        // Saves the remaining trial seconds only when a countdown exists, so VIP users never write
        // "trialTimes".
        if (timeCount != null) MMKVUtils.encode("trialTimes", currentTime)
        mBinding.videoPlayer.currentPlayer.onVideoPause()
        super.onPause()
    }

    /**
     * Engine start and stop callbacks set recordStatus to 1 or 0 on the UI thread.
     */
    fun speechStart() {
        mEngineStarted = true
        runOnUiThread(Runnable {
            mViewModel.recordStatus.set(1)
        })
    }

    fun speechStop() {
        mEngineStarted = false
        runOnUiThread(Runnable {
            mViewModel.recordStatus.set(0)
        })
    }

    /**
     * Shows the raw error JSON only when it has both err_code and err_msg; text that cannot be
     * parsed is just printed.
     */
    fun speechError(data: String?) {
        runOnUiThread({
            try {
                val jsonData = JSONObject(data)
                if (jsonData.has("err_code") && jsonData.has("err_msg")) {
                    showToast(this, data?:"")
                }
            } catch (e: JSONException) {
                e.printStackTrace()
            }
        })
    }

    /**
     * Partial and final results both replace the shown text instead of adding to it. For example,
     * {"result":[{"text":"hello"}]} shows "hello", while a missing result or empty text changes
     * nothing.
     */
    fun speechAsrResult(data: String?, isFinal: Boolean) {
        if (isFinal && mFinishTalkingTimestamp > 0) {
            mFinishTalkingTimestamp = 0
        }
        runOnUiThread({
            try {
                val jsonData = JSONObject(data)
                if (!jsonData.has("result")) {
                    return@runOnUiThread
                }
                val addedNew: String = jsonData.getJSONArray("result").getJSONObject(0).getString("text")
                if (addedNew.isEmpty()) {
                    return@runOnUiThread
                }
                setResultText(addedNew)
            } catch (e: JSONException) {
                e.printStackTrace()
            }
        })
    }
    /**
     * Same padding rule as showTopicView, for any covering view: height minus 80 dp when shown, 0
     * when hidden, then a scroll to the last row.
     */
    internal fun toUpRv(isShow: Boolean, view: View) {
        mBinding.styleList.post {
            mBinding.styleList.setPadding(
                0,
                0,
                0,
                if (isShow) view.height - ScreenUtils.dip2px(80f) else 0
            )
            toRvStop()
        }
    }
}
