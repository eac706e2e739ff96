/*
 * Pops up a 144 by 64 dp menu above an anchor view as soon as the object is constructed, and keeps
 * the binding so callers can reach the menu's views.
 */
package com.melrodor.ai.dialog

import android.view.LayoutInflater
import android.view.View
import android.widget.PopupWindow
import androidx.databinding.DataBindingUtil
import com.calleza.ai.R
import com.calleza.ai.databinding.DialogChatMenuBinding
import com.norbevex.basal.utils.ScreenUtils

class ChatMenuDialog(
    view: View
) {
    val mDialogBinding:DialogChatMenuBinding
    init {
        mDialogBinding = DataBindingUtil.inflate(
            LayoutInflater.from(view.context),
            R.layout.dialog_chat_menu, null, false)


        val mWindow = PopupWindow(
            mDialogBinding.root,
            ScreenUtils.dip2px(144f), ScreenUtils.dip2px(64f)
        )

        mWindow.isFocusable = true
        mWindow.animationStyle = R.style.d
        // A drop-down sits under the anchor. A y offset of minus the anchor height minus the popup
        // height lifts it just above, and the x offset moves it 100 px right.
        mWindow.showAsDropDown(
            view,
            100,
            -view.height - ScreenUtils.dip2px(64f)
        )
    }

}
