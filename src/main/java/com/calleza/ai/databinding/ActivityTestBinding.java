/*
 * Base binding type for activity_test. It exposes the one view it keeps, webEntry, as a final
 * field that the subclass constructor sets once through super.
 */
package com.calleza.ai.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of activity_test that its screen reads.
 */
public abstract class ActivityTestBinding extends ViewDataBinding {
    @NonNull
    public final android.view.View webEntry;


    public ActivityTestBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.view.View webEntry) {
        super(_bindingComponent, _root, _localFieldCount);
        this.webEntry = webEntry;
    }
}
