/*
 * Runs a timed progress screen: a looping PAG animation plays while a percentage counter climbs
 * from 0 to 100, and chained view animations swap the visible elements. The counter is two flows
 * in sequence, the second started from the first one's completion. When the second ends normally,
 * the guide is marked as seen and VipVideoActivity replaces this screen.
 */
package com.melrodor.ai.ui.guide

import android.content.Intent
import android.os.Handler
import android.view.KeyEvent
import androidx.lifecycle.lifecycleScope
import com.calleza.ai.R
import com.calleza.ai.databinding.ActivityGuideProgressBinding
import com.melrodor.ai.base.BaseActivity
import com.melrodor.ai.ui.vip.VipVideoActivity
import com.melrodor.ai.utils.AnimationUtils
import com.norbevex.basal.base.BaseViewModel
import com.norbevex.basal.base.DataBindingConfig
import com.norbevex.basal.reform.showToast
import com.norbevex.basal.utils.MMKVUtils
import com.norbevex.basal.utils.loge
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import org.libpag.PAGFile
import kotlin.system.exitProcess

class GuideProgressActivity : BaseActivity<BaseViewModel, ActivityGuideProgressBinding>() {

    private val mHandler: Handler by lazy { Handler(mainLooper) }
    /**
     * Time of the last back press that showed the hint; starting at 0 puts the first press outside
     * the two-second window.
     */
    private var exitTime: Long = 0


    override fun initView() {
        mBinding.g.composition = PAGFile.Load(assets, "aibot.pag")
        // A negative repeat count makes the PAG view loop while the screen is shown.
        mBinding.g.repeatCount=-1
        mBinding.g.play()
        mBinding.o.text="用户" + MMKVUtils.decodeString("userId") + " 的专属学习方案"
        mBinding.k.text=intent.getStringExtra("currentLv")
        mBinding.m.text=intent.getStringExtra("targetLv")

        lifecycleScope.launch {
            flow {
                // First phase: 71 values, 50 ms apart, so it takes about 3.5 seconds to reach 70%.
                for (i in 0..70) {
                        emit(i)
                        delay(50)
                }
            }.flowOn(Dispatchers.Default) // 在后台线程执行上游任务
                .onStart { loge("开始执行", TAG) }
                .onCompletion{
                    flow {
                        // The second phase starts again at 70, so 70% is shown twice, then steps
                        // by one every 100 ms, about 3.1 more seconds to reach 100%.
                        for (i in 70..100) {
                                emit(i)
                                delay(100)
                        }
                    }.flowOn(Dispatchers.Default) // 在后台线程执行上游任务
                        .onStart { loge("开始执行", TAG) }
                        .onCompletion { cause ->
                            // A cancelled run (the screen closed early) hands over nothing.
                            if (cause != null) return@onCompletion
                            loge("执行完毕", TAG)
                            // Stored before leaving, so other code can read from MMKV that the
                            // guide was completed.
                            MMKVUtils.encode("guide_page", true)
                            Intent(this@GuideProgressActivity, VipVideoActivity::class.java).apply {
                                putExtra("jumpType", "splash")
                                startActivity(this)
                                finish()
                            }

                        }
                        .collect { // 在主线程（UI线程）收集和处理上游数据
                            mBinding.n.text="$it%"
                        }
                }
                .collect { // 在主线程（UI线程）收集和处理上游数据
                    mBinding.n.text="$it%"
                }
        }

        // After view i's 600 ms fade, waits 1500 ms and animates a and c, then once c's animation
        // ends waits another 1500 ms and animates c and b.
        AnimationUtils.starAlphaAnime(mBinding.i,true,600){
            mBinding.a.postDelayed({
                AnimationUtils.playTranslateAlphaAnimation(mBinding.a,false)
                AnimationUtils.playTranslateAlphaAnimation(mBinding.c,true){
                    mBinding.b.postDelayed({
                        AnimationUtils.playTranslateAlphaAnimation(mBinding.c,false)
                        AnimationUtils.playTranslateAlphaAnimation(mBinding.b,true)
                    },1500)
                }
            },1500)
        }
    }

    override fun initData() {
    }

    override fun useVmDb(): Pair<Boolean, Boolean> {
        return Pair(false, true)
    }

    override fun onDestroy() {
        super.onDestroy()
        // 清理未执行的回调
        mHandler.removeCallbacksAndMessages(null)
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        if ((keyCode == KeyEvent.KEYCODE_BACK) && event.action == KeyEvent.ACTION_DOWN) {  //按住返回键
            // Example: presses at 10000 ms and 11500 ms differ by 1500, so the second one exits; a
            // press at 12500 instead would only show the hint again.
            if ((System.currentTimeMillis() - exitTime) > 2000) {
                showToast(this, "再按一次退出程序")
                exitTime = System.currentTimeMillis()
                return true
            } else {
                // Brings the home screen forward before ending the process, so the user lands on
                // the launcher.
                val intent = Intent(Intent.ACTION_MAIN)
                intent.addCategory(Intent.CATEGORY_HOME)
                startActivity(intent)
                exitProcess(0)
            }
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun getDataBindingConfig(): DataBindingConfig {
        return DataBindingConfig(R.layout.activity_guide_progress)
    }
}
