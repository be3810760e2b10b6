/*
 * Toothpick module that binds the app-wide naming provider and the Flipper configuration interface
 * to their concrete classes.
 */
package com.stepstone.installed.di

import com.stepstone.base.util.inspector.FlipperConfigurationImpl
import com.stepstone.installed.app.ApplicationApkRelatedNamingProviderImpl

import toothpick.config.Module
import toothpick.ktp.binding.bind

import flipper.FlipperConfiguration

import appnaming.ApplicationApkNamingProvider

class GlobalConfigurationModule : Module() {

    init {
        // The implementation is annotated @Singleton, so Toothpick can reuse one instance.
        bind<ApplicationApkNamingProvider>().toClass<ApplicationApkRelatedNamingProviderImpl>()
        bind<FlipperConfiguration>().toClass<FlipperConfigurationImpl>()
    }

}
