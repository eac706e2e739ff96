/*
 * A creation list entry with an id and a title, defaulting to 0 and an empty string.
 */
package com.norbevex.basal.model

data class CreationListBean(val id: Int = 0, val title: String = "")
