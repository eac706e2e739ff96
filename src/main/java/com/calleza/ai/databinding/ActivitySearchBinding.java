/*
 * Exposes the search screen's search box, history container and result list as final fields, plus
 * two bindable variables: the SearchViewModel whose state drives the views and the activity's
 * ClickProxy that receives clicks. The constructor hands the binding component, root and field
 * count to ViewDataBinding, then stores the three views.
 */
package com.calleza.ai.databinding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.melrodor.ai.ui.search.SearchActivity;
import com.melrodor.ai.ui.search.SearchViewModel;

/**
 * Views and variables of activity_search: the search box, the history tags and the result list.
 */
public abstract class ActivitySearchBinding extends ViewDataBinding {
    @NonNull
    public final EditText etSearch;

    @NonNull
    public final ViewGroup historyLayout;

    @NonNull
    public final RecyclerView rvResult;

    /**
     * Set through setVariable; the subclass reads its searchLoaded and noData observables.
     */
    @Bindable
    public SearchViewModel mVm;

    @Bindable
    public SearchActivity.ClickProxy mClick;

    public ActivitySearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                 EditText etSearch, ViewGroup historyLayout, RecyclerView rvResult) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etSearch = etSearch;
        this.historyLayout = historyLayout;
        this.rvResult = rvResult;
    }
}
