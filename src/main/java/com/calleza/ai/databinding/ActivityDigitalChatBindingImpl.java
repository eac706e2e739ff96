/*
 * Hands the eight id-mapped views of the digital chat layout to the superclass and accepts three
 * variables without binding any of them. mapBindings fills a nine-slot array from the id table:
 * slot 0 is the root, and slots 1 to 8 follow the ids. setVariable assigns viewModel, chatAdapter
 * and clickProxy, and nothing observes them.
 */
package com.calleza.ai.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import bindings.BR;
import com.calleza.ai.R;
import com.melrodor.ai.adapter.AiChatAdapter;
import com.melrodor.ai.ui.digital.DigitalChatActivity;
import com.melrodor.ai.ui.digital.DigitalChatViewModel;

/**
 * Binding of activity_digital_chat: its views by id; the variables are stored, nothing is bound.
 */
public class ActivityDigitalChatBindingImpl extends ActivityDigitalChatBinding {

    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Each number is a slot in the array mapBindings returns and must match the cast at that
        // index in the constructor; for example, messageList at slot 4 is passed as the
        // RecyclerView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.inputBar, 1);
        sViewsWithIds.put(R.id.messageInput, 2);
        sViewsWithIds.put(R.id.sendContainer, 3);
        sViewsWithIds.put(R.id.messageList, 4);
        sViewsWithIds.put(R.id.divider, 5);
        sViewsWithIds.put(R.id.titleView, 6);
        sViewsWithIds.put(R.id.sendView, 7);
        sViewsWithIds.put(R.id.statusView, 8);
    }

    public ActivityDigitalChatBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }

    private ActivityDigitalChatBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0: no observables are registered, which is why onFieldChange returns
        // false.
        super(bindingComponent, root, 0
            , (LinearLayoutCompat) bindings[1]
            , (AppCompatEditText) bindings[2]
            , (LinearLayoutCompat) bindings[3]
            , (RecyclerView) bindings[4]
            , (View) bindings[5]
            , (TextView) bindings[6]
            , (TextView) bindings[7]
            , (TextView) bindings[8]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.viewModel == variableId) {
            viewModel = (DigitalChatViewModel) variable;
        } else if (BR.chatAdapter == variableId) {
            chatAdapter = (AiChatAdapter) variable;
        } else if (BR.clickProxy == variableId) {
            clickProxy = (DigitalChatActivity.ClickProxy) variable;
        } else {
            return false;
        }
        // The variables are stored without a rebind request, so a new viewModel or chatAdapter
        // reaches no view through this class.
        return true;
    }

    /**
     * Empty because there is nothing to rebind; hasPendingBindings is therefore always false.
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
