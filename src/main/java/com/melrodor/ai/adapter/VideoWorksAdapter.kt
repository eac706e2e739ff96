/*
 * Renders VideoTaskDetailsBean items in item_video_works rows. The adapter-wide isTxtToVideo flag
 * goes to every row's binding along with its bean.
 */
package com.melrodor.ai.adapter

import android.content.Context

import androidx.recyclerview.widget.RecyclerView

import com.calleza.ai.R
import com.calleza.ai.databinding.ItemVideoWorksBinding
import com.norbevex.basal.base.SimpleDataBindingAdapter
import com.norbevex.basal.model.VideoTaskDetailsBean

class VideoWorksAdapter(ctx: Context) : SimpleDataBindingAdapter<VideoTaskDetailsBean, ItemVideoWorksBinding>(ctx, R.layout.item_video_works, AdapterDIffer.getVWorkdsDiff()) {

    /**
     * Read on each bind, so a change reaches a row only once that row is rebound.
     */
    public var isTxtToVideo = false

    override fun onBindItem(binding: ItemVideoWorksBinding?, bean: VideoTaskDetailsBean?, holder: RecyclerView.ViewHolder?, position: Int) {
        binding?.setIsTxtToVideo(isTxtToVideo)
        binding?.setBean(bean)
    }
}
