/*
 * Declares the screen's text view field and the bindable click handler that the concrete binding's
 * back listener calls.
 */
package com.calleza.ai.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.melrodor.ai.ui.chan.ChanAudioSelectActivity;

/**
 * Views and variables of activity_chan_audio_select.
 */
public abstract class ActivityChanAudioSelectBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvTts;

    /**
     * Stays null until setVariable stores a handler, and while it is null, taps on back do
     * nothing.
     */
    @Bindable
    public ChanAudioSelectActivity.ClickProxy mClick;

    public ActivityChanAudioSelectBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvTts) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvTts = tvTts;
    }
}
