/*
 * Declares the two variables a sample-details layout can bind, a ChanVideoViewModel and the
 * activity's ClickProxy. It exposes no view fields, and the subclass reads the proxy field when
 * one of its views is clicked.
 */
package com.calleza.ai.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.melrodor.ai.ui.chan.ChanVideoViewModel;
import com.melrodor.ai.ui.chan.SampleDetailsActivity;

/**
 * Variables of activity_sample_details: the view model and the click proxy.
 */
public abstract class ActivitySampleDetailsBinding extends ViewDataBinding {
    @Bindable
    public ChanVideoViewModel mViewModel;

    @Bindable
    public SampleDetailsActivity.ClickProxy mClickProxy;

    public ActivitySampleDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
