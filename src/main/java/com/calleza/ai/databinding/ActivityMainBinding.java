/*
 * Holds the main screen's view pager, bottom navigation bar and floating view as final fields,
 * each set once in the constructor after ViewDataBinding has received the binding component, root
 * and observed-field count. Nothing here binds data; the subclass only decides which views fill
 * these fields.
 */
package com.calleza.ai.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of activity_main that its screen reads.
 */
public abstract class ActivityMainBinding extends ViewDataBinding {
    @NonNull
    public final androidx.viewpager2.widget.ViewPager2 vpMain;

    @NonNull
    public final com.google.android.material.bottomnavigation.BottomNavigationView navView;

    @NonNull
    public final com.melrodor.ai.utils.loadvideo.FloatingView floatingView;


    public ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
            androidx.viewpager2.widget.ViewPager2 vpMain,
            com.google.android.material.bottomnavigation.BottomNavigationView navView,
            com.melrodor.ai.utils.loadvideo.FloatingView floatingView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.vpMain = vpMain;
        this.navView = navView;
        this.floatingView = floatingView;
    }
}
