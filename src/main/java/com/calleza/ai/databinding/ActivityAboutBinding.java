/*
 * Exposes four views of the about screen as final fields; a concrete subclass finds them in the
 * inflated layout and passes them in through the constructor.
 */
package com.calleza.ai.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of activity_about that its screen reads.
 */
public abstract class ActivityAboutBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView icp;

    @NonNull
    public final android.view.View logo;

    @NonNull
    public final android.view.View back;

    @NonNull
    public final android.view.View version;


    /**
     * Each argument must be the matching view from the layout, and _localFieldCount goes straight
     * to ViewDataBinding as the number of observed fields.
     */
    public ActivityAboutBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.TextView icp,
            android.view.View logo,
            android.view.View back,
            android.view.View version) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icp = icp;
        this.logo = logo;
        this.back = back;
        this.version = version;
    }
}
