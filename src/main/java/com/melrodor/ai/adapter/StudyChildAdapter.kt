package com.melrodor.ai.adapter

import android.content.Context

import androidx.recyclerview.widget.RecyclerView

import com.calleza.ai.R
import com.calleza.ai.databinding.ItemStudyChildBinding
import com.calleza.ai.databinding.ItemStudyImgBinding
import com.norbevex.basal.base.MoreTypeDataBindingAdapter
import com.norbevex.basal.model.AIStudyListBean

/**
 * With type 0 the first row uses the image layout. Every other row, and every row for other type,
 * uses the child layout.
 */
class StudyChildAdapter(ctx: Context, val type: Int) : MoreTypeDataBindingAdapter<AIStudyListBean, ItemStudyChildBinding, ItemStudyImgBinding>(ctx, R.layout.item_study_child, R.layout.item_study_img, AdapterDIffer.getStudyListDiff()) {
    override fun onBindItem(binding: ItemStudyChildBinding?, bean: AIStudyListBean?, holder: RecyclerView.ViewHolder?, position: Int) {
        if (binding != null) {
            binding.setBean(bean)
            binding.setIsFirstType(type == 0)
            // bean must be non-null whenever a binding is given. play drives the play icon's
            // selected state.
            binding.ivPlay.isSelected = bean!!.play
        }
    }

    // With type 0 the first item uses the image layout
    override fun getItemViewType(position: Int): Int {
        return if (type == 0 && position == 0) {
            1
        } else {
            0
        }
    }

    /**
     * Image-layout rows get nothing bound here.
     */
    override fun onBindItem2(binding: ItemStudyImgBinding?, bean: AIStudyListBean?, holder: RecyclerView.ViewHolder, position: Int) {
    }
}
