/*
 * Drives the VIP purchase screen under Robolectric against the in-process TestServer backend. Each
 * test first stores a user in MMKV the way login does. It then builds VipVideoActivity, waits for
 * its three goods, and taps views it finds by their visible text. Results are checked both on
 * screen and in the backend's Store: trades, pay reports, VIP state and coins. Each test picks the
 * payment outcome through store.paymentsPaid and PayTask.testResultStatus, and the @After method
 * puts both back. WeChat's reply is delivered by a separately built WXPayEntryActivity, not by the
 * page that started the trade.
 */
package com.melrodor.ai.vip

import android.content.Intent
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import backend.Store
import com.alipay.sdk.app.PayTask
import com.beldelia.samrtadvice.wxapi.WXPayEntryActivity
import com.calleza.ai.R
import com.melrodor.ai.TestServer
import com.melrodor.ai.followTo
import com.melrodor.ai.ui.login.LoginActivity
import com.melrodor.ai.ui.main.MainActivity
import com.melrodor.ai.ui.mine.WebActivity
import com.melrodor.ai.ui.vip.CoinBuyActivity
import com.melrodor.ai.ui.vip.VipVideoActivity
import com.melrodor.ai.waitUntil
import com.norbevex.basal.Constants
import com.norbevex.basal.model.UserBean
import com.norbevex.basal.utils.MMKVUtils
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelpay.PayResp
import com.tencent.mmkv.MMKV
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** The VIP purchase page: goods, buying through the unpaid stand-ins, the retention dialog, WeChat's answer, coins. */
@RunWith(RobolectricTestRunner::class)
class VipTest {

    /**
     * A getter rather than a stored field, so each use reads TestServer.backend.store again.
     */
    private val store get() = TestServer.backend.store

    /**
     * JUnit runs this after every test, passed or failed, so a test that switched to paid can't
     * leak that into the next test's unpaid expectations.
     */
    @After
    fun unpaid() {
        store.paymentsPaid = false
        // 6001 is the status the unpaid Alipay tests run with; only the paid tests change it, and
        // they do so before tapping buy.
        PayTask.testResultStatus = "6001"
    }

    /** A logged-in, non-VIP user, stored the way the app stores it after login. */
    private fun login(phone: String = ""): Store.User = store.newUser().also {
        // The default empty phone makes a phoneless user, which is what brings up the bind-phone
        // dialog after a confirmed WeChat payment; the paid Alipay test passes a phone and gets no
        // such dialog.
        it.phone = phone
        // Both MMKV keys are read back later: cachedUser decodes userInfoBean to check the locally
        // cached VIP flag, and one test overwrites it to play a VIP user.
        MMKVUtils.encode("userId", it.id.toString())
        MMKVUtils.encode("userInfoBean", UserBean(it.id, phone))
    }

    private fun open(intent: Intent = Intent()): VipVideoActivity {
        // Evaluated alone only for what touching TestServer.backend does, so it happens before the
        // activity is built, including in the logged-out test.
        TestServer.backend
        val page = Robolectric.buildActivity(VipVideoActivity::class.java, intent).setup().get()
        // Three goods are expected, so a bound holder at position 2 means the whole list is there;
        // row() depends on this wait.
        waitUntil(15_000) { page.mBinding.rvGoods.findViewHolderForAdapterPosition(2) != null }
        return page
    }

    private fun VipVideoActivity.row(pos: Int): View = mBinding.rvGoods.findViewHolderForAdapterPosition(pos)!!.itemView

    /**
     * Depth-first search for the first TextView whose text equals the string exactly, or null; a
     * view showing "¥198" would not match "198".
     */
    private fun View.text(text: String): View? = if (this is TextView && this.text.toString() == text) this
        else (this as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { g.getChildAt(it).text(text) } }

    /**
     * Clicks the matched TextView itself; a missing label fails here with a NullPointerException
     * from !!.
     */
    private fun android.app.Activity.tap(text: String) = window.decorView.text(text)!!.performClick()

    /**
     * Calls onKeyDown directly, so only the activity's own back-key handling runs.
     */
    private fun VipVideoActivity.back() = onKeyDown(KeyEvent.KEYCODE_BACK, KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))

    /**
     * Reads the stored bean straight from MMKV; the result is null when nothing is stored, which
     * the removed-user test allows for.
     */
    private fun cachedUser() = MMKV.defaultMMKV().decodeParcelable("userInfoBean", UserBean::class.java)

    /**
     * The reply goes to a fresh entry activity, not to the VIP page, so the page can only see it
     * through what the entry activity passes on. Every reply, whether OK or cancel, must finish
     * that activity.
     */
    private fun wechatAnswers(code: Int) = Robolectric.buildActivity(WXPayEntryActivity::class.java, Intent()).setup().get()
        .also { it.onResp(PayResp().apply { errCode = code }); assertTrue(it.isFinishing) }

    private fun VipVideoActivity.buyWithWechat(user: Store.User): String {
        // WeChat is the radio button checked by default, so tapping buy without choosing a method
        // starts a WeChat trade.
        tap("立即开通")
        waitUntil(15_000) { wxPayTradeNo.isNotEmpty() }
        // Checks the trade the page recorded belongs to this user and is a WeChat trade; the
        // returned number is what payReports entries carry at index 1.
        assertEquals(user.id to "wechat", store.trades[wxPayTradeNo]!!.let { it.userId to it.payType })
        return wxPayTradeNo
    }

    @Test
    fun pageShowsVideoCountdownCommentsAndGoodsDearestSelectedThenPickingMovesSelection() {
        login()
        val page = open()
        assertEquals("android.resource://${page.packageName}/${R.raw.vip_video}", shadowOf(page.mBinding.videoView).videoURIString)
        waitUntil(15_000) { page.window.decorView.text("每天和AI老师聊十分钟，口语进步很明显！") != null }
        assertEquals("02", page.mBinding.tvMinute.text.toString())
        assertEquals(3, page.mBinding.rvGoods.adapter!!.itemCount)
        // Row 0 (198) starts selected, yet the selection's id is 3, and after row 2 (38) is picked
        // the id becomes 1, so goods ids don't follow list positions.
        assertTrue(page.row(0).text("198") != null && page.row(0).isSelected)
        assertTrue(page.row(2).text("38") != null && !page.row(2).isSelected)
        assertEquals(3, page.mViewModel.selGoods.get()!!.id)

        page.row(2).performClick()
        waitUntil(15_000) { page.row(2).isSelected && !page.row(0).isSelected }
        assertEquals(1, page.mViewModel.selGoods.get()!!.id)
    }

    @Test
    fun buyWhileLoggedOutOpensLogin() {
        val page = open()
        // The trade count is taken before the tap, so the later check proves no trade was opened
        // while logged out.
        val trades = store.trades.size
        page.tap("立即开通")
        assertEquals(LoginActivity::class.java.name, shadowOf(page).nextStartedActivity?.component?.className)
        assertEquals(trades, store.trades.size)
    }

    @Test
    fun alipayUnpaidToastsAndUserStaysNonVip() {
        val user = login()
        val page = open()
        page.mBinding.rbAliPay.performClick()
        page.tap("立即开通")
        waitUntil(15_000) { ShadowToast.getTextOfLatestToast() == "退出付款" }
        val trade = store.trades.values.last()
        // The trade still records user, pay type and the default selection (goods 3) even though
        // it is never paid.
        assertEquals(Triple(user.id, "alipay", 3), Triple(trade.userId, trade.payType, trade.goodsId))
        assertFalse(trade.paid || user.isVip || cachedUser()!!.isVIP() || page.isFinishing)
    }

    @Test
    fun paidAlipayMakesUserVipAndClosesPage() {
        val user = login(phone = "13800000001")
        val page = open()
        // Both switches are needed, the backend marking the trade paid and the SDK reporting the
        // success status, and both must be set before the tap.
        store.paymentsPaid = true
        PayTask.testResultStatus = "9000"
        page.mBinding.rbAliPay.performClick()
        page.tap("立即开通")
        waitUntil(15_000) { page.isFinishing }
        assertEquals("会员开通成功", ShadowToast.getTextOfLatestToast())
        assertTrue(user.isVip && cachedUser()!!.isVIP())
    }

    @Test
    fun backShowsRetentionDialogOnceThenClosesToMainFromGuide() {
        login()
        // With jumpType "splash", dismissing the retention dialog leads to MainActivity; without
        // the extra, as in the VIP case below, nothing is started.
        val page = open(Intent().putExtra("jumpType", "splash"))
        page.back()
        waitUntil(15_000) { ShadowDialog.getLatestDialog()?.isShowing == true }
        val dialog = ShadowDialog.getLatestDialog()
        assertEquals("开通会员，每天仅需0.54元", dialog.findViewById<TextView>(R.id.tvContent)!!.text.toString())
        // The first back only shows the dialog; the page closes only on the dialog's cancel.
        assertFalse(page.isFinishing)
        dialog.findViewById<View>(R.id.tvCancel)!!.performClick()
        assertTrue(page.isFinishing)
        assertEquals(MainActivity::class.java.name, shadowOf(page).nextStartedActivity?.component?.className)
    }

    @Test
    fun retentionBuyPaysTheSelectionAndVipBackClosesWithoutDialog() {
        login()
        val page = open()
        // Row 1 becomes the selection (goods id 2), and the dialog's confirm pays for that
        // selection rather than the default one.
        page.row(1).performClick()
        page.mBinding.rbAliPay.performClick()
        page.back()
        waitUntil(15_000) { ShadowDialog.getLatestDialog()?.isShowing == true }
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tvConfirm)!!.performClick()
        waitUntil(15_000) { ShadowToast.getTextOfLatestToast() == "退出付款" }
        assertEquals(2, store.trades.values.last().goodsId)

        // A second login replaces the stored user; this backend user's expiry is one day
        // (86,400,000 ms) ahead, and the cached bean is replaced as well.
        val vip = login().apply { vipExpiry = System.currentTimeMillis() + 86_400_000 }
        MMKVUtils.encode("userInfoBean", UserBean(vip.id, "", 1))
        val second = open()
        // Kept so the identity check below can prove that back showed no new dialog.
        val before = ShadowDialog.getLatestDialog()
        second.tap("会员说明")
        assertEquals("请自行前往首页体验各项功能", ShadowToast.getTextOfLatestToast())
        second.back()
        assertTrue(second.isFinishing && ShadowDialog.getLatestDialog() === before)
        // Unlike the splash case, closing this page starts nothing.
        assertNull(shadowOf(second).nextStartedActivity)
    }

    @Test
    fun wechatOkReachesThePageWhichAsksTheBackend() {
        val user = login()
        val page = open()
        assertTrue(page.mBinding.rbWxPay.isChecked)
        val tradeNo = page.buyWithWechat(user)
        wechatAnswers(BaseResp.ErrCode.ERR_USER_CANCEL)
        // Runs posted main-thread work, so whatever a cancel reply triggers has happened before
        // the checks.
        shadowOf(android.os.Looper.getMainLooper()).idle()
        assertTrue(store.payReports.none { it[1] == tradeNo })
        assertFalse(page.isFinishing)

        wechatAnswers(BaseResp.ErrCode.ERR_OK)
        waitUntil(15_000) { store.payReports.any { it[1] == tradeNo } }
        waitUntil(15_000) { page.mViewModel.requestUser.value != null }
        // With paymentsPaid still false, an OK from WeChat alone grants nothing: the page asks the
        // backend, which doesn't confirm.
        assertFalse(user.isVip || cachedUser()!!.isVIP() || page.isFinishing)
    }

    @Test
    fun wechatOkGrantsOnlyWhatTheBackendConfirmsAndAsksPhonelessVipToBind() {
        val gone = login()
        open().buyWithWechat(gone)
        // The user is deleted after the trade exists, so the backend's answer to the OK reply is
        // the user-not-found error.
        store.users.remove(gone.id)
        wechatAnswers(BaseResp.ErrCode.ERR_OK)
        waitUntil(15_000) { ShadowToast.getTextOfLatestToast() == "用户不存在,请重新登录" }
        assertFalse(cachedUser()?.isVIP() ?: false)
        // The message is what fails if the loading dialog is still showing after the error.
        assertFalse("loading stays up", ShadowDialog.getLatestDialog().isShowing)

        val user = login()
        val page = open()
        store.paymentsPaid = true
        page.buyWithWechat(user)
        wechatAnswers(BaseResp.ErrCode.ERR_OK)
        waitUntil(15_000) { ShadowDialog.getLatestDialog()?.findViewById<TextView>(R.id.tvContent)?.text.toString() == "为防止会员信息丢失，请绑定手机号" }
        assertTrue(user.isVip && cachedUser()!!.isVIP())
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tvCancel)!!.performClick()
        // Cancelling the bind-phone dialog closes the page without opening a bind screen.
        assertTrue(page.isFinishing)
        assertNull(shadowOf(page).nextStartedActivity)
    }

    @Test
    fun policyLinksOpenWebPages() {
        login()
        val page = open()
        page.tap("开通即同意《会员服务协议》")
        assertEquals(Constants.VIP_PRIVACY_POLICY, shadowOf(page).nextStartedActivity.getStringExtra("url"))
        // The note is expected to hold exactly one ClickableSpan; single() fails on zero or
        // several, and onClick is called with the note as the view.
        val note = page.mBinding.tvNote
        (note.text as Spanned).let { it.getSpans(0, it.length, ClickableSpan::class.java).single().onClick(note) }
        val web = shadowOf(page).nextStartedActivity
        assertEquals(WebActivity::class.java.name to Constants.USER_AGREEMENT, web.component?.className to web.getStringExtra("url"))
    }

    @Test
    fun coinShopListsCoinGoodsAndBalanceAndPaidCoinsArrive() {
        val user = login()
        val vip = open()
        vip.tap("购买钻石")
        val shop = vip.followTo(CoinBuyActivity::class.java)
        // formVip is set when the shop is opened from the VIP page.
        assertTrue(shop.formVip)
        waitUntil(15_000) { shop.mBinding.tvCoin.text.toString() == "钻石余额：0" && shop.window.decorView.text("500金币") != null }
        assertNotNull(shop.window.decorView.text("¥45"))
        store.paymentsPaid = true
        PayTask.testResultStatus = "9000"
        shop.tap("支付宝支付")
        waitUntil(15_000) { shop.mBinding.tvCoin.text.toString() == "钻石余额：500" }
        // Paid coins land on the backend user without making them VIP or closing the shop.
        assertEquals(500, user.coins)
        assertFalse(shop.isFinishing || user.isVip)
    }
}
