/*
 * Robolectric tests that drive the real launch path. startApp starts the shared test backend,
 * pre-sets the guide_page and submitGuide flags, checks that the launcher resolves to
 * SplashActivity and follows what the splash starts to MainActivity. The tests then check device
 * login, that the stored user survives a second start, the mapping from tabs to pages and the
 * first back press.
 */
package com.melrodor.ai

import android.graphics.Bitmap
import android.view.KeyEvent
import android.widget.TextView
import com.calleza.ai.R
import com.melrodor.ai.ui.SplashActivity
import com.melrodor.ai.ui.main.MainActivity
import com.norbevex.basal.utils.MMKVUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast

/** The start: the manifest's launcher routes a returning user to the three tabs. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartTest {

    /** The first native graphics call comes from this thread, not from the image loader's. */
    @Before
    fun loadNativeGraphics() {
        Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888)
    }

    private fun startApp(): MainActivity {
        // Touching backend starts the server lazily and sets api.base.url before any activity can
        // read it.
        TestServer.backend
        MMKVUtils.encode("guide_page", true)
        MMKVUtils.encode("submitGuide", true)
        val launch = launcherIntent()
        assertEquals(SplashActivity::class.java.name, launch.component?.className)
        // setup() runs create, start and resume, and followTo then builds the activity that the
        // splash started.
        val splash = Robolectric.buildActivity(SplashActivity::class.java, launch).setup().get()
        return splash.followTo(MainActivity::class.java)
    }

    @Test
    fun launcherShowsTabsAndLogsTheDeviceIn() {
        val main = startApp()
        // Login is asynchronous, so the looper is pumped until a usable user id is stored.
        waitUntil { MMKVUtils.decodeString("userId").let { it.isNotEmpty() && it != "-1" } }
        val userId = MMKVUtils.decodeString("userId").toInt()
        assertTrue(TestServer.backend.store.users.containsKey(userId))
        val nav = main.mBinding.navView
        assertEquals(3, nav.menu.size())
        // The screenshot is taken only after the tvQuestion text has loaded.
        waitUntil { main.findViewById<TextView>(R.id.tvQuestion)?.text?.isNotEmpty() == true }
        main.screenshot("start.png")
    }

    @Test
    fun secondStartKeepsTheDeviceUser() {
        startApp()
        waitUntil { MMKVUtils.decodeString("userId").let { it.isNotEmpty() && it != "-1" } }
        val userId = MMKVUtils.decodeString("userId")
        val users = TestServer.backend.store.users.size
        startApp()
        // Pumps the looper for 1.5 s of wall time, so that a second login would have time to run
        // and change the id or the user count.
        val end = System.currentTimeMillis() + 1500
        waitUntil { System.currentTimeMillis() > end }
        assertEquals(userId, MMKVUtils.decodeString("userId"))
        assertEquals(users, TestServer.backend.store.users.size)
    }

    @Test
    fun tabsSwitchPages() {
        val main = startApp()
        val nav = main.mBinding.navView
        // Setting selectedItemId runs the selection listener, which must move the ViewPager to the
        // matching index.
        nav.selectedItemId = R.id.navigation_study
        assertEquals(1, main.mBinding.vpMain.currentItem)
        nav.selectedItemId = R.id.navigation_mine
        assertEquals(2, main.mBinding.vpMain.currentItem)
        nav.selectedItemId = R.id.navigation_home
        assertEquals(0, main.mBinding.vpMain.currentItem)
    }

    @Test
    fun firstBackPressOnlyWarns() {
        val main = startApp()
        // A single back press must only show the warning toast and must leave the activity
        // running.
        main.onKeyDown(KeyEvent.KEYCODE_BACK, KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))
        assertEquals("再按一次退出程序", ShadowToast.getTextOfLatestToast())
        assertFalse(main.isFinishing)
    }
}
