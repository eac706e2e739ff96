/*
 * Holds helpers shared with other test files as well as the Study tab tests. startOnStudy launches
 * through SplashActivity and waits for the device login; makeVip gives that user an expiry in the
 * backend store and writes a matching bean to MMKV. page(i) turns the study pager to tab i and
 * waits for that tab's list, and row(pos) lays out a RecyclerView so a holder is bound. The tests
 * cover category tabs and paging, the dialog shown to non-VIP users, teacher search with its
 * stored history, and taps on search results.
 */
package com.melrodor.ai.study

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.calleza.ai.R
import com.melrodor.ai.TestServer
import com.melrodor.ai.adapter.StudyChildAdapter
import com.melrodor.ai.followTo
import com.melrodor.ai.launcherIntent
import com.melrodor.ai.ui.SplashActivity
import com.melrodor.ai.ui.home.TeacherTextChatActivity
import com.melrodor.ai.ui.main.MainActivity
import com.melrodor.ai.ui.search.SearchActivity
import com.melrodor.ai.ui.study.StudyChildFragment
import com.melrodor.ai.ui.study.StudyFragment
import com.melrodor.ai.ui.vip.VipVideoActivity
import com.melrodor.ai.waitUntil
import com.norbevex.basal.model.UserBean
import com.norbevex.basal.utils.MMKVUtils
import com.tencent.mmkv.MMKV
import backend.Store
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLog

/** The app's main screen after its device login, on the Study tab. */
internal fun startOnStudy(): MainActivity {
    TestServer.backend
    MMKVUtils.encode("guide_page", true)
    MMKVUtils.encode("submitGuide", true)
    // Starts from the launcher intent; followTo gives the MainActivity that the splash screen
    // starts.
    val splash = Robolectric.buildActivity(SplashActivity::class.java, launcherIntent()).setup().get()
    val main = splash.followTo(MainActivity::class.java)
    waitUntil { MMKVUtils.decodeString("userId").let { it.isNotEmpty() && it != "-1" } }
    main.mBinding.navView.selectedItemId = R.id.navigation_study
    return main
}

/** Makes the logged-in user a VIP, in the stand-in and as the app stores it. */
internal fun makeVip(): Int {
    // The backend user whose id is stored in MMKV; !! fails if there is none.
    val u = TestServer.backend.store.user(MMKVUtils.decodeString("userId"))!!
    // Sets the expiry one day ahead of now.
    u.vipExpiry = System.currentTimeMillis() + 86_400_000L
    MMKV.defaultMMKV().encode("userInfoBean", UserBean(u.id, null, 1, 0))
    return u.id
}

/**
 * !! fails if the fragment's layout has no recyclerView.
 */
internal val StudyChildFragment.list get() = mBinding.root.findViewById<RecyclerView>(R.id.recyclerView)!!

internal val MainActivity.study get() = fragmentList[1] as StudyFragment

/** The page of tab [i], once its teachers are listed. */
internal fun MainActivity.page(i: Int): StudyChildFragment {
    // Sets the pager page; "f$i" below is the tag that ViewPager2's FragmentStateAdapter gives the
    // fragment for item id i.
    study.mBinding.viewPager.currentItem = i
    var f: StudyChildFragment? = null
    // f is assigned inside the condition, so the loop ends only once the fragment exists and has
    // at least one item.
    waitUntil { f = study.childFragmentManager.findFragmentByTag("f$i") as? StudyChildFragment; (f?.childAdapter?.itemCount ?: 0) > 0 }
    return f!!
}

/** The row's item view, after laying the list out. */
internal fun RecyclerView.row(pos: Int): View {
    // Measures and lays the list out at 1000 × 2000 px, so that holders for the visible positions
    // are bound before the lookup.
    measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY))
    layout(0, 0, 1000, 2000)
    return findViewHolderForAdapterPosition(pos)!!.itemView
}

/**
 * Depth-first search for the first TextView whose text is exactly equal; returns null when none
 * matches.
 */
private fun View.withText(text: String): View? = when {
    this is TextView && this.text.toString() == text -> this
    this is ViewGroup -> (0 until childCount).firstNotNullOfOrNull { getChildAt(it).withText(text) }
    else -> null
}

@RunWith(RobolectricTestRunner::class)
class StudyTest {
    private val store get() = TestServer.backend.store

    @Test
    fun categoriesMakeTabsEachListingItsTeachersPagedAndSearchOpensTeacherSearch() {
        TestServer.backend
        // Adds category 90 with teachers 901 to 925; the finally block removes them, so the shared
        // store is left as it was.
        val extra = Store.Category(90, "测试分类")
        val added = (1..25).map { Store.Teacher().apply { id = 900 + it; cid = 90; name = "T$it"; greetings = ""; accent = ""; tags = listOf() } }
        store.categories.add(extra); store.teachers.addAll(added)
        try {
            val main = startOnStudy()
            val tabs = main.study.mBinding.tabLayout
            // One tab per store category, with titles in store order.
            waitUntil { tabs.tabCount == store.categories.size }
            store.categories.forEachIndexed { i, c ->
                assertEquals(c.title, tabs.getTabAt(i)!!.text)
                val names = main.page(i).childAdapter.currentList.map { it.name }
                // Each page shows the first 20 teachers of its category.
                assertEquals(store.teachers.filter { it.cid == c.id }.take(20).map { it.name }, names)
            }
            // The last page holds 25 teachers: 20, then the rest when the list is scrolled to its end.
            val last = main.page(store.categories.size - 1)
            last.list.scrollBy(0, 100_000)
            waitUntil { last.childAdapter.itemCount == 25 }

            // The search entry starts SearchActivity with searchType 2.
            main.study.mBinding.root.withText("搜索老师")!!.performClick()
            val next = shadowOf(main).nextStartedActivity
            assertEquals(SearchActivity::class.java.name, next.component?.className)
            assertEquals(2, next.getIntExtra("searchType", -1))
        } finally {
            store.categories.remove(extra); store.teachers.removeAll(added)
        }
    }

    @Test
    fun nonVipTapOnTeacherShowsVipGuideWhoseYesOpensVipPage() {
        val main = startOnStudy()
        // A non-VIP row tap logs the event, shows a dialog and starts nothing until confirm is
        // tapped.
        main.page(0).list.row(0).performClick()
        assertTrue(ShadowLog.getLogsForTag("TalkingData").any { it.msg == "Learning_page_dialogue" })
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        assertEquals(null, shadowOf(main).nextStartedActivity)
        dialog.findViewById<View>(R.id.tvConfirm)!!.performClick()
        assertEquals(VipVideoActivity::class.java.name, shadowOf(main).nextStartedActivity.component?.className)
    }

    private fun openSearch(): ActivityController<SearchActivity> {
        val app = RuntimeEnvironment.getApplication()
        // Passes searchType 2, the same value the Study tab's search entry sends.
        return Robolectric.buildActivity(SearchActivity::class.java, Intent(app, SearchActivity::class.java).putExtra("searchType", 2)).setup()
    }

    private fun SearchActivity.search(key: String) {
        mBinding.etSearch.setText(key)
        // Triggers the search through the IME search action.
        mBinding.etSearch.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
    }

    private fun SearchActivity.history() = mBinding.historyLayout.let { h -> (0 until h.childCount).map { (h.getChildAt(it) as TextView).text.toString() } }

    private fun SearchActivity.results() = (mBinding.rvResult.adapter as StudyChildAdapter).currentList.map { it.id }

    /**
     * The no-data view is the sibling at index 1 under rvResult's parent.
     */
    private fun SearchActivity.noDataShown() = mBinding.rvResult.parent.let { (it as ViewGroup).getChildAt(1).isShown }

    @Test
    fun searchShowsResultsOrNoDataAndKeepsHistoryNewestFirstWithoutDuplicates() {
        TestServer.backend
        // Empties the stored history so the test starts with none.
        MMKVUtils.encode("searchList", "")
        var c = openSearch()
        var s = c.get()
        s.search("Emma")
        waitUntil { s.results().isNotEmpty() }
        assertEquals(store.teachers.filter { it.name.startsWith("Emma") }.map { it.id }, s.results())
        s.search("zzz")
        waitUntil { s.noDataShown() }
        // The padded key finds Emma again without adding a second entry; history stays zzz then
        // Emma, so a repeated key does not move to the front.
        s.search(" Emma ")
        waitUntil { !s.noDataShown() && s.results().isNotEmpty() }
        assertEquals(listOf("zzz", "Emma"), s.history())
        // An empty key shows the history again; a tap on an entry searches it.
        s.search("  ")
        waitUntil { s.mBinding.historyLayout.isShown }
        s.mBinding.historyLayout.getChildAt(0).performClick()
        waitUntil { s.noDataShown() }
        assertEquals("zzz", s.mBinding.etSearch.text.toString())

        c.pause().stop().destroy()
        c = openSearch(); s = c.get()
        // A new screen reads the same history back from storage.
        assertEquals(listOf("zzz", "Emma"), s.history())
        s.search("Liam")
        // A new key goes to the front of the history.
        assertEquals(listOf("Liam", "zzz", "Emma"), s.history())
        // The bin next to "搜索历史" clears it, for this screen and the next.
        (s.mBinding.historyLayout.parent as ViewGroup).getChildAt(0).let { (it as ViewGroup).getChildAt(1) }.performClick()
        assertEquals(emptyList<String>(), s.history())
        c.pause().stop().destroy()
        // The clear also reaches storage, so a fresh screen starts with an empty history.
        assertEquals(emptyList<String>(), openSearch().get().history())
    }

    @Test
    fun teacherResultOpensVipPageThenTextChatForVipAndBackCloses() {
        startOnStudy()
        val s = openSearch().get()
        s.search("Liam")
        waitUntil { s.results().isNotEmpty() }
        // Before makeVip the result opens VipVideoActivity; afterwards, row 1 opens
        // TeacherTextChatActivity with that row's teacher id.
        s.mBinding.rvResult.row(0).performClick()
        assertEquals(VipVideoActivity::class.java.name, shadowOf(s).nextStartedActivity.component?.className)
        makeVip()
        s.mBinding.rvResult.row(1).performClick()
        val next = shadowOf(s).nextStartedActivity
        assertEquals(TeacherTextChatActivity::class.java.name, next.component?.className)
        assertEquals(s.results()[1], next.getIntExtra("teacherId", -1))
        (s.mBinding.etSearch.parent as ViewGroup).getChildAt(0).performClick()
        assertTrue(s.isFinishing)
    }
}
