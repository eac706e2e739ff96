/*
 * Shows a loading screen that plays a preview video while a coroutine flow counts from 0 to 100
 * and mirrors each value into a text label and a progress bar. When the count ends normally and
 * the screen is still open, it opens login if the user is not logged in. Otherwise it opens a
 * trial or full digital-human screen, chosen by isVip() and hasTrial(), forwards the incoming
 * teacherId and finishes itself. Tapping the logo closes the screen early, which skips navigation.
 * The player is paused in onPause and released in onDestroy.
 */
package com.melrodor.ai.ui.home

import android.content.Intent
import androidx.lifecycle.lifecycleScope
import com.calleza.ai.R
import com.calleza.ai.databinding.ActivityDigitalLoadingBinding
import com.melrodor.ai.base.BaseActivity
import com.melrodor.ai.ui.login.LoginActivity
import com.melrodor.ai.ui.vip.CoinVipAnimeActivity
import com.melrodor.ai.ui.vip.CoinVipVideoActivity
import com.melrodor.ai.utils.hasTrial
import com.melrodor.ai.utils.intentValues
import com.melrodor.ai.utils.isCoinVip
import com.melrodor.ai.utils.sendTalkingDataEvent
import com.norbevex.basal.base.BaseViewModel
import com.norbevex.basal.base.DataBindingConfig
import com.norbevex.basal.utils.loge
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

class DigitalLoadingActivity :
    BaseActivity<BaseViewModel, ActivityDigitalLoadingBinding>() {

    /**
     * Media source and cover image passed to loadCover before playback starts in initView.
     */
    private var video = "http://media.example/chatgpt/english/video/20250122/4/2.mp4"
    private var cover = "http://media.example/chatgpt/english/video/20250122/4/2.jpg"

    override fun initView() {
        mBinding.apply {
            // finish() makes isFinishing true, so the completion check below skips navigation even
            // if the count ends before destruction cancels the flow.
            logoImage.setOnClickListener {
                finish()
            }
            videoPlayer?.loadCover(video, cover)
            videoPlayer?.startPlayLogic()

            lifecycleScope.launch {
                // Simulated progress from 0 to 100 %, one step every 25 ms
                flow {
                    // 101 values with a 25 ms delay after each, so a full run takes at least about
                    // 2.5 s.
                    for (i in 0..100) {
                        emit(i)
                        delay(25)
                    }
                }
                    .flowOn(Dispatchers.Default)
                    .onStart {
                        "开始执行".loge(TAG)
                    }
                    .onCompletion { cause ->
                        "执行完毕".loge(TAG)
                        // onCompletion also runs when the flow is cancelled (the screen destroyed
                        // or recreated), and the screen may have been closed: only a run that
                        // reached 100 % on an open screen opens the next one.
                        if (cause == null && !isFinishing) {
                            // A non-VIP user who still has a trial gets the trial screen and an
                            // analytics event. A VIP user, or one without a trial, falls to the
                            // full DigitalHumanActivity branch.
                            if (!isVip() && hasTrial()) {
                                sendTalkingDataEvent("Home_page_details_display")
                                // The teacherId is -1 when the launching intent carried none. It
                                // is forwarded unchanged through intentValues.
                                val params = arrayOf(
                                    "teacherId" to intent.getIntExtra("teacherId", -1)
                                )
                                // A user who is not logged in goes to LoginActivity with a bare
                                // intent, so the teacherId is not passed along on that path.
                                if (
                                    !this@DigitalLoadingActivity.isLogin()
                                ) this@DigitalLoadingActivity.startActivity(
                                    Intent(this@DigitalLoadingActivity, LoginActivity::class.java)
                                ) else this@DigitalLoadingActivity.startActivity(
                                    Intent(
                                        this@DigitalLoadingActivity,
                                        when {
                                            // A coin-VIP screen is picked only when the
                                            // destination's simple name equals the compared text
                                            // and isCoinVip() holds. Otherwise the else branch
                                            // opens the trial screen.
                                            DigitalHumanTrialActivity::class.java.simpleName == "VipVideoActivity" && isCoinVip() -> {
                                                CoinVipVideoActivity::class.java
                                            }

                                            DigitalHumanTrialActivity::class.java.simpleName == "VipAnimeActivity" && isCoinVip() -> {
                                                CoinVipAnimeActivity::class.java
                                            }

                                            else -> {
                                                DigitalHumanTrialActivity::class.java
                                            }
                                        }
                                    ).apply { intentValues(*params) }
                                )
                            } else {
                                // This mirrors the trial branch but targets DigitalHumanActivity,
                                // with the same login check and teacherId forwarding.
                                val parma = arrayOf("teacherId" to intent.getIntExtra("teacherId", -1))
                                if (
                                    !this@DigitalLoadingActivity.isLogin()
                                ) this@DigitalLoadingActivity.startActivity(
                                    Intent(this@DigitalLoadingActivity, LoginActivity::class.java)
                                ) else this@DigitalLoadingActivity.startActivity(
                                    Intent(
                                        this@DigitalLoadingActivity,
                                        when {
                                            DigitalHumanActivity::class.java.simpleName == "VipVideoActivity" && isCoinVip() -> {
                                                CoinVipVideoActivity::class.java
                                            }

                                            DigitalHumanActivity::class.java.simpleName == "VipAnimeActivity" && isCoinVip() -> {
                                                CoinVipAnimeActivity::class.java
                                            }

                                            else -> {
                                                DigitalHumanActivity::class.java
                                            }
                                        }
                                    ).apply { intentValues(*parma) }
                                )
                            }


                            // Closing after starting the next screen keeps this loading screen out
                            // of the back stack.
                            finish()
                        }

                    }
                    .collect { progress ->
                        loadingText.text = "$progress%"
                        // The progress stays within 0..100, so a value of 42 shows as "42%" with
                        // the bar at 42.
                        progressBar.progress = progress

                    }

            }


        }

    }

    override fun initData() {

    }

    /**
     * Inflates the activity_digital_loading layout that supplies mBinding and its views.
     */
    override fun getDataBindingConfig(): DataBindingConfig {
        return DataBindingConfig(R.layout.activity_digital_loading)

    }

    override fun useVmDb(): Pair<Boolean, Boolean> {
        return Pair(false, true)
    }

    /**
     * Pauses the video before the superclass's pause handling whenever the screen leaves the
     * foreground.
     */
    override fun onPause() {
        mBinding.videoPlayer.onVideoPause()
        super.onPause()
    }

    override fun onDestroy() {
        // Releases the player's resources. The lifecycleScope cancellation that follows
        // destruction ends the flow with a non-null cause, so no navigation happens.
        mBinding.videoPlayer.currentPlayer.release()
        super.onDestroy()
    }


}
