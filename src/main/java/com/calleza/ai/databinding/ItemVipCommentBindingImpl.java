/*
 * Concrete binding for the VIP comment row. The constructor finds the two text views by id.
 * setItem or invalidateAll then sets the single dirty bit and asks for a rebind, and
 * executeBindings copies the bean's name and content into the views.
 */
package com.calleza.ai.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.calleza.ai.R;
import com.norbevex.basal.model.CommentBean;

/**
 * VIP comment row: shows the item's name and content.
 */
public class ItemVipCommentBindingImpl extends ItemVipCommentBinding {

    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tvName, 1);
        sViewsWithIds.put(R.id.tvContent, 2);
    }

    // 0x1: any variable changed or the first binding
    public long mDirtyFlags = -1L;

    public ItemVipCommentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // There are three slots: slot 0 for the root, and slots 1 and 2 for the ids listed in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private ItemVipCommentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (TextView) bindings[1], (TextView) bindings[2]);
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
        // No variable id is accepted, so the row's bean can only be set through setItem.
        return false;
    }

    @Override
    public void setItem(@Nullable CommentBean item) {
        this.mItem = item;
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
            // The bit is cleared before mItem is read, so a setItem that arrives during this pass
            // sets it again and gets its own rebind.
            mDirtyFlags = 0;
        }
        CommentBean item = mItem;
        // A null item gives both views null text, so they show empty instead of keeping the
        // previous row's text.
        tvName.setText(item != null ? item.getName() : null);
        tvContent.setText(item != null ? item.getContent() : null);
    }
}
