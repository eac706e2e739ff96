/*
 * Declares the public side of a chat row binding: twelve views found by id, all final and set once
 * by the constructor, plus the row's bean. The subclass casts each view out of its bindings array
 * and passes them here in a fixed order. The bean setter is abstract; its subclass implementation
 * refreshes the question and tips text from the bean.
 */
package com.calleza.ai.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.norbevex.basal.model.StudyChatBean;

/**
 * Chat row: question, answer (English, Chinese), loading, eye cover and the action buttons btnShowText, btnListen, btnPlayAudio, btnCollect (ivCollect), btnEye (ivEye); "tips" rows show tipsLayout.
 */
public abstract class ItemChatSpecialBinding extends ViewDataBinding {

    @NonNull
    public final ProgressBar ivLoading;

    /**
     * Holds the view whose id is btnCollect, not one with id ivCollect; the subclass maps that id
     * to this field.
     */
    @NonNull
    public final ImageView ivCollect;

    /**
     * Likewise holds the view with id btnEye.
     */
    @NonNull
    public final ImageView ivEye;

    /**
     * Typed as a plain View, so any view class may carry this id.
     */
    @NonNull
    public final View noEyeCover;

    @NonNull
    public final TextView hiddenTextTip;

    @NonNull
    public final LinearLayout questionLayout;

    @NonNull
    public final LinearLayout chatLayout;

    @NonNull
    public final LinearLayout tipsLayout;

    @NonNull
    public final TextView tvAnswerEn;

    @NonNull
    public final TextView tvAnswer;

    @NonNull
    public final TextView tvQuestion;

    @NonNull
    public final TextView tvTips;

    @Bindable
    protected StudyChatBean mBean;

    /**
     * The parameter order must match the subclass's casts from bindings slots 1 to 12; swapping
     * two arguments of the same type would wire the wrong view without any error.
     */
    protected ItemChatSpecialBinding(Object _bindingComponent, View _root, int _localFieldCount, ProgressBar ivLoading, ImageView ivCollect, ImageView ivEye, View noEyeCover, TextView hiddenTextTip, LinearLayout questionLayout, LinearLayout chatLayout, LinearLayout tipsLayout, TextView tvAnswerEn, TextView tvAnswer, TextView tvQuestion, TextView tvTips) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivLoading = ivLoading;
        this.ivCollect = ivCollect;
        this.ivEye = ivEye;
        this.noEyeCover = noEyeCover;
        this.hiddenTextTip = hiddenTextTip;
        this.questionLayout = questionLayout;
        this.chatLayout = chatLayout;
        this.tipsLayout = tipsLayout;
        this.tvAnswerEn = tvAnswerEn;
        this.tvAnswer = tvAnswer;
        this.tvQuestion = tvQuestion;
        this.tvTips = tvTips;
    }

    public abstract void setBean(@Nullable StudyChatBean bean);

    @Nullable
    public StudyChatBean getBean() {
        return mBean;
    }
}
