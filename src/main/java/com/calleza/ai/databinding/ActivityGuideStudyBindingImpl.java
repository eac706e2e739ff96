/*
 * Finds six views by id into slots 1 to 6, casts them into the base constructor, and tags the
 * root. Nothing is observed and no variables exist, so the rebind hooks are empty.
 */
package com.calleza.ai.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.calleza.ai.R;

/**
 * Binding of activity_guide_study: views by id, no variables.
 */
public class ActivityGuideStudyBindingImpl extends ActivityGuideStudyBinding {

    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot numbers must match the indices cast in the private constructor; slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rvGuide, 1);
        sViewsWithIds.put(R.id.btnStart, 2);
        sViewsWithIds.put(R.id.btnNext, 3);
        sViewsWithIds.put(R.id.btnExit, 4);
        sViewsWithIds.put(R.id.clFirst, 5);
        sViewsWithIds.put(R.id.llSecond, 6);
    }

    public ActivityGuideStudyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root plus six mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private ActivityGuideStudyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0. Each cast must match the layout's view class, or construction
        // throws ClassCastException.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.view.View) bindings[2]
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[6]);
        ((View) bindings[0]).setTag(null);
        // Tags the root so the binding can later be looked up from the view.
        setRootTag(root);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns false for every id.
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
        // No fields are registered.
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}
