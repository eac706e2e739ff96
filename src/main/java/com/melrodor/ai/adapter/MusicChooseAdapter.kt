/*
 * Lists MusicBean tracks in item_music rows using two separate flags: select marks the whole row
 * as chosen, and play marks selectView.
 */
package com.melrodor.ai.adapter

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import com.calleza.ai.R
import com.calleza.ai.databinding.ItemMusicBinding
import com.norbevex.basal.base.SimpleDataBindingAdapter
import com.norbevex.basal.model.MusicBean

class MusicChooseAdapter(ctx: Context):SimpleDataBindingAdapter<MusicBean,ItemMusicBinding>(ctx,R.layout.item_music,AdapterDIffer.musicDiff){
    override fun onBindItem(
        binding: ItemMusicBinding?,
        bean: MusicBean?,
        holder: RecyclerView.ViewHolder?,
        i: Int
    ) {
        // Holder and bean are both asserted non-null before use.
        holder!!.itemView.isSelected = bean!!.select
        binding?.let {
            it.bean = bean
            it.selectView.isSelected = bean.play
        }

    }
}
