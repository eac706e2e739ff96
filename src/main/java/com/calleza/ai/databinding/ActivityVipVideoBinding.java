/*
 * Base binding for activity_vip_video. Its final fields are set once by the constructor: the two
 * payment choices, the countdown and note texts, the goods list, the video player, the scroll view
 * and the guide container. A nested IncludeGuide holder carries two more views. Its three bindable
 * variables are assigned by the subclass's setVariable and read when it rebinds.
 */
package com.calleza.ai.databinding;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.melrodor.ai.adapter.VipCommentAdapter;
import com.melrodor.ai.ui.vip.VipVideoActivity;
import com.melrodor.ai.ui.vip.VipVideoViewModel;

/**
 * Views and variables of activity_vip_video. includeGuide holds the two views of the price guide
 * overlay inside flGuide.
 */
public abstract class ActivityVipVideoBinding extends ViewDataBinding {
    @NonNull
    public final CompoundButton rbWxPay;

    @NonNull
    public final CompoundButton rbAliPay;

    @NonNull
    public final TextView tvMinute;

    @NonNull
    public final TextView tvSecond;

    @NonNull
    public final TextView tvNote;

    @NonNull
    public final RecyclerView rvGoods;

    @NonNull
    public final VideoView videoView;

    @NonNull
    public final NestedScrollView nsv;

    @NonNull
    public final View flGuide;

    @NonNull
    public final IncludeGuide includeGuide;

    /**
     * Written by the subclass when the viewModel variable is set; the base class only holds it.
     */
    @Bindable
    public VipVideoViewModel mViewModel;

    @Bindable
    public VipVideoActivity.ClickProxy mClick;

    @Bindable
    public VipCommentAdapter mMCommentAdapter;

    /**
     * Arguments arrive in the order the subclass takes them from its bindings array, slots 7 to
     * 17. The last two slots are wrapped in an IncludeGuide.
     */
    public ActivityVipVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                   CompoundButton rbWxPay, CompoundButton rbAliPay, TextView tvMinute,
                                   TextView tvSecond, TextView tvNote, RecyclerView rvGoods, VideoView videoView,
                                   NestedScrollView nsv, View flGuide, IncludeGuide includeGuide) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rbWxPay = rbWxPay;
        this.rbAliPay = rbAliPay;
        this.tvMinute = tvMinute;
        this.tvSecond = tvSecond;
        this.tvNote = tvNote;
        this.rvGoods = rvGoods;
        this.videoView = videoView;
        this.nsv = nsv;
        this.flGuide = flGuide;
        this.includeGuide = includeGuide;
    }

    /**
     * The guide overlay's goods item and its price text.
     */
    public static class IncludeGuide {
        @NonNull
        public final View guideItem;

        @NonNull
        public final TextView tvGuidePrice;

        /**
         * A plain holder with no binding logic. The outer constructor builds it from the guideItem
         * and tvGuidePrice slots.
         */
        public IncludeGuide(View guideItem, TextView tvGuidePrice) {
            this.guideItem = guideItem;
            this.tvGuidePrice = tvGuidePrice;
        }
    }
}
