/*
 * Mutable title, path, duration and two flags; formatDuration recomputes through DurationFormat on
 * each read, so it follows later duration changes.
 */
package com.norbevex.basal.model

import com.norbevex.basal.utils.DurationFormat

data class LocalMusicBean(
    var title: String,

    var path: String,

    var duration: Long,

    var sel: Boolean,

    var play: Boolean
) {
    // duration formatted for display
    val formatDuration
        get() = DurationFormat.format(duration)
}
