/*
 * Shows credit history rows in item_credit_history. Each row fills the title, time and signed
 * credit text views directly, rather than through a bean variable. Rows are diffed by full
 * equality.
 */
package com.melrodor.ai.adapter

import android.annotation.SuppressLint
import android.content.Context
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.calleza.ai.R
import com.calleza.ai.databinding.ItemCreditHistoryBinding
import com.norbevex.basal.base.SimpleDataBindingAdapter
import com.norbevex.basal.model.CreditBean

class CreditHistoryAdapter(ctx: Context) : SimpleDataBindingAdapter<CreditBean, ItemCreditHistoryBinding>(ctx, R.layout.item_credit_history, creditDiff) {

    override fun onBindItem(
        binding: ItemCreditHistoryBinding?,
        bean: CreditBean?,
        holder: RecyclerView.ViewHolder?,
        i: Int
    ) {
        // A null bean leaves all three texts empty. A credit of 5 shows "+5", -3 shows "-3", and 0
        // shows "0" with no sign.
        binding?.let {
            it.tvTitle.text = bean?.title ?: ""
            it.tvTime.text = bean?.createTime ?: ""
            // Credits gained show with a plus sign, credits spent with their minus sign.
            it.tvCredit.text = bean?.credit?.let { c -> if (c > 0) "+$c" else "$c" } ?: ""
        }
    }

    companion object {
        private val creditDiff = object : DiffUtil.ItemCallback<CreditBean>() {
            // Identity is full equality. An entry whose fields change is therefore treated as a
            // removal plus an insertion, not as a change.
            override fun areItemsTheSame(oldItem: CreditBean, newItem: CreditBean) = oldItem == newItem

            @SuppressLint("DiffUtilEquals")
            override fun areContentsTheSame(oldItem: CreditBean, newItem: CreditBean) = oldItem == newItem
        }
    }
}
