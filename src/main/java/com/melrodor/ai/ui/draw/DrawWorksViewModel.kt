/*
 * Pages the drawing task list; a failed page is not counted, so the next load more asks for it
 * again.
 */
package com.melrodor.ai.ui.draw

import com.norbevex.basal.base.BasePageViewModel
import com.norbevex.basal.base.request
import com.norbevex.basal.model.DrawTaskDetailsBean

class DrawWorksViewModel : BasePageViewModel<DrawTaskDetailsBean>() {

    fun getDrawTaskList(refresh: Boolean) {
        request(
            { baseRequest.getDrawTaskList(getNewPageIdx(refresh)) },
            { analysisData(it) },
            {
                // Sent to loadState as "code,message".
                loadErrorValue("${it.errCode},${it.errorMsg}")
                successLoadData.set(true)
            }
        )
    }
}
