/*
 * Shows the credit history as a paged list with pull-to-refresh, and the current balance in the
 * title bar. Data binding gives the layout the view model, a back handler, the refresh listener
 * and a new adapter. The listener calls getMyCreditHistory with true on refresh and false on
 * load-more. initData attaches both observers before it sends the two requests.
 */
package com.melrodor.ai.ui.mine

import android.widget.TextView
import androidx.databinding.Observable
import listener.ListHelper
import com.calleza.ai.R
import com.calleza.ai.databinding.ActivityCreditHistoryBinding
import com.melrodor.ai.adapter.CreditHistoryAdapter
import com.melrodor.ai.base.BaseActivity
import com.norbevex.basal.base.DataBindingConfig
import com.norbevex.basal.reform.showToast
import bindings.BR
import layout.RefreshContainer

class CreditHistoryActivity: BaseActivity<CreditHistoryViewModel, ActivityCreditHistoryBinding>() {
    inner class ClickProxy {
        fun back() {
            finish()
        }
    }

    override fun getDataBindingConfig(): DataBindingConfig {
        return DataBindingConfig(R.layout.activity_credit_history, BR.viewModel, mViewModel)
            .addBindingParam(BR.click, ClickProxy())
            .addBindingParam(BR.refreshListener, object : ListHelper {
                override fun onLoadMore(refreshLayout: RefreshContainer) {
                    mViewModel.getMyCreditHistory(false)
                }

                override fun onRefresh(refreshLayout: RefreshContainer) {
                    mViewModel.getMyCreditHistory(true)
                }

            })
            .addBindingParam(BR.adapter, CreditHistoryAdapter(mActivity))
    }
    override fun initData() {
        mViewModel.loadState.observe(this) { state ->
            try {
                // Every load-state change shows its errMessage as a toast. An exception from
                // showing it is printed and swallowed.
                showToast(this@CreditHistoryActivity, state.errMessage)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        // The coin balance shows in the title bar once it arrives.
        mViewModel.coinResult.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                // A null result or a null credit shows 0, as in 积分余额：0.
                findViewById<TextView>(R.id.tvCoin)?.text = "积分余额：${mViewModel.coinResult.get()?.credit ?: 0}"
            }
        })
        // These requests run after the callbacks are attached, because an ObservableField callback
        // sees only changes made after it is registered.
        mViewModel.getMyCreditHistory(true)
        mViewModel.getUserCoin()
    }

    override fun initView() {
    }
}
