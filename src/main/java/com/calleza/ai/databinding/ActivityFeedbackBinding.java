/*
 * Holds the four feedback views as final fields. The generated subclass finds them by id and
 * passes them in. No variables are declared, so the screen wires these views itself.
 */
package com.calleza.ai.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of activity_feedback that its screen reads.
 */
public abstract class ActivityFeedbackBinding extends ViewDataBinding {
    @NonNull
    public final android.view.View backButton;

    @NonNull
    public final android.view.View submitButton;

    /**
     * An EditText, so the screen can read the entered text directly.
     */
    @NonNull
    public final android.widget.EditText feedbackInput;

    @NonNull
    public final android.widget.EditText contactInput;


    /**
     * Arguments are stored in order; the subclass passes them from bindings slots 1 to 4 in the
     * same order.
     */
    public ActivityFeedbackBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.view.View backButton,
            android.view.View submitButton,
            android.widget.EditText feedbackInput,
            android.widget.EditText contactInput) {
        // The local field count passes through unchanged; the subclass gives 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.backButton = backButton;
        this.submitButton = submitButton;
        this.feedbackInput = feedbackInput;
        this.contactInput = contactInput;
    }
}
