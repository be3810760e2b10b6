package activitymodules

import toothpick.config.Module

/**
 * Gives the modules that every activity scope installs besides the activity's own.
 */
interface AdditionalActivityModulesProvider {

    fun getModules(): Array<Module>
}
