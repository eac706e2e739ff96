/*
 * Base type of the common dialog binding. It exposes the message, cancel and confirm views as
 * final fields that the constructor fills once, and nothing is bound from data, so any text or
 * listener must be set through these fields.
 */
package com.calleza.ai.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Common confirm dialog: message tvContent, buttons tvConfirm / tvCancel. No variables.
 */
public abstract class ShowCommonDialogBinding extends ViewDataBinding {

    @NonNull
    public final TextView tvContent;

    @NonNull
    public final TextView tvCancel;

    @NonNull
    public final TextView tvConfirm;

    protected ShowCommonDialogBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvContent, TextView tvCancel, TextView tvConfirm) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvContent = tvContent;
        this.tvCancel = tvCancel;
        this.tvConfirm = tvConfirm;
    }
}
