/*
 * Walks the first launch from the splash through the six-step guide to the plan progress screen
 * and the VIP page, and checks that closing the progress screen early hands over nothing. tap()
 * waits until a view is shown, enabled and fully opaque, then clicks it and idles 200 ms. idle()
 * lets time pass by waiting on a condition that never holds and discarding the failure. row()
 * reads a list child by index, which matches the adapter position only while the rows are laid out
 * from the top.
 */
package com.melrodor.ai.guide

import android.app.Activity
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.calleza.ai.R
import com.melrodor.ai.TestServer
import com.melrodor.ai.followTo
import com.melrodor.ai.launcherIntent
import com.melrodor.ai.ui.SplashActivity
import com.melrodor.ai.ui.guide.GuideActivity
import com.melrodor.ai.ui.guide.GuideProgressActivity
import com.melrodor.ai.ui.guide.GuideStudyActivity
import com.melrodor.ai.ui.vip.VipVideoActivity
import com.melrodor.ai.waitUntil
import com.norbevex.basal.utils.MMKVUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** The launcher's first start: the six-step guide, then the plan progress and the VIP page. */
@RunWith(RobolectricTestRunner::class)
class GuideTest {

    private fun <T : View> Activity.v(id: Int): T = findViewById<T>(id)!!
    private fun <T : View> View.v(id: Int): T = findViewById<T>(id)!!
    private fun Activity.text(id: Int) = v<TextView>(id).text.toString()

    /** Taps a view the way a finger can: only when it is shown and enabled. */
    private fun tap(v: View) {
        waitUntil { v.isShown && v.isEnabled && v.alpha == 1f }
        v.performClick()
        idle(200)
    }

    private fun idle(ms: Long) = runCatching { waitUntil(ms) { false } }

    private fun GuideActivity.row(rvId: Int, i: Int): View = v<RecyclerView>(rvId).getChildAt(i)!!

    private fun start(): Activity = Robolectric.buildActivity(SplashActivity::class.java, launcherIntent()).setup().get()

    @Test
    fun firstStartWalksTheGuideToProgressAndVip() {
        TestServer.backend
        val guide = start().followTo(GuideActivity::class.java)
        waitUntil { MMKVUtils.decodeString("userId").let { it.isNotEmpty() && it != "-1" } }
        val userId = MMKVUtils.decodeString("userId")
        // The stored id must belong to a user in the backend store; it also appears in the plan
        // maker text.
        assertTrue(TestServer.backend.store.users.containsKey(userId.toInt()))
        waitUntil { guide.text(R.id.tvPlanMaker) == "制定人：用户$userId" }
        waitUntil { guide.v<RecyclerView>(R.id.rv).childCount == 6 }
        assertTrue(guide.text(R.id.tv0).endsWith("让你的学习更高效！"))

        // 1: current level Lv.3
        tap(guide.row(R.id.rv, 2))
        // Row 2 is Lv.3, so the level is the row index plus one.
        assertEquals("我当前的水平为 Lv.3", guide.text(R.id.tvToNext))
        tap(guide.v<View>(R.id.tvToNext))
        // 2: a target above it; lower levels can't be picked
        waitUntil { guide.text(R.id.tvStepTitle) == "Step 2:选择目标水平" && guide.v<View>(R.id.tvToNext).isEnabled }
        // The target starts one level above the current one.
        assertEquals("我希望水平达到 Lv.4", guide.text(R.id.tvToNext))
        tap(guide.row(R.id.rv, 1))
        // Row 1 is Lv.2, below the current level, so the tap changes nothing.
        assertEquals("我希望水平达到 Lv.4", guide.text(R.id.tvToNext))
        tap(guide.row(R.id.rv, 4))
        assertEquals("我希望水平达到 Lv.5", guide.text(R.id.tvToNext))
        val label = { i: Int -> guide.row(R.id.rv, i).v<TextView>(R.id.tvStatus) }
        assertEquals("我的水平", label(2).text.toString())
        assertEquals("目标水平", label(4).text.toString())
        // Only the current and target rows show a status label; the row between them has none.
        assertEquals(View.GONE, label(3).visibility)
        tap(guide.v<View>(R.id.tvToNext))
        // 3: focus, "next" only once one is checked
        waitUntil { guide.text(R.id.tvStepTitle) == "Step 3:计划内容-1" && guide.v<RecyclerView>(R.id.rvCheck).childCount == 4 }
        // Next stays disabled until an option is checked.
        assertFalse(guide.v<View>(R.id.tvToNext).isEnabled)
        tap(guide.row(R.id.rvCheck, 0))
        tap(guide.v<View>(R.id.tvToNext))
        // 4: topics, at most three
        waitUntil { guide.text(R.id.tvStepTitle) == "Step 4:计划内容-2" && guide.v<RecyclerView>(R.id.rvCheck).childCount == 6 }
        // Four taps: the fourth is refused with a toast and stays unselected.
        for (i in 0..3) tap(guide.row(R.id.rvCheck, i))
        assertEquals("最多可选择三项", ShadowToast.getTextOfLatestToast())
        assertFalse(guide.row(R.id.rvCheck, 3).v<View>(R.id.selectView).isSelected)
        tap(guide.v<View>(R.id.tvToNext))
        // The three picked topics are shown joined in one line.
        waitUntil { guide.text(R.id.tvAns) == "英语面试、出国游、四六级" }
        // 5: days, 6: the plan
        tap(guide.v<View>(R.id.btnTest2))
        tap(guide.v<View>(R.id.btnGoProgress))
        assertTrue(guide.text(R.id.tvPlanText).contains("升级至Lv.5 能够出国自由行"))

        val progress = guide.followTo(GuideProgressActivity::class.java)
        assertEquals("用户$userId 的专属学习方案", progress.text(R.id.o))
        assertEquals("Lv3", progress.text(R.id.k))
        assertEquals("Lv5", progress.text(R.id.m))
        // The progress screen finishes by itself within 15 s, sets guide_page and opens the VIP
        // page as coming from the splash.
        waitUntil(15000) { progress.isFinishing }
        assertEquals("100%", progress.text(R.id.n))
        assertTrue(MMKVUtils.decodeBoolean("guide_page"))
        val vip = shadowOf(progress).nextStartedActivity
        assertEquals(VipVideoActivity::class.java.name, vip.component?.className)
        assertEquals("splash", vip.getStringExtra("jumpType"))

        // With guide_page set and submitGuide not, the next start opens the questionnaire.
        start().followTo(GuideStudyActivity::class.java)
    }

    @Test
    fun progressClosedEarlyHandsOverNothing() {
        TestServer.backend
        // Built directly, with no guide run before it.
        val controller = Robolectric.buildActivity(GuideProgressActivity::class.java).setup()
        waitUntil { controller.get().text(R.id.n) != "0%" }
        // Torn down mid-run; after another 1.5 s, guide_page must still be unset and no activity
        // may have been started.
        controller.pause().stop().destroy()
        idle(1500)
        assertFalse(MMKVUtils.decodeBoolean("guide_page"))
        assertNull(shadowOf(controller.get()).nextStartedActivity)
    }
}
