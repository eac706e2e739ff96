/*
 * Declares only bindable variables for this screen, the click handler for its buttons and the
 * adapter for its list, with no public view fields.
 */
package com.calleza.ai.databinding;

import android.view.View;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.melrodor.ai.ui.vip.CoinVipAnimeActivity;
import com.melrodor.ai.adapter.VipAnimAdapter;

/**
 * Views and variables of activity_coin_vip_anime.
 */
public abstract class ActivityCoinVipAnimeBinding extends ViewDataBinding {
    @Bindable
    public CoinVipAnimeActivity.ClickProxy mClick;

    @Bindable
    public VipAnimAdapter mAdapter;

    public ActivityCoinVipAnimeBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
