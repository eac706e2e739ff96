package com.calleza.ai.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.norbevex.basal.model.CommentBean;

/**
 * VIP comment row; the item is kept for the row.
 */
public abstract class ItemVipCommentBinding extends ViewDataBinding {

    @Bindable
    protected CommentBean mItem;

    protected ItemVipCommentBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setItem(@Nullable CommentBean item);

    @Nullable
    public CommentBean getItem() {
        return mItem;
    }
}
