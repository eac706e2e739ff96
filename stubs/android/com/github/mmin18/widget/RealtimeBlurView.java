// Stand-in for RealtimeBlurView (com.github.mmin18:realtimeblurview), not the real library.
// A plain View: it blurs nothing (the real one needs RenderScript), draws nothing and never calls
// drawBlurredBitmap; it reads no custom attributes.
package com.github.mmin18.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;

public class RealtimeBlurView extends View {

    public RealtimeBlurView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    protected void drawBlurredBitmap(Canvas canvas, Bitmap blurredBitmap, int overlayColor) {
    }
}
