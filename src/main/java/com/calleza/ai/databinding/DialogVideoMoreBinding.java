/*
 * Holds the five text views of the video actions sheet as final fields, each assigned once by the
 * generated subclass from views it found by id.
 */
package com.calleza.ai.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Video more-actions sheet: rename, remake, download, delete (options 0..3) and cancel. No variables.
 */
public abstract class DialogVideoMoreBinding extends ViewDataBinding {

    @NonNull
    public final TextView tvRename;

    @NonNull
    public final TextView tvRemake;

    @NonNull
    public final TextView tvDownload;

    @NonNull
    public final TextView tvDelete;

    @NonNull
    public final TextView tvCancel;

    /**
     * Parameter order rename, remake, download, delete, cancel matches the subclass's slots 1 to
     * 5; swapping two would wire each field to the other's view.
     */
    protected DialogVideoMoreBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvRename, TextView tvRemake, TextView tvDownload, TextView tvDelete, TextView tvCancel) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvRename = tvRename;
        this.tvRemake = tvRemake;
        this.tvDownload = tvDownload;
        this.tvDelete = tvDelete;
        this.tvCancel = tvCancel;
    }
}
