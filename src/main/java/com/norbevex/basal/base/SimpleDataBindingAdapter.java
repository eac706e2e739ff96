/*
 * Inflates each row through DataBindingUtil, binds it in onBindItem and applies pending bindings
 * right away. Click listeners are attached once per holder in onCreateViewHolder. They look up the
 * row's current position at click time, so they keep working after items move. Item data come from
 * the ListAdapter's list, which DiffUtil compares using diffCallback on each submitList.
 */
package com.norbevex.basal.base;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * A ListAdapter whose rows are data-binding layouts. Subclasses bind a row in onBindItem; item
 * clicks and clicks on the registered child ids are reported with the row's item and position.
 */
public abstract class SimpleDataBindingAdapter<M, B extends ViewDataBinding> extends ListAdapter<M, RecyclerView.ViewHolder> {

    private final Context context;
    private final int layout;
    /**
     * Read in onCreateViewHolder, so ids added after rows exist reach only holders created later.
     */
    private final List<Integer> childClickViewIds = new ArrayList<>();
    private OnItemClickListener<M> onItemClickListener;
    private OnItemChildClickListener<M> onItemChildClickListener;

    public SimpleDataBindingAdapter(Context context, int layout, DiffUtil.ItemCallback<M> diffCallback) {
        super(diffCallback);
        this.context = context;
        this.layout = layout;
    }

    protected abstract void onBindItem(B binding, M item, RecyclerView.ViewHolder holder, int position);

    protected int getLayout(int viewType) {
        return layout;
    }

    public void addChildClickViewIds(int... ids) {
        for (int id : ids) {
            childClickViewIds.add(id);
        }
    }

    public void setOnItemClickListener(OnItemClickListener<M> listener) {
        this.onItemClickListener = listener;
    }

    /**
     * Listeners are read when a click happens, so they may be set before or after rows are
     * created.
     */
    public void setOnItemClidListener(OnItemChildClickListener<M> listener) {
        this.onItemChildClickListener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // getLayout lets a subclass choose the layout per view type.
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), getLayout(viewType), parent, false);
        // An empty anonymous subclass, because ViewHolder is abstract.
        RecyclerView.ViewHolder holder = new RecyclerView.ViewHolder(binding.getRoot()) {
        };
        holder.itemView.setOnClickListener(v -> {
            // The position is NO_POSITION while the row is being removed or before the next layout
            // pass; such clicks are dropped.
            int position = holder.getBindingAdapterPosition();
            if (onItemClickListener != null && position != RecyclerView.NO_POSITION) {
                onItemClickListener.onItemClick(v, getItem(position), position);
            }
        });
        for (int id : childClickViewIds) {
            View child = holder.itemView.findViewById(id);
            // Ids missing from this layout are skipped, so one id list can cover several row
            // layouts.
            if (child != null) {
                child.setOnClickListener(v -> {
                    int position = holder.getBindingAdapterPosition();
                    if (onItemChildClickListener != null && position != RecyclerView.NO_POSITION) {
                        onItemChildClickListener.onItemChildClick(this, v, getItem(position), position);
                    }
                });
            }
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Returns the binding created in onCreateViewHolder; executePendingBindings applies it in
        // this pass instead of on the next frame.
        B binding = DataBindingUtil.getBinding(holder.itemView);
        onBindItem(binding, getItem(position), holder, position);
        if (binding != null) {
            binding.executePendingBindings();
        }
    }

    public interface OnItemClickListener<M> {
        void onItemClick(View view, M item, int position);
    }

    public interface OnItemChildClickListener<M> {
        void onItemChildClick(RecyclerView.Adapter<?> adapter, View view, M item, int position);
    }
}
