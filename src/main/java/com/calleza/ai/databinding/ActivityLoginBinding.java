/*
 * Exposes five views of the login layout as public final fields: a back control, phone and code
 * inputs, and the get-code and login buttons.
 */
package com.calleza.ai.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of activity_login that its screen reads.
 */
public abstract class ActivityLoginBinding extends ViewDataBinding {
    /**
     * Typed as TextView; no variables are declared, so the screen attaches every listener itself.
     */
    @NonNull
    public final TextView ivBack;

    @NonNull
    public final EditText etPhone;

    @NonNull
    public final EditText etCode;

    @NonNull
    public final TextView btnGetCode;

    @NonNull
    public final TextView btnLogin;

    /**
     * Stores the five views in the order given.
     */
    public ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView ivBack, EditText etPhone, EditText etCode, TextView btnGetCode, TextView btnLogin) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBack = ivBack;
        this.etPhone = etPhone;
        this.etCode = etCode;
        this.btnGetCode = btnGetCode;
        this.btnLogin = btnLogin;
    }
}
