/*
 * Declares no view fields, only two bindable inputs, isTxtToVideo and a VideoTaskDetailsBean. Each
 * has an abstract setter and a getter that returns the stored value.
 */
package com.calleza.ai.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.norbevex.basal.model.VideoTaskDetailsBean;

/**
 * Video works cell; isTxtToVideo and the bean are kept for the cell.
 */
public abstract class ItemVideoWorksBinding extends ViewDataBinding {

    /**
     * A primitive, so it reads false until setIsTxtToVideo runs. The bean reads null until setBean
     * runs.
     */
    @Bindable
    protected boolean mIsTxtToVideo;

    @Bindable
    protected VideoTaskDetailsBean mBean;

    protected ItemVideoWorksBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setIsTxtToVideo(boolean isTxtToVideo);

    public boolean getIsTxtToVideo() {
        return mIsTxtToVideo;
    }

    public abstract void setBean(@Nullable VideoTaskDetailsBean bean);

    @Nullable
    public VideoTaskDetailsBean getBean() {
        return mBean;
    }
}
