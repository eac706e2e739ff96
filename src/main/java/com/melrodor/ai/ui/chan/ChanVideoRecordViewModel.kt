/*
 * Backs the paged list of video tasks and related actions.
 */
package com.melrodor.ai.ui.chan

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.norbevex.basal.base.BasePageViewModel
import com.norbevex.basal.base.request
import com.norbevex.basal.model.ApiResponse
import com.norbevex.basal.model.ChanTaskDetailsBean
import com.norbevex.basal.model.CoinVipStatusBean
import com.norbevex.basal.model.TaskStatusBean
import com.norbevex.basal.reform.State
import com.norbevex.basal.utils.MMKVUtils
import kotlinx.coroutines.launch

class ChanVideoRecordViewModel : BasePageViewModel<ChanTaskDetailsBean>() {

    val statusResult = MutableLiveData<TaskStatusBean>()

    val coinVipStatus = State<CoinVipStatusBean>()

    // 删除、重命名的结果：整个响应（isSuccess / code / message）
    val delResult = MutableLiveData<ApiResponse<Any>>()

    val updateResult = MutableLiveData<ApiResponse<Any>>()

    /**
     * refresh true asks getNewPageIdx for the first page, and false for the next one. Results go
     * to analysisData.
     */
    fun getChanTaskList(refresh: Boolean) {
        request(
            { baseRequest.getChanTaskList(getNewPageIdx(refresh)) },
            { analysisData(it) },
            {
                // Errors are reported as "code,message", and successLoadData is set to true on
                // this failure path too.
                loadErrorValue("${it.errCode},${it.errorMsg}")
                successLoadData.set(true)
            })
    }

    /**
     * This request has no error handler.
     */
    fun getCoinTypeVipStatus() {
        request({ baseRequest.getCoinTypeVipStatus() }, {
            coinVipStatus.set(it)
            // isCoinVip() reads it
            MMKVUtils.encode("coinVip", it.isVip)
        })
    }

    fun getTaskStatus() {
        request({ baseRequest.getTaskStatus() }, { statusResult.value = it }, { loadErrorValue("${it.errCode},${it.errorMsg}") })
    }

    fun updateChanVideoTitle(taskNo: String, title: String) {
        viewModelScope.launch {
            try {
                // A null response leaves updateResult unchanged, so no observer fires.
                baseRequest.updateChanVideoTitle(taskNo, title)?.let { updateResult.value = it }
            } catch (e: Exception) {
                // A thrown exception is reported with code -1, for example "-1,timeout", instead
                // of propagating.
                loadErrorValue("-1,${e.message}")
            }
        }
    }

    fun deleteChanVideo(taskNo: String) {
        viewModelScope.launch {
            try {
                // Mirrors updateChanVideoTitle: a null response is ignored, and failures become
                // "-1,message".
                baseRequest.deleteChanVideo(taskNo)?.let { delResult.value = it }
            } catch (e: Exception) {
                loadErrorValue("-1,${e.message}")
            }
        }
    }
}
