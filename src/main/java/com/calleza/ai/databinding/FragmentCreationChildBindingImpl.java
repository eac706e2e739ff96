/*
 * Keeps a RefreshContainer and a RecyclerView in step with a study view model. Each setter stores
 * a variable, sets its dirty bit and requests a rebind, and changes in the two observed States set
 * bit 0x1 or 0x2 through onFieldChange. executeBindings takes and clears the bits under the lock,
 * re-registers the States when vm changes, then applies the listener, adapter, list and refresh
 * state that the bits select.
 */
package com.calleza.ai.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import bindings.BR;
import com.calleza.ai.R;
import com.melrodor.ai.adapter.StudyChildAdapter;
import com.melrodor.ai.ui.study.StudyChildViewModel;
import com.norbevex.basal.model.AIStudyListBean;
import com.norbevex.basal.reform.State;

import java.util.List;

import layout.RefreshContainer;
import listener.ListHelper;

/**
 * Binds the study category page. The adapter goes on the RecyclerView and gets vm.pageList on
 * every change; the listener goes to the RefreshContainer, which is finished each time
 * vm.successLoadData turns true.
 */
public class FragmentCreationChildBindingImpl extends FragmentCreationChildBinding {

    /**
     * Slot 1 of the bindings array is the RecyclerView; slot 0 is the root, cast to
     * RefreshContainer in the private constructor.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.recyclerView, 1);
    }

    public FragmentCreationChildBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: the root plus the one id-mapped view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }
    private FragmentCreationChildBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local fields: 0 vm.pageList, 1 vm.successLoadData.
        super(bindingComponent, root, 2
            , (RefreshContainer) bindings[0]
            , (RecyclerView) bindings[1]
            );
        this.refreshLayout.setTag(null);
        setRootTag(root);
        // Runs after the field initializer, so the all-ones start value is replaced by 0x1c before
        // any pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1c marks vm, listener and adapter but not the two field bits; the first pass
                // still registers observers and pushes list and load state, because the 0x15 and
                // 0x6 masks both include 0x4.
                mDirtyFlags = 0x1cL;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // True for the three known ids; any other id returns false and changes nothing, and a
        // value of the wrong type throws ClassCastException at the cast.
        if (BR.vm == variableId) {
            setVm((StudyChildViewModel) variable);
        }
        else if (BR.listener == variableId) {
            setListener((ListHelper) variable);
        }
        else if (BR.adapter == variableId) {
            setAdapter((StudyChildAdapter) variable);
        }
        else {
            return false;
        }
        return true;
    }

    public void setVm(@Nullable StudyChildViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // Tells property-change listeners on this binding, then requestRebind schedules
        // executeBindings.
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    public void setListener(@Nullable ListHelper Listener) {
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }
    public void setAdapter(@Nullable StudyChildAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.adapter);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        synchronized(this) {
            // Any local field other than 0 counts as successLoadData; returning true makes every
            // change lead to a rebind.
            mDirtyFlags |= localFieldId == 0 ? 0x1L : 0x2L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing under the lock means a change made during this pass sets fresh bits for the
            // next one instead of being lost.
            mDirtyFlags = 0;
        }
        StudyChildViewModel vm = mVm;
        StudyChildAdapter adapter = mAdapter;
        State<List<AIStudyListBean>> vmPageList = vm != null ? vm.getPageList() : null;
        State<Boolean> vmSuccessLoadData = vm != null ? vm.getSuccessLoadData() : null;

        if ((dirtyFlags & 0x4L) != 0) {
            // Only on a vm change: moves the observers from the old States to the new ones; a null
            // vm unregisters both.
            updateRegistration(0, vmPageList);
            updateRegistration(1, vmSuccessLoadData);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // Only on a listener change; a null listener is passed on as it is.
            this.refreshLayout.setListHelper(mListener);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            this.recyclerView.setAdapter(adapter);
        }
        // 0x15 = pageList | vm | adapter
        if ((dirtyFlags & 0x15L) != 0 && adapter != null && vmPageList != null) {
            // Example: a pageList change alone gives 0x1 & 0x15 = 0x1, so the list is resubmitted;
            // a listener change alone gives 0x8 & 0x15 = 0, so it is not.
            adapter.submitList(vmPageList.get());
        }
        // 0x6 = successLoadData | vm
        if ((dirtyFlags & 0x6L) != 0 && vmSuccessLoadData != null && Boolean.TRUE.equals(vmSuccessLoadData.get())) {
            // A null State, or a null value inside it, counts as false and leaves the refresh
            // state alone.
            this.refreshLayout.finishRefresh();
            this.refreshLayout.finishLoadMore();
            // noMoreData has no registration of its own, so its value is read only when this block
            // runs; vm is non-null here because vmSuccessLoadData came from it.
            this.refreshLayout.setNoMoreData(Boolean.TRUE.equals(vm.getNoMoreData().get()));
        }
    }
    // dirty flags: 0x1 vm.pageList, 0x2 vm.successLoadData, 0x4 vm, 0x8 listener, 0x10 adapter
    public long mDirtyFlags = 0xffffffffffffffffL;
}
