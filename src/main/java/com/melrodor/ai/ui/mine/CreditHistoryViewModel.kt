/*
 * Pages through the credit history with BasePageViewModel and loads the balance into coinResult.
 * Both calls send failures to loadErrorValue as code and message joined by a comma; for example,
 * 500 and "timeout" become "500,timeout".
 */
package com.melrodor.ai.ui.mine

import com.norbevex.basal.base.BasePageViewModel
import com.norbevex.basal.base.request
import com.norbevex.basal.model.CoinBean
import com.norbevex.basal.model.CreditBean
import com.norbevex.basal.reform.State

class CreditHistoryViewModel : BasePageViewModel<CreditBean>() {

    //    积分余额
    val coinResult = State<CoinBean>()

    /**
     * True requests the first page again, and false requests the next page.
     */
    fun getMyCreditHistory(refresh: Boolean) {
        request(
            { baseRequest.getMyCreditHistory(getNewPageIdx(refresh)) },
            { analysisData(it) },
            {
                loadErrorValue("${it.errCode},${it.errorMsg}")
                // Only the history failure also sets successLoadData to true; a balance failure
                // leaves it alone.
                successLoadData.set(true)
            }
        )
    }

    fun getUserCoin() {
        request(
            { baseRequest.getUserCoin() },
            { coinResult.set(it) },
            { loadErrorValue("${it.errCode},${it.errorMsg}") })
    }
}
