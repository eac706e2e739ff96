/*
 * Forwards the shoot-video layout's back click to the ClickProxy. mapBindings fills two slots from
 * binding tags, with the root at 0 and the back view at 1. setVariable only stores the proxy;
 * because nothing is drawn from it, no rebind is requested and the other hooks report no pending
 * work.
 */
package com.calleza.ai.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import bindings.BR;
import com.melrodor.ai.ui.chan.ShootVideoActivity;

/**
 * Binds activity_shoot_video: back goes to the ClickProxy.
 */
public class ActivityShootVideoBindingImpl extends ActivityShootVideoBinding {

    public ActivityShootVideoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
    }

    private ActivityShootVideoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        ((View) bindings[0]).setTag(null);
        View view1 = (View) bindings[1];
        view1.setTag(null);
        // mClick is read at click time, so setting it later still works; with no proxy the click
        // is ignored.
        view1.setOnClickListener(v -> {
            if (mClick != null) mClick.back();
        });
        setRootTag(root);
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only the click id is accepted; any other id returns false.
        if (BR.click == variableId) {
            mClick = (ShootVideoActivity.ClickProxy) variable;
        } else {
            return false;
        }
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}
