/*
 * Immutable value holding a title string and a boolean sel flag.
 */
package com.norbevex.basal.model

data class GuideCheckBean(val title: String,
                          val sel: Boolean)
