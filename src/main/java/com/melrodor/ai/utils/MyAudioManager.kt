package com.melrodor.ai.utils

import android.media.MediaPlayer

/**
 * One MediaPlayer for short audio clips played from a URL; starting a clip stops the one before.
 */
object MyAudioManager {

    private var mediaPlayer: MediaPlayer? = null

    fun getInstance(): MediaPlayer? {
        if (mediaPlayer == null) mediaPlayer = MediaPlayer()
        return mediaPlayer
    }

    fun startAsyncAudio(url: String?) {
        if (url.isNullOrEmpty()) return
        val player = getInstance() ?: return
        try {
            player.reset()
            player.setDataSource(url)
            player.setOnPreparedListener { it.start() }
            player.prepareAsync()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun stopAudio() {
        mediaPlayer?.reset()
    }
}
