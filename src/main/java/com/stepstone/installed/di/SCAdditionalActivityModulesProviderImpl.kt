/*
 * Supplies extra Toothpick modules for activity scopes: the single-listing feature module and the
 * result-list module.
 */
package com.stepstone.installed.di

import com.stepstone.base.core.singlelisting.di.SCSingleListingActivityFeatureModule
import com.stepstone.feature.resultlist.di.ResultListActivityModule

import toothpick.InjectConstructor
import toothpick.config.Module

import activitymodules.AdditionalActivityModulesProvider

@InjectConstructor
class SCAdditionalActivityModulesProviderImpl : AdditionalActivityModulesProvider {

    /**
     * Each call builds a new array with fresh module instances, so callers never share module
     * objects between scopes.
     */
    override fun getModules(): Array<Module> {
        return arrayOf(
                SCSingleListingActivityFeatureModule(),
                ResultListActivityModule()
        )
    }

}
