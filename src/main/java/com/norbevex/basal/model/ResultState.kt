package com.norbevex.basal.model

/**
 * Result state: data on success, or null data with a failed status.
 */
class ResultState<T>(val data: T?, val status: ResponseStatus) {

    constructor(data: T?) : this(data, ResponseStatus(true, ""))

    /**
     * Result callback.
     */
    interface ResultCallback<T> {
        fun onResult(state: ResultState<T>)
    }
}
