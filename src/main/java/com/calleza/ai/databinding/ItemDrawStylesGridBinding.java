/*
 * Declares the painting style grid cell binding: a public selectView handed in by the subclass and
 * a bindable AIStyleBean, whose setter the generated subclass implements and turns into a rebind.
 */
package com.calleza.ai.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.norbevex.basal.model.AIStyleBean;

/**
 * Painting style grid cell: selectView shows the selection.
 */
public abstract class ItemDrawStylesGridBinding extends ViewDataBinding {

    /**
     * Found by its id in the inflated layout and handed in by the subclass; final, so it never
     * changes.
     */
    @NonNull
    public final View selectView;

    /**
     * Holds the last bean given to setBean, or null before then.
     */
    @Bindable
    protected AIStyleBean mBean;

    protected ItemDrawStylesGridBinding(Object _bindingComponent, View _root, int _localFieldCount, View selectView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.selectView = selectView;
    }

    /**
     * Abstract so that the subclass can store the bean and mark itself dirty together.
     */
    public abstract void setBean(@Nullable AIStyleBean bean);

    @Nullable
    public AIStyleBean getBean() {
        return mBean;
    }
}
