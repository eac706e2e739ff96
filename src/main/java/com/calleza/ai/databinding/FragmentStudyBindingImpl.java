/*
 * Concrete binding for the study screen. The constructor maps six views, stores the root and a
 * CenterTextView, creates one ClickDispatcher numbered 1, and calls invalidateAll. The first
 * executeBindings pass sees bit 0x4 and attaches that dispatcher to mboundView1. A click then
 * reaches _internalCallbackOnClick, which calls toSearch on whichever ClickProxy was set most
 * recently, if any.
 */
package com.calleza.ai.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import bindings.BR;
import com.calleza.ai.R;

import listener.ClickDispatcher;

public class FragmentStudyBindingImpl extends FragmentStudyBinding implements ClickDispatcher.ClickHandler {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Indices 2 to 5 hold views that have ids but no bindings. The constructor passes these
        // four to the superclass.
        sViewsWithIds.put(R.id.divider, 2);
        sViewsWithIds.put(R.id.titleView, 3);
        sViewsWithIds.put(R.id.tabLayout, 4);
        sViewsWithIds.put(R.id.viewPager, 5);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    public final com.norbevex.basal.widget.CenterTextView mboundView1;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback1;

    public FragmentStudyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 covers the bound indices 0 and 1 plus indices 2 to 5 from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public FragmentStudyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, so nothing is registered for observation and onFieldChange always
        // returns false.
        super(bindingComponent, root, 0
            , (com.google.android.material.tabs.TabLayout) bindings[4]
            , (android.view.View) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (androidx.viewpager2.widget.ViewPager2) bindings[5]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.norbevex.basal.widget.CenterTextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new ClickDispatcher(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the only bit that executeBindings tests, so this is what makes the
                // listener get attached.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.creationMagicData == variableId) {
            setCreationMagicData((com.melrodor.ai.ui.creation.CreationMagicData) variable);
        }
        else if (BR.clickProxy == variableId) {
            setClickProxy((com.melrodor.ai.ui.study.StudyFragment.ClickProxy) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCreationMagicData(@Nullable com.melrodor.ai.ui.creation.CreationMagicData CreationMagicData) {
        // Only stores the value. No dirty bit is set and no rebind is requested, and
        // executeBindings never reads this variable.
        this.mCreationMagicData = CreationMagicData;
    }
    public void setClickProxy(@Nullable com.melrodor.ai.ui.study.StudyFragment.ClickProxy ClickProxy) {
        this.mClickProxy = ClickProxy;
        synchronized(this) {
            // Bit 0x2 is outside the 0x4 mask, so the pass this requests changes no view. The new
            // proxy takes effect at the next click because it is read at click time.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.clickProxy);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Attaches the listener only on the initial or invalidated pass. A pass caused only by
        // setClickProxy skips this block.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView1.setOnClickListener(mCallback1);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View view) {
        // Only one dispatcher exists, so sourceId is never checked. A null proxy makes the click
        // do nothing.
        com.melrodor.ai.ui.study.StudyFragment.ClickProxy clickProxy = mClickProxy;


        if ((clickProxy != null)) {


            clickProxy.toSearch();
        }
    }
    // dirty flags: 0x2 clickProxy, 0x4 initial binding
    public long mDirtyFlags = 0xffffffffffffffffL;
}
