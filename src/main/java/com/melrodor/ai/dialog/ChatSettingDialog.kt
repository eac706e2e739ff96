/*
 * Shows a bottom dialog 83% of the screen tall with a speed slider and a volume slider, both
 * seeded from values stored in MMKV. Each slider move reports both current values as strings
 * through the listener, and the dialog itself writes nothing back to storage.
 */
package com.melrodor.ai.dialog

import android.content.DialogInterface
import android.view.Gravity
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.SeekBar
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.calleza.ai.R
import com.calleza.ai.databinding.DialogChatSettingBinding
import com.melrodor.ai.ui.main.AppViewModel
import com.norbevex.basal.base.BaseDialog
import com.norbevex.basal.utils.ScreenUtils
import com.norbevex.basal.vm.ViewModelScope
import com.tencent.mmkv.MMKV

class ChatSettingDialog(
    val pActivity: FragmentActivity,
    private val listener: (speed: String, volume: String) -> Unit = { _, _ -> }
) : BaseDialog(
    Gravity.BOTTOM,
    (ScreenUtils.getScreenHeight(pActivity) * 0.83).toInt(),
    ViewGroup.LayoutParams.MATCH_PARENT
) {
    val mmkv by lazy { MMKV.defaultMMKV() }

    val appViewModel by lazy {
        ViewModelScope().getApplicationScopeViewModel(AppViewModel::class.java)
    }

    override fun initDialogView() {
        getBinding<DialogChatSettingBinding>()?.let {
            it.a.setOnClickListener {
                getDialog()?.dismiss()
            }
            // Speed 0.5x to 2.0x in steps of 0.25, volume 0 to 100; each change is handed to the
            // listener with the other value as stored.
            var speed = mmkv.decodeString("audioSpeed", "1.0") ?: "1.0"
            var volume = mmkv.decodeString("audioVolume", "100") ?: "100"
            val root = it.root as LinearLayout
            // Speed maps to a step index, so "1.0" gives (1.0 - 0.5) / 0.25 = 2. Max 6 gives 0.5 +
            // 6 * 0.25 = 2.0, and step 3 reports "1.25". Values between steps are truncated, so
            // "1.1" opens at step 2.
            addBar(root, "语速", 6, ((speed.toFloat() - 0.5f) / 0.25f).toInt()) { progress ->
                speed = (0.5f + progress * 0.25f).toString()
                listener(speed, volume)
            }
            // Volume is stored and reported as the slider's raw progress, from 0 to 100.
            addBar(root, "音量", 100, volume.toInt()) { progress ->
                volume = progress.toString()
                listener(speed, volume)
            }

        }

    }


    // Appends a caption and a slider after the views already in the root LinearLayout, and the
    // slider passes every progress change to onChange, whether or not the user made it.
    private fun addBar(root: LinearLayout, title: String, max: Int, progress: Int, onChange: (Int) -> Unit) {
        root.addView(TextView(pActivity).apply {
            text = title
            setPadding(ScreenUtils.dip2px(16f), ScreenUtils.dip2px(12f), 0, 0)
        })
        root.addView(SeekBar(pActivity).apply {
            this.max = max
            // max is set before progress so the start value is checked against the intended range.
            // Both are set before the listener is attached, so the initial value does not fire
            // onChange.
            this.progress = progress
            setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
                override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                    onChange(progress)
                }

                override fun onStartTrackingTouch(seekBar: SeekBar?) {}

                override fun onStopTrackingTouch(seekBar: SeekBar?) {}
            })
        })
    }

    override fun getLayoutId(): Int = R.layout.dialog_chat_setting

    override fun canclable(): Boolean = false

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
    }
}
