/*
 * Base type of the VIP comment row binding. It holds the name and comment text views and the bound
 * CommentBean, and it leaves storing that bean and scheduling the refresh to the generated
 * subclass.
 */
package com.calleza.ai.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.norbevex.basal.model.CommentBean;

/**
 * VIP comment row: the commenter's name and the comment.
 */
public abstract class ItemVipCommentBinding extends ViewDataBinding {

    public final TextView tvName;

    public final TextView tvContent;

    @Bindable
    protected CommentBean mItem;

    protected ItemVipCommentBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvName, TextView tvContent) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvName = tvName;
        this.tvContent = tvContent;
    }

    public abstract void setItem(@Nullable CommentBean item);

    /**
     * Returns whatever setItem last stored, or null before the first call.
     */
    @Nullable
    public CommentBean getItem() {
        return mItem;
    }
}
