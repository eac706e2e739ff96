package com.calleza.ai.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Pic-to-video sheet: close button b; the dialog adds its fragment into container C. No variables.
 */
public abstract class DialogPicToVideoBinding extends ViewDataBinding {

    @NonNull
    public final ImageView b;

    protected DialogPicToVideoBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView b) {
        super(_bindingComponent, _root, _localFieldCount);
        this.b = b;
    }
}
