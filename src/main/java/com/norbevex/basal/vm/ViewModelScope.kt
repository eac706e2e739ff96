package com.norbevex.basal.vm

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.norbevex.basal.BaseApp

/**
 * Hands out view models kept in the application's store, shared by every screen.
 */
class ViewModelScope {
    fun <T : ViewModel> getApplicationScopeViewModel(modelClass: Class<T>): T =
        ViewModelProvider(BaseApp.mBaseContext as BaseApp, ViewModelProvider.NewInstanceFactory())[modelClass]
}
