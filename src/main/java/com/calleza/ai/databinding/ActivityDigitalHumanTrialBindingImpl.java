/*
 * Uses the same 39-view layout and twelve click routes as the non-trial digital-human binding,
 * plus one bound value: the trial view model's chatTitle observable. Setting trialViewModel marks
 * bit 0x2 and requests a rebind. executeBindings then registers slot 0 on the new chatTitle, and
 * later title changes come back through onFieldChange as bit 0x1. Only nameText is written.
 * clickProxy is stored without a rebind because each click listener reads it at tap time.
 */
package com.calleza.ai.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import bindings.BR;
import com.airbnb.lottie.LottieAnimationView;
import com.calleza.ai.R;
import com.github.mmin18.widget.RealtimeBlurView;
import com.melrodor.ai.ui.home.DigitalHumanTrialActivity;
import com.melrodor.ai.ui.home.DigitalHumanTrialViewModel;
import com.melrodor.ai.utils.SampleCoverVideo;
import com.norbevex.basal.widget.CenterTextView;

/**
 * Binds activity_digital_human_trial: every view by id (the speak button carries alwaysEnabledView), and the
 * buttons of the top bar, the action bar, the topic panel, the recording panel and the translate
 * panel call the ClickProxy.
 */
public class ActivityDigitalHumanTrialBindingImpl extends ActivityDigitalHumanTrialBinding {

    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slot numbers index the mapBindings array and must match the cast order in the
        // constructor, where slot 22 becomes nameText, the only view bound below.
        sViewsWithIds.put(R.id.rootLayout, 1);
        sViewsWithIds.put(R.id.topLayout, 2);
        sViewsWithIds.put(R.id.bottomLayout, 3);
        sViewsWithIds.put(R.id.videoPlayer, 4);
        sViewsWithIds.put(R.id.backButton, 5);
        sViewsWithIds.put(R.id.shareButton, 6);
        sViewsWithIds.put(R.id.playButton, 7);
        sViewsWithIds.put(R.id.coverImage, 8);
        sViewsWithIds.put(R.id.avatarImage, 9);
        sViewsWithIds.put(R.id.closeButton, 10);
        sViewsWithIds.put(R.id.loadingAnimation, 11);
        sViewsWithIds.put(R.id.speakingAnimation, 12);
        sViewsWithIds.put(R.id.actionBar, 13);
        sViewsWithIds.put(R.id.blurOverlay, 14);
        sViewsWithIds.put(R.id.styleList, 15);
        sViewsWithIds.put(R.id.historyList, 16);
        sViewsWithIds.put(R.id.maskView, 17);
        sViewsWithIds.put(R.id.titleText, 18);
        sViewsWithIds.put(R.id.subtitleText, 19);
        sViewsWithIds.put(R.id.priceText, 20);
        sViewsWithIds.put(R.id.countText, 21);
        sViewsWithIds.put(R.id.nameText, 22);
        sViewsWithIds.put(R.id.generateButton, 23);
        sViewsWithIds.put(R.id.useButton, 24);
        sViewsWithIds.put(R.id.tryButton, 25);
        sViewsWithIds.put(R.id.saveButton, 26);
        sViewsWithIds.put(R.id.shareText, 27);
        sViewsWithIds.put(R.id.tipText, 28);
        sViewsWithIds.put(R.id.hintText, 29);
        sViewsWithIds.put(R.id.createButton, 30);
        sViewsWithIds.put(R.id.moreButton, 31);
        sViewsWithIds.put(R.id.confirmButton, 32);
        sViewsWithIds.put(R.id.alwaysEnabledView, 33);
        sViewsWithIds.put(R.id.ivListener, 34);
        sViewsWithIds.put(R.id.tvListener, 35);
        sViewsWithIds.put(R.id.tvTranslate, 36);
        sViewsWithIds.put(R.id.tvTopic, 37);
        sViewsWithIds.put(R.id.tvTip, 38);
        sViewsWithIds.put(R.id.cvContent, 39);
    }

    public ActivityDigitalHumanTrialBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 40, null, sViewsWithIds));
    }

    private ActivityDigitalHumanTrialBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1: a single observable slot, id 0, used for chatTitle.
        super(bindingComponent, root, 1
            , (ConstraintLayout) bindings[1]
            , (ConstraintLayout) bindings[2]
            , (ConstraintLayout) bindings[3]
            , (SampleCoverVideo) bindings[4]
            , (ImageView) bindings[5]
            , (ImageView) bindings[6]
            , (ImageView) bindings[7]
            , (ImageView) bindings[8]
            , (ImageView) bindings[9]
            , (ImageView) bindings[10]
            , (LottieAnimationView) bindings[11]
            , (LottieAnimationView) bindings[12]
            , (LinearLayoutCompat) bindings[13]
            , (RealtimeBlurView) bindings[14]
            , (RecyclerView) bindings[15]
            , (RecyclerView) bindings[16]
            , (View) bindings[17]
            , (TextView) bindings[18]
            , (TextView) bindings[19]
            , (TextView) bindings[20]
            , (TextView) bindings[21]
            , (TextView) bindings[22]
            , (CenterTextView) bindings[23]
            , (CenterTextView) bindings[24]
            , (CenterTextView) bindings[25]
            , (CenterTextView) bindings[26]
            , (CenterTextView) bindings[27]
            , (TextView) bindings[28]
            , (TextView) bindings[29]
            , (CenterTextView) bindings[30]
            , (ImageView) bindings[31]
            , (CenterTextView) bindings[32]
            , (TextView) bindings[33]
            , (ImageView) bindings[34]
            , (TextView) bindings[35]
            , (TextView) bindings[36]
            , (TextView) bindings[37]
            , (TextView) bindings[38]
            , (ConstraintLayout) bindings[39]);
        ((View) bindings[0]).setTag(null);
        // All twelve listeners reach clickProxy through onClick, so a tap before the proxy is set
        // is ignored. playButton, shareText, generateButton and createButton call toCloseSend,
        // toTopicCancel, toTopicRefresh and toTopicConfirm respectively.
        onClick(backButton, () -> clickProxy.back());
        onClick(moreButton, () -> clickProxy.toSetting());
        onClick(tvTip, () -> clickProxy.toTips());
        onClick(tvListener, () -> clickProxy.toListener());
        onClick(tvTranslate, () -> clickProxy.toTranslate());
        onClick(tvTopic, () -> clickProxy.toTopic());
        onClick(generateButton, () -> clickProxy.toTopicRefresh());
        onClick(shareText, () -> clickProxy.toTopicCancel());
        onClick(createButton, () -> clickProxy.toTopicConfirm());
        onClick(playButton, () -> clickProxy.toCloseSend());
        onClick(confirmButton, () -> clickProxy.toSubmitTranslate());
        onClick(closeButton, () -> clickProxy.toCloseTranslate());
        setRootTag(root);
        // The mDirtyFlags initializer runs after super returns and before this body, despite its
        // later position in the class. invalidateAll therefore replaces -1 with 0x3, and the first
        // pass both registers and reads the title.
        invalidateAll();
    }

    // dirty flags: 0x1 chatTitle, 0x2 trialViewModel
    private long mDirtyFlags = -1L;

    /**
     * Guards every click on clickProxy being non-null at tap time; the field is read when the
     * listener runs, not when it is attached.
     */
    private void onClick(View view, Runnable action) {
        view.setOnClickListener(v -> {
            if (clickProxy != null) action.run();
        });
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only the view model feeds a view, so only it sets a bit and requests a rebind.
        if (BR.trialViewModel == variableId) {
            trialViewModel = (DigitalHumanTrialViewModel) variable;
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            requestRebind();
        } else if (BR.clickProxy == variableId) {
            // No rebind is needed, since the listeners read clickProxy on each click.
            clickProxy = (DigitalHumanTrialActivity.ClickProxy) variable;
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x3L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With one observed slot, any field change must be chatTitle, so localFieldId is not
        // checked and bit 0x1 is always set.
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
    }

    /** The trial group's title (chatTitle) is shown in nameText once the trial list arrives. */
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The observer moves only for a new view model (0x2); a title change alone (0x1) keeps the
        // existing registration.
        if ((dirtyFlags & 0x2L) != 0) {
            updateRegistration(0, trialViewModel == null ? null : trialViewModel.getChatTitle());
        }
        // The title is read on every pass, whatever the bits. Example: the title "Alpha" arrives,
        // bit 0x1 is set, and nameText shows Alpha. If the title then becomes empty, bit 0x1 is
        // set again, the check fails and nameText keeps Alpha. With a null view model the title is
        // null and nameText is left unchanged.
        String title = trialViewModel == null ? null : trialViewModel.getChatTitle().get();
        if (title != null && !title.isEmpty()) {
            nameText.setText(title);
        }
    }
}
