/*
 * Binds one guide check row. The constructor finds selectView once. Each setBean call marks the
 * row dirty and asks for a rebind, and executeBindings then writes the bean's title into
 * selectView. mDirtyFlags, guarded by this object's lock, is the only state that the setter,
 * hasPendingBindings and executeBindings share.
 */
package com.calleza.ai.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.calleza.ai.R;
import com.norbevex.basal.model.GuideCheckBean;

/**
 * Guide multi-check row: selectView shows the title and the selection.
 */
public class ItemGuideCheckBindingImpl extends ItemGuideCheckBinding {

    /**
     * Maps view ids to slots of the array that mapBindings fills. Slot 0 is the root and
     * selectView takes slot 1, so the array size passed below is 2.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.selectView, 1);
    }

    // 0x1: any variable changed or the first binding
    public long mDirtyFlags = -1L;

    public ItemGuideCheckBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }
    private ItemGuideCheckBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing observable is tracked, which is why onFieldChange
        // always reports no change.
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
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
        // Returns false for every id, so the bean can only be set through setBean and not through
        // the generic setVariable path.
        return false;
    }

    @Override
    public void setBean(@Nullable GuideCheckBean bean) {
        this.mBean = bean;
        synchronized(this) {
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
        synchronized(this) {
            // The flag is cleared before mBean is read, so a setBean during this pass sets the bit
            // again and gets its own rebind instead of being lost.
            mDirtyFlags = 0;
        }
        // A null bean gives null text, which TextView shows as empty.
        this.selectView.setText(mBean != null ? mBean.getTitle() : null);
    }
}
