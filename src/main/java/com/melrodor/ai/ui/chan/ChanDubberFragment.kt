package com.melrodor.ai.ui.chan

import android.os.Bundle
import androidx.databinding.ViewDataBinding
import com.calleza.ai.R
import com.melrodor.ai.base.BaseFragment
import com.norbevex.basal.base.BaseViewModel
import com.norbevex.basal.base.DataBindingConfig
import com.norbevex.basal.model.DubberListState

/**
 * One dubber category page of ChanDubberDialog (argument id); shows its layout. dubberConfig is the
 * chosen dubber, null while none is chosen.
 */
class ChanDubberFragment : BaseFragment<BaseViewModel, ViewDataBinding>() {

    var dubberConfig: DubberListState? = null

    override fun useVmDb(): Pair<Boolean, Boolean> {
        return Pair(false, true)
    }

    override fun getDataBindingConfig(): DataBindingConfig {
        return DataBindingConfig(R.layout.fragment_chan_dubber)
    }

    override fun initView() {
    }

    override fun initData() {
    }

    companion object {
        fun newInstance(id: Int): ChanDubberFragment {
            return ChanDubberFragment().apply {
                arguments = Bundle().apply { putInt("id", id) }
            }
        }
    }
}
