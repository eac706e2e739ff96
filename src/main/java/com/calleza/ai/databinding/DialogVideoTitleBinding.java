/*
 * Holds the title dialog's title text, editable input and two button views as final fields, each
 * set once by the generated subclass.
 */
package com.calleza.ai.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Title input dialog: tvTitle, input etInput, buttons tvConfirm / tvCancel. No variables.
 */
public abstract class DialogVideoTitleBinding extends ViewDataBinding {

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final EditText etInput;

    @NonNull
    public final TextView tvCancel;

    @NonNull
    public final TextView tvConfirm;

    /**
     * The subclass passes slots 1 to 4 in this order, with etInput the only EditText.
     */
    protected DialogVideoTitleBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvTitle, EditText etInput, TextView tvCancel, TextView tvConfirm) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvTitle = tvTitle;
        this.etInput = etInput;
        this.tvCancel = tvCancel;
        this.tvConfirm = tvConfirm;
    }
}
