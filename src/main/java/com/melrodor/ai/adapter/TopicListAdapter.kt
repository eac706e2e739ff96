/*
 * Renders TopicBean items as item_topic chips, styled from the sel flag with a selected or normal
 * background and a dark or white text colour. The full bind and the payload bind apply identical
 * styling. A selection change sent as a payload restyles the chip without a full rebind.
 */
package com.melrodor.ai.adapter

import android.content.Context
import android.graphics.Color

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.calleza.ai.R
import com.calleza.ai.databinding.ItemTopicBinding
import com.norbevex.basal.base.SimpleDataBindingAdapter
import com.norbevex.basal.model.TopicBean

class TopicListAdapter(ctx: Context) : SimpleDataBindingAdapter<TopicBean, ItemTopicBinding>(ctx, R.layout.item_topic, AdapterDIffer.getTopicDiff()) {
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, payloads: MutableList<Any>) {
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads)
        } else {
            val binding = DataBindingUtil.getBinding<ItemTopicBinding>(holder.itemView)
            if (binding != null) {
                // A payload refresh rebinds the bean (a refreshed list may reuse an id) and restyles
                // the selection state.
                binding.setBean(currentList[position])
                // The colours are ARGB hex strings, parsed on every bind. sel true gives
                // bg_topic_selected with the dark colour; false gives bg_topic_normal with white.
                binding.tvTopic.setBackgroundResource(if (currentList[position].sel) R.drawable.bg_topic_selected else R.drawable.bg_topic_normal)
                binding.tvTopic.setTextColor(Color.parseColor(if (currentList[position].sel) "#FF192126" else "#FFFFFFFF"))
            }
        }
    }

    override fun onBindItem(binding: ItemTopicBinding?, bean: TopicBean?, holder: RecyclerView.ViewHolder?, position: Int) {
        if (binding != null) {
            binding.setBean(bean)
            // Styling reads currentList at position rather than the bean argument, so it always
            // follows the adapter's current list.
            binding.tvTopic.setBackgroundResource(if (currentList[position].sel) R.drawable.bg_topic_selected else R.drawable.bg_topic_normal)
            binding.tvTopic.setTextColor(Color.parseColor(if (currentList[position].sel) "#FF192126" else "#FFFFFFFF"))
        }
    }
}
