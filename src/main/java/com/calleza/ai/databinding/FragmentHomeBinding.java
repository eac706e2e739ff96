/*
 * Holds the home tab's video player and four text views; it declares no variables and passes the
 * observed-field count up unchanged.
 */
package com.calleza.ai.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.melrodor.ai.utils.SampleCoverVideo;

/**
 * Home tab: sample video, its question text and the translate / speak / start buttons. No variables.
 */
public abstract class FragmentHomeBinding extends ViewDataBinding {

    /**
     * Each view field is final and set once in the constructor.
     */
    @NonNull
    public final SampleCoverVideo videoPlayer;

    @NonNull
    public final TextView btnTranslate;

    @NonNull
    public final TextView btnSpeak;

    @NonNull
    public final TextView btnStart;

    @NonNull
    public final TextView tvQuestion;

    /**
     * The three button TextViews and the question TextView share a type, so argument order alone
     * decides which field each lands in.
     */
    protected FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount, SampleCoverVideo videoPlayer, TextView btnTranslate, TextView btnSpeak, TextView btnStart, TextView tvQuestion) {
        super(_bindingComponent, _root, _localFieldCount);
        this.videoPlayer = videoPlayer;
        this.btnTranslate = btnTranslate;
        this.btnSpeak = btnSpeak;
        this.btnStart = btnStart;
        this.tvQuestion = tvQuestion;
    }
}
