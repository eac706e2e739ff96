/*
 * Keeps a web screen's title and page in step with the view model's name and url. Both are
 * registered as local fields 0 and 1, so a change in either sets dirty bit 0x1 or 0x2. Each pass
 * of executeBindings reads both values. The url is loaded only when it differs from the last one
 * loaded.
 */
package com.calleza.ai.databinding;

import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import bindings.BR;
import com.melrodor.ai.ui.mine.WebActivity;
import com.melrodor.ai.ui.mine.WebViewModel;

/**
 * Binds activity_web: the title shows the view model's name, the web view loads its url, and the
 * back button calls the ClickProxy.
 */
public class ActivityWebBindingImpl extends ActivityWebBinding {

    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final WebView mboundView3;
    /**
     * The last url given to the web view. Comparing against it on each pass keeps a title change
     * from reloading the page.
     */
    @Nullable
    private String mLoadedUrl;

    // dirty flags: 0x1 url, 0x2 name, 0x4 vm
    private long mDirtyFlags = -1L;

    public ActivityWebBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Passes no id map, so all four views, including the root, are found by their binding tags
        // in slots 0 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, null));
    }

    private ActivityWebBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2);
        ((View) bindings[0]).setTag(null);
        View back = (View) bindings[1];
        back.setTag(null);
        // Reads mClick on each tap, so the proxy can be set after construction without a rebind.
        back.setOnClickListener(v -> {
            if (mClick != null) mClick.back();
        });
        mboundView2 = (TextView) bindings[2];
        mboundView2.setTag(null);
        mboundView3 = (WebView) bindings[3];
        mboundView3.setTag(null);
        setRootTag(root);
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
            mVm = (WebViewModel) variable;
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            requestRebind();
        } else if (BR.click == variableId) {
            mClick = (WebActivity.ClickProxy) variable;
        } else {
            return false;
        }
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        synchronized (this) {
            // Slot 0 sets 0x1 (url) and slot 1 sets 0x2 (name).
            mDirtyFlags |= 1L << localFieldId;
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
        WebViewModel vm = mVm;
        if ((dirtyFlags & 0x4L) != 0) {
            updateRegistration(0, vm == null ? null : vm.getUrl());
            updateRegistration(1, vm == null ? null : vm.getName());
        }
        // With no view model, the views keep their last text and page; the registrations above
        // have already been cleared.
        if (vm == null) {
            return;
        }
        mboundView2.setText(vm.getName().get());
        String url = vm.getUrl().get();
        // Skips an empty or null url and skips a repeat. For example, if only the name changes,
        // the url equals mLoadedUrl and the page is not reloaded.
        if (!TextUtils.isEmpty(url) && !url.equals(mLoadedUrl)) {
            mLoadedUrl = url;
            mboundView3.loadUrl(url);
        }
    }
}
