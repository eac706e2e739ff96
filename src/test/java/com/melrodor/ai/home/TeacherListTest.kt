/*
 * Drives the teacher list screen through Robolectric against the test backend, from the home tab's
 * speak button through paging, pull-to-refresh, per-row audio and the enter or VIP paths. openList
 * is the common entry: it takes startHome's activity pair, makes the user a VIP, clicks speak,
 * follows the started TeacherActivity and waits for rows to be bound. The view helpers reach the
 * RefreshContainer as the root's second child and its single RecyclerView, and every test reads
 * rows and view holders through them. The audio tests set ShadowMediaPlayer's media info before
 * opening the list and watch the single player that MyAudioManager.getInstance returns.
 */
package com.melrodor.ai.home

import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.calleza.ai.R
import com.melrodor.ai.TestServer
import com.melrodor.ai.adapter.StudyChildAdapter
import com.melrodor.ai.followTo
import com.melrodor.ai.ui.home.DigitalLoadingActivity
import com.melrodor.ai.ui.home.TeacherActivity
import com.melrodor.ai.ui.vip.VipVideoActivity
import com.melrodor.ai.utils.MyAudioManager
import com.melrodor.ai.waitUntil
import com.norbevex.basal.model.AIStudyListBean
import com.norbevex.basal.model.UserBean
import com.norbevex.basal.utils.MMKVUtils
import com.tencent.mmkv.MMKV
import layout.RefreshContainer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource

@RunWith(RobolectricTestRunner::class)
class TeacherListTest {

    /** A VIP user taps "speak" on the home tab and gets the teacher list with its first page. */
    private fun openList(): TeacherActivity {
        val (main, home) = startHome()
        makeVip()
        home.mBinding.btnSpeak.performClick()
        // Waits for more than two rows and a bound holder at position 3, because the tests click
        // rows 1 to 3 and a holder only exists once its row is laid out.
        return main.followTo(TeacherActivity::class.java).also { t -> waitUntil { t.rows().size > 2 && t.holder(3) != null } }
    }

    /**
     * Depends on layout order: if the refresh container is not the root's child at index 1, the
     * cast throws.
     */
    private fun TeacherActivity.refresh() = (mBinding.root as android.view.ViewGroup).getChildAt(1) as RefreshContainer
    /**
     * single() throws unless exactly one RecyclerView is among the container's direct children.
     */
    private fun TeacherActivity.list() = (0 until refresh().childCount).map { refresh().getChildAt(it) }.filterIsInstance<RecyclerView>().single()
    /**
     * Gives an empty list while no adapter is set, so waitUntil conditions can poll it from the
     * moment the screen starts.
     */
    private fun TeacherActivity.rows(): List<AIStudyListBean> = (list().adapter as StudyChildAdapter?)?.currentList ?: emptyList()
    private fun TeacherActivity.holder(pos: Int) = list().findViewHolderForAdapterPosition(pos)
    /**
     * Both !! make the test fail if the row is not bound or its item view lacks the id.
     */
    private fun TeacherActivity.click(pos: Int, id: Int) = holder(pos)!!.itemView.findViewById<View>(id)!!.performClick()

    /** Pulls the list down from its top. */
    private fun TeacherActivity.pull() {
        val r = refresh()
        val now = SystemClock.uptimeMillis()
        // The press starts 10 px from the top, and twenty 60 px moves drag it to y = 1210, well
        // past the layout's trigger distance.
        r.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 100f, 10f, 0))
        for (y in 1..20) r.dispatchTouchEvent(MotionEvent.obtain(now, now + y * 10, MotionEvent.ACTION_MOVE, 100f, 10f + y * 60f, 0))
        r.dispatchTouchEvent(MotionEvent.obtain(now, now + 300, MotionEvent.ACTION_UP, 100f, 1210f, 0))
        // Proves that the gesture itself started the refresh before the listener is invoked by
        // hand.
        assertTrue(r.isRefreshing)
        // Robolectric does not run the spinner's animation, at whose end the layout calls its listener
        (SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }
            .get(r) as SwipeRefreshLayout.OnRefreshListener).onRefresh()
    }

    /**
     * Recommended teachers in store order, which is the order the list shows them in.
     */
    private fun recommended() = TestServer.backend.store.teachers.filter { it.recommend }

    @Test
    fun listPagesWithRepeatedFirstRowAndRefreshes() {
        val t = openList()
        val rec = recommended()
        // Page 1 has 21 rows: row 0 repeats the first recommended teacher and is followed by the
        // first 20 recommended teachers, so rec[0] appears at both index 0 and index 1.
        val first = listOf(rec[0].id) + rec.take(20).map { it.id }
        assertEquals(first, t.rows().map { it.id })
        assertEquals(1, t.list().adapter!!.getItemViewType(0))
        assertEquals(0, t.list().adapter!!.getItemViewType(1))
        assertEquals(rec[0].name, t.holder(1)!!.itemView.findViewById<TextView>(R.id.tvName)!!.text.toString())

        // scrolling to the end loads page 2, then an empty page 3 ends the list
        t.list().scrollBy(0, 100_000)
        // Page 2 appends the recommended teachers after the first 20. For example, with 30
        // recommended teachers the list grows to 21 + 10 = 31 rows.
        waitUntil { t.rows().size == 21 + rec.size - 20 }
        assertEquals(rec.drop(20).map { it.id }, t.rows().drop(21).map { it.id })
        t.list().scrollBy(0, 100_000)
        // The second scroll asks for page 3, which is empty; the view model's noMoreData becomes
        // true and the row count stays the same.
        waitUntil { !t.refresh().isRefreshing && t.mViewModel.noMoreData.get() == true }
        assertEquals(21 + rec.size - 20, t.rows().size)

        // pulling down from the top reloads page 1 alone
        t.list().scrollToPosition(0)
        // The pull only starts a refresh when the list cannot scroll further up, so the test waits
        // for the top first.
        waitUntil { !t.list().canScrollVertically(-1) }
        t.pull()
        // A refresh replaces the rows with page 1 alone, which is back to 21.
        waitUntil { t.rows().size == 21 && !t.refresh().isRefreshing }
        assertEquals(first, t.rows().map { it.id })
        // and the list pages again
        t.list().scrollBy(0, 100_000)
        waitUntil { t.rows().size == 21 + rec.size - 20 }
    }

    @Test
    fun playingOneRowStopsTheOther() {
        // Every clip reports 1000 ms, so the last clip in this test ends by itself inside the 4000
        // ms wait.
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(1000, 0) }
        val t = openList()
        val mp = MyAudioManager.getInstance()!!
        val player = { shadowOf(mp) }
        // Reads row indices from each row's play flag, so the checks follow the adapter's data and
        // not only the player.
        val playing = { t.rows().withIndex().filter { it.value.play }.map { it.index } }
        t.click(1, R.id.iv_play)
        waitUntil { playing() == listOf(1) && mp.isPlaying }
        assertEquals(DataSource.toDataSource(t.rows()[1].audio), player().dataSource)
        assertTrue(t.holder(1)!!.itemView.findViewById<View>(R.id.iv_play)!!.isSelected)

        // Tapping another row moves both the flag and the player's data source to it, and clears
        // row 1's selected state.
        t.click(2, R.id.iv_play)
        waitUntil { playing() == listOf(2) && mp.isPlaying }
        assertEquals(DataSource.toDataSource(t.rows()[2].audio), player().dataSource)
        assertFalse(t.holder(1)!!.itemView.findViewById<View>(R.id.iv_play)!!.isSelected)

        // Tapping the row that is playing stops the player and leaves no row flagged.
        t.click(2, R.id.iv_play)
        waitUntil { playing().isEmpty() }
        assertFalse(mp.isPlaying)

        // the end of the clip clears the row too
        t.click(3, R.id.iv_play)
        waitUntil { playing() == listOf(3) }
        waitUntil(4000) { playing().isEmpty() }
    }

    @Test
    fun clipEndingAfterARefreshLeavesTheList() {
        // A 5000 ms clip is still playing when the refresh lands, and then ends inside the 8000 ms
        // wait below.
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(5000, 0) }
        val t = openList()
        val mp = MyAudioManager.getInstance()!!
        t.list().scrollBy(0, 100_000)
        // 31 rows means 30 recommended teachers after page 2, which makes position 30 the last
        // row.
        waitUntil { t.rows().size == 31 }
        t.list().scrollBy(0, 100_000)
        waitUntil { t.holder(30) != null && t.mViewModel.noMoreData.get() == true }
        t.click(30, R.id.iv_play)
        waitUntil { t.rows()[30].play && mp.isPlaying }
        t.list().scrollToPosition(0)
        waitUntil { !t.list().canScrollVertically(-1) }
        t.pull()
        waitUntil { t.rows().size == 21 }
        // After the refresh only 21 rows exist, so row 30 is gone when its clip ends; the checks
        // below show that the end of the clip neither adds a row nor flags one.
        waitUntil(8000) { !mp.isPlaying }
        assertEquals(21, t.rows().size)
        assertTrue(t.rows().none { it.play })
    }

    @Test
    fun enterOpensLoadingForVipOrTrialAndOffersVipOtherwise() {
        val t = openList()
        // openList made the user a VIP, so enter starts DigitalLoadingActivity with the row's
        // teacher id.
        t.click(2, R.id.tv_enter)
        val next = shadowOf(t).nextStartedActivity
        assertEquals(DigitalLoadingActivity::class.java.name, next.component?.className)
        assertEquals(t.rows()[2].id, next.extras!!.get("teacherId"))

        // Rewrites the stored bean with the id alone, which replaces the VIP bean written by
        // makeVip. The next teacher tap therefore shows the dialog whose confirm opens
        // VipVideoActivity.
        MMKV.defaultMMKV().encode("userInfoBean", UserBean(MMKVUtils.decodeString("userId").toInt()))
        t.click(3, R.id.iv_teacher)
        ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.tvConfirm)!!.performClick()
        assertEquals(VipVideoActivity::class.java.name, shadowOf(t).nextStartedActivity.component?.className)

        // With trialTimes set to 30, the same non-VIP tap starts a screen directly, carrying the
        // row's id as an int extra named teacherId.
        MMKVUtils.encode("trialTimes", 30)
        t.click(3, R.id.iv_teacher)
        assertEquals(t.rows()[3].id, shadowOf(t).nextStartedActivity.getIntExtra("teacherId", -1))

        t.mBinding.ivBack.performClick()
        assertTrue(t.isFinishing)
    }
}
