/*
 * Binds plain strings into item_guide rows through the layout's bean variable, and keeps at most
 * one OnProgressListener supplied by the caller. A non-empty payload list takes a separate path
 * that does not call the base class's full bind.
 */
package com.melrodor.ai.adapter

import android.content.Context
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.calleza.ai.R
import com.calleza.ai.databinding.ItemGuideBinding
import com.melrodor.ai.utils.getRandomIndex
import com.norbevex.basal.base.SimpleDataBindingAdapter

class GuideAdapter(val ctx:Context):SimpleDataBindingAdapter<String,ItemGuideBinding>(ctx,R.layout.item_guide,AdapterDIffer.stringDiff){

    private var num = 0
    private var listener:OnProgressListener?=null

    override fun onBindItem(
        binding: ItemGuideBinding?,
        bean: String?,
        holder: RecyclerView.ViewHolder?,
        i: Int
    ) {

        binding?.let {

            it.bean = bean

            // The delay is the getRandomIndex(5) result multiplied by 100 ms, so a result of 3
            // gives 300 ms.
            val time = it.getRandomIndex(5) * 100
            it.selectView.postDelayed({

            },time.toLong())
        }
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        i: Int,
        payloads: MutableList<Any>
    ) {
        // No payloads means a full bind through the base class; any payload skips it.
        if (payloads.isEmpty()){
            super.onBindViewHolder(holder, i, payloads)
        }else{
            val binding = DataBindingUtil.getBinding(holder.itemView) as ItemGuideBinding?
            binding?.let {

            }
        }
    }

    /**
     * Only one listener is held, and a later call replaces the earlier one.
     */
    fun setOnProgressListener(ls:OnProgressListener){
        listener = ls
    }

    interface OnProgressListener{
        fun onFinished()
    }
}
