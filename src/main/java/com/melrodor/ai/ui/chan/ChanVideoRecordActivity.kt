/*
 * Shows a paged list of the user's generated video tasks and lets them rename, regenerate,
 * download, delete or open each one. The view model loads the list (getChanTaskList(true) on
 * resume and pull-to-refresh, false on load-more), and its results come back through the LiveData
 * observers set up in initData. Rename and delete store the row index in updateIndex or delIndex
 * before calling the view model, and the observers use that index to patch the adapter list in
 * place. A main-looper Handler schedules one extra reload five minutes after each resume or
 * pull-to-refresh and is cleared in onDestroy. Every screen it opens goes through the same
 * pattern: login check first, then a possible swap of the target class for a coin-VIP screen.
 */
package com.melrodor.ai.ui.chan

import listener.ListHelper
import android.content.Intent
import android.os.Environment
import android.os.Handler
import android.text.SpannableString
import com.calleza.ai.R
import com.calleza.ai.databinding.ActivityChanVideoRecordBinding
import com.melrodor.ai.adapter.ChanVideoRecordAdapter
import com.melrodor.ai.base.BaseActivity
import com.melrodor.ai.ui.login.LoginActivity
import com.melrodor.ai.ui.mine.FeedbackActivity
import com.melrodor.ai.ui.vip.CoinVipAnimeActivity
import com.melrodor.ai.ui.vip.CoinVipVideoActivity
import com.melrodor.ai.ui.vip.VipVideoActivity
import com.melrodor.ai.utils.checkXXPermission
import com.melrodor.ai.utils.intentValues
import com.melrodor.ai.utils.isCoinVip
import com.melrodor.ai.utils.loadvideo.VideoDownloader
import com.melrodor.ai.utils.needShowVipDialog
import com.melrodor.ai.utils.showCommonDialog
import com.melrodor.ai.utils.showTipsDialog
import com.melrodor.ai.utils.showVideoMoreDialog
import com.melrodor.ai.utils.showVideoTitleDialog
import com.melrodor.ai.utils.showVipGuideDialog
import com.norbevex.basal.base.DataBindingConfig
import com.norbevex.basal.model.ChanTaskDetailsBean
import com.norbevex.basal.reform.showToast
import com.norbevex.basal.utils.loge
import com.norbevex.basal.utils.showToastLong
import download.DownloadCallback
import bindings.BR
import layout.RefreshContainer

class ChanVideoRecordActivity : BaseActivity<ChanVideoRecordViewModel, ActivityChanVideoRecordBinding>() {
    /**
     * Item picked through menu option 1. The statusResult observer reads it later to build the
     * extras for the audio-select screen, so it must be set before getTaskStatus is called.
     */
    var bean: ChanTaskDetailsBean? = null
    /**
     * Created in initView and nulled in onDestroy. The null checks before each use skip scheduling
     * when the Handler does not exist.
     */
    private var mHandler: Handler? = null
    /**
     * Reloads the first page once. It does not re-post itself, so each resume or pull-to-refresh
     * yields at most one delayed reload.
     */
    private val refreshRun = Runnable {
        mViewModel.getChanTaskList(true)

    }
    /**
     * Binds the layout to the view model, the ClickProxy, a refresh/load-more listener and the
     * adapter under their BR keys.
     */
    override fun getDataBindingConfig(): DataBindingConfig {
        return DataBindingConfig(R.layout.activity_chan_video_record, BR.viewModel, mViewModel)
            .addBindingParam(BR.click, ClickProxy())
            .addBindingParam(BR.listener, object :
                ListHelper {
                override fun onRefresh(refreshLayout: RefreshContainer) {
                    mViewModel.getChanTaskList(true)
                    mViewModel.getCoinTypeVipStatus()
                    // Cancelling before posting keeps at most one pending refreshRun, so repeated
                    // pulls push the timer back instead of stacking reloads.
                    if (mHandler != null) {
                        mHandler!!.removeCallbacks(refreshRun)
                    }
                    if (mHandler != null) {
                        // 5 * 60 * 1000 = 300000 ms, the five-minute delay.
                        mHandler!!.postDelayed(refreshRun, 5 * 60 * 1000)//5分钟后刷新一次
                    }
                }

                override fun onLoadMore(refreshLayout: RefreshContainer) {
                    mViewModel.getChanTaskList(false)
                }

            })
            .addBindingParam(BR.adapter, worksAdapter)
    }

    /**
     * A click on s0 opens the more menu for that row. Any other registered child click (here k) is
     * handled by the item's status. Menu indexes 0 to 3 map to rename, regenerate, download and
     * delete.
     */
    private val worksAdapter: ChanVideoRecordAdapter by lazy { ChanVideoRecordAdapter(mActivity).apply {
        addChildClickViewIds(R.id.s0, R.id.k)
        setOnItemClidListener { adapter, view, item, position ->
            if (view.id == R.id.s0) {
                showVideoMoreDialog(this@ChanVideoRecordActivity, item) { mDialog, index ->
                    when (index) {
                        0 -> {
                            showVideoTitleDialog(
                                this@ChanVideoRecordActivity,
                                "重命名",
                                item.title, "请输入视频标题"
                            ) {
                                // The rename is sent only when the title changed. Entering the
                                // same title sends nothing and leaves the menu dialog open.
                                if (item.title != it) {
                                    updateIndex = position
                                    updateTitle = it
                                    mViewModel.updateChanVideoTitle(item.taskNo, it)
                                    mDialog.dismiss()
                                }
                            }
                        }

                        // Regeneration first asks the server for a status. The statusResult
                        // observer decides whether to navigate, using the stored bean.
                        1 -> {
                            bean = item
                            mViewModel.getTaskStatus()
                        }

                        2 -> {
                            var permission = arrayOf("android.permission.MANAGE_EXTERNAL_STORAGE")
                            // A videoUrl holding the text "null" counts as empty, the same as a
                            // missing one or "".
                            if (item.videoUrl.isNullOrEmpty()||item.videoUrl=="null") {
                                showToast(
                                    this@ChanVideoRecordActivity,
                                    "视频地址为空")
                            }else{
                                // The download starts only inside the permission callback, so
                                // nothing is fetched until the check passes.
                                checkXXPermission(this@ChanVideoRecordActivity,
                                    "我们需要申请文件存储权限以便保存图片或视频到您的相册",
                                    permission) {
                                    showLoading("下载中")
                                    // The file is saved under the Movies directory. showLoading is
                                    // balanced by hideLoading in both onDownLoadFilePath and
                                    // error.
                                    VideoDownloader.getInstance().download(item.videoUrl, mActivity, Environment.DIRECTORY_MOVIES, object :
                                        DownloadCallback {
                                        override fun onDownLoadFilePath(path: String?) {
                                            loge("视频下载路径：$path", TAG)
                                            // The callbacks are wrapped in runOnUiThread so the
                                            // toast and hideLoading run on the main thread
                                            // whatever thread the downloader reports on.
                                            runOnUiThread {
                                                showToast(
                                                    this@ChanVideoRecordActivity,
                                                    "视频已保存到相册")
                                                hideLoading()
                                            }
                                        }

                                        override fun onFileDownStatus(
                                            status: Int,
                                            file: Any?,
                                            progress: Int,
                                            currentLength: Long,
                                            fileSize: Long
                                        ) {

                                        }

                                        override fun error(error: Exception?) {
                                            runOnUiThread {
                                                showToast(
                                                    this@ChanVideoRecordActivity,
                                                    "视频下载失败")
                                                hideLoading()
                                            }
                                        }

                                    })
                                }
                            }


                        }

                        3 -> {
                            var tip = SpannableString("删除视频后，操作不可撤销")
                            showCommonDialog(
                                this@ChanVideoRecordActivity,
                                tip, "确定", "取消") {
                                // The callback receives true for the confirm button. Only then are
                                // the row index stored and the delete request sent.
                                if (it) {
                                    delIndex = position
                                    mViewModel.deleteChanVideo(item.taskNo)
                                    mDialog.dismiss()
                                }
                            }
                        }
                    }
                }
            } else {
                // Status 0 or 10 means still generating and 30 means finished and openable. Any
                // other value is reported as a failed generation.
                if (item.status == 0 || item.status == 10) {
                    showToast(this@ChanVideoRecordActivity,
                        "作品生成中，请耐心等待")
                } else {
                    if (item.status == 30) {
                        val pairs = arrayOf(
                            "taskNo" to item.taskNo,
                            "videoUrl" to item.videoUrl!!
                        )
                        if (!isLogin()) {
                            startActivity(Intent(this@ChanVideoRecordActivity, LoginActivity::class.java))
                        } else {
                            // The target stays as written unless its simple name equals one of the
                            // two VIP screen names and isCoinVip() is true. In that case the
                            // matching coin-VIP screen is opened instead.
                            var target: Class<*> = SampleDetailsActivity::class.java
                            if (SampleDetailsActivity::class.java.simpleName == "VipVideoActivity" && isCoinVip()) {
                                target = CoinVipVideoActivity::class.java
                            } else if (SampleDetailsActivity::class.java.simpleName == "VipAnimeActivity" && isCoinVip()) {
                                target = CoinVipAnimeActivity::class.java
                            }
                            val intent = Intent(this@ChanVideoRecordActivity, target)
                            intentValues(intent, pairs)
                            startActivity(intent)
                        }
                    } else {
                        showToast(this@ChanVideoRecordActivity,
                            "作品生成失败")
                    }
                }
            }

        }
    }}
    /**
     * Row index of a pending delete, or -1 when none is pending. It is set just before
     * deleteChanVideo and reset by the delResult observer.
     */
    var delIndex=-1
    /**
     * Registers the observers that react to view model results. They run on the main thread while
     * the activity is at least started.
     */
    override fun initData() {
        mViewModel.statusResult.observe(this) {
            // result false opens audio selection with the task number and the video URL (passed as
            // both path and ossPath) and tts. Null values become "". result true shows the server
            // message and closes the screen once it is acknowledged.
            if (!it.result) {//生成任务
                if (bean != null) {
                    val pairs = arrayOf(
                        "taskNo" to bean!!.taskNo,
                        "path" to (bean!!.videoUrl ?: ""),
                        "ossPath" to (bean!!.videoUrl ?: ""),
                        "tts" to (bean!!.tts ?: "")
                    )
                    if (!isLogin()) {
                        startActivity(Intent(this, LoginActivity::class.java))
                    } else {
                        var target: Class<*> = ChanAudioSelectActivity::class.java
                        if (ChanAudioSelectActivity::class.java.simpleName == "VipVideoActivity" && isCoinVip()) {
                            target = CoinVipVideoActivity::class.java
                        } else if (ChanAudioSelectActivity::class.java.simpleName == "VipAnimeActivity" && isCoinVip()) {
                            target = CoinVipAnimeActivity::class.java
                        }
                        val intent = Intent(this, target)
                        intentValues(intent, pairs)
                        startActivity(intent)
                    }
                }
            } else {
                showTipsDialog(
                    SpannableString(it.msg), "好的"
                ) {
                    finish()
                }
            }
        }
        // Every load error first clears the loading dialog. Messages that needShowVipDialog
        // accepts are shown without their prefix, and a non-VIP user additionally gets the VIP
        // guide dialog.
        mViewModel.loadState.observe(this) {
            hideLoading()
            try {
                if (needShowVipDialog(it.errMessage ?: "")) {
                    if (isVip()) {
                        // substringAfter(",") drops everything up to the first comma, so
                        // "4001,Upgrade needed" shows "Upgrade needed". A message with no comma is
                        // shown whole.
                        showToastLong(
                            mActivity,
                            it.errMessage.substringAfter(",")
                        )
                    } else {
                        showToastLong(
                            mActivity,
                            it.errMessage.substringAfter(",")
                        )
                        showVipGuideDialog(mActivity) {
                            if (!isLogin()) {
                                startActivity(Intent(this, LoginActivity::class.java))
                            } else {
                                var target: Class<*> = VipVideoActivity::class.java
                                // Here the simple name does match "VipVideoActivity", so a
                                // coin-VIP user lands on CoinVipVideoActivity and everyone else on
                                // VipVideoActivity.
                                if (VipVideoActivity::class.java.simpleName == "VipVideoActivity" && isCoinVip()) {
                                    target = CoinVipVideoActivity::class.java
                                } else if (VipVideoActivity::class.java.simpleName == "VipAnimeActivity" && isCoinVip()) {
                                    target = CoinVipAnimeActivity::class.java
                                }
                                val intent = Intent(this, target)
                                intentValues(intent, arrayOf())
                                startActivity(intent)
                            }
                        }
                    }
                } else {
                    showToast(this@ChanVideoRecordActivity, it.errMessage)
                }
            }catch (e:Exception){
                e.printStackTrace()
            }
        }
        // On success the deleted row is removed from a copy of the current list, and the copy is
        // submitted so the adapter can diff it against the old one. On failure the server code and
        // message are shown.
        mViewModel.delResult.observe(this) {
            if(it.isSuccess){
                val oldData=worksAdapter.currentList
                val newData=oldData.toMutableList()
                val size=newData.size
                // For example, with 3 rows and delIndex 1 the new list has 2 rows. An index
                // outside 0 until size means the list changed since the click, so the whole first
                // page is reloaded instead.
                if(delIndex>=0&&delIndex<size){
                    newData.removeAt(delIndex)
                    worksAdapter.submitList(newData)
                    delIndex=-1
                    // When the last row has been deleted, the first page is reloaded to pick up
                    // whatever the server still has.
                    if(newData.isEmpty()){
                        mViewModel.getChanTaskList(true)
                    }
                }else{
                    delIndex=-1
                    mViewModel.getChanTaskList(true)
                }

            }else{
                showToast(this@ChanVideoRecordActivity,"${it.code},${it.message}")
            }
        }
        mViewModel.updateResult.observe(this) {
                if(it.isSuccess){


                        // -1 means no rename is pending; the index and title are set just before
                        // updateChanVideoTitle and cleared once applied. A list reloaded meanwhile
                        // may no longer hold that index.
                        if (updateIndex in worksAdapter.currentList.indices) {
                            val oldData=worksAdapter.currentList
                            val newData=oldData.toMutableList()
                            newData.removeAt(updateIndex)
                            // This reads from currentList, which still holds the original item at
                            // updateIndex. The copy with the new title then goes back into the
                            // same slot of the edited list.
                            var bean=worksAdapter.currentList[updateIndex]
                            bean=bean.copy(title = updateTitle)
                            newData.add(updateIndex,bean)
                            worksAdapter.submitList(newData)
                            updateIndex=-1
                        }


                }else{
                    showToast(this@ChanVideoRecordActivity,"${it.code},${it.message}")
                }

           }
        }
    /**
     * Row index and new title of a pending rename, set just before updateChanVideoTitle is called.
     */
    var updateIndex=-1
    var updateTitle=""

    override fun initView() {
        // Until this runs, the null checks in onResume and onRefresh skip the five-minute reload.
        mHandler= Handler(mainLooper)
        mBinding.btnFeedback.setOnClickListener {
            if (!isLogin()) {
                startActivity(Intent(this, LoginActivity::class.java))
            } else {
                var target: Class<*> = FeedbackActivity::class.java
                // The same login check and coin-VIP swap used elsewhere, here applied to the
                // feedback screen with no extras.
                if (FeedbackActivity::class.java.simpleName == "VipVideoActivity" && isCoinVip()) {
                    target = CoinVipVideoActivity::class.java
                } else if (FeedbackActivity::class.java.simpleName == "VipAnimeActivity" && isCoinVip()) {
                    target = CoinVipAnimeActivity::class.java
                }
                val intent = Intent(this, target)
                intentValues(intent, arrayOf())
                startActivity(intent)
            }
        }
    }

    /**
     * Bound to the layout as BR.click. back() simply closes the activity.
     */
    inner class ClickProxy {
        fun back() {
            finish()
        }
    }

    override fun onDestroy() {
        if (mHandler != null) {
            // Passing null removes every pending callback and message, including refreshRun, so no
            // reload reaches the view model after the activity is gone.
            mHandler!!.removeCallbacksAndMessages(null)
        }
        mHandler = null
        super.onDestroy()
    }

    /**
     * The list is reloaded on every return to the screen, for example after coming back from the
     * detail or audio-select screens, and the five-minute timer restarts from this moment.
     */
    override fun onResume() {
        super.onResume()
        mViewModel.getChanTaskList(true)
        if (mHandler != null) {
            mHandler!!.removeCallbacks(refreshRun)
        }
        if (mHandler != null) {
            mHandler!!.postDelayed(refreshRun, 5 * 60 * 1000)//5分钟后刷新一次
        }
        mViewModel.getCoinTypeVipStatus()
    }
}
