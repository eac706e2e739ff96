/*
 * Declares the painting style row binding: two views, selectView and ivImage, handed in by the
 * subclass, plus two bindable properties, an AIStyleBean and a select flag. The subclass
 * implements both setters, and getBean and getSelect return whatever was last stored.
 */
package com.calleza.ai.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.norbevex.basal.model.AIStyleBean;

/**
 * Painting style row: image ivImage and selectView, shown while select is true.
 */
public abstract class ItemDrawStylesLinearBinding extends ViewDataBinding {

    @NonNull
    public final View selectView;

    @NonNull
    public final ImageView ivImage;

    /**
     * Null until setBean is first called.
     */
    @Bindable
    protected AIStyleBean mBean;

    /**
     * A boolean field starts as false, so unless setSelect(true) is called the subclass binds
     * selectView as INVISIBLE.
     */
    @Bindable
    protected boolean mSelect;

    protected ItemDrawStylesLinearBinding(Object _bindingComponent, View _root, int _localFieldCount, View selectView, ImageView ivImage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.selectView = selectView;
        this.ivImage = ivImage;
    }

    /**
     * Abstract so that the subclass can store the bean and request a rebind in one call.
     */
    public abstract void setBean(@Nullable AIStyleBean bean);

    @Nullable
    public AIStyleBean getBean() {
        return mBean;
    }

    /**
     * The subclass stores the flag and asks for a rebind; the view changes only when
     * executeBindings next runs.
     */
    public abstract void setSelect(boolean select);

    public boolean getSelect() {
        return mSelect;
    }
}
