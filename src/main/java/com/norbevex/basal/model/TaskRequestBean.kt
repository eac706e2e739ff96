/*
 * A task request with scale, style and artist ids, a description and a uImage string.
 */
package com.norbevex.basal.model

data class TaskRequestBean(val scaleId: Int, val styleId: Int, val artistId: Int, val description: String, val uImage: String)
