/*
 * Wires the coin purchase screen: three views send taps to back, wxPay and aliPay on the
 * ClickProxy, and the adapter variable goes straight onto the list. There is no rebind pass
 * because every effect happens at tap time or inside setVariable.
 */
package com.calleza.ai.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import bindings.BR;
import com.calleza.ai.R;
import com.melrodor.ai.adapter.VipGoodsAdapter;
import com.melrodor.ai.ui.vip.CoinBuyActivity;

/**
 * Binds activity_coin_buy: back and the pay buttons go to the ClickProxy, the adapter goes on the list.
 */
public class ActivityCoinBuyBindingImpl extends ActivityCoinBuyBinding {

    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // tvCoin is found by id into slot 5 of the six-slot array; slots 1 to 4 hold back, the
        // list and the two pay views.
        sViewsWithIds.put(R.id.tvCoin, 5);
    }

    @NonNull
    private final RecyclerView mboundView2;

    public ActivityCoinBuyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private ActivityCoinBuyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (TextView) bindings[5]);
        ((View) bindings[0]).setTag(null);
        mboundView2 = (RecyclerView) bindings[2];
        mboundView2.setTag(null);
        // Each listener reads mClick at tap time, so the handler may be set after construction;
        // while it is null, all three taps do nothing.
        View view1 = (View) bindings[1];
        view1.setTag(null);
        view1.setOnClickListener(v -> {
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
            mClick = (CoinBuyActivity.ClickProxy) variable;
        } else if (BR.adapter == variableId) {
            mAdapter = (VipGoodsAdapter) variable;
            // Applied at once rather than in executeBindings, so invalidateAll and
            // hasPendingBindings have nothing to track; passing null clears the list's adapter.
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
