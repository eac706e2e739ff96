/*
 * Declares the guide check row binding: one TextView, selectView, passed in through the
 * constructor and kept final, plus a bindable GuideCheckBean whose setter is left to the
 * implementing subclass.
 */
package com.calleza.ai.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.norbevex.basal.model.GuideCheckBean;

/**
 * Guide multi-check row: selectView shows the title and the selection.
 */
public abstract class ItemGuideCheckBinding extends ViewDataBinding {

    /**
     * Final and set once from the view that the subclass passes to the constructor.
     */
    @NonNull
    public final TextView selectView;

    /**
     * Null until setBean is first called.
     */
    @Bindable
    protected GuideCheckBean mBean;

    protected ItemGuideCheckBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView selectView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.selectView = selectView;
    }

    /**
     * Abstract here; how the bean reaches selectView is left to the implementing class.
     */
    public abstract void setBean(@Nullable GuideCheckBean bean);

    @Nullable
    public GuideCheckBean getBean() {
        return mBean;
    }
}
