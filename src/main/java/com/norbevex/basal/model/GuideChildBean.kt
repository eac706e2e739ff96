/*
 * Immutable value pairing an integer id with a title string.
 */
package com.norbevex.basal.model

data class GuideChildBean(
    val id: Int,

    val title: String
)
