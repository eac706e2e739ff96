/*
 * Holds nine views of the guide progress layout as public final fields. The generated subclass
 * sets them in constructor order. The binding declares no variables.
 */
package com.calleza.ai.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of activity_guide_progress that its screen reads.
 */
public abstract class ActivityGuideProgressBinding extends ViewDataBinding {
    @NonNull
    public final org.libpag.PAGView g;

    @NonNull
    public final android.widget.TextView o;

    @NonNull
    public final android.widget.TextView k;

    @NonNull
    public final android.widget.TextView m;

    @NonNull
    public final android.widget.TextView n;

    @NonNull
    public final android.view.View i;

    @NonNull
    public final android.view.View a;

    @NonNull
    public final android.view.View b;

    @NonNull
    public final android.view.View c;


    /**
     * Parameters are stored in the order received. The subclass passes bindings slots 1 to 9 in
     * the same order, so the parameter list and those casts must change together.
     */
    public ActivityGuideProgressBinding(Object _bindingComponent, View _root, int _localFieldCount,
            org.libpag.PAGView g,
            android.widget.TextView o,
            android.widget.TextView k,
            android.widget.TextView m,
            android.widget.TextView n,
            android.view.View i,
            android.view.View a,
            android.view.View b,
            android.view.View c) {
        // The local field count passes through; the subclass gives 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.g = g;
        this.o = o;
        this.k = k;
        this.m = m;
        this.n = n;
        this.i = i;
        this.a = a;
        this.b = b;
        this.c = c;
    }
}
