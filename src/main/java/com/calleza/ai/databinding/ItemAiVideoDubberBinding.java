/*
 * Declares the public side of the dubber row binding: the play icon view and the row's bean, whose
 * setter is left to the subclass that also schedules the rebind.
 */
package com.calleza.ai.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.norbevex.basal.model.AiVideoDubberBean;

/**
 * AI-video dubber row: the play icon ivPlay; the bean is kept for the row.
 */
public abstract class ItemAiVideoDubberBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivPlay;

    /**
     * Holds whatever setBean last stored; getBean returns it as is, null included.
     */
    @Bindable
    protected AiVideoDubberBean mBean;

    protected ItemAiVideoDubberBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivPlay) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivPlay = ivPlay;
    }

    public abstract void setBean(@Nullable AiVideoDubberBean bean);

    @Nullable
    public AiVideoDubberBean getBean() {
        return mBean;
    }
}
