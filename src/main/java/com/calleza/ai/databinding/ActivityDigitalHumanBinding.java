/*
 * Exposes thirty-nine views of one layout together with two @Bindable variables, a
 * DigitalHumanViewModel and a DigitalHumanActivity.ClickProxy. The views include ConstraintLayout
 * containers, a SampleCoverVideo player, image views, two Lottie animations, a blur overlay, two
 * RecyclerViews and many text views. A concrete subclass finds the views in the inflated hierarchy
 * and passes them to the constructor, which stores each one exactly once. After that, callers
 * reach the views through these final fields instead of looking them up by id.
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
import com.melrodor.ai.ui.home.DigitalHumanActivity;
import com.melrodor.ai.ui.home.DigitalHumanViewModel;
import com.melrodor.ai.utils.SampleCoverVideo;
import com.norbevex.basal.widget.CenterTextView;

public abstract class ActivityDigitalHumanBinding extends ViewDataBinding {
    /**
     * The three ConstraintLayout fields are containers. rootLayout is only a name here, because
     * nothing in this class checks that it is the root view passed to the constructor.
     */
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final ConstraintLayout topLayout;

    @NonNull
    public final ConstraintLayout bottomLayout;

    /**
     * SampleCoverVideo is the app's own view type, so code that uses videoPlayer depends on that
     * class rather than on a platform widget.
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
     * loadingAnimation and speakingAnimation share the LottieAnimationView type. Only their
     * position in the constructor keeps them from being swapped.
     */
    @NonNull
    public final LottieAnimationView loadingAnimation;

    @NonNull
    public final LottieAnimationView speakingAnimation;

    @NonNull
    public final LinearLayoutCompat actionBar;

    /**
     * RealtimeBlurView comes from the mmin18 blur library. It is held like any other view, and
     * nothing here configures it.
     */
    @NonNull
    public final RealtimeBlurView blurOverlay;

    /**
     * Both RecyclerView references are stored with no adapter variable alongside them, unlike
     * chatAdapter in the chat binding.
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
     * Seven fields use CenterTextView from the norbevex basal widget package. Their declared type
     * differs from the plain TextView fields passed next to them in the constructor.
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
     * The fields from tvSpeak to cvContent follow a different naming pattern from those above.
     * They are stored the same way, as final references set once.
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

    @Bindable
    public DigitalHumanViewModel viewModel;

    @Bindable
    public DigitalHumanActivity.ClickProxy clickProxy;

    /**
     * After the three ViewDataBinding arguments come 39 view parameters in exactly the field
     * order. Callers pass them by position, so adding or moving a view means changing this
     * signature, the assignments and every caller together.
     */
    public ActivityDigitalHumanBinding(Object _bindingComponent, View _root, int _localFieldCount,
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
        // The superclass receives the binding component, the root view and the count of observed
        // local fields before any view field is set.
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
        // cvContent is assigned last. @NonNull here is only an annotation, and the constructor
        // stores each argument as given.
        this.cvContent = cvContent;
    }

}
