/*
 * Draws a stepped level chart from GuideLvBean rows: each row's step label sits higher than the
 * one before it, and the status label and line show which level is chosen. currentStep, set from
 * outside, switches the labels between step 0 and step 1. A full bind rebuilds the label's layout
 * params and all row state, while a payload bind refreshes only selection, text, visibility and
 * alpha.
 */
package com.melrodor.ai.adapter

import android.content.Context
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.calleza.ai.R
import com.calleza.ai.databinding.ItemGuideLvBinding
import com.norbevex.basal.base.SimpleDataBindingAdapter
import com.norbevex.basal.model.GuideLvBean
import com.norbevex.basal.utils.ScreenUtils

class GuideLvAdapter(ctx:Context):SimpleDataBindingAdapter<GuideLvBean,ItemGuideLvBinding>(ctx,R.layout.item_guide_lv,AdapterDIffer.guideLvDiff){

    private var currentStep = 0

    override fun onBindItem(
        binding: ItemGuideLvBinding?,
        bean: GuideLvBean?,
        holder: RecyclerView.ViewHolder?,
        i: Int
    ) {
        binding?.let {
            // Label height grows by 20 dp per position from a 28 dp base, so position 0 gives 28
            // dp and position 2 gives 68 dp, which produces the stair shape.
            val lp = ConstraintLayout.LayoutParams(-1, ScreenUtils.dip2px((i * 20 + 28).toFloat()))
            lp.topToTop = ConstraintLayout.LayoutParams.PARENT_ID
            lp.bottomToTop = it.vLine.id
            // A bias of 1, with the bottom tied to vLine's top, keeps the label resting 20 dp
            // above the line as its height grows upward.
            lp.verticalBias = 1f
            lp.bottomMargin = ScreenUtils.dip2px(20f)
            it.tvStep.layoutParams = lp

            //第0步只显示我的水平，之后按是否为之前的选择区分我的水平和目标水平
            it.tvStatus.text = if (currentStep==0)"我的水平" else if (bean!!.isBeforeSel) "我的水平" else "目标水平"


            it.tvStep.text = bean!!.id.toString()
            it.tvStep.isSelected = bean.sel || bean.isBefore
            it.tvStatus.visibility =
                if (bean.sel || (currentStep == 1 && bean.isBeforeSel)) android.view.View.VISIBLE else android.view.View.GONE
            it.vLine.visibility = if (!bean.sel)android.view.View.INVISIBLE else android.view.View.VISIBLE

            // In step 1 the earlier choice and earlier steps are drawn at half opacity, and every
            // other row stays fully opaque.
            it.tvStatus.alpha = if (currentStep == 1 && bean.isBeforeSel)0.5f else 1f
            it.tvStep.alpha = if (currentStep == 1 && bean.isBefore)0.5f else 1f
        }
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        i: Int,
        payloads: MutableList<Any>
    ) {
        if (payloads.isEmpty()){
            super.onBindViewHolder(holder, i, payloads)
        }else{
            val binding = DataBindingUtil.getBinding(holder.itemView) as ItemGuideLvBinding?
            binding?.let {
                // The partial refresh shows the status for sel or isBeforeSel in any step, and
                // also sets vLine's selected state from isBeforeSel.
                it.tvStep.isSelected = currentList[i].sel || currentList[i].isBefore
                it.tvStatus.text = if (currentStep == 0 || currentList[i].isBeforeSel) "我的水平" else "目标水平"
                it.tvStatus.visibility = if (currentList[i].sel || currentList[i].isBeforeSel) android.view.View.VISIBLE else android.view.View.GONE
                it.vLine.visibility = if (!currentList[i].sel)android.view.View.INVISIBLE else android.view.View.VISIBLE
                it.vLine.isSelected = currentList[i].isBeforeSel
                it.tvStatus.alpha = if (currentStep == 1 && currentList[i].isBeforeSel)0.5f else 1f
                it.tvStep.alpha = if (currentStep == 1 && currentList[i].isBefore)0.5f else 1f
            }
        }
    }

    /**
     * This only stores the value, so rows already on screen keep their old labels until they are
     * rebound.
     */
    fun setCurrentStep(step:Int){
        currentStep=step
    }
}
