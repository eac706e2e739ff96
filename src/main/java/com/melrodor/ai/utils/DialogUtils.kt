package com.melrodor.ai.utils

import android.app.Activity
import android.content.Context
import android.text.SpannableString
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.calleza.ai.R
import com.calleza.ai.databinding.DialogChanVideoChooseBinding
import com.calleza.ai.databinding.DialogVideoMoreBinding
import com.calleza.ai.databinding.DialogVideoTitleBinding
import com.calleza.ai.databinding.ShowCommonDialogBinding
import com.calleza.ai.databinding.ShowVipGuideDialogBinding
import com.norbevex.basal.model.ChanTaskDetailsBean

private fun <T : ViewDataBinding> showBindingDialog(context: Context, layout: Int, init: (T, AlertDialog) -> Unit): AlertDialog {
    val binding = DataBindingUtil.inflate<T>(LayoutInflater.from(context), layout, null, false)
    val dialog = AlertDialog.Builder(context).setView(binding.root).create()
    init(binding, dialog)
    dialog.show()
    return dialog
}

/**
 * A text with a confirm and a cancel button; clickResult gets true for confirm, false for cancel.
 */
fun showCommonDialog(activity: Activity, text: SpannableString, ok: String, cancel: String, clickResult: (Boolean) -> Unit): AlertDialog =
    showBindingDialog<ShowCommonDialogBinding>(activity, R.layout.show_common_dialog) { binding, dialog ->
        binding.tvContent.text = text
        binding.tvConfirm.text = ok
        binding.tvCancel.text = cancel
        binding.tvConfirm.setOnClickListener {
            dialog.dismiss()
            clickResult(true)
        }
        binding.tvCancel.setOnClickListener {
            dialog.dismiss()
            clickResult(false)
        }
    }

@JvmName("showCommonDialogOn")
fun Activity.showCommonDialog(text: SpannableString, ok: String = "确定", cancel: String = "取消", clickResult: (Boolean) -> Unit): AlertDialog =
    showCommonDialog(this, text, ok, cancel, clickResult)

/**
 * A text with one button; confirm runs when it is tapped.
 */
fun showTipsDialog(context: Context, text: SpannableString, ok: String, confirm: () -> Unit): AlertDialog =
    showBindingDialog<ShowCommonDialogBinding>(context, R.layout.show_common_dialog) { binding, dialog ->
        binding.tvContent.text = text
        binding.tvConfirm.text = ok
        binding.tvCancel.visibility = View.GONE
        binding.tvConfirm.setOnClickListener {
            dialog.dismiss()
            confirm()
        }
    }

fun Activity.showTipsDialog(text: SpannableString, ok: String, confirm: () -> Unit): AlertDialog =
    showTipsDialog(this, text, ok, confirm)

/**
 * The VIP offer; result runs only when the user chooses to open VIP, with true.
 */
fun showVipGuideDialog(activity: Activity, result: (Boolean) -> Unit): AlertDialog =
    showVipGuideDialog(activity, 1) { result(true) }

@JvmName("showVipGuideDialogOn")
fun Activity.showVipGuideDialog(result: (Boolean) -> Unit): AlertDialog = showVipGuideDialog(this, result)

/**
 * The VIP offer shown at a step of the VIP page's guide; result gets the step when confirmed.
 */
fun showVipGuideDialog(activity: Activity, step: Int, result: (Int) -> Unit): AlertDialog =
    showBindingDialog<ShowVipGuideDialogBinding>(activity, R.layout.show_vip_guide_dialog) { binding, dialog ->
        binding.tvConfirm.setOnClickListener {
            dialog.dismiss()
            result(step)
        }
        binding.tvCancel.setOnClickListener { dialog.dismiss() }
    }

/**
 * The actions on a finished work: 0 rename, 1 make again, 2 download, 3 delete. The caller
 * dismisses the dialog when an action is done.
 */
fun showVideoMoreDialog(activity: Activity, item: ChanTaskDetailsBean, result: (AlertDialog, Int) -> Unit): AlertDialog =
    showBindingDialog<DialogVideoMoreBinding>(activity, R.layout.dialog_video_more) { binding, dialog ->
        binding.tvRename.setOnClickListener { result(dialog, 0) }
        binding.tvRemake.setOnClickListener { result(dialog, 1) }
        binding.tvDownload.setOnClickListener { result(dialog, 2) }
        binding.tvDelete.setOnClickListener { result(dialog, 3) }
        binding.tvCancel.setOnClickListener { dialog.dismiss() }
    }

/**
 * An input prefilled with text; result gets the entered text on confirm.
 */
fun showVideoTitleDialog(activity: Activity, title: String, text: String, hint: String, result: (String) -> Unit): AlertDialog =
    showBindingDialog<DialogVideoTitleBinding>(activity, R.layout.dialog_video_title) { binding, dialog ->
        binding.tvTitle.text = title
        binding.etInput.setText(text)
        binding.etInput.hint = hint
        binding.tvConfirm.setOnClickListener {
            dialog.dismiss()
            result(binding.etInput.text.toString().trim())
        }
        binding.tvCancel.setOnClickListener { dialog.dismiss() }
    }

/**
 * Shoot a video (true) or upload one (false).
 */
fun showChanVideoChooseDialog(activity: Activity, result: (Boolean) -> Unit): AlertDialog =
    showBindingDialog<DialogChanVideoChooseBinding>(activity, R.layout.dialog_chan_video_choose) { binding, dialog ->
        binding.tvShoot.setOnClickListener {
            dialog.dismiss()
            result(true)
        }
        binding.tvUpload.setOnClickListener {
            dialog.dismiss()
            result(false)
        }
        binding.tvCancel.setOnClickListener { dialog.dismiss() }
    }
