package com.norbevex.basal

import android.app.Application
import android.content.Context
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import com.tencent.mmkv.MMKV

/**
 * The Application: sets up MMKV and owns the one app-wide ViewModelStore behind ViewModelScope.
 */
class BaseApp : Application(), ViewModelStoreOwner {

    companion object {
        @JvmStatic
        lateinit var mBaseContext: Context
    }

    private val appViewModelStore = ViewModelStore()

    override fun getViewModelStore(): ViewModelStore = appViewModelStore

    override fun onCreate() {
        super.onCreate()
        mBaseContext = this
        MMKV.initialize(this)
    }
}
