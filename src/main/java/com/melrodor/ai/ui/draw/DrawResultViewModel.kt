/*
 * Loads one draw task's details into taskDetails.
 */
package com.melrodor.ai.ui.draw

import com.norbevex.basal.base.BaseViewModel
import com.norbevex.basal.base.request
import com.norbevex.basal.model.DrawTaskDetailsBean
import com.norbevex.basal.reform.State

class DrawResultViewModel : BaseViewModel() {

    val taskDetails = State<DrawTaskDetailsBean>()

    fun getDrawTaskDetails(taskNo: String) {
        // Success sets taskDetails; failures go to loadErrorValue as "code,message".
        request(
            { baseRequest.getDrawTaskDetails(taskNo) },
            { taskDetails.set(it) },
            { loadErrorValue("${it.errCode},${it.errorMsg}") }
        )
    }
}
