package com.calleza.ai.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Chat popup menu: the root only, no variables.
 */
public abstract class DialogChatMenuBinding extends ViewDataBinding {

    protected DialogChatMenuBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
