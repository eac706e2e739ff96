/*
 * Extends the single-layout adapter with a second row layout chosen by view type, keeping the base
 * class's click wiring for both layouts.
 */
package com.norbevex.basal.base;

import android.content.Context;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Two row layouts: view type 0 uses layout1 and onBindItem, any other type layout2 and onBindItem2.
 */
public abstract class MoreTypeDataBindingAdapter<M, B1 extends ViewDataBinding, B2 extends ViewDataBinding> extends SimpleDataBindingAdapter<M, B1> {

    private final int layout2;

    public MoreTypeDataBindingAdapter(Context context, int layout1, int layout2, DiffUtil.ItemCallback<M> diffCallback) {
        super(context, layout1, diffCallback);
        this.layout2 = layout2;
    }

    protected abstract void onBindItem2(B2 binding, M item, RecyclerView.ViewHolder holder, int position);

    @Override
    protected int getLayout(int viewType) {
        // RecyclerView.Adapter's default view type is 0, so unless getItemViewType is overridden,
        // every row uses layout1.
        return viewType == 0 ? super.getLayout(viewType) : layout2;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder.getItemViewType() == 0) {
            super.onBindViewHolder(holder, position);
            return;
        }
        // Reads the binding that DataBindingUtil stored on the row root at inflation, typed as B2
        // because this holder's type is non-zero.
        B2 binding = DataBindingUtil.getBinding(holder.itemView);
        onBindItem2(binding, getItem(position), holder, position);
        if (binding != null) {
            // Applies the new values now so the row is measured with them.
            binding.executePendingBindings();
        }
    }
}
