/*
 * Locates the four id-mapped views once and passes them to the base class. No variables or
 * observed fields exist, so the dirty flag only records that a first pass is pending.
 * executeBindings does nothing but clear it.
 */
package com.calleza.ai.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.viewpager2.widget.ViewPager2;

import com.calleza.ai.R;
import com.google.android.material.tabs.TabLayout;

/**
 * Dubber picker sheet: close a, category tabs b, confirm c, one page per category in e. No variables.
 */
public class DialogChanDubberBindingImpl extends DialogChanDubberBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Ids a, b, c and e fill slots 1 to 4 after the root in slot 0, so mapBindings is asked
        // for 5 slots.
        sViewsWithIds.put(R.id.a, 1);
        sViewsWithIds.put(R.id.b, 2);
        sViewsWithIds.put(R.id.c, 3);
        sViewsWithIds.put(R.id.e, 4);
    }

    // 0x1: any variable changed or the first binding
    public long mDirtyFlags = -1L;

    public DialogChanDubberBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private DialogChanDubberBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, since nothing observable is registered.
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (TabLayout) bindings[2]
            , (TextView) bindings[3]
            , (ViewPager2) bindings[4]
            );
        root.setTag(null);
        setRootTag(root);
        // Sets the pending flag, so hasPendingBindings reports true until the first
        // executeBindings.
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
        // Every id is rejected, so setting a variable never touches the flag.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag makes hasPendingBindings return false after the first pass.
            mDirtyFlags = 0;
        }
    }
}
