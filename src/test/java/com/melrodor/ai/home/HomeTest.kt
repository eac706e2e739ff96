/*
 * Covers the home tab and the loading screen that sits between it and the chat screens.
 * startHome() sets both guide flags so the splash leads to MainActivity, waits for a user id and
 * the first teacher, and returns the single HomeFragment. makeVip() then marks that user as VIP in
 * the backend store and in MMKV. The home buttons are checked for three cases: neither trial time
 * nor VIP, trial time, and VIP. routed() waits for loading to end at 100% and returns the screen
 * it started.
 */
package com.melrodor.ai.home

import android.content.Intent
import android.widget.TextView
import com.calleza.ai.R
import com.melrodor.ai.TestServer
import com.melrodor.ai.followTo
import com.melrodor.ai.launcherIntent
import com.melrodor.ai.ui.SplashActivity
import com.melrodor.ai.ui.home.DigitalHumanActivity
import com.melrodor.ai.ui.home.DigitalHumanTrialActivity
import com.melrodor.ai.ui.home.DigitalLoadingActivity
import com.melrodor.ai.ui.home.HomeFragment
import com.melrodor.ai.ui.home.TeacherActivity
import com.melrodor.ai.ui.login.LoginActivity
import com.melrodor.ai.ui.main.MainActivity
import com.melrodor.ai.ui.vip.VipVideoActivity
import com.melrodor.ai.waitUntil
import com.norbevex.basal.model.UserBean
import com.norbevex.basal.utils.MMKVUtils
import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer.CURRENT_STATE_PLAYING
import com.tencent.mmkv.MMKV
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The app's start up to the home tab, with the device logged in and the first teacher loaded. */
internal fun startHome(): Pair<MainActivity, HomeFragment> {
    TestServer.backend
    // With both flags set, the splash skips the guide and the questionnaire.
    MMKVUtils.encode("guide_page", true)
    MMKVUtils.encode("submitGuide", true)
    val splash = Robolectric.buildActivity(SplashActivity::class.java, launcherIntent()).setup().get()
    val main = splash.followTo(MainActivity::class.java)
    waitUntil { MMKVUtils.decodeString("userId").let { it.isNotEmpty() && it != "-1" } }
    waitUntil { main.mViewModel.firstTeacher.get() != null }
    // single() fails unless exactly one HomeFragment is attached.
    return main to main.supportFragmentManager.fragments.filterIsInstance<HomeFragment>().single()
}

/** Makes the logged-in user VIP, on the backend stand-in and in MMKV as the app stores it. */
internal fun makeVip() {
    // Needs a numeric userId already stored; trialTimes is left as it is.
    val id = MMKVUtils.decodeString("userId").toInt()
    TestServer.backend.store.users[id]!!.vipExpiry = System.currentTimeMillis() + 86_400_000L
    MMKV.defaultMMKV().encode("userInfoBean", UserBean(id, null, 1, 0))
}

@RunWith(RobolectricTestRunner::class)
class HomeTest {

    @Test
    fun sampleVideoPlaysAndTranslateToggles() {
        val (_, home) = startHome()
        val b = home.mBinding
        waitUntil { b.videoPlayer.currentState == CURRENT_STATE_PLAYING }
        // The home sample is clip /4/1.mp4, while the loading screen plays /4/2.mp4.
        assertTrue(b.videoPlayer.originUrl.endsWith("/4/1.mp4"))
        val en = b.tvQuestion.text.toString()
        assertTrue(en.startsWith("I'm your new English teacher."))
        b.btnTranslate.performClick()
        // Translating appends the Chinese line after a blank line; a second click brings back the
        // English alone.
        assertTrue(b.tvQuestion.text.toString().startsWith("$en\n\n我是你们的新英语老师。"))
        b.btnTranslate.performClick()
        assertEquals(en, b.tvQuestion.text.toString())
    }

    @Test
    fun speakWithoutVipOrTrialOffersVipAndYesOpensVipPage() {
        val (main, home) = startHome()
        // With no VIP and no trial time stored, the button asks first instead of opening anything.
        home.mBinding.btnSpeak.performClick()
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        dialog.findViewById<TextView>(R.id.tvConfirm)!!.performClick()
        assertEquals(VipVideoActivity::class.java.name, shadowOf(main).nextStartedActivity.component?.className)
        // cancel opens nothing, on the other button as well
        home.mBinding.btnStart.performClick()
        ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.tvCancel)!!.performClick()
        // nextStartedActivity removes the intent it returns, so null here means cancel started
        // nothing new.
        assertNull(shadowOf(main).nextStartedActivity)
    }

    @Test
    fun buttonsRouteTrialToLoadingAndVipToTeachers() {
        val (main, home) = startHome()
        MMKVUtils.encode("trialTimes", 60)
        // With trial time, Start opens loading for the first teacher; once the user is VIP, Speak
        // opens the teacher list.
        home.mBinding.btnStart.performClick()
        val next = shadowOf(main).nextStartedActivity
        assertEquals(DigitalLoadingActivity::class.java.name, next.component?.className)
        assertEquals(main.mViewModel.firstTeacher.get()!!.id, next.extras!!.get("teacherId"))
        makeVip()
        home.mBinding.btnSpeak.performClick()
        assertEquals(TeacherActivity::class.java.name, shadowOf(main).nextStartedActivity.component?.className)
    }

    @Test
    fun loadingRecreatedMidwayOpensTheNextScreenOnce() {
        // A non-VIP user with trial time, set up without going through the splash.
        MMKVUtils.encode("userId", TestServer.backend.store.newUser().id.toString())
        MMKVUtils.encode("trialTimes", 60)
        val app = RuntimeEnvironment.getApplication()
        val ctl = Robolectric.buildActivity(DigitalLoadingActivity::class.java,
            Intent(app, DigitalLoadingActivity::class.java).putExtra("teacherId", 1)).setup()
        // Recreated while loading runs; only the new instance is waited on.
        ctl.recreate()
        assertEquals(DigitalHumanTrialActivity::class.java.name, ctl.get().routed().component?.className)
        // routed() has already taken the one started intent; none is left, so the screen was
        // opened only once.
        assertNull(shadowOf(app).nextStartedActivity)
    }

    /** A non-VIP user with trial time taps "speak" and gets the loading screen. */
    private fun loadingFromHome(): DigitalLoadingActivity {
        val (main, home) = startHome()
        MMKVUtils.encode("trialTimes", 60)
        home.mBinding.btnSpeak.performClick()
        return main.followTo(DigitalLoadingActivity::class.java)
    }

    private fun DigitalLoadingActivity.routed(): Intent {
        // Loading ends by itself within 8 s, with both the text and the bar at 100%.
        waitUntil(8000) { isFinishing }
        assertEquals("100%", mBinding.loadingText.text.toString())
        assertEquals(100, mBinding.progressBar.progress)
        return shadowOf(this).nextStartedActivity
    }

    @Test
    fun loadingRoutesNotLoggedInUserToLogin() {
        val loading = loadingFromHome()
        assertTrue(loading.mBinding.videoPlayer.originUrl.endsWith("/4/2.mp4"))
        // Logging out while loading runs takes effect when loading ends, which then routes to
        // login.
        MMKVUtils.encode("userId", "-1")
        assertEquals(LoginActivity::class.java.name, loading.routed().component?.className)
    }

    @Test
    fun loadingRoutesTrialToTrialChatAndOthersToChat() {
        val trial = loadingFromHome().routed()
        assertEquals(DigitalHumanTrialActivity::class.java.name, trial.component?.className)
        assertEquals(1, trial.getIntExtra("teacherId", -1))
        makeVip()
        val intent = Intent(RuntimeEnvironment.getApplication(), DigitalLoadingActivity::class.java).putExtra("teacherId", 1)
        // Once the user is VIP, loading for the same teacher opens the full chat with teacherId 1
        // passed on.
        val vip = Robolectric.buildActivity(DigitalLoadingActivity::class.java, intent).setup().get().routed()
        assertEquals(DigitalHumanActivity::class.java.name, vip.component?.className)
        assertEquals(1, vip.getIntExtra("teacherId", -1))
    }
}
