/*
 * Renders StudyChatBean entries in item_chat_study rows with the same chat diff. onBindItem sets
 * the full row, including the AI avatar that Glide loads from defAiAvatar. A payload bind patches
 * only the bean-derived views and leaves the avatar and setBean untouched. Unlike the special chat
 * row, the answer texts are written on every bind, whatever the status.
 */
package com.melrodor.ai.adapter

import android.content.Context
import android.text.TextUtils
import android.view.View
import android.widget.TextView

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.calleza.ai.R
import com.calleza.ai.databinding.ItemChatStudyBinding
import com.norbevex.basal.base.SimpleDataBindingAdapter
import com.norbevex.basal.model.StudyChatBean

class StudyChatAdapter(val ctx: Context) : SimpleDataBindingAdapter<StudyChatBean, ItemChatStudyBinding>(ctx, R.layout.item_chat_study, AdapterDIffer.getStudyChatDiff()) {
    // Types the text into the view one character every 100 ms
    fun inputText(tv: TextView, string: String) {
        // Each call starts its own self-reposting chain on the view. Two chains on one view
        // interleave their characters. Existing text is kept, since only append is used.
        var index = 0
        tv.post(object : Runnable {
            override fun run() {
                if (index < string.length) {
                    tv.append(string[index].toString())
                    index++
                    tv.postDelayed(this, 100)
                }
            }
        })
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, payloads: MutableList<Any>) {
        // Without payloads the superclass binds. With payloads the row is patched from currentList
        // at that position.
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads)
        } else {
            val binding = DataBindingUtil.getBinding<ItemChatStudyBinding>(holder.itemView)
            if (binding != null) {
                val bean = currentList[position]
                binding.tvAnswerEn.text = bean.answerEN
                // The spinner is visible only for status 0 or 1. Status 2, for instance, hides it
                // while the answers are still shown.
                binding.ivLoading.visibility = if (bean.status != 0 && bean.status != 1) View.GONE else View.VISIBLE
                binding.tvAnswer.text = bean.answer
                binding.tvAnswer.visibility = if (bean.showTxt) View.VISIBLE else View.GONE
                binding.ivCollect.isSelected = bean.collected
                binding.noEyeCover.visibility = if (bean.noEye) View.VISIBLE else View.GONE
                // The tip stays visible unless showTxt is true and noEye is false.
                binding.hiddenTextTip.visibility = if (bean.showTxt && !bean.noEye) View.GONE else View.VISIBLE
                binding.ivEye.isSelected = bean.noEye
                // A "tips" row shows only tipsLayout. Other rows show chatLayout, plus
                // questionLayout when the question is non-empty.
                binding.questionLayout.visibility = if (!bean.chatNo.equals("tips") && bean.question.isNotEmpty()) View.VISIBLE else View.GONE
                binding.chatLayout.visibility = if (bean.chatNo.equals("tips")) View.GONE else View.VISIBLE
                binding.tipsLayout.visibility = if (bean.chatNo.equals("tips")) View.VISIBLE else View.GONE
            }
        }
    }


    private var defAiAvatar = ""
    override fun onBindItem(binding: ItemChatStudyBinding?, bean: StudyChatBean?, holder: RecyclerView.ViewHolder?, position: Int) {
        // A null binding or bean skips the bind, leaving the recycled view's previous content.
        if (binding == null || bean == null) {
            return
        }
        binding.setBean(bean)
        // Falls back to the built-in avatar when no avatar URL was set
        Glide.with(ctx).load(if (TextUtils.isEmpty(defAiAvatar)) R.drawable.ic_ai_avatar_default else defAiAvatar).into(binding.ivAvatar)
        binding.ivLoading.visibility = if (bean.status != 0 && bean.status != 1) View.GONE else View.VISIBLE
        binding.tvAnswerEn.text = bean.answerEN
        binding.tvAnswer.text = bean.answer
        binding.ivEye.isSelected = bean.noEye
        binding.tvAnswer.visibility = if (bean.showTxt) View.VISIBLE else View.GONE
        binding.noEyeCover.visibility = if (bean.noEye) View.VISIBLE else View.GONE
        binding.hiddenTextTip.visibility = if (bean.showTxt && !bean.noEye) View.GONE else View.VISIBLE
        binding.questionLayout.visibility = if (!bean.chatNo.equals("tips") && bean.question.isNotEmpty()) View.VISIBLE else View.GONE
        binding.chatLayout.visibility = if (bean.chatNo.equals("tips")) View.GONE else View.VISIBLE
        binding.tipsLayout.visibility = if (bean.chatNo.equals("tips")) View.VISIBLE else View.GONE
    }


    /**
     * Only rows bound after this call use the new avatar. Rows already on screen keep theirs until
     * rebound.
     */
    fun setDefAIAvatar(defAiAvatar: String) {
        this.defAiAvatar = defAiAvatar
    }
}
