/*
 * Declares the creation works cell binding: a bindable CreationWorksBean with a getter here and a
 * setter that the generated subclass implements and turns into a rebind.
 */
package com.calleza.ai.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.norbevex.basal.model.CreationWorksBean;

/**
 * Creation works cell; the bean is kept for the cell.
 */
public abstract class ItemCreationWorksBinding extends ViewDataBinding {

    /**
     * Null until setBean is first called; the subclass reads it when it rebinds.
     */
    @Bindable
    protected CreationWorksBean mBean;

    protected ItemCreationWorksBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * Abstract so that the subclass can pair storing the bean with marking the binding dirty.
     */
    public abstract void setBean(@Nullable CreationWorksBean bean);

    @Nullable
    public CreationWorksBean getBean() {
        return mBean;
    }
}
