/*
 * Builds the chat row binding from the inflated layout. mapBindings fills a 13-slot array using
 * the id table, and the private constructor casts slots 1 to 12 into the base-class fields and
 * marks everything dirty. setBean stores the bean and asks for a rebind; executeBindings then
 * clears the dirty bit and, when a bean is present, writes the question and the combined tips
 * text. Dirty state is touched only under the object's lock.
 */
package com.calleza.ai.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.calleza.ai.R;
import com.norbevex.basal.model.StudyChatBean;

/**
 * Chat row: question, answer (English, Chinese), loading, eye cover and the action buttons btnShowText, btnListen, btnPlayAudio, btnCollect (ivCollect), btnEye (ivEye); "tips" rows show tipsLayout.
 */
public class ItemChatSpecialBindingImpl extends ItemChatSpecialBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Each entry maps a view id to its slot in the bindings array; slot 0 is kept for the
        // root, so mapBindings is given 13 slots.
        sViewsWithIds.put(R.id.ivLoading, 1);
        // The btnCollect and btnEye ids fill slots 2 and 3, which become ivCollect and ivEye.
        sViewsWithIds.put(R.id.btnCollect, 2);
        sViewsWithIds.put(R.id.btnEye, 3);
        sViewsWithIds.put(R.id.noEyeCover, 4);
        sViewsWithIds.put(R.id.hiddenTextTip, 5);
        sViewsWithIds.put(R.id.questionLayout, 6);
        sViewsWithIds.put(R.id.chatLayout, 7);
        sViewsWithIds.put(R.id.tipsLayout, 8);
        sViewsWithIds.put(R.id.tvAnswerEn, 9);
        sViewsWithIds.put(R.id.tvAnswer, 10);
        sViewsWithIds.put(R.id.tvQuestion, 11);
        sViewsWithIds.put(R.id.tvTips, 12);
    }

    // 0x1: any variable changed or the first binding
    public long mDirtyFlags = -1L;

    public ItemChatSpecialBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
    }
    private ItemChatSpecialBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ProgressBar) bindings[1]
            , (ImageView) bindings[2]
            , (ImageView) bindings[3]
            , (View) bindings[4]
            , (TextView) bindings[5]
            , (LinearLayout) bindings[6]
            , (LinearLayout) bindings[7]
            , (LinearLayout) bindings[8]
            , (TextView) bindings[9]
            , (TextView) bindings[10]
            , (TextView) bindings[11]
            , (TextView) bindings[12]
            );
        root.setTag(null);
        setRootTag(root);
        // Replaces the initial -1 flags with the one dirty bit and queues the first
        // executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // False for every id means generic setVariable calls never set the bean; only setBean
        // does.
        return false;
    }

    @Override
    public void setBean(@Nullable StudyChatBean bean) {
        this.mBean = bean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        StudyChatBean bean = mBean;
        // With a null bean nothing is written, so text from a previously bound bean stays on
        // screen.
        if (bean != null) {
            // The adapter sets the answers and the visibilities; the layout shows the question and, on a
            // "tips" row, the suggested answer with its translation.
            this.tvQuestion.setText(bean.getQuestion());
            // Example: answerEN Hello with a null answer gives Hello; with answer Bonjour it gives
            // Hello, a line break, then Bonjour.
            this.tvTips.setText(bean.getAnswer() == null ? bean.getAnswerEN() : bean.getAnswerEN() + "\n" + bean.getAnswer());
        }
    }
}
