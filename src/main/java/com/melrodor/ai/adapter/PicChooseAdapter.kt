/*
 * Shows DrawTaskDetailsBean pictures as selectable item_choose_pic rows, sharing dWorksDiff with
 * DrawWorksAdapter for diffing.
 */
package com.melrodor.ai.adapter

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import com.calleza.ai.R
import com.calleza.ai.databinding.ItemChoosePicBinding
import com.norbevex.basal.base.SimpleDataBindingAdapter
import com.norbevex.basal.model.DrawTaskDetailsBean

class PicChooseAdapter(ctx: Context) :
    SimpleDataBindingAdapter<DrawTaskDetailsBean, ItemChoosePicBinding>(
        ctx, R.layout.item_choose_pic, AdapterDIffer.dWorksDiff
    ) {
    override fun onBindItem(
        binding: ItemChoosePicBinding?,
        bean: DrawTaskDetailsBean?,
        holder: RecyclerView.ViewHolder?,
        i: Int
    ) {
        binding?.bean = bean
        // The row's own selected state copies bean.select, and holder and bean are asserted
        // non-null.
        holder!!.itemView.isSelected = bean!!.select
    }
}
