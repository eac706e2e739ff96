/*
 * Connects the screen's back and two pay views to the ClickProxy and sets the adapter variable on
 * its list at once. Nothing is observed, so invalidateAll, onFieldChange and executeBindings have
 * nothing to do.
 */
package com.calleza.ai.databinding;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import bindings.BR;
import com.melrodor.ai.ui.vip.CoinVipVideoActivity;
import com.melrodor.ai.adapter.VipGoodsAdapter;

/**
 * Binds activity_coin_vip_video: back and the buttons go to the ClickProxy, the adapter goes on the list.
 */
public class ActivityCoinVipVideoBindingImpl extends ActivityCoinVipVideoBinding {

    @NonNull
    private final RecyclerView mboundView2;

    public ActivityCoinVipVideoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // No id map is given, so the five slots come back as the root in 0, the list in 2 and the
        // three clickable views in 1, 3 and 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, null));
    }

    private ActivityCoinVipVideoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        ((View) bindings[0]).setTag(null);
        mboundView2 = (RecyclerView) bindings[2];
        mboundView2.setTag(null);
        View view1 = (View) bindings[1];
        view1.setTag(null);
        view1.setOnClickListener(v -> {
            // mClick is read on every tap rather than captured, so changing the handler later
            // takes effect and a null handler ignores taps.
            if (mClick != null) mClick.back();
        });
        View view3 = (View) bindings[3];
        view3.setTag(null);
        view3.setOnClickListener(v -> {
            if (mClick != null) mClick.wxPay();
        });
        View view4 = (View) bindings[4];
        view4.setTag(null);
        view4.setOnClickListener(v -> {
            if (mClick != null) mClick.aliPay();
        });
        setRootTag(root);
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.click == variableId) {
            mClick = (CoinVipVideoActivity.ClickProxy) variable;
        } else if (BR.adapter == variableId) {
            mAdapter = (VipGoodsAdapter) variable;
            // Sets the list's adapter directly instead of waiting for a rebind; null leaves the
            // list with no adapter.
            mboundView2.setAdapter(mAdapter);
        } else {
            return false;
        }
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}
