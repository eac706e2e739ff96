/*
 * Shows SentenceBean entries in item_sentence rows, handing each bean to the layout's data binding
 * and diffing list updates with AdapterDIffer.sentenceDiff.
 */
package com.melrodor.ai.adapter

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import com.calleza.ai.R
import com.calleza.ai.databinding.ItemSentenceBinding
import com.norbevex.basal.base.SimpleDataBindingAdapter
import com.norbevex.basal.model.SentenceBean

class SentenceListAdapter(ctx:Context):SimpleDataBindingAdapter<SentenceBean,ItemSentenceBinding>(ctx,R.layout.item_sentence,AdapterDIffer.sentenceDiff){
    override fun onBindItem(
        binding: ItemSentenceBinding?,
        bean: SentenceBean?,
        holder: RecyclerView.ViewHolder?,
        i: Int
    ) {
        // A null binding is skipped, and a null bean is passed to the layout unchanged.
        binding?.let {
            it.bean = bean
        }
    }
}
