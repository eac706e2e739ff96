/*
 * Finds the sheet's three text views by id in the inflated root, hands them to the abstract base,
 * and registers this binding on the root. With no variables, binding reduces to a dirty flag:
 * invalidateAll sets it and schedules a rebind, executeBindings clears it without touching any
 * view, and hasPendingBindings reports it.
 */
package com.calleza.ai.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.calleza.ai.R;

/**
 * Shoot-or-upload sheet. No variables.
 */
public class DialogChanVideoChooseBindingImpl extends DialogChanVideoChooseBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Each id is stored at the array slot mapBindings fills; slots 1 to 3 are the ones the
        // private constructor casts.
        sViewsWithIds.put(R.id.tvShoot, 1);
        sViewsWithIds.put(R.id.tvUpload, 2);
        sViewsWithIds.put(R.id.tvCancel, 3);
    }

    // 0x1: any variable changed or the first binding
    public long mDirtyFlags = -1L;

    public DialogChanVideoChooseBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Length 4 is the highest slot, 3, plus one; slot 0 is never read here.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private DialogChanVideoChooseBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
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
