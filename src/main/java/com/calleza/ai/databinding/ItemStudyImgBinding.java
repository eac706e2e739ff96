package com.calleza.ai.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Header row of the teacher list: nothing bound.
 */
public abstract class ItemStudyImgBinding extends ViewDataBinding {

    protected ItemStudyImgBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
