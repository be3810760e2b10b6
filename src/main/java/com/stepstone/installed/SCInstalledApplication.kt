package com.stepstone.installed

import android.app.Application
import app.res2.BuildConfig
import com.stepstone.installed.di.GlobalConfigurationModule
import com.stepstone.installed.di.SCAdditionalActivityModulesProviderModule
import com.stepstone.installed.di.SCApplicationModule
import com.stepstone.installed.di.SCFileManagerInterfaceModule
import scope.ScopeUtils
import timber.log.Timber

/**
 * The app: opens the Toothpick application scope with the app's modules.
 */
class SCInstalledApplication : Application() {

    override fun onCreate() {
        super.onCreate()
        if (BuildConfig.DEBUG) {
            Timber.plant(Timber.DebugTree())
        }
        // The Hilt graph (InstalledComponents) is built here, and HiltAdapterModule joins the
        // modules below, once the Hilt side is in place.
        ScopeUtils.openApplicationScope(
            this,
            GlobalConfigurationModule(),
            SCFileManagerInterfaceModule(),
            SCAdditionalActivityModulesProviderModule(),
            SCApplicationModule()
        )
    }
}
