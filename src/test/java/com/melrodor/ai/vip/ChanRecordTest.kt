/*
 * Robolectric tests of the chan video record list and the work details screen it leads to, run
 * against the backend's store of chan tasks. open logs in a fresh user and adds one task per given
 * status. It then builds the page and waits until every row is bound. Views are found by walking
 * the view tree for the first match of a type and test. A row is read as its TextView texts, each
 * followed by "|". The list shows newest tasks first. With tasks of status 40 then 10, row 0 is
 * the second task (still being made) and row 1 the first (failed); status 30 rows read as
 * finished. Tests that replace a route restore ChanRoutes in finally.
 */
package com.melrodor.ai.vip

import android.Manifest
import android.app.Activity
import android.app.Dialog
import android.os.Environment
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import backend.Backend
import backend.ChanRoutes
import backend.Store
import com.calleza.ai.R
import com.melrodor.ai.TestServer
import com.melrodor.ai.followTo
import com.melrodor.ai.ui.chan.ChanAudioSelectActivity
import com.melrodor.ai.ui.chan.ChanVideoRecordActivity
import com.melrodor.ai.ui.chan.SampleDetailsActivity
import com.melrodor.ai.ui.chan.ShootVideoActivity
import com.norbevex.basal.model.ChanSampleVideoBean
import com.melrodor.ai.ui.main.MainActivity
import com.melrodor.ai.ui.mine.FeedbackActivity
import com.melrodor.ai.ui.vip.VipVideoActivity
import com.melrodor.ai.waitUntil
import com.norbevex.basal.model.UserBean
import com.norbevex.basal.utils.MMKVUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** Mine's chan video records (entry 0): list, tap, the more menu, and a work's details. */
@RunWith(RobolectricTestRunner::class)
class ChanRecordTest {

    /**
     * A getter with no backing field, so each use reads TestServer.backend.store again.
     */
    private val store get() = TestServer.backend.store

    /**
     * Writes the id and a UserBean built from the id only, so the user starts without VIP.
     */
    private fun login(): Store.User = store.newUser().also {
        MMKVUtils.encode("userId", it.id.toString())
        MMKVUtils.encode("userInfoBean", UserBean(it.id))
    }

    private fun open(vararg statuses: Int): ChanVideoRecordActivity {
        val u = login()
        // Titles are numbered from 1 in the order given, so the last status passed becomes the
        // newest task and row 0.
        statuses.forEachIndexed { i, s -> store.addChanTask(u.id, "视频${i + 1}", s) }
        val page = Robolectric.buildActivity(ChanVideoRecordActivity::class.java).setup().get()
        // Waits up to 15 s until the count matches and the last row is bound, so row() works for
        // every position afterwards.
        waitUntil(15_000) { page.list().adapter?.itemCount == statuses.size && page.list().findViewHolderForAdapterPosition(statuses.size - 1) != null }
        return page
    }

    /**
     * Depth-first search in child order: it returns this view if it matches, otherwise the first
     * match among its children, or null when nothing matches.
     */
    private fun <T : View> View.find(cls: Class<T>, test: (T) -> Boolean = { true }): T? =
        if (cls.isInstance(this) && test(cls.cast(this)!!)) cls.cast(this)
        else (this as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { g.getChildAt(it).find(cls, test) } }

    /**
     * The first RecyclerView in the window; !! fails the test if there is none.
     */
    private fun Activity.list() = window.decorView.find(RecyclerView::class.java)!!

    /**
     * The !! fails if the position is not bound yet, which is why callers lay out or wait first.
     */
    private fun Activity.row(pos: Int): View = list().findViewHolderForAdapterPosition(pos)!!.itemView

    /**
     * Each TextView, EditText included, gives its text plus "|"; groups join their children in
     * order and other views give "". A finished row titled 作品23 starts "作品23|成功|".
     */
    private fun View.texts(): String = if (this is TextView) "$text|"
        else (this as? ViewGroup)?.let { g -> (0 until g.childCount).joinToString("") { g.getChildAt(it).texts() } } ?: ""

    /**
     * Always the latest dialog, so a call made after a menu opens refers to that menu's dialog.
     */
    private fun dialog(): Dialog = ShadowDialog.getLatestDialog()

    private fun Dialog.tap(id: Int) = findViewById<View>(id)!!.performClick()

    /** Taps the row's cover. */
    private fun ChanVideoRecordActivity.tapCover(pos: Int) = row(pos).findViewById<View>(R.id.k)!!.performClick()

    /** Opens the row's more menu and picks an action. */
    private fun ChanVideoRecordActivity.more(pos: Int, action: Int) {
        // The menu dialog must be showing before the action is tapped, since dialog() returns only
        // the latest one.
        row(pos).findViewById<View>(R.id.s0)!!.performClick()
        dialog().tap(action)
    }

    private fun movies() = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES)

    /**
     * True only if some file in Movies has exactly the body expected for the task's
     * files/video/chan/<taskNo>.mp4 address.
     */
    private fun savedVideo(task: Store.ChanTask) = movies().listFiles().orEmpty().any { it.readText() == "stand-in file files/video/chan/${task.taskNo}.mp4" }

    @Test
    fun mineRecordsListPagesOfTheUsersVideos() {
        // Evaluated only for its side effect, so the backend is in place before MainActivity is
        // built.
        TestServer.backend
        MMKVUtils.encode("guide_page", true)
        MMKVUtils.encode("submitGuide", true)
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // MainActivity logs in by itself; the wait ends once userId holds a real id, neither empty
        // nor "-1".
        waitUntil(15_000) { MMKVUtils.decodeString("userId").let { it.isNotEmpty() && it != "-1" } }
        val id = MMKVUtils.decodeString("userId").toInt()
        (1..23).forEach { store.addChanTask(id, "作品$it", 30) }
        // A task owned by another user is added; the final count of 23 shows it is never listed.
        store.addChanTask(store.newUser().id, "别人的", 30)
        main.mBinding.navView.selectedItemId = R.id.navigation_mine
        var entry: TextView? = null
        waitUntil(15_000) { entry = main.window.decorView.find(TextView::class.java) { it.text == "陪练记录" }; entry != null }
        entry!!.performClick()
        val page = main.followTo(ChanVideoRecordActivity::class.java)
        val rv = page.list()
        // The first page holds 20 of the 23 tasks, newest first.
        waitUntil(15_000) { rv.adapter?.itemCount == 20 && rv.findViewHolderForAdapterPosition(0) != null }
        assertTrue(page.row(0).texts().startsWith("作品23|成功"))
        // Each poll scrolls far down to load the next page, until all 23 are listed.
        waitUntil(15_000) { rv.scrollBy(0, 100_000); rv.adapter?.itemCount == 23 }
        page.window.decorView.find(TextView::class.java) { it.text == "反馈" }!!.performClick()
        assertEquals(FeedbackActivity::class.java.name, shadowOf(page).nextStartedActivity?.component?.className)
        // The first ImageView in the tree is the back control, which finishes the page.
        page.window.decorView.find(android.widget.ImageView::class.java)!!.performClick()
        assertTrue(page.isFinishing)
    }

    @Test
    fun renameChangesTheRowAndAnEmptyTitleIsRefused() {
        val page = open(30)
        page.more(0, R.id.tvRename)
        dialog().findViewById<EditText>(R.id.etInput)!!.setText("新标题")
        dialog().tap(R.id.tvConfirm)
        // Renaming updates the shown row and the stored task.
        waitUntil(15_000) { page.row(0).texts().startsWith("新标题|") }
        assertEquals("新标题", store.chanTasks.last().title)

        page.more(0, R.id.tvRename)
        dialog().findViewById<EditText>(R.id.etInput)!!.setText("  ")
        dialog().tap(R.id.tvConfirm)
        // A blank title is refused by the backend with a "400," code prefix in the toast, and the
        // row keeps its title.
        waitUntil(15_000) { ShadowToast.getTextOfLatestToast() == "400,请输入视频标题" }
        assertTrue(page.row(0).texts().startsWith("新标题|"))
    }

    @Test
    fun deleteAfterConfirmRemovesTheRowAndCancelKeepsIt() {
        val page = open(30, 30)
        // The last task added is the newest, shown as row 0.
        val newest = store.chanTasks.last()
        page.more(0, R.id.tvDelete)
        // Cancel first, to show the task survives it; the second menu asks for confirmation.
        dialog().tap(R.id.tvCancel)
        page.more(0, R.id.tvDelete)
        assertEquals("删除视频后，操作不可撤销", dialog().findViewById<TextView>(R.id.tvContent)!!.text.toString())
        dialog().tap(R.id.tvConfirm)
        waitUntil(15_000) { page.list().adapter?.itemCount == 1 }
        assertTrue(newest !in store.chanTasks)
        // Only the older task remains, now at row 0.
        waitUntil(15_000) { page.row(0).texts().startsWith("视频1|") }
    }

    @Test
    fun tapsOnFailedAndRunningTasksToastAndTheListRefreshesEveryFiveMinutes() {
        val page = open(40, 10)
        page.tapCover(1)
        assertEquals("作品生成失败", ShadowToast.getTextOfLatestToast())
        page.tapCover(0)
        assertEquals("作品生成中，请耐心等待", ShadowToast.getTextOfLatestToast())
        // The failed row has no video address, so download stops with a toast and starts nothing.
        page.more(1, R.id.tvDownload)
        assertEquals("视频地址为空", ShadowToast.getTextOfLatestToast())
        assertTrue(shadowOf(page).nextStartedActivity == null)

        // The running task becomes finished in the store; five minutes of looper time trigger the
        // refresh that shows it.
        store.chanTasks.last().status = 30
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMinutes(5))
        // An exact match, so the refreshed row has just its title and status text.
        waitUntil(15_000) { page.row(0).texts() == "视频2|成功|" }
    }

    @Test
    fun downloadWritesTheFileAndToasts() {
        // Storage permission is granted first so the download can write to Movies.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.MANAGE_EXTERNAL_STORAGE)
        val page = open(30)
        page.more(0, R.id.tvDownload)
        waitUntil(15_000) { ShadowToast.getTextOfLatestToast() == "视频已保存到相册" }
        assertTrue(savedVideo(store.chanTasks.last()))
    }

    @Test
    fun aMissingOrBadVideoAddressIsNotSaved() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.MANAGE_EXTERNAL_STORAGE)
        val row = mapOf("taskNo" to "T1", "status" to 10, "duration" to 0, "tts" to "", "title" to "视频1", "msg" to "",
            "cover" to "", "createTime" to "2026-12-17 10:00:00")
        // The route returns one page: T1, status 10 with no videoUrl, then T2, status 30 with an
        // address that cannot be fetched. open waits for two rows, matching these two.
        TestServer.backend.route("v1/chatgpt/cj/user/task/list") {
            Backend.page(listOf(row, row + mapOf("taskNo" to "T2", "status" to 30, "videoUrl" to "bad address")), 1, 20)
        }
        try {
            val page = open(10, 30)
            page.more(0, R.id.tvDownload)
            // The missing address is refused at once; the bad one fails only after the download is
            // tried, hence the wait.
            assertEquals("视频地址为空", ShadowToast.getTextOfLatestToast())
            page.more(1, R.id.tvDownload)
            waitUntil(15_000) { ShadowToast.getTextOfLatestToast() == "视频下载失败" }
        } finally {
            // Restores the usual chan routes even if an assertion failed.
            ChanRoutes.register(TestServer.backend)
        }
    }

    @Test
    fun finishedTaskOpensItsDetailsWhoseSaveDownloads() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.MANAGE_EXTERNAL_STORAGE)
        val page = open(30)
        val task = store.chanTasks.last()
        page.tapCover(0)
        val details = page.followTo(SampleDetailsActivity::class.java)
        // Tapping a finished task's cover opens its details with the task number and that task's
        // video address.
        assertEquals(task.taskNo, details.intent.getStringExtra("taskNo"))
        assertTrue(details.videoUrl.endsWith("video/chan/${task.taskNo}.mp4"))
        details.window.decorView.find(TextView::class.java) { it.text == "保存视频" }!!.performClick()
        waitUntil(15_000) { ShadowToast.getTextOfLatestToast() == "视频已保存到相册" }
        assertTrue(savedVideo(task))
    }

    @Test
    fun reuseNeedsVipThenOpensAudioSelectWithTheTask() {
        val page = open(30)
        page.more(0, R.id.tvRemake)
        // Remaking is refused for a non-VIP user with a toast and a VIP offer whose confirm starts
        // VipVideoActivity.
        waitUntil(15_000) { ShadowToast.getTextOfLatestToast() == "开通会员后才能定制视频" }
        dialog().tap(R.id.tvConfirm)
        assertEquals(VipVideoActivity::class.java.name, shadowOf(page).nextStartedActivity?.component?.className)

        val id = MMKVUtils.decodeString("userId").toInt()
        // VIP is set in the store and in the stored UserBean, whose third value is the grade 1.
        store.users[id]!!.vipExpiry = System.currentTimeMillis() + 86_400_000
        MMKVUtils.encode("userInfoBean", UserBean(id, "", 1))
        page.more(0, R.id.tvRemake)
        // The audio select screen starts only after an asynchronous check, so the start is awaited
        // first.
        val next = page.followToWhen(ChanAudioSelectActivity::class.java)
        assertEquals(store.chanTasks.last().taskNo, next.taskNo)
        assertTrue(next.path.endsWith(".mp4"))
        next.window.decorView.find(android.widget.ImageView::class.java)!!.performClick()
        assertTrue(next.isFinishing)
    }

    @Test
    fun sampleSaveNeedsVipThenOffersShootOrUpload() {
        val u = login()
        // The details screen is built from an empty sample bean, not from a task.
        val intent = android.content.Intent().putExtra("sample", ChanSampleVideoBean())
        val details = Robolectric.buildActivity(SampleDetailsActivity::class.java, intent).setup().get()
        val save = details.window.decorView.find(TextView::class.java) { it.text == "保存视频" }!!
        save.performClick()
        waitUntil(15_000) { ShadowToast.getTextOfLatestToast() == "开通会员后才能定制视频" }
        dialog().tap(R.id.tvConfirm)
        assertEquals(VipVideoActivity::class.java.name, shadowOf(details).nextStartedActivity?.component?.className)

        // Only the store user is made VIP here; the stored UserBean keeps the id alone.
        u.vipExpiry = System.currentTimeMillis() + 86_400_000
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.READ_MEDIA_VIDEO")
        save.performClick()
        // With VIP and video read permission, save offers a dialog to upload or shoot.
        waitUntil(15_000) { dialog().findViewById<View>(R.id.tvUpload)?.isShown == true }
        dialog().tap(R.id.tvUpload)
        // Upload asks for a result from a picker for any video type.
        assertEquals("video/*", shadowOf(details).nextStartedActivityForResult.intent.type)
        save.performClick()
        waitUntil(15_000) { dialog().findViewById<View>(R.id.tvShoot)?.isShown == true }
        dialog().tap(R.id.tvShoot)
        details.followTo(ShootVideoActivity::class.java)
        // Choosing to shoot opens ShootVideoActivity and finishes the details screen.
        assertTrue(details.isFinishing)
    }

    private fun <T : Activity> Activity.followToWhen(cls: Class<T>): T {
        // peekNextStartedActivity leaves the Intent in place, so followTo can still take it once
        // it has been queued.
        waitUntil(15_000) { shadowOf(this).peekNextStartedActivity() != null }
        return followTo(cls)
    }
}
