/*
 * Looks up strings and integers by resource id through the Application, so callers need no Context
 * of their own.
 */
package com.stepstone.base.core.common.data

import android.app.Application
import toothpick.InjectConstructor

/**
 * The app's resources by id.
 */
@InjectConstructor
class SCResourcesRepository(private val application: Application) {

    fun getString(id: Int): String = application.getString(id)

    /**
     * Goes through Resources, because Context has getString but no getInteger.
     */
    fun getInteger(id: Int): Int = application.resources.getInteger(id)
}
