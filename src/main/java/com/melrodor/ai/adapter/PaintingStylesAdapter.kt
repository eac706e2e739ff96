/*
 * Shows AI painting styles in one of two layouts, chosen for the whole list by parentIndex, which
 * is returned as the view type for every position. Grid rows bind the bean and selectView, and
 * linear rows also set the layout's select variable and center-crop the image. Selection changes
 * sent with a payload update only the selected state, read from currentList.
 */
package com.melrodor.ai.adapter

import android.content.Context
import android.widget.ImageView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.calleza.ai.R
import com.calleza.ai.databinding.ItemDrawStylesGridBinding
import com.calleza.ai.databinding.ItemDrawStylesLinearBinding
import com.norbevex.basal.base.MoreTypeDataBindingAdapter
import com.norbevex.basal.model.AIStyleBean

/**
 * 作画风格adapter
 *  0   grid 样式adapter
 *  1   linear 样式adapter
 */
class PaintingStylesAdapter(context:Context?,val parentIndex:Int):
    MoreTypeDataBindingAdapter<AIStyleBean,ItemDrawStylesGridBinding,ItemDrawStylesLinearBinding>(context!!,R.layout.item_draw_styles_grid,R.layout.item_draw_styles_linear,AdapterDIffer.paintingStylesDiff) {
    /**
     * Every row gets the same type, so a single adapter instance never mixes grid and linear rows.
     */
    override fun getItemViewType(i: Int): Int {
        return parentIndex
    }
    override fun onBindItem(
        binding: ItemDrawStylesGridBinding,
        item: AIStyleBean,
        holder: RecyclerView.ViewHolder,
        i: Int
    ) {

        binding.bean = item
        binding.selectView.isSelected = item.select

    }

    override fun onBindItem2(
        binding: ItemDrawStylesLinearBinding,
        item: AIStyleBean,
        holder: RecyclerView.ViewHolder,
        i: Int
    ) {
        binding.bean = item
        binding.selectView.isSelected = item.select
        binding.select = currentList[i].select
        // The scale type is set in code on each bind, overriding whatever the layout declares.
        binding.ivImage.setScaleType(ImageView.ScaleType.CENTER_CROP)
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        i: Int,
        payloads: MutableList<Any>
    ) {
        if (payloads.isEmpty()){
            super.onBindViewHolder(holder, i, payloads)
        }else{
            // Type 0 uses the grid binding, and any other value is read with the linear binding.
            if (holder.itemViewType==0){
                val binding = DataBindingUtil.getBinding<ItemDrawStylesGridBinding>(holder.itemView)
                binding?.let {
                    it.selectView.isSelected = currentList[i].select
                }
            }else{
                val binding = DataBindingUtil.getBinding<ItemDrawStylesLinearBinding>(holder.itemView)
                binding?.let {
                    it.select = currentList[i].select
                    it.selectView.isSelected = currentList[i].select
                }
            }
        }
    }

}
