/*
 * Lists CreationListBean items in item_creation_child rows. The diff callback matches rows by id
 * and redraws them when the beans are not equal. The type passed in is kept as a public property,
 * and onBindItem pushes no data into the row.
 */
package com.melrodor.ai.adapter

import android.content.Context
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.calleza.ai.R
import com.norbevex.basal.base.SimpleDataBindingAdapter
import com.norbevex.basal.model.CreationListBean

class CreationChildAdapter(ctx: Context, val type: Int) : SimpleDataBindingAdapter<CreationListBean, ViewDataBinding>(ctx, R.layout.item_creation_child, object : DiffUtil.ItemCallback<CreationListBean>() {
    override fun areItemsTheSame(oldItem: CreationListBean, newItem: CreationListBean) = oldItem.id == newItem.id

    override fun areContentsTheSame(oldItem: CreationListBean, newItem: CreationListBean) = oldItem == newItem
}) {
    override fun onBindItem(binding: ViewDataBinding?, item: CreationListBean?, holder: RecyclerView.ViewHolder?, position: Int) {
    }
}
