package com.melrodor.ai.dialog

import android.content.DialogInterface
import android.view.Gravity
import android.view.ViewGroup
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
    private val listener: (String) -> Unit = {}
) : BaseDialog(
    Gravity.BOTTOM,
    (ScreenUtils.getScreenHeight(pActivity) * 0.83).toInt(),
    ViewGroup.LayoutParams.MATCH_PARENT
) {
    // Both lazy values are created only on first access.
    val mmkv by lazy { MMKV.n() }

    val appViewModel by lazy {
        ViewModelScope().getApplicationScopeViewModel(AppViewModel::class.java)
    }

    override fun initDialogView() {
        getBinding<DialogChatSettingBinding>()?.let {
            // Dismissal goes through this button; canclable() returns false.
            it.a.setOnClickListener {
                getDialog()?.dismiss()
            }

        }

    }


    override fun getLayoutId(): Int = R.layout.f0

    override fun canclable(): Boolean = false

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
    }
}
