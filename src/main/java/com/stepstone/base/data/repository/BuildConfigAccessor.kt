/*
 * Returns the fixed string set for each ApiKey constant. The exhaustive `when` means any new
 * constant needs a branch here before the code compiles.
 */
package com.stepstone.base.data.repository

import javax.inject.Singleton
import toothpick.InjectConstructor

/**
 * Provides the API keys.
 */
@Singleton
@InjectConstructor
class BuildConfigAccessor {

    fun getApiKey(property: ApiKey): String =
        when (property) {
            ApiKey.FACADE_API_KEY -> "YOUR_FACADE_API_KEY"
            ApiKey.SSA_API_KEY -> "YOUR_SSA_API_KEY"
        }

    enum class ApiKey {
        FACADE_API_KEY,
        SSA_API_KEY
    }
}
