/*
 * Pages the creation task list: a refresh asks for page 1, a load more for the page after the last
 * one that arrived.
 */
package com.melrodor.ai.ui.creation

import com.norbevex.basal.base.BasePageViewModel
import com.norbevex.basal.base.request
import com.norbevex.basal.model.CreationWorksBean

class CreationWorksViewModel : BasePageViewModel<CreationWorksBean>() {

    fun getCreationTaskList(refresh: Boolean) {
        request(
            { baseRequest.getCreationTaskList(getNewPageIdx(refresh)) },
            { analysisData(it) },
            {
                loadErrorValue("${it.errCode},${it.errorMsg}")
                // Set on failure too, so the refresh view still finishes.
                successLoadData.set(true)
            }
        )
    }
}
