/*
 * Binds nothing beyond the root view: no variables and no observable fields, so rebinding never
 * has work and nothing ever reports as pending.
 */
package com.calleza.ai.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of activity_chan_auth_video: the root only, no variables.
 */
public class ActivityChanAuthVideoBindingImpl extends ViewDataBinding {

    public ActivityChanAuthVideoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        root.setTag(null);
        // Clearing the plain tag first and then calling setRootTag leaves this binding stored on
        // the root and the ordinary tag free.
        setRootTag(root);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}
