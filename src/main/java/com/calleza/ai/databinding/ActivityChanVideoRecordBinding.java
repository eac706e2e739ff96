/*
 * Declares the record screen's feedback text view and four bindable variables: a view model with
 * observable page data, a click handler, a list helper for the refresh container and a list
 * adapter.
 */
package com.calleza.ai.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.melrodor.ai.adapter.ChanVideoRecordAdapter;
import com.melrodor.ai.ui.chan.ChanVideoRecordActivity;
import com.melrodor.ai.ui.chan.ChanVideoRecordViewModel;
import listener.ListHelper;

/**
 * Views and variables of activity_chan_video_record: a paged list behind a refresh container.
 */
public abstract class ActivityChanVideoRecordBinding extends ViewDataBinding {
    @NonNull
    public final TextView btnFeedback;

    @Bindable
    public ChanVideoRecordViewModel mViewModel;

    @Bindable
    public ChanVideoRecordActivity.ClickProxy mClick;

    @Bindable
    public ListHelper mListener;

    @Bindable
    public ChanVideoRecordAdapter mAdapter;

    /**
     * _localFieldCount tells ViewDataBinding how many observables the subclass will register.
     */
    public ActivityChanVideoRecordBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView btnFeedback) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnFeedback = btnFeedback;
    }
}
