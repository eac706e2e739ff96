/*
 * Drives the search screen from a SearchViewModel. Its searchLoaded and noData observables decide
 * which of three views show, and three tagged views forward clicks to the ClickProxy. A new view
 * model (through setVariable) or an observable change (through onFieldChange) sets a bit in
 * mDirtyFlags and leads to a rebind. executeBindings then takes and clears the bits, re-registers
 * the observables when the view model changed, and sets all three visibilities from current
 * values.
 */
package com.calleza.ai.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import bindings.BR;
import com.calleza.ai.R;
import com.melrodor.ai.ui.search.SearchActivity;
import com.melrodor.ai.ui.search.SearchViewModel;

/**
 * Binds activity_search: back, search and clear-history clicks go to the ClickProxy; the history
 * shows until a search is loaded, then the results, with the empty hint when there is no data.
 */
public class ActivitySearchBindingImpl extends ActivitySearchBinding {

    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.etSearch, 7);
        sViewsWithIds.put(R.id.historyLayout, 8);
        sViewsWithIds.put(R.id.rvResult, 9);
    }

    @NonNull
    private final View mboundView3;
    @NonNull
    private final View mboundView5;
    @NonNull
    private final View mboundView6;

    // dirty flags: 0x1 searchLoaded, 0x2 noData, 0x4 vm
    private long mDirtyFlags = -1L;

    public ActivitySearchBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: the root at 0, tagged views at 1 to 6, and the search box, history layout and
        // result list at 7 to 9 from the id table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }

    private ActivitySearchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A field count of 2 reserves observable slots 0 and 1, which executeBindings uses for
        // searchLoaded and noData.
        super(bindingComponent, root, 2, (EditText) bindings[7], (ViewGroup) bindings[8], (RecyclerView) bindings[9]);
        ((View) bindings[0]).setTag(null);
        mboundView3 = (View) bindings[3];
        mboundView3.setTag(null);
        mboundView5 = (View) bindings[5];
        mboundView5.setTag(null);
        mboundView6 = (View) bindings[6];
        mboundView6.setTag(null);
        View back = (View) bindings[1];
        back.setTag(null);
        // The proxy is looked up on each click, so it can be set or replaced at any time; a null
        // proxy makes the click a no-op.
        back.setOnClickListener(v -> {
            if (mClick != null) mClick.back();
        });
        View search = (View) bindings[2];
        search.setTag(null);
        search.setOnClickListener(v -> {
            if (mClick != null) mClick.searchResult();
        });
        View remove = (View) bindings[4];
        remove.setTag(null);
        remove.setOnClickListener(v -> {
            if (mClick != null) mClick.removeHistory();
        });
        setRootTag(root);
        // Marks every bit dirty so the first pass sets all three visibilities; with no view model
        // yet, view 3 shows and views 5 and 6 hide.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x7L;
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
        if (BR.vm == variableId) {
            mVm = (SearchViewModel) variable;
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            requestRebind();
        } else if (BR.click == variableId) {
            mClick = (SearchActivity.ClickProxy) variable;
        } else {
            return false;
        }
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        synchronized (this) {
            // Slot 0 (searchLoaded) sets 0x1 and slot 1 (noData) sets 0x2; returning true tells
            // the library to request a rebind.
            mDirtyFlags |= 1L << localFieldId;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Reading and clearing under one lock means a change that arrives during this pass
            // sets fresh bits for the next pass and is not lost.
            mDirtyFlags = 0;
        }
        SearchViewModel vm = mVm;
        // Only a new view model moves the registrations; a value change alone (0x1 or 0x2) keeps
        // them. A null view model unregisters both slots.
        if ((dirtyFlags & 0x4L) != 0) {
            updateRegistration(0, vm == null ? null : vm.getSearchLoaded());
            updateRegistration(1, vm == null ? null : vm.getNoData());
        }
        boolean loaded = vm != null && Boolean.TRUE.equals(vm.getSearchLoaded().get());
        boolean noData = vm != null && Boolean.TRUE.equals(vm.getNoData().get());
        // Example: searchLoaded true hides view 3 and shows view 5; false or null shows view 3 and
        // hides view 5. View 6 follows noData alone.
        mboundView3.setVisibility(loaded ? View.GONE : View.VISIBLE);
        mboundView5.setVisibility(loaded ? View.VISIBLE : View.GONE);
        mboundView6.setVisibility(noData ? View.VISIBLE : View.GONE);
    }
}
