package com.norbevex.basal.base

import com.norbevex.basal.model.ApiPagerResponse
import com.norbevex.basal.reform.State

/**
 * A view model whose screen shows a paged list: layouts bind pageList to their adapter and finish
 * the refresh view when successLoadData turns true.
 */
open class BasePageViewModel<T> : BaseViewModel() {

    private var pageIdx = 1

    // The page asked for; pageIdx moves to it only when it arrives, so a failed page is asked again.
    private var requestedIdx = 1

    val pageList = State<List<T>>(emptyList())

    val successLoadData = State(false)

    val isRefresh = State(true)

    val noMoreData = State(false)

    fun getNewPageIdx(isRefresh: Boolean): Int {
        requestedIdx = if (isRefresh) 1 else pageIdx + 1
        this.isRefresh.set(isRefresh)
        successLoadData.set(false)
        return requestedIdx
    }

    fun analysisData(resp: ApiPagerResponse<T>) {
        pageIdx = requestedIdx
        pageList.set(if (isRefresh.notN) ArrayList(resp.data) else pageList.notN + resp.data)
        noMoreData.set(resp.data.isEmpty())
        successLoadData.set(true)
    }
}
