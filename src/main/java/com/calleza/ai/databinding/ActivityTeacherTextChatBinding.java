/*
 * Exposes the teacher text chat screen's back control, message list, input box and send control as
 * final fields, set in the constructor after ViewDataBinding receives the binding component, root
 * and field count. The back and send controls are typed as TextViews, so the layout must use
 * TextView or a subclass at those ids.
 */
package com.calleza.ai.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Views of activity_teacher_text_chat that its screen reads.
 */
public abstract class ActivityTeacherTextChatBinding extends ViewDataBinding {
    @NonNull
    public final TextView ivBack;

    @NonNull
    public final RecyclerView rvChat;

    @NonNull
    public final EditText etInput;

    @NonNull
    public final TextView btnSend;

    public ActivityTeacherTextChatBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView ivBack, RecyclerView rvChat, EditText etInput, TextView btnSend) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBack = ivBack;
        this.rvChat = rvChat;
        this.etInput = etInput;
        this.btnSend = btnSend;
    }
}
