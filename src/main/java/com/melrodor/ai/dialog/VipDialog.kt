/*
 * Shows a non-cancelable membership prompt with the daily price.
 */
package com.melrodor.ai.dialog

import androidx.fragment.app.FragmentActivity
import com.calleza.ai.R
import com.calleza.ai.databinding.DialogVipBinding
import com.norbevex.basal.base.BaseDialog
import com.norbevex.basal.model.GoodsDataState

/**
 * 挽留弹窗：显示每日价格；result 收到 "cancel"（离开）或 "buy"（购买，商品为 null 时用页面已选的商品）。
 */
class VipDialog(
    val pActivity: FragmentActivity,
    private val price: String,
    private val result: (String, GoodsDataState?) -> Unit
) : BaseDialog() {

    /**
     * Both buttons dismiss the dialog before calling result, and both pass null as the goods.
     */
    override fun initDialogView() {
        getBinding<DialogVipBinding>().let {
            // The price string is placed into the text exactly as given, with no formatting.
            it.tvContent.text = "开通会员，每天仅需${price}元"
            it.tvCancel.setOnClickListener {
                dismiss()
                result("cancel", null)
            }
            it.tvConfirm.setOnClickListener {
                dismiss()
                result("buy", null)
            }
        }
    }

    override fun getLayoutId(): Int = R.layout.dialog_vip

    /**
     * Returning false marks the dialog as not cancelable.
     */
    override fun canclable(): Boolean = false
}
