/*
 * Declares the video-record row binding: two image views, k and s0, found by id, and the row's
 * bean, whose setter the subclass implements to refresh the row's text.
 */
package com.calleza.ai.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.norbevex.basal.model.ChanTaskDetailsBean;

/**
 * Chan video record row: cover k, more button s0, title and status of the bean.
 */
public abstract class ItemChanVideoRecordBinding extends ViewDataBinding {

    /**
     * Filled from bindings slot 3 by the subclass.
     */
    @NonNull
    public final ImageView k;

    @NonNull
    public final ImageView s0;

    @Bindable
    protected ChanTaskDetailsBean mBean;

    /**
     * Both views arrive already cast by the subclass, from slots 3 and 4 of its bindings array.
     */
    protected ItemChanVideoRecordBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView k, ImageView s0) {
        super(_bindingComponent, _root, _localFieldCount);
        this.k = k;
        this.s0 = s0;
    }

    public abstract void setBean(@Nullable ChanTaskDetailsBean bean);

    @Nullable
    public ChanTaskDetailsBean getBean() {
        return mBean;
    }
}
