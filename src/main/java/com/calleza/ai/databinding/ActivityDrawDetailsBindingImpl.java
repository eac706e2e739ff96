/*
 * Hands the five id-mapped views of the draw-details layout to the superclass and stores viewModel
 * and clickProxy without binding them. mapBindings fills a six-slot array whose slot 0 is the
 * root. Nothing is observed (local field count 0), so no variable change reaches a view through
 * this class.
 */
package com.calleza.ai.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import bindings.BR;
import com.calleza.ai.R;
import com.melrodor.ai.ui.draw.DrawDetailsActivity;
import com.melrodor.ai.ui.draw.DrawDetailsViewModel;

/**
 * Binding of activity_draw_details: its views by id; the variables are stored, nothing is bound.
 */
public class ActivityDrawDetailsBindingImpl extends ActivityDrawDetailsBinding {

    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slot numbers must match the cast order in the constructor: coverImage at 1 is the
        // ImageView and maskView at 2 is the plain View.
        sViewsWithIds.put(R.id.coverImage, 1);
        sViewsWithIds.put(R.id.maskView, 2);
        sViewsWithIds.put(R.id.titleText, 3);
        sViewsWithIds.put(R.id.descText, 4);
        sViewsWithIds.put(R.id.actionText, 5);
    }

    public ActivityDrawDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private ActivityDrawDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (View) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[5]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Assignment only: no bit is set and no rebind is requested.
        if (BR.viewModel == variableId) {
            viewModel = (DrawDetailsViewModel) variable;
        } else if (BR.clickProxy == variableId) {
            clickProxy = (DrawDetailsActivity.ClickProxy) variable;
        } else {
            return false;
        }
        return true;
    }

    /**
     * No-op because nothing is bound; hasPendingBindings stays false to match.
     */
    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}
