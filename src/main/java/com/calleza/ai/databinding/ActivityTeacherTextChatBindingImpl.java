/*
 * Builds the teacher text chat binding from an inflated root. mapBindings fills a five-slot array,
 * with the root at 0 and the back control, chat list, input and send control at slots 1 to 4 from
 * the id table. The private constructor casts each slot into the parent's fields and ties the root
 * to this binding. With nothing to observe, the hooks do no work.
 */
package com.calleza.ai.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.calleza.ai.R;

/**
 * Binding of activity_teacher_text_chat: views by id, no variables.
 */
public class ActivityTeacherTextChatBindingImpl extends ActivityTeacherTextChatBinding {

    /**
     * Each slot here must match the index cast in the private constructor; size 5 is one past the
     * highest slot.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivBack, 1);
        sViewsWithIds.put(R.id.rvChat, 2);
        sViewsWithIds.put(R.id.etInput, 3);
        sViewsWithIds.put(R.id.btnSend, 4);
    }

    public ActivityTeacherTextChatBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private ActivityTeacherTextChatBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must agree with the view class at its id, or construction throws a
        // ClassCastException.
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (RecyclerView) bindings[2]
            , (EditText) bindings[3]
            , (TextView) bindings[4]);
        ((View) bindings[0]).setTag(null);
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
