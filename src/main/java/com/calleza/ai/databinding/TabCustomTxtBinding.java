/*
 * Base type of the custom tab binding. It holds the single tab label as a final field, set once by
 * the constructor, with no bound data.
 */
package com.calleza.ai.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * A custom tab: one text view tvTab. No variables.
 */
public abstract class TabCustomTxtBinding extends ViewDataBinding {

    @NonNull
    public final TextView tvTab;

    protected TabCustomTxtBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvTab) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvTab = tvTab;
    }
}
