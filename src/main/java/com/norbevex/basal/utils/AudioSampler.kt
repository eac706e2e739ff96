package com.norbevex.basal.utils

/**
 * Microphone sampler of the speech screens. The speech engine records by itself here
 * (recorder_data_source_type "Recorder"), so a screen only releases it when it is destroyed.
 */
class AudioSampler {
    fun release() {
    }
}
