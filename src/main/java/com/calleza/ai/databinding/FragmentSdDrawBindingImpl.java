/*
 * Looks up the SD draw screen's edit text, three lists and eight text views by id and passes them
 * in slot order to the base binding. Its one variable, the click proxy, is stored and sets the
 * single dirty bit, but executeBindings writes nothing to the views; a pass only clears the flag.
 */
package com.calleza.ai.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import bindings.BR;
import com.calleza.ai.R;
import com.melrodor.ai.ui.draw.SdDrawFragment;

/**
 * Binds the SD draw layout: its twelve views by id; the click proxy is stored for the screen.
 */
public class FragmentSdDrawBindingImpl extends FragmentSdDrawBinding {

    /**
     * Slots 1 to 12 follow the order the private constructor casts them in: slot 1 an
     * AppCompatEditText, 2 to 4 RecyclerViews, 5 to 12 TextViews; slot 0 is the root.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.searchInput, 1);
        sViewsWithIds.put(R.id.styleList, 2);
        sViewsWithIds.put(R.id.sizeList, 3);
        sViewsWithIds.put(R.id.modelList, 4);
        sViewsWithIds.put(R.id.promptView, 5);
        sViewsWithIds.put(R.id.sampleView, 6);
        sViewsWithIds.put(R.id.tagView, 7);
        sViewsWithIds.put(R.id.priceView, 8);
        sViewsWithIds.put(R.id.sizeView, 9);
        sViewsWithIds.put(R.id.styleView, 10);
        sViewsWithIds.put(R.id.submitView, 11);
        sViewsWithIds.put(R.id.resetView, 12);
    }

    // 0x1: any variable changed or the first binding
    public long mDirtyFlags = -1L;

    public FragmentSdDrawBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Thirteen slots: the root plus twelve id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
    }
    private FragmentSdDrawBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AppCompatEditText) bindings[1]
            , (RecyclerView) bindings[2]
            , (RecyclerView) bindings[3]
            , (RecyclerView) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            , (TextView) bindings[7]
            , (TextView) bindings[8]
            , (TextView) bindings[9]
            , (TextView) bindings[10]
            , (TextView) bindings[11]
            , (TextView) bindings[12]
            );
        root.setTag(null);
        setRootTag(root);
        // Replaces the initial -1 with 0x1 and schedules the first pass.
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
        // Only clickProxy is accepted; any other id returns false and leaves the binding
        // unchanged.
        if (BR.clickProxy == variableId) {
            setClickProxy((SdDrawFragment.ClickProxy) variable);
            return true;
        }
        return false;
    }

    public void setClickProxy(@Nullable SdDrawFragment.ClickProxy clickProxy) {
        this.mClickProxy = clickProxy;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Schedules a pass even though that pass only resets the flag.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
