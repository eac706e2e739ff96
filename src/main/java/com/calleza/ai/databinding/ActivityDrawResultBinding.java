/*
 * Holds nine views of one layout: an ImageView, a LottieAnimationView, a plain View and six
 * TextViews. It also declares a DrawResultViewModel and a DrawResultActivity.ClickProxy as
 * @Bindable variables. A concrete subclass passes the views in and the constructor stores each one
 * once, while the variables stay null until assigned.
 */
package com.calleza.ai.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.melrodor.ai.ui.draw.DrawResultActivity;
import com.melrodor.ai.ui.draw.DrawResultViewModel;

public abstract class ActivityDrawResultBinding extends ViewDataBinding {
    @NonNull
    public final ImageView resultImage;

    @NonNull
    public final LottieAnimationView loadingAnimation;

    @NonNull
    public final View maskView;

    /**
     * The six consecutive TextView fields, from scoreText to saveText, share one type. Only the
     * constructor's argument order decides which view each one refers to.
     */
    @NonNull
    public final TextView scoreText;

    @NonNull
    public final TextView timeText;

    @NonNull
    public final TextView tipText;

    @NonNull
    public final TextView shareText;

    @NonNull
    public final TextView retryText;

    @NonNull
    public final TextView saveText;

    /**
     * Both variables are public and mutable, and nothing in this class writes them.
     */
    @Bindable
    public DrawResultViewModel viewModel;

    @Bindable
    public DrawResultActivity.ClickProxy clickProxy;

    public ActivityDrawResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                     ImageView resultImage,
                                     LottieAnimationView loadingAnimation,
                                     View maskView,
                                     TextView scoreText,
                                     TextView timeText,
                                     TextView tipText,
                                     TextView shareText,
                                     TextView retryText,
                                     TextView saveText) {
        // The superclass is initialised with the binding component, the root and the observed
        // local field count before any view field is written.
        super(_bindingComponent, _root, _localFieldCount);
        this.resultImage = resultImage;
        this.loadingAnimation = loadingAnimation;
        this.maskView = maskView;
        this.scoreText = scoreText;
        this.timeText = timeText;
        this.tipText = tipText;
        this.shareText = shareText;
        this.retryText = retryText;
        this.saveText = saveText;
    }

}
