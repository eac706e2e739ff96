/*
 * Holds the mine screen's six views and its two bindable variables; the views are fixed at
 * construction, while viewModel and clickProxy are public fields that a subclass fills in.
 */
package com.calleza.ai.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.melrodor.ai.ui.main.MainViewModel;
import com.melrodor.ai.ui.mine.MineFragment;

/**
 * Base for the mine layout: the views FragmentMineBindingImpl passes up by position and its two
 * variables, viewModel and clickProxy.
 */
public abstract class FragmentMineBinding extends ViewDataBinding {

    /**
     * Both variables stay null until a subclass sets them.
     */
    @Bindable
    public MainViewModel mViewModel;
    @Bindable
    public MineFragment.ClickProxy mClickProxy;
    @NonNull
    public final ShapeableImageView ivAvatar;
    @NonNull
    public final ImageView ivVip;
    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final View divider;
    @NonNull
    public final TextView tvId;
    @NonNull
    public final TextView tvVipExTime;

    /**
     * Stores each view in the field of the same name; since tvId and tvVipExTime are both
     * TextViews, swapping their arguments would still compile and put each view in the wrong
     * field.
     */
    public FragmentMineBinding(Object _bindingComponent, View _root, int _localFieldCount, ShapeableImageView ivAvatar,
            ImageView ivVip, LinearLayout contentLayout, View divider, TextView tvId, TextView tvVipExTime) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivAvatar = ivAvatar;
        this.ivVip = ivVip;
        this.contentLayout = contentLayout;
        this.divider = divider;
        this.tvId = tvId;
        this.tvVipExTime = tvVipExTime;
    }
}
