/*
 * Binds a teacher row from two inputs. The AIStudyListBean fills the name, greeting, chat count
 * and the cover image loaded by Glide, while isFirstType shows or hides the play and enter views.
 * Both setters set the same single dirty bit, so any change reruns all of executeBindings. The
 * bean is not observed, so edits to it show only after a setter or invalidateAll runs again.
 */
package com.calleza.ai.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.bumptech.glide.Glide;
import com.calleza.ai.R;
import com.norbevex.basal.model.AIStudyListBean;

/**
 * Teacher row: cover iv_teacher, name, greeting, chat count; on the teacher list (isFirstType) also iv_play and tv_enter.
 */
public class ItemStudyChildBindingImpl extends ItemStudyChildBinding {

    /**
     * Slot numbers follow the constructor's argument order from iv_teacher at 1 to tv_enter at 6.
     * With the root at 0, the array size is 7.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.iv_teacher, 1);
        sViewsWithIds.put(R.id.tvName, 2);
        sViewsWithIds.put(R.id.tvGreetings, 3);
        sViewsWithIds.put(R.id.tvChatTimes, 4);
        sViewsWithIds.put(R.id.iv_play, 5);
        sViewsWithIds.put(R.id.tv_enter, 6);
    }

    // 0x1: any variable changed or the first binding
    public long mDirtyFlags = -1L;

    public ItemStudyChildBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    private ItemStudyChildBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (ImageView) bindings[5]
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
    public void setBean(@Nullable AIStudyListBean bean) {
        this.mBean = bean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        super.requestRebind();
    }

    @Override
    public void setIsFirstType(boolean isFirstType) {
        // Stored before the row is marked dirty, so the pass that the rebind triggers reads the
        // new value.
        this.mIsFirstType = isFirstType;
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
        AIStudyListBean bean = mBean;
        // With a null bean these four views are not touched, so the row keeps whatever name,
        // greeting, count and cover it showed before.
        if (bean != null) {
            this.tvName.setText(bean.getName());
            this.tvGreetings.setText(bean.getGreetings());
            this.tvChatTimes.setText(bean.getFormatChatTimes());
            // Glide.with(view) ties the request to the view's lifecycle, and into replaces any
            // earlier request on ivTeacher, so a reused row ends up with this bean's cover.
            Glide.with(this.ivTeacher).load(bean.getCover()).into(this.ivTeacher);
        }
        // Only the teacher list (first type) offers the voice preview and the enter button.
        this.ivPlay.setVisibility(mIsFirstType ? View.VISIBLE : View.GONE);
        // Example: setIsFirstType(false) hides both views with GONE, so they also take no space in
        // the layout.
        this.tvEnter.setVisibility(mIsFirstType ? View.VISIBLE : View.GONE);
    }
}
