/*
 * Looks up the guide card's title, description, start button and tag box once at construction and
 * exposes them as public fields. No variable is declared, so setVariable rejects every id and
 * executeBindings only clears the dirty flag. The constructor and invalidateAll both set that flag
 * and request a rebind, and hasPendingBindings reports it until the pass runs.
 */
package com.calleza.ai.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.calleza.ai.R;
import com.google.android.flexbox.FlexboxLayout;

/**
 * Personalised guide card: title, description, tag box flTags and, on the last card, the start button vIcon (id I3).
 */
public class ItemGuideStudyBindingImpl extends ItemGuideStudyBinding {

    /**
     * vIcon is found under id I3 in slot 3, so the field name and the view id differ. The array
     * size 5 covers slots 0 to 4, with the root at 0.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tvTitle, 1);
        sViewsWithIds.put(R.id.tvDesc, 2);
        sViewsWithIds.put(R.id.I3, 3);
        sViewsWithIds.put(R.id.flTags, 4);
    }

    // 0x1: any variable changed or the first binding
    public long mDirtyFlags = -1L;

    public ItemGuideStudyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private ItemGuideStudyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (FlexboxLayout) bindings[4]
            );
        root.setTag(null);
        setRootTag(root);
        // Calling it here makes the first pass run even though no variable was ever set.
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
        return false;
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
