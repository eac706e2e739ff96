/*
 * Declares the topic chip's text view and a bindable TopicBean. The implementation supplies
 * setBean, and getBean returns the last bean given, or null before any.
 */
package com.calleza.ai.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.norbevex.basal.model.TopicBean;

/**
 * Topic chip: tvTopic shows the title; the adapter styles the selection.
 */
public abstract class ItemTopicBinding extends ViewDataBinding {

    @NonNull
    public final TextView tvTopic;

    /**
     * Assigned by the implementation's setBean and read back in its executeBindings.
     */
    @Bindable
    protected TopicBean mBean;

    protected ItemTopicBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvTopic) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvTopic = tvTopic;
    }

    public abstract void setBean(@Nullable TopicBean bean);

    @Nullable
    public TopicBean getBean() {
        return mBean;
    }
}
