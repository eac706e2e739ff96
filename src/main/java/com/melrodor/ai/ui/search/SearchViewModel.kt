/*
 * Runs one keyword search against the list chosen by type and posts the reply's data list to the
 * LiveData for that kind. noData and searchLoaded are not changed here.
 */
package com.melrodor.ai.ui.search

import androidx.lifecycle.MutableLiveData
import com.norbevex.basal.base.BaseViewModel
import com.norbevex.basal.base.request
import com.norbevex.basal.model.AIStudyListBean
import com.norbevex.basal.model.CreationListBean
import com.norbevex.basal.model.DigitalListBean
import com.norbevex.basal.reform.State

class SearchViewModel : BaseViewModel() {

    //    0 创作 1 数字人 2 老师
    val type = State(0)

    val noData = State(false)

    val searchLoaded = State(false)

    val creationResult = MutableLiveData<List<CreationListBean>>()

    val digitalResult = MutableLiveData<List<DigitalListBean>>()

    val chatResult = MutableLiveData<List<AIStudyListBean>>()

    fun searchList(key: String) {
        // Only 0 and 1 are matched; every other type, such as 2, searches the AI study list by
        // keyword.
        when (type.notN) {
            0 -> request({ baseRequest.searchCreationList(key) }, { creationResult.value = it.data })
            1 -> request({ baseRequest.searchDigitalList(key) }, { digitalResult.value = it.data })
            else -> request({ baseRequest.getAIStudyList(keyword = key) }, { chatResult.value = it.data })
        }
    }
}
