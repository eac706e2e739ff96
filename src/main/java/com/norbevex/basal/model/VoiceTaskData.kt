/*
 * Voice task settings: dubber, music, background volume, text, rate, pitch, volume and emotion
 * ids.
 */
package com.norbevex.basal.model

data class VoiceTaskData(
    val dubberId: Int,
    val musicId: Int,
    val bgmVolume: Int,
    val text: String,
    val rate: Int,
    val pitch: Int,
    val volume: Int,
    val emotionId: Int
)
