/*
 * Binds the header row, which declares no variables and no named views. The constructor therefore
 * skips mapBindings and passes the root straight to the base class, and executeBindings only
 * clears the dirty flag.
 */
package com.calleza.ai.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * Header row of the teacher list: nothing bound.
 */
public class ItemStudyImgBindingImpl extends ItemStudyImgBinding {

    // 0x1: any variable changed or the first binding
    public long mDirtyFlags = -1L;

    public ItemStudyImgBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        root.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and requests one pass, after which hasPendingBindings turns
        // false.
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
        // Every id is rejected because no variable exists, so any call through setVariable returns
        // false.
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
