/*
 * Credit record row binding without variables. A static table maps each view id to a slot,
 * mapBindings fills a 4-slot array from the inflated root, and the constructor passes slots 1 to 3
 * to the base class. No flag is kept, so the rebind hooks do nothing and hasPendingBindings is
 * always false.
 */
package com.calleza.ai.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.calleza.ai.R;

/**
 * Binding of item_credit_history: views by id, no variables (the adapter sets the texts).
 */
public class ItemCreditHistoryBindingImpl extends ItemCreditHistoryBinding {

    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 belongs to the root, so the three ids take slots 1, 2 and 3.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvTitle, 1);
        sViewsWithIds.put(R.id.tvTime, 2);
        sViewsWithIds.put(R.id.tvCredit, 3);
    }

    public ItemCreditHistoryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root plus the three ids in the table above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private ItemCreditHistoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casting slots 1 to 3 to TextView matches the table: tvTitle is 1, tvTime is 2 and
        // tvCredit is 3.
        super(bindingComponent, root, 0, (TextView) bindings[1], (TextView) bindings[2], (TextView) bindings[3]);
        ((View) bindings[0]).setTag(null);
        // Attaches this binding to the root so it can be looked up from the view.
        setRootTag(root);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables exist, so every id is rejected.
        return false;
    }

    /**
     * Nothing is bound from data, so there is nothing to invalidate and executeBindings writes no
     * view.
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
