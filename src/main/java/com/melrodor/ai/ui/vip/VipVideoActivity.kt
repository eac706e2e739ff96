/*
 * Runs a membership purchase screen: it plays a looping promo video, shows a countdown, a sorted
 * list of membership goods and a comment list, and starts Alipay or WeChat payment for the
 * selected goods. Layout clicks go through ClickProxy, which checks login and membership before
 * asking VipVideoViewModel to create an order. The ViewModel answers through LiveData that
 * initData observes. Each payment success path shown ends in requestMyInfo, and the requestUser
 * observer then caches the user and closes the screen if the refetched user is VIP. selIndex,
 * selGoods and the adapter's select flags must stay in step, and isPay links a started WeChat
 * order to the later wxPaySuccess signal.
 */
package com.melrodor.ai.ui.vip

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.Intent
import android.net.Uri
import android.os.Handler
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateInterpolator
import android.widget.LinearLayout
import android.widget.Toast
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alipay.sdk.app.PayTask
import com.calleza.ai.R
import com.calleza.ai.databinding.ActivityVipVideoBinding
import com.melrodor.ai.adapter.VipCommentAdapter
import com.melrodor.ai.adapter.VipGoodsGridAdapter
import com.melrodor.ai.base.BaseActivity
import com.melrodor.ai.dialog.VipDialog
import com.melrodor.ai.ui.login.LoginActivity
import com.melrodor.ai.ui.main.AppViewModel
import com.melrodor.ai.ui.main.MainActivity
import com.melrodor.ai.ui.mine.WebActivity
import com.melrodor.ai.utils.MountainSendPayEvent
import com.melrodor.ai.utils.intentValues
import com.melrodor.ai.utils.sendTalkingDataEvent
import com.melrodor.ai.utils.showCommonDialog
import com.melrodor.ai.utils.showVipGuideDialog
import com.norbevex.basal.Constants
import com.norbevex.basal.base.DataBindingConfig
import com.norbevex.basal.model.UserBean
import com.norbevex.basal.reform.showToast
import com.norbevex.basal.utils.MMKVUtils
import com.norbevex.basal.utils.MyTimeListener
import com.norbevex.basal.utils.TimeUtils
import com.norbevex.basal.utils.getRealAppPackageName
import com.norbevex.basal.utils.loge
import com.norbevex.basal.utils.showToastLong
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import payment.PayResult
import bindings.BR

class VipVideoActivity : BaseActivity<VipVideoViewModel, ActivityVipVideoBinding>() {

    /**
     * Taken from the application's ViewModel provider rather than this activity's, so wxPaySuccess
     * and notifyUserInfo are shared with code outside this screen; created on first access.
     */
    val appViewModel: AppViewModel by lazy {
        application!!.getAppViewModelProvider().get(AppViewModel::class.java)
    }

    /**
     * Binds the layout to the ViewModel, a fresh ClickProxy and the comment adapter; the lazy
     * commentAdapter is created here on first use.
     */
    override fun getDataBindingConfig(): DataBindingConfig {
        return DataBindingConfig(R.layout.activity_vip_video, BR.viewModel, mViewModel)
            .addBindingParam(BR.click, ClickProxy()).addBindingParam(
                BR.mCommentAdapter, commentAdapter
            )
    }

    /**
     * Holds the handlers the layout calls through the click binding; as an inner class it reads
     * and writes the activity's flags and ViewModel directly.
     */
    inner class ClickProxy {
        /**
         * Back handling, also used by the hardware back key. A VIP leaves at once; a non-VIP sees
         * the retention dialog until displayedDialog is set, after which back leaves directly.
         * Each leaving path opens MainActivity first when the screen came from the splash.
         */
        fun back() {
            sendSplashTDEvent("Guide_payment_return")
            if (isVip()) {
                if (isFromSplash) {
                    startActivity(
                        Intent(
                            this@VipVideoActivity, MainActivity::class.java
                        )
                    )
                }
                finish()
            } else {
                if (!displayedDialog) {
                    // Uses the per-day price of maxGoods with the currency sign stripped, e.g.
                    // "¥0.99" becomes "0.99"; an empty string when no maxGoods is set.
                    val price = mViewModel.maxGoods.get()?.perDay ?: ""
                    sendSplashTDEvent("Guide_payment_to_retain_players")
                    VipDialog(
                        this@VipVideoActivity,
                        price.replace("¥","")
                    ) { type, goodsDataState ->
                        if (type == "cancel") {
                            sendSplashTDEvent("Guide_to_retain_the_original_price")
                            // Set only on cancel, so a dialog that leads to payment can be shown
                            // again on the next back.
                            displayedDialog = true
                            if (isFromSplash) {
                                startActivity(
                                    Intent(
                                        this@VipVideoActivity,
                                        MainActivity::class.java
                                    )
                                )
                            }
                            finish()
                        } else {
                            sendSplashTDEvent("Guide_payment_to_retain_payment")
                            // A null goods from the dialog keeps the current selection; otherwise
                            // the dialog's goods replaces selGoods before paying.
                            if (goodsDataState == null) {
                                if (mViewModel.selGoods.get() == null) {
                                    showToast(
                                        this@VipVideoActivity, "请选择要购买的会员类型"
                                    )
                                } else {
                                    // Passes false so the paid-activation event is not sent from
                                    // the dialog path.
                                    buyVip(false)
                                }
                            } else {
                                mViewModel.selGoods.set(goodsDataState)
                                buyVip(false)
                            }
                        }
                    }.show(supportFragmentManager)
                } else {
                    if (isFromSplash) {
                        startActivity(
                            Intent(
                                this@VipVideoActivity, MainActivity::class.java
                            )
                        )
                    }
                    finish()
                }

            }
        }

        /**
         * Starts payment for selGoods. A user who is not logged in is sent to LoginActivity and
         * nothing else happens; an SVip user only gets a toast. Otherwise the checked radio button
         * picks Alipay or WeChat, and the ViewModel's answer arrives in the aliPay or wxPay
         * observers in initData.
         */
        fun buyVip(sendDataEvent: Boolean) {
            if (sendDataEvent) {
                sendSplashTDEvent("Guide_paid_activation")
            }
            if (!isLogin()) {
                startActivity(
                    Intent(
                        this@VipVideoActivity, LoginActivity::class.java
                    )
                )
                return
            }
            if (isSVip()) {
                showToastLong(
                    this@VipVideoActivity, "您已经是永久会员"
                )
                return
            }
            // An unchecked Alipay button is enough to choose WeChat, even if the WeChat button is
            // hidden.
            if (mBinding.rbAliPay.isChecked) {
                mViewModel.aliPays()
            } else {
                mViewModel.wxPays()
            }
        }

        /**
         * 跳转隐私
         */
        fun toPrivacy(type: Int) {
            // Types 0, 1 and 2 map to three pages; any other value falls back to the same page as
            // 2.
            val url = when (type) {
                0 -> Constants.PRIVACY_POLICY//默认
                1 -> Constants.VIP_PRIVACY_POLICY//会员
                2 -> Constants.COIN_BUY//钻石购买
                else -> Constants.COIN_BUY
            }
            startActivity(
                Intent(
                    mActivity,
                    WebActivity::class.java
                ).putExtra("url", url))
        }

        /**
         * Shows a hint only to VIP users; taps from other users do nothing.
         */
        fun toTips() {
            if (isVip()) showToastLong(
                this@VipVideoActivity, "请自行前往首页体验各项功能"
            )

        }

        /**
         * 去购买钻石
         */
        fun toCoinBuy() {
            // Coin buying needs login; a logged-in user gets CoinBuyActivity with formVip=true
            // passed as an extra.
            if (!isLogin()) {
                startActivity(
                    Intent(
                        this@VipVideoActivity, LoginActivity::class.java
                    )
                )
            } else {
                val intent = Intent(
                    this@VipVideoActivity, CoinBuyActivity::class.java
                )
                intentValues(intent, "formVip" to true)
                startActivity(intent)
            }
        }
    }

    /**
     * Countdown started in initView; kept so onDestroy can cancel it.
     */
    private var timeCount: TimeUtils? = null

    /**
     * When set, the next onResume refetches the user once and clears it.
     */
    var isAlipay = false

    /**
     * Trade number of the last order from the wxPay observer, which the wxPaySuccess observer
     * submits through submitPayTask.
     */
    var wxPayTradeNo: String = ""

    /**
     * Records that the retention dialog was declined, so back no longer shows it.
     */
    var displayedDialog = false

    /**
     * Wires the ViewModel LiveData to the UI and then starts loading goods and comments.
     */
    override fun initData() {
        // Every fetched user is cached under userInfoBean, the same key initView reads. Only a VIP
        // result reports the purchase and closes the screen; a non-VIP result just ends the
        // loading state.
        mViewModel.requestUser.observe(this) {
            mmkv.encode(
                "userInfoBean", it
            )
            hideLoading()
            if (it.isVIP()) {
                isSent = true
                if (mViewModel.selGoods.get() != null) {
                    // Integer division turns the price into whole units, e.g. actualPrice 2990
                    // gives 29; with no selection 0 is reported.
                    val price = mViewModel.selGoods.notN.actualPrice / 100
                    MountainSendPayEvent(mmkv.decodeString("userId").toString(), price)
                } else {
                    MountainSendPayEvent(mmkv.decodeString("userId").toString(), 0)
                }

                showToast(this@VipVideoActivity, "会员开通成功")
                // A VIP without a phone number is asked to bind one; either answer finishes the
                // screen, and choosing to bind opens LoginActivity first.
                if ((it.phoneNum ?: "").isEmpty()) {
                    hideLoading()
                    showCommonDialog(
                        this,
                        SpannableString("为防止会员信息丢失，请绑定手机号"),
                        "绑定",
                        "下次绑定"
                    ) {
                        if (it) {
                            startActivity(
                                Intent(
                                    this@VipVideoActivity, LoginActivity::class.java
                                )
                            )
                        }
                        finish()
                    }
                } else {
                    // With a phone number the screen closes after 500 ms, skipped if it is already
                    // finishing.
                    val handler = Handler()
                    handler.postDelayed({
                        if (!isFinishing) {
                            hideLoading()
                            finish()
                        }
                    }, 500)
                }

            }
        }

        // Acts only if this screen started a WeChat order; isPay is cleared first so a repeated
        // success signal does not submit the trade twice.
        appViewModel.wxPaySuccess.observe(this) {
            if (it && isPay) {
                isPay = false
                mViewModel.selGoods.get()
                mViewModel.submitPayTask(wxPayTradeNo)
                // VIP comes from the refetched user below, not from this client-side answer
                appViewModel.notifyUserInfo.postValue(true)
                // Stores a time three days ahead in seconds: now plus 3 * 24 * 3600 = 259200.
                mmkv.encode(
                    "vipDialogTime", System.currentTimeMillis() / 1000 + 3 * 24 * 3600
                )
                showLoading("数据更新")
                // The resulting user arrives in the requestUser observer, which decides whether
                // the screen closes.
                mViewModel.requestMyInfo()
            }
        }
        // Sorts goods by actualPrice, highest first, and preselects index 0, e.g. prices 600,
        // 3000, 1800 become 3000, 1800, 600 with 3000 selected. An empty list is ignored and
        // leaves the previous list and selection.
        mViewModel.vipGoods.observe(this@VipVideoActivity) {
            if (it.isNotEmpty()){
                val goods= it.sortedByDescending { it.actualPrice }.toMutableList()
                selIndex = 0
                mViewModel.selGoods.set(goods[selIndex])
                // The select flag is set on the object before it is submitted, so the first render
                // shows it selected; selIndex is reset to 0 to match.
                goods[selIndex].select = true
                mVipAdapter.submitList(goods)
            }
        }
        mViewModel.wxPay.observe(this) {
            // The aliPay observer sets this LiveData to null, so a null value is skipped here.
            if (it == null) return@observe
            // Marks a WeChat order as pending so the wxPaySuccess observer will act on it.
            isPay = true
            // Without a payUrl the order is paid through the WeChat SDK with the server's
            // signature fields; with one, the URL is opened in an outside app and isRealWxPay is
            // cleared.
            if (it.payUrl.isNullOrEmpty()) {
                isRealWxPay = true
                val wxAPi = WXAPIFactory.createWXAPI(
                    this, Constants.WX_APP_ID, true
                )
                wxAPi.registerApp(Constants.WX_APP_ID)
                val req = PayReq()
                req.appId = it.signature.appid
                req.partnerId = it.partnerId
                req.prepayId = it.prepayId
                // Constant package value used for the SDK's app payment request.
                req.packageValue = "Sign=WXPay"
                req.nonceStr = it.signature.noncestr
                req.timeStamp = it.signature.timestamp.toString()
                req.sign = it.signature.sign
                // Stored so the wxPaySuccess observer can submit this trade number after the SDK
                // reports success.
                wxPayTradeNo = it.tradeNo ?: ""
                wxAPi.sendReq(req)
            } else {
                isRealWxPay = false
                wxPayTradeNo = it.tradeNo ?: ""
                val viewIntent = Intent(
                    Intent.ACTION_VIEW, Uri.parse(it.payUrl)
                )
                startActivity(viewIntent)
            }
        }

        mViewModel.aliPay.observe(this) {
            // Clears the last WeChat order so it is dropped; the wxPay observer ignores the null
            // this posts.
            mViewModel.wxPay.value = null
            // payV2 blocks until the Alipay flow returns, so it runs on the IO dispatcher, and UI
            // work is moved back with runOnUiThread.
            lifecycleScope.launch(Dispatchers.IO) {
                val payResult = PayResult(
                    PayTask(this@VipVideoActivity).payV2(
                        it.payUrl, true
                    )
                )
                val resultStatus = payResult.resultStatus
                // Only status 9000 leads to submitting the trade and refetching the user; 4000 and
                // 6001 get a short toast each, and other statuses show nothing.
                if (resultStatus == "9000") {
                    this@VipVideoActivity.runOnUiThread {
                    mViewModel.submitPayTask(wxPayTradeNo)
                    appViewModel.notifyUserInfo.postValue(true)
                    showLoading("数据更新")
                    mViewModel.requestMyInfo()
                    }
                } else {
                    this@VipVideoActivity.runOnUiThread {
                        if (resultStatus == "4000") {
                            Toast.makeText(
                                this@VipVideoActivity, "参数错误", Toast.LENGTH_SHORT
                            ).show()
                        }
                        if (resultStatus == "6001") {
                            Toast.makeText(
                                this@VipVideoActivity, "退出付款", Toast.LENGTH_SHORT
                            ).show()
                        }
                    }

                }
            }
        }
        // A payStatus of 1 triggers the same refresh as a WeChat success, including the three-day
        // vipDialogTime; other statuses are ignored.
        mViewModel.zfPayResult.observe(this) {
            if (it.payStatus == 1) {
                appViewModel.notifyUserInfo.postValue(true)
                mmkv.encode(
                    "vipDialogTime", System.currentTimeMillis() / 1000 + 3 * 24 * 3600
                )
                showLoading("数据更新")
                mViewModel.requestMyInfo()
            }
        }
        mViewModel.getGoodsDatas()
        mViewModel.getVipComments()
        // Any load failure ends the loading state and shows the error message as a toast.
        mViewModel.loadState.observe(
            this
        ) {
            hideLoading()
            showToast(this, it.errMessage)
        }

    }

    /**
     * Copy of the firstVipPage flag as read in initView.
     */
    var isFirst = false
    /**
     * Index of the selected goods in the adapter list; the click listener uses it to unselect the
     * old item.
     */
    var selIndex = 0
    /**
     * True for SDK payment, false when the order was opened as a URL.
     */
    var isRealWxPay = true
    /**
     * Set once a refetched user is VIP and the purchase has been reported.
     */
    var isSent = false

    /**
     * isFromSplash must be read from the intent before the page-display event below, since
     * sendSplashTDEvent checks it.
     */
    override fun initView() {
        isFirst = MMKVUtils.decodeBoolean("firstVipPage")
        isFromSplash = intent.getStringExtra("jumpType") == "splash"
        // The guide runs once: after one second it shows step 1 and clears firstVipPage so later
        // visits skip it.
        if (isFirst) {
            Handler().postDelayed({
                showGuideDialog(1)
                MMKVUtils.encode("firstVipPage", false)
            }, 1000L)
        }
        // Shows the cached user at once, before any fetch; nothing is set when no user is cached.
        val userBean = mmkv.decodeParcelable(
            "userInfoBean", UserBean::class.java
        )
        if (userBean != null) {
            mViewModel.userInfo.set(userBean)
        }

        sendSplashTDEvent("Guide_paid_page_display")
        // A 180000 ms (three-minute) countdown; single-digit parts are padded, e.g. minute "2"
        // shows as "02".
        timeCount = TimeUtils(180000, object : MyTimeListener {
            override fun onTimeChange(
                day: String, hour: String, minute: String, second: String, millisecond: String,
            ) {
                mBinding.tvMinute.text = minute.let { if (it.length == 1) "0$it" else it }
                mBinding.tvSecond.text = second.let { if (it.length == 1) "0$it" else it }
            }
        })
        val originalText = MMKVUtils.decodeString("note")
        // The clickable span covers only the appended agreement text, from the end of the note to
        // the end of the string; the movement method is needed for the span to receive clicks.
        val spannableString = SpannableString("$originalText《用户协议》")
        spannableString.setSpan(spanAgreement, originalText.length, spannableString.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

        mBinding.tvNote.text = spannableString
        mBinding.tvNote.movementMethod = LinkMovementMethod.getInstance()
        // Each payment button is shown by its own flag; WeChat is checked whenever its flag is on
        // and Alipay otherwise, so exactly one of them is checked.
        mBinding.rbWxPay.visibility =
            if (MMKVUtils.decodeTrueBoolean("wxPay")) View.VISIBLE else View.GONE
        mBinding.rbWxPay.isChecked = MMKVUtils.decodeTrueBoolean("wxPay")
        mBinding.rbAliPay.visibility =
            if (MMKVUtils.decodeTrueBoolean("aliPay")) View.VISIBLE else View.GONE
        mBinding.rbAliPay.isChecked = !MMKVUtils.decodeTrueBoolean("wxPay")
        mBinding.rvGoods.adapter = mVipAdapter
        // The video loops and starts as soon as it is prepared; the URI points at the raw resource
        // in this app's package.
        mBinding.videoView.setOnPreparedListener { mediaPlayer ->
                mediaPlayer.isLooping = true
                mediaPlayer.start()
        }
        mBinding.videoView.setVideoURI(Uri.parse("android.resource://${getRealAppPackageName()}/${R.raw.vip_video}"))
    }

    /**
     * Cancels the countdown and releases the video before the base class tears down.
     */
    override fun onDestroy() {
        timeCount?.cancle()
        mBinding.videoView.suspend()
        super.onDestroy()
    }

    /**
     * Back-key presses go through ClickProxy.back and are consumed, so the base handling never
     * closes the screen by itself; back() decides whether to finish.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_DOWN) {
            ClickProxy().back()
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    /**
     * Set when a WeChat order starts and cleared by the first matching wxPaySuccess.
     */
    var isPay = false

    override fun onPause() {
        mBinding.videoView.pause()
        super.onPause()
    }

    /**
     * Resumes the video paused in onPause; a set isAlipay flag triggers one user refetch.
     */
    override fun onResume() {
        super.onResume()
        if (isAlipay) {
            mViewModel.requestMyInfo()
            isAlipay = false
        }
        mBinding.videoView.resume()
    }

    /**
     * Goods adapter, created on first use. A click on an unselected item submits a new list in
     * which the old selIndex item is an unselected copy and the clicked one a selected copy, so
     * the existing items are not changed in place.
     */
    val mVipAdapter by lazy {
        VipGoodsGridAdapter(this).apply {
            setOnItemClickListener { _, itemData, position ->
                val oldData = this.currentList.toMutableList()
                if (!itemData.select) {
                    oldData.removeAt(selIndex)
                    oldData.add(
                        selIndex, this.currentList[selIndex].copy(select = false)
                    )
                    oldData.removeAt(position)
                    oldData.add(position, itemData.copy(select = true))
                    submitList(oldData)
                }
                // Selection state is updated even when the clicked item was already selected.
                selIndex = position
                mViewModel.selGoods.set(itemData)
            }
        }
    }

    val commentAdapter by lazy {
        VipCommentAdapter(this)
    }

    /**
     * Draws the agreement link in the link_text color and opens the user agreement in WebActivity.
     */
    private val spanAgreement: ClickableSpan = object : ClickableSpan() {
        override fun updateDrawState(ds: TextPaint) {
            super.updateDrawState(ds)
            ds.color = resources.getColor(R.color.link_text, null)
        }

        override fun onClick(widget: View) {
            mActivity.startActivity(
                Intent(
                    mActivity,
                    WebActivity::class.java
                ).putExtra("url", Constants.USER_AGREEMENT)
            )
        }
    }

    /**
     * Forwards the event only for visits that came from the splash.
     */
    fun sendSplashTDEvent(event: String) {
        if (isFromSplash) {
            sendTalkingDataEvent(event)
        }

    }

    /**
     * True when the intent's jumpType is "splash"; set in initView.
     */
    var isFromSplash = false

    /**
     * Posts its work so it runs after layout: the value is the scroll offset plus the list's top
     * margin plus the first visible item's top, e.g. scrollY 120, margin 16 and top 0 give 136,
     * which is logged.
     */
    @SuppressLint("SuspiciousIndentation")
    fun getRecyclerViewFirstItemPosition(
        nestedScrollView: NestedScrollView, recyclerView: RecyclerView,
    ): Int {
        val location = IntArray(2)
        nestedScrollView.post {
            val nestedScrollViewTop = nestedScrollView.scrollY
            val params = recyclerView.layoutParams as ViewGroup.MarginLayoutParams
            val top = nestedScrollViewTop + params.topMargin
            val layoutManager = recyclerView.layoutManager as LinearLayoutManager
            val firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition()

            // A negative position means no visible item, and then 0 is used for its top.
            val firstVisibleItemView = if (firstVisibleItemPosition >= 0) {
                layoutManager.findViewByPosition(firstVisibleItemPosition)
            } else {
                null
            }
            val firstVisibleTop = firstVisibleItemView?.top ?: 0 // 默认 0，防止空指针
            location[1] = top + firstVisibleTop
            loge("loc=${location[1]}")
        }
        // The value is only filled in once the posted block has run
        return location[1]
    }

    /**
     * Shows the guide dialog for the given step, and the callback value decides the work. A value
     * of 1 raises the first goods price to (maxPrice + 20) * 100 and plays an overlay animation
     * that ends by showing step 2; any other value sets it to maxPrice * 100, e.g. maxPrice 68
     * gives 8800 and then 6800.
     */
    fun showGuideDialog(step: Int) {
        showVipGuideDialog(this, step) {
            if (it == 1) {
                // Only acts when goods are loaded; item 0 is replaced by a copy with the new price
                // and type 1.
                if (mVipAdapter.itemCount > 0) {
                    val oldData = mVipAdapter.currentList.toMutableList()
                    oldData.removeAt(0)
                    oldData.add(
                        0, mVipAdapter.currentList[0].copy(
                            actualPrice = (MMKVUtils.decodeInt("maxPrice") + 20) * 100,
                            type = 1
                        )
                    )
                    mVipAdapter.submitList(oldData)
                    mBinding.rvGoods.post {
                        loge("x=${mBinding.rvGoods.x} y=${mBinding.rvGoods.y}  top =${mBinding.rvGoods.top}")
                    }
                    getRecyclerViewFirstItemPosition(
                        mBinding.nsv,
                        mBinding.rvGoods
                    )

                    // Posted so rvGoods has been laid out and its y can place the guide item over
                    // the list.
                    mBinding.flGuide.post {
                        val params = mBinding.includeGuide.guideItem.layoutParams as LinearLayout.LayoutParams
                        params.topMargin = mBinding.rvGoods.y.toInt()
                        mBinding.includeGuide.guideItem.layoutParams = params
                        mBinding.includeGuide.guideItem.isSelected = true
                        mBinding.includeGuide.tvGuidePrice.text = MMKVUtils.decodeInt("maxOriginalPrice").toString()
                        mBinding.flGuide.visibility = View.VISIBLE
                        // Pulses the guide item from 1 to 1.2 and back to 1 on both axes over 1500
                        // ms.
                        val animatorSet = AnimatorSet()
                        animatorSet.playTogether(
                            ObjectAnimator.ofFloat(
                                mBinding.includeGuide.guideItem, View.SCALE_X, 1f, 1.2f,
                                1.0f
                            ),
                            ObjectAnimator.ofFloat(
                                mBinding.includeGuide.guideItem, View.SCALE_Y, 1f, 1.2f,
                                1.0f
                            )
                        )
                        animatorSet.setDuration(1500)
                        animatorSet.addListener(object : Animator.AnimatorListener {
                            override fun onAnimationCancel(animation: Animator) {
                            }

                            // One second after the pulse ends, the overlay is hidden and step 2 is
                            // shown.
                            override fun onAnimationEnd(animation: Animator) {
                                mBinding.flGuide.postDelayed({
                                    mBinding.flGuide.visibility = View.GONE
                                    showGuideDialog(2)
                                }, 1000)
                            }

                            override fun onAnimationRepeat(animation: Animator) {
                            }

                            override fun onAnimationStart(animation: Animator) {
                                // 200 ms after the pulse starts, the price text counts from
                                // maxOriginalPrice up to maxPrice + 20 over 1500 ms, speeding up
                                // toward the end.
                                mBinding.includeGuide.tvGuidePrice.postDelayed({
                                    val valueAnimator = ValueAnimator
                                        .ofInt(MMKVUtils.decodeInt("maxOriginalPrice"),
                                            MMKVUtils.decodeInt("maxPrice") + 20)
                                    valueAnimator.setDuration(1500)
                                    valueAnimator.interpolator = AccelerateInterpolator()
                                    valueAnimator.addUpdateListener { animation ->
                                        mBinding.includeGuide.tvGuidePrice.text = animation.animatedValue.toString()
                                    }
                                    valueAnimator.addListener(object :
                                        Animator.AnimatorListener {
                                        override fun onAnimationCancel(animation: Animator) {
                                        }

                                        override fun onAnimationEnd(animation: Animator) {
                                            valueAnimator.cancel()
                                        }

                                        override fun onAnimationRepeat(animation: Animator) {
                                        }

                                        override fun onAnimationStart(animation: Animator) {
                                        }
                                    })
                                    valueAnimator.start()
                                }, 200)

                            }
                        })
                        animatorSet.start()
                    }
                }
            } else {
                // Sends this event and, if goods are loaded, replaces item 0 with a copy at
                // maxPrice times 100 and type 2.
                sendSplashTDEvent("Guide_payment_to_collect_20")
                if (mVipAdapter.itemCount > 0) {
                    val oldData = mVipAdapter.currentList.toMutableList()
                    oldData.removeAt(0)
                    oldData.add(
                        0,
                        mVipAdapter.currentList[0].copy(
                            actualPrice = MMKVUtils.decodeInt("maxPrice") * 100,
                            type = 2
                        )
                    )
                    mVipAdapter.submitList(oldData)
                }
            }
        }
    }
}
