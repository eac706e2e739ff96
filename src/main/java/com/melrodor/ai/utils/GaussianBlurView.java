/*
 * Replaces how RealtimeBlurView paints its blurred bitmap. The bitmap is stretched to the full
 * view size on an offscreen ARGB_8888 bitmap, clipped to a rounded rectangle when cornerRadius is
 * positive, and that bitmap is drawn onto the view. The overlay color is then painted over the
 * same shape, so it tints only the visible blur. setRadius takes the corner size in dp, stores it
 * in pixels and requests a redraw.
 */
package com.melrodor.ai.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.util.AttributeSet;

import com.github.mmin18.widget.RealtimeBlurView;
import com.norbevex.basal.utils.ScreenUtils;

public class GaussianBlurView extends RealtimeBlurView {

    /**
     * left and top stay 0 for both rects, and each draw refreshes only right and bottom: src to
     * the blurred bitmap's size, dst to the view's size.
     */
    public final Rect srcRect;
    public final Rect dstRect;
    public int cornerRadius = 0;
    public Paint paint;

    public GaussianBlurView(Context context, AttributeSet attrs) {
        super(context, attrs);
        srcRect = new Rect();
        dstRect = new Rect();
        paint = new Paint();
    }

    @Override
    public void drawBlurredBitmap(Canvas canvas, Bitmap bitmap, int overlayColor) {
        // When the bitmap is null, nothing is drawn at all, not even the overlay color.
        if (bitmap != null) {
            srcRect.right = bitmap.getWidth();
            srcRect.bottom = bitmap.getHeight();
            dstRect.right = getWidth();
            dstRect.bottom = getHeight();

            // 创建一个临时的 Bitmap 作为 Canvas 的画布
            Bitmap scaledBitmap = Bitmap.createBitmap(getWidth(), getHeight(), Bitmap.Config.ARGB_8888);
            Canvas scaledCanvas = new Canvas(scaledBitmap);

            if (cornerRadius > 0) {
                // 使用圆角矩形进行绘制

                Path path = new Path();
                path.addRoundRect(dstRect.left, dstRect.top, dstRect.right, dstRect.bottom,
                        cornerRadius, cornerRadius, Path.Direction.CW);
                // The clip is set before drawing, so pixels outside the rounded path stay
                // transparent in the offscreen bitmap.
                scaledCanvas.clipPath(path);
                scaledCanvas.drawBitmap(bitmap, srcRect, dstRect, null);
            } else {
                // 使用普通矩形进行绘制
                scaledCanvas.drawBitmap(bitmap, srcRect, dstRect, null);
            }

            // 将临时的 Bitmap 绘制到视图上
            canvas.drawBitmap(scaledBitmap, 0, 0, null);


            // The overlay is drawn after the bitmap and uses the same rounded or plain shape, so
            // corners clipped away above stay untouched.
            paint.setColor(overlayColor);
            if (cornerRadius > 0) {
                // 使用圆角矩形进行绘制
                canvas.drawRoundRect(dstRect.left, dstRect.top, dstRect.right, dstRect.bottom,
                        cornerRadius, cornerRadius, paint);
            } else {
                // 使用普通矩形进行绘制
                canvas.drawRect(dstRect, paint);
            }

        }
    }

    public void setRadius(float radius) {
        // The pixel value comes from ScreenUtils.dip2px, and invalidate() makes the new corners
        // show on the next draw.
        cornerRadius = ScreenUtils.dip2px(radius);
        invalidate();
    }
}
