package com.norbevex.basal.base

import android.os.Looper
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.norbevex.basal.http.BaseRequest
import com.norbevex.basal.model.ApiResponse
import kotlinx.coroutines.launch

/** What a screen shows when a request of its view model fails. */
class LoadState(val errMessage: String)

/** A failed request: the server's code and message, or -1 and the exception's message. */
class AppException(val errCode: Int, val errorMsg: String) : Exception(errorMsg)

open class BaseViewModel : ViewModel() {

    val baseRequest: BaseRequest get() = BaseRequest.getInstance()

    val loadState = MutableLiveData<LoadState>()

    fun loadErrorValue(msg: String) {
        if (Looper.myLooper() == Looper.getMainLooper()) loadState.value = LoadState(msg)
        else loadState.postValue(LoadState(msg))
    }
}

/**
 * Runs one backend call in the view model's scope, after `delay` ms: a success answer hands its
 * data to onSuccess, any other answer or an exception reaches onFailure.
 */
fun <T> BaseViewModel.request(
    request: suspend () -> ApiResponse<T>?,
    onSuccess: (T) -> Unit,
    onFailure: (AppException) -> Unit = {},
    delay: Long = 0
) {
    viewModelScope.launch {
        val response = try {
            if (delay > 0) kotlinx.coroutines.delay(delay)
            request()
        } catch (e: Exception) {
            onFailure(AppException(-1, e.message ?: e.toString()))
            return@launch
        }
        if (response == null) {
            onFailure(AppException(-1, "empty response"))
        } else if (response.isSuccess()) {
            @Suppress("UNCHECKED_CAST")
            onSuccess(response.data as T)
        } else {
            onFailure(AppException(response.code, response.message ?: ""))
        }
    }
}
