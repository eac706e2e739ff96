/*
 * A mutable record of a local audio file, its remote path and its text content, with the duration
 * formatted through DurationFormat.
 */
package com.norbevex.basal.model

import com.norbevex.basal.utils.DurationFormat

data class AudioLocalBean(
    var name: String,
    var duration: Long,
    var path: String,
    var ossPath: String,
    var content: String
) {

    fun emptyContent() = content.isEmpty()

    fun getFormatDuration(): String = DurationFormat.format(duration)
}
