/*
 * Lists ChanTaskDetailsBean tasks in item_chan_video_record rows. Rows are matched by taskNo and
 * redrawn when the beans differ. Binding hands the whole bean to the layout and starts a Glide
 * load of its cover, tied to the activity's lifecycle.
 */
package com.melrodor.ai.adapter

import android.app.Activity
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.calleza.ai.R
import com.calleza.ai.databinding.ItemChanVideoRecordBinding
import com.norbevex.basal.base.SimpleDataBindingAdapter
import com.norbevex.basal.model.ChanTaskDetailsBean

class ChanVideoRecordAdapter(private val activity: Activity) :
    SimpleDataBindingAdapter<ChanTaskDetailsBean, ItemChanVideoRecordBinding>(
        activity,
        R.layout.item_chan_video_record,
        object : DiffUtil.ItemCallback<ChanTaskDetailsBean>() {
            override fun areItemsTheSame(oldItem: ChanTaskDetailsBean, newItem: ChanTaskDetailsBean) = oldItem.taskNo == newItem.taskNo

            override fun areContentsTheSame(oldItem: ChanTaskDetailsBean, newItem: ChanTaskDetailsBean) = oldItem == newItem
        }
    ) {
    override fun onBindItem(
        binding: ItemChanVideoRecordBinding?,
        bean: ChanTaskDetailsBean?,
        holder: RecyclerView.ViewHolder?,
        position: Int
    ) {
        binding?.let {
            it.bean = bean
            // The cover is only loaded when it is non-null and non-empty, which is what makes the
            // bean!! safe here. With no cover, no Glide request is started for this row.
            if (!bean?.cover.isNullOrEmpty()) Glide.with(activity).load(bean!!.cover).into(it.k)
        }
    }
}
