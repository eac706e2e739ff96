/*
 * Exposes the teacher screen's back image and three bindable variables: the TeacherViewModel that
 * supplies the page list and load state, a ListHelper handed to the refresh container, and the
 * StudyChildAdapter placed on the list. The subclass decides when each reaches the views.
 */
package com.calleza.ai.databinding;

import android.view.View;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.melrodor.ai.adapter.StudyChildAdapter;
import com.melrodor.ai.ui.home.TeacherViewModel;
import listener.ListHelper;

/**
 * Views and variables of activity_teacher: a paged list behind a refresh container.
 */
public abstract class ActivityTeacherBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivBack;

    @Bindable
    public TeacherViewModel mVm;

    @Bindable
    public ListHelper mListener;

    @Bindable
    public StudyChildAdapter mAdapter;

    public ActivityTeacherBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivBack) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBack = ivBack;
    }
}
