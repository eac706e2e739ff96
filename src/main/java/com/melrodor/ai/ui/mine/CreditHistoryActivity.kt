package com.melrodor.ai.ui.mine

import listener.ListHelper
import com.calleza.ai.R
import com.calleza.ai.databinding.ActivityCreditHistoryBinding
import com.melrodor.ai.adapter.CreditHistoryAdapter
import com.melrodor.ai.base.BaseActivity
import com.norbevex.basal.base.DataBindingConfig
import com.norbevex.basal.reform.showToast
import binding.BindingIds
import refresh.RefreshLayout

class CreditHistoryActivity: BaseActivity<CreditHistoryViewModel, ActivityCreditHistoryBinding>() {
    inner class ClickProxy {
        fun back() {
            finish()
        }
    }

    override fun getDataBindingConfig(): DataBindingConfig {
        // The layout gets the view model, the click proxy, the refresh listener and the adapter as
        // binding variables.
        return DataBindingConfig(R.layout.activity_credit_history, BindingIds.viewModel, getMViewModel())
            .addBindingParam(BindingIds.click, ClickProxy())
            .addBindingParam(BindingIds.refreshListener, object : ListHelper {
                // Load-more passes false and pull-to-refresh passes true; the initial load in
                // initData uses true as well.
                override fun onLoadMore(refreshLayout: RefreshLayout) {
                    getMViewModel().getMyCreditHistory(false)
                }

                override fun onRefresh(refreshLayout: RefreshLayout) {
                    getMViewModel().getMyCreditHistory(true)
                }

            })
            .addBindingParam(BindingIds.adapter, CreditHistoryAdapter(getMActivity()))
    }
    override fun initData() {
        // Every loadState emission is shown as a toast with its errMessage. Exceptions while
        // showing it are printed and dropped.
        getMViewModel().loadState.observe(this) { state ->
            try {
                showToast(this@CreditHistoryActivity, state.errMessage)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        // History and coin balance are requested together when the screen opens.
        getMViewModel().getMyCreditHistory(true)
        getMViewModel().getUserCoin()
    }

    override fun initView() {
        getMBinding()
    }
}
