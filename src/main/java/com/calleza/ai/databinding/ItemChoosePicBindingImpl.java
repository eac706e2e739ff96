/*
 * Picture choice cell binding built on one dirty bit. setBean stores the bean, sets the bit and
 * calls requestRebind, which later runs executeBindings; that pass clears the bit without writing
 * to any view. hasPendingBindings reads the same bit, so it is true from construction until the
 * first rebind and again after each setBean.
 */
package com.calleza.ai.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.norbevex.basal.model.DrawTaskDetailsBean;

/**
 * Picture choice cell; the bean is kept for the cell.
 */
public class ItemChoosePicBindingImpl extends ItemChoosePicBinding {

    // 0x1: any variable changed or the first binding
    public long mDirtyFlags = -1L;

    public ItemChoosePicBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Zero local fields: no observable is watched, so onFieldChange is never given a change to
        // handle.
        super(bindingComponent, root, 0);
        root.setTag(null);
        setRootTag(root);
        // Marks the first binding as pending; the -1 initial value of mDirtyFlags is replaced by
        // 0x1 here.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock guards the flag, because setters and executeBindings both write it.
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
        // Returns false for every id, so the bean can only arrive through setBean.
        return false;
    }

    @Override
    public void setBean(@Nullable DrawTaskDetailsBean bean) {
        this.mBean = bean;
        synchronized(this) {
            // OR keeps the bit if it is already set, so two setBean calls before a rebind still
            // give one pass that sees the latest bean.
            mDirtyFlags |= 0x1L;
        }
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing to 0 makes hasPendingBindings false until the next setBean or invalidateAll.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
