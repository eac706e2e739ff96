/*
 * Hosts the app's three main tabs in a ViewPager2 that a bottom navigation bar drives, and runs
 * startup account work. initView builds the fragment list and links pager and bar through
 * bindingVpNaviControl. initData registers observers that write login results into mmkv, then
 * starts a device-based login when no uniqueId is stored or the user is not logged in. onResume
 * refreshes user info, onNewIntent jumps to a tab named by the selIndex extra, and a second back
 * press within two seconds leaves the app.
 */
package com.melrodor.ai.ui.main

import android.content.Intent
import android.net.Uri
import android.os.Handler
import android.text.SpannableString
import android.view.KeyEvent
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.calleza.ai.R
import com.calleza.ai.databinding.ActivityMainBinding
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.melrodor.ai.base.BaseActivity
import com.melrodor.ai.ui.home.HomeFragment
import com.melrodor.ai.ui.login.LoginActivity
import com.melrodor.ai.ui.mine.MineFragment
import com.melrodor.ai.ui.study.StudyFragment
import com.melrodor.ai.utils.intentForActivity
import com.melrodor.ai.utils.loadvideo.MD5
import com.melrodor.ai.utils.loadvideo.OnFloatingClickListener
import com.melrodor.ai.utils.sendTalkingDataEvent
import com.melrodor.ai.utils.showCommonDialog
import com.norbevex.basal.Constants
import com.norbevex.basal.base.DataBindingConfig
import com.norbevex.basal.reform.showToast
import com.norbevex.basal.utils.loge
import com.tencent.mm.opensdk.modelbiz.WXOpenCustomerServiceChat
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import deviceid.DeviceIdHelper
import kotlin.system.exitProcess

class MainActivity : BaseActivity<MainViewModel, ActivityMainBinding>() {
    /**
     * Time of the last back press that showed the exit toast; starting at 0 makes the first press
     * always show the toast.
     */
    private var exitTime: Long = 0

    var fragmentList: ArrayList<Fragment> = ArrayList()

    val appViewModel by lazy { createAppViewModel() }

    /**
     * Links pager and bar one way: a tapped item moves the pager without animation, and swiping is
     * disabled, so the bar and onNewIntent are the only ways to change tabs. Item ids map to
     * indexes 0, 1 and 2, so fragments needs at least three entries in that order; any other id
     * falls back to page 0.
     */
    fun bindingVpNaviControl(
        activity: FragmentActivity,
        vp: ViewPager2,
        navi: BottomNavigationView,
        fragments: List<Fragment>
    ) {
        vp.adapter = object : FragmentStateAdapter(activity) {
            override fun getItemCount(): Int = fragments.size

            override fun createFragment(position: Int): Fragment = fragments[position]
        }
        vp.isUserInputEnabled = false
        // A null tint list lets icons keep their own drawable colors instead of the bar's tint.
        navi.itemIconTintList = null
        navi.setOnNavigationItemSelectedListener { item ->
            when (item.itemId) {
                R.id.navigation_home -> {
                    // The event is logged only on a real tab change: tapping Home from Study
                    // (index 1) logs it, tapping Home while on 0 does not.
                    if (vp.currentItem != 0) sendTalkingDataEvent("Home_Display")
                    vp.setCurrentItem(0, false)
                }

                R.id.navigation_study -> {
                    if (vp.currentItem != 1) sendTalkingDataEvent("Learning_page_display")
                    vp.setCurrentItem(1, false)
                }

                R.id.navigation_mine -> {
                    if (vp.currentItem != 2) sendTalkingDataEvent("My_page_display")

                    vp.setCurrentItem(2, false)
                }

                else -> {
                    vp.setCurrentItem(0, false)
                }
            }
            // Returning true lets the bar mark the tapped item as selected.
            true
        }
    }

    override fun initData() {
        mViewModel.helpInfo.observe(this) {
            appViewModel.helpAppResult.set(it)
        }
        // On success both the user bean and its id are stored; on failure the id becomes "-1" and
        // the bean becomes Constants.userDefBean, so both keys are written on every response.
        mViewModel.userResult.observe(this@MainActivity) {
            loge("it=" + it)
            if (it.isSuccess()) {
                mmkv.encode("userInfoBean", it.data)
                mmkv.encode("userId", it.data!!.userId.toString())
            } else {
                mmkv.encode("userId", "-1")
                mmkv.encode("userInfoBean", Constants.userDefBean)
            }
        }
        val uniqueId = mmkv.decodeString("uniqueId", "")
        if (uniqueId.isNullOrEmpty() || !isLogin()) {
            // The device id is hashed together with the current time, so each call sends a new
            // value even on the same device; missing mOaid or mUA values are sent as empty
            // strings.
            mViewModel.useDidLogin(MD5.getMD5(DeviceIdHelper.getDeviceId() + System.currentTimeMillis()), mmkv.decodeString("mOaid", "") ?: "", mmkv.decodeString("mUA") ?: "")
        }
        // Each resetDid emission repeats the device login with a freshly hashed id.
        appViewModel.resetDid.observe(this) {
            mViewModel.useDidLogin(MD5.getMD5(DeviceIdHelper.getDeviceId() + System.currentTimeMillis()), mmkv.decodeString("mOaid", "") ?: "", mmkv.decodeString("mUA") ?: "")
        }
        // The bind-phone prompt waits one second and is skipped if the activity is finishing by
        // then; confirming opens LoginActivity.
        Handler().postDelayed({
            if (isVip() && !isBindPhone()) {
                if (isFinishing) return@postDelayed
                showCommonDialog(
                    this,
                    SpannableString("为防止会员信息丢失，请绑定手机号"),
                    "绑定",
                    "下次绑定"
                ) {
                    if (it) {
                        intentForActivity<LoginActivity>()
                    }
                }
            }
        }, 1000)
        mViewModel.submitAppActivate(mmkv.decodeString("mOaid", "") ?: "", mmkv.decodeString("mUA") ?: "")
    }

    override fun initView() {
        fragmentList.add(HomeFragment())
        fragmentList.add(StudyFragment())
        fragmentList.add(MineFragment())
        sendTalkingDataEvent("Home_Display")
        bindingVpNaviControl(this, mBinding.vpMain, mBinding.navView, fragmentList)
        // A limit of 3 keeps all three tabs alive, so switching tabs does not recreate them.
        mBinding.vpMain.offscreenPageLimit = 3
        mBinding.floatingView.setOnFloatingClickListener(object : OnFloatingClickListener {
            override fun onClickView() {
                val api = WXAPIFactory.createWXAPI(this@MainActivity, Constants.WX_APP_ID)
                //判断微信版本是否支持客服会话
                if (api.wxAppSupportAPI >= 671090490) {
                    val req = WXOpenCustomerServiceChat.Req()
                    req.corpId = "YOUR_CORP_ID"
                    req.url = "https://work.weixin.qq.com/kfid/YOUR_KF_ID"
                    api.sendReq(req)
                } else {
                    // Clients below the version threshold open the same customer-service link
                    // through an ACTION_VIEW intent instead.
                    val uri =
                        Uri.parse("https://work.weixin.qq.com/kfid/YOUR_KF_ID")
                    val intent = Intent(Intent.ACTION_VIEW, uri)
                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    startActivity(intent)
                }
            }
        })
    }

    override fun getDataBindingConfig(): DataBindingConfig {
        return DataBindingConfig(R.layout.activity_main)
    }

    override fun useVmDb(): Pair<Boolean, Boolean> {
        return Pair(true, true)
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_DOWN) {
            // With a previous press at 4000 ms, a press at 5000 ms is 1000 apart, so the app goes
            // home and exits; a press at 7000 ms is 3000 apart and shows the toast again.
            if (System.currentTimeMillis() - exitTime > 2000) {
                showToast(this, "再按一次退出程序")
                exitTime = System.currentTimeMillis()
            } else {
                val intent = Intent(Intent.ACTION_MAIN)
                intent.addCategory(Intent.CATEGORY_HOME)
                startActivity(intent)
                exitProcess(0)
            }
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        intent?.let {
            // A missing extra yields -1 and leaves the tab unchanged; any other value must be a
            // valid page and menu index. Setting selectedItemId also runs the bar's listener,
            // which sets the same page again.
            val selIndex = it.getIntExtra("selIndex", -1)
            if (selIndex != -1) {
                mBinding.vpMain.setCurrentItem(selIndex, false)
                mBinding.navView.selectedItemId = mBinding.navView.menu.getItem(selIndex).itemId
            }
        }

    }

    override fun onResume() {
        super.onResume()
        mViewModel.getUserInfo()
        // helpAppResult is filled by the helpInfo observer in initData, so help info is requested
        // on each resume only until a result arrives.
        if (appViewModel.helpAppResult.get() == null) {
            mViewModel.requestHelpInfo()
        }
    }
}
