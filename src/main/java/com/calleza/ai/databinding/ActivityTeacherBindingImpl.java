/*
 * Binds the teacher list to a TeacherViewModel. Each variable set through setVariable, and each
 * change in the pageList or successLoadData observable, sets a bit in mDirtyFlags and leads to a
 * rebind. executeBindings takes and clears the bits, then runs only the matching steps: move
 * observable registrations, hand the ListHelper to the refresh container, set the adapter, submit
 * the page list, and finish refreshing once a load succeeds.
 */
package com.calleza.ai.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import bindings.BR;
import com.calleza.ai.R;
import com.melrodor.ai.adapter.StudyChildAdapter;
import com.melrodor.ai.ui.home.TeacherViewModel;
import layout.RefreshContainer;
import listener.ListHelper;

/**
 * Binds activity_teacher: the adapter goes on the list, the view model's page list is submitted to it,
 * the ListHelper goes to the refresh container, which finishes when the view model reports a load.
 */
public class ActivityTeacherBindingImpl extends ActivityTeacherBinding {

    /**
     * The back image alone comes from the id table, at slot 3, after the root and the two tagged
     * views in slots 0 to 2.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivBack, 3);
    }

    @NonNull
    private final RefreshContainer mboundView1;
    @NonNull
    private final RecyclerView mboundView2;

    // dirty flags: 0x1 pageList, 0x2 successLoadData, 0x4 vm, 0x8 listener, 0x10 adapter
    private long mDirtyFlags = -1L;

    public ActivityTeacherBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private ActivityTeacherBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots are reserved: slot 0 for pageList and slot 1 for successLoadData.
        super(bindingComponent, root, 2, (ImageView) bindings[3]);
        ((View) bindings[0]).setTag(null);
        mboundView1 = (RefreshContainer) bindings[1];
        mboundView1.setTag(null);
        mboundView2 = (RecyclerView) bindings[2];
        mboundView2.setTag(null);
        setRootTag(root);
        // 0x1f marks all five bits so the first pass applies every variable at once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1fL;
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
        long flag;
        if (BR.vm == variableId) {
            mVm = (TeacherViewModel) variable;
            flag = 0x4L;
        } else if (BR.listener == variableId) {
            mListener = (ListHelper) variable;
            flag = 0x8L;
        } else if (BR.adapter == variableId) {
            mAdapter = (StudyChildAdapter) variable;
            flag = 0x10L;
        } else {
            // An unknown id returns false and sets no bit.
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= flag;
        }
        requestRebind();
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        synchronized (this) {
            // Slot 0 becomes bit 0x1 and slot 1 bit 0x2, matching the two registrations made in
            // executeBindings.
            mDirtyFlags |= 1L << localFieldId;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // A change that lands during this pass sets new bits for the next pass, because
            // reading and clearing happen under one lock.
            mDirtyFlags = 0;
        }
        TeacherViewModel viewModel = mVm;
        // A null view model unregisters both slots, so changes in an old view model stop causing
        // rebinds.
        if ((dirtyFlags & 0x4L) != 0) {
            updateRegistration(0, viewModel == null ? null : viewModel.getPageList());
            updateRegistration(1, viewModel == null ? null : viewModel.getSuccessLoadData());
        }
        if ((dirtyFlags & 0x8L) != 0) {
            mboundView1.setListHelper(mListener);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            mboundView2.setAdapter(mAdapter);
        }
        // Example: if only the adapter changes the bits are 0x10, and 0x10 & 0x15 is nonzero, so
        // the new adapter gets the current page list; a successLoadData change alone (0x2) skips
        // this.
        if ((dirtyFlags & 0x15L) != 0 && viewModel != null && mAdapter != null) {
            mAdapter.submitList(viewModel.getPageList().get());
        }
        // Runs on a successLoadData change (0x2) or a new view model (0x4), and only if
        // successLoadData is true; a null noMoreData counts as false.
        if ((dirtyFlags & 0x6L) != 0 && viewModel != null && Boolean.TRUE.equals(viewModel.getSuccessLoadData().get())) {
            mboundView1.finishRefresh();
            mboundView1.finishLoadMore();
            mboundView1.setNoMoreData(Boolean.TRUE.equals(viewModel.getNoMoreData().get()));
        }
    }
}
