/*
 * Exposes the my-info screen's back control, phone text and VIP status text as final fields. The
 * back control is typed as a plain View, so any view class in the layout fits, while the two texts
 * must be TextViews. The constructor hands the binding component, root and field count to
 * ViewDataBinding before setting them.
 */
package com.calleza.ai.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of activity_my_info that its screen reads.
 */
public abstract class ActivityMyInfoBinding extends ViewDataBinding {
    @NonNull
    public final android.view.View backButton;

    @NonNull
    public final android.widget.TextView phoneText;

    @NonNull
    public final android.widget.TextView vipStatus;


    public ActivityMyInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.view.View backButton,
            android.widget.TextView phoneText,
            android.widget.TextView vipStatus) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backButton = backButton;
        this.phoneText = phoneText;
        this.vipStatus = vipStatus;
    }
}
