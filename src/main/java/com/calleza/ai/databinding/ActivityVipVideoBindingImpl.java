/*
 * Binds activity_vip_video by locating 18 views once. Eleven id-mapped views go to the base class,
 * and slots 1 to 5 are wired as click sources. Clicks go through onClick, which reads the current
 * proxy, so only the view model and the comment adapter set dirty bits. executeBindings reattaches
 * the adapter, re-registers the view model's commentList, and resubmits that list when either
 * input or the list changes.
 */
package com.calleza.ai.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import bindings.BR;
import com.calleza.ai.R;
import com.melrodor.ai.adapter.VipCommentAdapter;
import com.melrodor.ai.ui.vip.VipVideoActivity;
import com.melrodor.ai.ui.vip.VipVideoViewModel;

/**
 * Binds activity_vip_video: back, buy, agreement, tips and coin-shop clicks go to the ClickProxy,
 * and the comment adapter goes on the comment list.
 */
public class ActivityVipVideoBindingImpl extends ActivityVipVideoBinding {

    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Ids fill slots 7 to 17. The root is in slot 0, the five click views in slots 1 to 5 and
        // the comment list in slot 6, giving 18 slots.
        sViewsWithIds.put(R.id.rbWxPay, 7);
        sViewsWithIds.put(R.id.rbAliPay, 8);
        sViewsWithIds.put(R.id.tvMinute, 9);
        sViewsWithIds.put(R.id.tvSecond, 10);
        sViewsWithIds.put(R.id.tvNote, 11);
        sViewsWithIds.put(R.id.rvGoods, 12);
        sViewsWithIds.put(R.id.videoView, 13);
        sViewsWithIds.put(R.id.nsv, 14);
        sViewsWithIds.put(R.id.flGuide, 15);
        sViewsWithIds.put(R.id.guideItem, 16);
        sViewsWithIds.put(R.id.tvGuidePrice, 17);
    }

    @NonNull
    private final RecyclerView mboundView6;

    // dirty flags: 0x1 mCommentAdapter, 0x2 viewModel / its commentList
    private long mDirtyFlags = -1L;

    public ActivityVipVideoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, null, sViewsWithIds));
    }

    private ActivityVipVideoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Reserves one local field, for the view model's commentList.
        super(bindingComponent, root, 1, (CompoundButton) bindings[7], (CompoundButton) bindings[8],
                (TextView) bindings[9], (TextView) bindings[10], (TextView) bindings[11], (RecyclerView) bindings[12],
                (VideoView) bindings[13], (NestedScrollView) bindings[14], (View) bindings[15],
                new IncludeGuide((View) bindings[16], (TextView) bindings[17]));
        ((View) bindings[0]).setTag(null);
        // Each of slots 1 to 5 gets a listener that passes its slot number as the source; for
        // example, slot 3 leads to toPrivacy(1).
        for (int i = 1; i <= 5; i++) {
            // Copied to a local because the lambda cannot capture the changing loop counter.
            final int source = i;
            View view = (View) bindings[i];
            view.setTag(null);
            view.setOnClickListener(v -> onClick(source));
        }
        mboundView6 = (RecyclerView) bindings[6];
        mboundView6.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    private void onClick(int source) {
        VipVideoActivity.ClickProxy click = mClick;
        // A tap made before the click proxy is set does nothing.
        if (click == null) {
            return;
        }
        switch (source) {
            case 1:
                click.back();
                break;
            case 2:
                click.buyVip(true);
                break;
            case 3:
                click.toPrivacy(1);
                break;
            case 4:
                click.toTips();
                break;
            // Only source 5 reaches this case, since the loop registers sources 1 to 5 alone.
            default:
                click.toCoinBuy();
                break;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets both bits so the first pass attaches the adapter, registers commentList and
            // submits it.
            mDirtyFlags = 0x3L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.viewModel == variableId) {
            mViewModel = (VipVideoViewModel) variable;
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            requestRebind();
        } else if (BR.click == variableId) {
            // Sets no dirty bit and asks for no rebind, because onClick reads mClick at tap time.
            mClick = (VipVideoActivity.ClickProxy) variable;
        } else if (BR.mCommentAdapter == variableId) {
            mMCommentAdapter = (VipCommentAdapter) variable;
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            requestRebind();
        } else {
            return false;
        }
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        synchronized (this) {
            // Sets 0x2 whatever localFieldId is. This works because commentList, in slot 0, is the
            // only registered field.
            mDirtyFlags |= 0x2L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            mboundView6.setAdapter(mMCommentAdapter);
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // Replaces the slot 0 registration, so the old view model's list no longer triggers
            // rebinds; a null view model clears the slot.
            updateRegistration(0, mViewModel == null ? null : mViewModel.getCommentList());
        }
        // Runs when either bit is set and both objects exist. For example, a new adapter alone
        // (0x1) is given the current comments right away.
        if ((dirtyFlags & 0x3L) != 0 && mViewModel != null && mMCommentAdapter != null) {
            mMCommentAdapter.submitList(mViewModel.getCommentList().get());
        }
    }
}
