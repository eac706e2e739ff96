/*
 * Mirrors ActivityDigitalHumanBinding view for view, with the same 39 fields of the same types in
 * the same order. It differs only in its variables: a DigitalHumanTrialViewModel exposed as
 * trialViewModel rather than viewModel, and a DigitalHumanTrialActivity.ClickProxy. A concrete
 * subclass locates the views and passes them to the constructor, which stores each one once in a
 * final field.
 */
package com.calleza.ai.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.github.mmin18.widget.RealtimeBlurView;
import com.melrodor.ai.ui.home.DigitalHumanTrialActivity;
import com.melrodor.ai.ui.home.DigitalHumanTrialViewModel;
import com.melrodor.ai.utils.SampleCoverVideo;
import com.norbevex.basal.widget.CenterTextView;

public abstract class ActivityDigitalHumanTrialBinding extends ViewDataBinding {
    /**
     * As in the non-trial binding, the three ConstraintLayout fields come first. Only their names
     * say which one is the root, because nothing here compares rootLayout with the root view.
     */
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final ConstraintLayout topLayout;

    @NonNull
    public final ConstraintLayout bottomLayout;

    /**
     * videoPlayer has the app's own SampleCoverVideo type, which ties this binding to that class.
     */
    @NonNull
    public final SampleCoverVideo videoPlayer;

    @NonNull
    public final ImageView backButton;

    @NonNull
    public final ImageView shareButton;

    @NonNull
    public final ImageView playButton;

    @NonNull
    public final ImageView coverImage;

    @NonNull
    public final ImageView avatarImage;

    @NonNull
    public final ImageView closeButton;

    /**
     * loadingAnimation and speakingAnimation are both LottieAnimationView. Swapping their
     * constructor arguments would compile and quietly bind each field to the other's view.
     */
    @NonNull
    public final LottieAnimationView loadingAnimation;

    @NonNull
    public final LottieAnimationView speakingAnimation;

    @NonNull
    public final LinearLayoutCompat actionBar;

    /**
     * blurOverlay is a RealtimeBlurView from the mmin18 library and is stored without any
     * configuration.
     */
    @NonNull
    public final RealtimeBlurView blurOverlay;

    /**
     * styleList and historyList are plain RecyclerView references. No adapter variable is declared
     * here, in contrast to chatAdapter in the chat binding.
     */
    @NonNull
    public final RecyclerView styleList;

    @NonNull
    public final RecyclerView historyList;

    @NonNull
    public final View maskView;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final TextView priceText;

    @NonNull
    public final TextView countText;

    @NonNull
    public final TextView nameText;

    /**
     * Seven fields use CenterTextView from the norbevex basal widget package, a declared type
     * distinct from the TextView fields around them.
     */
    @NonNull
    public final CenterTextView generateButton;

    @NonNull
    public final CenterTextView useButton;

    @NonNull
    public final CenterTextView tryButton;

    @NonNull
    public final CenterTextView saveButton;

    @NonNull
    public final CenterTextView shareText;

    @NonNull
    public final TextView tipText;

    @NonNull
    public final TextView hintText;

    @NonNull
    public final CenterTextView createButton;

    @NonNull
    public final ImageView moreButton;

    @NonNull
    public final CenterTextView confirmButton;

    /**
     * The fields from tvSpeak to cvContent use short prefixed names, but they are held exactly
     * like the rest: final, and set once by the constructor.
     */
    @NonNull
    public final TextView tvSpeak;

    @NonNull
    public final ImageView ivListener;

    @NonNull
    public final TextView tvListener;

    @NonNull
    public final TextView tvTranslate;

    @NonNull
    public final TextView tvTopic;

    @NonNull
    public final TextView tvTip;

    @NonNull
    public final ConstraintLayout cvContent;

    /**
     * The view model variable is named trialViewModel, not viewModel, so layout expressions that
     * read it refer to trialViewModel. It starts null until assigned.
     */
    @Bindable
    public DigitalHumanTrialViewModel trialViewModel;

    /**
     * clickProxy is typed to DigitalHumanTrialActivity.ClickProxy and, like trialViewModel, starts
     * null.
     */
    @Bindable
    public DigitalHumanTrialActivity.ClickProxy clickProxy;

    /**
     * After the three ViewDataBinding arguments come 39 view parameters in exactly the field
     * order. Any layout change that adds, removes or reorders a view means changing this
     * signature, its assignments and each caller together.
     */
    public ActivityDigitalHumanTrialBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                            ConstraintLayout rootLayout,
                                            ConstraintLayout topLayout,
                                            ConstraintLayout bottomLayout,
                                            SampleCoverVideo videoPlayer,
                                            ImageView backButton,
                                            ImageView shareButton,
                                            ImageView playButton,
                                            ImageView coverImage,
                                            ImageView avatarImage,
                                            ImageView closeButton,
                                            LottieAnimationView loadingAnimation,
                                            LottieAnimationView speakingAnimation,
                                            LinearLayoutCompat actionBar,
                                            RealtimeBlurView blurOverlay,
                                            RecyclerView styleList,
                                            RecyclerView historyList,
                                            View maskView,
                                            TextView titleText,
                                            TextView subtitleText,
                                            TextView priceText,
                                            TextView countText,
                                            TextView nameText,
                                            CenterTextView generateButton,
                                            CenterTextView useButton,
                                            CenterTextView tryButton,
                                            CenterTextView saveButton,
                                            CenterTextView shareText,
                                            TextView tipText,
                                            TextView hintText,
                                            CenterTextView createButton,
                                            ImageView moreButton,
                                            CenterTextView confirmButton,
                                            TextView tvSpeak,
                                            ImageView ivListener,
                                            TextView tvListener,
                                            TextView tvTranslate,
                                            TextView tvTopic,
                                            TextView tvTip,
                                            ConstraintLayout cvContent) {
        // The superclass must receive the binding component, the root view and the local field
        // count before the view fields are written.
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.topLayout = topLayout;
        this.bottomLayout = bottomLayout;
        this.videoPlayer = videoPlayer;
        this.backButton = backButton;
        this.shareButton = shareButton;
        this.playButton = playButton;
        this.coverImage = coverImage;
        this.avatarImage = avatarImage;
        this.closeButton = closeButton;
        this.loadingAnimation = loadingAnimation;
        this.speakingAnimation = speakingAnimation;
        this.actionBar = actionBar;
        this.blurOverlay = blurOverlay;
        this.styleList = styleList;
        this.historyList = historyList;
        this.maskView = maskView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.priceText = priceText;
        this.countText = countText;
        this.nameText = nameText;
        this.generateButton = generateButton;
        this.useButton = useButton;
        this.tryButton = tryButton;
        this.saveButton = saveButton;
        this.shareText = shareText;
        this.tipText = tipText;
        this.hintText = hintText;
        this.createButton = createButton;
        this.moreButton = moreButton;
        this.confirmButton = confirmButton;
        this.tvSpeak = tvSpeak;
        this.ivListener = ivListener;
        this.tvListener = tvListener;
        this.tvTranslate = tvTranslate;
        this.tvTopic = tvTopic;
        this.tvTip = tvTip;
        // cvContent completes the assignments. @NonNull is only an annotation, and each argument
        // is stored as given.
        this.cvContent = cvContent;
    }

}
