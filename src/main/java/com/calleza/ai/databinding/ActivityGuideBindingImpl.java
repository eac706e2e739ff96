/*
 * Builds the guide binding in two steps. mapBindings finds each of the 32 views by id and places
 * it in the slot given by sViewsWithIds, and the constructor then casts those slots into the base
 * constructor. Nothing is observed and no variables exist, so the rebind hooks do nothing.
 */
package com.calleza.ai.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.calleza.ai.R;

/**
 * Binding of activity_guide: views by id, no variables.
 */
public class ActivityGuideBindingImpl extends ActivityGuideBinding {

    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 32 follow the base constructor's parameter order, so adding a view means
        // renumbering both places together.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvPlanMaker, 1);
        sViewsWithIds.put(R.id.tvToNext, 2);
        sViewsWithIds.put(R.id.tvRvTips, 3);
        sViewsWithIds.put(R.id.tvAns, 4);
        sViewsWithIds.put(R.id.tvStepTitle, 5);
        sViewsWithIds.put(R.id.tvStepDesc, 6);
        sViewsWithIds.put(R.id.tvPlanText, 7);
        sViewsWithIds.put(R.id.tvStepTfTitle, 8);
        sViewsWithIds.put(R.id.btnTest1, 9);
        sViewsWithIds.put(R.id.btnTest2, 10);
        sViewsWithIds.put(R.id.btnTest3, 11);
        sViewsWithIds.put(R.id.tv0, 12);
        sViewsWithIds.put(R.id.rv, 13);
        sViewsWithIds.put(R.id.rvCheck, 14);
        sViewsWithIds.put(R.id.pagWelcome, 15);
        sViewsWithIds.put(R.id.pagGuide, 16);
        sViewsWithIds.put(R.id.stepIndicator1, 17);
        sViewsWithIds.put(R.id.stepIndicator2, 18);
        sViewsWithIds.put(R.id.stepIndicator3, 19);
        sViewsWithIds.put(R.id.stepIndicator4, 20);
        sViewsWithIds.put(R.id.stepIndicator5, 21);
        sViewsWithIds.put(R.id.stepIndicator6, 22);
        sViewsWithIds.put(R.id.btnStart, 23);
        sViewsWithIds.put(R.id.llWelcome, 24);
        sViewsWithIds.put(R.id.clGuide, 25);
        sViewsWithIds.put(R.id.viewRvBottom, 26);
        sViewsWithIds.put(R.id.llQue, 27);
        sViewsWithIds.put(R.id.llFive, 28);
        sViewsWithIds.put(R.id.clStudyCheck, 29);
        sViewsWithIds.put(R.id.llSix, 30);
        sViewsWithIds.put(R.id.clSix, 31);
        sViewsWithIds.put(R.id.btnGoProgress, 32);
    }

    public ActivityGuideBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 33 is the root slot 0 plus 32 mapped views; it must exceed the largest slot index, 32.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, null, sViewsWithIds));
    }

    private ActivityGuideBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view's real class in the layout, or construction throws
        // ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (org.libpag.PAGView) bindings[15]
            , (org.libpag.PAGView) bindings[16]
            , (android.view.View) bindings[17]
            , (android.view.View) bindings[18]
            , (android.view.View) bindings[19]
            , (android.view.View) bindings[20]
            , (android.view.View) bindings[21]
            , (android.view.View) bindings[22]
            , (android.view.View) bindings[23]
            , (android.view.View) bindings[24]
            , (android.view.View) bindings[25]
            , (android.view.View) bindings[26]
            , (android.view.View) bindings[27]
            , (android.view.View) bindings[28]
            , (android.view.View) bindings[29]
            , (android.view.View) bindings[30]
            , (android.view.View) bindings[31]
            , (android.view.View) bindings[32]);
        ((View) bindings[0]).setTag(null);
        // Tags the root so the binding can later be found from the view.
        setRootTag(root);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns false for every id; there is nothing to set.
        return false;
    }

    /**
     * Nothing to invalidate, and no rebind is requested.
     */
    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        // False because executeBindings has no work.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is registered, so no change is accepted.
        return false;
    }

    /**
     * Empty; all view state is managed by the screen.
     */
    @Override
    protected void executeBindings() {
    }
}
