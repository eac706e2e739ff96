/*
 * Declares the sentence row's six text views, passed in by the implementation's constructor, and a
 * bindable SentenceBean. getBean returns the last bean given to setBean, or null before any.
 */
package com.calleza.ai.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.norbevex.basal.model.SentenceBean;

/**
 * Collected sentence row: the English sentence, its translation while translate is on, and the buttons btn_translate, btn_copy, btn_play, btn_collect.
 */
public abstract class ItemSentenceBinding extends ViewDataBinding {

    @NonNull
    public final TextView tvContent;

    /**
     * Its text comes from the bean even while it is hidden. It is shown only when the bean's
     * translate flag is true.
     */
    @NonNull
    public final TextView tvTranslate;

    @NonNull
    public final TextView btnTranslate;

    @NonNull
    public final TextView btnCopy;

    @NonNull
    public final TextView btnPlay;

    @NonNull
    public final TextView btnCollect;

    /**
     * Protected so the implementation's setBean can assign it. executeBindings reads it back on
     * the next pass.
     */
    @Bindable
    protected SentenceBean mBean;

    protected ItemSentenceBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvContent, TextView tvTranslate, TextView btnTranslate, TextView btnCopy, TextView btnPlay, TextView btnCollect) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvContent = tvContent;
        this.tvTranslate = tvTranslate;
        this.btnTranslate = btnTranslate;
        this.btnCopy = btnCopy;
        this.btnPlay = btnPlay;
        this.btnCollect = btnCollect;
    }

    public abstract void setBean(@Nullable SentenceBean bean);

    @Nullable
    public SentenceBean getBean() {
        return mBean;
    }
}
