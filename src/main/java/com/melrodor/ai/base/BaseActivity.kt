/*
 * Gives every screen shared helpers. Login and membership checks read the default MMKV store on
 * every call, so they always see the latest saved user id and user bean. One loading dialog is
 * created lazily, reused across calls, and dismissed in onDestroy. Each navigation helper builds
 * its intent with putPairs, so extras keep their types.
 */
package com.melrodor.ai.base

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import com.melrodor.ai.ui.main.AppViewModel
import com.melrodor.ai.utils.LoadingDialog
import com.norbevex.basal.BaseApp
import com.norbevex.basal.base.BaseViewModel
import com.norbevex.basal.base.DataBindingConfig
import com.norbevex.basal.model.UserBean
import com.norbevex.basal.vm.ViewModelScope
import com.tencent.mmkv.MMKV
import java.lang.reflect.ParameterizedType
import kotlin.reflect.KClass

/**
 * Base of every screen: makes the view model (from the first type argument) before the binding
 * config is asked for, binds the layout and its variables, then runs initView and initData.
 */
abstract class BaseActivity<VM : BaseViewModel, DB : ViewDataBinding> : AppCompatActivity() {

    /**
     * Taken from the runtime class, so each subclass gets its own simple name.
     */
    val TAG: String = javaClass.simpleName

    lateinit var mViewModel: VM

    lateinit var mBinding: DB

    lateinit var mActivity: AppCompatActivity

    /**
     * A getter, so the default MMKV instance is fetched on each access rather than held in a
     * field.
     */
    val mmkv: MMKV get() = MMKV.defaultMMKV()

    private var loadingDialog: LoadingDialog? = null

    abstract fun getDataBindingConfig(): DataBindingConfig

    abstract fun initView()

    abstract fun initData()

    /** (view model from the type argument, layout bound with data binding) */
    open fun useVmDb(): Pair<Boolean, Boolean> = Pair(true, true)

    /**
     * mActivity and mViewModel are set before getDataBindingConfig is called, because configs such
     * as CreationWorksActivity's pass both mViewModel and mActivity into their bindings.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mActivity = this
        mViewModel = createViewModel()
        val config = getDataBindingConfig()
        mBinding = DataBindingUtil.setContentView(this, config.layout)
        bindVariables(mBinding, config, this)
        initView()
        initData()
    }

    @Suppress("UNCHECKED_CAST")
    private fun createViewModel(): VM {
        // Requires the subclass to extend BaseActivity directly with concrete type arguments.
        // Otherwise genericSuperclass is not a ParameterizedType and this cast throws.
        val type = (javaClass.genericSuperclass as ParameterizedType).actualTypeArguments[0]
        // SplashActivity returns false from useVmDb, so it gets a plain BaseViewModel. A screen
        // typed with DrawResultViewModel gets that class. NewInstanceFactory needs a no-argument
        // constructor.
        val vmClass = if (useVmDb().first && type is Class<*>) type as Class<VM> else BaseViewModel::class.java as Class<VM>
        return ViewModelProvider(this, ViewModelProvider.NewInstanceFactory())[vmClass]
    }

    /**
     * A missing or empty userId, or the value "-1", counts as logged out.
     */
    fun isLogin(): Boolean = mmkv.decodeString("userId", "").let { !it.isNullOrEmpty() && it != "-1" }

    fun isVip(): Boolean = userBean()?.isVIP() == true

    /**
     * With no stored bean the grade counts as 0, so this returns true only for vipGrade 2 or
     * above.
     */
    fun isSVip(): Boolean = (userBean()?.vipGrade ?: 0) >= 2

    fun isBindPhone(): Boolean = !userBean()?.phoneNum.isNullOrEmpty()

    private fun userBean(): UserBean? = mmkv.decodeParcelable("userInfoBean", UserBean::class.java)

    fun showLoading(msg: String) {
        // Built only once. Later calls reuse the same dialog and just replace its message.
        if (loadingDialog == null) loadingDialog = LoadingDialog.Builder(this).create()
        loadingDialog?.setMessage(msg)
        // Skipped while the activity is finishing. The message is still set on the dialog.
        if (!isFinishing) loadingDialog?.show()
    }

    fun hideLoading() {
        loadingDialog?.dismiss()
    }

    fun createAppViewModel(): AppViewModel =
        ViewModelScope().getApplicationScopeViewModel(AppViewModel::class.java)

    /**
     * Requires the Application to be a BaseApp; the cast throws otherwise.
     */
    fun Application.getAppViewModelProvider(): ViewModelProvider =
        ViewModelProvider(this as BaseApp, ViewModelProvider.NewInstanceFactory())

    inline fun <reified T : Activity> intentPair(vararg pairs: Pair<String, Any?>) {
        startActivity(Intent(this, T::class.java).putPairs(*pairs))
    }

    inline fun <reified T : Activity> routeTo(vararg pairs: Pair<String, Any?>) {
        startActivity(Intent(this, T::class.java).putPairs(*pairs))
    }

    /**
     * Called on a KClass, so `this` is the target class and this@BaseActivity is the launching
     * context.
     */
    fun KClass<out Activity>.startKtxActivity(vararg pairs: Pair<String, Any?>) {
        startActivity(Intent(this@BaseActivity, this.java).putPairs(*pairs))
    }

    override fun onDestroy() {
        // Dismissed before super.onDestroy so the dialog is not left showing once the activity is
        // destroyed.
        loadingDialog?.dismiss()
        super.onDestroy()
    }
}

/** Binds the view model and every extra variable of the config, with the owner as lifecycle. */
internal fun bindVariables(binding: ViewDataBinding, config: DataBindingConfig, owner: androidx.lifecycle.LifecycleOwner) {
    // Set first so LiveData used in layout expressions updates while the owner is active.
    binding.lifecycleOwner = owner
    // An id of 0 means the config has no view model variable, and none is set.
    if (config.vmVariableId != 0) binding.setVariable(config.vmVariableId, config.stateViewModel)
    val params = config.bindingParams
    for (i in 0 until params.size()) {
        // The extra params are read by index with keyAt and valueAt, and each key is used as a
        // binding variable id.
        binding.setVariable(params.keyAt(i), params.valueAt(i))
    }
}
