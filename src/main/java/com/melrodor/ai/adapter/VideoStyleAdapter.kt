/*
 * Renders AiVideoStyleBean items in item_ai_video_style rows and copies each bean's select flag
 * onto the row view's selected state.
 */
package com.melrodor.ai.adapter

import android.content.Context

import androidx.recyclerview.widget.RecyclerView

import com.calleza.ai.R
import com.calleza.ai.databinding.ItemAiVideoStyleBinding
import com.norbevex.basal.base.SimpleDataBindingAdapter
import com.norbevex.basal.model.AiVideoStyleBean

class VideoStyleAdapter(ctx: Context) : SimpleDataBindingAdapter<AiVideoStyleBean, ItemAiVideoStyleBinding>(ctx, R.layout.item_ai_video_style, AdapterDIffer.getStyleDiff()) {
    override fun onBindItem(binding: ItemAiVideoStyleBinding?, bean: AiVideoStyleBean?, holder: RecyclerView.ViewHolder?, position: Int) {
        // A null holder or bean throws here, even when the binding is null.
        holder!!.itemView.isSelected = bean!!.select
        if (binding != null) {
            binding.setBean(bean)
        }
    }
}
