/*
 * Declares the shoot-video layout's one bindable variable, the activity's ClickProxy, which the
 * subclass calls when the back view is clicked; no view fields are exposed.
 */
package com.calleza.ai.databinding;

import android.view.View;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.melrodor.ai.ui.chan.ShootVideoActivity;

/**
 * Views and variables of activity_shoot_video.
 */
public abstract class ActivityShootVideoBinding extends ViewDataBinding {
    @Bindable
    public ShootVideoActivity.ClickProxy mClick;

    public ActivityShootVideoBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
