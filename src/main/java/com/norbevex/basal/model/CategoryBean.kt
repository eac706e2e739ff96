/*
 * A category with a numeric id and a title, defaulting to 0 and an empty string.
 */
package com.norbevex.basal.model

data class CategoryBean(val id: Int = 0, val title: String = "")
