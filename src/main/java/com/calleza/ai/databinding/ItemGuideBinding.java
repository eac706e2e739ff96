/*
 * Declares the guide text row binding: one TextView, selectView, handed in by the subclass, and a
 * bindable String that the generated subclass stores and binds.
 */
package com.calleza.ai.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Guide text row: selectView shows the bean text.
 */
public abstract class ItemGuideBinding extends ViewDataBinding {

    /**
     * A TextView that the subclass fills with the bean string on each rebind.
     */
    @NonNull
    public final TextView selectView;

    /**
     * Holds the text last given to setBean, or null before the first call.
     */
    @Bindable
    protected String mBean;

    protected ItemGuideBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView selectView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.selectView = selectView;
    }

    /**
     * Abstract so that the subclass can store the text and request a rebind together.
     */
    public abstract void setBean(@Nullable String bean);

    @Nullable
    public String getBean() {
        return mBean;
    }
}
