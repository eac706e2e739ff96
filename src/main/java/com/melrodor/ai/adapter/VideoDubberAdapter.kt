/*
 * Renders AiVideoDubberBean items in item_ai_video_dubber rows. The bean's select flag sets the
 * row view's selected state, and its play flag sets the play icon's.
 */
package com.melrodor.ai.adapter

import android.content.Context

import androidx.recyclerview.widget.RecyclerView

import com.calleza.ai.R
import com.calleza.ai.databinding.ItemAiVideoDubberBinding
import com.norbevex.basal.base.SimpleDataBindingAdapter
import com.norbevex.basal.model.AiVideoDubberBean

class VideoDubberAdapter(ctx: Context) : SimpleDataBindingAdapter<AiVideoDubberBean, ItemAiVideoDubberBinding>(ctx, R.layout.item_ai_video_dubber, AdapterDIffer.getDubberDiff()) {
    override fun onBindItem(binding: ItemAiVideoDubberBinding?, bean: AiVideoDubberBean?, holder: RecyclerView.ViewHolder?, position: Int) {
        // Holder and bean are asserted non-null before the binding check, so a null holder or bean
        // throws here.
        holder!!.itemView.isSelected = bean!!.select
        if (binding != null) {
            binding.setBean(bean)
            binding.ivPlay.isSelected = bean.play
        }
    }
}
