/*
 * Renders StudyChatBean chat entries in item_chat_special rows, with change detection from
 * AdapterDIffer.getStudyChatDiff(). A bind without payloads goes to the superclass. onBindItem
 * sets the whole row. A bind with payloads reapplies the same view state in place. Both paths
 * derive the spinner from status, blank the answers while loading, and swap the chat and tips
 * layouts on chatNo.
 */
package com.melrodor.ai.adapter

import android.content.Context
import android.view.View
import android.widget.TextView

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.calleza.ai.R
import com.calleza.ai.databinding.ItemChatSpecialBinding
import com.norbevex.basal.base.SimpleDataBindingAdapter
import com.norbevex.basal.model.StudyChatBean

class SpecialChatAdapter(val ctx: Context) : SimpleDataBindingAdapter<StudyChatBean, ItemChatSpecialBinding>(ctx, R.layout.item_chat_special, AdapterDIffer.getStudyChatDiff()) {
    // Types the text into the view one character every 100 ms
    fun inputText(tv: TextView, string: String) {
        // The counter lives in the closure, so each reposted run of the same Runnable advances one
        // character. An empty string appends nothing and stops at once.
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
        // Payloads mean a partial change to an existing row, so the views are patched directly
        // from currentList instead of fully rebound.
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads)
        } else {
            val binding = DataBindingUtil.getBinding<ItemChatSpecialBinding>(holder.itemView)
            if (binding != null) {
                val bean = currentList[position]
                binding.setBean(bean)
                // The spinner shows only for status 0 or 1; status 2, for example, hides it.
                binding.ivLoading.visibility = if (bean.status != 0 && bean.status != 1) View.GONE else View.VISIBLE
                // Answers are filled only at status 2, so any other status leaves them blank, even
                // one that hides the spinner.
                if (bean.status == 2) {
                    binding.tvAnswerEn.text = bean.answerEN
                    binding.tvAnswer.text = bean.answer
                } else {
                    binding.tvAnswerEn.text = ""
                    binding.tvAnswer.text = ""
                }
                binding.tvAnswer.visibility = if (bean.showTxt) View.VISIBLE else View.GONE
                binding.ivCollect.isSelected = bean.collected
                binding.noEyeCover.visibility = if (bean.noEye) View.VISIBLE else View.GONE
                // The tip shows unless the text is visible and uncovered: showTxt true with noEye
                // true still shows it, under the cover.
                binding.hiddenTextTip.visibility = if (bean.showTxt && !bean.noEye) View.GONE else View.VISIBLE
                binding.ivEye.isSelected = bean.noEye
                // A "tips" row hides the question and chat layouts and shows only the tips layout.
                // Other rows show the question only when it is non-empty.
                binding.questionLayout.visibility = if (!bean.chatNo.equals("tips") && bean.question.isNotEmpty()) View.VISIBLE else View.GONE
                binding.chatLayout.visibility = if (bean.chatNo.equals("tips")) View.GONE else View.VISIBLE
                binding.tipsLayout.visibility = if (bean.chatNo.equals("tips")) View.VISIBLE else View.GONE
            }
        }
    }

    private var defAiAvatar = ""
    override fun onBindItem(binding: ItemChatSpecialBinding?, bean: StudyChatBean?, holder: RecyclerView.ViewHolder?, position: Int) {
        // With a null binding or bean, the recycled view keeps its previous content.
        if (binding == null || bean == null) {
            return
        }
        binding.setBean(bean)
        binding.ivLoading.visibility = if (bean.status != 0 && bean.status != 1) View.GONE else View.VISIBLE
        // Here the answers follow the spinner instead of status 2, so every status other than 0
        // and 1 fills them.
        if (binding.ivLoading.visibility == View.GONE) {
            binding.tvAnswerEn.text = bean.answerEN
            binding.tvAnswer.text = bean.answer
        } else {
            binding.tvAnswerEn.text = ""
            binding.tvAnswer.text = ""
        }
        binding.ivEye.isSelected = bean.noEye
        binding.ivCollect.isSelected = bean.collected
        binding.tvAnswer.visibility = if (bean.showTxt) View.VISIBLE else View.GONE
        binding.noEyeCover.visibility = if (bean.noEye) View.VISIBLE else View.GONE
        binding.hiddenTextTip.visibility = if (bean.showTxt && !bean.noEye) View.GONE else View.VISIBLE
        binding.questionLayout.visibility = if (!bean.chatNo.equals("tips") && bean.question.isNotEmpty()) View.VISIBLE else View.GONE
        binding.chatLayout.visibility = if (bean.chatNo.equals("tips")) View.GONE else View.VISIBLE
        binding.tipsLayout.visibility = if (bean.chatNo.equals("tips")) View.VISIBLE else View.GONE
    }

    fun setDefAIAvatar(defAiAvatar: String) {
        this.defAiAvatar = defAiAvatar
    }
}
