package com.melrodor.ai.utils.loadvideo;

/**
 * A tap on the FloatingView.
 */
public interface OnFloatingClickListener {
    void onClickView();
}
