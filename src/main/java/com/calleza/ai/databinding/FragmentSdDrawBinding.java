/*
 * Abstract binding base for the drawing form layout. It holds one @Bindable click proxy and the
 * mapped views: a search input, three RecyclerView lists (style, size and model), and TextViews
 * for prompt, sample, tag, price, size, style, submit and reset. A concrete subclass supplies each
 * view from its mapped bindings array through the constructor, along with the count of observable
 * fields it watches.
 */
package com.calleza.ai.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.melrodor.ai.ui.draw.SdDrawFragment;

public abstract class FragmentSdDrawBinding extends ViewDataBinding {

    /**
     * Holds the click proxy for this layout. Setting it and reacting to it is left to the concrete
     * subclass.
     */
    @Bindable
    public SdDrawFragment.ClickProxy mClickProxy;
    @NonNull
    public final AppCompatEditText searchInput;
    @NonNull
    public final RecyclerView styleList;
    @NonNull
    public final RecyclerView sizeList;
    @NonNull
    public final RecyclerView modelList;
    @NonNull
    public final TextView promptView;
    @NonNull
    public final TextView sampleView;
    @NonNull
    public final TextView tagView;
    @NonNull
    public final TextView priceView;
    @NonNull
    public final TextView sizeView;
    @NonNull
    public final TextView styleView;
    @NonNull
    public final TextView submitView;
    @NonNull
    public final TextView resetView;

    /**
     * The arguments arrive in a fixed order that the concrete subclass must follow when it casts
     * entries of its bindings array. Passing two views of the same type in swapped positions would
     * compile but store each view in the wrong field.
     */
    public FragmentSdDrawBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatEditText searchInput,
            RecyclerView styleList, RecyclerView sizeList, RecyclerView modelList, TextView promptView,
            TextView sampleView, TextView tagView, TextView priceView, TextView sizeView, TextView styleView,
            TextView submitView, TextView resetView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.searchInput = searchInput;
        this.styleList = styleList;
        this.sizeList = sizeList;
        this.modelList = modelList;
        this.promptView = promptView;
        this.sampleView = sampleView;
        this.tagView = tagView;
        this.priceView = priceView;
        this.sizeView = sizeView;
        this.styleView = styleView;
        this.submitView = submitView;
        this.resetView = resetView;
    }
}
