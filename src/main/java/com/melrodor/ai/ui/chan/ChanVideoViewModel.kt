/*
 * Holds state for the video screen.
 */
package com.melrodor.ai.ui.chan

import androidx.lifecycle.MutableLiveData
import com.norbevex.basal.base.BaseViewModel
import com.norbevex.basal.base.request
import com.norbevex.basal.model.ChanSampleVideoBean
import com.norbevex.basal.model.TaskStatusBean
import com.norbevex.basal.reform.State

class ChanVideoViewModel : BaseViewModel() {

    // 0 样片 1 作品
    val type = State<Int>()

    val sampleBean = State<ChanSampleVideoBean>()

    /**
     * Starts as an empty string until a task is set.
     */
    val taskNo = State("")

    val statusResult = MutableLiveData<TaskStatusBean>()

    /**
     * Success posts to statusResult, and failures go to loadErrorValue as "code,message".
     */
    fun getTaskStatus() {
        request({ baseRequest.getTaskStatus() }, { statusResult.value = it }, { loadErrorValue("${it.errCode},${it.errorMsg}") })
    }
}
