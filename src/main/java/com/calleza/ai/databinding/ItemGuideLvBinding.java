package com.calleza.ai.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Guide level bar: tvStep (a child of the ConstraintLayout root), tvStatus and the base line vLine, all set by the adapter.
 */
public abstract class ItemGuideLvBinding extends ViewDataBinding {

    @NonNull
    public final TextView tvStep;

    @NonNull
    public final TextView tvStatus;

    @NonNull
    public final View vLine;

    protected ItemGuideLvBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvStep, TextView tvStatus, View vLine) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvStep = tvStep;
        this.tvStatus = tvStatus;
        this.vLine = vLine;
    }
}
