/*
 * Wires the sample-details layout's two tagged views to the ClickProxy held in the parent. No id
 * table is passed, so mapBindings fills its three slots from binding tags alone: the root at 0,
 * back at 1 and save at 2. setVariable only stores the view model or the proxy. Nothing is drawn
 * from either, so no rebind is ever requested and the remaining hooks do nothing.
 */
package com.calleza.ai.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import bindings.BR;
import com.melrodor.ai.ui.chan.ChanVideoViewModel;
import com.melrodor.ai.ui.chan.SampleDetailsActivity;

/**
 * Binds activity_sample_details: back and save go to the ClickProxy.
 */
public class ActivitySampleDetailsBindingImpl extends ActivitySampleDetailsBinding {

    public ActivitySampleDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }

    private ActivitySampleDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        ((View) bindings[0]).setTag(null);
        View back = (View) bindings[1];
        back.setTag(null);
        // The proxy is read when the click happens, so a proxy set after construction still takes
        // effect; while none is set the click is ignored.
        back.setOnClickListener(v -> {
            if (mClickProxy != null) mClickProxy.back();
        });
        View save = (View) bindings[2];
        save.setTag(null);
        save.setOnClickListener(v -> {
            if (mClickProxy != null) mClickProxy.saveVideo();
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
        // Only the viewModel and clickProxy ids are accepted; any other id returns false so the
        // caller learns this layout lacks that variable.
        if (BR.viewModel == variableId) {
            mViewModel = (ChanVideoViewModel) variable;
        } else if (BR.clickProxy == variableId) {
            mClickProxy = (SampleDetailsActivity.ClickProxy) variable;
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
