/*
 * Runs each screen behind the Mine tab as a standalone Robolectric activity against the test
 * backend's store. Before each run, login writes a fresh backend user's id and UserBean into MMKV
 * under the keys the app reads. Tests seed the store directly, some of them inside
 * synchronized(store), then drive views and wait for the result in the UI, the store, the
 * clipboard, the toast or the shared audio player. The find helpers walk the decor view tree
 * depth-first, so a test can reach the first RecyclerView or WebView without knowing its id. The
 * feedback test swaps one backend route for a failing handler and re-registers the user routes in
 * finally.
 */
package com.melrodor.ai.mine

import android.app.Activity
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import backend.Backend
import backend.Store
import backend.UserRoutes
import com.calleza.ai.R
import com.melrodor.ai.TestServer
import com.melrodor.ai.dh.settle
import com.melrodor.ai.followTo
import com.melrodor.ai.ui.TestActivity
import com.melrodor.ai.ui.mine.AboutActivity
import com.melrodor.ai.ui.mine.CreditHistoryActivity
import com.melrodor.ai.ui.mine.FeedbackActivity
import com.melrodor.ai.ui.mine.MyInfoActivity
import com.melrodor.ai.ui.mine.SentenceCollectActivity
import com.melrodor.ai.ui.mine.SettingActivity
import com.melrodor.ai.ui.mine.WebActivity
import com.melrodor.ai.utils.MyAudioManager
import com.melrodor.ai.waitUntil
import com.norbevex.basal.Constants
import com.norbevex.basal.model.UserBean
import com.norbevex.basal.utils.MMKVUtils
import com.tencent.mmkv.MMKV
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowToast
import org.robolectric.shadows.util.DataSource

/** The screens behind the Mine tab, each with a logged-in user. */
@RunWith(RobolectricTestRunner::class)
class MineScreensTest {

    /**
     * A getter, so each use reads the store of whatever TestServer.backend returns at that moment.
     */
    private val store get() = TestServer.backend.store

    /** A backend user stored on the device the way the login does. */
    private fun login(phone: String? = null): Store.User {
        // A null phone becomes an empty string on the backend user, but is passed to UserBean as
        // null.
        val u = store.newUser().apply { this.phone = phone ?: "" }
        // The id is stored as a decimal string under the key the screens read.
        MMKVUtils.encode("userId", "${u.id}")
        MMKV.defaultMMKV().encode("userInfoBean", UserBean(u.id, phone))
        return u
    }

    private fun <T : Activity> open(cls: Class<T>, intent: Intent = Intent()): T {
        // Touches TestServer.backend before setup, so whatever its first access does has happened
        // before the activity sends any request.
        TestServer.backend
        return Robolectric.buildActivity(cls, intent).setup().get()
    }

    /**
     * Pre-order, depth-first search: the view itself is checked first, then each child in index
     * order. It returns the first match, or null when no view in the tree matches.
     */
    private fun View.find(match: (View) -> Boolean): View? = if (match(this)) this else
        (this as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { g.getChildAt(it).find(match) } }

    /**
     * cls.cast returns the match typed as T, or null when no view of that class exists.
     */
    private fun <T : View> View.find(cls: Class<T>): T? = find { cls.isInstance(it) }?.let(cls::cast)

    /**
     * Throws if the row is not bound or lacks the view id.
     */
    private fun RecyclerView.row(pos: Int, id: Int): TextView =
        findViewHolderForAdapterPosition(pos)!!.itemView.findViewById(id)!!

    @Test
    fun collectedSentencesPageTranslateCopyPlayAndUncollect() {
        TestServer.backend
        val u = login()
        synchronized(store) {
            // Creates the user's collection list if it is absent. Each seeded chat number is
            // appended in order, so S…-1 comes first and S…-25 last.
            val nos = store.collections.getOrPut(u.id) { ArrayList() }
            for (i in 1..25) store.chats += Store.ChatRow().apply {
                chatNo = "S${u.id}-$i"; userId = u.id; status = 2
                answerEN = "Sentence $i."; answer = "句子$i"; answerAudio = "http://audio.example/$i.mp3"
                nos += chatNo
            }
        }
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(1000, 0) }
        val c = Robolectric.buildActivity(SentenceCollectActivity::class.java).setup()
        val list = c.get().window.decorView.find(RecyclerView::class.java)!!
        // The first page holds 20 of the 25 sentences; scrolling to the end loads the other 5.
        waitUntil { list.adapter!!.itemCount == 20 }
        list.scrollBy(0, 100000)
        waitUntil { list.adapter!!.itemCount == 25 }
        list.scrollToPosition(0)
        waitUntil { list.findViewHolderForAdapterPosition(0) != null }
        // Row 0 shows sentence 25, the last one added, so the list puts the newest entry first.
        assertEquals("Sentence 25.", list.row(0, R.id.tvContent).text.toString())

        // The translation stays hidden until the translate button is pressed, and then it shows
        // the row's answer text.
        assertEquals(View.GONE, list.row(0, R.id.tvTranslate).visibility)
        list.row(0, R.id.btn_translate).performClick()
        waitUntil { list.row(0, R.id.tvTranslate).visibility == View.VISIBLE }
        assertEquals("句子25", list.row(0, R.id.tvTranslate).text.toString())

        // Copy puts the English text on the system clipboard as the first item of the primary
        // clip.
        list.row(0, R.id.btn_copy).performClick()
        val clip = RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertEquals("Sentence 25.", clip.primaryClip!!.getItemAt(0).text.toString())

        list.row(0, R.id.btn_play).performClick()
        val player = shadowOf(MyAudioManager.getInstance())
        waitUntil { player.state == ShadowMediaPlayer.State.STARTED }
        assertEquals(DataSource.toDataSource("http://audio.example/25.mp3"), player.dataSource)
        // Pausing the activity puts the shared player back to IDLE. resume then returns the screen
        // to the foreground for the uncollect step.
        c.pause()
        assertEquals(ShadowMediaPlayer.State.IDLE, player.state)
        c.resume()

        list.row(0, R.id.btn_collect).performClick()
        // Cancelling the dialog keeps the row. The second attempt confirms, and the removal shows
        // both in the adapter and in the store, which drop to 24.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tvCancel)!!.performClick()
        list.row(0, R.id.btn_collect).performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tvConfirm)!!.performClick()
        waitUntil { list.adapter!!.itemCount == 24 && store.collections[u.id]!!.size == 24 }
        assertFalse(store.collections[u.id]!!.contains("S${u.id}-25"))
    }

    @Test
    fun settingsOpensEachScreen() {
        login("13912340010")
        val setting = open(SettingActivity::class.java)
        val rows = listOf(R.id.myInfo to MyInfoActivity::class.java, R.id.creditHistory to CreditHistoryActivity::class.java,
            R.id.feedback to FeedbackActivity::class.java, R.id.about to AboutActivity::class.java)
        for ((id, cls) in rows) {
            setting.findViewById<View>(id)!!.performClick()
            // followTo gives the activity that the click started; each one must still be open, and
            // the class name labels any failure.
            assertFalse(cls.simpleName, setting.followTo(cls).isFinishing)
        }
        // Each legal row opens WebActivity, which must load its constant URL and show a TextView
        // with its title.
        for ((id, doc) in listOf(R.id.privacyPolicy to ("隐私政策" to Constants.PRIVACY_POLICY),
                R.id.userAgreement to ("用户协议" to Constants.USER_AGREEMENT))) {
            setting.findViewById<View>(id)!!.performClick()
            val web = setting.followTo(WebActivity::class.java)
            val root = web.window.decorView
            // Waits on the shadow WebView's last loaded URL rather than asserting at once after
            // the start.
            waitUntil { shadowOf(root.find(WebView::class.java)).lastLoadedUrl == doc.second }
            assertTrue(doc.first, root.find { (it as? TextView)?.text?.toString() == doc.first } != null)
        }
    }

    @Test
    fun feedbackNeedsTextThenIsStored() {
        val u = login()
        val fb = open(FeedbackActivity::class.java)
        // Submitting with no text shows a toast.
        fb.findViewById<View>(R.id.submitButton)!!.performClick()
        assertEquals("请填写反馈内容", ShadowToast.getTextOfLatestToast())
        fb.findViewById<TextView>(R.id.feedbackInput)!!.text = "希望增加更多老师"
        fb.findViewById<TextView>(R.id.contactInput)!!.text = "wx123"
        // The replacement route throws Backend.Fail(500, …). The screen toasts the code and
        // message joined by a comma, and 1500 ms later it has still not finished.
        TestServer.backend.route("v1/product/feedback") { throw Backend.Fail(500, "服务繁忙") }
        try {
            fb.findViewById<View>(R.id.submitButton)!!.performClick()
            waitUntil { ShadowToast.getTextOfLatestToast() == "500,服务繁忙" }
            settle(1500)
            assertFalse(fb.isFinishing)
        } finally {
            // Re-registers the normal user routes even when an assertion above fails, so the retry
            // below and later tests reach the usual handler.
            UserRoutes.register(TestServer.backend)
        }
        fb.findViewById<View>(R.id.submitButton)!!.performClick()
        waitUntil { fb.isFinishing }
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast())
        // The store record may appear after the screen has finished, so the test waits for it,
        // then reads this user's last record under the store's lock.
        waitUntil { synchronized(store) { store.feedback.any { it.userId == u.id } } }
        val f = synchronized(store) { store.feedback.last { it.userId == u.id } }
        assertEquals("希望增加更多老师" to "wx123", f.content to f.contacts)
    }

    @Test
    fun myInfoShowsStoredPhoneAndClosesWithoutUser() {
        login("13912340011")
        val info = open(MyInfoActivity::class.java)
        assertEquals("13912340011", info.findViewById<TextView>(R.id.phoneText)!!.text.toString())
        // The user has no VIP expiry, so the status shows the non-member text.
        assertEquals("会员状态：您还不是会员", info.findViewById<TextView>(R.id.vipStatus)!!.text.toString())
        MMKV.defaultMMKV().removeValueForKey("userInfoBean")
        // With the bean removed, a fresh MyInfoActivity finishes during setup.
        assertTrue(open(MyInfoActivity::class.java).isFinishing)
    }

    @Test
    fun creditHistoryListsRecordsAndBalance() {
        val u = login()
        // +100 then −20: the newest record is row 0 and the amounts carry their sign, and the
        // balance 100 − 20 = 80 appears in tvCoin.
        store.addCredit(u, "购买100金币", 100)
        store.addCredit(u, "AI绘画", -20)
        val a = open(CreditHistoryActivity::class.java)
        val list = a.window.decorView.find(RecyclerView::class.java)!!
        waitUntil { list.findViewHolderForAdapterPosition(1) != null }
        assertEquals("AI绘画" to "-20", list.row(0, R.id.tvTitle).text.toString() to list.row(0, R.id.tvCredit).text.toString())
        assertEquals("+100", list.row(1, R.id.tvCredit).text.toString())
        waitUntil { a.findViewById<TextView>(R.id.tvCoin)?.text?.contains("80") == true }
    }

    @Test
    fun aboutShowsIcpAndUnlocksLongPressAfterFiveLogoTaps() {
        val about = open(AboutActivity::class.java)
        assertEquals("桂ICP备2022007511号-7A", about.findViewById<TextView>(R.id.icp)!!.text.toString())
        val logo = about.findViewById<View>(R.id.logo)!!
        val version = about.findViewById<View>(R.id.version)!!
        // Four logo taps are not enough: the long press shows no toast. The fifth tap enables it,
        // and the toast then contains the app id constant.
        repeat(4) { logo.performClick() }
        version.performLongClick()
        assertNull(ShadowToast.getTextOfLatestToast())
        logo.performClick()
        version.performLongClick()
        assertTrue(ShadowToast.getTextOfLatestToast().contains(Constants.VOLCANO_APP_ID))
        about.findViewById<View>(R.id.back)!!.performClick()
        assertTrue(about.isFinishing)
    }

    @Test
    fun testScreenTouchDemoAndWebEntry() {
        login()
        val t = open(TestActivity::class.java)
        // r4 takes the recording touches; t2 is the view that shows while recording is held.
        val record = t.findViewById<View>(R.id.r4)!!
        val cancel = t.findViewById<View>(R.id.t2)!!
        fun touch(action: Int, x: Float) = record.dispatchTouchEvent(
            MotionEvent.obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(), action, x, 1f, 0))
        // Press at x = 1 shows the start toast and t2; a move scales t2 to 1.5; releasing left of
        // centre cancels and hides t2 again.
        touch(MotionEvent.ACTION_DOWN, 1f)
        assertEquals("开始录音" to View.VISIBLE, ShadowToast.getTextOfLatestToast() to cancel.visibility)
        touch(MotionEvent.ACTION_MOVE, 1f)
        assertEquals(1.5f, cancel.scaleX)
        touch(MotionEvent.ACTION_UP, 1f)
        assertEquals("取消录音" to View.GONE, ShadowToast.getTextOfLatestToast() to cancel.visibility)
        // Released right of the screen's centre: sent, though that is near the button's own left.
        val w = t.resources.displayMetrics.widthPixels.toFloat()
        touch(MotionEvent.ACTION_DOWN, 1f)
        // The event's screen position stays at 0.9 × width while offsetLocation moves its local x
        // to 0.1 × width. The send toast shows the release is judged by its screen position.
        record.dispatchTouchEvent(MotionEvent.obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(),
            MotionEvent.ACTION_UP, w * 0.9f, 1f, 0).apply { offsetLocation(-w * 0.8f, 0f) })
        assertEquals("发送录音", ShadowToast.getTextOfLatestToast())
        t.findViewById<View>(R.id.webEntry)!!.performClick()
        val web = t.followTo(WebActivity::class.java)
        // The web entry opens WebActivity on a fixed URL.
        waitUntil { shadowOf(web.window.decorView.find(WebView::class.java)).lastLoadedUrl == "https://web.example/" }
    }
}
