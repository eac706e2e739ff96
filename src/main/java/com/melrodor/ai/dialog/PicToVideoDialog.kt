/*
 * Hosts a PicToVideoFragment in a 600 dp tall bottom dialog, adding it to the layout's container
 * through the dialog's child fragment manager when the view is set up. Both the close button and
 * the fragment's onBack callback dismiss the dialog.
 */
package com.melrodor.ai.dialog

import android.content.DialogInterface
import android.view.Gravity
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import com.calleza.ai.R
import com.calleza.ai.databinding.DialogPicToVideoBinding
import com.melrodor.ai.ui.video.PicToVideoFragment
import com.norbevex.basal.base.BaseDialog
import com.norbevex.basal.utils.ScreenUtils
import com.tencent.mmkv.MMKV

class PicToVideoDialog(
    val pActivity: FragmentActivity,
    val customMusic: String = "",
    private val agree: (PicToVideoDialog) -> Unit = {},
) : BaseDialog(Gravity.BOTTOM, ScreenUtils.dip2px(600f), ViewGroup.LayoutParams.MATCH_PARENT) {
    val mmkv by lazy { MMKV.defaultMMKV() }
    override fun initDialogView() {
        getBinding<DialogPicToVideoBinding>().let {
            it.b.setOnClickListener {
                getDialog()?.dismiss()
            }
        }
        picToVideoFragment.setOnFragmentJumpListener(object : PicToVideoFragment.OnFragmentJumpListener{
            override fun onBack() {
                getDialog()?.dismiss()
            }
        })

        childFragmentManager.beginTransaction()
            .add(R.id.C, picToVideoFragment)
            .show(picToVideoFragment)
            .commit()

    }

    // The fragment is created on first access in initDialogView, which is when customMusic is
    // read. Declaring it below that method works because it is lazy.
    val picToVideoFragment: PicToVideoFragment by lazy {
        PicToVideoFragment.newInstance(customMusic)
    }

    override fun getLayoutId(): Int = R.layout.dialog_pic_to_video

    override fun canclable(): Boolean = false

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
    }
}
