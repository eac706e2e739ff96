/*
 * Binds a video task cell. setBean and setIsTxtToVideo store their values and share one dirty bit.
 * executeBindings loads the bean's cover into the image with Glide and writes its content and
 * creation time into the two text views. The three views are private, so only this class sets
 * them.
 */
package com.calleza.ai.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.bumptech.glide.Glide;
import com.norbevex.basal.model.VideoTaskDetailsBean;

/**
 * Binding of item_video_works: shows the cover, content and time of a video task.
 */
public class ItemVideoWorksBindingImpl extends ItemVideoWorksBinding {

    /**
     * Private holders for the views in slots 1 to 3; they are not exposed as public fields.
     */
    @NonNull
    private final ImageView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;

    // 0x1: any variable changed or the first binding
    public long mDirtyFlags = -1L;

    public ItemVideoWorksBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // No id map is passed, so mapBindings fills the four slots from views that the layout
        // marks for binding. That is why each found view has its tag cleared in the constructor
        // below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, null));
    }

    private ItemVideoWorksBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        ((View) bindings[0]).setTag(null);
        mboundView1 = (ImageView) bindings[1];
        mboundView1.setTag(null);
        mboundView2 = (TextView) bindings[2];
        mboundView2.setTag(null);
        mboundView3 = (TextView) bindings[3];
        mboundView3.setTag(null);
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
    public void setIsTxtToVideo(boolean isTxtToVideo) {
        this.mIsTxtToVideo = isTxtToVideo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        super.requestRebind();
    }

    @Override
    public void setBean(@Nullable VideoTaskDetailsBean bean) {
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
        VideoTaskDetailsBean bean = mBean;
        // A null bean still passes null to Glide, and into replaces any earlier request on this
        // view, so a reused cell does not keep loading a previous cover.
        Glide.with(mboundView1).load(bean == null ? null : bean.getCover()).into(mboundView1);
        // A null bean gives null text here and on the next line, which TextView shows as empty.
        mboundView2.setText(bean == null ? null : bean.getContent());
        mboundView3.setText(bean == null ? null : bean.getCreateTime());
    }
}
