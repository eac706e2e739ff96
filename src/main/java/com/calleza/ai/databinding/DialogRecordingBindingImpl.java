/*
 * Builds the recording binding: mapBindings finds views a, b and c under the root, the base
 * constructor stores them, and the root is tagged with this binding. With no variables,
 * invalidateAll marks one pending bind and schedules it, and executeBindings only clears the flag.
 */
package com.calleza.ai.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.calleza.ai.R;

/**
 * Recording sheet: close a, done b, start c. No variables.
 */
public class DialogRecordingBindingImpl extends DialogRecordingBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slot numbers here decide which array entry each cast below reads.
        sViewsWithIds.put(R.id.a, 1);
        sViewsWithIds.put(R.id.b, 2);
        sViewsWithIds.put(R.id.c, 3);
    }

    // 0x1: any variable changed or the first binding
    public long mDirtyFlags = -1L;

    public DialogRecordingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots for three views: the highest slot, 3, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private DialogRecordingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 is cast to ImageView and slots 2 and 3 to TextView; a view of another type under
        // those ids throws ClassCastException.
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            );
        root.setTag(null);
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
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
