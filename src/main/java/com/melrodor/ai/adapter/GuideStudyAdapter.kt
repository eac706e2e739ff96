/*
 * Renders guide questions as cards with a title, an optional description or icon, and a wrapping
 * row of tag TextViews rebuilt on every bind, where tapping a tag makes it the single selected
 * one. selectedPosition is one field shared by the whole adapter, not one per row: -2 means the
 * last bound row had no tags, -1 means tags exist but none is picked, and onChildClicked moves it
 * to the tapped index.
 */
package com.melrodor.ai.adapter

import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.calleza.ai.R
import com.calleza.ai.databinding.ItemGuideStudyBinding
import com.google.android.flexbox.FlexboxLayout
import com.norbevex.basal.base.SimpleDataBindingAdapter
import com.norbevex.basal.model.GuideBean
import com.norbevex.basal.utils.ScreenUtils

class GuideStudyAdapter(val ctx: Context) :
    SimpleDataBindingAdapter<GuideBean, ItemGuideStudyBinding>(
        ctx, R.layout.item_guide_study, AdapterDIffer.guideDiff
    ) {

    var selectedPosition = -2

    override fun onBindItem(
        binding: ItemGuideStudyBinding?,
        bean: GuideBean?,
        holder: RecyclerView.ViewHolder?,
        i: Int
    ) {
        binding?.let {
            it.tvTitle.text = bean?.title ?: ""
            if (bean?.desc.isNullOrEmpty()) {
                it.tvDesc.visibility = View.GONE
            } else {
                it.tvDesc.visibility = View.VISIBLE
                it.tvDesc.text = bean?.desc
            }
            // This check runs after the description branch, so id -1 hides the description even
            // when desc is set and shows vIcon instead.
            if (bean?.id == -1) {
                it.tvDesc.visibility = View.GONE
                it.vIcon.visibility = View.VISIBLE
            } else {
                it.vIcon.visibility = View.GONE
            }
            // Recycled rows still hold their old tag views, so those views are cleared before new
            // ones are added.
            it.flTags.removeAllViews()
            if (!bean?.items.isNullOrEmpty()) {
                // Every bind of a row that has items resets the selection, and its newly created
                // tags all start unselected.
                selectedPosition = -1
                it.flTags.visibility = View.VISIBLE
                bean?.items?.forEachIndexed { i, child ->
                    val view = TextView(ctx)
                    view.text = child.title
                    view.setPadding(
                        ScreenUtils.dip2px(16f),
                        ScreenUtils.dip2px(8f),
                        ScreenUtils.dip2px(16f),
                        ScreenUtils.dip2px(8f)
                    )
                    val lp = FlexboxLayout.LayoutParams(
                        FlexboxLayout.LayoutParams.WRAP_CONTENT,
                        FlexboxLayout.LayoutParams.WRAP_CONTENT
                    )
                    lp.setMargins(0, 0, ScreenUtils.dip2px(8f), ScreenUtils.dip2px(8f))
                    view.layoutParams = lp
                    view.setBackgroundResource(R.drawable.q)
                    view.setOnClickListener { _ ->
                        onChildClicked(it.flTags, view, i)
                    }
                    it.flTags.addView(view)
                }
            } else {
                selectedPosition = -2
                it.flTags.visibility = View.GONE
            }
        }
    }

    private fun onChildClicked(layout: FlexboxLayout, view: TextView, position: Int) {
        // Tapping the tag that is already selected does nothing; otherwise the old tag is found by
        // its index in the layout and cleared. For example, with tag 2 selected, tapping tag 0
        // deselects child 2, selects child 0 and stores 0.
        if (selectedPosition == position)
            return
        if (selectedPosition>=0){
            val selectedView = layout.getChildAt(selectedPosition) as TextView
            selectedView.isSelected = false
        }
        view.isSelected = true
        selectedPosition = position

    }
}
