/*
 * Holds six views of activity_guide_study, the list plus five plain Views, as public final fields
 * set in constructor order by the generated subclass. No variables are declared.
 */
package com.calleza.ai.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of activity_guide_study that its screen reads.
 */
public abstract class ActivityGuideStudyBinding extends ViewDataBinding {
    /**
     * The only view here with a specific type; it is filled from slot 1.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvGuide;

    /**
     * Typed as plain View, so listeners and visibility are set without a cast.
     */
    @NonNull
    public final android.view.View btnStart;

    @NonNull
    public final android.view.View btnNext;

    @NonNull
    public final android.view.View btnExit;

    @NonNull
    public final android.view.View clFirst;

    @NonNull
    public final android.view.View llSecond;


    /**
     * Parameters match bindings slots 1 to 6 in the subclass, in this order.
     */
    public ActivityGuideStudyBinding(Object _bindingComponent, View _root, int _localFieldCount,
            androidx.recyclerview.widget.RecyclerView rvGuide,
            android.view.View btnStart,
            android.view.View btnNext,
            android.view.View btnExit,
            android.view.View clFirst,
            android.view.View llSecond) {
        // The local field count passes through; the subclass gives 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.rvGuide = rvGuide;
        this.btnStart = btnStart;
        this.btnNext = btnNext;
        this.btnExit = btnExit;
        this.clFirst = clFirst;
        this.llSecond = llSecond;
    }
}
