/*
 * Publishes a dynamic launcher shortcut that reopens a recent search, and passes shortcut-usage
 * reports on to the system. showSearchShortcut builds an intent for the management activity that
 * carries the search id. It wraps that intent in a shortcut with the fixed id "recent_search" and
 * hands it to the API wrapper. reportShortcutUsed passes straight through to the wrapper.
 */
package com.stepstone.feature.appshortcuts.data.service

import android.annotation.SuppressLint
import android.app.Application
import android.content.Intent
import android.content.pm.ShortcutInfo
import android.graphics.drawable.Icon

import com.stepstone.feature.appshortcuts.util.SCAppShortcutApiWrapper
import com.stepstone.feature.appshortcuts.view.SCAppShortcutsManagementActivity

import javax.inject.Singleton

import rj.AppShortcutService

import toothpick.InjectConstructor

import app.drawable2.DrawableResources
import app.drawable2.StringResources

@Singleton
@InjectConstructor
class SCAppShortcutServiceImpl(
    private val application: Application,
    private val apiWrapper: SCAppShortcutApiWrapper
) : AppShortcutService {

    override fun reportShortcutUsed(shortcutId: String) {
        apiWrapper.reportShortcutUsed(shortcutId)
    }

    override fun showSearchShortcut(searchId: Int) {
        addRecentSearchShortcut(createSearchIntent(searchId))
    }

    @SuppressLint("NewApi")
    private fun addRecentSearchShortcut(intent: Intent) {
        // The id "recent_search" is also the entrance-source value the presenter matches on, so
        // the two must change together; reusing one id means each new call updates the existing
        // shortcut instead of adding another.
        val builder = apiWrapper.createShortcutBuilder(application, "recent_search")
            ?.apply {
                setShortLabel(application.getString(StringResources.app_shortcut_recent_search))
                setIcon(
                    Icon.createWithResource(
                        application,
                        DrawableResources.ic_app_shortcut_recent_search_48dp
                    )
                )
                setIntent(intent)
            }

        // A null builder gives a null ShortcutInfo here, which the wrapper then ignores.
        apiWrapper.addDynamicShortcut(builder?.build())
    }

    private fun createSearchIntent(searchId: Int): Intent =
        SCAppShortcutsManagementActivity.IntentFactory.createSearchIntent(application, searchId)
}
