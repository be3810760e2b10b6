package com.stepstone.base.util.dependencies.provider

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import toothpick.InjectConstructor
import toothpick.Scope

/**
 * Makes the screens' view models from the Toothpick scope it is taken from (the application
 * scope, through ScopeUtils.getInstance).
 */
@InjectConstructor
class ViewModelFactory(private val scope: Scope) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T = scope.getInstance(modelClass)
}
