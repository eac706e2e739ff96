/*
 * Immutable topic record holding an id, a title, two question texts and the sel flag.
 */
package com.norbevex.basal.model

data class TopicBean(val id: Int, val title: String, val questionEN: String, val questionZH: String, val sel: Boolean)
