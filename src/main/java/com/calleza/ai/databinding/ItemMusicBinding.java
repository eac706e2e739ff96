/*
 * Declares the music row's selectView and a bindable MusicBean. setBean is left to the
 * implementation, while getBean returns whatever was last set, or null until then.
 */
package com.calleza.ai.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.norbevex.basal.model.MusicBean;

/**
 * Background music row: selectView shows playing.
 */
public abstract class ItemMusicBinding extends ViewDataBinding {

    @NonNull
    public final ImageView selectView;

    /**
     * Protected so the implementation's setBean can assign it.
     */
    @Bindable
    protected MusicBean mBean;

    protected ItemMusicBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView selectView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.selectView = selectView;
    }

    public abstract void setBean(@Nullable MusicBean bean);

    @Nullable
    public MusicBean getBean() {
        return mBean;
    }
}
