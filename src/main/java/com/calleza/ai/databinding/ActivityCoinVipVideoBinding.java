/*
 * Declares the two bindable variables of this screen, a click handler and a goods adapter, and no
 * view fields of its own.
 */
package com.calleza.ai.databinding;

import android.view.View;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.melrodor.ai.ui.vip.CoinVipVideoActivity;
import com.melrodor.ai.adapter.VipGoodsAdapter;

/**
 * Views and variables of activity_coin_vip_video.
 */
public abstract class ActivityCoinVipVideoBinding extends ViewDataBinding {
    @Bindable
    public CoinVipVideoActivity.ClickProxy mClick;

    @Bindable
    public VipGoodsAdapter mAdapter;

    public ActivityCoinVipVideoBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
