/*
 * Fills the loading binding from a six-slot id map and tracks a single dirty-flag word. The layout
 * has no variables or expressions, so the flags only report whether a rebind is pending.
 */
package com.calleza.ai.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.calleza.ai.R;
import com.melrodor.ai.utils.SampleCoverVideo;

public class ActivityDigitalLoadingBindingImpl extends ActivityDigitalLoadingBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 5 are keyed by id, and slot 0 holds the tagged root, so mapBindings is asked
        // for six entries.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.d2, 1);
        sViewsWithIds.put(R.id.F, 2);
        sViewsWithIds.put(R.id.N, 3);
        sViewsWithIds.put(R.id.w1, 4);
        sViewsWithIds.put(R.id.g4, 5);
    }

    /**
     * The value -1 marks every bit dirty until the constructor's invalidateAll narrows it to bit
     * 0. Zero means nothing is pending.
     */
    public long mDirtyFlags = -1L;

    public ActivityDigitalLoadingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public ActivityDigitalLoadingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot trace: 0 is rootLayout, 1 is maskView, 2 is videoPlayer, 3 is logoImage, 4 is
        // progressBar and 5 is loadingText. The local field count is 0 because no observable is
        // watched.
        super(bindingComponent, root, 0
            , (SampleCoverVideo) bindings[2]
            , (ImageView) bindings[3]
            , (ConstraintLayout) bindings[0]
            , (ProgressBar) bindings[4]
            , (View) bindings[1]
            , (TextView) bindings[5]
            );
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every variable id is reported as accepted, although nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Only clears the flags. With no expressions there are no view writes, so a rebind
            // simply ends the pending state seen by hasPendingBindings.
            mDirtyFlags = 0;
        }
    }
}
