/*
 * Shows a full-screen recording dialog in which the start button only shows a toast, cancel
 * dismisses, and finish hands a fixed text to confirm before dismissing.
 */
package com.melrodor.ai.dialog

import android.view.ViewGroup
import com.calleza.ai.R
import com.calleza.ai.databinding.DialogRecordingBinding
import com.norbevex.basal.base.BaseDialog
import com.norbevex.basal.reform.showToast

class RecordingDialog(
    private val confirm: (String) -> Unit,
) : BaseDialog(height = ViewGroup.LayoutParams.MATCH_PARENT, width = ViewGroup.LayoutParams.MATCH_PARENT) {
    override fun initDialogView() {

        getBinding<DialogRecordingBinding>().let {
            it.c.setOnClickListener {
                showToast(requireActivity(),"开始录音")
            }
            it.a.setOnClickListener {
                getDialog()?.dismiss()
            }
            it.b.setOnClickListener {
                // confirm runs before dismiss, so the caller receives the text while the dialog is
                // still showing.
                confirm("完成")
                getDialog()?.dismiss()
            }
        }

    }


    override fun getLayoutId(): Int = R.layout.dialog_recording

    override fun canclable(): Boolean = false
    
}
