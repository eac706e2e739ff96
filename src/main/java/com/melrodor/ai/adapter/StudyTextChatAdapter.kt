/*
 * Renders StudyChatBean entries in item_chat_study_white rows. Beyond setBean, it sets only the
 * English answer, the loading spinner and the AI avatar. A payload bind updates just the English
 * answer and the spinner, so the avatar is loaded only on a full bind through onBindItem.
 */
package com.melrodor.ai.adapter

import android.content.Context
import android.text.TextUtils
import android.view.View

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.calleza.ai.R
import com.calleza.ai.databinding.ItemChatStudyWhiteBinding
import com.norbevex.basal.base.SimpleDataBindingAdapter
import com.norbevex.basal.model.StudyChatBean

class StudyTextChatAdapter(val ctx: Context) : SimpleDataBindingAdapter<StudyChatBean, ItemChatStudyWhiteBinding>(ctx, R.layout.item_chat_study_white, AdapterDIffer.getStudyChatDiff()) {
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, payloads: MutableList<Any>) {
        // The patch path skips setBean, so only these two views reflect the new bean until a full
        // rebind.
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads)
        } else {
            val binding = DataBindingUtil.getBinding<ItemChatStudyWhiteBinding>(holder.itemView)
            if (binding != null) {
                val bean = currentList[position]
                binding.tvAnswerEn.text = bean.answerEN
                // The spinner is visible for status 0 or 1 only, and gone for any other status.
                binding.ivLoading.visibility = if (bean.status != 0 && bean.status != 1) View.GONE else View.VISIBLE
            }
        }
    }

    private var defAiAvatar = ""
    override fun onBindItem(binding: ItemChatStudyWhiteBinding?, bean: StudyChatBean?, holder: RecyclerView.ViewHolder?, position: Int) {
        if (binding == null || bean == null) {
            return
        }
        binding.setBean(bean)
        // Falls back to the built-in avatar when no avatar URL was set
        Glide.with(ctx).load(if (TextUtils.isEmpty(defAiAvatar)) R.drawable.ic_ai_avatar_default else defAiAvatar).into(binding.ivAvatar)
        // Same status rule as the payload path: for example, status 2 hides the spinner.
        binding.ivLoading.visibility = if (bean.status != 0 && bean.status != 1) View.GONE else View.VISIBLE
        binding.tvAnswerEn.text = bean.answerEN
    }
}
