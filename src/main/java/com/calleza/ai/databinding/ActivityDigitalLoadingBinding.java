/*
 * Binds six views of one layout and declares no data variables. The views are a SampleCoverVideo
 * player, a logo ImageView, the ConstraintLayout, a ProgressBar, a plain View and a TextView.
 * ActivityDigitalLoadingBindingImpl supplies them from its id map, and the constructor stores each
 * one once.
 */
package com.calleza.ai.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.melrodor.ai.utils.SampleCoverVideo;

public abstract class ActivityDigitalLoadingBinding extends ViewDataBinding {
    @NonNull
    public final SampleCoverVideo videoPlayer;

    @NonNull
    public final ImageView logoImage;

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final View maskView;

    @NonNull
    public final TextView loadingText;

    public ActivityDigitalLoadingBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                         SampleCoverVideo videoPlayer,
                                         ImageView logoImage,
                                         ConstraintLayout rootLayout,
                                         ProgressBar progressBar,
                                         View maskView,
                                         TextView loadingText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.videoPlayer = videoPlayer;
        this.logoImage = logoImage;
        this.rootLayout = rootLayout;
        this.progressBar = progressBar;
        this.maskView = maskView;
        this.loadingText = loadingText;
    }

}
