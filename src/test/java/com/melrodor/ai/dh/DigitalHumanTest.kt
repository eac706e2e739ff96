/*
 * Provides the chat-screen helpers that the panel tests share, and tests hold-to-talk on the
 * digital-human chat with its send, cancel and nothing-heard rules. vipUser() prepares the account
 * in the backend store and in MMKV. openChat() and loaded() bring the screen up and wait for the
 * greeting and the first rows. say() presses and releases tvSpeak through dispatched touch events,
 * and answered() waits until a row is answered. settle() moves the main looper forward while real
 * time passes, for checks that something did not happen.
 */
package com.melrodor.ai.dh

import android.Manifest
import android.content.Intent
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import backend.ChatRoutes
import androidx.recyclerview.widget.RecyclerView
import com.melrodor.ai.TestServer
import com.melrodor.ai.adapter.SpecialChatAdapter
import com.melrodor.ai.ui.home.DigitalHumanActivity
import com.melrodor.ai.ui.home.DigitalLoadingActivity
import com.melrodor.ai.utils.MyAudioManager
import com.melrodor.ai.waitUntil
import com.norbevex.basal.model.StudyChatBean
import com.norbevex.basal.model.UserBean
import com.norbevex.basal.utils.MMKVUtils
import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer.CURRENT_STATE_PAUSE
import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer.CURRENT_STATE_PLAYING
import com.tencent.mmkv.MMKV
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowToast
import org.robolectric.shadows.util.DataSource
import java.time.Duration

/** A paid (VIP) user logged in as the app stores one; answers the user's id. */
internal fun vipUser(): Int {
    // A new user in the backend store whose VIP expiry is one day ahead (86,400,000 ms is 24 h).
    val u = TestServer.backend.store.newUser()
    u.vipExpiry = System.currentTimeMillis() + 86_400_000L
    // The app reads the id as a string through MMKVUtils and the user from the default MMKV
    // instance; the third UserBean argument is 1 here and 0 for the non-VIP user below.
    MMKVUtils.encode("userId", u.id.toString())
    MMKV.defaultMMKV().encode("userInfoBean", UserBean(u.id, null, 1, 0))
    // Both permissions are granted up front, so the screen can record without asking.
    shadowOf(RuntimeEnvironment.getApplication())
        .grantPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.MANAGE_EXTERNAL_STORAGE)
    // Every media source prepares with no delay and lasts 1000 ms, so a played answer ends on its
    // own.
    ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(1000, 0) }
    return u.id
}

internal fun openChat(): DigitalHumanActivity {
    val app = RuntimeEnvironment.getApplication()
    // Teacher 3 is used throughout; setup() takes the activity through create, start and resume
    // before loaded() waits.
    return Robolectric.buildActivity(DigitalHumanActivity::class.java,
        Intent(app, DigitalHumanActivity::class.java).putExtra("teacherId", 3)).setup().get().loaded()
}

/**
 * Waits for the first rows. The history is fetched 100 ms after the chat number and shows the
 * greeting only if it came first: the clock stands still until it has, as it would on a device.
 */
internal fun DigitalHumanActivity.loaded() = apply {
    waitUntil(stepMs = 0) { mViewModel.greetingResult.value != null }
    waitUntil { rows().isNotEmpty() }
}

internal fun DigitalHumanActivity.rows(): List<StudyChatBean> =
    (mBinding.styleList.adapter as SpecialChatAdapter).currentList

/** Lets the main looper and the network run for [ms] with nothing to wait for. */
internal fun settle(ms: Long) {
    // Bounded by wall time, not looper time: each pass moves the looper 50 ms and sleeps 10 ms, so
    // settle(1500) makes at most 150 passes and moves the looper up to 7.5 s.
    val end = System.currentTimeMillis() + ms
    while (System.currentTimeMillis() < end) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        Thread.sleep(10)
    }
}

internal fun View.touch(action: Int, x: Float) {
    val t = SystemClock.uptimeMillis()
    // Down time and event time are the same instant and y is fixed at 10, so only x varies between
    // calls.
    dispatchTouchEvent(MotionEvent.obtain(t, t, action, x, 10f, 0))
}

/** Holds `tvSpeak` while the speech stand-in hears [text], then releases at [x]. */
internal fun DigitalHumanActivity.say(text: String, x: Float = 500f) {
    System.setProperty("speech.text", text)
    // The press is always at x 500; only the move and the release use x.
    mBinding.tvSpeak.touch(MotionEvent.ACTION_DOWN, 500f)
    waitUntil { mBinding.cvContent.visibility == View.VISIBLE && mBinding.titleText.text.toString() == text }
    assertEquals("松手发送", mBinding.tvSpeak.text.toString())
    mBinding.tvSpeak.touch(MotionEvent.ACTION_MOVE, x)
    // Left of x 100 the release cancels, so shareButton must already be shown and selected.
    if (x < 100f) assertTrue(mBinding.shareButton.isShown && mBinding.shareButton.isSelected)
    mBinding.tvSpeak.touch(MotionEvent.ACTION_UP, x)
}

/**
 * A row counts as answered only once it has status 2 and non-empty answer audio.
 */
internal fun DigitalHumanActivity.answered(question: String) = waitUntil {
    rows().any { it.question == question && it.status == 2 && !it.answerAudio.isNullOrEmpty() }
}

/** The row's item view, after laying the list out. */
internal fun RecyclerView.row(pos: Int): View {
    // Measuring exactly 1000 by 20000 px and laying out binds a holder for every row that fits in
    // that height; a position outside it has no holder, and the !! throws.
    measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
        View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY))
    layout(0, 0, 1000, 20000)
    return findViewHolderForAdapterPosition(pos)!!.itemView
}

/** Hold to talk and its send / cancel / nothing-heard rules, on a VIP user's chat. */
@RunWith(RobolectricTestRunner::class)
class DigitalHumanTest {

    @Test
    fun spokenQuestionIsAnsweredAndPlayedThenKeptInTheConversation() {
        TestServer.backend
        val uid = vipUser()
        // Trial time is stored so that the test can show below that a VIP visit leaves it
        // untouched.
        MMKVUtils.encode("trialTimes", 30)
        val app = RuntimeEnvironment.getApplication()
        val loading = Robolectric.buildActivity(DigitalLoadingActivity::class.java,
            Intent(app, DigitalLoadingActivity::class.java).putExtra("teacherId", 3)).setup().get()
        // Loading finishes by itself within 8 s and starts the chat screen with the same
        // teacherId.
        waitUntil(8000) { loading.isFinishing }
        val next = shadowOf(loading).nextStartedActivity
        assertEquals(DigitalHumanActivity::class.java.name, next.component?.className)
        assertEquals(3, next.getIntExtra("teacherId", -1))
        // The controller is kept so that the screen can be paused later.
        val screen = Robolectric.buildActivity(DigitalHumanActivity::class.java, next).setup()
        val a = screen.get().loaded()
        assertEquals(-2, a.rows()[0].id)
        assertTrue(a.rows()[0].answerEN.startsWith("Hi, I'm"))
        // The conversation number is stored under a key built from the user id and teacher 3, and
        // the backend holds it for this user.
        val conv = MMKVUtils.decodeString("user${uid}chat3")
        assertEquals(uid, TestServer.backend.store.conversations[conv]!!.userId)

        a.say("I like apples")
        a.answered("I like apples")
        val player = MyAudioManager.getInstance()!!
        waitUntil { player.isPlaying }
        // The player plays the answer's audio while the video plays; both stop once the 1000 ms
        // clip is over.
        assertEquals(DataSource.toDataSource(a.rows().last().answerAudio), shadowOf(player).dataSource)
        assertEquals(CURRENT_STATE_PLAYING, a.mBinding.videoPlayer.currentState)
        waitUntil { !player.isPlaying && a.mBinding.videoPlayer.currentState == CURRENT_STATE_PAUSE }
        assertEquals(conv, TestServer.backend.store.chats.last().conversationNo)

        // Listen again: the last answer plays once more and its text is not covered.
        a.mBinding.tvListener.performClick()
        waitUntil { player.isPlaying }
        settle(100)
        assertFalse(a.rows().last().noEye)

        // A VIP visit ran no countdown: the stored trial time stays.
        screen.pause()
        assertEquals(30, MMKVUtils.decodeInt("trialTimes"))

        // Opening again reuses the conversation and shows its history.
        val again = openChat()
        waitUntil { again.rows().any { it.question == "I like apples" } }
        assertEquals(conv, MMKVUtils.decodeString("user${uid}chat3"))
        // Exactly one conversation exists for the user, so the stored number was reused rather
        // than a second one made.
        assertEquals(1, TestServer.backend.store.conversations.values.count { it.userId == uid })
    }

    @Test
    fun secondQuestionAskedWhileTheFirstIsAnsweredGetsItsAnswer() {
        TestServer.backend
        vipUser()
        val a = openChat()
        a.say("one")
        // The second question is asked once the first row exists but before it is answered; both
        // questions must still be answered.
        waitUntil { a.rows().any { it.question == "one" } }
        a.say("two")
        a.answered("one")
        a.answered("two")
    }

    @Test
    fun slidingLeftCancelsTheSend() {
        TestServer.backend
        vipUser()
        val a = openChat()
        val before = TestServer.backend.store.chats.size
        // x 10 is left of 100, so say() also checks shareButton before releasing.
        a.say("hello", x = 10f)
        assertEquals("取消发送", ShadowToast.getTextOfLatestToast())
        assertEquals(View.GONE, a.mBinding.cvContent.visibility)
        assertEquals("按住说话", a.mBinding.tvSpeak.text.toString())
        // Gives a late send 1.5 s to reach the store before the count is compared.
        settle(1500)
        assertEquals(before, TestServer.backend.store.chats.size)
    }

    @Test
    fun nothingHeardOrSpeechErrorSendsNothing() {
        TestServer.backend
        vipUser()
        val a = openChat()
        val before = TestServer.backend.store.chats.size
        a.say("")
        assertEquals("未检测到声音", ShadowToast.getTextOfLatestToast())

        // The engine reports an error while the user holds: it is shown, never sent.
        val error = "{\"err_code\":-1,\"err_msg\":\"network\"}"
        System.setProperty("speech.text", "")
        a.mBinding.tvSpeak.touch(MotionEvent.ACTION_DOWN, 500f)
        waitUntil { a.mBinding.cvContent.visibility == View.VISIBLE }
        // The raw error is passed to speechError while the press is held, and the toast shows that
        // exact string.
        a.speechError(error)
        waitUntil { ShadowToast.getTextOfLatestToast() == error }
        // Releasing after the error behaves the same as nothing heard.
        a.mBinding.tvSpeak.touch(MotionEvent.ACTION_UP, 500f)
        assertEquals("未检测到声音", ShadowToast.getTextOfLatestToast())
        assertEquals(before, TestServer.backend.store.chats.size)
    }

    @Test
    fun nonVipWithoutTrialClipsOrTimeLeftKeepsTheButtonsUsable() {
        // Replaces the trial video route with one group that has no videos; the finally block
        // re-registers ChatRoutes on the shared backend so that later tests get the normal routes.
        TestServer.backend.route("v1/chatgpt/english/trial/video/list") { listOf(mapOf("title" to "t", "videos" to emptyList<Any>())) }
        try {
            vipUser() // grants the microphone; the user is then a non-VIP one
            // Swaps in a fresh user whose UserBean carries 0, with a stored trial count of 30.
            MMKVUtils.encode("userId", TestServer.backend.store.newUser().id.toString())
            MMKV.defaultMMKV().encode("userInfoBean", UserBean(MMKVUtils.decodeString("userId").toInt(), null, 0, 0))
            MMKVUtils.encode("trialTimes", 30)
            val a = openChat()
            settle(500)
            a.say("hello")
            settle(1500)
            assertTrue(a.mBinding.tvSpeak.isEnabled)
            // The time runs out with the last words still shown: the release offers VIP only.
            MMKVUtils.encode("trialTimes", 0)
            // Down and up with no wait in between; the buttons must stay enabled.
            a.mBinding.tvSpeak.touch(MotionEvent.ACTION_DOWN, 500f)
            a.mBinding.tvSpeak.touch(MotionEvent.ACTION_UP, 500f)
            assertTrue(a.mBinding.tvSpeak.isEnabled && a.mBinding.tvTopic.isEnabled)
        } finally {
            ChatRoutes.register(TestServer.backend)
        }
    }

    @Test
    fun refusedSubmitLeavesTheButtonsUsable() {
        TestServer.backend
        vipUser()
        MMKVUtils.encode("userId", "1") // the server knows no such user: no conversation is made
        // loaded() is not used here; settle() only gives the screen half a second.
        val a = Robolectric.buildActivity(DigitalHumanActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), DigitalHumanActivity::class.java).putExtra("teacherId", 3))
            .setup().get()
        settle(500)
        a.say("hi")
        // The refused submit shows this toast; afterwards the panel buttons stay enabled,
        // tvListener is fully opaque and no row for the question is added.
        waitUntil { ShadowToast.getTextOfLatestToast() == "会话信息获取失败，请退出重试" }
        assertTrue(a.mBinding.tvTopic.isEnabled && a.mBinding.tvTip.isEnabled && a.mBinding.tvTranslate.isEnabled)
        assertEquals(1f, a.mBinding.tvListener.alpha)
        assertFalse(a.rows().any { it.question == "hi" })
    }
}
