/*
 * Holds the two views of a refreshable list and the three bindable variables that a concrete
 * binding fills in through its setters; the views are fixed at construction, while the variables
 * may be replaced at any time.
 */
package com.calleza.ai.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.melrodor.ai.adapter.StudyChildAdapter;
import com.melrodor.ai.ui.study.StudyChildViewModel;

import layout.RefreshContainer;
import listener.ListHelper;

/**
 * Base for the study category page: a refreshable list bound to vm, listener and adapter.
 */
public abstract class FragmentCreationChildBinding extends ViewDataBinding {

    /**
     * Read by the subclass's executeBindings; while it is null, no list or load state reaches the
     * views.
     */
    @Bindable
    public StudyChildViewModel mVm;
    @Bindable
    public ListHelper mListener;
    @Bindable
    public StudyChildAdapter mAdapter;
    @NonNull
    public final RefreshContainer refreshLayout;
    @NonNull
    public final RecyclerView recyclerView;

    /**
     * Hands the observed-field count to ViewDataBinding and keeps the two views, which are final
     * and never reassigned.
     */
    public FragmentCreationChildBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RefreshContainer refreshLayout, RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.refreshLayout = refreshLayout;
        this.recyclerView = recyclerView;
    }
}
