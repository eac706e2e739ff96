/*
 * Painting style row binding. A static table maps selectView and ivImage to slots 1 and 2, and
 * mapBindings fills a 3-slot array from the root. setBean and setSelect each store their value,
 * set the same dirty bit and ask for a rebind; executeBindings then clears the bit and sets
 * selectView's visibility from the select flag. The bean is stored but never read while rebinding.
 */
package com.calleza.ai.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.calleza.ai.R;
import com.norbevex.basal.model.AIStyleBean;

/**
 * Painting style row: image ivImage and selectView, shown while select is true.
 */
public class ItemDrawStylesLinearBindingImpl extends ItemDrawStylesLinearBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slot 0 is the root, so selectView gets 1 and ivImage gets 2.
        sViewsWithIds.put(R.id.selectView, 1);
        sViewsWithIds.put(R.id.ivImage, 2);
    }

    // 0x1: any variable changed or the first binding
    public long mDirtyFlags = -1L;

    public ItemDrawStylesLinearBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root plus the two ids in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private ItemDrawStylesLinearBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (View) bindings[1]
            , (ImageView) bindings[2]
            );
        root.setTag(null);
        setRootTag(root);
        // Queues the first pass, which sets selectView INVISIBLE because mSelect starts as false.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock guards the flag, because both setters and executeBindings write it.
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
        // Every id is rejected; values arrive only through setBean and setSelect.
        return false;
    }

    @Override
    public void setBean(@Nullable AIStyleBean bean) {
        this.mBean = bean;
        synchronized(this) {
            // setBean and setSelect share bit 0x1, so a change to either one causes a full rebind.
            mDirtyFlags |= 0x1L;
        }
        super.requestRebind();
    }

    @Override
    public void setSelect(boolean select) {
        this.mSelect = select;
        synchronized(this) {
            // Example: setSelect(true) takes the flag from 0 to 1; the next executeBindings resets
            // it to 0 and makes selectView VISIBLE.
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
        // Cleared before mSelect is read, so a setSelect that lands during this pass sets the bit
        // again and is bound on the next pass.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // INVISIBLE rather than GONE keeps selectView's space in the layout, so the row keeps its
        // size when the selection changes.
        this.selectView.setVisibility(mSelect ? View.VISIBLE : View.INVISIBLE);
    }
}
