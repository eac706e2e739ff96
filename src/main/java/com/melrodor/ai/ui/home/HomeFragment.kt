/*
 * Shows a home screen that plays one sample teaching video, displays its English prompt with an
 * optional Chinese translation, and routes two speak buttons to a teacher, trial-loading or VIP
 * page. initView stores the player view in gsy and wires the buttons, while initData asks the
 * activity-scoped MainViewModel for the study list, rebuilds the one-entry videos list and starts
 * playback. Both button handlers read mainVM.firstTeacher at tap time and branch on it, isVip()
 * and hasTrial(). Lifecycle callbacks pause the player on pause, reload and restart it on resume,
 * and release it on destroy.
 */
package com.melrodor.ai.ui.home

import androidx.fragment.app.activityViewModels
import com.calleza.ai.R
import com.calleza.ai.databinding.FragmentHomeBinding
import com.melrodor.ai.base.BaseFragment
import com.melrodor.ai.ui.main.MainViewModel
import com.melrodor.ai.ui.vip.CoinVipAnimeActivity
import com.melrodor.ai.ui.vip.CoinVipVideoActivity
import com.melrodor.ai.ui.vip.VipVideoActivity
import com.melrodor.ai.utils.SampleCoverVideo
import com.melrodor.ai.utils.hasTrial
import com.melrodor.ai.utils.isCoinVip
import com.melrodor.ai.utils.sendTalkingDataEvent
import com.melrodor.ai.utils.showVipGuideDialog
import com.norbevex.basal.base.BaseViewModel
import com.norbevex.basal.base.DataBindingConfig
import com.norbevex.basal.model.TrialBean

class HomeFragment : BaseFragment<BaseViewModel, FragmentHomeBinding>() {
    /**
     * Player view taken from the binding in initView. It stays null before that, and every use
     * goes through ?. so any call made earlier does nothing.
     */
    private var gsy: SampleCoverVideo? = null
    /**
     * Scoped to the host activity, so firstTeacher is shared with other screens of that activity
     * and is read fresh at each tap.
     */
    private val mainVM: MainViewModel by activityViewModels()
    private val videos = arrayListOf<TrialBean>()
    private var isTranslate = false
    /**
     * Position in videos of the shown entry. It is only ever set to 0 here, so it always points at
     * the single entry.
     */
    private var index = 0
    override fun getDataBindingConfig(): DataBindingConfig {
        return DataBindingConfig(R.layout.fragment_home)
    }

    override fun initData() {
        mainVM.getAIStudyList()
        // Clearing first keeps repeated initData calls from growing the list. Afterwards the list
        // holds exactly one entry, so 0 is the only valid index.
        videos.clear()
        videos.add(
            TrialBean(
                16,
                "我是你们的新英语老师。很高兴看到大家都在这里。期待着和你们在这学期有一段很棒的学习旅程。",
                "I'm your new English teacher. I'm very glad to see you all here. Looking forward to a great learning journey with you this semester.",
                "",
                "",
                "http://data.video-cdn.example/chatgpt/english/video/20250122/4/1.jpg",
                "http://data.video-cdn.example/chatgpt/english/video/20250122/4/1.mp4",
                "http://data.video-cdn.example/chatgpt/english/video/20250122/4/1.m3u8"
            )
        )
        index = 0
        // loadCover takes the video address first and the cover second. With index 0, both reads
        // hit the same entry.
        gsy?.loadCover(videos[0].video, videos[index].cover)
        gsy?.startPlayLogic()
        // Resets the translate toggle so the prompt starts in English only.
        setTextContent(videos[index])
    }

    override fun initView() {
        gsy = mBinding.videoPlayer
        mBinding.btnTranslate.setOnClickListener {
            // Each tap flips the toggle. From false it becomes true and the text shows questionEN,
            // an empty line, then questionZH. The next tap goes back to questionEN alone.
            isTranslate = !isTranslate
            mBinding.tvQuestion.text =
                if (isTranslate) videos[index].questionEN + "\n\n" + videos[index].questionZH else videos[index].questionEN
        }
        // Opens the teacher page, the trial loading page or the VIP guide depending on membership
        mBinding.btnSpeak.setOnClickListener {
            sendTalkingDataEvent("Home_Display_Click_to_Speak")
            val teacherBean = mainVM.firstTeacher.get()
            if (teacherBean == null) {
                // No first teacher is known yet, so no teacherId is passed. Each clz expression
                // picks a coin variant only when the target's simple name equals VipVideoActivity
                // or VipAnimeActivity and isCoinVip() holds. Otherwise the named target opens.
                startFragment(
                    context = requireContext(),
                    clz = if (TeacherActivity::class.java.simpleName == "VipVideoActivity" && isCoinVip())
                        CoinVipVideoActivity::class.java
                    else if (TeacherActivity::class.java.simpleName == "VipAnimeActivity" && isCoinVip())
                        CoinVipAnimeActivity::class.java
                    else TeacherActivity::class.java,
                )
            } else {
                if (isVip()) {
                    startFragment(
                        context = requireContext(),
                        clz = if (TeacherActivity::class.java.simpleName == "VipVideoActivity" && isCoinVip()) CoinVipVideoActivity::class.java
                        else if (TeacherActivity::class.java.simpleName == "VipAnimeActivity" && isCoinVip()) CoinVipAnimeActivity::class.java
                        else TeacherActivity::class.java,
                    )
                } else {
                    // Non-VIP users who still have a trial get the loading page, with the
                    // teacher's id as the teacherId extra.
                    if (hasTrial()) {
                        sendTalkingDataEvent("Homepage_loading_page_display")
                        startFragment(
                            context = requireContext(),
                            clz = if (DigitalLoadingActivity::class.java.simpleName == "VipVideoActivity" && isCoinVip()) CoinVipVideoActivity::class.java
                            else if (DigitalLoadingActivity::class.java.simpleName == "VipAnimeActivity" && isCoinVip()) CoinVipAnimeActivity::class.java
                            else DigitalLoadingActivity::class.java,
                            "teacherId" to teacherBean.id
                        )
                    } else {
                        // Without VIP or a trial, the dialog result decides. On true the VIP video
                        // page opens, or CoinVipVideoActivity when isCoinVip() is true. On false
                        // nothing opens.
                        showVipGuideDialog(mActivity) {
                            if (it) startFragment(
                                context = requireContext(),
                                clz = if (VipVideoActivity::class.java.simpleName == "VipVideoActivity" && isCoinVip()) CoinVipVideoActivity::class.java
                                else if (VipVideoActivity::class.java.simpleName == "VipAnimeActivity" && isCoinVip()) CoinVipAnimeActivity::class.java
                                else VipVideoActivity::class.java,
                            )
                        }
                    }
                }
            }
        }
        // Uses the same routing and the same event name as btnSpeak. A change to one handler must
        // be copied to the other to keep the two buttons in step.
        mBinding.btnStart.setOnClickListener {
            sendTalkingDataEvent("Home_Display_Click_to_Speak")
            val teacherBean = mainVM.firstTeacher.get()
            if (teacherBean == null) {
                startFragment(
                    context = requireContext(),
                    clz = if (TeacherActivity::class.java.simpleName == "VipVideoActivity" && isCoinVip())
                        CoinVipVideoActivity::class.java
                    else if (TeacherActivity::class.java.simpleName == "VipAnimeActivity" && isCoinVip())
                        CoinVipAnimeActivity::class.java
                    else TeacherActivity::class.java,
                )
            } else {
                if (isVip()) {
                    startFragment(
                        context = requireContext(),
                        clz = if (TeacherActivity::class.java.simpleName == "VipVideoActivity" && isCoinVip()) CoinVipVideoActivity::class.java
                        else if (TeacherActivity::class.java.simpleName == "VipAnimeActivity" && isCoinVip()) CoinVipAnimeActivity::class.java
                        else TeacherActivity::class.java,
                    )
                } else {
                    if (hasTrial()) {
                        sendTalkingDataEvent("Homepage_loading_page_display")
                        startFragment(
                            context = requireContext(),
                            clz = if (DigitalLoadingActivity::class.java.simpleName == "VipVideoActivity" && isCoinVip()) CoinVipVideoActivity::class.java
                            else if (DigitalLoadingActivity::class.java.simpleName == "VipAnimeActivity" && isCoinVip()) CoinVipAnimeActivity::class.java
                            else DigitalLoadingActivity::class.java,
                            "teacherId" to teacherBean.id
                        )
                    } else {
                        showVipGuideDialog(mActivity) {
                            if (it) startFragment(
                                context = requireContext(),
                                clz = if (VipVideoActivity::class.java.simpleName == "VipVideoActivity" && isCoinVip()) CoinVipVideoActivity::class.java
                                else if (VipVideoActivity::class.java.simpleName == "VipAnimeActivity" && isCoinVip()) CoinVipAnimeActivity::class.java
                                else VipVideoActivity::class.java,
                            )
                        }
                    }
                }
            }
        }
    }

    override fun onDestroy() {
        // Frees the current player before the superclass destroys the fragment.
        gsy?.currentPlayer?.release()
        super.onDestroy()
    }

    override fun onPause() {
        super.onPause()
        // Pauses rather than releases, so onResume can restart playback on the same view.
        gsy?.currentPlayer?.onVideoPause()
    }

    override fun onResume() {
        super.onResume()
        // Reloads the same video and cover addresses as the entry built in initData, given as
        // literals rather than read from videos. Playback restarts each time the fragment returns
        // to the foreground.
        gsy?.loadCover(
            "http://data.video-cdn.example/chatgpt/english/video/20250122/4/1.mp4",
            "http://data.video-cdn.example/chatgpt/english/video/20250122/4/1.jpg"
        )
        gsy?.startPlayLogic()
    }

    fun setTextContent(bean: TrialBean) {
        // Clearing isTranslate means the next translate tap always switches to the two-language
        // text.
        isTranslate = false
        mBinding.tvQuestion.text = bean.questionEN
    }
}
