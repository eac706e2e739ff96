package com.melrodor.ai.utils

import android.view.View

/**
 * Show/hide animations; end runs when the animation has finished.
 */
object AnimationUtils {

    /** Fades the view in, or out and then removes it from the layout (GONE). */
    fun animateView(view: View, show: Boolean, duration: Long, end: (() -> Unit)? = null) {
        fade(view, show, duration, View.GONE, end)
    }

    /** Fades the view in, or out while it keeps its place (INVISIBLE). */
    fun starAlphaAnime(view: View, show: Boolean, duration: Long, end: (() -> Unit)? = null) {
        fade(view, show, duration, View.INVISIBLE, end)
    }

    /** Slides the view up into place while fading in, or up and away while fading out. */
    fun playTranslateAlphaAnimation(view: View, show: Boolean, duration: Long = 300, end: (() -> Unit)? = null) {
        val distance = view.resources.displayMetrics.density * 40
        view.translationY = if (show) distance else 0f
        view.animate().translationY(if (show) 0f else -distance).setDuration(duration)
        fade(view, show, duration, View.INVISIBLE, end)
    }

    private fun fade(view: View, show: Boolean, duration: Long, hiddenVisibility: Int, end: (() -> Unit)?) {
        if (show) {
            view.alpha = 0f
            view.visibility = View.VISIBLE
        }
        view.animate().alpha(if (show) 1f else 0f).setDuration(duration).withEndAction {
            if (!show) view.visibility = hiddenVisibility
            end?.invoke()
        }
    }
}
