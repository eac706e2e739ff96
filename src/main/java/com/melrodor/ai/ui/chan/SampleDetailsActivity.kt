/*
 * Shows one chan video in one of two modes and lets the user act on it. Mode 0 holds a sample bean
 * passed as a parcelable, and mode 1 holds a task number with a video URL. initView writes the
 * mode into the view model's type. ClickProxy.saveVideo branches on that mode: mode 0 asks the
 * view model for task status, and any other value downloads videoUrl. initData routes the status
 * answer to a shoot-or-upload dialog or a tips dialog, and routes loadState errors to VIP
 * guidance, finishing or a toast. An upload choice goes through launcher into getPathInfo.
 */
package com.melrodor.ai.ui.chan

import android.content.Intent
import android.media.MediaMetadataRetriever
import android.net.Uri
import android.os.Environment
import android.os.Parcelable
import android.text.SpannableString
import androidx.activity.result.contract.ActivityResultContracts
import bindings.BR
import com.calleza.ai.R
import com.calleza.ai.databinding.ActivitySampleDetailsBinding
import com.melrodor.ai.base.BaseActivity
import com.melrodor.ai.ui.login.LoginActivity
import com.melrodor.ai.ui.vip.CoinVipAnimeActivity
import com.melrodor.ai.ui.vip.CoinVipVideoActivity
import com.melrodor.ai.ui.vip.VipVideoActivity
import com.melrodor.ai.utils.intentValues
import com.melrodor.ai.utils.isCoinVip
import com.melrodor.ai.utils.checkXXPermission
import com.melrodor.ai.utils.needShowVipDialog
import com.melrodor.ai.utils.loadvideo.VideoDownloader
import com.melrodor.ai.utils.showChanVideoChooseDialog
import com.melrodor.ai.utils.showTipsDialog
import com.melrodor.ai.utils.showVipGuideDialog
import com.norbevex.basal.base.DataBindingConfig
import com.norbevex.basal.model.ChanSampleVideoBean
import com.norbevex.basal.reform.showToast
import com.norbevex.basal.utils.loge
import com.norbevex.basal.utils.showToastLong
import download.DownloadCallback
import fileutil.UriPathResolver
import java.io.File

class SampleDetailsActivity : BaseActivity<ChanVideoViewModel, ActivitySampleDetailsBinding>() {
    /**
     * Download source for mode 1. It stays empty when the intent carries a sample or an empty
     * taskNo.
     */
    var videoUrl: String = ""

    /**
     * Fills the layout variables viewModel and clickProxy, so the layout's click handlers call
     * into ClickProxy.
     */
    override fun getDataBindingConfig(): DataBindingConfig = DataBindingConfig(
        R.layout.activity_sample_details, BR.viewModel, mViewModel
    ).addBindingParam(BR.clickProxy, ClickProxy())

    override fun initView() {
        // A sample extra takes priority: if present, type becomes 0 and the bean is stored, and
        // taskNo is read only when that extra is absent.
        intent.getParcelableExtra<Parcelable>(
            "sample"
        )?.let { parcelable ->
            mViewModel.type.set(0)
            mViewModel.sampleBean.set(intent.getParcelableExtra<Parcelable>("sample") as ChanSampleVideoBean)
        } ?: run {
            // A missing or empty taskNo leaves type, taskNo and videoUrl untouched, so no mode is
            // set.
            if ((intent.getStringExtra("taskNo") ?: "").isNotEmpty()) {
                mViewModel.type.set(1)
                mViewModel.taskNo.set(intent.getStringExtra("taskNo") ?: "")
                videoUrl = intent.getStringExtra("videoUrl") ?: ""
            }
        }
    }


    override fun initData() {
        // Every load state first hides the loading indicator. A message flagged by
        // needShowVipDialog is shown from after its first comma, so "x,upgrade" shows "upgrade".
        // Non-VIP users also get a guide dialog whose target depends on isCoinVip.
        mViewModel.loadState.observe(this) {
            hideLoading()
            if (needShowVipDialog(it.errMessage ?: "")) {
                if (isVip()) {
                    showToastLong(mActivity, it.errMessage.substringAfter(","))
                } else {
                    showToastLong(mActivity, it.errMessage.substringAfter(","))
                    showVipGuideDialog(mActivity) {
                        startActivity(Intent(this, if (isCoinVip()) CoinVipVideoActivity::class.java else VipVideoActivity::class.java))
                    }
                }

            } else {
                // Only this exact failure message closes the screen, and any other message becomes
                // a toast.
                if (it.errMessage == "AI图片生成失败") {
                    finish()
                } else {
                    showToast(this, it.errMessage)
                }
            }
        }
        // A false result offers shooting or uploading. A true result only shows its msg in a tips
        // dialog whose confirm action does nothing.
        mViewModel.statusResult.observe(this) {
            if (!it.result) {
                showChanVideoChooseDialog(this) { isShoot ->
                    if (isShoot) {
                        val pairs = arrayOf<Pair<String, Any?>>()
                        // 未登录时先跳转登录页
                        if (!isLogin()) {
                            startActivity(Intent(this, LoginActivity::class.java))
                        } else {
                            // The target starts as ShootVideoActivity and is started with the
                            // empty pairs array applied through intentValues.
                            var target: Class<*> = ShootVideoActivity::class.java
                            if (ShootVideoActivity::class.java.simpleName == "VipVideoActivity" && isCoinVip()) {
                                target = CoinVipVideoActivity::class.java
                            } else if (ShootVideoActivity::class.java.simpleName == "VipAnimeActivity" && isCoinVip()) {
                                target = CoinVipAnimeActivity::class.java
                            }
                            val startIntent = Intent(this, target)
                            intentValues(startIntent, pairs)
                            startActivity(startIntent)
                        }
                        // The screen closes whether the user was sent to login or to the target
                        // screen.
                        finish()
                    } else {
                        // Upload path: once READ_MEDIA_VIDEO is granted, the system content picker
                        // opens for any video MIME type, and the chosen Uri arrives in launcher.
                        checkXXPermission(
                            this,
                            "我们需要申请视频读取权限以便选择您要上传的视频",
                            arrayOf("android.permission.READ_MEDIA_VIDEO")
                        ) {
                            launcher.launch("video/*")
                        }
                    }
                }
            } else {
                showTipsDialog(this, SpannableString(it.msg), "好的") {
                }

            }
        }
    }

    inner class ClickProxy {
        fun back() {
            finish()
        }

        /**
         * 保存视频
         */
        fun saveVideo() {
            // Mode 0 does not download. It requests the task status, whose answer comes back
            // through statusResult.
            if (mViewModel.type.notN == 0) {
                mViewModel.getTaskStatus()
            } else {
                checkXXPermission(
                    this@SampleDetailsActivity,
                    "我们需要申请文件存储权限以便保存图片或视频到您的相册",
                    arrayOf(
                        "android.permission.MANAGE_EXTERNAL_STORAGE"
                    )
                ) {
                    // The loading indicator is cleared in both onDownLoadFilePath and error, and
                    // progress updates are ignored.
                    showLoading("下载中")
                    // The file is saved under Environment.DIRECTORY_MOVIES through the
                    // VideoDownloader singleton.
                    VideoDownloader.getInstance().download(
                        videoUrl, mActivity, Environment.DIRECTORY_MOVIES,
                        object : DownloadCallback {
                            override fun onDownLoadFilePath(path: String?) {
                                loge("视频下载路径：$path", TAG)
                                showToast(this@SampleDetailsActivity, "视频已保存到相册")
                                hideLoading()
                            }

                            override fun error(error: Exception?) {
                                showToast(this@SampleDetailsActivity, "视频下载失败")
                                hideLoading()
                            }

                            override fun onFileDownStatus(status: Int, file: Any?, progress: Int, currentLength: Long, fileSize: Long) {
                            }
                        })
                }
            }
        }
    }


    /**
     * This is registered in a property initializer, so it exists before the activity starts, as
     * registerForActivityResult requires. A null Uri from a cancelled picker is ignored.
     */
    private val launcher =
        registerForActivityResult(ActivityResultContracts.GetContent()) { uri: Uri? ->
            uri?.let {
                // The Uri is turned into a file path because getPathInfo opens files by path.
                val path = UriPathResolver.getPathFromUri(this, uri)
                loge("path:$path")
                getPathInfo(path) { time, title, format, sizeMb ->
                }
            }
        }
    /**
     * Reports duration in milliseconds, title, MIME subtype and size in whole MiB through
     * resultInfo, and any exception reports (0, "", "", 0). Example: a 15,728,640-byte video/mp4
     * gives the format "mp4" and the size 15728640 / 1024 / 1024 = 15.
     */
    fun getPathInfo(path: String, resultInfo: (Long, String, String, Long) -> Unit) {
        val retriever = MediaMetadataRetriever()
        try {
            retriever.setDataSource(File(path).absolutePath)
            if (!File(path).exists()) {
                showToast(this, "文件不存在")
                resultInfo(0, "", "", 0)
            }
            // 获取视频时长
            val time = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION) ?: ""
            // 获取标题
            val title = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_TITLE) ?: ""
            // 获取 MIME 类型
            val type = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_MIMETYPE) ?: ""
            // The duration string is parsed with toLong. An empty or missing duration throws
            // NumberFormatException and falls into the catch, which reports zeros.
            loge("getPathInfo time=$time  title=$title  type=$type  dura=${File(path).length()}")
            //返回时长 单位毫秒
            resultInfo(
                time.toLong(), title, type.substringAfterLast("/"), File(path).length() / 1024 / 1024
            )
        } catch (e: Exception) {
            e.printStackTrace()
            //返回失败的0
            resultInfo(0, "", "", 0)
        } finally {
            // The retriever is released on every path, whether the call succeeds or fails.
            retriever.release()
        }
    }
}
