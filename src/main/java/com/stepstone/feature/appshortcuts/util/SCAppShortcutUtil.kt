/*
 * Builds the intent array that is launched when the recent-search shortcut is opened: a single
 * home intent, created from the application context, whose action is overridden to ACTION_VIEW.
 */
package com.stepstone.feature.appshortcuts.util

import android.app.Application
import android.content.Intent

import javax.inject.Inject
import javax.inject.Singleton

import intentfactory.HomeIntentFactory

@Singleton
class SCAppShortcutUtil @Inject constructor(
    private val application: Application,
    private val homeIntentFactory: HomeIntentFactory
) {

    fun createHomeAndViewIntents() = arrayOf(
        homeIntentFactory.createIntent(application)
            .apply { action = Intent.ACTION_VIEW }
    )
}
