/*
 * Sends feedback content and contact. Success posts true on submitResult, and failure passes
 * errCode and errorMsg, joined by a comma, to loadErrorValue.
 */
package com.melrodor.ai.ui.mine

import com.kunminx.architecture.domain.message.MutableResult
import com.norbevex.basal.base.BaseViewModel
import com.norbevex.basal.base.request

class FeedbackViewModel : BaseViewModel() {

    val submitResult = MutableResult<Boolean>()

    fun submitFeedback(content: String, contact: String) {
        request({ baseRequest.submitFeedback(content, contact) }, { submitResult.value = true },
            { loadErrorValue("${it.errCode},${it.errorMsg}") })
    }
}
