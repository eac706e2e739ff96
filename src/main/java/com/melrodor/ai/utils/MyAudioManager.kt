package com.melrodor.ai.utils

import android.media.MediaPlayer
import android.media.PlaybackParams
import android.os.Build
import com.norbevex.basal.utils.MMKVUtils

/**
 * One MediaPlayer for short audio clips played from a URL; starting a clip stops the one before.
 * Each clip plays at the chat settings' stored volume (0-100) and speed (a factor).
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
            player.setOnPreparedListener {
                val volume = (MMKVUtils.decodeString("audioVolume").toFloatOrNull() ?: 100f) / 100f
                it.setVolume(volume, volume)
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    it.playbackParams = PlaybackParams().setSpeed(MMKVUtils.decodeString("audioSpeed").toFloatOrNull() ?: 1f)
                }
                it.start()
            }
            player.prepareAsync()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun stopAudio() {
        mediaPlayer?.reset()
    }
}
