/*
 * Creation works cell binding. The constructor maps the root and three text views from the
 * inflated layout and queues a first bind. setBean stores the bean, sets the one dirty bit and
 * asks for a rebind; executeBindings clears the bit, then copies the bean's title, content and
 * creation time into the three views. A null bean empties all three texts.
 */
package com.calleza.ai.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.norbevex.basal.model.CreationWorksBean;

/**
 * Binding of item_creation_works: shows the title, content and time of a creation task.
 */
public class ItemCreationWorksBindingImpl extends ItemCreationWorksBinding {

    /**
     * The three text views come from slots 1 to 3 of the mapped array and are fixed once the
     * constructor returns.
     */
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;

    // 0x1: any variable changed or the first binding
    public long mDirtyFlags = -1L;

    public ItemCreationWorksBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 4-slot array: slot 0 is the root and slots 1 to 3 are the views
        // tagged in the layout; the null ids array means no view is found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, null));
    }

    private ItemCreationWorksBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        ((View) bindings[0]).setTag(null);
        mboundView1 = (TextView) bindings[1];
        // Each tag is cleared once its view is captured, so later getTag calls on these views see
        // null rather than the lookup tag.
        mboundView1.setTag(null);
        mboundView2 = (TextView) bindings[2];
        mboundView2.setTag(null);
        mboundView3 = (TextView) bindings[3];
        mboundView3.setTag(null);
        setRootTag(root);
        // Queues the first bind so the texts are written even if setBean is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock guards the flag, because setBean and executeBindings both write it.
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
        // Returns false for every id; the bean is set only through setBean.
        return false;
    }

    @Override
    public void setBean(@Nullable CreationWorksBean bean) {
        this.mBean = bean;
        synchronized(this) {
            // OR sets bit 0x1 whatever its state: starting from 0 it becomes 1, and
            // hasPendingBindings turns true until the next pass.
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
        // The bit is cleared before mBean is read, so a setBean that lands during this pass sets
        // it again and causes one more rebind instead of being lost.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        CreationWorksBean bean = mBean;
        // With a null bean each view gets setText(null), which TextView shows as empty text, so a
        // recycled row does not keep old values.
        mboundView1.setText(bean == null ? null : bean.getTitle());
        mboundView2.setText(bean == null ? null : bean.getContent());
        mboundView3.setText(bean == null ? null : bean.getCreateTime());
    }
}
