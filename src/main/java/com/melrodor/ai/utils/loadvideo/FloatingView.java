package com.melrodor.ai.utils.loadvideo;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * The floating button over the main screen; a tap is reported to its OnFloatingClickListener.
 */
public class FloatingView extends FrameLayout {

    public FloatingView(Context context) {
        this(context, null);
    }

    public FloatingView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnFloatingClickListener(OnFloatingClickListener listener) {
        setOnClickListener(v -> listener.onClickView());
    }
}
