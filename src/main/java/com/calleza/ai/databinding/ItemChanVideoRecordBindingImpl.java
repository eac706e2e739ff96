/*
 * Binds a video-record row. The constructor splits the mapped view array into the two id-tagged
 * images for the base class and two private text views, then marks the row dirty. setBean stores
 * the bean and requests a rebind, and executeBindings clears the dirty bit before writing the
 * bean's title and status text into those two views.
 */
package com.calleza.ai.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.calleza.ai.R;
import com.norbevex.basal.model.ChanTaskDetailsBean;

/**
 * Binds item_chan_video_record: the bean's title and status text.
 */
public class ItemChanVideoRecordBindingImpl extends ItemChanVideoRecordBinding {

    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // k and s0 take slots 3 and 4; slots 1 and 2 hold the bound text views and slot 0 the
        // root, hence a size of 5.
        sViewsWithIds.put(R.id.k, 3);
        sViewsWithIds.put(R.id.s0, 4);
    }

    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;

    // 0x1: the bean changed or the first binding
    private long mDirtyFlags = -1L;

    public ItemChanVideoRecordBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private ItemChanVideoRecordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ImageView) bindings[3], (ImageView) bindings[4]);
        ((View) bindings[0]).setTag(null);
        // Slot 1 is the title text and slot 2 the status text; clearing each tag removes its
        // binding marker.
        mboundView1 = (TextView) bindings[1];
        mboundView1.setTag(null);
        mboundView2 = (TextView) bindings[2];
        mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    public void setBean(@Nullable ChanTaskDetailsBean bean) {
        this.mBean = bean;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the bits before reading mBean means a setBean arriving during this pass marks
        // the row dirty again and gets its own pass.
        synchronized (this) {
            mDirtyFlags = 0;
        }
        ChanTaskDetailsBean bean = mBean;
        // A null bean writes null to both views, which TextView shows as empty, so a reused row
        // drops its old text.
        mboundView1.setText(bean == null ? null : bean.getTitle());
        mboundView2.setText(bean == null ? null : bean.statusStr());
    }
}
