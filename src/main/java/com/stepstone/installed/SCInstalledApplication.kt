package com.stepstone.installed

import android.app.NotificationManager
import androidx.startup.AppInitializer
import androidx.work.Configuration
import app.res2.BuildConfig
import com.google.firebase.FirebaseApp
import com.stepstone.app.initializer.DesignKitInitializer
import com.stepstone.base.common.initializer.SCApplicationStartInitializer
import com.stepstone.base.work.SCWorkerFactory
import com.stepstone.feature.appshortcuts.di.SCAppShortcutsFeatureModule
import com.stepstone.feature.skills.di.SCSkillsFeatureModule
import com.stepstone.installed.di.GlobalConfigurationModule
import com.stepstone.installed.di.HiltAdapterModule
import com.stepstone.installed.di.SCAdditionalActivityModulesProviderModule
import com.stepstone.installed.di.SCApplicationModule
import com.stepstone.installed.di.SCFileManagerInterfaceModule
import scope.ScopeUtils
import services.BackgroundNotificationService
import timber.log.Timber

/**
 * The app: builds the Hilt graph and opens the Toothpick application scope with the app's modules.
 */
class SCInstalledApplication : Hilt_SCInstalledApplication(), Configuration.Provider {

    override fun onCreate() {
        super.onCreate()
        if (BuildConfig.DEBUG) {
            Timber.plant(Timber.DebugTree())
        }
        // Crash reports and the start's performance traces need Firebase (its settings: values/firebase.xml).
        FirebaseApp.initializeApp(this)
        // The design kit the app's composed screens draw with.
        AppInitializer.getInstance(this).initializeComponent(DesignKitInitializer::class.java)
        // The Hilt graph (InstalledComponents) is built by the Hilt base before this runs;
        // HiltAdapterModule hands its token storage and attachments repository to Toothpick.
        ScopeUtils.openApplicationScope(
            this,
            GlobalConfigurationModule(),
            HiltAdapterModule(),
            SCFileManagerInterfaceModule(),
            SCAdditionalActivityModulesProviderModule(),
            SCApplicationModule(),
            SCSkillsFeatureModule(),
            SCAppShortcutsFeatureModule()
        ).getInstance(SCApplicationStartInitializer::class.java).initialize()
        // The notification channels exist before any notification is posted to them.
        ScopeUtils.getInstance(BackgroundNotificationService::class.java).createNotificationChannels(
            NotificationManager.IMPORTANCE_HIGH,
            NotificationManager.IMPORTANCE_DEFAULT,
            NotificationManager.IMPORTANCE_LOW,
            NotificationManager.IMPORTANCE_DEFAULT,
            NotificationManager.IMPORTANCE_LOW
        )
    }

    /**
     * WorkManager starts on first use with the app's worker factory (its own initializer is not in
     * the manifest).
     */
    override val workManagerConfiguration: Configuration
        get() = Configuration.Builder().setWorkerFactory(ScopeUtils.getInstance(SCWorkerFactory::class.java)).build()
}
