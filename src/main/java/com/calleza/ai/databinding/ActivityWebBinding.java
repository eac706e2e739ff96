package com.calleza.ai.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.melrodor.ai.ui.mine.WebActivity;
import com.melrodor.ai.ui.mine.WebViewModel;

/**
 * Variables of activity_web: the view model holding url and name, and the click proxy.
 */
public abstract class ActivityWebBinding extends ViewDataBinding {
    @Bindable
    public WebViewModel mVm;

    @Bindable
    public WebActivity.ClickProxy mClick;

    public ActivityWebBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
