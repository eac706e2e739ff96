/*
 * Lists the user's creation works in item_creation_works rows. Each row gets its bean as the
 * layout's bean variable. The diff callback sits in the companion object, so every adapter
 * instance shares the one callback.
 */
package com.melrodor.ai.adapter

import android.annotation.SuppressLint
import android.content.Context
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.calleza.ai.R
import com.calleza.ai.databinding.ItemCreationWorksBinding
import com.norbevex.basal.base.SimpleDataBindingAdapter
import com.norbevex.basal.model.CreationWorksBean

class CreationWorksAdapter(ctx: Context) : SimpleDataBindingAdapter<CreationWorksBean, ItemCreationWorksBinding>(ctx, R.layout.item_creation_works, cWorksDiff) {

    /**
     * A null binding is skipped. A null bean is still assigned, so the layout receives null for
     * that row.
     */
    override fun onBindItem(binding: ItemCreationWorksBinding?, bean: CreationWorksBean?, holder: RecyclerView.ViewHolder?, position: Int) {
        binding?.bean = bean
    }

    companion object {
        private val cWorksDiff = object : DiffUtil.ItemCallback<CreationWorksBean>() {
            // Rows count as the same work when their taskNo matches, so a work whose fields change
            // is redrawn in place rather than removed and re-added.
            override fun areItemsTheSame(oldItem: CreationWorksBean, newItem: CreationWorksBean) = oldItem.taskNo == newItem.taskNo

            @SuppressLint("DiffUtilEquals")
            override fun areContentsTheSame(oldItem: CreationWorksBean, newItem: CreationWorksBean) = oldItem == newItem
        }
    }
}
