package com.calleza.ai.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.flexbox.FlexboxLayout;

/**
 * Personalised guide card: title, description, tag box flTags and, on the last card, the start button vIcon (id I3).
 */
public abstract class ItemGuideStudyBinding extends ViewDataBinding {

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvDesc;

    @NonNull
    public final TextView vIcon;

    @NonNull
    public final FlexboxLayout flTags;

    protected ItemGuideStudyBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvTitle, TextView tvDesc, TextView vIcon, FlexboxLayout flTags) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvTitle = tvTitle;
        this.tvDesc = tvDesc;
        this.vIcon = vIcon;
        this.flTags = flTags;
    }
}
