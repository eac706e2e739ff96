/*
 * A guide entry with an id, a title, an optional description and a list of child items.
 */
package com.norbevex.basal.model

data class GuideBean(
    val id: Int = 0,
    val title: String = "",
    val desc: String? = null,
    val items: List<GuideChildBean> = emptyList()
)
