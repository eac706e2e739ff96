/*
 * Declares a lighter chat row binding holding three views found by id, the avatar, a progress bar
 * and the English answer text, plus the row's bean; the bean setter is left to the subclass, and
 * no view text is taken from the bean.
 */
package com.calleza.ai.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.norbevex.basal.model.StudyChatBean;

/**
 * Text-chat row: avatar, loading and the English answer, all set by the adapter.
 */
public abstract class ItemChatStudyWhiteBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivAvatar;

    @NonNull
    public final ProgressBar ivLoading;

    @NonNull
    public final TextView tvAnswerEn;

    @Bindable
    protected StudyChatBean mBean;

    /**
     * Views arrive in slot order 1 to 3 from the subclass; swapping the arguments would fail the
     * casts or wire the wrong view.
     */
    protected ItemChatStudyWhiteBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivAvatar, ProgressBar ivLoading, TextView tvAnswerEn) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivAvatar = ivAvatar;
        this.ivLoading = ivLoading;
        this.tvAnswerEn = tvAnswerEn;
    }

    public abstract void setBean(@Nullable StudyChatBean bean);

    @Nullable
    public StudyChatBean getBean() {
        return mBean;
    }
}
