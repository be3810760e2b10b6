/*
 * Thin wrapper around the platform ShortcutManager. The manager is looked up once, on first use.
 * Adding and reporting do nothing when that lookup yields null, and adding also does nothing for a
 * null shortcut.
 */
package com.stepstone.feature.appshortcuts.util

import android.app.Application
import android.content.pm.ShortcutInfo
import android.content.pm.ShortcutManager

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class SCAppShortcutApiWrapper @Inject constructor(private val application: Application) {

    private val shortcutManagerLazy = lazy {
        application.getSystemService(ShortcutManager::class.java)
    }

    fun addDynamicShortcut(shortcutInfo: ShortcutInfo?) {
        shortcutInfo?.let {
            shortcutManagerLazy.value?.addDynamicShortcuts(listOf(it))
        }
    }

    fun reportShortcutUsed(shortcutId: String) {
        shortcutManagerLazy.value?.reportShortcutUsed(shortcutId)
    }

    /**
     * Always returns a new builder for the given context and id, even though the return type is
     * nullable.
     */
    fun createShortcutBuilder(application: Application, id: String): ShortcutInfo.Builder? {
        return ShortcutInfo.Builder(
            application,
            id
        )
    }
}
