/*
 * Loads recommended entries page by page for TeacherActivity. On a refresh, it adjusts the first
 * page before passing each response to analysisData.
 */
package com.melrodor.ai.ui.home

import com.norbevex.basal.base.BasePageViewModel
import com.norbevex.basal.base.request
import com.norbevex.basal.model.AIStudyListBean

class TeacherViewModel : BasePageViewModel<AIStudyListBean>() {

    fun getAIStudyList(isRefresh: Boolean) {
        request({
            baseRequest.getAIStudyList(recommend = 1, pageIdx = getNewPageIdx(isRefresh))
        }, {
            it.data.toMutableList().apply {
                // Repeat the first entry at the top of the first page
                if (isRefresh && isNotEmpty()) {
                    // A first page [A, B] becomes [A copy, A, B]. An empty page is left as it is.
                    add(0, get(0).copy())
                    // Replaces the contents of the response in place, so analysisData receives the
                    // list with the repeated entry.
                    it.data.clear()
                    it.data.addAll(this)
                }
            }

            analysisData(it)
        }, {
            successLoadData.set(true)
        })
    }
}
