/*
 * Supplies the app's display name and its package identifiers to anything that depends on
 * ApplicationApkNamingProvider.
 */
package com.stepstone.installed.app

import android.app.Application

import com.stepstone.cwjobs.R

import javax.inject.Singleton

import toothpick.InjectConstructor

import appnaming.ApplicationApkNamingProvider

@Singleton
@InjectConstructor
internal class ApplicationApkRelatedNamingProviderImpl(
    private val application: Application
) : ApplicationApkNamingProvider {

    /**
     * Read from the Application's string resources on each access rather than stored.
     */
    override val appName: String
        get() = application.getString(R.string.registration_app_name)

    /**
     * Fixed strings, set once at construction and not read from the running package.
     */
    override val packageName: String = "com.stepstone.cwjobs"

    override val filesPackageName: String = "com.stepstone.cwjobs.files"

}
