/*
 * Base type of the VIP goods grid cell binding. It exposes the four text views b, tvTitle, d_3 and
 * tvPerDay to callers and keeps the bound GoodsDataState in mItem, while the generated subclass
 * implements setItem and decides which of those views the item fills.
 */
package com.calleza.ai.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.norbevex.basal.model.GoodsDataState;

/**
 * VIP goods cell: badge b, title, price d_3 (set by the adapter) and the price per day.
 */
public abstract class ItemVipGoodsGridBinding extends ViewDataBinding {

    @NonNull
    public final TextView b;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView d_3;

    @NonNull
    public final TextView tvPerDay;

    /**
     * Only the subclass's setItem writes this field; it stays null until then.
     */
    @Bindable
    protected GoodsDataState mItem;

    protected ItemVipGoodsGridBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView b, TextView tvTitle, TextView d_3, TextView tvPerDay) {
        super(_bindingComponent, _root, _localFieldCount);
        this.b = b;
        this.tvTitle = tvTitle;
        this.d_3 = d_3;
        this.tvPerDay = tvPerDay;
    }

    public abstract void setItem(@Nullable GoodsDataState item);

    @Nullable
    public GoodsDataState getItem() {
        return mItem;
    }
}
