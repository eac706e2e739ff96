/*
 * Pages the picture- or text-to-video task list, whichever isTxtToVideo names when each request
 * runs.
 */
package com.melrodor.ai.ui.video

import com.norbevex.basal.base.BasePageViewModel
import com.norbevex.basal.base.request
import com.norbevex.basal.model.VideoTaskDetailsBean

class VideoWorksViewModel : BasePageViewModel<VideoTaskDetailsBean>() {

    /** false lists the picture-to-video tasks, true the text-to-video tasks. */
    var isTxtToVideo = false

    fun getVideoTaskList(refresh: Boolean) {
        request(
            {
                val page = getNewPageIdx(refresh)
                // Both lists share pageIdx and pageList, so after isTxtToVideo changes, a load
                // more would append the other list's next page.
                if (isTxtToVideo) baseRequest.getTxtToVideoTaskList(page) else baseRequest.getPicToVideoTaskList(page)
            },
            { analysisData(it) },
            {
                loadErrorValue("${it.errCode},${it.errorMsg}")
                successLoadData.set(true)
            }
        )
    }
}
