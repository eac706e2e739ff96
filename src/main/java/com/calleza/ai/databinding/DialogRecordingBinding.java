/*
 * Keeps the recording sheet's image view a and text views b and c as final fields that the
 * generated subclass sets once.
 */
package com.calleza.ai.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Recording sheet: close a, done b, start c. No variables.
 */
public abstract class DialogRecordingBinding extends ViewDataBinding {

    @NonNull
    public final ImageView a;

    @NonNull
    public final TextView b;

    @NonNull
    public final TextView c;

    /**
     * Arguments arrive in slot order 1, 2, 3 from the subclass.
     */
    protected DialogRecordingBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView a, TextView b, TextView c) {
        super(_bindingComponent, _root, _localFieldCount);
        this.a = a;
        this.b = b;
        this.c = c;
    }
}
