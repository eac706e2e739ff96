/*
 * Subclasses supply a layout, a cancelable flag and a setup hook. The base inflates the binding,
 * applies the flag, calls the hook, and sizes the window each time the dialog starts. Shows are
 * tagged with the runtime class's simple name.
 */
package com.norbevex.basal.base

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager

/**
 * A DialogFragment on a data-binding layout, placed by gravity with the given height and width.
 */
abstract class BaseDialog(
    private val gravity: Int = Gravity.CENTER,
    private val height: Int = ViewGroup.LayoutParams.WRAP_CONTENT,
    private val width: Int = ViewGroup.LayoutParams.MATCH_PARENT
) : DialogFragment() {

    private var mBinding: ViewDataBinding? = null

    abstract fun initDialogView()

    abstract fun getLayoutId(): Int

    abstract fun canclable(): Boolean

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // attachToParent is false because the fragment adds the returned root itself.
        mBinding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false)
        return mBinding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Read once per view creation; initDialogView runs after it, so setup code already sees
        // the final flag.
        isCancelable = canclable()
        initDialogView()
    }

    override fun onStart() {
        super.onStart()
        // The window exists only once the dialog is built, so sizing happens here rather than in
        // onCreateView; the transparent background leaves only the layout's own drawing visible.
        dialog?.window?.let {
            it.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            it.setGravity(gravity)
            it.setLayout(width, height)
        }
    }

    /**
     * Returns the binding from onCreateView, cast to the caller's type. Use it from initDialogView
     * on, with a type that matches getLayoutId's layout.
     */
    @Suppress("UNCHECKED_CAST")
    fun <T : ViewDataBinding> getBinding(): T = mBinding as T

    fun showMyDialog(manager: FragmentManager): DialogFragment {
        show(manager, javaClass.simpleName)
        return this
    }

    fun show(manager: FragmentManager) {
        show(manager, javaClass.simpleName)
    }
}
