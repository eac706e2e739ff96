/*
 * A loading dialog whose content is a dialog_loading layout containing a tv_message text. Builder
 * inflates that layout once and keeps the view and its TextView. Each create() detaches the view
 * from any parent, installs it in a new LoadingDialog, hands the dialog the TextView, and sets up
 * a transparent, centered, animated window with the chosen cancel flags. setMessage then writes
 * text into that shared TextView.
 */
package com.melrodor.ai.utils;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.calleza.ai.R;

public class LoadingDialog extends Dialog {

    /**
     * Set only by Builder.create(). A LoadingDialog made with the constructor alone has no
     * TextView here until setMessageView is called, so setMessage needs that first.
     */
    public TextView messageView;

    public LoadingDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    public void setMessage(String message) {
        // A null message keeps whatever text is already shown.
        if (message != null) {
            messageView.setText(message);
        }
    }

    public void setMessageView(TextView messageView) {
        this.messageView = messageView;
    }


    /**
     * 加载框对话框回调
     */
    public interface DialogCallback {

    }


    /**
     * Builder
     */
    public static class Builder {

        public final Context context;

        public final TextView messageView;
        /**
         * Inflated once in the constructor. Every create() call reuses this same view and
         * TextView, moving it out of the dialog made before.
         */
        public final View contentView;

        /**
         * Both flags default to true, so a builder left untouched gives a dialog that closes on
         * back press and on an outside touch.
         */
        public boolean cancelable = true;
        public boolean canceledOnTouchOutside = true;

        /**
         * The layout is inflated with a null root, which the lint suppression covers. The parent
         * comes later from dialog.setContentView.
         */
        @SuppressLint("InflateParams")
        public Builder(Context context) {
            this.context = context;
            contentView = LayoutInflater.from(context).
                    inflate(R.layout.dialog_loading, null);
            messageView = contentView.findViewById(R.id.tv_message);
        }

        public LoadingDialog create() {
            LoadingDialog dialog = new LoadingDialog(context, R.style.LoadingDialogStyle);
            // A view can have only one parent, and adding one that is still attached throws
            // IllegalStateException, so the view is first removed from the earlier dialog.
            if (contentView.getParent() != null) {
                ((ViewGroup) contentView.getParent()).removeView(contentView);
            }
            dialog.setContentView(contentView);
            // Every dialog from this builder gets the same TextView, so setMessage on any of them
            // changes the one shared text.
            dialog.setMessageView(messageView);
            Window window = dialog.getWindow();
            // getWindow() may return null, and in that case the window styling is skipped.
            if (window != null) {
                window.setBackgroundDrawableResource(android.R.color.transparent);
                window.setGravity(Gravity.CENTER);
                window.setWindowAnimations(R.style.DialogAnimation);
            }
            // The flags are read at create() time, so the setters below must be called before
            // create() to affect the dialog.
            dialog.setCanceledOnTouchOutside(canceledOnTouchOutside);
            dialog.setCancelable(cancelable);
            return dialog;
        }

        /**
         * Returns this so the setters can be chained ahead of create().
         */
        public Builder setCancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        public Builder setCanceledOnTouchOutside(boolean canceledOnTouchOutside) {
            this.canceledOnTouchOutside = canceledOnTouchOutside;
            return this;
        }
    }
}
