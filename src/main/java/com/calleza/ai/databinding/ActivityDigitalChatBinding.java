/*
 * Holds typed references to eight views of one layout, plus three @Bindable variables for Android
 * data binding: a DigitalChatViewModel, an AiChatAdapter and a DigitalChatActivity.ClickProxy. A
 * concrete subclass finds the views and hands them to the constructor. The constructor stores each
 * view once in a final field, so the set of views is fixed for the life of the binding.
 */
package com.calleza.ai.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.melrodor.ai.adapter.AiChatAdapter;
import com.melrodor.ai.ui.digital.DigitalChatActivity;
import com.melrodor.ai.ui.digital.DigitalChatViewModel;

public abstract class ActivityDigitalChatBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayoutCompat inputBar;

    @NonNull
    public final AppCompatEditText messageInput;

    @NonNull
    public final LinearLayoutCompat sendContainer;

    @NonNull
    public final RecyclerView messageList;

    @NonNull
    public final View divider;

    @NonNull
    public final TextView titleView;

    @NonNull
    public final TextView sendView;

    @NonNull
    public final TextView statusView;

    /**
     * These three layout variables start null. Nothing in this class assigns them, so whatever
     * sets them decides when expressions reading viewModel, chatAdapter or clickProxy see real
     * values.
     */
    @Bindable
    public DigitalChatViewModel viewModel;

    @Bindable
    public AiChatAdapter chatAdapter;

    @Bindable
    public DigitalChatActivity.ClickProxy clickProxy;

    /**
     * Views arrive by position in field order. Swapping two arguments of the same type, such as
     * titleView and sendView, would still compile but would bind the wrong views.
     */
    public ActivityDigitalChatBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                      LinearLayoutCompat inputBar,
                                      AppCompatEditText messageInput,
                                      LinearLayoutCompat sendContainer,
                                      RecyclerView messageList,
                                      View divider,
                                      TextView titleView,
                                      TextView sendView,
                                      TextView statusView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.inputBar = inputBar;
        this.messageInput = messageInput;
        this.sendContainer = sendContainer;
        this.messageList = messageList;
        this.divider = divider;
        this.titleView = titleView;
        this.sendView = sendView;
        this.statusView = statusView;
    }

}
