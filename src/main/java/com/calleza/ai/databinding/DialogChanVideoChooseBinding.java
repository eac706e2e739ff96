/*
 * Keeps the shoot, upload and cancel text views of this sheet as public final fields, each
 * assigned exactly once when the generated subclass builds the binding.
 */
package com.calleza.ai.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Shoot-or-upload sheet. No variables.
 */
public abstract class DialogChanVideoChooseBinding extends ViewDataBinding {

    @NonNull
    public final TextView tvShoot;

    @NonNull
    public final TextView tvUpload;

    @NonNull
    public final TextView tvCancel;

    /**
     * Parameter order must match the subclass's slot order 1, 2, 3.
     */
    protected DialogChanVideoChooseBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvShoot, TextView tvUpload, TextView tvCancel) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvShoot = tvShoot;
        this.tvUpload = tvUpload;
        this.tvCancel = tvCancel;
    }
}
