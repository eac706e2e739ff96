/*
 * Binds a collected sentence row. The constructor finds six views by id, and setBean stores the
 * SentenceBean and requests a rebind. executeBindings then copies the English text and the
 * translation into the two text views and shows the translation only when the bean's translate
 * flag is on. The bean is not observed, so flipping its flag changes nothing on screen until
 * setBean or invalidateAll runs again.
 */
package com.calleza.ai.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.calleza.ai.R;
import com.norbevex.basal.model.SentenceBean;

/**
 * Collected sentence row: the English sentence, its translation while translate is on, and the buttons btn_translate, btn_copy, btn_play, btn_collect.
 */
public class ItemSentenceBindingImpl extends ItemSentenceBinding {

    /**
     * Slots 1 to 6 follow the constructor's argument order: content, translation, then translate,
     * copy, play and collect. With the root at 0, the array size is 7.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tvContent, 1);
        sViewsWithIds.put(R.id.tvTranslate, 2);
        sViewsWithIds.put(R.id.btn_translate, 3);
        sViewsWithIds.put(R.id.btn_copy, 4);
        sViewsWithIds.put(R.id.btn_play, 5);
        sViewsWithIds.put(R.id.btn_collect, 6);
    }

    // 0x1: any variable changed or the first binding
    public long mDirtyFlags = -1L;

    public ItemSentenceBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    private ItemSentenceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            );
        root.setTag(null);
        setRootTag(root);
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
        return false;
    }

    @Override
    public void setBean(@Nullable SentenceBean bean) {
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
        // Read once into a local so all three lines below see the same bean.
        SentenceBean bean = mBean;
        this.tvContent.setText(bean != null ? bean.getAnswerEN() : null);
        // The translation text is set whatever the flag says; only the visibility below depends on
        // it.
        this.tvTranslate.setText(bean != null ? bean.getAnswer() : null);
        // Example: a bean with translate false gives GONE, so the row collapses to the English
        // line. A null bean also gives GONE.
        this.tvTranslate.setVisibility(bean != null && bean.getTranslate() ? View.VISIBLE : View.GONE);
    }
}
