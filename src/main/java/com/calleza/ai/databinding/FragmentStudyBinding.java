/*
 * Abstract binding base for the study screen. It holds two @Bindable variables (creation magic
 * data and a click proxy) and the mapped tab layout, divider, title view and ViewPager2.
 * FragmentStudyBindingImpl fills these views from its bindings array at indices 4, 2, 3 and 5.
 */
package com.calleza.ai.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.melrodor.ai.ui.creation.CreationMagicData;
import com.melrodor.ai.ui.study.StudyFragment;

public abstract class FragmentStudyBinding extends ViewDataBinding {

    @Bindable
    public CreationMagicData mCreationMagicData;
    @Bindable
    public StudyFragment.ClickProxy mClickProxy;
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final View divider;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final ViewPager2 viewPager;

    /**
     * The view arguments are stored in the order given. The subclass passes 0 as _localFieldCount
     * because it watches no observable fields.
     */
    public FragmentStudyBinding(Object _bindingComponent, View _root, int _localFieldCount, TabLayout tabLayout,
            View divider, TextView titleView, ViewPager2 viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tabLayout = tabLayout;
        this.divider = divider;
        this.titleView = titleView;
        this.viewPager = viewPager;
    }
}
