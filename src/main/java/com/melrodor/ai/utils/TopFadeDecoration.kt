/*
 * Makes list rows fade toward the top edge by drawing them into an offscreen layer and then
 * erasing that layer's top strip with a gradient.
 */
package com.melrodor.ai.utils

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.Shader
import androidx.recyclerview.widget.RecyclerView

/**
 * Fades the rows out over the top fadeHeight pixels of the list.
 */
class TopFadeDecoration(private val fadeHeight: Int) : RecyclerView.ItemDecoration() {

    private val paint = Paint().apply { xfermode = PorterDuffXfermode(PorterDuff.Mode.DST_OUT) }
    private var layer = 0

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        // RecyclerView draws the rows between onDraw and onDrawOver, so the rows land in this
        // layer.
        layer = c.saveLayer(0f, 0f, parent.width.toFloat(), parent.height.toFloat(), null)
    }

    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        // Black at y=0 has full alpha, so DST_OUT erases the rows fully there, while transparent
        // at fadeHeight erases nothing; with fadeHeight 100, a row at y=50 keeps about half its
        // alpha.
        paint.shader = LinearGradient(0f, 0f, 0f, fadeHeight.toFloat(), Color.BLACK, Color.TRANSPARENT, Shader.TileMode.CLAMP)
        c.drawRect(0f, 0f, parent.width.toFloat(), fadeHeight.toFloat(), paint)
        c.restoreToCount(layer)
    }
}
