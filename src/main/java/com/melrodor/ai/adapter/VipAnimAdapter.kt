/*
 * Binds goods rows for a grid list and can animate the price on partial rebinds. A full bind (no
 * payloads) goes to the base adapter. onBindItem sets the item, the formatted price, the first-row
 * badge and the selected state. A payload rebind takes the binding already attached to the item
 * view and sets those fields itself. For animType 2 it pulses the price and counts it down instead
 * of showing the formatted text.
 */
package com.melrodor.ai.adapter

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.view.View
import android.view.animation.AccelerateInterpolator
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.calleza.ai.R
import com.calleza.ai.databinding.ItemVipAnimGoodsGridBinding
import com.norbevex.basal.base.SimpleDataBindingAdapter
import com.norbevex.basal.model.GoodsDataState

class VipAnimAdapter(ctx: Context) :
    SimpleDataBindingAdapter<GoodsDataState, ItemVipAnimGoodsGridBinding>(
        ctx,
        R.layout.item_vip_anim_goods_grid,
        AdapterDIffer.vipGoodsDiff
    ) {
    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        // The payload contents are never read, so any non-empty payload list takes the partial
        // path.
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads)
        } else {
            // This is null when no data binding is attached to the item view, and then the row is
            // left unchanged.
            val binding: ItemVipAnimGoodsGridBinding? = DataBindingUtil.getBinding(holder.itemView)
            if (binding != null) {
                binding.item = currentList[position]
                // Badge b shows only at position 0 and is hidden elsewhere, so recycled views are
                // reset.
                binding.b.visibility = if (position == 0) View.VISIBLE else View.GONE
                holder.itemView?.isSelected = currentList[position].select
                // A null animType counts as 0, so only an explicit 2 animates.
                if ((currentList[position].animType ?: 0) == 2) {
                    // 有动画 播放
                    AnimatorSet().apply {
                        // The price view scales up to 130% and back on both axes together, over
                        // the set's 1000 ms.
                        playTogether(ObjectAnimator.ofFloat(binding.d_3, View.SCALE_X, 1.0f, 1.3f, 1.0f)
                            , ObjectAnimator.ofFloat(binding.d_3, View.SCALE_Y, 1.0f, 1.3f, 1.0f)
                        )
                        duration = 1000
                        addListener(object : Animator.AnimatorListener {
                            override fun onAnimationStart(animation: Animator) {
                                // The count starts 200 ms into the pulse, so the two animations
                                // overlap and the count ends at about 1200 ms.
                                binding.d_3.postDelayed({
                                    // Counts down in whole units from 20 above the price. For
                                    // example, actualPrice 2990 gives 29, because integer division
                                    // drops the 90, so the text runs from 49 down to 29.
                                    val objAnim = ValueAnimator.ofInt(
                                        currentList[position].actualPrice / 100 + 20,
                                        currentList[position].actualPrice / 100
                                    )
                                    objAnim.duration = 1000
                                    objAnim.interpolator = AccelerateInterpolator()
                                    objAnim.addUpdateListener {
                                        // The view ends on a bare integer, not on
                                        // formatActualPrice.
                                        binding.d_3.setText(it.animatedValue.toString())
                                    }
                                    objAnim.addListener(object : Animator.AnimatorListener {
                                        override fun onAnimationStart(animation: Animator) {
                                        }

                                        override fun onAnimationEnd(animation: Animator) {
                                            objAnim.cancel()
                                        }

                                        override fun onAnimationCancel(animation: Animator) {
                                        }

                                        override fun onAnimationRepeat(animation: Animator) {
                                        }

                                    })
                                    objAnim.start()
                                }, 200)
                            }

                            override fun onAnimationEnd(animation: Animator) {
                            }

                            override fun onAnimationCancel(animation: Animator) {
                            }

                            override fun onAnimationRepeat(animation: Animator) {
                            }

                        })
                    }.start()
                } else {
                    binding.d_3.setText(currentList[position].formatActualPrice)
                }
            }
        }
    }

    override fun onBindItem(
        binding: ItemVipAnimGoodsGridBinding?,
        state: GoodsDataState?,
        holder: RecyclerView.ViewHolder?,
        position: Int
    ) {
        binding?.let {
            it.item = state
            // state must be non-null here: a null state with a non-null binding throws.
            it.d_3.setText(state!!.formatActualPrice)
            it.b.visibility = if (position == 0) View.VISIBLE else View.GONE
            holder?.itemView?.isSelected = state.select
        }
    }
}
