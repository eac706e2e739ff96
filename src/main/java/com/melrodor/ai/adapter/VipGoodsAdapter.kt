/*
 * Binds goods rows and keeps an index that getSelTag uses to return the chosen item. The highlight
 * itself comes from each item's select flag, not from selIndex.
 */
package com.melrodor.ai.adapter

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.calleza.ai.R
import com.calleza.ai.databinding.ItemVipGoodsBinding
import com.norbevex.basal.base.SimpleDataBindingAdapter
import com.norbevex.basal.model.GoodsDataState

class VipGoodsAdapter(ctx: Context) :
    SimpleDataBindingAdapter<GoodsDataState, ItemVipGoodsBinding>(
        ctx,
        R.layout.item_vip_goods,
        AdapterDIffer.vipGoodsDiff
    ) {
    private var selIndex = 0

    fun setSelIndex(pos: Int) {
        // When there is exactly one item, the call is ignored and selIndex keeps its value.
        // Otherwise every row is rebound.
        if (itemCount != 1) {
            selIndex = pos
            notifyDataSetChanged()
        }
    }

    fun getSelTag(): Any {
        // Returns an empty string when the list is empty; otherwise it returns the item at
        // selIndex.
        return if (itemCount == 0) "" else currentList[selIndex]
    }

    override fun onBindItem(
        binding: ItemVipGoodsBinding?,
        state: GoodsDataState?,
        holder: RecyclerView.ViewHolder?,
        position: Int
    ) {
        binding?.let {
            it.item = state
            // View a_4 is visible only on the first row.
            it.a_4.visibility = if (position == 0) View.VISIBLE else View.GONE
            // state must be non-null when the binding exists, or the !! throws.
            holder?.itemView?.isSelected = state!!.select
        }
    }

}
