/*
 * Builds the profile tab: the layout is bound to the activity-shared MainViewModel and a
 * ClickProxy, and initView adds four record rows to contentLayout at runtime. ClickProxy handles
 * all navigation. Most entries send a signed-out user to LoginActivity and otherwise start their
 * target screen after calling intentValues with an empty array. appViewModel is taken from the
 * application scope in initView, so toService depends on initView having run first.
 */
package com.melrodor.ai.ui.mine

import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.widget.TextView
import androidx.fragment.app.activityViewModels
import com.calleza.ai.R
import com.calleza.ai.databinding.FragmentMineBinding
import com.melrodor.ai.base.BaseFragment
import com.melrodor.ai.ui.TestActivity
import com.melrodor.ai.ui.chan.ChanVideoRecordActivity
import com.melrodor.ai.ui.creation.CreationWorksActivity
import com.melrodor.ai.ui.draw.DrawWorksActivity
import com.melrodor.ai.ui.login.LoginActivity
import com.melrodor.ai.ui.main.AppViewModel
import com.melrodor.ai.ui.main.MainViewModel
import com.melrodor.ai.ui.video.VideoWorksActivity
import com.melrodor.ai.ui.vip.CoinVipVideoActivity
import com.melrodor.ai.ui.vip.VipVideoActivity
import com.melrodor.ai.utils.intentValues
import com.melrodor.ai.utils.isCoinVip
import com.norbevex.basal.base.BaseViewModel
import com.norbevex.basal.base.DataBindingConfig
import com.norbevex.basal.utils.ScreenUtils
import com.norbevex.basal.vm.ViewModelScope
import bindings.BR

class MineFragment : BaseFragment<BaseViewModel, FragmentMineBinding>() {
    /**
     * Set only in initView; if toService read it before then, it would throw
     * UninitializedPropertyAccessException.
     */
    lateinit var appViewModel: AppViewModel
    /**
     * Scoped to the host activity, so any fragment of that activity that asks for it the same way
     * gets this same MainViewModel instance.
     */
    private val mainVM by activityViewModels<MainViewModel>()


    override fun getDataBindingConfig(): DataBindingConfig {
        // mainVM is bound as viewModel here, so the layout reads the activity-shared instance.
        return DataBindingConfig(R.layout.fragment_mine)
            .addBindingParam(BR.viewModel, mainVM)
            .addBindingParam(BR.clickProxy, ClickProxy())
    }

    override fun initView() {
        appViewModel = ViewModelScope().getApplicationScopeViewModel(AppViewModel::class.java)
        // The four record entries, each opening toRecord(0..3)
        listOf("陪练记录", "视频作品", "绘画作品", "创作作品").forEachIndexed { pos, name ->
            mBinding.contentLayout.addView(TextView(mActivity).apply { text = name; textSize = 15f; setBackgroundColor(Color.WHITE)
                // Padding is 16dp on the left, top and bottom and none on the right. The click
                // captures pos from forEachIndexed, so the list order must match the cases in
                // toRecord: the third row, index 2, opens DrawWorksActivity. Each tap creates a
                // new ClickProxy, which holds no state.
                setPadding(ScreenUtils.dip2px(16f), ScreenUtils.dip2px(16f), 0, ScreenUtils.dip2px(16f)); setOnClickListener { ClickProxy().toRecord(pos) } })
        }
    }

    override fun initData() {
    }

    override fun onResume() {
        super.onResume()
    }

    override fun useVmDb(): Pair<Boolean, Boolean> {
        return Pair(false, true)
    }

    inner class ClickProxy {

        fun toBuyRecording() {

        }

        fun toCollect() {
            if (!isLogin()) {
                startActivity(Intent(requireContext(), LoginActivity::class.java))
            } else {
                val intent = Intent(requireContext(), SentenceCollectActivity::class.java)
                intentValues(intent, arrayOf())
                startActivity(intent)

            }
        }

        /**
         * Rows 0 to 3 open ChanVideoRecordActivity, VideoWorksActivity, DrawWorksActivity and
         * CreationWorksActivity; any other pos does nothing. Every branch repeats the same login
         * check, so a signed-out tap on any row opens LoginActivity instead.
         */
        fun toRecord(pos: Int) {
            when(pos){
                0-> {
                    if (!isLogin()) {
                        startActivity(Intent(requireContext(), LoginActivity::class.java))
                    } else {
                        val intent = Intent(requireContext(), ChanVideoRecordActivity::class.java)
                        intentValues(intent, arrayOf())
                        startActivity(intent)
                    }
                }
                1-> {
                    if (!isLogin()) {
                        startActivity(Intent(requireContext(), LoginActivity::class.java))
                    } else {
                        val intent = Intent(requireContext(), VideoWorksActivity::class.java)
                        intentValues(intent, arrayOf())
                        startActivity(intent)
                    }
                }
                2-> {
                    if (!isLogin()) {
                        startActivity(Intent(requireContext(), LoginActivity::class.java))
                    } else {
                        val intent = Intent(requireContext(), DrawWorksActivity::class.java)
                        intentValues(intent, arrayOf())
                        startActivity(intent)
                    }
                }
                3-> {
                    if (!isLogin()) {
                        startActivity(Intent(requireContext(), LoginActivity::class.java))
                    } else {
                        val intent = Intent(requireContext(), CreationWorksActivity::class.java)
                        intentValues(intent, arrayOf())
                        startActivity(intent)
                    }
                }
            }

        }
        fun toVip() {

            // The login check comes first, so isCoinVip is consulted only for signed-in users.
            if (!isLogin()) {
                startActivity(Intent(requireContext(), LoginActivity::class.java))
            } else {
                // coin members are sent to the coin membership page
                val target = if (isCoinVip()) CoinVipVideoActivity::class.java else VipVideoActivity::class.java
                val intent = Intent(requireContext(), target)
                intentValues(intent, arrayOf())
                startActivity(intent)

            }
        }
        fun toSetting() {
            if (!isLogin()) {
                startActivity(Intent(requireContext(), LoginActivity::class.java))
            } else {
                val intent = Intent(requireContext(), SettingActivity::class.java)
                intentValues(intent, arrayOf())
                startActivity(intent)

            }
        }

        fun toService() {
            // When helpAppResult has not been filled yet, the tap does nothing and shows no
            // message.
            if (appViewModel.helpAppResult.get() != null) {
                val uri =
                    Uri.parse(appViewModel.helpAppResult.getNotN().wxUrl)
                val viewIntent = Intent(
                    Intent.ACTION_VIEW,
                    uri
                )
                viewIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK;
                // If no installed app can view the URI, startActivity throws
                // ActivityNotFoundException, which is not caught here.
                startActivity(viewIntent)
            }
        }

        /**
         * A tap from a signed-in user does nothing.
         */
        fun toLogin(){
            if (!isLogin()) {
                startActivity(Intent(requireContext(), LoginActivity::class.java))
            }
        }

        /**
         * Uses the same login gate as the other entries and leads to TestActivity.
         */
        fun toTest(){
            if (!isLogin()) {
                startActivity(Intent(requireContext(), LoginActivity::class.java))
            } else {
                val intent = Intent(requireContext(), TestActivity::class.java)
                intentValues(intent, arrayOf())
                startActivity(intent)

            }
        }
    }

}
