/*
 * Declares the style row binding, which keeps no child views of its own and exposes only the row's
 * bean, stored through the subclass's setBean and read back unchanged by getBean.
 */
package com.calleza.ai.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.norbevex.basal.model.AiVideoStyleBean;

/**
 * AI-video style row; the bean is kept for the row.
 */
public abstract class ItemAiVideoStyleBinding extends ViewDataBinding {

    @Bindable
    protected AiVideoStyleBean mBean;

    protected ItemAiVideoStyleBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setBean(@Nullable AiVideoStyleBean bean);

    @Nullable
    public AiVideoStyleBean getBean() {
        return mBean;
    }
}
