/*
 * Abstract binding base for the picture-to-video layout. It declares five @Bindable variables (a
 * music adapter, a picture adapter, a click proxy, a view model and a list helper) and holds the
 * mapped titleView. A concrete subclass passes in the view and the count of watched fields, and
 * handles setting the variables.
 */
package com.calleza.ai.databinding;

import listener.ListHelper;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.melrodor.ai.adapter.MusicChooseAdapter;
import com.melrodor.ai.adapter.PicChooseAdapter;
import com.melrodor.ai.ui.video.PicToVideoFragment;
import com.melrodor.ai.ui.video.PicToVideoViewModel;

public abstract class FragmentPicToVideoBinding extends ViewDataBinding {

    @Bindable
    public MusicChooseAdapter mMusicAdapter;
    @Bindable
    public PicToVideoFragment.ClickProxy mClickProxy;
    @Bindable
    public PicToVideoViewModel mViewModel;
    @Bindable
    public PicChooseAdapter mPicAdapter;
    @Bindable
    public ListHelper mListHelper;
    @NonNull
    public final TextView titleView;

    /**
     * _localFieldCount is the number of observable fields the concrete binding watches. It is
     * passed unchanged to ViewDataBinding.
     */
    public FragmentPicToVideoBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView titleView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleView = titleView;
    }
}
