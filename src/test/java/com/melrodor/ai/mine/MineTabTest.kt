/*
 * Starts MainActivity with two guide flags set, waits for its device login to store a real userId,
 * and then selects the Mine tab; every test builds on that start. MineFragment is taken from
 * fragmentList at index 2, its entries are tapped by their text, and started() reads the next
 * intent the activity launched. Login tests set userId to "-1" to reach the logged-out paths, then
 * check that LoginActivity writes back the backend user's id and UserBean. Other tests cover the
 * VIP entry's target, the Mine entries, tab selection through a new intent, and the error path of
 * the auth callback activity.
 */
package com.melrodor.ai.mine

import android.content.Intent
import android.view.View
import android.widget.TextView
import com.beldelia.samrtadvice.wxapi.WXEntryActivity
import com.calleza.ai.R
import com.melrodor.ai.TestServer
import com.melrodor.ai.followTo
import com.melrodor.ai.ui.TestActivity
import com.melrodor.ai.ui.chan.ChanVideoRecordActivity
import com.melrodor.ai.ui.creation.CreationWorksActivity
import com.melrodor.ai.ui.draw.DrawWorksActivity
import com.melrodor.ai.ui.login.LoginActivity
import com.melrodor.ai.ui.main.MainActivity
import com.melrodor.ai.ui.mine.MineFragment
import com.melrodor.ai.ui.mine.SentenceCollectActivity
import com.melrodor.ai.ui.mine.SettingActivity
import com.melrodor.ai.ui.video.VideoWorksActivity
import com.melrodor.ai.ui.vip.CoinVipVideoActivity
import com.melrodor.ai.ui.vip.VipVideoActivity
import com.melrodor.ai.waitUntil
import com.norbevex.basal.model.UserBean
import com.norbevex.basal.utils.MMKVUtils
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mmkv.MMKV
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowToast

/** The Mine tab and the SMS login reached from it. */
@RunWith(RobolectricTestRunner::class)
class MineTabTest {

    private val store get() = TestServer.backend.store

    /** The app's main screen after its device login, on the Mine tab. */
    private fun startOnMine(): ActivityController<MainActivity> {
        // Touches TestServer.backend before the activity is built.
        TestServer.backend
        // Both flags are written before MainActivity is built, so its startup reads them.
        MMKVUtils.encode("guide_page", true)
        MMKVUtils.encode("submitGuide", true)
        val c = Robolectric.buildActivity(MainActivity::class.java).setup()
        // userId is empty before the device login and "-1" when logged out; any other value means
        // a user is logged in.
        waitUntil { MMKVUtils.decodeString("userId").let { it.isNotEmpty() && it != "-1" } }
        c.get().mBinding.navView.selectedItemId = R.id.navigation_mine
        return c
    }

    /**
     * The cast throws unless index 2 of fragmentList holds a MineFragment.
     */
    private val MainActivity.mine get() = fragmentList[2] as MineFragment

    /**
     * Each read consumes one started intent, so every check sees only the start made by the tap
     * just before it; null when no activity was started.
     */
    private fun MainActivity.started(): String? = shadowOf(this).nextStartedActivity?.component?.className

    private fun MainActivity.tapEntry(text: String) {
        // Searches only the direct children of contentLayout; first throws when no TextView has
        // exactly that text.
        val root = mine.mBinding.contentLayout
        (0 until root.childCount).map { root.getChildAt(it) }.first { (it as? TextView)?.text == text }.performClick()
    }

    @Test
    fun smsLoginFromLoggedOutAvatarStoresUserAndMineShowsId() {
        val c = startOnMine()
        val main = c.get()
        val device = MMKVUtils.decodeString("userId")
        waitUntil { main.mine.mBinding.tvId.text == "ID:$device" }
        val known = store.newUser().apply { phone = "13912340001" }
        // With userId at "-1", the avatar tap opens LoginActivity.
        MMKVUtils.encode("userId", "-1") // the state a failed login leaves: logged out

        main.mine.mBinding.ivAvatar.performClick()
        val login = main.followTo(LoginActivity::class.java)
        // main is stopped while login is in front; c.restart().resume() below brings it back, and
        // that is when tvId must show the new id.
        c.pause().stop()
        login.findViewById<TextView>(R.id.etPhone)!!.text = known.phone
        login.findViewById<View>(R.id.btnGetCode)!!.performClick()
        waitUntil { ShadowToast.getTextOfLatestToast() == "验证码已发送" }
        // Types the code that the backend recorded for this phone.
        login.findViewById<TextView>(R.id.etCode)!!.text = store.smsCodes[known.phone]
        login.findViewById<View>(R.id.btnLogin)!!.performClick()
        waitUntil { login.isFinishing }

        // Logging in with a phone that belongs to a known user stores that user's id in place of
        // the device user's id.
        assertEquals("${known.id}", MMKVUtils.decodeString("userId"))
        val bean = MMKV.defaultMMKV().decodeParcelable("userInfoBean", UserBean::class.java)
        assertEquals(known.phone, bean?.phoneNum)
        c.restart().resume()
        waitUntil { main.mine.mBinding.tvId.text == "ID:${known.id}" }
    }

    @Test
    fun loginRejectsMissingInputAndWrongCodeAndBindsNewPhoneToDeviceUser() {
        startOnMine()
        val device = store.user(MMKVUtils.decodeString("userId"))!!
        // Built with an empty Intent: getting a code with no phone toasts, and logging in with a
        // phone but no code toasts again.
        val login = Robolectric.buildActivity(LoginActivity::class.java, Intent()).setup().get()
        val phone = login.findViewById<TextView>(R.id.etPhone)!!
        val code = login.findViewById<TextView>(R.id.etCode)!!
        login.findViewById<View>(R.id.btnGetCode)!!.performClick()
        assertEquals("请输入手机号", ShadowToast.getTextOfLatestToast())
        phone.text = "13912340002"
        login.findViewById<View>(R.id.btnLogin)!!.performClick()
        assertEquals("请输入手机号和验证码", ShadowToast.getTextOfLatestToast())

        login.findViewById<View>(R.id.btnGetCode)!!.performClick()
        waitUntil { store.smsCodes.containsKey("13912340002") }
        // Picks a six-digit code that is sure to differ from the one issued.
        code.text = if (store.smsCodes["13912340002"] == "000000") "111111" else "000000"
        login.findViewById<View>(R.id.btnLogin)!!.performClick()
        waitUntil { ShadowToast.getTextOfLatestToast()?.contains("验证码错误") == true }
        assertEquals(false, login.isFinishing)

        code.text = store.smsCodes["13912340002"]
        login.findViewById<View>(R.id.btnLogin)!!.performClick()
        waitUntil { login.isFinishing }
        // The phone belonged to no user, so it is bound to the device user, whose id stays stored.
        assertEquals("13912340002", device.phone)
        assertEquals("${device.id}", MMKVUtils.decodeString("userId"))
    }

    @Test
    fun mineEntriesOpenTheirScreensAndVipShowsExpiry() {
        val c = startOnMine()
        val main = c.get()
        val b = main.mine.mBinding
        b.ivAvatar.performClick()
        // While logged in, the avatar tap starts nothing.
        assertNull("logged in: the avatar opens nothing", main.started())

        b.ivVip.performClick()
        assertEquals(VipVideoActivity::class.java.name, main.started())
        // With coinVip set, the same button opens CoinVipVideoActivity instead.
        MMKVUtils.encode("coinVip", true)
        b.ivVip.performClick()
        assertEquals(CoinVipVideoActivity::class.java.name, main.started())

        val texts = listOf("收藏的句子" to SentenceCollectActivity::class.java, "设置" to SettingActivity::class.java,
            "测试" to TestActivity::class.java)
        for ((text, cls) in texts) {
            main.tapEntry(text)
            assertEquals(text, cls.name, main.started())
        }
        // The contact entry needs helpAppResult to be loaded; it then starts ACTION_VIEW with
        // wxUrl as its data.
        waitUntil { main.appViewModel.helpAppResult.get() != null }
        main.tapEntry("联系客服")
        val view = shadowOf(main).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, view.action)
        assertEquals(main.appViewModel.helpAppResult.get()!!.wxUrl, view.dataString)

        // a VIP user: the expiry replaces the "open VIP" button
        store.user(MMKVUtils.decodeString("userId"))!!.vipExpiry = System.currentTimeMillis() + 86400000L * 3
        c.pause().resume()
        waitUntil { b.tvVipExTime.visibility == View.VISIBLE }
        assertEquals(main.mViewModel.user.get()!!.vipDueDate(), b.tvVipExTime.text.toString())
    }

    @Test
    fun aNewIntentWithATabIndexSelectsThatTab() {
        val c = startOnMine()
        // The selIndex extra 1 moves both the pager and the bottom navigation to the study tab.
        c.newIntent(Intent().putExtra("selIndex", 1))
        assertEquals(1 to R.id.navigation_study, c.get().mBinding.vpMain.currentItem to c.get().mBinding.navView.selectedItemId)
    }

    @Test
    fun aWeChatLoginErrorEndsTheEntryWithNoCode() {
        // The callback activity is built with no intent, and an observer records every value
        // wxLoginSuccess emits.
        val entry = Robolectric.buildActivity(WXEntryActivity::class.java).setup().get()
        val codes = ArrayList<String?>()
        entry.appViewModel.wxLoginSuccess.observeForever { codes.add(it) }
        // An ERR_COMM response makes the activity finish. Idling the main looper runs posted work,
        // after which exactly one null value has been emitted.
        entry.onResp(SendAuth.Resp().apply { errCode = BaseResp.ErrCode.ERR_COMM })
        shadowOf(android.os.Looper.getMainLooper()).idle()
        assertTrue(entry.isFinishing)
        assertEquals(listOf<String?>(null), codes)
    }

    @Test
    fun recordEntriesOpenTheirScreensWhenLoggedInElseLogin() {
        val main = startOnMine().get()
        val records = listOf("陪练记录" to ChanVideoRecordActivity::class.java, "视频作品" to VideoWorksActivity::class.java,
            "绘画作品" to DrawWorksActivity::class.java, "创作作品" to CreationWorksActivity::class.java)
        for ((text, cls) in records) {
            main.tapEntry(text)
            assertEquals(text, cls.name, main.started())
        }
        // Once logged out, every record entry and also the collection and settings entries open
        // LoginActivity.
        MMKVUtils.encode("userId", "-1")
        for ((text, _) in records + ("收藏的句子" to null) + ("设置" to null)) {
            main.tapEntry(text)
            assertEquals(text, LoginActivity::class.java.name, main.started())
        }
    }
}
