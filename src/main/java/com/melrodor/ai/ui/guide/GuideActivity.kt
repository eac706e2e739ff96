/*
 * Runs a six-step onboarding questionnaire: an animated welcome, then current level, target level,
 * focus areas, topics and study days, and finally a jump to GuideProgressActivity. The field
 * stepIndex acts as a state machine advanced by taps on tvToNext. Each step disables the button,
 * copies the answer into tvAns, flies tvAns and llQue out, then fills in the next question.
 * oldIndex and targetIndex are written by the lvAdapter click handler and the step transitions,
 * and are read when the progress screen is launched. initData also wires view-model observers and
 * a delayed login and activation request.
 */
package com.melrodor.ai.ui.guide

import android.content.Intent
import android.graphics.Color
import android.os.Handler
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.KeyEvent
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.calleza.ai.R
import com.calleza.ai.databinding.ActivityGuideBinding
import com.melrodor.ai.adapter.GuideCheckAdapter
import com.melrodor.ai.adapter.GuideLvAdapter
import com.melrodor.ai.base.BaseActivity
import com.melrodor.ai.utils.AnimationUtils
import com.melrodor.ai.utils.loadvideo.MD5
import com.melrodor.ai.utils.sendTalkingDataEvent
import com.norbevex.basal.Constants
import com.norbevex.basal.base.DataBindingConfig
import com.norbevex.basal.model.GuideCheckBean
import com.norbevex.basal.model.GuideLvBean
import com.norbevex.basal.reform.showToast
import com.norbevex.basal.utils.loge
import deviceid.DeviceIdHelper
import org.libpag.PAGFile
import kotlin.system.exitProcess

class GuideActivity : BaseActivity<GuideViewModel, ActivityGuideBinding>() {
    /**
     * Time of the last back press that showed the exit toast; onKeyDown compares the current time
     * against it with a 2000 ms window.
     */
    private var exitTime: Long = 0
    /**
     * Position of the chosen current level in the level list. It starts at 0 to match Lv.1, which
     * is flagged in the first list. Positions equal level id minus one, so the level number is
     * oldIndex + 1.
     */
    var oldIndex:Int=0
    /**
     * Which question the next tvToNext tap handles, from 0 to 5. Each branch sets the next value
     * before it starts animating. Values 4 and 5 have no branch, so later taps do nothing.
     */
    private var stepIndex:Int=0
    /**
     * Position of the target level in the level list. It is seeded to oldIndex + 1 in step 0 and
     * changed by taps on lvAdapter in step 1.
     */
    var targetIndex:Int=0
    /**
     * Resting translation of tvAns, captured before its first fly-out animation. Each later step
     * restores it so tvAns can be shown again in place.
     */
    var tvAnsX=0f
    var tvAnsY=0f
    var btnStartXY = Pair(0f,0f)
    override fun getDataBindingConfig(): DataBindingConfig {
        return DataBindingConfig(R.layout.activity_guide)
    }

    override fun initData() {
        // A value of 5 or more skips this screen: GuideSecondActivity is opened and this activity
        // finishes.
        mViewModel.vpIndex.observe(this) {
            if (it >= 5) {
                startActivity(Intent(this, GuideSecondActivity::class.java))
                finish()
            }
        }
        // On success the user bean and userId (as a string) are stored in mmkv and the plan maker
        // label is shown. On failure "-1" and the default bean are stored, so later reads always
        // find a value.
        mViewModel.userResult.observe(this) {
            loge("it=$it")
            if (it.isSuccess()) {
                mBinding.tvPlanMaker.text = "制定人：用户${it.data?.userId ?: ""}"
                mmkv.encode("userInfoBean", it.data)
                mmkv.encode("userId", it.data!!.userId.toString())
            } else {
                mmkv.encode("userId", "-1")
                mmkv.encode("userInfoBean", Constants.userDefBean)
            }
        }
        // Device login and activation are reported one second after start
        Handler().postDelayed({
            // Guards against sending requests if the activity is closing by the time the
            // one-second delay ends.
            if (isFinishing) return@postDelayed
            val uniqueId = mmkv.decodeString("uniqueId", "")
            // A device login runs only when no uniqueId is stored or the user is not logged in.
            // Hashing the device id together with the current time gives a different value on
            // every call.
            if (uniqueId.isNullOrEmpty() || !isLogin()) {
                val md5 =
                    MD5.getMD5(DeviceIdHelper.getDeviceId() + System.currentTimeMillis())
                mViewModel.useDidLogin(md5, mmkv.decodeString("mOaid", "") ?: "", mmkv.decodeString("mUA") ?: "")
            }
            // Activation is submitted on every start, whichever way the login check went. A
            // missing mOaid or mUA is sent as an empty string.
            mViewModel.submitAppActivate(mmkv.decodeString("mOaid", "") ?: "", mmkv.decodeString("mUA") ?: "")
        }, 1000)
        mViewModel.getGoodsDatas()
    }

    override fun initView() {
        sendTalkingDataEvent("Guide_page_display")
        with(mBinding) {
            stepIndicator1.isSelected=true

            btnStart.setOnClickListener { }
            // When the text animation finishes, the code waits one second, fades the welcome panel
            // out and the guide panel in. Only once the guide is visible does it start its
            // animation and fill the level grid.
            tv0.animateText("你不在的日子，AI智能升级了哦！在开始学习前，我们将为你量身定制学习方案，让你的学习更高效！", 1000L) {
                llWelcome.postDelayed({
                    AnimationUtils.animateView(llWelcome, false, 300)
                    pagWelcome.stop()
                    AnimationUtils.animateView(clGuide, true, 300){
                        sendTalkingDataEvent("Guide_page_plan_content_1")
                        btnStart.visibility = View.VISIBLE
                        pagGuide.composition =
                            PAGFile.Load(mActivity.assets, "aibot.pag")
                        pagGuide.setRepeatCount(-1)
                        pagGuide.play()
                        btnStartXY = Pair(tvToNext.translationX,tvToNext.translationY)
                        // Lv.1 is the only entry with its first flag set to true, which matches
                        // the initial oldIndex of 0. That is why tvRvTips shows its title.
                        val levelList =  arrayListOf(
                            GuideLvBean(1,"Lv.1：英语入门，可以简单交流个人信息",true,false,false),
                            GuideLvBean(2,"Lv.2：搞定日常生活常见基本沟通",false,false,false),
                            GuideLvBean(3,"Lv.3：谈论感情、健康、工作等众多生活话题",false,false,false),
                            GuideLvBean(4,"Lv.4：和外国人闲聊不断线",false,false,false),
                            GuideLvBean(5,"Lv.5：出国自由行，吃喝玩乐随心安排",false,false,false),
                            GuideLvBean(6,"Lv.6：Hold 住纯英文授课课堂和办公环境",false,false,false),
                        )
                        tvRvTips.text = levelList[0].title

                        // Six columns put all six levels on one row.
                        rv.layoutManager=GridLayoutManager(this@GuideActivity,6)
                        rv.adapter=lvAdapter
                        lvAdapter.submitList(levelList)
                    }
                }, 1000)
            }
            pagWelcome.composition =
                PAGFile.Load(mActivity.assets, "aibot.pag")
            pagWelcome.setRepeatCount(-1)
            pagWelcome.play()

            // Dispatches on stepIndex. Each branch sets stepIndex and disables the button at once,
            // so taps during the 300 to 500 ms animations cannot run the same branch twice.
            tvToNext.setOnClickListener {
                when(stepIndex){
                    0->{
                        stepIndex=1
                        tvToNext.setEnabled(false)
                        AnimationUtils.starAlphaAnime(tvToNext,false,300)
                        tvRvTips.let { AnimationUtils.starAlphaAnime(it,false,300) }
                        rv.let { AnimationUtils.starAlphaAnime(it,false,300) }
                        viewRvBottom.let { AnimationUtils.starAlphaAnime(it,false,300) }
                        // The button text holds the answer sentence, so tvAns shows it as the
                        // user's reply before it is animated away.
                        tvAns.text = tvToNext.text

                        AnimationUtils.starAlphaAnime(tvAns,true,300){
                            // Captured only here, inside step 0, before the first translate
                            // animation moves tvAns.
                            tvAnsX=tvAns.translationX
                            tvAnsY=tvAns.translationY
                            AnimationUtils.playTranslateAlphaAnimation(llQue,false,500)
                            AnimationUtils.playTranslateAlphaAnimation(tvAns,false,500){
                                sendTalkingDataEvent("Guide_page_plan_content_2")
                                stepIndicator2.isSelected=true
                                tvAns.setTranslationX(tvAnsX)
                                tvAns.setTranslationY(tvAnsY)
                                tvStepTitle.text = "Step 2:选择目标水平"
                                tvStepDesc.text = "通过学习AI智能，你希望达到的水平是?"
                                AnimationUtils.playTranslateAlphaAnimation(llQue,true,300)
                                // Seven columns when the current level is Lv.6, because Lv.7 is
                                // appended below. This keeps the grid on one row.
                                rv.layoutManager=GridLayoutManager(this@GuideActivity,if (oldIndex == 5) 7 else 6)
                                lvAdapter.setCurrentStep(1)
                                // Levels below the current one form the range, the next level is preselected
                                val all = arrayListOf(
                                    GuideLvBean(1,"Lv.1：英语入门，可以简单交流个人信息",false,oldIndex+1>0&&oldIndex<=0,oldIndex==0),
                                    GuideLvBean(2,"Lv.2：搞定日常生活常见基本沟通",(1==oldIndex+1),(1<oldIndex+1)&&oldIndex<=1,oldIndex==1),
                                    GuideLvBean(3,"Lv.3：谈论感情、健康、工作等众多生活话题",(2==oldIndex+1),(2<oldIndex+1)&&oldIndex<=2,oldIndex==2),
                                    GuideLvBean(4,"Lv.4：和外国人闲聊不断线",(3==oldIndex+1),(3<oldIndex+1)&&oldIndex<=3,oldIndex==3),
                                    GuideLvBean(5,"Lv.5：出国自由行，吃喝玩乐随心安排",(4==oldIndex+1),(4<oldIndex+1)&&oldIndex<=4,oldIndex==4),
                                    GuideLvBean(6,"Lv.6：Hold 住纯英文授课课堂和办公环境",(5==oldIndex+1),(5<oldIndex+1)&&oldIndex<=5,oldIndex==5),
                                )
                                // Lv.7 exists only as a target above Lv.6. It is added
                                // preselected, so all.get(oldIndex + 1) at the end of this block
                                // always has an element.
                                if (oldIndex==5) all.add(GuideLvBean(7,"Lv.7：无字幕看美剧，自如参加商务谈判",true,false,false))
                                lvAdapter.submitList(all)

                                // Defaults the target to the next level up, matching the
                                // preselected item, in case the user taps no level.
                                targetIndex = oldIndex+1
                                // The button is re-enabled only after the list has faded back in.
                                AnimationUtils.starAlphaAnime(rv,true,300){
                                    tvToNext.setEnabled(true)
                                }
                                tvRvTips.let { AnimationUtils.starAlphaAnime(it,true,300) }
                                viewRvBottom.let { AnimationUtils.starAlphaAnime(it,true,300) }
                                tvToNext.text = "我希望水平达到 Lv.${all.get(oldIndex+1).id}"
                                tvRvTips.text=all.get(oldIndex+1).title
                                AnimationUtils.starAlphaAnime(tvToNext,true,300)
                            }
                        }
                    }
                    1->{
                        stepIndex=2
                        tvToNext.setEnabled(false)
                        AnimationUtils.starAlphaAnime(tvToNext,false,300)
                        rv.let { AnimationUtils.starAlphaAnime(it,false,300) }

                        tvRvTips.let { AnimationUtils.starAlphaAnime(it,false,300) }
                        viewRvBottom.let { AnimationUtils.starAlphaAnime(it,false,300) }

                        // targetIndex indexes the level list. Replacing "：" with " 能够" blends the
                        // level title into the sentence.
                        val planText = "在接下来的日子里，坚持学习达成自己升级至${lvAdapter.currentList.get(targetIndex).title.replace("：", " 能够")}的目标，我愿意每天学习 30 分钟每周学习 5 天。"
                        val spannableString = SpannableString(planText)
                        // Highlight the target level and the closing commitment
                        val colorSpan = ForegroundColorSpan(Color.parseColor("#FF1EA864"))
                        // The first "至" ends the fixed prefix, and the last "的" starts "的目标", so
                        // the green span covers exactly the inserted level text. The level titles
                        // contain neither character.
                        spannableString.setSpan(colorSpan, planText.indexOf("至")+1, planText.lastIndexOf("的"), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                        val colorSpanEnd = ForegroundColorSpan(Color.parseColor("#FF1EA864"))
                        // Starting one character before the last "我" also colours the comma before
                        // the closing commitment, up to the end of the text.
                        spannableString.setSpan(colorSpanEnd, planText.lastIndexOf("我")-1, planText.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                        tvPlanText.text =spannableString
                        tvAns.setText(tvToNext.getText())
                        AnimationUtils.starAlphaAnime(tvAns,true,300){
                            AnimationUtils.playTranslateAlphaAnimation(llQue,false,300)
                            AnimationUtils.playTranslateAlphaAnimation(tvAns,false,300){
                                sendTalkingDataEvent("Guide_page_plan_content_3")
                                stepIndicator3.isSelected=true
                                tvAns.setTranslationX(tvAnsX)
                                tvAns.setTranslationY(tvAnsY)
                                tvStepTitle.text = "Step 3:计划内容-1"
                                tvStepDesc.text = "根据你的选择，调整学习内容的重点"
                                tvToNext.text = "确认"
                                AnimationUtils.playTranslateAlphaAnimation(llQue,true,300)
                                // Fresh, unselected focus options each time. The three-item limit
                                // in checkAdapter applies here too.
                                val all = arrayListOf(
                                    GuideCheckBean("口语", false),
                                    GuideCheckBean("词汇", false),
                                    GuideCheckBean("语法", false),
                                    GuideCheckBean("听力", false)
                                )
                                checkAdapter.submitList(all)
                                rvCheck.adapter=checkAdapter
                                // Dimmed and disabled until the checkAdapter click handler sees at
                                // least one selected item.
                                tvToNext.setAlpha(0.5f)
                                tvToNext.setEnabled(false)
                                tvToNext.visibility=View.VISIBLE
                                AnimationUtils.starAlphaAnime(tvStepTfTitle,true,300)
                                AnimationUtils.starAlphaAnime(rvCheck,true,300){
                                }
                            }
                        }
                    }
                    2->{
                        stepIndex=3
                        tvToNext.setEnabled(false)
                        AnimationUtils.starAlphaAnime(tvToNext,false,300)
                        rvCheck.let { AnimationUtils.starAlphaAnime(it,false,300) }

                        tvStepTfTitle.let { AnimationUtils.starAlphaAnime(it,false,300) }
                        // Joins the selected titles with "、". This is never empty, because the
                        // button is only enabled once something is selected.
                        tvAns.text = checkAdapter.currentList.filter { it.sel }
                            .joinToString("、") { it.title }
                        AnimationUtils.starAlphaAnime(tvAns,true,300){
                            AnimationUtils.playTranslateAlphaAnimation(llQue,false,300)
                            AnimationUtils.playTranslateAlphaAnimation(tvAns,false,300){
                                sendTalkingDataEvent("Guide_page_plan_content_4")
                                stepIndicator4.isSelected=true
                                tvAns.setTranslationX(tvAnsX)
                                tvAns.setTranslationY(tvAnsY)
                                tvStepTitle.text = "Step 4:计划内容-2"
                                tvStepDesc.text = "你感兴趣的话题是什么?"
                                tvToNext.text = "确认"
                                tvStepTfTitle.text = "多选（最多选择三项）"
                                AnimationUtils.playTranslateAlphaAnimation(llQue,true,300)
                                // This list replaces the step-3 selections in the shared
                                // checkAdapter. The answer text was already read from them above.
                                val all = arrayListOf(
                                    GuideCheckBean("英语面试", false),
                                    GuideCheckBean("出国游", false),
                                    GuideCheckBean("四六级", false),
                                    GuideCheckBean("出国考试", false),
                                    GuideCheckBean("考研", false),
                                    GuideCheckBean("日常交流", false),
                                )
                                checkAdapter.submitList(all)
                                rvCheck.adapter=checkAdapter
                                tvToNext.setAlpha(0.5f)
                                tvStepTfTitle.let {
                                    AnimationUtils.starAlphaAnime(it,true,300)
                                }
                                tvToNext.setEnabled(false)
                                tvToNext.visibility=View.VISIBLE
                                AnimationUtils.starAlphaAnime(rvCheck,true,300){
                                }
                            }
                        }
                    }
                    // The last step driven by tvToNext. It reveals llFive and clStudyCheck, and
                    // the next step comes from btnTest1 to btnTest3 through toLast.
                    3->{
                        stepIndex=4
                        tvToNext.setEnabled(false)
                        AnimationUtils.starAlphaAnime(tvToNext,false,300)
                        rvCheck.let { AnimationUtils.starAlphaAnime(it,false,300) }

                        tvStepTfTitle.let { AnimationUtils.starAlphaAnime(it,false,300) }
                        tvAns.text = checkAdapter.currentList.filter { it.sel }
                            .joinToString("、") { it.title }
                        AnimationUtils.starAlphaAnime(tvAns,true,300){
                            AnimationUtils.playTranslateAlphaAnimation(llQue,false,300)
                            AnimationUtils.playTranslateAlphaAnimation(tvAns,false,300){
                                sendTalkingDataEvent("Guide_page_plan_content_5")
                                stepIndicator5.isSelected=true
                                tvAns.setTranslationX(tvAnsX)
                                tvAns.setTranslationY(tvAnsY)
                                tvStepTitle.text = "Step 5:确认学习天数"
                                tvStepDesc.text = "根据你的选择，调整每天的学习量"
                                AnimationUtils.playTranslateAlphaAnimation(llQue,true,300)
                                AnimationUtils.playTranslateAlphaAnimation(llFive,true,300)
                                AnimationUtils.playTranslateAlphaAnimation(clStudyCheck,true,300)
                            }
                        }
                    }
                }
            }
            // Each study-day button passes its own label as the answer text.
            btnTest1.setOnClickListener { toLast(btnTest1.text.toString()) }
            btnTest2.setOnClickListener { toLast(btnTest2.text.toString()) }
            btnTest3.setOnClickListener { toLast(btnTest3.text.toString()) }
            // Levels are sent as "Lv" plus position + 1. For example, oldIndex 2 and targetIndex 4
            // give "Lv3" and "Lv5".
            btnGoProgress.setOnClickListener {
                var intent = Intent(mActivity, GuideProgressActivity::class.java)
                intent.putExtra("currentLv", "Lv${oldIndex + 1}")
                intent.putExtra("targetLv", "Lv${targetIndex + 1}")
                startActivity(intent)
                finish()
            }
        }
    }
    /**
     * Final answer step. The day choices are hidden at once, the chosen label flies out like the
     * other answers, and then llSix and clSix appear. stepIndex 5 has no tvToNext branch.
     */
    fun toLast(txt:String){
        with(mBinding) {
            stepIndex=5
            clStudyCheck.visibility=View.GONE
            llFive.visibility=View.GONE
            tvAns.text =txt
            AnimationUtils.starAlphaAnime(tvAns,true,300){
                AnimationUtils.playTranslateAlphaAnimation(llQue,false,300)
                AnimationUtils.playTranslateAlphaAnimation(tvAns,false,300){
                    sendTalkingDataEvent("Guide_page_plan_content_6")
                    stepIndicator6.isSelected=true
                    tvAns.setTranslationX(tvAnsX)
                    tvAns.setTranslationY(tvAnsY)
                    AnimationUtils.playTranslateAlphaAnimation(llSix,true,500)
                    AnimationUtils.playTranslateAlphaAnimation(clSix,true,500)
                }
            }

        }
    }
    override fun onDestroy() {
        mBinding.pagWelcome.stop()
        super.onDestroy()
    }

    /**
     * The first back press shows a toast and starts a 2000 ms window; a second press inside it
     * opens the home screen and ends the process. For example, presses at 0 and 1500 ms exit,
     * while presses at 0 and 2500 ms only show the toast again. Back is always consumed.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_DOWN) {
            if (System.currentTimeMillis() - exitTime > 2000) {
                showToast(this, "再按一次退出程序")
                exitTime = System.currentTimeMillis()
            } else {
                val home = Intent(Intent.ACTION_MAIN)
                home.addCategory(Intent.CATEGORY_HOME)
                startActivity(home)
                exitProcess(0)
            }
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    /**
     * Created lazily on first use, inside the initView animation callback. Taps behave differently
     * in step 0 and in later steps, and a tap on an already-selected level is ignored.
     */
    private val lvAdapter : GuideLvAdapter by lazy {
        GuideLvAdapter(mActivity).apply {
            setOnItemClickListener { _, item, position ->
                if(item.sel) return@setOnItemClickListener
                if(stepIndex==0){
                    // Swaps the tapped item for a selected copy and the previous choice at
                    // oldIndex for an unselected copy, then records the new position. The same
                    // position cannot reach this point, because it is already selected.
                    val all: MutableList<GuideLvBean> = lvAdapter.currentList.toMutableList()
                    all.removeAt(position)
                    all.add(position, item.copy(sel=true))
                    if (oldIndex != -1) {
                        all.removeAt(oldIndex)
                        all.add(oldIndex, currentList.get(oldIndex).copy(sel=false))
                    }
                    lvAdapter.submitList(all)
                    oldIndex = position
                    mBinding.tvRvTips.text=item.title
                    mBinding.tvToNext.text="我当前的水平为 Lv.${item.id}"
                }else{
                    // The target must be above the current level, so positions at or below
                    // oldIndex are ignored.
                    if(position<=oldIndex) return@setOnItemClickListener
                    // Rebuilds every item from the current and target positions. For example,
                    // oldIndex 1 and a tap at position 4 set isBefore on positions 1 to 3, sel on
                    // 4, and isBeforeSel on 1.
                    val all = lvAdapter.currentList.mapIndexed { index, level ->
                        level.copy(sel=if(index==position) true else false,
                        isBefore = if(oldIndex<=index&&index<position) true else false,
                        isBeforeSel = index == oldIndex)
                    }
                    lvAdapter.submitList(all.toMutableList())
                    targetIndex=position
                    mBinding.tvRvTips.text=item.title
                    mBinding.tvToNext.text="我希望水平达到 Lv.${item.id}"
                }
            }
        }
    }
    /**
     * Shared by the focus and topic steps. Each tap toggles one item's selection.
     */
    private val checkAdapter by lazy {
        GuideCheckAdapter(mActivity)
            .apply {
                setOnItemClickListener { _, item, position ->
                    // At most three items may be selected
                    if (this@apply.currentList.count { it.sel } >= 3 && !item.sel) {
                        showToast(this@GuideActivity,"最多可选择三项")
                        return@setOnItemClickListener
                    }
                    var all: MutableList<GuideCheckBean> =
                        this@apply.currentList.toMutableList()
                    all.removeAt(position)
                    all.add(position, item.copy(sel = !item.sel))
                    //改变按钮状态
                    this@apply.submitList(all)
                    // The confirm button is enabled and at full opacity only while at least one
                    // item is selected.
                    val anySelected = all.indexOfFirst { it.sel } != -1
                    mBinding.tvToNext.setAlpha(if (anySelected) 1f else 0.5f)
                    mBinding.tvToNext.setEnabled(anySelected)
                }
            }
    }
}
