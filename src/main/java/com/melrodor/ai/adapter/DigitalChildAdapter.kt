/*
 * Lists DigitalListBean items in item_digital_child rows. onBindItem pushes no data into the row.
 */
package com.melrodor.ai.adapter

import android.content.Context
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.calleza.ai.R
import com.norbevex.basal.base.SimpleDataBindingAdapter
import com.norbevex.basal.model.DigitalListBean

class DigitalChildAdapter(ctx: Context) : SimpleDataBindingAdapter<DigitalListBean, ViewDataBinding>(ctx, R.layout.item_digital_child, object : DiffUtil.ItemCallback<DigitalListBean>() {
    /**
     * Both checks use reference identity. A reloaded list of equal but newly created beans is
     * treated as entirely new rows.
     */
    override fun areItemsTheSame(oldItem: DigitalListBean, newItem: DigitalListBean) = oldItem === newItem

    override fun areContentsTheSame(oldItem: DigitalListBean, newItem: DigitalListBean) = oldItem === newItem
}) {
    override fun onBindItem(binding: ViewDataBinding?, item: DigitalListBean?, holder: RecyclerView.ViewHolder?, position: Int) {
    }
}
