/*
 * Lists GuideCheckBean options with a selectable marker. A full bind sets the bean and copies
 * bean.sel into selectView's selected state, while payload notifications refresh only that state,
 * read from currentList.
 */
package com.melrodor.ai.adapter

import android.content.Context
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.calleza.ai.R
import com.calleza.ai.databinding.ItemGuideCheckBinding
import com.norbevex.basal.base.SimpleDataBindingAdapter
import com.norbevex.basal.model.GuideCheckBean

class GuideCheckAdapter(ctx: Context): SimpleDataBindingAdapter<GuideCheckBean,ItemGuideCheckBinding>(ctx,R.layout.item_guide_check,AdapterDIffer.guideCheckDiff){
    override fun onBindItem(
        binding: ItemGuideCheckBinding?,
        bean: GuideCheckBean?,
        holder: RecyclerView.ViewHolder?,
        i: Int
    ) {
        binding?.let {
            it.bean = bean
            // The bean is asserted non-null here, and sel alone drives selectView's checked look.
            it.selectView.isSelected = bean!!.sel

        }
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        i: Int,
        payloads: MutableList<Any>
    ) {
        // With a payload, only the selection is redrawn, read from currentList at position i, so
        // the rest of the row keeps its bound content.
        if (payloads.isEmpty()){
            super.onBindViewHolder(holder, i, payloads)
        }else{
            val binding = DataBindingUtil.getBinding<ItemGuideCheckBinding>(holder.itemView)
            binding?.let {
                it.selectView.isSelected = currentList[i].sel
            }
        }
    }
}
