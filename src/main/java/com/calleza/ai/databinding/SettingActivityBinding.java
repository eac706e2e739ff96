/*
 * Base type of the settings screen binding. It holds the back control and six row views as plain
 * View references, set once by the constructor and never bound to data.
 */
package com.calleza.ai.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of setting_activity that its screen reads: back and one row per screen it opens.
 */
public abstract class SettingActivityBinding extends ViewDataBinding {
    @NonNull
    public final View backButton;

    @NonNull
    public final View myInfo;

    @NonNull
    public final View creditHistory;

    @NonNull
    public final View feedback;

    @NonNull
    public final View about;

    @NonNull
    public final View privacyPolicy;

    @NonNull
    public final View userAgreement;

    /**
     * The views must be passed in the parameter order shown, because a swapped argument would
     * silently tie a field to the wrong row.
     */
    public SettingActivityBinding(Object _bindingComponent, View _root, int _localFieldCount, View backButton, View myInfo, View creditHistory, View feedback, View about, View privacyPolicy, View userAgreement) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backButton = backButton;
        this.myInfo = myInfo;
        this.creditHistory = creditHistory;
        this.feedback = feedback;
        this.about = about;
        this.privacyPolicy = privacyPolicy;
        this.userAgreement = userAgreement;
    }
}
