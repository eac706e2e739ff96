/*
 * Holds the single list view of activity_guide_second, passed in by the generated subclass.
 */
package com.calleza.ai.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Views of activity_guide_second that its screen reads.
 */
public abstract class ActivityGuideSecondBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView rv;

    /**
     * Stores the view given by the subclass from slot 1.
     */
    public ActivityGuideSecondBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView rv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rv = rv;
    }
}
