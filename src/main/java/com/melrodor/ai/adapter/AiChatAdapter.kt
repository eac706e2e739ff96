/*
 * Lists chat entries in item_chat_ai rows. The diff callback treats two entries with the same
 * chatNo as one row and redraws it only when the entries are not equal. onBindItem sets nothing,
 * so no entry data is pushed into the row here.
 */
package com.melrodor.ai.adapter

import android.content.Context
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.calleza.ai.R
import com.norbevex.basal.base.SimpleDataBindingAdapter
import com.norbevex.basal.model.ChatBean

class AiChatAdapter(ctx: Context) : SimpleDataBindingAdapter<ChatBean, ViewDataBinding>(ctx, R.layout.item_chat_ai, object : DiffUtil.ItemCallback<ChatBean>() {
    override fun areItemsTheSame(oldItem: ChatBean, newItem: ChatBean) = oldItem.chatNo == newItem.chatNo

    override fun areContentsTheSame(oldItem: ChatBean, newItem: ChatBean) = oldItem == newItem
}) {
    override fun onBindItem(binding: ViewDataBinding?, item: ChatBean?, holder: RecyclerView.ViewHolder?, position: Int) {
    }
}
