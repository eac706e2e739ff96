/*
 * Binds goods rows in a grid and, on payload rebinds, may animate the price. With no payloads the
 * base adapter does a full bind. onBindItem sets the item, the formatted price text, the
 * position-0 badge and the selected state. With payloads the row's existing binding is fetched
 * from the item view and the same fields are set directly. Items whose animType is 2 get a scale
 * pulse and then a numeric count-down to the price, in place of the formatted text.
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
import com.calleza.ai.databinding.ItemVipGoodsGridBinding
import com.norbevex.basal.base.SimpleDataBindingAdapter
import com.norbevex.basal.model.GoodsDataState

class VipGoodsGridAdapter(ctx: Context) : SimpleDataBindingAdapter<GoodsDataState, ItemVipGoodsGridBinding>(
        ctx,
        R.layout.item_vip_goods_grid,
        AdapterDIffer.vipGoodsDiff
    ) {
    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        // Only emptiness matters here; what the payloads contain is never checked.
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads)
        } else {
            // If no binding is attached to the item view, the payload rebind does nothing.
            val binding: ItemVipGoodsGridBinding? = DataBindingUtil.getBinding(holder.itemView)
            if (binding != null) {
                binding.item = currentList[position]
                // Only position 0 shows badge b; every other row sets it to GONE, so reused views
                // do not keep it.
                binding.b.visibility = if (position == 0) View.VISIBLE else View.GONE
                holder.itemView?.isSelected = currentList[position].select
                // A null animType is treated as 0; any value other than 2 just shows the formatted
                // price.
                if ((currentList[position].animType ?: 0) == 2) {
                    // 有动画 播放
                    AnimatorSet().apply {
                        // Both axes go 1.0 to 1.3 to 1.0 in parallel, over the set's 1000 ms
                        // duration.
                        playTogether(ObjectAnimator.ofFloat(binding.d_3, View.SCALE_X, 1.0f, 1.3f, 1.0f)
                            , ObjectAnimator.ofFloat(binding.d_3, View.SCALE_Y, 1.0f, 1.3f, 1.0f)
                        )
                        duration = 1000
                        addListener(object : Animator.AnimatorListener {
                            override fun onAnimationStart(animation: Animator) {
                                // The count waits 200 ms after the pulse starts. It runs for 1000
                                // ms, so it finishes about 200 ms after the pulse.
                                binding.d_3.postDelayed({
                                    // The range is whole units, from price plus 20 down to price.
                                    // For example, actualPrice 500 gives 5, so the text counts 25
                                    // down to 5.
                                    val objAnim = ValueAnimator.ofInt(
                                        currentList[position].actualPrice / 100 + 20,
                                        currentList[position].actualPrice / 100
                                    )
                                    objAnim.duration = 1000
                                    // Change is slow at first and speeds up toward the final
                                    // price.
                                    objAnim.interpolator = AccelerateInterpolator()
                                    objAnim.addUpdateListener {
                                        // Each frame shows the plain integer, so the view ends
                                        // without the formatting used elsewhere.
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
                    // Rows that are not animated show the formatted price at once.
                    binding.d_3.setText(currentList[position].formatActualPrice)
                }
            }
        }
    }

    override fun onBindItem(
        binding: ItemVipGoodsGridBinding?,
        state: GoodsDataState?,
        holder: RecyclerView.ViewHolder?,
        position: Int
    ) {
        binding?.let {
            it.item = state
            // state is dereferenced with !!, so a null item throws whenever the binding exists.
            it.d_3.setText(state!!.formatActualPrice)
            it.b.visibility = if (position == 0) View.VISIBLE else View.GONE
            holder?.itemView?.isSelected = state.select
        }
    }
}
