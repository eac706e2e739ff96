/*
 * Binds the "mine" screen layout to a MainViewModel and a MineFragment.ClickProxy. The constructor
 * casts the views found by mapBindings into fields, creates nine ClickDispatcher listeners
 * numbered 1 to 9, and calls invalidateAll so the first executeBindings pass runs in full. The
 * setters and the watched user field set bits in mDirtyFlags while holding the instance lock.
 * executeBindings takes a copy of those bits, clears them, reads the user again, and pushes the
 * VIP icon, visibility and text into the views. Clicks come back through _internalCallbackOnClick,
 * which sends each dispatcher number to one ClickProxy method.
 */
package com.calleza.ai.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import bindings.BR;
import com.calleza.ai.R;
import com.google.android.material.imageview.ShapeableImageView;
import com.melrodor.ai.ui.main.MainViewModel;
import com.melrodor.ai.ui.mine.MineFragment;
import com.norbevex.basal.model.UserBean;
import com.norbevex.basal.reform.State;
import com.norbevex.basal.utils.DataBindUtils;

import listener.ClickDispatcher;

import shape.ShapeHelper;

/**
 * Implements ClickDispatcher.ClickHandler so that every dispatcher created in the constructor
 * reports back to _internalCallbackOnClick with its own number.
 */
public class FragmentMineBindingImpl extends FragmentMineBinding implements ClickDispatcher.ClickHandler {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // These two views have ids but no bindings, so mapBindings places them at indices 13 and
        // 14. The constructor passes bindings[13] and bindings[14] to the superclass as the
        // divider and the content layout.
        sViewsWithIds.put(R.id.divider, 13);
        sViewsWithIds.put(R.id.contentLayout, 14);
    }
    // views
    @NonNull
    public final ConstraintLayout mboundView0;
    @NonNull
    public final TextView mboundView10;
    @NonNull
    public final TextView mboundView11;
    @NonNull
    public final TextView mboundView12;
    @NonNull
    public final ImageView mboundView4;
    @NonNull
    public final TextView mboundView6;
    @NonNull
    public final TextView mboundView7;
    @NonNull
    public final TextView mboundView8;
    @NonNull
    public final TextView mboundView9;
    // listeners
    @Nullable
    public final View.OnClickListener mCallback2;
    /**
     * Each callback's number matches the sourceId it passes to _internalCallbackOnClick. For
     * example, mCallback1 on ivAvatar arrives as case 1.
     */
    @Nullable
    public final View.OnClickListener mCallback8;
    @Nullable
    public final View.OnClickListener mCallback6;
    @Nullable
    public final View.OnClickListener mCallback4;
    @Nullable
    public final View.OnClickListener mCallback3;
    @Nullable
    public final View.OnClickListener mCallback1;
    @Nullable
    public final View.OnClickListener mCallback9;
    @Nullable
    public final View.OnClickListener mCallback7;
    @Nullable
    public final View.OnClickListener mCallback5;

    public FragmentMineBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is the size of the bindings array: indices 0 to 12 for the bound views, plus 13 and
        // 14 from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    public FragmentMineBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count. The only watched field is viewModel.user at local id 0,
        // which matches updateRegistration(0, ...) and the switch in onFieldChange.
        super(bindingComponent, root, 1
            , (ShapeableImageView) bindings[1]
            , (ImageView) bindings[5]
            , (LinearLayout) bindings[14]
            , (View) bindings[13]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            );
        // Each mapped view's tag is set to null once the view is stored, and the root is tagged
        // with this binding afterwards.
        this.ivAvatar.setTag(null);
        this.ivVip.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView4 = (ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.tvId.setTag(null);
        this.tvVipExTime.setTag(null);
        // setRootTag links this binding to the root view, so the binding can be looked up later
        // from the root.
        setRootTag(root);
        // listeners
        mCallback2 = new ClickDispatcher(this, 2);
        mCallback8 = new ClickDispatcher(this, 8);
        mCallback6 = new ClickDispatcher(this, 6);
        mCallback4 = new ClickDispatcher(this, 4);
        mCallback3 = new ClickDispatcher(this, 3);
        mCallback1 = new ClickDispatcher(this, 1);
        mCallback9 = new ClickDispatcher(this, 9);
        mCallback7 = new ClickDispatcher(this, 7);
        mCallback5 = new ClickDispatcher(this, 5);
        // Must run after the callbacks are assigned, because the first pass reads the callback
        // fields to set listeners. The 0x8 bit that invalidateAll sets is what triggers that pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, replacing any pending bits with 0x8. 0x8 is inside both
                // masks that executeBindings tests (0xb and 0x8), so the next pass refreshes
                // everything.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit left set, whether from a setter, a user change or invalidateAll, means a
            // pass is still due.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for a variable id this layout doesn't declare, so the caller can tell the
        // value was not taken.
        if (BR.viewModel == variableId) {
            setViewModel((MainViewModel) variable);
        }
        else if (BR.clickProxy == variableId) {
            setClickProxy((MineFragment.ClickProxy) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable MainViewModel ViewModel) {
        this.mViewModel = ViewModel;
        // Bit 0x2 is inside mask 0xb, so replacing the view model makes the next pass read its
        // user field again.
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    public void setClickProxy(@Nullable MineFragment.ClickProxy ClickProxy) {
        this.mClickProxy = ClickProxy;
        synchronized(this) {
            // Bit 0x4 is outside both masks, so a new proxy changes no view. The proxy is read
            // only when a click arrives.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.clickProxy);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the user field registered in executeBindings. Any other id is
                // ignored and returns false.
                return onChangeViewModelUser((State<UserBean>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelUser(State<UserBean> ViewModelUser, int fieldId) {
        // Only a whole-object change (BR._all) marks the user dirty. Any other field id returns
        // false and schedules no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the bits under the lock. A change that arrives during this pass
            // sets new bits and leads to another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableField<UserBean> viewModelUser = null;
        boolean viewModelUserIsVIP = false;
        MainViewModel viewModel = mViewModel;
        Drawable viewModelUserIsVIPDrawable = null;
        String viewModelUserVipDueDate = null;
        String viewModelUserFormatUserId = null;
        UserBean viewModelUserGetValue = null;
        boolean notViewModelUserIsVIP = false;

        // 0xb is 0x1 | 0x2 | 0x8, so this block runs when the user changed, the view model was
        // replaced, or on the initial binding.
        if ((dirtyFlags & 0xbL) != 0) {


                if (viewModel != null) {
                    // read viewModel.user
                    viewModelUser = viewModel.getUser();
                }
                // Keeps local field 0 pointed at the current user field, so later changes to it
                // reach onFieldChange.
                updateRegistration(0, viewModelUser);


                if (viewModelUser != null) {
                    // read viewModel.user.get()
                    viewModelUserGetValue = viewModelUser.get();
                }


                // With no view model, or no user value, isVIP stays false and both strings stay
                // null. The non-VIP icon is then chosen, mboundView6 gets true and tvVipExTime
                // gets false, and the id and due-date texts are set to null.
                if (viewModelUserGetValue != null) {
                    // read viewModel.user.get().isVIP()
                    viewModelUserIsVIP = viewModelUserGetValue.isVIP();
                    // read viewModel.user.get().vipDueDate()
                    viewModelUserVipDueDate = viewModelUserGetValue.vipDueDate();
                    // read viewModel.user.get().getFormatUserId()
                    viewModelUserFormatUserId = viewModelUserGetValue.getFormatUserId();
                }
            if((dirtyFlags & 0xbL) != 0) {
                if(viewModelUserIsVIP) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read !viewModel.user.isVIP()
                notViewModelUserIsVIP = !viewModelUserIsVIP;
                // The drawable is looked up again, using mboundView4's context, on every pass that
                // reaches this block.
                viewModelUserIsVIPDrawable = AppCompatResources.getDrawable(mboundView4.getContext(), viewModelUserIsVIP ? R.drawable.ic_vip : R.drawable.ic_vip_none);
        }
        // Only invalidateAll sets 0x8, so the listeners and the shape are applied on the first
        // pass or after an explicit invalidate, not when the user changes.
        if ((dirtyFlags & 0x8L) != 0) {

            this.ivAvatar.setOnClickListener(mCallback1);
            this.ivVip.setOnClickListener(mCallback3);
            this.mboundView10.setOnClickListener(mCallback7);
            this.mboundView11.setOnClickListener(mCallback8);
            this.mboundView12.setOnClickListener(mCallback9);
            // Every argument is a constant, which is why this call sits in the initial-binding
            // block only.
            ShapeHelper.applyShape(this.mboundView6, 0, null, 0, 0.0F, 0.0F, 0.0F, 50.0F, 0.0F, 0.0F, 0.0F, 0.0F, -12368036, null, -13552827, 0, 0, null,
                    null, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0, null, 0, 0.0F, 0.0F,
                    0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, null, null, null, 0, 0, null, null, 0.0F, 0.0F, 0.0F, 0.0F,
                    0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0, null, 0, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F,
                    0.0F, null, null, null, 0, 0, null, null, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F,
                    0.0F, 0.0F, 0, null, 0, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, null, null, null, 0, 0,
                    null, null, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0, null, 0, 0.0F,
                    0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, null, null, null, 0, 0, null, null, 0.0F, 0.0F, 0.0F,
                    0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0, null, 0, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F,
                    0.0F, 0.0F, null, null, null, 0, 0, null, null, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F,
                    0.0F, 0.0F, 0.0F, 0, null, 0, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, null, null, null, 0,
                    0, null, null, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, null, null, null,
                    null, null, null, null);
            this.mboundView7.setOnClickListener(mCallback4);
            this.mboundView8.setOnClickListener(mCallback5);
            this.mboundView9.setOnClickListener(mCallback6);
            this.tvId.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            DataBindUtils.loadImage(this.mboundView4, viewModelUserIsVIPDrawable);
            // mboundView6 gets the negated VIP flag and tvVipExTime gets the flag itself, so the
            // two views are always driven in opposite directions.
            DataBindUtils.visible(this.mboundView6, notViewModelUserIsVIP);
            TextViewBindingAdapter.setText(this.tvId, viewModelUserFormatUserId);
            DataBindUtils.visible(this.tvVipExTime, viewModelUserIsVIP);
            TextViewBindingAdapter.setText(this.tvVipExTime, viewModelUserVipDueDate);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View view) {
        // The proxy is read once into a local. When it is null, every click does nothing.
        MineFragment.ClickProxy clickProxy = mClickProxy;

        // Mapping from number to view and action: 1 (ivAvatar) and 2 (tvId) go to toLogin, 3
        // (ivVip) to toVip, 4 (mboundView7) and 5 (mboundView8) to toCollect, 6 (mboundView9) to
        // toService, 7 (mboundView10) to toBuyRecording, 8 (mboundView11) to toSetting, and 9
        // (mboundView12) to toTest.
        switch(sourceId) {
            case 1: {
                if ((clickProxy != null)) {
                    clickProxy.toLogin();
                }
                break;
            }
            case 2: {
                if ((clickProxy != null)) {
                    clickProxy.toLogin();
                }
                break;
            }
            case 3: {
                if ((clickProxy != null)) {
                    clickProxy.toVip();
                }
                break;
            }
            case 4: {
                if ((clickProxy != null)) {
                    clickProxy.toCollect();
                }
                break;
            }
            case 5: {
                if ((clickProxy != null)) {
                    clickProxy.toCollect();
                }
                break;
            }
            case 6: {
                if ((clickProxy != null)) {
                    clickProxy.toService();
                }
                break;
            }
            case 7: {
                if ((clickProxy != null)) {
                    clickProxy.toBuyRecording();
                }
                break;
            }
            case 8: {
                if ((clickProxy != null)) {
                    clickProxy.toSetting();
                }
                break;
            }
            case 9: {
                if ((clickProxy != null)) {
                    clickProxy.toTest();
                }
                break;
            }
        }
    }
    // dirty flags: 0x1 viewModel.user, 0x2 viewModel, 0x4 clickProxy, 0x8 initial binding,
    // 0x10 / 0x20 set by viewModel.user.isVIP()
    public long mDirtyFlags = 0xffffffffffffffffL;
}
