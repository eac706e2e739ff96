/*
 * Declares the picture choice cell binding: a bindable DrawTaskDetailsBean that callers read back
 * through getBean, while the subclass stores it and schedules the rebind.
 */
package com.calleza.ai.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.norbevex.basal.model.DrawTaskDetailsBean;

/**
 * Picture choice cell; the bean is kept for the cell.
 */
public abstract class ItemChoosePicBinding extends ViewDataBinding {

    @Bindable
    protected DrawTaskDetailsBean mBean;

    protected ItemChoosePicBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * Left abstract so the generated subclass can store the bean and mark itself dirty in one
     * step.
     */
    public abstract void setBean(@Nullable DrawTaskDetailsBean bean);

    @Nullable
    public DrawTaskDetailsBean getBean() {
        return mBean;
    }
}
