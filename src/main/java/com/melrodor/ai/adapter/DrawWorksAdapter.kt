/*
 * Shows draw task results in a RecyclerView, inflating item_draw_works for each
 * DrawTaskDetailsBean and letting the layout's data binding render it, with list changes diffed by
 * AdapterDIffer.dWorksDiff.
 */
package com.melrodor.ai.adapter

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import com.calleza.ai.R
import com.calleza.ai.databinding.ItemDrawWorksBinding
import com.norbevex.basal.base.SimpleDataBindingAdapter
import com.norbevex.basal.model.DrawTaskDetailsBean

class DrawWorksAdapter(ctx:Context):SimpleDataBindingAdapter<DrawTaskDetailsBean,ItemDrawWorksBinding>(ctx,R.layout.item_draw_works,AdapterDIffer.dWorksDiff){
    override fun onBindItem(
        binding: ItemDrawWorksBinding?,
        bean: DrawTaskDetailsBean?,
        holder: RecyclerView.ViewHolder?,
        i: Int
    ) {
        // A null binding is skipped; a null bean is passed to the layout as-is.
        binding?.bean = bean
    }
}
