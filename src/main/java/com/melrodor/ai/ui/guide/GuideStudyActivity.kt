/*
 * Runs the onboarding questionnaire. initData logs the device in when needed, stores the user
 * result and requests activation, goods and the guide list from GuideStudyViewModel. initView
 * wires the buttons: Start swaps the intro panel for the question panel, and Next submits the
 * chosen option and advances one guide at a time. The adapter only ever holds a single GuideBean.
 * Leaving through the exit dialog or the final card stores "submitGuide" and opens another screen,
 * and a double back press within two seconds kills the process.
 */
package com.melrodor.ai.ui.guide

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Intent
import android.text.SpannableString
import android.view.KeyEvent
import android.view.View
import com.calleza.ai.R
import com.calleza.ai.databinding.ActivityGuideStudyBinding
import com.melrodor.ai.adapter.GuideStudyAdapter
import com.melrodor.ai.base.BaseActivity
import com.melrodor.ai.ui.main.MainActivity
import com.melrodor.ai.ui.vip.VipVideoActivity
import com.melrodor.ai.utils.loadvideo.MD5
import com.melrodor.ai.utils.showCommonDialog
import com.norbevex.basal.Constants
import com.norbevex.basal.base.DataBindingConfig
import com.norbevex.basal.model.GuideBean
import com.norbevex.basal.reform.showToast
import com.norbevex.basal.utils.MMKVUtils
import com.norbevex.basal.utils.ScreenUtils
import com.norbevex.basal.utils.loge
import deviceid.DeviceIdHelper
import kotlin.system.exitProcess

class GuideStudyActivity : BaseActivity<GuideStudyViewModel, ActivityGuideStudyBinding>() {
    /**
     * Index into mViewModel.guideList.notN. Start resets it to 0 and Next increments it, so the
     * adapter shows the guide at this index.
     */
    private var currentItem = 0

    /**
     * Built lazily on first use in initView. A click on the child with id R.id.I3 in any item
     * opens MainActivity and finishes this screen.
     */
    private val guideAdapter: GuideStudyAdapter by lazy {
        GuideStudyAdapter(this).apply {
            addChildClickViewIds(R.id.I3)
            setOnItemClidListener { _, view, _, _ ->
                when (view.id) {
                    R.id.I3 -> {
                        startActivity(Intent(this@GuideStudyActivity, MainActivity::class.java))
                        finish()
                    }
                }
            }
        }
    }


    override fun initData() {


            // The observer is registered before useDidLogin is called so its result is caught. On
            // failure, userId becomes "-1" and Constants.userDefBean is stored, so both keys
            // always hold a value afterwards. On success, it.data!! throws if the data is null.
            mViewModel.userResult.observe(this) {
                loge("it=$it")
                if (it.isSuccess()) {
                    mmkv.encode("userInfoBean", it.data)
                    mmkv.encode("userId", it.data!!.userId.toString())
                } else {
                    mmkv.encode("userId", "-1")
                    mmkv.encode("userInfoBean", Constants.userDefBean)
                }
            }

            // A null or empty uniqueId counts as missing. The login id is the MD5 of the device id
            // joined with the current millis, so each call sends a different value. A missing oaid
            // or UA is sent as an empty string.
            if (mmkv.decodeString("uniqueId", "").isNullOrEmpty() || !isLogin()) {
                mViewModel.useDidLogin(
                    MD5.getMD5(DeviceIdHelper.getDeviceId() + System.currentTimeMillis()),
                    mmkv.decodeString("mOaid", "") ?: "",
                    mmkv.decodeString("mUA") ?: ""
                )
            }


        // These three requests run on every initData, whether or not login was attempted.
        mViewModel.submitAppActivate(mmkv.decodeString("mOaid", "") ?: "", mmkv.decodeString("mUA") ?: "")
        mViewModel.getGoodsDatas()
        mViewModel.requestGuideList()
    }
    /**
     * Set true only once the final answer has been submitted.
     */
    private var toPlay = false
    /**
     * Time of the last back press in millis. It starts at 0, so the first press always falls
     * outside the two-second window.
     */
    private var exitTime = 0L
    override fun initView() {

        mBinding.apply {
            rvGuide.setAdapter(guideAdapter)
            btnStart.setOnClickListener {
                // A null or empty guide list skips the questionnaire and goes straight to
                // MainActivity. Otherwise the first guide is shown, clFirst slides out to the left
                // and llSecond slides in from the right, both over 300 ms.
                if (mViewModel.guideList.get().isNullOrEmpty()) {
                    startActivity(Intent(this@GuideStudyActivity, MainActivity::class.java))
                    finish()
                } else {
                    currentItem = 0
                    guideAdapter.submitList(
                        arrayListOf(
                            mViewModel.guideList.notN[currentItem]
                        )
                    )
                    animateView(clFirst,false,300)
                    animateView(llSecond,true,300)
                }

            }
            btnNext.setOnClickListener {
                // On the last guide the final answer is submitted like the others; then a closing
                // card with id -1 replaces the list, the Next button is hidden and "submitGuide" is
                // stored as true.
                if (currentItem == mViewModel.guideList.notN.size - 1) {
                    // A selectedPosition below zero means no option is chosen: a toast is shown
                    // and nothing is submitted.
                    if (guideAdapter.selectedPosition < 0) {
                        showToast(this@GuideStudyActivity, "请选择个性化设置")
                        return@setOnClickListener
                    }
                    // The single shown guide's id is sent together with the id of its selected
                    // option.
                    guideAdapter.currentList[0].let { mViewModel.submitSingleGuide(it.id, it.items[guideAdapter.selectedPosition].id) }
                    toPlay = true
                    btnNext.visibility = View.GONE
                    guideAdapter.submitList(
                        arrayListOf(
                            GuideBean(
                                -1,
                                "太棒了!\n正在为您你创建内容\n正在为你创建相应角色45\n正在为您匹配相应情景76\n正在为您挑选学习工具39\n已为您生成专属学习计划",
                                "立即体验", emptyList()
                            )
                        )
                    )
                    MMKVUtils.encode("submitGuide", true)
                } else {
                    // For a non-final guide the answer is submitted and the next guide is shown.
                    // With three guides, currentItem moves 0 to 1 to 2, and at 2, which equals
                    // size minus 1, the final branch above takes over.
                    if (guideAdapter.selectedPosition >= 0) {
                        guideAdapter.currentList.toList().toMutableList().apply {
                            mViewModel.submitSingleGuide(get(0).id,get(0).items[guideAdapter.selectedPosition].id)
                    }
                        currentItem++
                    guideAdapter.submitList(
                        arrayListOf(
                            mViewModel.guideList.notN[currentItem]
                        )
                    )
                    } else {
                        this@GuideStudyActivity.showToast("请选择个性化设置")
                    }

                }


            }
            // Confirming the dialog also stores "submitGuide" as true. It then opens
            // VipVideoActivity with jumpType "splash" instead of MainActivity. Declining leaves
            // the screen as it is.
            btnExit.setOnClickListener {
                this@GuideStudyActivity.showCommonDialog(
                    text = SpannableString("您确定要退出个性化设置吗"),
                    clickResult = {
                        if (it) {
                            MMKVUtils.encode("submitGuide", true)
                            startActivity(
                                Intent(
                                    this@GuideStudyActivity,
                                    VipVideoActivity::class.java
                                ).putExtra("jumpType", "splash")
                            )
                            finish()
                        }
                    }
                )
            }
        }
    }


    override fun getDataBindingConfig(): DataBindingConfig {
        return DataBindingConfig(R.layout.activity_guide_study)
    }
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_DOWN) {
            // Presses at 5000 and 6500 ms differ by 1500, which is not above 2000, so the second
            // press exits. A second press at 8000 would only show the toast again.
            if (System.currentTimeMillis() - exitTime > 2000) {
                showToast("再按一次退出程序")

                exitTime = System.currentTimeMillis()
            } else {
                // The home screen is started before exitProcess(0), so the user lands on the
                // launcher rather than a blank task.
                val intent = Intent(Intent.ACTION_MAIN)
                intent.addCategory(Intent.CATEGORY_HOME)
                startActivity(intent)
                exitProcess(0)
            }
            // Consuming the event keeps the default back handling from finishing the activity.
            return true
        }
        return super.onKeyDown(keyCode, event)
    }
    /**
     * When toIn is true, the view slides from one screen width to the right into place. Otherwise
     * it slides from place to one screen width to the left.
     */
    fun animateView(view: View, toIn: Boolean, duration: Long = 300) {
        val objectAnimator = ObjectAnimator.ofFloat(
            view,
            "translationX",
            if (toIn) ScreenUtils.getScreenWidth(this).toFloat() else 0f,
            if (!toIn) -ScreenUtils.getScreenWidth(this).toFloat() else 0f
        )
        //设置动画时间
        objectAnimator.duration = duration
        objectAnimator.addListener(object : Animator.AnimatorListener {
            // An incoming view is made visible at the start so a GONE view can be seen as it
            // slides in.
            override fun onAnimationStart(animation: Animator) {
                //目前的操作为出现的动画，要添加到界面上
                if (toIn) view.visibility = View.VISIBLE
            }

            // An outgoing view is hidden only at the end, so it stays visible while sliding off.
            override fun onAnimationEnd(animation: Animator) {
                //目前的是消失的动画
                if (!toIn) view.visibility = View.GONE
            }

            override fun onAnimationCancel(animation: Animator) {

            }

            override fun onAnimationRepeat(animation: Animator) {

            }
        })
        objectAnimator.start()
    }
    /**
     * 在View上加一个透明动
     */
    fun View.starAlphaAnime(delay: Long, function: (() -> Unit)? = null) {
        //透明度动画
        postDelayed(
            {
                // Runs after the delay (ms); the callback fires only once the 1000 ms fade ends.
                val alphaAnime = AnimatorSet()
                // Fades from fully transparent to opaque.
                alphaAnime.play(ObjectAnimator.ofFloat(this@starAlphaAnime, View.ALPHA, 0f, 1f))
                alphaAnime.duration = 1000
                alphaAnime.addListener(object : Animator.AnimatorListener {
                    override fun onAnimationStart(animation: Animator) {
                        // Setting visibility at the start lets a view that was GONE or INVISIBLE
                        // take part in the fade.
                        this@starAlphaAnime.visibility = View.VISIBLE
                    }

                    override fun onAnimationEnd(animation: Animator) {
                        alphaAnime.cancel()
                        function?.invoke()
                    }

                    override fun onAnimationCancel(animation: Animator) {

                    }

                    override fun onAnimationRepeat(animation: Animator) {

                    }
                })
                //开始动画
                alphaAnime.start()
            },
            delay
        )
    }
}
