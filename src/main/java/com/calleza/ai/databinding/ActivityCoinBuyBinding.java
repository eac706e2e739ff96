package com.calleza.ai.databinding;

import android.view.View;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.melrodor.ai.ui.vip.CoinBuyActivity;

/**
 * Views and variables of activity_coin_buy.
 */
public abstract class ActivityCoinBuyBinding extends ViewDataBinding {
    @Bindable
    public CoinBuyActivity.ClickProxy mClick;

    public ActivityCoinBuyBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
