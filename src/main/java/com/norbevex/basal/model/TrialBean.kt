/*
 * Immutable trial entry holding two question and answer text variants, a cover and two video
 * strings.
 */
package com.norbevex.basal.model

import com.google.gson.annotations.SerializedName

/**
 * Gson fills otherVideo from the JSON key "m3u8" because the property name differs from that key.
 */
data class TrialBean(val id: Int, val questionZH: String, val questionEN: String,
                           val answerZH: String, val answerEN: String,
                           val cover:String, val video:String, @SerializedName("m3u8") val otherVideo:String)
