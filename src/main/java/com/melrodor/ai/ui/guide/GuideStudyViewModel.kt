/*
 * Adds guideList to GuideViewModel, filled by requestGuideList. submitSingleGuide sends the item
 * picked for one guide entry; its reply is discarded, and neither call passes an error handler
 * here.
 */
package com.melrodor.ai.ui.guide

import com.norbevex.basal.base.request
import com.norbevex.basal.model.GuideBean
import com.norbevex.basal.reform.State

class GuideStudyViewModel : GuideViewModel() {

    //    个性化设置问题
    val guideList = State<List<GuideBean>>()

    fun requestGuideList() {
        request({ baseRequest.getGuideList() }, { guideList.set(it) })
    }

    fun submitSingleGuide(guideId: Int, itemId: Int) {
        request({ baseRequest.submitGuideContent(guideId, itemId) }, {})
    }
}
