/*
 * Toothpick module that binds the additional-activity-modules interface to the implementation
 * above.
 */
package com.stepstone.installed.di

import toothpick.config.Module
import toothpick.ktp.binding.bind

import activitymodules.AdditionalActivityModulesProvider

class SCAdditionalActivityModulesProviderModule : Module() {

    init {
        bind<AdditionalActivityModulesProvider>().toClass<SCAdditionalActivityModulesProviderImpl>()
    }
}
