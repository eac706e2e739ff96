/*
 * Connects two choice adapters to the picture and music RecyclerViews. Each adapter setter stores
 * the adapter, sets its own dirty bit and requests a rebind; executeBindings then takes and clears
 * the bits and sets only the adapters whose bits are on. Click proxy, view model and list helper
 * go straight into fields through setVariable and are not read here. Nothing is observed, so
 * onFieldChange never marks anything.
 */
package com.calleza.ai.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import bindings.BR;
import com.calleza.ai.R;
import com.melrodor.ai.adapter.MusicChooseAdapter;
import com.melrodor.ai.adapter.PicChooseAdapter;
import com.melrodor.ai.ui.video.PicToVideoFragment;
import com.melrodor.ai.ui.video.PicToVideoViewModel;

import listener.ListHelper;

/**
 * Binds the pic-to-video layout: the picture adapter goes on the picture list and the music adapter
 * on the music list; view model, click proxy and list helper are stored for the screen.
 */
public class FragmentPicToVideoBindingImpl extends FragmentPicToVideoBinding {

    /**
     * Slot 1 is the title view passed to the base; slots 2 and 3, the picture and music lists, are
     * kept here as mboundView2 and mboundView3.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.titleView, 1);
        sViewsWithIds.put(R.id.picList, 2);
        sViewsWithIds.put(R.id.musicList, 3);
    }
    // views
    @NonNull
    public final RecyclerView mboundView2;
    @NonNull
    public final RecyclerView mboundView3;

    public FragmentPicToVideoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root plus three id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private FragmentPicToVideoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            );
        this.mboundView2 = (RecyclerView) bindings[2];
        this.mboundView3 = (RecyclerView) bindings[3];
        root.setTag(null);
        setRootTag(root);
        // Runs after the field initializer, so the all-ones start value is replaced by 0x3.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x3 marks both adapters, so the first pass sets both lists, even to null if no
                // adapter has been set yet.
                mDirtyFlags = 0x3L;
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
        if (BR.musicAdapter == variableId) {
            setMusicAdapter((MusicChooseAdapter) variable);
        }
        else if (BR.picChooseAdapter == variableId) {
            // The picChooseAdapter id feeds setPicAdapter, so both the field and the 0x2 bit
            // change.
            setPicAdapter((PicChooseAdapter) variable);
        }
        else if (BR.clickProxy == variableId) {
            // Stored without a dirty bit or rebind request; executeBindings reads none of these
            // three fields.
            this.mClickProxy = (PicToVideoFragment.ClickProxy) variable;
        }
        else if (BR.viewModel == variableId) {
            this.mViewModel = (PicToVideoViewModel) variable;
        }
        else if (BR.listener == variableId) {
            this.mListHelper = (ListHelper) variable;
        }
        else {
            return false;
        }
        // True for the five known ids; any other id returns false and changes nothing.
        return true;
    }

    public void setMusicAdapter(@Nullable MusicChooseAdapter MusicAdapter) {
        this.mMusicAdapter = MusicAdapter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // No property-change notification is sent; only the rebind is scheduled.
        super.requestRebind();
    }
    public void setPicAdapter(@Nullable PicChooseAdapter PicAdapter) {
        this.mPicAdapter = PicAdapter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing under the lock keeps a setter call made during this pass for the next one.
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // Example: after only setMusicAdapter the flags are 0x1, so this step is skipped and
            // only the music list gets its adapter.
            this.mboundView2.setAdapter(mPicAdapter);
        }
        if ((dirtyFlags & 0x1L) != 0) {
            this.mboundView3.setAdapter(mMusicAdapter);
        }
    }
    // dirty flags: 0x1 musicAdapter, 0x2 picAdapter
    public long mDirtyFlags = 0xffffffffffffffffL;
}
