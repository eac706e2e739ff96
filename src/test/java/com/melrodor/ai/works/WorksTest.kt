/*
 * Checks the works list screens against records added straight into the backend store through
 * WorksRoutes.add. Each list shows 20 rows newest first and loads the rest when scrolled, and rows
 * open a result screen or nothing. A failed page load is asked again. Views are found by type and
 * predicate through a recursive search of the window, so the tests go by what is on screen. The
 * last test checks that several screens bind their view model and click proxy.
 */
package com.melrodor.ai.works

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import backend.WorksRoutes
import com.calleza.ai.R
import com.melrodor.ai.TestServer
import com.melrodor.ai.adapter.AiChatAdapter
import com.melrodor.ai.followTo
import com.melrodor.ai.ui.creation.CreationDetailsActivity
import com.melrodor.ai.ui.creation.CreationWorksActivity
import com.melrodor.ai.ui.digital.DigitalChatActivity
import com.melrodor.ai.ui.draw.DrawDetailsActivity
import com.melrodor.ai.ui.draw.DrawResultActivity
import com.melrodor.ai.ui.draw.DrawWorksActivity
import com.melrodor.ai.ui.draw.SdDrawFragment
import com.melrodor.ai.ui.main.MainActivity
import com.melrodor.ai.ui.video.VideoWorksActivity
import com.melrodor.ai.waitUntil
import com.norbevex.basal.utils.MMKVUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** Works screens (Mine's records 1–3) and the screens only the given bindings name. */
@RunWith(RobolectricTestRunner::class)
class WorksTest {

    private val store get() = TestServer.backend.store

    /**
     * Stores only userId, as a string, and returns the new id for adding works.
     */
    private fun login(): Int = store.newUser().id.also { MMKVUtils.encode("userId", it.toString()) }

    /**
     * Record i gets title "title i" and text "<kind> i", so the last one added, e.g. "draw 25", is
     * the newest.
     */
    private fun add(userId: Int, kind: String, n: Int) =
        (1..n).forEach { WorksRoutes.add(store, userId, kind, "title $it", "$kind $it") }

    /**
     * Depth-first; returns the first view of the class that also passes test, or null.
     */
    private fun <T : View> View.find(cls: Class<T>, test: (T) -> Boolean = { true }): T? =
        if (cls.isInstance(this) && test(cls.cast(this)!!)) cls.cast(this)
        else (this as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { g.getChildAt(it).find(cls, test) } }

    private fun Activity.list() = window.decorView.find(RecyclerView::class.java)!!

    private fun RecyclerView.row(pos: Int): View = findViewHolderForAdapterPosition(pos)!!.itemView

    /**
     * Joins every TextView's text in tree order, each followed by "|", for contains checks on a
     * row.
     */
    private fun View.texts(): String = if (this is TextView) "$text|"
        else (this as? ViewGroup)?.let { g -> (0 until g.childCount).joinToString("") { g.getChildAt(it).texts() } } ?: ""

    /** The first page holds 20 rows, newest first; scrolling to the end loads the rest. */
    private fun RecyclerView.assertPages(total: Int, newest: String) {
        waitUntil { adapter?.itemCount == 20 && findViewHolderForAdapterPosition(0) != null }
        assertTrue(row(0).texts(), row(0).texts().contains(newest))
        // Scrolls far down on each retry until the count reaches total: for 25 draw works, 20 then
        // 25.
        waitUntil { scrollBy(0, 100_000); adapter?.itemCount == total }
    }

    @Test
    fun mineRecordsOpenPagedWorksWithBack() {
        TestServer.backend
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // MainActivity logs a user in by itself, so the test waits for a stored id other than
        // empty or "-1" before adding works for it.
        waitUntil { MMKVUtils.decodeString("userId").let { it.isNotEmpty() && it != "-1" } }
        val id = MMKVUtils.decodeString("userId").toInt()
        add(id, WorksRoutes.PIC_TO_VIDEO, 21); add(id, WorksRoutes.DRAW, 25); add(id, WorksRoutes.CREATION, 22)
        main.mBinding.navView.selectedItemId = R.id.navigation_mine
        listOf(
            Triple("视频作品", VideoWorksActivity::class.java, 21 to "i2v 21"),
            Triple("绘画作品", DrawWorksActivity::class.java, 25 to "draw 25"),
            Triple("创作作品", CreationWorksActivity::class.java, 22 to "title 22"),
        ).forEach { (entry, cls, expect) ->
            var item: TextView? = null
            waitUntil { item = main.window.decorView.find(TextView::class.java) { it.text == entry }; item != null }
            item!!.performClick()
            val works = main.followTo(cls)
            works.list().assertPages(expect.first, expect.second)
            // The first ImageView in the window is clicked as the back control; each screen must
            // finish.
            works.window.decorView.find(android.widget.ImageView::class.java)!!.performClick()
            assertTrue(entry, works.isFinishing)
        }
    }

    @Test
    fun drawTaskOpensItsResultAndAMissingTaskToasts() {
        val id = login()
        add(id, WorksRoutes.DRAW, 2)
        val works = Robolectric.buildActivity(DrawWorksActivity::class.java).setup().get()
        val rv = works.list()
        waitUntil { rv.adapter?.itemCount == 2 && rv.findViewHolderForAdapterPosition(1) != null }
        // Row 1 is the older of two, so its result shows "draw 1".
        rv.row(1).performClick()
        val result = works.followTo(DrawResultActivity::class.java)
        waitUntil { result.mBinding.tipText.text.toString() == "draw 1" }
        assertTrue(result.mBinding.timeText.text.isNotEmpty())
        assertEquals(View.GONE, result.mBinding.loadingAnimation.visibility)

        val intent = android.content.Intent(works, DrawResultActivity::class.java).putExtra("taskNo", "nope")
        // A taskNo the backend doesn't know only toasts.
        Robolectric.buildActivity(DrawResultActivity::class.java, intent).setup()
        waitUntil { ShadowToast.getTextOfLatestToast()?.contains("任务不存在") == true }
    }

    @Test
    fun failedLoadMoreIsAskedAgainAndListsEveryRowOnce() {
        val id = login()
        add(id, WorksRoutes.DRAW, 45)
        val works = Robolectric.buildActivity(DrawWorksActivity::class.java).setup().get()
        val rv = works.list()
        waitUntil { rv.adapter?.itemCount == 20 }
        // 45 rows make pages of 20, 20 and 5; switching to user 0 makes the second page fail.
        MMKVUtils.encode("userId", "0") // a user the backend doesn't know: this page fails
        rv.scrollBy(0, 100_000)
        waitUntil { ShadowToast.getTextOfLatestToast()?.contains("用户不存在") == true }
        MMKVUtils.encode("userId", id.toString())
        // Scrolling up and then down asks for the failed page again.
        waitUntil { rv.scrollBy(0, -100); rv.scrollBy(0, 100_000); rv.adapter?.itemCount == 45 }
        // Counting distinct taskNo proves the retried page added no duplicate rows.
        assertEquals(45, works.mViewModel.pageList.notN.map { it.taskNo }.distinct().size)
    }

    @Test
    fun videoTabsListEachKindAndRowsOpenNothing() {
        val id = login()
        add(id, WorksRoutes.PIC_TO_VIDEO, 1); add(id, WorksRoutes.TXT_TO_VIDEO, 2); add(id, WorksRoutes.CREATION, 1)
        val video = Robolectric.buildActivity(VideoWorksActivity::class.java).setup().get()
        val rv = video.list()
        waitUntil { rv.adapter?.itemCount == 1 }
        // Tab 0 lists the single picture-to-video record; tab 1 lists the two text-to-video
        // records, newest first.
        video.mBinding.tabLayout.getTabAt(1)!!.select()
        waitUntil { rv.adapter?.itemCount == 2 && rv.findViewHolderForAdapterPosition(0) != null }
        assertTrue(rv.row(0).texts().contains("jrl 2"))
        rv.row(0).performClick()
        assertNull(shadowOf(video).nextStartedActivity)

        val creation = Robolectric.buildActivity(CreationWorksActivity::class.java).setup().get()
        val crv = creation.list()
        // Only the creation record appears here; the video records are left out.
        waitUntil { crv.adapter?.itemCount == 1 && crv.findViewHolderForAdapterPosition(0) != null }
        assertTrue(crv.row(0).texts().contains("creation 1"))
        crv.row(0).performClick()
        assertNull(shadowOf(creation).nextStartedActivity)
    }

    @Test
    fun bindingOnlyScreensShowTheirLayoutsWithTheirMembers() {
        TestServer.backend
        val details = Robolectric.buildActivity(DrawDetailsActivity::class.java).setup().get()
        assertSame(details.mViewModel, details.mBinding.viewModel)
        assertNotNull(details.mBinding.clickProxy)
        val chat = Robolectric.buildActivity(DigitalChatActivity::class.java).setup().get()
        assertSame(chat.mViewModel, chat.mBinding.viewModel)
        assertTrue(chat.mBinding.chatAdapter is AiChatAdapter)
        assertNotNull(chat.mBinding.clickProxy)
        val creation = Robolectric.buildActivity(CreationDetailsActivity::class.java).setup().get()
        assertTrue(creation.mBinding.root.isAttachedToWindow)
        val sd = SdDrawFragment()
        // commitNow creates the fragment's view synchronously, so its binding is readable on the
        // next line.
        details.supportFragmentManager.beginTransaction().add(android.R.id.content, sd).commitNow()
        assertNotNull(sd.mBinding.mClickProxy)
        assertTrue(sd.mBinding.submitView.isShown)
    }
}
