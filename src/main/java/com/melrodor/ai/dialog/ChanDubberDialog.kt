/*
 * Shows a bottom dialog, 500 dp tall and full width, where the user picks a dubber from category
 * pages and gets it back through the result callback. One ChanDubberFragment is built for each
 * category up front. A ViewPager2 pages through them, with a TabLayout titled by category
 * following it. Confirming reads the dubberConfig of the page on screen, and both close and a
 * successful confirm stop playing audio before dismissing.
 */
package com.melrodor.ai.dialog

import android.content.DialogInterface
import android.view.Gravity
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.calleza.ai.R
import com.calleza.ai.databinding.DialogChanDubberBinding
import com.google.android.material.tabs.TabLayoutMediator
import com.melrodor.ai.ui.chan.ChanDubberFragment
import com.melrodor.ai.utils.MyAudioManager
import com.norbevex.basal.base.BaseDialog
import com.norbevex.basal.model.CategoryBean
import com.norbevex.basal.model.DubberListState
import com.norbevex.basal.reform.showToast
import com.norbevex.basal.utils.ScreenUtils

class ChanDubberDialog(
    val pActivity: FragmentActivity,
    val categoryList: ArrayList<CategoryBean>,
    private val result: (dubber: DubberListState) -> Unit = { }
): BaseDialog(Gravity.BOTTOM, ScreenUtils.dip2px(500f), ViewGroup.LayoutParams.MATCH_PARENT) {
    override fun initDialogView() {
        // Fragments are built once, in category order, so a page index also indexes this list, and
        // the confirm handler reads the current page's fragment from here.
        val fragmentList= mutableListOf<Fragment>()
        categoryList.forEachIndexed{
            index,item->
            fragmentList.add(ChanDubberFragment.newInstance(categoryList[index].id))
        }

        getBinding<DialogChanDubberBinding>().let {
            it.e.adapter = object : FragmentStateAdapter(pActivity) {
                override fun getItemCount(): Int {
                    return categoryList.size
                }

                override fun createFragment(position: Int): Fragment {
                    return fragmentList[position]
                }
            }
            // Asks ViewPager2 to keep as many pages on each side as there are categories, so no
            // page is torn down while swiping between tabs.
            it.e.offscreenPageLimit = fragmentList.size
            it.b.removeAllTabs()
            TabLayoutMediator(it.b, it.e, true,true
            ) {
                    tab, position ->
                tab.text = categoryList[position].title
            }.attach()
            // Opens on the second category, index 1, rather than the first.
            it.e.currentItem = 1
            it.a.setOnClickListener {
                MyAudioManager.stopAudio()
                getDialog()?.dismiss()
            }

            it.c.setOnClickListener { _ ->
                val page = it.e.currentItem
                val fragment = fragmentList[page] as ChanDubberFragment
                val dubberConfig = fragment.dubberConfig
                // If nothing is chosen on the current page, a toast asks the user to pick a dubber
                // and the dialog stays open.
                if (dubberConfig == null) {
                    showToast(pActivity, "请选择配音员")
                    return@setOnClickListener
                }
                MyAudioManager.stopAudio()
                result(dubberConfig)
                getDialog()?.dismiss()
            }
        }
    }

    override fun getLayoutId(): Int = R.layout.dialog_chan_dubber

    override fun canclable(): Boolean = false

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
    }
}
