package tb

import com.norbevex.basal.model.ResponseStatus

/**
 * Result state: data on success, or null data with a failed status.
 */
class a<T>(val data: T?, val status: ResponseStatus) {

    constructor(data: T?) : this(data, ResponseStatus(true, ""))

    /**
     * Result callback.
     */
    interface a_2<T> {
        fun a(state: a<T>)
    }
}
