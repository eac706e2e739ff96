/*
 * Fills comment rows in a list by handing each CommentBean to the row's data binding.
 */
package com.melrodor.ai.adapter

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import com.calleza.ai.R
import com.calleza.ai.databinding.ItemVipCommentBinding
import com.norbevex.basal.base.SimpleDataBindingAdapter
import com.norbevex.basal.model.CommentBean

class VipCommentAdapter(ctx: Context) :
    SimpleDataBindingAdapter<CommentBean, ItemVipCommentBinding>(
        ctx,
        R.layout.item_vip_comment,
        AdapterDIffer.commentDiff
    ) {
    override fun onBindItem(
        binding: ItemVipCommentBinding?,
        bean: CommentBean?,
        holder: RecyclerView.ViewHolder?,
        position: Int
    ) {
        // A null binding skips the row, and a null bean is passed to the binding unchanged.
        binding?.let {
            it.item = bean
        }

    }
}
