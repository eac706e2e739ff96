package com.melrodor.ai.ui.mine

import com.kunminx.architecture.domain.message.MutableResult
import com.norbevex.basal.base.BasePageViewModel
import com.norbevex.basal.base.request
import com.norbevex.basal.model.CoinBean
import com.norbevex.basal.model.SentenceBean
import com.norbevex.basal.reform.State

/**
 * Runs requests through the base helper. Deleting sets delResult to true on success. Loading a
 * page hands the result to analysisData. Both report failures through loadErrorValue as
 * "code,message".
 */
class SentenceCollectViewModel : BasePageViewModel<SentenceBean>() {

    val coinResult = State<CoinBean>()
    val delResult = MutableResult<Boolean>()

    fun delSentence(taskNo:String){
        request(
            { baseRequest.delSentence(taskNo) },
            { delResult.value = true },
            { loadErrorValue("${it.errCode},${it.errorMsg}")})
    }

    fun getSentenceCollectList(refresh: Boolean){
        request(
            {baseRequest.getSentenceCollectList(getNewPageIdx(refresh))},
            {
                analysisData(it) },
            {
                loadErrorValue("${it.errCode},${it.errorMsg}")
                // successLoadData is set to true on the failure path as well.
                successLoadData.set(true)
            }
        )
    }
}
