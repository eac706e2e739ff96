/*
 * Hosts the study tabs, with one tab and pager page per category from the activity-wide
 * MainViewModel. initData observes creationCategoryList with the view lifecycle and then starts
 * getStudyCategory. Each non-empty list builds the tabs through initCategoryTabAndVp, and each
 * page is a StudyChildFragment for that category's id. The search action opens SearchActivity with
 * searchType 2.
 */
package com.melrodor.ai.ui.study

import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.viewpager2.adapter.FragmentStateAdapter
import bindings.BR
import com.calleza.ai.R
import com.calleza.ai.databinding.FragmentStudyBinding
import com.melrodor.ai.base.BaseFragment
import com.melrodor.ai.ui.main.MainViewModel
import com.melrodor.ai.ui.search.SearchActivity
import com.melrodor.ai.utils.initCategoryTabAndVp
import com.norbevex.basal.base.BaseViewModel
import com.norbevex.basal.base.DataBindingConfig

class StudyFragment : BaseFragment<BaseViewModel, FragmentStudyBinding>() {
    override fun useVmDb(): Pair<Boolean, Boolean> {
        return Pair(false, true)
    }

    /**
     * Scoped to the host activity, so the category list is shared with other fragments of that
     * activity.
     */
    private val mainVM: MainViewModel by activityViewModels()
    override fun initView() {

    }

    override fun initData() {
        mainVM.creationCategoryList.observe(viewLifecycleOwner) { cList ->
            if (!cList.isNullOrEmpty()) {
                mBinding.tabLayout.initCategoryTabAndVp(
                    mBinding.viewPager,
                    cList,
                    object : FragmentStateAdapter(this) {
                        override fun getItemCount() = cList.size

                        override fun createFragment(position: Int): Fragment {
                            return StudyChildFragment.newInstance(cList[position].id)
                        }
                    }
                )
            }
        }
        // A new category request is made each time initData runs, after the observer is attached.
        mainVM.getStudyCategory()
    }

    override fun getDataBindingConfig(): DataBindingConfig {
        return DataBindingConfig(R.layout.fragment_study)
            .addBindingParam(BR.clickProxy, ClickProxy())
    }

    inner class ClickProxy {

        fun toSearch() {
            val pairs = arrayOf(
                "searchType" to 2
            )
            SearchActivity::class.startKtxActivity(*pairs)
        }

    }
}
