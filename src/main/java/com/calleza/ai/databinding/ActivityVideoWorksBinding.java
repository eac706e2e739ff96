/*
 * Base binding type for activity_video_works. It exposes the tab strip as a final view field, plus
 * four bindable variables: the view model, the click proxy, the refresh listener and the adapter.
 * The implementing subclass stores these in setVariable and reads them when it rebinds.
 */
package com.calleza.ai.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.tabs.TabLayout;
import com.melrodor.ai.adapter.VideoWorksAdapter;
import com.melrodor.ai.ui.video.VideoWorksActivity;
import com.melrodor.ai.ui.video.VideoWorksViewModel;
import listener.ListHelper;

/**
 * Views and variables of activity_video_works: a paged list behind a refresh container, with back.
 */
public abstract class ActivityVideoWorksBinding extends ViewDataBinding {
    @NonNull
    public final TabLayout tabLayout;

    @Bindable
    public VideoWorksViewModel mViewModel;

    @Bindable
    public VideoWorksActivity.ClickProxy mClick;

    @Bindable
    public ListHelper mRefreshLoadListener;

    @Bindable
    public VideoWorksAdapter mAdapter;

    /**
     * Only tabLayout comes through the constructor; the other bound views stay private to the
     * subclass.
     */
    public ActivityVideoWorksBinding(Object _bindingComponent, View _root, int _localFieldCount, TabLayout tabLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tabLayout = tabLayout;
    }
}
