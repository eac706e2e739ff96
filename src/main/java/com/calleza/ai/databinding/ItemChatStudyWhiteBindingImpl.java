/*
 * Implements the light chat row binding: mapBindings fills a four-slot array from the id table,
 * slots 1 to 3 go to the avatar, progress bar and answer text, and the row is marked dirty.
 * setBean stores the bean, sets the dirty bit and requests a rebind; executeBindings only clears
 * the bit, since no view reads the bean.
 */
package com.calleza.ai.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.calleza.ai.R;
import com.norbevex.basal.model.StudyChatBean;

/**
 * Text-chat row: avatar, loading and the English answer, all set by the adapter.
 */
public class ItemChatStudyWhiteBindingImpl extends ItemChatStudyWhiteBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slots start at 1 because slot 0 is the root, so three ids need the size 4 passed to
        // mapBindings.
        sViewsWithIds.put(R.id.ivAvatar, 1);
        sViewsWithIds.put(R.id.ivLoading, 2);
        sViewsWithIds.put(R.id.tvAnswerEn, 3);
    }

    // 0x1: any variable changed or the first binding
    public long mDirtyFlags = -1L;

    public ItemChatStudyWhiteBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private ItemChatStudyWhiteBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (ProgressBar) bindings[2]
            , (TextView) bindings[3]
            );
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns false for any id, so only setBean stores the bean.
        return false;
    }

    @Override
    public void setBean(@Nullable StudyChatBean bean) {
        this.mBean = bean;
        synchronized(this) {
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
        // Clearing the bits is the whole pass; hasPendingBindings then reports false until the
        // next setBean or invalidateAll.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
