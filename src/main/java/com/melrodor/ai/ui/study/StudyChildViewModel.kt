/*
 * Requests one page of study items for categoryId, taking the page index from
 * getNewPageIdx(refresh). Results go to analysisData, and the third callback sets successLoadData
 * to true.
 */
package com.melrodor.ai.ui.study

import com.norbevex.basal.base.BasePageViewModel
import com.norbevex.basal.base.request
import com.norbevex.basal.model.AIStudyListBean
import com.norbevex.basal.reform.State

class StudyChildViewModel : BasePageViewModel<AIStudyListBean>() {
    val categoryId = State(-1)
    fun getAIStudyList(refresh: Boolean) {
        request({
            baseRequest.getAIStudyList(
                categoryId = categoryId.notN,
                pageIdx = getNewPageIdx(refresh)
            )
        }, {
            analysisData(it)
        }, {
            successLoadData.set(true)
        })
    }
}
