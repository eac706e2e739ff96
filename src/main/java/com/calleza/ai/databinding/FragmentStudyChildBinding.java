/*
 * Abstract binding base for the study child list layout. It declares three @Bindable variables (a
 * list helper, a view model and an adapter) and maps no views of its own.
 */
package com.calleza.ai.databinding;

import listener.ListHelper;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.melrodor.ai.adapter.StudyChildAdapter;
import com.melrodor.ai.ui.study.StudyChildViewModel;

public abstract class FragmentStudyChildBinding extends ViewDataBinding {

    @Bindable
    public ListHelper mListHelper;
    @Bindable
    public StudyChildViewModel mViewModel;
    @Bindable
    public StudyChildAdapter mAdapter;

    /**
     * With no child views to store, the constructor only passes the component, the root and the
     * watched-field count to ViewDataBinding.
     */
    public FragmentStudyChildBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
