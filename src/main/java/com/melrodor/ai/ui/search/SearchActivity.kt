/*
 * A search screen that shows past queries as tappable rows, sends a query to SearchViewModel and
 * lists the results in one of three adapters chosen by the "searchType" intent extra. In initView,
 * the history list is read from mmkv under "searchList", its rows are built and the result list's
 * layout and adapter are picked. ClickProxy is bound to the layout as "click". Its searchResult
 * reads the input field, starts the search and puts a new query at the front of both the list and
 * historyLayout. The initData observers feed each result LiveData into its adapter, and onDestroy
 * writes the list back to mmkv.
 */
package com.melrodor.ai.ui.search

import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager

import com.calleza.ai.R
import com.calleza.ai.databinding.ActivitySearchBinding
import com.melrodor.ai.adapter.CreationChildAdapter
import com.melrodor.ai.adapter.DigitalChildAdapter
import com.melrodor.ai.adapter.StudyChildAdapter
import com.melrodor.ai.base.BaseActivity
import com.melrodor.ai.ui.creation.CreationDetailsActivity
import com.melrodor.ai.ui.digital.DigitalChatActivity
import com.melrodor.ai.ui.home.TeacherTextChatActivity
import com.melrodor.ai.ui.vip.VipVideoActivity
import com.norbevex.basal.base.DataBindingConfig
import com.norbevex.basal.utils.GsonUtil

import bindings.BR

class SearchActivity : BaseActivity<SearchViewModel, ActivitySearchBinding>() {

    /**
     * Holds the saved queries in the same order as the child views of historyLayout, so index i of
     * the list matches child i of the layout; every add and clear changes both together.
     */
    private val list = arrayListOf<String>()


    /**
     * Binds the view model as "vm" and a ClickProxy as "click", so the layout can call
     * removeHistory, searchResult and back.
     */
    override fun getDataBindingConfig(): DataBindingConfig {
        return DataBindingConfig(R.layout.activity_search, BR.vm, mViewModel)
            .addBindingParam(BR.click,ClickProxy())
    }


    private val creationAdapter by lazy {
        CreationChildAdapter(mActivity, 1).apply {

            // Opens the detail screen with the tapped item's id and title.
            setOnItemClickListener { v, creationBean, position ->
                routeTo<CreationDetailsActivity>(
                    "cid" to creationBean.id,
                    "title" to creationBean.title,
                )
            }
        }

    }

    private val digitalAdapter by lazy {
        DigitalChildAdapter(mActivity).apply {
            // Registers btn_chat for child clicks so the listener below receives it; any other
            // child view falls through the when and does nothing.
            addChildClickViewIds(R.id.btn_chat)
            setOnItemClidListener { adapter, view, itemBean, position ->
                when(view.id){
                    R.id.btn_chat ->{
                        routeTo<DigitalChatActivity>(
                            "digitalBean" to itemBean
                        )
                    }
                }
            }
        }
    }

    private val childAdapter by lazy {
        StudyChildAdapter(mActivity, 1).apply {
            // Non-VIP users go to VipVideoActivity instead of the chat.
            setOnItemClickListener { v, teacher, position ->
                if (isVip()) {
                    routeTo<TeacherTextChatActivity>(
                        "teacherId" to teacher.id
                    )
                } else {
                    routeTo<VipVideoActivity>()
                }

            }
        }
    }

    override fun initData() {
        mViewModel.creationResult.observe(this) {
           // Each observer overwrites noData, so the result that arrives last decides it; a null
           // or empty list sets it to true.
           mViewModel.noData.set( it.isNullOrEmpty())
            creationAdapter.submitList(it)
        }

        mViewModel.digitalResult.observe(this) {
            mViewModel.noData.set( it.isNullOrEmpty())
            digitalAdapter.submitList(it)
        }

        mViewModel.chatResult.observe(this) {
            mViewModel.noData.set( it.isNullOrEmpty())
            childAdapter.submitList(it)
        }


    }

    override fun initView() {

        // Parsing is skipped when nothing is stored, or after removeHistory has written an empty
        // value.
        mmkv.decodeString("searchList", "")?.apply {
            if (isNotEmpty()) {
                list.addAll(GsonUtil.jsonToList(this, String::class.java))
            }
        }

        // A missing extra gives type 0, the creation grid.
        mViewModel.type.set(intent.getIntExtra("searchType",0))

        mBinding.run {

            list.forEach {

                val view = LayoutInflater.from(this@SearchActivity)
                    .inflate(R.layout.item_search_history, mBinding.historyLayout, false)
                val historyTv = view.findViewById<TextView>(R.id.tv_history)!!
                historyTv.text = it
                view.findViewById<View>(R.id.tv_history)!!.setOnClickListener {
                    mBinding.etSearch.setText(historyTv.text.toString())
                    // Creating a new ClickProxy is fine here, because the inner class keeps no
                    // state of its own and only uses the activity's fields.
                    ClickProxy().searchResult()
                }
                historyLayout.addView(view)


            }


            etSearch.setOnEditorActionListener { _, actionId, event -> //如果是软键盘中的回车键被点击了，或者，点击了手机键盘中的搜索键
                if (actionId == EditorInfo.IME_NULL || actionId == EditorInfo.IME_ACTION_SEARCH || event?.keyCode == KeyEvent.KEYCODE_ENTER
                ) { //点击操作都处理
                    ClickProxy().searchResult()
                }
                // Returning false leaves the editor action unconsumed, so the default handling
                // still runs after the search.
                false
            }

            // Type 0 shows a two-column creation grid, 1 shows the digital list, and any other
            // value shows the study list.
            if(mViewModel.type.getNotN() ==0){
                rvResult.layoutManager = GridLayoutManager(this@SearchActivity, 2)
                rvResult.adapter = creationAdapter
            }else if(mViewModel.type.getNotN() ==1){
                rvResult.layoutManager = LinearLayoutManager(this@SearchActivity)
                rvResult.adapter = digitalAdapter
            }else{
                rvResult.layoutManager = LinearLayoutManager(this@SearchActivity)
                rvResult.adapter = childAdapter
            }




        }

    }

    override fun onDestroy() {
        // History is saved only here and in removeHistory, so queries added in this session reach
        // mmkv when the activity is destroyed.
        mmkv.encode("searchList", GsonUtil.GsonString(list))
        super.onDestroy()
    }

    /**
     * 搜索相关代理类。
     */
    inner class ClickProxy {


        /**
         * 删除历史记录。
         */
        fun removeHistory() {
            // Clears the stored value, the list and the rows, keeping all three in step.
            mmkv.encode("searchList", "")
            list.clear()
            mBinding.historyLayout.removeAllViews()

        }

        /**
         * 搜索结果。
         */
        fun searchResult() {


            // Trimmed first, so a query made only of whitespace counts as empty and sets
            // searchLoaded to false.
            var searchKey = mBinding.etSearch.text.trim().toString()

            if (searchKey.isNotEmpty()) {
                mViewModel.searchLoaded.set(true)
                mViewModel.searchList(searchKey)
                // A repeated query is neither added again nor moved; searching "cat" twice leaves
                // one row in its first position.
                if (!list.contains(searchKey)) {
                    list.add(0, searchKey)
                    // 创建每个历史记录View
                    val view = LayoutInflater.from(this@SearchActivity)
                        .inflate(R.layout.item_search_history, mBinding.historyLayout, false)
                    val historyTv = view.findViewById<TextView>(R.id.tv_history)!!
                    historyTv.text = searchKey
                    view.findViewById<View>(R.id.tv_history)!!.setOnClickListener {
                        mBinding.etSearch.setText(historyTv.text.toString())
                        ClickProxy().searchResult()
                    }
                    // Inserted at index 0 to match list.add(0, …) above.
                    mBinding.historyLayout.addView(view, 0)
                }
            } else {
                mViewModel.searchLoaded.set(false)
            }
        }

        fun back() {
            finish()
        }

    }
}
