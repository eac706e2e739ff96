package com.calleza.ai.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import bindings.BR;
import com.melrodor.ai.ui.vip.CoinBuyActivity;

/**
 * Binds activity_coin_buy: back goes to the ClickProxy.
 */
public class ActivityCoinBuyBindingImpl extends ActivityCoinBuyBinding {

    public ActivityCoinBuyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
    }

    private ActivityCoinBuyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        ((View) bindings[0]).setTag(null);
        View view1 = (View) bindings[1];
        view1.setTag(null);
        view1.setOnClickListener(v -> {
            if (mClick != null) mClick.back();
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
