/*
 * Runs a trial of a digital-human English chat. The user holds a button to speak, a streaming
 * speech recognizer fills the subtitle text, and on release that text is submitted as a question.
 * VIP users go through view model requests whose LiveData results are handled in initData. Non-VIP
 * users with a trial left get scripted answers from a loaded trial list, walked in order, with a
 * simulated two-second reply and a matching avatar video. Chat rows are never edited in place:
 * every change copies the adapter's current list, swaps or appends rows and submits the new list.
 * A row whose chatNo is "tips" is the hint row, and many handlers find it by that value. Startup
 * order matters: initView sets up the handler, the touch listener and the engine, and then
 * initData asks for the trial list, whose result creates or loads the chat.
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
import com.calleza.ai.databinding.ActivityDigitalHumanTrialBinding
import com.melrodor.ai.adapter.SpecialChatAdapter
import com.melrodor.ai.adapter.TopicListAdapter
import com.melrodor.ai.base.BaseActivity
import com.melrodor.ai.dialog.ChatSettingDialog
import com.melrodor.ai.ui.login.LoginActivity
import com.melrodor.ai.ui.vip.CoinVipAnimeActivity
import com.melrodor.ai.ui.vip.CoinVipVideoActivity
import com.melrodor.ai.ui.vip.VipVideoActivity
import com.melrodor.ai.utils.MyAudioManager
import com.melrodor.ai.utils.TopFadeDecoration
import com.melrodor.ai.utils.checkXXPermission
import com.melrodor.ai.utils.hasTrial
import com.melrodor.ai.utils.intentValues
import com.melrodor.ai.utils.isCoinVip
import com.melrodor.ai.utils.sendTalkingDataEvent
import com.melrodor.ai.utils.showCommonDialog
import com.melrodor.ai.utils.showVipGuideDialog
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

/**
 * Owns the speech engine, the chat and topic adapters, and the flags that gate the trial. Every UI
 * change goes through the main-thread Handler or runOnUiThread.
 */
class DigitalHumanTrialActivity : BaseActivity<DigitalHumanTrialViewModel, ActivityDigitalHumanTrialBinding>(){
    /**
     * Holds the work posted on touch down; touch up removes it from mHandler and sets the field
     * back to null.
     */
    private var recordRunnable: Runnable? = null
     var mAudioSampler: AudioSampler? = null

    /**
     * Cleared on touch down. If it is true at touch up, a finish-talking directive is sent to the
     * engine.
     */
    private var recordIsRunning = false
    /**
     * Set true by speechStart and false by speechStop, which both run from engine callbacks.
     */
    private var mEngineStarted = false
    private var mVipDialog: AlertDialog? = null

    /**
     * One third of the screen width, set in initView. A finger released to the left of this x
     * cancels the recording instead of sending it.
     */
    private var starX = 0

    private var settingDialog: DialogFragment? = null

    /**
     * Video and cover that VIP users get from playDigitalVideo; trial users get the video of the
     * matching trial instead.
     */
    private var testVideo = "https://media.example/chatgpt/english/video/20250122/digital.mp4"
    private var testCover = "http://data.example/chatgpt/english/video/20250122/4/1.jpg"

    /**
     * Created on the main looper in initView. It carries the record runnable and the simulated
     * trial reply, and onDestroy clears all of its callbacks.
     */
    private var mHandler: Handler? = null

    /**
     * Built once, the first time it is used (in initHSEngine), by invoking a SpeechEngineProvider
     * instance.
     */
    internal val engine: SpeechEngine by lazy {
        SpeechEngineProvider()()
    }

    /**
     * Read from MMKV under "trialTimes" when the activity is constructed, shown as mm:ss in
     * initView and written back under the same key in onPause.
     */
    var currentTime = MMKVUtils.decodeInt("trialTimes") //试用时间

    //聊天
    private val cacheKey by lazy {
        "user"+ MMKVUtils.decodeString("userId")+"chat" +intent.getIntExtra("teacherId",0)
    }

    /**
     * Handles clicks on the chat row's child buttons. Each branch that changes a row copies
     * currentList, replaces index i with a modified copy of data and submits the new list.
     */
    private val adapter by lazy {
        SpecialChatAdapter(mActivity).apply {
            addChildClickViewIds(R.id.btnShowText, R.id.btnCollect, R.id.btnListen, R.id.btnPlayAudio, R.id.btnEye)
            setOnItemClidListener { v, clickView, data, i ->
                when (clickView.id) {
                    R.id.btnShowText -> {
                        // With no answer text yet, the answer is requested with mode 0. The
                        // singleChatResult observer then forces showTxt true for that row.
                        // Otherwise showTxt is toggled locally.
                        if(data.answer.isNullOrEmpty()){
                            mViewModel.getSingleChatAns(data.chatNo,0)
                        }else{
                            val newList = currentList.toMutableList()
                            newList.removeAt(i)
                            newList.add(i, data.copy(showTxt = !data.showTxt))
                            submitList(newList)
                            toRvStop(i)
                        }
                    }
                    R.id.btnCollect -> {
                        // Sends the flipped collected state to the server and flips the local row
                        // at once, without waiting for a reply.
                        mViewModel.updateCollect(data.chatNo, !data.collected)
                        val newList = currentList.toMutableList()
                        newList.removeAt(i)
                        newList.add(i, data.copy(collected = !data.collected))
                        submitList(newList)
                    }
                    R.id.btnListen -> {
                        if(isVip()){
                            // audioStatus -1 shows the failure toast. A value of 0 or 1 asks for
                            // the audio with mode 1, whose result updates the row and keeps its
                            // showTxt. A value of 2 toggles playback.
                            when (data.audioStatus) {
                                -1 -> {
                                    showToast(this@DigitalHumanTrialActivity, "英文听力生成失败")
                                }

                                0, 1 -> {
                                    mViewModel.getSingleChatAns(data.chatNo, 1)
                                }
                                2 -> {
                                    // If audio is playing, both the audio and the video stop.
                                    // Otherwise the avatar video starts, or pauses when there is
                                    // no audio URL, and the audio is started.
                                    if (MyAudioManager.getInstance()?.isPlaying == true) {
                                        MyAudioManager.getInstance()?.stop()
                                        mBinding.videoPlayer.getCurrentPlayer().onVideoPause()
                                    } else {
                                        if(data.answerAudio.isNullOrEmpty()){
                                            mBinding.videoPlayer.getCurrentPlayer().onVideoPause()
                                        }else{
                                            playDigitalVideo(data.answerEN)
                                        }
                                        MyAudioManager.startAsyncAudio(data.answerAudio)
                                    }
                                }
                            }
                        }else{
                            // Non-VIP users only restart the video. playDigitalVideo then plays
                            // the matching trial clip, or resumes the player when no trial
                            // matches.
                            mBinding.videoPlayer.getCurrentPlayer().onVideoPause()
                            playDigitalVideo(data.answerEN)
                        }

                    }
                    R.id.btnPlayAudio -> {
                        // Playback needs an answered row (status 2) that has an audio URL.
                        if (data.status != 2 || data.answerAudio.isNullOrEmpty()) {
                            showToast(this@DigitalHumanTrialActivity, "暂无音频")
                        } else {
                            if (MyAudioManager.getInstance()?.isPlaying == true) {
                                mBinding.videoPlayer.getCurrentPlayer().onVideoPause()
                                MyAudioManager.stopAudio()
                            } else {
                                if(data.answerAudio.isNullOrEmpty()){
                                    mBinding.videoPlayer.getCurrentPlayer().onVideoPause()
                                }else{
                                    playDigitalVideo(data.answerEN)
                                }
                                MyAudioManager.startAsyncAudio(data.answerAudio)
                            }
                        }

                    }
                    R.id.btnEye -> {
                        // Flips noEye on this row only. toListener uses the same flag as the
                        // play/stop toggle for the last row.
                        val newList = currentList.toMutableList()
                        newList.removeAt(i)
                        newList.add(i, data.copy(noEye = !data.noEye))
                        submitList(newList)
                    }
                }
            }
        }
    }

    //话题
    private var topicIndex = -1
    /**
     * Single selection among topics: tapping an unselected row clears the previous selection and
     * marks the tapped one. Example: with row 2 selected, tapping row 4 gives row 2 sel=false, row
     * 4 sel=true and topicIndex 4. Tapping a row that is already selected does nothing.
     */
    private val topicAdapter by lazy {
        TopicListAdapter(mActivity).apply {
            setOnItemClickListener { v, data, i ->
                if (!data.sel) {
                    val newList = currentList.toMutableList()
                    if (topicIndex != -1) {
                        newList.removeAt(topicIndex)
                        newList.add(topicIndex, currentList[topicIndex].copy(sel = false))
                    }
                    newList.removeAt(i)
                    newList.add(i, data.copy(sel = true))
                    submitList(newList)
                    topicIndex = i
                }
            }
        }
    }

    /**
     * 当前选择的按钮状态
     */
    private  fun canClickBtn(enabled:Boolean){
        // Called with false while a question is waiting for its answer. Results, errors and the
        // simulated trial reply call it with true again.
        closeBtn(mBinding.tvSpeak, enabled)
        closeBtn(mBinding.tvListener, enabled)

        closeBtn(mBinding.tvTranslate, enabled)
        closeBtn(mBinding.tvTopic, enabled)
        closeBtn(mBinding.tvTip, enabled)
        closeBtn(mBinding.ivListener, enabled)
    }

    private fun closeBtn(btn: View, enabled: Boolean) {
        // The alwaysEnabledView button stays clickable when disabled; only its alpha drops to 0.6.
        if (btn.id != R.id.alwaysEnabledView) {
            btn.setEnabled(enabled)
        }
        btn.alpha = if (enabled) 1f else 0.6f
    }

    /**
     * Creates the engine, sets its string and int options, initializes it, and then attaches the
     * listener. The options are set between createEngine and initEngine. An init failure is only
     * logged, and the listener is attached anyway.
     */
    private  fun initHSEngine() {
        engine.createEngine()
        engine.setContext(this.getApplicationContext())
        engine.setOptionString("engine_name", "asr")
        engine.setOptionString("uid", MMKVUtils.decodeString("userId"))
        engine.setOptionString("log_level", "WARN")
        engine.setOptionString("appid", "YOUR_APP_ID") // 改成你自己的
        engine.setOptionString("token", "Bearer;YOUR_ACCESS_TOKEN")
        engine.setOptionString("asr_address", "wss://openspeech.bytedance.com")
        engine.setOptionString("asr_uri", "/api/v2/asr")
        engine.setOptionString("asr_cluster", "volcengine_streaming_common")
        engine.setOptionString(
            "tts_voice_type_online",
            "zh_female_wanqudashu_moon_bigtts"
        )
         engine.setOptionString(
            "recorder_data_source_type",
            "Recorder"
        )
         engine.setOptionInt(
            "vad_max_speech_duration",
            60000
        )
        engine.setContext(applicationContext)
        var creatRet = engine.initEngine()
        if (creatRet != 0) {
            Log.e(TAG, "Init Engine Faile: $creatRet")
        }
        // Decodes each callback's bytes as UTF-8 and sends them on by message type. Partial and
        // final results both update the subtitle. The start, stop and error handlers switch to the
        // UI thread themselves. Two further raw type codes are only logged.
        engine.setListener { type, data, len ->
            val sdata = String(data, Charsets.UTF_8)
            when (type) {
                SpeechEngineDefines.MESSAGE_TYPE_PARTIAL_RESULT -> {
                    Log.d(TAG, "Callback: ASR 当前请求的部分结果\ndata=$sdata")
                    speechAsrResult(sdata, false)
                }

                SpeechEngineDefines.MESSAGE_TYPE_FINAL_RESULT -> {
                    Log.i(TAG, "Callback: ASR 当前请求最终结果\ndata=$sdata")
                    speechAsrResult(sdata, true)
                }

                1600 -> {
                    Log.d(TAG, "Callback: 录音音量")
                }

                SpeechEngineDefines.MESSAGE_TYPE_ENGINE_START -> {
                    Log.i(TAG, "Callback: 引擎启动成功: data: $sdata")
                    speechStart()
                }

                SpeechEngineDefines.MESSAGE_TYPE_ENGINE_STOP -> {
                    Log.i(TAG, "Callback: 引擎关闭: data: $sdata")
                    speechStop()
                }

                SpeechEngineDefines.MESSAGE_TYPE_ENGINE_ERROR -> {
                    Log.e(TAG, "Callback: 错误信息: $sdata")
                    speechError(sdata)
                }

                2301 -> {
                    Log.i(TAG, "Callback: 建连成功: data: $sdata")
                }
            }
        }
    }

    /**
     * For non-VIP users, finds the trial whose questionEN equals the given answerEN and plays that
     * trial's video. If none matches, the player resumes whatever it had loaded. VIP users always
     * get the test video, muted.
     */
    private fun playDigitalVideo(answerEN: String?) {
        if(!isVip()){
            val trial = trialList.find { it.questionEN == answerEN } //试用

            if(trial!=null){
                mBinding.videoPlayer.loadCover(trial.video, trial.cover)
                mBinding.videoPlayer.startPlayLogic()

                loge("视频data=" + GsonUtil.GsonString(trial))
            }else{
                mBinding.videoPlayer.getCurrentPlayer().onVideoResume()
            }
        }else{
            // The mute hook is installed on the shared GSYVideoManager each time, before
            // startPlayLogic, so the player is silenced as soon as it initializes.
            GSYVideoManager.instance().setPlayerInitSuccessListener { player, _ ->
                player.setVolume(0f, 0f)
                GSYVideoManager.instance().setNeedMute(true)
            }

            mBinding.videoPlayer.loadCover(testVideo, testCover)
            mBinding.videoPlayer.startPlayLogic()
        }
    }

    /**
     * Builds the start-recording work and posts it to the main handler, so that touch up can find
     * it and remove it. The work pauses the video, then routes by state: isOver shows the VIP
     * dialog; hasTrial requests the audio permissions and hands over to the start callback;
     * anything else shows the VIP dialog.
     */
    private fun recordBtnTouchDown() {
        recordIsRunning = false
        recordRunnable = Runnable {
            mBinding.videoPlayer.getCurrentPlayer().onVideoPause()
            sendTalkingDataEvent("Home_Details_Speak_Click")
            // isOver turns true in submitTrialQue's simulated reply when a tip row is appended.
            // From then on, touching to talk only leads to the VIP dialog.
            if (isOver) {
                // The isShowing check keeps a second VIP dialog from stacking on top of one that
                // is already open.
                if (mVipDialog?.isShowing != true) {
                    sendTalkingDataEvent("Home_Details_Member_Pop_up")
                    mVipDialog = showVipGuideDialog(this@DigitalHumanTrialActivity, RecordBtnTouchDownLoginCallback(this@DigitalHumanTrialActivity))
                }
            } else {
                if (hasTrial()) {
                    checkXXPermission(
                        this@DigitalHumanTrialActivity,
                        "我们需要申请相机和麦克风权限以便录制视频，同时为了确保能够获取到正确的视频路径，我们还需要您的存储权限",
                        arrayOf(
                            "android.permission.RECORD_AUDIO",
                            "android.permission.MANAGE_EXTERNAL_STORAGE",
                        ),
                        RecordBtnTouchDownStartCallback(this@DigitalHumanTrialActivity)
                    )
                } else {
                    if (mVipDialog?.isShowing != true) {
                        sendTalkingDataEvent("Home_Details_Member_Pop_up")
                        mVipDialog = showVipGuideDialog(this@DigitalHumanTrialActivity, RecordBtnTouchDownVipCallback(this@DigitalHumanTrialActivity))
                    }
                }
            }

        }
        mHandler?.postDelayed(recordRunnable!!, 0)
    }

    //时间
    internal var timeCount: TimeUtils? = null


    internal var isTimeCheck = false

    /**
     * Resets the talk UI and stops the engine synchronously. It then either cancels or submits the
     * title text, and finally drops the posted record work.
     */
    private fun recordBtnTouchUp(isCancel: Boolean) {
        runOnUiThread {
            mBinding.shareButton.setScaleX(1f)
            mBinding.shareButton.setScaleY(1f)
            mBinding.cvContent.setVisibility(View.GONE)
            toUpRv(false, mBinding.cvContent)
            mBinding.tvSpeak.setText("按住说话")

            engine.sendDirective(SpeechEngineDefines.DIRECTIVE_SYNC_STOP_ENGINE, "")
            mBinding.shareButton.setVisibility(View.GONE)
            mBinding.ivListener.setVisibility(View.VISIBLE)
            if (isCancel) {
                showToast(this@DigitalHumanTrialActivity, "取消发送")
            } else { //发送内容
                val subTitle = mBinding.titleText.getText().toString()
                // "正在聆听..." is the listening placeholder, so it and empty text both count as no
                // speech. Real text disables the buttons until the answer arrives.
                if (subTitle.isNotEmpty() && subTitle != "正在聆听...") {
                    canClickBtn(false)
                    submitTrialQue(subTitle)
                } else {
                    showToast(this@DigitalHumanTrialActivity, "未检测到声音")
                }
            }
            mHandler?.removeCallbacks(recordRunnable!!)
            recordRunnable = null
        }


        // Sends finish-talking only while recordIsRunning is true, and records the time in
        // mFinishTalkingTimestamp.
        if (recordIsRunning) {
            recordIsRunning = false
            Log.i(TAG, "AsrTouch: Finish")
            mFinishTalkingTimestamp = System.currentTimeMillis()
            Log.i(TAG, "Directive: DIRECTIVE_FINISH_TALKING")
            engine.sendDirective(SpeechEngineDefines.DIRECTIVE_FINISH_TALKING, "")
        } else if (recordRunnable != null) {
            Log.i(TAG, "AsrTouch: Cancel")
            mHandler?.removeCallbacks(recordRunnable!!)
            recordRunnable = null
        }
    }


    /**
     * Writes the same recognized text to both labels. titleText is what touch up submits, and
     * subtitleText is what the translate panel sends or translates. Both animations are hidden.
     */
    private fun setResultText(text: String) {
        mBinding.titleText.setText(text)
        mBinding.subtitleText.setText(text)
        mBinding.loadingAnimation.setVisibility(View.GONE)
        mBinding.speakingAnimation.setVisibility(View.GONE)
    }

    /**
     * Set true once the scripted trial conversation has produced a tip. Recording, tips and
     * sending then lead to the VIP dialog.
     */
    private var isOver: Boolean = false
    /**
     * Replaced whenever trialResult arrives. Its order defines the scripted conversation that
     * submitTrialQue and toTips walk through.
     */
    private var trialList = ArrayList<TrialBean>() //体验列表
    /**
     * One row per trial, built with status 1. Only the first row is read, by the chatListResult
     * observer.
     */
    private var trialChatList = ArrayList<StudyChatBean>()

    /**
     * Scrolls to the given row, or to the last row when the argument is -1, after 500 ms. The
     * delay gives a list submitted just before time to update. The target index is computed inside
     * the delayed block, from the item count at that moment. Example: with 6 rows, -1 scrolls to
     * 5.
     */
    private fun toRvStop(position: Int = -1) {
        if (adapter.itemCount == 0) return
        mBinding.styleList.postDelayed(
            {
                val index = if (position == -1) adapter.itemCount - 1 else position
                mBinding.styleList.smoothScrollToPosition(index)
            },
            500
        )

    }

    /**
     * Registers every observer first and only then starts the load chain with getChatTrialList.
     * Its result drives chat creation or the loading of the history.
     */
    override fun initData() {
        // A ready tip (status 2) replaces any existing "tips" row and is appended at the end, and
        // the tip button turns selected. Any other status leaves the list alone and deselects the
        // button. Either way tvTip is re-enabled after being disabled in toTips.
        mViewModel.tipsResult.observe(this) {
            mBinding.tvTip.setEnabled(true)
            if (it.status == 2) {
                val newList = adapter.currentList.toMutableList()
                val index = adapter.currentList.indexOfFirst { s -> s.chatNo == "tips" }
                if (index != -1) {
                    newList.removeAt(index)
                }
                newList.add(it)
                adapter.submitList(newList)
                mBinding.tvTip.isSelected = true
            } else {
                mBinding.tvTip.isSelected = false
            }
            toRvStop()
        }

        mViewModel.chatStatusError.observe(this) {
            showToast(this@DigitalHumanTrialActivity, it)
            canClickBtn(true)
        }

        mViewModel.topicResult.observe(this) {
            topicIndex = -1
            topicAdapter.submitList(it)
        }

        // Appends the submitted question row, then asks for its answer with mode 2. The
        // singleChatResult branch for mode 2 swaps in the answered row and starts its audio.
        mViewModel.submitChatResult.observe(this) {
            val newList = adapter.currentList.toMutableList()
            newList.add(it)
            adapter.submitList(newList)
            toRvStop()
            mViewModel.getSingleChatAns(it.chatNo, 2)
        }

        // The first value of the pair is the request mode. Mode 2 replaces the row and plays its
        // video and audio. Modes 0 and 1 only replace the row: mode 0 forces showTxt true, and
        // mode 1 keeps the showTxt the row already had. A chatNo that is no longer in the list is
        // ignored.
        mViewModel.singleChatResult.observe(this) {
            canClickBtn(true)
            if (it.first == 2) {
                val index = adapter.currentList.indexOfFirst { s -> s.chatNo == it.second.chatNo }
                if (index != -1) {
                    val newList = adapter.currentList.toMutableList()
                    newList.removeAt(index)
                    newList.add(index, it.second.copy())
                    adapter.submitList(newList)
                }
                if(it.second.answerAudio.isNullOrEmpty()){
                    mBinding.videoPlayer.getCurrentPlayer().onVideoPause()
                }else{
                    playDigitalVideo(it.second.answerEN)
                }

                MyAudioManager.startAsyncAudio(it.second.answerAudio)
                toRvStop()
            } else {
                val index = adapter.currentList.indexOfFirst { s -> s.chatNo == it.second.chatNo }
                if (index != -1) {
                    val newList = adapter.currentList.toMutableList()
                    newList.removeAt(index)
                    newList.add(
                        index,
                        it.second.copy(showTxt = if (it.first == 0) true else adapter.currentList[index].showTxt)
                    )
                    adapter.submitList(newList)
                }
            }
        }

        mViewModel.chatListResult.observe(this) {
            // The history is fetched only after trialResult has filled trialChatList. The first
            // trial question plus a "tips" row built from it are appended after the history, when
            // the trial list has one.
            val firstTrial = trialChatList.firstOrNull() //试用第一个
            if (firstTrial != null) {
                it.add(
                    StudyChatBean(
                        firstTrial.id, 2, "", firstTrial.questionZH ?: "", firstTrial.questionEN ?: "",
                        "", "", "", -1, false, false, false, false, "", ""
                    )
                )
                //模拟加个问下听
                val row = StudyChatBean(
                    -1, 2, firstTrial.questionEN ?: "", firstTrial.answer, firstTrial.answerEN,
                    "tips", "", "", -1, false, false, false, false, "", ""
                )
                it.add(row)
            }
            // The list from the view model is modified in place by the appends above and then
            // submitted as the whole chat.
            adapter.submitList(it)
            // Jumps straight to the last row, with no animation, 300 ms after the history is
            // shown.
            mBinding.styleList.postDelayed(
                {
                    mBinding.styleList.scrollToPosition(adapter.itemCount - 1)
                },
                300
            )

        }

        // The button label set here is the state that toSubmitTranslate branches on. A status of 2
        // puts the translation in priceText and reads "发送英文"; anything else reads "直接发送".
        mViewModel.tranResult.observe(this) {
            hideLoading()
            if (it.status == 2) { //有翻译
                mBinding.priceText.setText(it.target)
                mBinding.confirmButton.setText("发送英文")
            } else {
                mBinding.confirmButton.setText("直接发送")
            }
        }

        mViewModel.loadState.observe(this) {
            hideLoading()
            // An error message containing "tip--" is taken as a failed tip request, so the tip
            // button disabled in toTips is enabled again.
            if (it.errMessage.contains("tip--")) {
                mBinding.tvTip.setEnabled(true)
            }
            showToast(this@DigitalHumanTrialActivity, it.errMessage)
        }

        mViewModel.trialResult.observe(this) {
            trialList.clear()
            trialList.addAll(it)

            trialChatList.clear()
            // Each trial becomes a status-1 row, with questionZH and questionEN in its last two
            // slots.
            it.forEach { trial->
                    trialChatList.add(StudyChatBean(
                        trial.id, 1, trial.questionEN, trial.answerZH, trial.answerEN,
                        "", "", "", 0, false, false, false, false,
                        trial.questionZH, trial.questionEN
                    ))
            }

            // The first trial's otherVideo plays as soon as trial data arrives.
            it.firstOrNull()?.let { first -> mBinding.videoPlayer.loadCover(first.otherVideo, first.cover) }
            mBinding.videoPlayer.startPlayLogic()

            // The chat number is cached per user and teacher under cacheKey. Without one, a new chat
            // is created; otherwise the existing history is loaded. Both wait for the trial list,
            // whose first question the history gets appended.
            mViewModel.chatNo.set(MMKVUtils.decodeString(cacheKey))
            if (mViewModel.chatNo.get().isNullOrEmpty()) {
                mViewModel.createChatNo(cacheKey)
            } else {
                mViewModel.getStudyChatList(200)
            }
        }

        // Starts the chain: trial list, then chat number, then history.
        mViewModel.getChatTrialList()
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun initView() {
        mHandler = Handler(mainLooper)
        // The teacher id from the intent defaults to -1 here, while cacheKey falls back to 0.
        mViewModel.teaId.set(intent.getIntExtra("teacherId", -1))
        starX = ScreenUtils.getScreenWidth(this) / 3
        mBinding.run {
            // Minutes and seconds, zero-padded: 5 shows "00:05" and 90 shows "01:30".
            countText.text = String.format("%02d:%02d", currentTime / 60, currentTime % 60)
            styleList.adapter = adapter
            styleList.addItemDecoration(TopFadeDecoration(ScreenUtils.dip2px(150f)))
            // Down starts the record flow. Move shows the cancel state while the finger is left of
            // starX. Up or cancel submits or cancels based on the final x. Example: on a 1080 px
            // wide screen starX is 360, so releasing at x=200 cancels and releasing at x=500
            // sends.
            tvSpeak.setOnTouchListener(object : View.OnTouchListener {
                override fun onTouch(v: View, event: MotionEvent): Boolean {
                    loge("settign+" + event.action)
                    when (event.action) {
                        MotionEvent.ACTION_DOWN -> {
                            recordBtnTouchDown()
                            return true
                        }

                        MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                            shareButton.setScaleX(1f)
                            shareButton.setScaleY(1f)
                            shareButton.isSelected = false
                            tryButton.setAlpha(1f)
                            // ACTION_CANCEL also goes through this x test, so a cancelled gesture
                            // sends the text if its last x was at or right of starX.
                            val isCancle = event.x < starX
                            recordBtnTouchUp(isCancle)
                            return true
                        }

                        MotionEvent.ACTION_MOVE -> {
                            if (event.x < starX) {
                                shareButton.setScaleX(1.3f)
                                shareButton.setScaleY(1.3f)
                                shareButton.isSelected = true
                                tryButton.setAlpha(0.5f)
                            } else {
                                shareButton.scaleX = 1f
                                shareButton.scaleY = 1f
                                shareButton.isSelected = false
                                tryButton.setAlpha(1f)
                            }
                            return true
                        }

                        else -> return false
                    }
                }
            })
        }


        //播放完成
        MyAudioManager.getInstance()?.setOnCompletionListener {
            // When the answer audio finishes, the avatar video pauses with it.
            mBinding.videoPlayer.getCurrentPlayer().onVideoPause()
        }
        // The engine is built before the permission request, so it exists whether or not
        // permission is granted.
        initHSEngine()


        // Asks for the audio permissions on entry, with a callback that does nothing. The record
        // and translate flows ask again when they need them.
        checkXXPermission(
            this@DigitalHumanTrialActivity,
            "我们需要申请相机和麦克风权限以便录制视频，同时为了确保能够获取到正确的视频路径，我们还需要您的存储权限",
            arrayOf(
                "android.permission.RECORD_AUDIO",
                "android.permission.MANAGE_EXTERNAL_STORAGE",
            ),
            InitViewNoOpCallback()
        )

    }

    /**
     * Binds the view model as trialViewModel and a new ClickProxy as clickProxy, so the layout's
     * click handlers land in ClickProxy.
     */
    override fun getDataBindingConfig(): DataBindingConfig {
        return DataBindingConfig(R.layout.activity_digital_human_trial, BR.trialViewModel, mViewModel)
            .addBindingParam(BR.clickProxy, ClickProxy())
    }

    /**
     * Click targets bound from the layout. onKeyDown also creates one to reuse the back
     * confirmation.
     */
    inner class ClickProxy {

        /**
         * Asks the user to confirm ending the conversation. What happens next is up to
         * ClickProxyBackCallback.
         */
        fun back() {
            showCommonDialog(
                this@DigitalHumanTrialActivity,
                SpannableString("确定要终止对话吗？"),
                "确定",
                "取消",
                ClickProxyBackCallback(this@DigitalHumanTrialActivity)
            )
        }


        /**
         * Acts on the confirm button's current label. "直接发送" sends the recognized subtitle, and
         * "发送英文" sends the translation. Any other label stops the engine and requests a
         * translation of a real subtitle, and the translation result then relabels the button.
         */
        fun toSubmitTranslate() {
            val label = mBinding.confirmButton.getText()
            if (label == "直接发送") {
                mBinding.bottomLayout.setVisibility(View.GONE)
                mBinding.actionBar.setVisibility(View.VISIBLE)
                mBinding.tvSpeak.setVisibility(View.VISIBLE)
                mBinding.ivListener.setVisibility(View.VISIBLE)
                canClickBtn(false)
                submitTrialQue(mBinding.subtitleText.getText().toString())
            } else if (label == "发送英文") {
                mBinding.bottomLayout.setVisibility(View.GONE)
                mBinding.actionBar.setVisibility(View.VISIBLE)
                mBinding.tvSpeak.setVisibility(View.VISIBLE)
                mBinding.ivListener.setVisibility(View.VISIBLE)
                canClickBtn(false)
                submitTrialQue(mBinding.priceText.getText().toString())
            } else {
                // Stopping recognition first keeps the subtitle from changing while it is being
                // translated.
                engine.sendDirective(
                    SpeechEngineDefines.DIRECTIVE_SYNC_STOP_ENGINE,
                    ""
                )
                val subTitle = mBinding.subtitleText.getText().toString()
                if (subTitle.isNotEmpty() && subTitle != "正在聆听...") {
                    mBinding.confirmButton.setText("正在翻译...")
                    showLoading("正在加载...")
                    mViewModel.submitTranslateTask(subTitle)
                }
            }
        }

        /**
         * Closes the translate panel, restores the talk controls and stops recognition.
         */
        fun toCloseTranslate() {
            mBinding.bottomLayout.setVisibility(View.GONE)
            mBinding.actionBar.setVisibility(View.VISIBLE)
            mBinding.tvSpeak.setVisibility(View.VISIBLE)
            mBinding.ivListener.setVisibility(View.VISIBLE)
            engine.sendDirective(
                SpeechEngineDefines.DIRECTIVE_SYNC_STOP_ENGINE,
                ""
            )
        }

        /**
         * Non-VIP users get the VIP dialog. VIP users, once the permission is granted, get a
         * cleared translation and a hidden loading animation before
         * ClickProxyToTranslateStopCallback runs.
         */
        fun toTranslate() {
            mBinding.videoPlayer.getCurrentPlayer().onVideoPause()
            if (!isVip()) {
                if (mVipDialog?.isShowing != true) {
                    sendTalkingDataEvent("Home_Details_Member_Pop_up")
                    mVipDialog = showVipGuideDialog(this@DigitalHumanTrialActivity, ClickProxyToTranslateCallback(this@DigitalHumanTrialActivity))
                }
            } else {
                checkXXPermission(
                    this@DigitalHumanTrialActivity,
                    "我们需要申请相机和麦克风权限以便录制视频，同时为了确保能够获取到正确的视频路径，我们还需要您的存储权限",
                    arrayOf(
                        "android.permission.RECORD_AUDIO",
                        "android.permission.MANAGE_EXTERNAL_STORAGE",
                    )
                ) {
                    mBinding.priceText.setText("")
                    mBinding.loadingAnimation.visibility = View.GONE
                    ClickProxyToTranslateStopCallback(this@DigitalHumanTrialActivity)()
                }

            }
        }

        /**
         * For VIP users, toggles playback of the last row using its noEye flag: false starts the
         * video and audio, true stops them, and the flag is then flipped. Example: the first tap
         * plays and sets noEye true, and the next tap stops playback. Empty chats and rows without
         * audio only show a toast.
         */
        fun toListener() {
            if (isVip()) {
                if (adapter.itemCount == 0) {
                    showToast(this@DigitalHumanTrialActivity, "暂无音频")
                    return
                }
                val lastChat = adapter.currentList.last()
                if(lastChat.answerAudio.isNullOrEmpty()){
                    showToast(this@DigitalHumanTrialActivity, "音频未生成")
                }else{
                    if (lastChat.noEye) {
                        mBinding.tvListener.isSelected = false
                        mBinding.videoPlayer.getCurrentPlayer().onVideoPause()
                        MyAudioManager.stopAudio()
                    } else {
                        mBinding.tvListener.isSelected = true
                        playDigitalVideo(lastChat.answerEN)

                        MyAudioManager.startAsyncAudio(lastChat.answerAudio)
                    }
                    mBinding.ivListener.setSelected(true)

                    val newList = adapter.currentList.toMutableList()
                    // The item count is read before the new list is submitted, so it equals
                    // newList's size before the removal and points at the last row.
                    newList.removeAt(adapter.itemCount - 1)
                    newList.add(adapter.itemCount - 1, lastChat.copy(noEye = !lastChat.noEye))
                    adapter.submitList(newList)
                }

            } else {
                if (mVipDialog?.isShowing != true) {
                    sendTalkingDataEvent("Home_Details_Member_Pop_up")
                    mVipDialog = showVipGuideDialog(this@DigitalHumanTrialActivity, ClickProxyToListenerCallback(this@DigitalHumanTrialActivity))
                }
            }
        }

        /**
         * Keeps the shown settings dialog in settingDialog.
         */
        fun toSetting() {
            settingDialog = ChatSettingDialog(this@DigitalHumanTrialActivity, ClickProxyToSettingCallback())
                .showMyDialog(supportFragmentManager)
        }

        /**
         * Pauses the avatar video, then opens the topic panel, which loads topics the first time.
         */
        fun toTopic() {
            mBinding.videoPlayer.getCurrentPlayer().onVideoPause()
            showTopicView(true)
        }

        /**
         * Hides the send overlay, takes away the list's extra bottom padding and stops
         * recognition.
         */
        fun toCloseSend() {
            mBinding.cvContent.setVisibility(View.GONE)
            toUpRv(false, mBinding.cvContent)
            mBinding.shareButton.setVisibility(View.GONE)
            mBinding.ivListener.setVisibility(View.VISIBLE)
            engine.sendDirective(
                SpeechEngineDefines.DIRECTIVE_SYNC_STOP_ENGINE,
                ""
            )
        }


        fun toTopicCancel() {
            showTopicView(false)
        }


        /**
         * Reloads topics. The topicResult observer resets topicIndex to -1.
         */
        fun toTopicRefresh() {
            mViewModel.getTopicList()
        }


        /**
         * Non-VIP users with a trial left submit the chosen topic into the scripted flow. Other
         * non-VIP users get the VIP dialog. VIP users submit with the buttons disabled and then
         * scroll to the end. An out-of-range topicIndex, including -1 for no selection, does
         * nothing.
         */
        fun toTopicConfirm() {
            if (!isVip() && hasTrial()) {
                if (topicIndex < 0 || topicIndex >= topicAdapter.itemCount) {
                    return
                }
                // Index 0 picks a random topic from the whole list, and any other index picks that
                // topic. Example: topicIndex 3 submits currentList[3].
                val topic= if(topicIndex==0) topicAdapter.currentList.random() else topicAdapter.currentList[topicIndex]

                val questionEN = topic.questionEN
                if (questionEN.isNullOrEmpty()) {
                    showToast(this@DigitalHumanTrialActivity, "问题为空")
                    return
                }

                submitTrialQue(questionEN)
                showTopicView(false)
                return
            }
            if (!isVip()) {
                if (mVipDialog?.isShowing != true) {
                    sendTalkingDataEvent("Home_Details_Member_Pop_up")
                    mVipDialog = showVipGuideDialog(this@DigitalHumanTrialActivity, ClickProxyToTopicConfirmCallback(this@DigitalHumanTrialActivity))
                }
                return
            }
            if (topicAdapter.itemCount > 0 && topicIndex >= 0 && topicIndex < topicAdapter.itemCount) {
                val topic= if(topicIndex==0) topicAdapter.currentList.random() else topicAdapter.currentList[topicIndex]

                val questionEN = topic.questionEN
                if (questionEN.isNullOrEmpty()) {
                    showToast(this@DigitalHumanTrialActivity, "问题为空")
                    return
                }
                canClickBtn(false)
                submitTrialQue(questionEN)
                showTopicView(false)
                toRvStop()
            }
        }

        // 显示或关闭提示
        fun toTips() {
            // Free users who still have a trial toggle a locally built hint row: an existing
            // "tips" row is removed, or else one is built from the trial after the one whose
            // questionEN matches the last row's question. VIP users go through the server tip flow
            // below.
            if (!isVip()) {
                if (isOver || !hasTrial()) {
                    if (mVipDialog?.isShowing != true) {
                        sendTalkingDataEvent("Home_Details_Member_Pop_up")
                        mVipDialog = showVipGuideDialog(this@DigitalHumanTrialActivity, ClickProxyToTipsCallback(this@DigitalHumanTrialActivity))
                    }
                    return
                }
                //免费用户试用模式
                val newList = adapter.currentList.toMutableList()
                val tipsIndex = adapter.currentList.indexOfFirst { it.chatNo == "tips" } //提示索引
                if (tipsIndex != -1) { //取消提示
                    newList.removeAt(tipsIndex)
                    adapter.submitList(newList)
                    toRvStop()
                    mBinding.tvTip.isSelected = false
                } else {
                    if (trialList.isEmpty()) {
                        return
                    }
                    if(adapter.currentList.size!=0){
                        // The hint follows the last row's question field, looked up among the
                        // trials' questionEN values.
                        val answer= adapter.currentList.last().question
                        val index = trialList.indexOfFirst { it.questionEN == answer} //试用问题索引
                        if(index!=-1){
                            // With 3 trials, a match at index=1 gives trial 2, and a match at index=2
                            // (the last) gives trial 2 again. When nothing matches or the list is
                            // empty, the first trial is used instead.
                            val trial= (if(index==trialList.size-1) trialList.last() else trialList[index+1]).copy()

                            val row = StudyChatBean(
                                trial.id, 2, trial.questionEN, trial.answerZH, trial.answerEN,
                                "tips", "", "", -1, false, false, false, false, "", ""
                            )
                            newList.add(row)
                        }else{
                            val trial=  trialList.first().copy()
                            val row = StudyChatBean(
                                trial.id, 2, trial.questionEN, trial.answerZH, trial.answerEN,
                                "tips", "", "", -1, false, false, false, false, "", ""
                            )
                            newList.add(row)
                        }
                    }else{
                        val trial=  trialList.first().copy()
                        val row = StudyChatBean(
                            trial.id, 2, trial.questionEN, trial.answerZH, trial.answerEN,
                            "tips", "", "", -1, false, false, false, false, "", ""
                        )
                        newList.add(row)
                    }

                    adapter.submitList(newList)
                    toRvStop(newList.size - 1)
                    mBinding.tvTip.isSelected = true

                }
                return
            }

            // VIP flow: needs at least one row. A selected tip button removes the hint, and the
            // last row must be answered (status 2).
            if (adapter.itemCount == 0) {
                showToast(this@DigitalHumanTrialActivity, "暂无可提示信息")
                return
            }
            if (mBinding.tvTip.isSelected) {
                val newList = adapter.currentList.toMutableList()
                val index = adapter.currentList.indexOfFirst { it.chatNo == "tips" } //提示索引
                if (index != -1) {
                    newList.removeAt(index)
                    adapter.submitList(newList)
                    toRvStop()
                }
                mBinding.tvTip.isSelected = false
                return
            }
            if (adapter.currentList[adapter.itemCount - 1].status != 2) {
                showToast(this@DigitalHumanTrialActivity, "数字人提示正在生成中...")
                return
            }
            //点击提示
            if (mViewModel.tipsResult.value != null && adapter.currentList[adapter.itemCount - 1].answerEN == (mViewModel.tipsResult.value?.question
                    ?: "")
            ) { //已经生成还是本条消息
                val newList = adapter.currentList.toMutableList()
                newList.add(mViewModel.tipsResult.value!!)
                adapter.submitList(newList)
                toRvStop()
                mBinding.tvTip.isSelected = true
                return
            }
            mBinding.tvTip.setEnabled(false)
            mViewModel.submitChatTip(adapter.currentList[adapter.itemCount - 1].answerEN)
        }

    }

    /**
     * Shows the text of the first entry in the result array. JSON without "result", an empty text
     * or a parse failure leaves the labels as they were. A final result also clears
     * mFinishTalkingTimestamp.
     */
    fun speechAsrResult(data: String?, isFinal: Boolean) {
        if (isFinal && mFinishTalkingTimestamp > 0) {
            val lastFinishInterval = System.currentTimeMillis() - mFinishTalkingTimestamp
            mFinishTalkingTimestamp = 0
        }
        runOnUiThread(Runnable {
            try {
                val asrResult = JSONObject(data!!)
                if (!asrResult.has("result")) {
                    return@Runnable
                }
                val text = asrResult.getJSONArray("result").getJSONObject(0).getString("text")
                if (text.isEmpty()) {
                    return@Runnable
                }
                setResultText(text)
            } catch (e: JSONException) {
                e.printStackTrace()
            }
        })
    }

    /**
     * Marks the engine as started and sets recordStatus to 1 on the UI thread for the binding.
     */
    fun speechStart() {
        mEngineStarted = true
        runOnUiThread(Runnable {
            mViewModel.recordStatus.set(1)
        })
    }

    /**
     * Mirror of speechStart: clears the flag and sets recordStatus back to 0.
     */
    fun speechStop() {
        mEngineStarted = false
        runOnUiThread(Runnable {
            mViewModel.recordStatus.set(0)
        })
    }

    /**
     * Shows the raw error JSON in both labels, but only when it has both err_code and err_msg.
     * Other payloads and parse failures are dropped.
     */
    fun speechError(data: String?) {
        runOnUiThread(Runnable {
            try {
                val errInfo = JSONObject(data!!)
                if (!errInfo.has("err_code") || !errInfo.has("err_msg")) {
                    return@Runnable
                }
                setResultText(data)
            } catch (e: JSONException) {
                e.printStackTrace()
            }
        })
    }


    /**
     * Posted so that the view's height has been measured. The list gets bottom padding equal to
     * that height minus 80dp, so its last rows stay visible above the overlay. Example: a 600 px
     * overlay at density 3 gives 600 - 240 = 360 px. Hiding it sets the padding to 0.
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

    //主题显示
    fun showTopicView(isShow: Boolean) {
        mBinding.actionBar.setVisibility(if (isShow) View.INVISIBLE else View.VISIBLE)
        mBinding.tvSpeak.setVisibility(if (isShow) View.INVISIBLE else View.VISIBLE)
        mBinding.ivListener.setVisibility(if (isShow) View.INVISIBLE else View.VISIBLE)


        mBinding.rootLayout.setVisibility(if (isShow) View.VISIBLE else View.GONE)
        if (mBinding.historyList.getAdapter() == null) {
            mBinding.historyList.setAdapter(topicAdapter)
        }

        mBinding.styleList.post {
            mBinding.styleList.setPadding(
                0,
                0,
                0,
                if (isShow) mBinding.rootLayout.height - ScreenUtils.dip2px(
                    80f
                ) else 0
            )
            toRvStop()
        }

        if (isShow) {
            if (mViewModel.topicResult.getValue() == null || mViewModel.topicResult.getValue()!!.isEmpty()) {
                mViewModel.getTopicList()
            }
        }
    }

    /**
     * Removes any hint row first. VIP users send que to the server. Free users with a trial get a
     * scripted reply, and que itself is not added. Everyone else has the buttons re-enabled and
     * sees the VIP dialog.
     */
    fun submitTrialQue(que: String) {
        val newList = adapter.currentList.toMutableList()
        val tipsIndex = adapter.currentList.indexOfFirst { it.chatNo == "tips" } //提示索引
        if (tipsIndex != -1) {
            newList.removeAt(tipsIndex)
            loge("移除+" + tipsIndex + " -" + adapter.itemCount)
            mBinding.tvTip.isSelected = false
        }
        if (isVip()) {
            mViewModel.submitChatQue(que)
        } else {
            if (hasTrial()) {
                loge(adapter.currentList.size.toString())
                // Finds where the conversation is in the script by matching the last non-tip row's
                // answerEN against the trials' questionEN. Example with trials A, B, C: a match on
                // B (index 1) appends C as pending (status 1), and a match on C appends C again
                // with status -2.
                val lastChat= adapter.currentList.lastOrNull{ s->s.chatNo!="tips" }
                val answer= lastChat?.answerEN ?: ""
                val index = trialList.indexOfFirst { it.questionEN == answer } //找下标
                if (index != -1) {
                    if(index==trialList.size -1){
                        val nextTrial=trialList[index] //重复
                        val row = StudyChatBean(
                            nextTrial.id, -2, trialList[index].answerEN, nextTrial.questionZH, nextTrial.questionEN,
                            "", "", "", -1, false, false, false, false, "", ""
                        )
                        newList.add(row)
                    }else{
                        val nextTrial=trialList[index+1].copy() //向下一个
                        val row = StudyChatBean(
                            nextTrial.id, 1, trialList[index].answerEN, nextTrial.questionZH, nextTrial.questionEN,
                            "", "", "", -1, false, false, false, false, "", ""
                        )
                        newList.add(row)
                    }

                } else { //未找到
                    // No trial list yet (still loading, failed or empty): nothing to answer with.
                    val nextTrial= trialList.firstOrNull()?.copy() ?: return canClickBtn(true)
                    val row = StudyChatBean(
                        nextTrial.id, 2, "", nextTrial.questionZH ?: "", nextTrial.questionEN ?: "",
                        "", "", "", -1, false, false, false, false, "", ""
                    )
                    newList.add(row)
                }
                adapter.submitList(newList)
                toRvStop()

                //模拟情况
                mHandler?.postDelayed(
                    {
                        val newSubList = adapter.currentList.toMutableList()
                        val pendingIndex = adapter.currentList.indexOfLast { it.status == 1 } //生成中的索引
                        if (pendingIndex != -1) {
                            newSubList.removeAt(pendingIndex)
                            newSubList.add(pendingIndex, adapter.currentList[pendingIndex].copy(status = 2))
                            //添加tip
                            val answerEN= newSubList.last().answerEN
                            val index = trialList.indexOfFirst { it.questionEN == answerEN } //试用索引
                            if(index!=-1 && index!=trialList.size-1){
                                val answeredTrial=trialList[index]
                                if(!answeredTrial.answerEN.isNullOrEmpty()){
                                    isOver = true
                                    val row = StudyChatBean(
                                        -1, 2, answeredTrial.questionEN, answeredTrial.answerZH, answeredTrial.answerEN,
                                        "tips", "", "", -1, false, false, false, false, "", ""
                                    )
                                    newSubList.add(row)
                                }
                            }


                            adapter.submitList(newSubList)
                            playDigitalVideo(adapter.currentList[pendingIndex].answerEN) //播放视频
                            toRvStop()
                            canClickBtn(true)
                        }else{
                            canClickBtn(true)
                        }
                    },
                    2000
                )

                return
            }
            canClickBtn(true)
            // For a confirmed open: users who are not logged in go to LoginActivity. Others go to
            // VipVideoActivity, or to its coin variant when isCoinVip() is true and the simpleName
            // check matches.
            if (mVipDialog?.isShowing != true) {
                sendTalkingDataEvent("Home_Details_Member_Pop_up")
                mVipDialog = showVipGuideDialog(this@DigitalHumanTrialActivity) { isOpen ->
                    if (isOpen) {
                        sendTalkingDataEvent("Home_Details_Member_Pop_up_Opening")
                        var turnClass: Class<*> = VipVideoActivity::class.java
                        if (!isLogin()) {
                            startActivity(Intent(this@DigitalHumanTrialActivity, LoginActivity::class.java))
                        } else {
                            if (VipVideoActivity::class.java.simpleName == "VipVideoActivity" && isCoinVip()) {
                                turnClass = CoinVipVideoActivity::class.java
                            } else if (VipVideoActivity::class.java.simpleName == "VipAnimeActivity" && isCoinVip()) {
                                turnClass = CoinVipAnimeActivity::class.java
                            }
                            val intent = Intent(this@DigitalHumanTrialActivity, turnClass)
                            intentValues(intent)
                            startActivity(intent)
                        }
                    }
                }
            }
        }

    }

    //声录音
    private var mFinishTalkingTimestamp: Long = -1


    /**
     * Cancels the timer, drops the pending record and simulated-reply callbacks, releases the
     * sampler and destroys the engine before super.onDestroy.
     */
    override fun onDestroy() {
        timeCount?.cancle()
        timeCount = null
        mHandler?.removeCallbacksAndMessages(null)
        mAudioSampler?.release()
        Log.i(TAG, "引擎析构销毁")
        engine.destroyEngine()
        super.onDestroy()
    }

    /**
     * A user who is VIP on resume leaves this trial screen for good: they are sent to login when
     * not logged in, or else to TeacherActivity or a coin variant chosen by the simpleName check,
     * and the activity finishes either way.
     */
    override fun onResume() {
        var turnClass: Class<*> = TeacherActivity::class.java
        super.onResume()
        if (isVip()) { //处理vip逻辑
            if (!isLogin()) { //未登录
                startActivity(Intent(this, LoginActivity::class.java))
            } else {
                if (TeacherActivity::class.java.simpleName == "VipVideoActivity" && isCoinVip()) {
                    turnClass = CoinVipVideoActivity::class.java
                } else if (TeacherActivity::class.java.simpleName == "VipAnimeActivity" && isCoinVip()) {
                    turnClass = CoinVipAnimeActivity::class.java
                }

                val intent = Intent(this, turnClass)
                intentValues(intent)
                startActivity(intent)
            }
            finish()
        }
    }

    /**
     * Back key down opens the same confirmation as the back button and consumes the event. Other
     * keys and actions keep the default handling.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if ((keyCode == KeyEvent.KEYCODE_BACK)) {
            if (event?.action == KeyEvent.ACTION_DOWN) {
                ClickProxy().back()
                return true
            }
        }
        return super.onKeyDown(keyCode, event)
    }

    companion object {
        private const val TAG = "speechengine"
    }

    /**
     * Saves currentTime under "trialTimes" and pauses the avatar video whenever the screen leaves
     * the foreground.
     */
    override fun onPause() {
        MMKVUtils.encode("trialTimes", currentTime)

        mBinding.videoPlayer.getCurrentPlayer().onVideoPause()
        super.onPause()
    }
}
