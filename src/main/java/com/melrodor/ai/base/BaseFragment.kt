/*
 * Gives every fragment the same view model and data binding setup as BaseActivity, split across
 * the fragment callbacks, along with login and membership checks read from the default MMKV store.
 * mActivity is available only after onAttach.
 */
package com.melrodor.ai.base

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.norbevex.basal.base.BaseViewModel
import com.norbevex.basal.base.DataBindingConfig
import com.norbevex.basal.model.UserBean
import com.tencent.mmkv.MMKV
import java.lang.reflect.ParameterizedType
import kotlin.reflect.KClass

/**
 * Base of every tab: the view model is made in onCreate, the binding in onCreateView, and
 * initView then initData run once the view exists.
 */
abstract class BaseFragment<VM : BaseViewModel, DB : ViewDataBinding> : Fragment() {

    val TAG: String = javaClass.simpleName

    lateinit var mViewModel: VM

    lateinit var mBinding: DB

    lateinit var mActivity: AppCompatActivity

    val mmkv: MMKV get() = MMKV.defaultMMKV()

    abstract fun getDataBindingConfig(): DataBindingConfig

    abstract fun initView()

    abstract fun initData()

    /** (view model from the type argument, layout bound with data binding) */
    open fun useVmDb(): Pair<Boolean, Boolean> = Pair(true, true)

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The host must be an AppCompatActivity, or this cast throws.
        mActivity = context as AppCompatActivity
    }

    @Suppress("UNCHECKED_CAST")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Same rule as BaseActivity: the subclass must extend BaseFragment directly with concrete
        // type arguments. useVmDb().first set to false falls back to a plain BaseViewModel.
        val type = (javaClass.genericSuperclass as ParameterizedType).actualTypeArguments[0]
        val vmClass = if (useVmDb().first && type is Class<*>) type as Class<VM> else BaseViewModel::class.java as Class<VM>
        mViewModel = ViewModelProvider(this, ViewModelProvider.NewInstanceFactory())[vmClass]
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val config = getDataBindingConfig()
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        mBinding = DataBindingUtil.inflate(inflater, config.layout, container, false)
        // Uses viewLifecycleOwner so layout LiveData stops updating when the view is destroyed,
        // even while the fragment lives on.
        bindVariables(mBinding, config, viewLifecycleOwner)
        return mBinding.root
    }

    /**
     * Runs on every view creation, so initView and initData run again when a fragment's view is
     * rebuilt, for example on returning from the back stack.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        initData()
    }

    fun isLogin(): Boolean = mmkv.decodeString("userId", "").let { !it.isNullOrEmpty() && it != "-1" }

    /**
     * Checks only isVIP() on the stored bean; a missing bean gives false.
     */
    fun isVip(): Boolean = mmkv.decodeParcelable("userInfoBean", UserBean::class.java)?.isVIP() == true

    fun startFragment(context: Context, clz: Class<*>, vararg pairs: Pair<String, Any?>) {
        context.startActivity(Intent(context, clz).putPairs(*pairs))
    }

    /**
     * Launches from mActivity, so it must only be called after onAttach.
     */
    fun KClass<out Activity>.startKtxActivity(vararg pairs: Pair<String, Any?>) {
        startActivity(Intent(mActivity, this.java).putPairs(*pairs))
    }
}
