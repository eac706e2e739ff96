/*
 * Immutable id and title with three flags; equality compares all five fields.
 */
package com.norbevex.basal.model

data class GuideLvBean(
    val id: Int,

    val title: String,

    val sel: Boolean,

    val isBefore: Boolean,

    val isBeforeSel: Boolean
)
