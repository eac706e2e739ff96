/*
 * Declares the coin purchase screen's coin text view plus a bindable click handler and goods
 * adapter, both null until the concrete binding's setVariable stores them.
 */
package com.calleza.ai.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.melrodor.ai.adapter.VipGoodsAdapter;
import com.melrodor.ai.ui.vip.CoinBuyActivity;

/**
 * Views and variables of activity_coin_buy: the coin balance, the coin goods and the pay buttons.
 */
public abstract class ActivityCoinBuyBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvCoin;

    @Bindable
    public CoinBuyActivity.ClickProxy mClick;

    @Bindable
    public VipGoodsAdapter mAdapter;

    public ActivityCoinBuyBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvCoin) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvCoin = tvCoin;
    }
}
