/*
 * Exposes the guide screen's 32 views as public final fields, so the screen can reach each one
 * directly. The generated subclass supplies them in constructor order from its id map. No
 * variables are declared, so all content and behavior come from the screen code.
 */
package com.calleza.ai.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of activity_guide that its screen reads.
 */
public abstract class ActivityGuideBinding extends ViewDataBinding {
    /**
     * The first of twelve TextViews, filled from slots 1 to 12.
     */
    @NonNull
    public final android.widget.TextView tvPlanMaker;

    @NonNull
    public final android.widget.TextView tvToNext;

    @NonNull
    public final android.widget.TextView tvRvTips;

    @NonNull
    public final android.widget.TextView tvAns;

    @NonNull
    public final android.widget.TextView tvStepTitle;

    @NonNull
    public final android.widget.TextView tvStepDesc;

    @NonNull
    public final android.widget.TextView tvPlanText;

    @NonNull
    public final android.widget.TextView tvStepTfTitle;

    @NonNull
    public final android.widget.TextView btnTest1;

    @NonNull
    public final android.widget.TextView btnTest2;

    @NonNull
    public final android.widget.TextView btnTest3;

    @NonNull
    public final android.widget.TextView tv0;

    /**
     * One of two RecyclerViews, filled from slots 13 and 14.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rv;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvCheck;

    /**
     * libpag views, filled from slots 15 and 16.
     */
    @NonNull
    public final org.libpag.PAGView pagWelcome;

    @NonNull
    public final org.libpag.PAGView pagGuide;

    /**
     * The first of six step indicators in slots 17 to 22, typed as plain View.
     */
    @NonNull
    public final android.view.View stepIndicator1;

    @NonNull
    public final android.view.View stepIndicator2;

    @NonNull
    public final android.view.View stepIndicator3;

    @NonNull
    public final android.view.View stepIndicator4;

    @NonNull
    public final android.view.View stepIndicator5;

    @NonNull
    public final android.view.View stepIndicator6;

    /**
     * From here on the fields are plain Views in slots 23 to 32; callers cast if they need a
     * narrower type.
     */
    @NonNull
    public final android.view.View btnStart;

    @NonNull
    public final android.view.View llWelcome;

    @NonNull
    public final android.view.View clGuide;

    @NonNull
    public final android.view.View viewRvBottom;

    @NonNull
    public final android.view.View llQue;

    @NonNull
    public final android.view.View llFive;

    @NonNull
    public final android.view.View clStudyCheck;

    @NonNull
    public final android.view.View llSix;

    @NonNull
    public final android.view.View clSix;

    @NonNull
    public final android.view.View btnGoProgress;


    /**
     * Takes 32 views by position. Reordering these parameters needs the same change to the
     * subclass's casts of bindings[1] to bindings[32].
     */
    public ActivityGuideBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.TextView tvPlanMaker,
            android.widget.TextView tvToNext,
            android.widget.TextView tvRvTips,
            android.widget.TextView tvAns,
            android.widget.TextView tvStepTitle,
            android.widget.TextView tvStepDesc,
            android.widget.TextView tvPlanText,
            android.widget.TextView tvStepTfTitle,
            android.widget.TextView btnTest1,
            android.widget.TextView btnTest2,
            android.widget.TextView btnTest3,
            android.widget.TextView tv0,
            androidx.recyclerview.widget.RecyclerView rv,
            androidx.recyclerview.widget.RecyclerView rvCheck,
            org.libpag.PAGView pagWelcome,
            org.libpag.PAGView pagGuide,
            android.view.View stepIndicator1,
            android.view.View stepIndicator2,
            android.view.View stepIndicator3,
            android.view.View stepIndicator4,
            android.view.View stepIndicator5,
            android.view.View stepIndicator6,
            android.view.View btnStart,
            android.view.View llWelcome,
            android.view.View clGuide,
            android.view.View viewRvBottom,
            android.view.View llQue,
            android.view.View llFive,
            android.view.View clStudyCheck,
            android.view.View llSix,
            android.view.View clSix,
            android.view.View btnGoProgress) {
        // The local field count passes through; the subclass gives 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.tvPlanMaker = tvPlanMaker;
        this.tvToNext = tvToNext;
        this.tvRvTips = tvRvTips;
        this.tvAns = tvAns;
        this.tvStepTitle = tvStepTitle;
        this.tvStepDesc = tvStepDesc;
        this.tvPlanText = tvPlanText;
        this.tvStepTfTitle = tvStepTfTitle;
        this.btnTest1 = btnTest1;
        this.btnTest2 = btnTest2;
        this.btnTest3 = btnTest3;
        this.tv0 = tv0;
        this.rv = rv;
        this.rvCheck = rvCheck;
        this.pagWelcome = pagWelcome;
        this.pagGuide = pagGuide;
        this.stepIndicator1 = stepIndicator1;
        this.stepIndicator2 = stepIndicator2;
        this.stepIndicator3 = stepIndicator3;
        this.stepIndicator4 = stepIndicator4;
        this.stepIndicator5 = stepIndicator5;
        this.stepIndicator6 = stepIndicator6;
        this.btnStart = btnStart;
        this.llWelcome = llWelcome;
        this.clGuide = clGuide;
        this.viewRvBottom = viewRvBottom;
        this.llQue = llQue;
        this.llFive = llFive;
        this.clStudyCheck = clStudyCheck;
        this.llSix = llSix;
        this.clSix = clSix;
        this.btnGoProgress = btnGoProgress;
    }
}
