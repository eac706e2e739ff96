/*
 * Holds five views of one layout, namely an ImageView, a plain View and three TextViews. A
 * DrawDetailsViewModel and a DrawDetailsActivity.ClickProxy serve as @Bindable variables. A
 * concrete subclass supplies the views, and the constructor stores each one once in a final field.
 */
package com.calleza.ai.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.melrodor.ai.ui.draw.DrawDetailsActivity;
import com.melrodor.ai.ui.draw.DrawDetailsViewModel;

public abstract class ActivityDrawDetailsBinding extends ViewDataBinding {
    @NonNull
    public final ImageView coverImage;

    @NonNull
    public final View maskView;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView descText;

    @NonNull
    public final TextView actionText;

    @Bindable
    public DrawDetailsViewModel viewModel;

    @Bindable
    public DrawDetailsActivity.ClickProxy clickProxy;

    /**
     * The three TextView parameters share a type, so titleText, descText and actionText rely on
     * argument position alone to land in the right fields.
     */
    public ActivityDrawDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                      ImageView coverImage,
                                      View maskView,
                                      TextView titleText,
                                      TextView descText,
                                      TextView actionText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.coverImage = coverImage;
        this.maskView = maskView;
        this.titleText = titleText;
        this.descText = descText;
        this.actionText = actionText;
    }

}
