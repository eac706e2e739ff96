/*
 * Concrete binding for the VIP goods row. The constructor looks up three views by id, passes a_4
 * up to the base type and keeps the title and price views private. Each setItem or invalidateAll
 * sets the dirty bit and requests a rebind, which writes the item's title and a yuan-prefixed
 * price.
 */
package com.calleza.ai.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.calleza.ai.R;
import com.norbevex.basal.model.GoodsDataState;

/**
 * VIP goods row: badge a_4, the title and the price in yuan.
 */
public class ItemVipGoodsBindingImpl extends ItemVipGoodsBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.a_4, 1);
        sViewsWithIds.put(R.id.tvTitle, 2);
        // The view with id d_3 fills slot 3, which the constructor stores as tvPrice.
        sViewsWithIds.put(R.id.d_3, 3);
    }

    @NonNull
    private final TextView tvTitle;

    @NonNull
    private final TextView tvPrice;

    // 0x1: any variable changed or the first binding
    public long mDirtyFlags = -1L;

    public ItemVipGoodsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // There are four slots: slot 0 for the root, and slots 1 to 3 for the ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private ItemVipGoodsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            );
        tvTitle = (TextView) bindings[2];
        tvPrice = (TextView) bindings[3];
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
    public void setItem(@Nullable GoodsDataState item) {
        this.mItem = item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched, so a change made inside the bean shows nothing until
        // setItem or invalidateAll runs again.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        GoodsDataState item = mItem;
        tvTitle.setText(item != null ? item.getTitle() : null);
        // The price text is the formatted price with a yuan sign in front; for example, a
        // formatted price of "19.9" shows as "¥19.9", and a null item leaves the view empty.
        tvPrice.setText(item != null ? "¥" + item.getFormatActualPrice() : null);
    }
}
