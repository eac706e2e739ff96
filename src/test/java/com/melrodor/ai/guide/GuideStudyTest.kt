/*
 * Walks the guide questionnaire that the splash opens once guide_page is set: from its start
 * button through every question to the main screen, plus its exit and empty-list paths.
 * openQuestionnaire() follows the splash to GuideStudyActivity and waits for a user id. tap()
 * waits for a view to be shown, clicks it and idles 400 ms. card() reads the first child of
 * rvGuide. Results are checked against the backend store and the submitGuide flag in MMKV.
 */
package com.melrodor.ai.guide

import android.app.Activity
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import backend.GuideRoutes
import com.calleza.ai.R
import com.google.android.flexbox.FlexboxLayout
import com.melrodor.ai.TestServer
import com.melrodor.ai.followTo
import com.melrodor.ai.launcherIntent
import com.melrodor.ai.ui.SplashActivity
import com.melrodor.ai.ui.guide.GuideStudyActivity
import com.melrodor.ai.ui.main.MainActivity
import com.melrodor.ai.ui.vip.VipVideoActivity
import com.melrodor.ai.waitUntil
import com.norbevex.basal.utils.MMKVUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** The second start: the personalised questionnaire, then the tabs. */
@RunWith(RobolectricTestRunner::class)
class GuideStudyTest {

    private fun <T : View> Activity.v(id: Int): T = findViewById<T>(id)!!
    private fun <T : View> View.v(id: Int): T = findViewById<T>(id)!!
    private fun start(): Activity = Robolectric.buildActivity(SplashActivity::class.java, launcherIntent()).setup().get()

    private fun openQuestionnaire(): GuideStudyActivity {
        TestServer.backend
        MMKVUtils.encode("guide_page", true)
        val study = start().followTo(GuideStudyActivity::class.java)
        // "-1" is not accepted as a logged-in id; the wait ends once a real id is stored.
        waitUntil { MMKVUtils.decodeString("userId").let { it.isNotEmpty() && it != "-1" } }
        return study
    }

    private fun tap(v: View) {
        waitUntil { v.isShown }
        v.performClick()
        // The condition never holds, so this only lets 400 ms pass; any failure raised when the
        // wait runs out is discarded.
        runCatching { waitUntil(400) { false } }
    }

    private fun GuideStudyActivity.card(): View? = v<RecyclerView>(R.id.rvGuide).getChildAt(0)

    @Test
    fun answeringEveryQuestionSubmitsEachAndEndsOnMain() {
        val study = openQuestionnaire()
        val userId = MMKVUtils.decodeString("userId").toInt()
        waitUntil { study.mViewModel.guideList.get() != null }
        tap(study.v<View>(R.id.btnStart))
        val chosen = mutableMapOf<Int, Int>()
        // Each GUIDES entry holds the id at 0, the title at 1, the description at 2 and the tags
        // after them, so tag g.size - 4 is the last tag.
        for ((q, g) in GuideRoutes.GUIDES.withIndex()) {
            waitUntil { study.card()?.findViewById<TextView>(R.id.tvTitle)?.text == g[1] }
            val desc = study.card()!!.v<TextView>(R.id.tvDesc)
            assertEquals(View.VISIBLE to g[2], desc.visibility to desc.text.toString())
            if (q == 0) {
                tap(study.v<View>(R.id.btnNext))
                // On the first question, Next with nothing chosen is refused with this toast.
                assertEquals("请选择个性化设置", ShadowToast.getTextOfLatestToast())
            }
            val tag = g.size - 4
            tap(study.card()!!.v<FlexboxLayout>(R.id.flTags).getChildAt(tag)!!)
            // The expected answer is id * 100 + tag index + 1; for example, question 2 with three
            // tags picks index 2 and expects 203.
            chosen[g[0].toInt()] = g[0].toInt() * 100 + tag + 1
            tap(study.v<View>(R.id.btnNext))
        }
        // The store must hold exactly these answers for this user.
        waitUntil { TestServer.backend.store.guideAnswers[userId] == chosen }
        assertTrue(MMKVUtils.decodeBoolean("submitGuide"))
        val go = study.card()!!.v<View>(R.id.I3)
        tap(go)
        study.followTo(MainActivity::class.java)
        // With submitGuide now set, a new start goes straight to the main screen.
        start().followTo(MainActivity::class.java)
    }

    @Test
    fun exitConfirmsAndEmptyListSkips() {
        val study = openQuestionnaire()
        tap(study.v<View>(R.id.btnExit))
        val dialog = ShadowDialog.getLatestDialog()
        dialog.findViewById<View>(R.id.tvCancel)!!.performClick()
        assertFalse(MMKVUtils.decodeBoolean("submitGuide"))
        assertFalse(study.isFinishing)
        tap(study.v<View>(R.id.btnExit))
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tvConfirm)!!.performClick()
        // Confirming exit marks the guide as submitted and opens the VIP page as coming from the
        // splash.
        assertTrue(MMKVUtils.decodeBoolean("submitGuide"))
        val vip = shadowOf(study).nextStartedActivity
        assertEquals(VipVideoActivity::class.java.name, vip.component?.className)
        assertEquals("splash", vip.getStringExtra("jumpType"))

        // Reset so that the splash shows the questionnaire again.
        MMKVUtils.encode("submitGuide", false)
        val questions = GuideRoutes.GUIDES
        // GUIDES is swapped for an empty array and put back in finally, so later tests see the
        // real questions.
        GuideRoutes.GUIDES = arrayOf()
        try {
            val empty = start().followTo(GuideStudyActivity::class.java)
            waitUntil { empty.mViewModel.guideList.get() != null }
            // With no questions, Start leads straight to the main screen.
            tap(empty.v<View>(R.id.btnStart))
            empty.followTo(MainActivity::class.java)
        } finally {
            GuideRoutes.GUIDES = questions
        }
    }
}
