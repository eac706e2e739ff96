/*
 * Robolectric tests of the trial voice chat screen, reached from home or opened directly, with the
 * backend serving scripted trial groups from ChatRoutes.TRIALS. The remaining trial time is kept
 * in MMKV under "trialTimes" in seconds. The screen shows that time as mm:ss, counts it down while
 * open and writes it back. The text the screen takes as speech comes from the "speech.text" system
 * property, set just before a press. Touches go straight to tvSpeak and the main looper is then
 * idled. Tests that replace a backend route re-register the ChatRoutes routes in finally, so later
 * tests see the usual routes.
 */
package com.melrodor.ai.trial

import android.app.Dialog
import android.content.Intent
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import backend.ChatRoutes
import backend.Store
import com.calleza.ai.R
import com.melrodor.ai.TestServer
import com.melrodor.ai.adapter.SpecialChatAdapter
import com.melrodor.ai.dialog.ChatSettingDialog
import com.melrodor.ai.followTo
import com.melrodor.ai.launcherIntent
import com.melrodor.ai.ui.SplashActivity
import com.melrodor.ai.ui.home.DigitalHumanTrialActivity
import com.melrodor.ai.ui.home.DigitalLoadingActivity
import com.melrodor.ai.ui.home.TeacherActivity
import com.melrodor.ai.ui.login.LoginActivity
import com.melrodor.ai.ui.main.MainActivity
import com.melrodor.ai.ui.vip.VipVideoActivity
import com.melrodor.ai.waitUntil
import com.norbevex.basal.model.StudyChatBean
import com.norbevex.basal.model.UserBean
import com.norbevex.basal.utils.MMKVUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/** The trial voice chat, reached by a logged-in non-VIP user who has trial seconds stored. */
@RunWith(RobolectricTestRunner::class)
class TrialChatTest {

    /**
     * Both permissions are granted before every test, so pressing to talk reaches the recording
     * path without a permission request.
     */
    @Before
    fun grantMicrophone() {
        shadowOf(RuntimeEnvironment.getApplication())
            .grantPermissions("android.permission.RECORD_AUDIO", "android.permission.MANAGE_EXTERNAL_STORAGE")
    }

    @After
    fun forgetSpeech() {
        // System properties live for the whole JVM, so the scripted speech is cleared to keep it
        // from reaching the next test.
        System.clearProperty("speech.text")
    }

    private fun startMain(trialSeconds: Int): MainActivity {
        // Evaluated only for its side effect; the backend is in place before the splash screen
        // makes requests.
        TestServer.backend
        MMKVUtils.encode("guide_page", true)
        MMKVUtils.encode("submitGuide", true)
        // Written before SplashActivity is built, so the home buttons see this many trial seconds
        // from the start.
        MMKVUtils.encode("trialTimes", trialSeconds)
        val main = Robolectric.buildActivity(SplashActivity::class.java, launcherIntent()).setup().get()
            .followTo(MainActivity::class.java)
        // Home buttons are clicked only after login and the first teacher are in place, both
        // filled asynchronously.
        waitUntil { main.isLogin() && main.mViewModel.firstTeacher.get() != null }
        return main
    }

    /** Logs the device in as the app does after login and opens the screen with its Intent. */
    private fun openTrial(trialSeconds: Int, history: String? = null): ActivityController<DigitalHumanTrialActivity> {
        // Each call registers a new user, so every test starts with its own user and
        // conversations.
        val store = TestServer.backend.store
        val user = store.newUser()
        MMKVUtils.encode("userId", user.id.toString())
        // The store is locked while the conversation and its row are added, so nextId increments
        // and both inserts happen together even if the backend uses the store at the same time.
        if (history != null) synchronized(store) {
            // Conversation and chat numbers are "C" and "N" plus ids taken from nextId; status 2
            // marks the row as an answered exchange.
            val conv = Store.Conversation().apply { conversationNo = "C${store.nextId++}"; userId = user.id }
            store.conversations[conv.conversationNo] = conv
            store.chats.add(Store.ChatRow().apply {
                id = store.nextId++; chatNo = "N$id"; conversationNo = conv.conversationNo; userId = user.id
                question = history; answer = "好"; answerEN = "Fine."; status = 2
            })
            // The key ends in 1, the teacherId put into the Intent below, which lets the screen
            // find this conversation and show its history.
            MMKVUtils.encode("user${user.id}chat1", conv.conversationNo)
        }
        MMKVUtils.encode("trialTimes", trialSeconds)
        val intent = Intent(RuntimeEnvironment.getApplication(), DigitalHumanTrialActivity::class.java)
            .putExtra("teacherId", 1)
        val ctl = Robolectric.buildActivity(DigitalHumanTrialActivity::class.java, intent).setup()
        // Returns only once the list has a row, either the history or the script's first lines.
        waitUntil { rows(ctl.get()).isNotEmpty() }
        return ctl
    }

    private fun rows(a: DigitalHumanTrialActivity): List<StudyChatBean> =
        (a.mBinding.styleList.adapter as SpecialChatAdapter).currentList

    /**
     * Picks the TRIALS script whose [0][0] equals the shown chat title. The tests read later steps
     * as g[n][0] for the clip name, g[n][2] for the answer and g[n][4] for the tip.
     */
    private fun group(a: DigitalHumanTrialActivity) = ChatRoutes.TRIALS.first { it[0][0] == a.mViewModel.chatTitle.get() }

    private fun touch(a: DigitalHumanTrialActivity, action: Int, x: Float) {
        // The event has down and event time 0 and y 10. An ACTION_UP at x 900 sends; one at x 10
        // counts as a left slide and cancels. Idling afterwards runs what the handlers posted.
        a.mBinding.tvSpeak.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x, 10f, 0))
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * Moves the paused main looper's clock forward, which is what lets the countdown tick in
     * tests.
     */
    private fun idleFor(ms: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    /**
     * Returns null unless the latest dialog is still showing and has a confirm button, so a closed
     * or unrelated dialog does not count as the VIP offer.
     */
    private fun latestVipGuide(): Dialog? = ShadowDialog.getLatestDialog()
        ?.takeIf { it.isShowing && it.findViewById<View>(R.id.tvConfirm) != null }

    @Test
    fun homeOpensTrialAndHoldToTalkGetsTheScriptedAnswer() {
        // 90 seconds show as "01:30".
        val main = startMain(90)
        main.findViewById<View>(R.id.btnSpeak)!!.performClick()
        val loading = main.followTo(DigitalLoadingActivity::class.java)
        // The loading screen finishes on its own within ten seconds, and only then is the trial
        // screen followed.
        waitUntil(10000) { loading.isFinishing }
        val a = loading.followTo(DigitalHumanTrialActivity::class.java)
        waitUntil { rows(a).size >= 2 }
        val g = group(a)
        assertEquals("01:30", a.mBinding.countText.text.toString())
        assertEquals(g[0][0], a.mBinding.nameText.text.toString())
        // The second-to-last row holds step 1's answer; the last is the tips row, with chatNo
        // "tips" and step 1's tip.
        assertEquals(g[1][2], rows(a)[rows(a).size - 2].answerEN)
        assertEquals("tips" to g[1][4], rows(a).last().let { it.chatNo to it.answerEN })
        // Before any answer the clip is the .m3u8 stream of step 1; after the answer it becomes
        // step 2's .mp4.
        assertTrue(a.mBinding.videoPlayer.originUrl.endsWith("video/trial/${g[1][0]}.m3u8"))

        System.setProperty("speech.text", "Hi! My name is Tom.")
        // Pressing shows the recording card, changes the button label and puts the scripted speech
        // into the title.
        touch(a, MotionEvent.ACTION_DOWN, 900f)
        assertEquals(View.VISIBLE, a.mBinding.cvContent.visibility)
        assertEquals("松手发送", a.mBinding.tvSpeak.text.toString())
        assertEquals("Hi! My name is Tom.", a.mBinding.titleText.text.toString())
        // Over 1500 ms of looper time the shown time falls from 01:30 to 01:28, so the countdown
        // runs while recording.
        idleFor(1500)
        assertEquals("01:28", a.mBinding.countText.text.toString())

        touch(a, MotionEvent.ACTION_UP, 900f)
        assertEquals(View.GONE, a.mBinding.cvContent.visibility)
        // The sent row carries step 1's tip as its question, not the spoken words, and status 1
        // until the answer arrives; then the tips row moves to step 2.
        waitUntil { rows(a).last().let { it.status == 1 && it.question == g[1][4] } }
        waitUntil { rows(a).last().let { it.chatNo == "tips" && it.answerEN == g[2][4] } }
        val answer = rows(a)[rows(a).size - 2]
        assertEquals(2 to g[2][2], answer.status to answer.answerEN)
        assertTrue(a.mBinding.videoPlayer.originUrl.endsWith("video/trial/${g[2][0]}.mp4"))

        // The scripted trial is used up: the next press offers VIP instead of recording.
        touch(a, MotionEvent.ACTION_DOWN, 900f)
        assertTrue(latestVipGuide() != null)
        assertEquals(View.GONE, a.mBinding.cvContent.visibility)
    }

    @Test
    fun countdownLowersStoredTimeAndAtZeroThePressOffersVip() {
        // Five seconds show as "00:05".
        val ctl = openTrial(5)
        val a = ctl.get()
        assertEquals("00:05", a.mBinding.countText.text.toString())
        val rowsBefore = rows(a)
        touch(a, MotionEvent.ACTION_DOWN, 900f)
        idleFor(2500)
        // After 2500 ms of looper time the count has gone from 5 to 2.
        assertEquals("00:02", a.mBinding.countText.text.toString())
        touch(a, MotionEvent.ACTION_UP, 10f) // slid left: cancel
        assertEquals("取消发送", ShadowToast.getTextOfLatestToast())
        // Pausing writes the remaining 2 seconds to MMKV; resume continues from there.
        ctl.pause()
        assertEquals(2, MMKVUtils.decodeInt("trialTimes"))
        ctl.resume()
        idleFor(2100)
        // 2100 ms later the rows are unchanged, so the cancelled press sent nothing.
        assertEquals(rowsBefore, rows(a))

        // One more second reaches zero; the stored time is 0 and the end event is logged to
        // TalkingData once, not once per tick.
        idleFor(1000)
        assertEquals("00:00", a.mBinding.countText.text.toString())
        assertEquals(0, MMKVUtils.decodeInt("trialTimes"))
        assertEquals(1, ShadowLog.getLogsForTag("TalkingData").count { it.msg == "Home_Details_Countdown_End" })
        // At zero, press and release open the VIP offer instead of sending, and its confirm starts
        // VipVideoActivity.
        touch(a, MotionEvent.ACTION_DOWN, 900f)
        touch(a, MotionEvent.ACTION_UP, 10f)
        latestVipGuide()!!.findViewById<View>(R.id.tvConfirm)!!.performClick()
        assertEquals(VipVideoActivity::class.java.name, shadowOf(a).nextStartedActivity.component?.className)
    }

    @Test
    fun withoutTrialTimeTheHomeButtonsOfferVipInstead() {
        val main = startMain(0)
        // nextStartedActivity removes the Intent it returns, so the null check holds again for the
        // second button after the first one's VIP start was consumed.
        for (id in listOf(R.id.btnSpeak, R.id.btnStart)) {
            main.findViewById<View>(id)!!.performClick()
            assertNull(shadowOf(main).nextStartedActivity)
            latestVipGuide()!!.findViewById<View>(R.id.tvConfirm)!!.performClick()
            assertEquals(VipVideoActivity::class.java.name, shadowOf(main).nextStartedActivity.component?.className)
        }
    }

    @Test
    fun historyIsKeptAndBackCancelKeepsTheScreenConfirmClosesIt() {
        val a = openTrial(90, history = "How are you?").get()
        // The kept history comes first, ahead of the rows the trial script adds.
        assertEquals(listOf("How are you?", "", group(a)[1][2]), rows(a).map { it.question })
        a.mBinding.backButton.performClick()
        // Back and the back key both ask first: cancel keeps the screen open, confirm finishes it.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tvCancel)!!.performClick()
        assertFalse(a.isFinishing)
        a.onKeyDown(android.view.KeyEvent.KEYCODE_BACK, android.view.KeyEvent(android.view.KeyEvent.ACTION_DOWN, android.view.KeyEvent.KEYCODE_BACK))
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tvConfirm)!!.performClick()
        assertTrue(a.isFinishing)
    }

    @Test
    fun withoutTrialClipsTheHistoryShowsAndSpeakingKeepsTheButtonsUsable() {
        // The replaced route returns one group with no videos, so the screen has no trial clips
        // and shows only the history.
        TestServer.backend.route("v1/chatgpt/english/trial/video/list") { listOf(mapOf("title" to "t", "videos" to emptyList<Any>())) }
        try {
            val a = openTrial(90, history = "How are you?").get()
            assertEquals(listOf("How are you?"), rows(a).map { it.question })
            System.setProperty("speech.text", "Hello")
            touch(a, MotionEvent.ACTION_DOWN, 900f)
            touch(a, MotionEvent.ACTION_UP, 900f)
            // Even with no clips to play, a send leaves the talk button enabled.
            assertTrue(a.mBinding.tvSpeak.isEnabled)
            // The time runs out with the last words still shown: the release offers VIP only.
            MMKVUtils.encode("trialTimes", 0)
            touch(a, MotionEvent.ACTION_DOWN, 900f)
            touch(a, MotionEvent.ACTION_UP, 900f)
            assertTrue(a.mBinding.tvSpeak.isEnabled && latestVipGuide() != null)
        } finally {
            // Restores the usual trial routes even if an assertion failed.
            ChatRoutes.register(TestServer.backend)
        }
    }

    @Test
    fun aUserWhoBecameVipIsSentToTheTeacherListOnResume() {
        val ctl = openTrial(90)
        val userId = MMKVUtils.decodeString("userId").toInt()
        // VIP is set both in the store, with expiry one day ahead (86,400,000 ms), and in the
        // stored UserBean; pause and resume make the screen see it.
        TestServer.backend.store.users[userId]!!.vipExpiry = System.currentTimeMillis() + 86_400_000L
        MMKVUtils.encode("userInfoBean", UserBean(userId = userId, vipGrade = 1))
        ctl.pause().resume()
        assertEquals(TeacherActivity::class.java.name, shadowOf(ctl.get()).nextStartedActivity.component?.className)
        assertTrue(ctl.get().isFinishing)
    }

    @Test
    fun buttonsOfTheTrialScreen() {
        val a = openTrial(90)
        val act = a.get()
        val g = group(act)
        val b = act.mBinding
        // VIP parts offer VIP to a trial user.
        for (v in listOf(b.tvTranslate, b.tvListener)) {
            v.performClick()
            // Cancel closes each offer, so the next click gets its own dialog.
            latestVipGuide()!!.findViewById<View>(R.id.tvCancel)!!.performClick()
        }
        b.moreButton.performClick()
        // Idling lets the settings dialog fragment be committed before the fragment list is
        // checked.
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(act.supportFragmentManager.fragments.any { it is ChatSettingDialog })
        // Tips: off, then on again with the first trial's reply.
        b.tvTip.performClick()
        // The first tip click removes the tips row; the second brings it back with step 1's tip.
        waitUntil { rows(act).none { it.chatNo == "tips" } }
        b.tvTip.performClick()
        waitUntil { rows(act).last().let { it.chatNo == "tips" && it.answerEN == g[1][4] } }
        // Row buttons: "text" reveals the teacher's line, "listen" replays its trial clip.
        b.styleList.measure(0, 0)
        b.styleList.layout(0, 0, 320, 2000)
        // The answer row sits just before the tips row.
        val aiRow = rows(act).size - 2
        val item = b.styleList.findViewHolderForAdapterPosition(aiRow)!!.itemView
        item.findViewById<View>(R.id.btnShowText)!!.performClick()
        waitUntil { rows(act)[aiRow].showTxt }
        item.findViewById<View>(R.id.btnListen)!!.performClick()
        assertTrue(b.videoPlayer.originUrl.endsWith("video/trial/${g[1][0]}.mp4"))
        // A topic picked and confirmed gets the scripted answer.
        b.tvTopic.performClick()
        // The topic list fills asynchronously; position 1 is picked once it holds more than one
        // item.
        waitUntil { b.historyList.adapter?.itemCount ?: 0 > 1 }
        assertEquals(View.VISIBLE, b.rootLayout.visibility)
        b.historyList.measure(0, 0)
        b.historyList.layout(0, 0, 320, 2000)
        b.historyList.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        b.createButton.performClick()
        assertEquals(View.GONE, b.rootLayout.visibility)
        // Confirming the topic hides the picker and gets step 2's answer.
        waitUntil { rows(act).any { it.status == 2 && it.answerEN == g[2][2] } }
        // Trial used up: tips offer VIP, whose yes leads a logged-out user to login.
        MMKVUtils.encode("userId", "-1")
        b.tvTip.performClick()
        latestVipGuide()!!.findViewById<View>(R.id.tvConfirm)!!.performClick()
        assertEquals(LoginActivity::class.java.name, shadowOf(act).nextStartedActivity.component?.className)
    }
}
