/*
 * Shows a draw task's result from the view model's taskDetails observable. Setting viewModel marks
 * 0x2 and requests a rebind. executeBindings registers slot 0 on the new observable, and each
 * later change of the details arrives through onFieldChange as 0x1. Every pass rereads the details
 * and sets the loading animation's visibility, the image through Glide, and the tip and time
 * texts; clickProxy is only stored.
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
import com.airbnb.lottie.LottieAnimationView;
import com.bumptech.glide.Glide;
import com.calleza.ai.R;
import com.melrodor.ai.ui.draw.DrawResultActivity;
import com.melrodor.ai.ui.draw.DrawResultViewModel;
import com.norbevex.basal.model.DrawTaskDetailsBean;

/**
 * Binding of activity_draw_result: its views by id; the view model's task details show as the
 * picture, prompt and time, with the loading animation until they arrive.
 */
public class ActivityDrawResultBindingImpl extends ActivityDrawResultBinding {

    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.resultImage, 1);
        sViewsWithIds.put(R.id.loadingAnimation, 2);
        sViewsWithIds.put(R.id.maskView, 3);
        sViewsWithIds.put(R.id.scoreText, 4);
        sViewsWithIds.put(R.id.timeText, 5);
        sViewsWithIds.put(R.id.tipText, 6);
        sViewsWithIds.put(R.id.shareText, 7);
        sViewsWithIds.put(R.id.retryText, 8);
        sViewsWithIds.put(R.id.saveText, 9);
    }

    public ActivityDrawResultBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }

    private ActivityDrawResultBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1: slot 0 holds taskDetails.
        super(bindingComponent, root, 1
            , (ImageView) bindings[1]
            , (LottieAnimationView) bindings[2]
            , (View) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            , (TextView) bindings[7]
            , (TextView) bindings[8]
            , (TextView) bindings[9]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // The mDirtyFlags initializer has already run at this point, so this sets 0x3 and the
        // first pass both registers and binds.
        invalidateAll();
    }

    // dirty flags: 0x1 taskDetails, 0x2 viewModel
    private long mDirtyFlags = -1L;

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.viewModel == variableId) {
            viewModel = (DrawResultViewModel) variable;
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            requestRebind();
        } else if (BR.clickProxy == variableId) {
            // No rebind is requested, since no view reads clickProxy during binding.
            clickProxy = (DrawResultActivity.ClickProxy) variable;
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
        // taskDetails is the only observed slot, so any change sets 0x1 regardless of
        // localFieldId.
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The observer moves only when viewModel changes; a null view model unregisters slot 0.
        if ((dirtyFlags & 0x2L) != 0) {
            updateRegistration(0, viewModel == null ? null : viewModel.getTaskDetails());
        }
        DrawTaskDetailsBean bean = viewModel == null ? null : viewModel.getTaskDetails().get();
        // Example: before the details load, bean is null, so the animation is VISIBLE and the
        // other views are untouched. Once the bean arrives, the next pass hides the animation and
        // fills the image and texts. If the details later return to null, the animation shows
        // again but the old image and texts stay.
        loadingAnimation.setVisibility(bean == null ? View.VISIBLE : View.GONE);
        if (bean != null) {
            // Glide's into replaces any earlier request on resultImage, so repeated passes load
            // only the latest image.
            Glide.with(resultImage).load(bean.getImage()).into(resultImage);
            tipText.setText(bean.getPrompt());
            timeText.setText(bean.getCreateTime());
        }
    }
}
