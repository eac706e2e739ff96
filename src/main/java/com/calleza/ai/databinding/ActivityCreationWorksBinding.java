/*
 * Declares the four bindable variables of the creation-works screen (view model, click proxy,
 * refresh-load listener and adapter), which ActivityCreationWorksBindingImpl reads when it binds
 * its views. The constructor only forwards the binding component, the root view and the count of
 * observed fields.
 */
package com.calleza.ai.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.melrodor.ai.adapter.CreationWorksAdapter;
import com.melrodor.ai.ui.creation.CreationWorksActivity;
import com.melrodor.ai.ui.creation.CreationWorksViewModel;
import listener.ListHelper;

/**
 * Views and variables of activity_creation_works: a paged list behind a refresh container, with back.
 */
public abstract class ActivityCreationWorksBinding extends ViewDataBinding {
    @Bindable
    public CreationWorksViewModel mViewModel;

    @Bindable
    public CreationWorksActivity.ClickProxy mClick;

    @Bindable
    public ListHelper mRefreshLoadListener;

    @Bindable
    public CreationWorksAdapter mAdapter;

    /**
     * _localFieldCount is the number of observable slots the subclass registers; the subclass
     * passes 2.
     */
    public ActivityCreationWorksBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
