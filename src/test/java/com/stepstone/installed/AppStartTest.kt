/*
 * Checks where the launcher sends the user, using startLauncher to return the intent the launcher
 * started. On a fresh install, where nothing marks the first start as done, it opens first visit.
 * Once the first-start preference is false, it opens home, clearing the task and passing the link
 * on in a serializable extra.
 */
package com.stepstone.installed

import android.app.Application
import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import com.stepstone.base.core.bottomnavigation.presentation.view.BottomNavigationActivity
import com.stepstone.base.core.common.data.SCSharedPreferencesRepository
import com.stepstone.feature.firstvisit.presentation.view.FirstVisitActivity
import intentfactory.HomeIntentFactory
import model.PushOrDeepLinkData
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testing.startLauncher

/** The launcher opens first visit on the first start, home afterwards, handing on its link. */
@RunWith(RobolectricTestRunner::class)
class AppStartTest {

    private val app = ApplicationProvider.getApplicationContext<Application>()

    @Test
    fun firstStartOpensFirstVisit() {
        // Nothing is written to the preferences first, so this start counts as the first.
        val started = startLauncher()
        assertEquals(FirstVisitActivity::class.java.name, started.component?.className)
    }

    @Test
    fun laterStartOpensHomeWithTheLink() {
        app.getSharedPreferences(app.packageName + "_preferences", 0).edit()
            .putBoolean(SCSharedPreferencesRepository.KEY_FIRST_START, false).commit()
        val started = startLauncher("https://www.cwjobs.co.uk/job/123")
        assertEquals(BottomNavigationActivity::class.java.name, started.component?.className)
        // Masking the flags keeps only the clear-task bit; any nonzero result means it was set.
        assertTrue(started.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK != 0)
        @Suppress("DEPRECATION")
        val data = started.getSerializableExtra(HomeIntentFactory.EXTRA_PUSH_OR_DEEP_LINK_DATA) as PushOrDeepLinkData
        assertEquals("https://www.cwjobs.co.uk/job/123", data.link)
    }
}
