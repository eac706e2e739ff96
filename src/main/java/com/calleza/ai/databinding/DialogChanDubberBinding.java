package com.calleza.ai.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

/**
 * Dubber picker sheet: close a, category tabs b, confirm c, one page per category in e. No variables.
 */
public abstract class DialogChanDubberBinding extends ViewDataBinding {

    @NonNull
    public final ImageView a;

    @NonNull
    public final TabLayout b;

    @NonNull
    public final TextView c;

    @NonNull
    public final ViewPager2 e;

    protected DialogChanDubberBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView a, TabLayout b, TextView c, ViewPager2 e) {
        super(_bindingComponent, _root, _localFieldCount);
        this.a = a;
        this.b = b;
        this.c = c;
        this.e = e;
    }
}
