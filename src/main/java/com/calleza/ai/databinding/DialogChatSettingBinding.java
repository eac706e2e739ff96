/*
 * Holds the settings sheet's image view a as a final field that the generated subclass assigns
 * once from the layout.
 */
package com.calleza.ai.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Chat settings sheet: close button a. No variables.
 */
public abstract class DialogChatSettingBinding extends ViewDataBinding {

    @NonNull
    public final ImageView a;

    protected DialogChatSettingBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView a) {
        super(_bindingComponent, _root, _localFieldCount);
        this.a = a;
    }
}
