/*
 * Declares the credit record row binding: three text views handed in by the generated subclass and
 * exposed as public fields for the adapter to fill.
 */
package com.calleza.ai.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Credit record row: what the credits were for, when, and the amount.
 */
public abstract class ItemCreditHistoryBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvTime;

    /**
     * Each field is final and set once in the constructor, from views that the subclass has
     * already located.
     */
    @NonNull
    public final TextView tvCredit;

    /**
     * The views arrive in the order title, time, credit, which the subclass takes from slots 1, 2
     * and 3 of its mapped array.
     */
    public ItemCreditHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvTitle, TextView tvTime, TextView tvCredit) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvTitle = tvTitle;
        this.tvTime = tvTime;
        this.tvCredit = tvCredit;
    }
}
