/*
 * Binds fragment_pic_to_video to its view model, together with a picture adapter and a music
 * adapter created anew each time getDataBindingConfig runs. A host can register one
 * OnFragmentJumpListener, and registering another replaces it. initView and initData are empty.
 */
package com.melrodor.ai.ui.video

import android.os.Bundle
import bindings.BR
import com.calleza.ai.R
import com.calleza.ai.databinding.FragmentPicToVideoBinding
import com.melrodor.ai.adapter.MusicChooseAdapter
import com.melrodor.ai.adapter.PicChooseAdapter
import com.melrodor.ai.base.BaseFragment
import com.norbevex.basal.base.DataBindingConfig

/**
 * Shown inside PicToVideoDialog (argument customMusic); shows its layout.
 */
class PicToVideoFragment : BaseFragment<PicToVideoViewModel, FragmentPicToVideoBinding>() {

    interface OnFragmentJumpListener {
        fun onBack()
    }

    private var onFragmentJumpListener: OnFragmentJumpListener? = null

    fun setOnFragmentJumpListener(listener: OnFragmentJumpListener) {
        onFragmentJumpListener = listener
    }

    inner class ClickProxy

    override fun getDataBindingConfig(): DataBindingConfig {
        return DataBindingConfig(R.layout.fragment_pic_to_video, BR.viewModel, mViewModel)
            .addBindingParam(BR.clickProxy, ClickProxy())
            .addBindingParam(BR.picChooseAdapter, PicChooseAdapter(mActivity))
            .addBindingParam(BR.musicAdapter, MusicChooseAdapter(mActivity))
    }

    override fun initView() {
    }

    override fun initData() {
    }

    companion object {
        /**
         * customMusic is put in the fragment's arguments Bundle, which Android keeps when it
         * recreates the fragment.
         */
        fun newInstance(customMusic: String): PicToVideoFragment {
            return PicToVideoFragment().apply {
                arguments = Bundle().apply { putString("customMusic", customMusic) }
            }
        }
    }
}
