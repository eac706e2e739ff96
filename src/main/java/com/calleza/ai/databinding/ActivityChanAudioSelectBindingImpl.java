/*
 * Finds one text view by its id and one tagged back view, then wires the back view to the bindable
 * ClickProxy. The listener reads mClick each time it fires, so setVariable only stores the handler
 * and there is no rebind pass.
 */
package com.calleza.ai.databinding;

import android.view.View;
import android.util.SparseIntArray;
import android.widget.TextView;
import com.calleza.ai.R;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import bindings.BR;
import com.melrodor.ai.ui.chan.ChanAudioSelectActivity;

/**
 * Binds activity_chan_audio_select: back goes to the ClickProxy.
 */
public class ActivityChanAudioSelectBindingImpl extends ActivityChanAudioSelectBinding {

    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // tvTts goes to slot 2 of the three-slot array; slot 0 is the root and slot 1 is the view
        // whose taps call back.
        sViewsWithIds.put(R.id.tvTts, 2);
    }

    public ActivityChanAudioSelectBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private ActivityChanAudioSelectBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (TextView) bindings[2]);
        ((View) bindings[0]).setTag(null);
        View view1 = (View) bindings[1];
        view1.setTag(null);
        // mClick is checked at tap time, so a handler set after construction still takes effect,
        // and while it is null the tap is ignored.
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
        if (BR.click == variableId) {
            // A value of the wrong type throws ClassCastException here, and null is accepted,
            // which turns back taps into no-ops.
            mClick = (ChanAudioSelectActivity.ClickProxy) variable;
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
