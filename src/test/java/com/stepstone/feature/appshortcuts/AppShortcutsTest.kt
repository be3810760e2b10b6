/*
 * Checks that running a search from home publishes exactly one dynamic launcher shortcut, and that
 * the shortcut's activity forwards to home. A BackendServer over the stub data directory backs the
 * search through the API host system property, which the teardown clears again. The first-start
 * flag is written before home starts, so home opens directly.
 */
package com.stepstone.feature.appshortcuts

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.content.pm.ShortcutManager
import android.widget.EditText
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import backend.BackendServer
import com.stepstone.base.core.bottomnavigation.presentation.view.BottomNavigationActivity
import com.stepstone.base.core.common.data.SCSharedPreferencesRepository
import java.nio.file.Path
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import res.R
import testing.startHome
import testing.waitFor

/** A search run at home publishes the recent-search launcher shortcut, which leads back to home. */
@RunWith(RobolectricTestRunner::class)
class AppShortcutsTest {

    private val app = ApplicationProvider.getApplicationContext<Application>()
    private lateinit var backend: BackendServer

    @Before
    fun start() {
        // Uses the stub data directory, not a temporary one, because this test needs no listings
        // of its own.
        backend = BackendServer.start(0, Path.of("stubs/backend/data"))
        System.setProperty("cwjobs.api.host", backend.url() + "api/")
        // The name packageName + "_preferences" is the app's default shared preferences file, so
        // this is the same store PreferenceManager returns elsewhere; commit writes it before home
        // is built.
        app.getSharedPreferences(app.packageName + "_preferences", 0).edit()
            .putBoolean(SCSharedPreferencesRepository.KEY_FIRST_START, false).commit()
    }

    @After
    fun stop() {
        backend.stop()
        System.clearProperty("cwjobs.api.host")
    }

    @Test
    fun `a search publishes the recent-search shortcut, which opens home`() {
        val home = startHome()
        home.findViewById<EditText>(R.id.search_keywords)!!.setText("developer")
        home.findViewById<TextView>(R.id.search_button)!!.performClick()
        // The search starts the results activity; waiting for that start means the search has run
        // before the shortcut is read.
        waitFor { shadowOf(home).nextStartedActivity != null }

        // single() fails when there is no dynamic shortcut or more than one.
        val shortcut = app.getSystemService(ShortcutManager::class.java)!!.dynamicShortcuts.single()
        assertEquals("recent_search" to "Recent search", shortcut.id to shortcut.shortLabel)

        @Suppress("UNCHECKED_CAST")
        val shortcutScreen = Robolectric.buildActivity(Class.forName(shortcut.intent!!.component!!.className) as Class<Activity>, shortcut.intent).setup().get()
        val started = shadowOf(shortcutScreen).nextStartedActivity
        assertEquals(BottomNavigationActivity::class.java.name to Intent.ACTION_VIEW, started.component?.className to started.action)
        assertTrue(shortcutScreen.isFinishing)
    }
}
