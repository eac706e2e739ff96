/*
 * Concrete binding for the settings screen. A static table maps seven view ids to slots 1 to 7,
 * and the constructor reads those slots from mapBindings and passes them to the base type. The
 * data methods do nothing because there is no variable to bind.
 */
package com.calleza.ai.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.calleza.ai.R;

/**
 * Binding of setting_activity: views by id, no variables.
 */
public class SettingActivityBindingImpl extends SettingActivityBinding {

    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.backButton, 1);
        sViewsWithIds.put(R.id.myInfo, 2);
        sViewsWithIds.put(R.id.creditHistory, 3);
        sViewsWithIds.put(R.id.feedback, 4);
        sViewsWithIds.put(R.id.about, 5);
        sViewsWithIds.put(R.id.privacyPolicy, 6);
        sViewsWithIds.put(R.id.userAgreement, 7);
    }

    public SettingActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // There are eight slots, with slot 0 for the root view, whose tag is cleared just after
        // the super call.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private SettingActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (View) bindings[1]
            , (View) bindings[2]
            , (View) bindings[3]
            , (View) bindings[4]
            , (View) bindings[5]
            , (View) bindings[6]
            , (View) bindings[7]);
        ((View) bindings[0]).setTag(null);
        // Registers this binding on the root view so it can later be found from that view.
        setRootTag(root);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    /**
     * With nothing bound there is no dirty state to set, so no rebind is requested and
     * hasPendingBindings stays false.
     */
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
