/*
 * Declares the teacher row's six views and two bindable inputs, the AIStudyListBean and the
 * isFirstType flag. Each input has an abstract setter for the implementation and a getter that
 * returns the stored value. getBean is null and getIsFirstType is false until their setters run.
 */
package com.calleza.ai.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.norbevex.basal.model.AIStudyListBean;

/**
 * Teacher row: cover iv_teacher, name, greeting, chat count; on the teacher list (isFirstType) also iv_play and tv_enter.
 */
public abstract class ItemStudyChildBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivTeacher;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvGreetings;

    @NonNull
    public final TextView tvChatTimes;

    /**
     * ivPlay and tvEnter are the two views whose visibility the implementation ties to
     * mIsFirstType.
     */
    @NonNull
    public final ImageView ivPlay;

    @NonNull
    public final TextView tvEnter;

    @Bindable
    protected AIStudyListBean mBean;

    /**
     * A primitive, so it starts false and those two views are bound to GONE until
     * setIsFirstType(true) is called.
     */
    @Bindable
    protected boolean mIsFirstType;

    protected ItemStudyChildBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivTeacher, TextView tvName, TextView tvGreetings, TextView tvChatTimes, ImageView ivPlay, TextView tvEnter) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivTeacher = ivTeacher;
        this.tvName = tvName;
        this.tvGreetings = tvGreetings;
        this.tvChatTimes = tvChatTimes;
        this.ivPlay = ivPlay;
        this.tvEnter = tvEnter;
    }

    public abstract void setBean(@Nullable AIStudyListBean bean);

    @Nullable
    public AIStudyListBean getBean() {
        return mBean;
    }

    public abstract void setIsFirstType(boolean isFirstType);

    public boolean getIsFirstType() {
        return mIsFirstType;
    }
}
