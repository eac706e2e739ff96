/*
 * Finds nine views by id into slots 1 to 9 and casts them into the base constructor. With no
 * variables and nothing observed, every rebind hook is empty.
 */
package com.calleza.ai.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.calleza.ai.R;

/**
 * Binding of activity_guide_progress: views by id, no variables.
 */
public class ActivityGuideProgressBindingImpl extends ActivityGuideProgressBinding {

    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot numbers must match the indices cast in the private constructor; slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.g, 1);
        sViewsWithIds.put(R.id.o, 2);
        sViewsWithIds.put(R.id.k, 3);
        sViewsWithIds.put(R.id.m, 4);
        sViewsWithIds.put(R.id.n, 5);
        sViewsWithIds.put(R.id.i, 6);
        sViewsWithIds.put(R.id.a, 7);
        sViewsWithIds.put(R.id.b, 8);
        sViewsWithIds.put(R.id.c, 9);
    }

    public ActivityGuideProgressBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: the root plus nine mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }

    private ActivityGuideProgressBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0. Each cast must match the layout's view class, or construction
        // throws ClassCastException.
        super(bindingComponent, root, 0
            , (org.libpag.PAGView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[9]);
        ((View) bindings[0]).setTag(null);
        // Tags the root so the binding can later be looked up from the view.
        setRootTag(root);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns false for every id; there are no variables.
        return false;
    }

    /**
     * Nothing to invalidate, and no rebind is requested.
     */
    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        // False because no work is ever pending.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are registered, so no change is accepted.
        return false;
    }

    /**
     * Empty; the screen sets every view itself.
     */
    @Override
    protected void executeBindings() {
    }
}
