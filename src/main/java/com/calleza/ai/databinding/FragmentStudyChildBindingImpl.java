/*
 * Keeps a RefreshContainer root and its RecyclerView in step with a StudyChildViewModel. Each
 * setter stores a variable, sets its dirty bit, notifies property listeners and requests a rebind,
 * and changes in the two observed States reach onFieldChange as bit 0x1 or 0x2. executeBindings
 * takes and clears the bits under the lock, swaps observers when the view model changes, then
 * applies the list helper, adapter, page list and load state that the bits select. The two views
 * are held in this class's own fields.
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
 * Binds the study child list: the adapter goes on the RecyclerView and gets viewModel.pageList on
 * every change; the list helper goes to the RefreshContainer, which is finished each time
 * viewModel.successLoadData turns true.
 */
public class FragmentStudyChildBindingImpl extends FragmentStudyChildBinding {

    /**
     * The RecyclerView is slot 1; slot 0 is the root.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.recyclerView, 1);
    }
    // views
    @NonNull
    public final RefreshContainer mboundView0;
    @NonNull
    public final RecyclerView mboundView1;

    public FragmentStudyChildBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: the root and the list.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }
    private FragmentStudyChildBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local fields: 0 viewModel.pageList, 1 viewModel.successLoadData.
        super(bindingComponent, root, 2);
        // The root is kept as mboundView0 and has its layout tag cleared before setRootTag stores
        // this binding on it.
        this.mboundView0 = (RefreshContainer) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (RecyclerView) bindings[1];
        setRootTag(root);
        // Runs after the field initializer, so the all-ones start value becomes 0x1c.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1c sets the viewModel, listHelper and adapter bits; since masks 0x15 and 0x6
                // include 0x4, the first pass also registers the States and pushes list and load
                // state.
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
        if (BR.viewModel == variableId) {
            setViewModel((StudyChildViewModel) variable);
        }
        else if (BR.listener == variableId) {
            // The listener id maps to setListHelper, which notifies under BR.listener.
            setListHelper((ListHelper) variable);
        }
        else if (BR.adapter == variableId) {
            setAdapter((StudyChildAdapter) variable);
        }
        else {
            return false;
        }
        // Reached only for the three known ids; any other id returned false above.
        return true;
    }

    public void setViewModel(@Nullable StudyChildViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    public void setListHelper(@Nullable ListHelper ListHelper) {
        this.mListHelper = ListHelper;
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
            // Field 0 is pageList; any other id is taken as successLoadData. Returning true makes
            // each change schedule a rebind.
            mDirtyFlags |= localFieldId == 0 ? 0x1L : 0x2L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and zeroing the bits in one locked step keeps changes made during this pass
            // for the next one.
            mDirtyFlags = 0;
        }
        StudyChildViewModel viewModel = mViewModel;
        StudyChildAdapter adapter = mAdapter;
        // A null viewModel leaves both States null, so no list is submitted, no refresh state
        // changes, and the registrations below are dropped.
        State<List<AIStudyListBean>> viewModelPageList = viewModel != null ? viewModel.getPageList() : null;
        State<Boolean> viewModelSuccessLoadData = viewModel != null ? viewModel.getSuccessLoadData() : null;

        if ((dirtyFlags & 0x4L) != 0) {
            // Runs only on a viewModel change, moving the observers from the old States to the new
            // ones.
            updateRegistration(0, viewModelPageList);
            updateRegistration(1, viewModelSuccessLoadData);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            this.mboundView0.setListHelper(mListHelper);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // Set before the submit below, so the list goes to the adapter that the RecyclerView
            // now shows.
            this.mboundView1.setAdapter(adapter);
        }
        // 0x15 = pageList | viewModel | adapter
        if ((dirtyFlags & 0x15L) != 0 && adapter != null && viewModelPageList != null) {
            // Example: an adapter change alone gives 0x10 & 0x15 = 0x10, so the new adapter
            // receives the current list right after it is attached.
            adapter.submitList(viewModelPageList.get());
        }
        // 0x6 = successLoadData | viewModel
        if ((dirtyFlags & 0x6L) != 0 && viewModelSuccessLoadData != null && Boolean.TRUE.equals(viewModelSuccessLoadData.get())) {
            // Only a true value ends the refresh and load-more indicators; null or false leaves
            // them untouched.
            this.mboundView0.finishRefresh();
            this.mboundView0.finishLoadMore();
            // noMoreData is not registered, so its value is read only when this block runs;
            // viewModel is non-null here because the State came from it.
            this.mboundView0.setNoMoreData(Boolean.TRUE.equals(viewModel.getNoMoreData().get()));
        }
    }
    // dirty flags: 0x1 viewModel.pageList, 0x2 viewModel.successLoadData, 0x4 viewModel, 0x8 listHelper,
    // 0x10 adapter
    public long mDirtyFlags = 0xffffffffffffffffL;
}
