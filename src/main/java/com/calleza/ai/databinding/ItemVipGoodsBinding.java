/*
 * Base type of the VIP goods row binding. It exposes only the a_4 view and keeps the bound
 * GoodsDataState in mItem, while the generated subclass implements setItem and owns the row's
 * other views.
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
 * VIP goods row: badge a_4.
 */
public abstract class ItemVipGoodsBinding extends ViewDataBinding {

    @NonNull
    public final TextView a_4;

    @Bindable
    protected GoodsDataState mItem;

    protected ItemVipGoodsBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView a_4) {
        super(_bindingComponent, _root, _localFieldCount);
        this.a_4 = a_4;
    }

    public abstract void setItem(@Nullable GoodsDataState item);

    @Nullable
    public GoodsDataState getItem() {
        return mItem;
    }
}
