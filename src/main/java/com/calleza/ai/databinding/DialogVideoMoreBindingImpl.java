/*
 * Resolves the sheet's five text views from the inflated root through an id-to-slot table, hands
 * them to the abstract base in slot order, and registers this binding on the root. Having no
 * variables, binding only moves mDirtyFlags: invalidateAll sets 0x1 and requests a rebind,
 * executeBindings sets 0, and hasPendingBindings reports whether it is nonzero.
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
 * Video more-actions sheet: rename, remake, download, delete (options 0..3) and cancel. No variables.
 */
public class DialogVideoMoreBindingImpl extends DialogVideoMoreBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slots 1 to 5 follow the order of the base constructor's parameters.
        sViewsWithIds.put(R.id.tvRename, 1);
        sViewsWithIds.put(R.id.tvRemake, 2);
        sViewsWithIds.put(R.id.tvDownload, 3);
        sViewsWithIds.put(R.id.tvDelete, 4);
        sViewsWithIds.put(R.id.tvCancel, 5);
    }

    // 0x1: any variable changed or the first binding
    public long mDirtyFlags = -1L;

    public DialogVideoMoreBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the highest slot, 5, plus one, with slot 0 unread.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private DialogVideoMoreBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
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
        // Locked like every other access to mDirtyFlags, so a flag set by invalidateAll is seen
        // here.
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
