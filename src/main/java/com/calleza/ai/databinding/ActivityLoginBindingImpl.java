/*
 * Lets the login screen reach its back, phone, code, get-code and login views as typed fields of
 * the parent binding. The public constructor has mapBindings fill a six-slot array from the id
 * table, and the private constructor casts each slot into the parent constructor. With nothing to
 * observe, every binding hook returns false or does nothing, so executePendingBindings has no
 * work.
 */
package com.calleza.ai.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.calleza.ai.R;

/**
 * Binding of activity_login: views by id, no variables.
 */
public class ActivityLoginBindingImpl extends ActivityLoginBinding {

    /**
     * Maps each view id to its slot in the array mapBindings fills; slot 0 is kept for the root,
     * so the five ids take slots 1 to 5 and the array size is 6.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivBack, 1);
        sViewsWithIds.put(R.id.etPhone, 2);
        sViewsWithIds.put(R.id.etCode, 3);
        sViewsWithIds.put(R.id.btnGetCode, 4);
        sViewsWithIds.put(R.id.btnLogin, 5);
    }

    public ActivityLoginBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private ActivityLoginBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order must match the parent constructor's parameter order, and each cast must agree
        // with the view type at that slot, or construction fails with a ClassCastException.
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (EditText) bindings[2]
            , (EditText) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[5]);
        ((View) bindings[0]).setTag(null);
        // Ties the root to this binding so the library can find the binding again from the view.
        setRootTag(root);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}
