package com.melrodor.ai.ui.guide

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.widget.TextView

/**
 * Types the text out character by character over `duration` ms, then calls onEnd.
 */
fun TextView.animateText(text: String, duration: Long, onEnd: () -> Unit) {
    ValueAnimator.ofInt(0, text.length).apply {
        this.duration = duration
        addUpdateListener { setText(text.substring(0, it.animatedValue as Int)) }
        addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                onEnd()
            }
        })
        start()
    }
}
