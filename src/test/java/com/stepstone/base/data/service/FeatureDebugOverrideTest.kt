package com.stepstone.base.data.service

import android.app.Application
import android.widget.TextView
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.fragment.app.FragmentActivity
import androidx.test.core.app.ApplicationProvider
import backend.BackendServer
import com.stepstone.base.core.bottomnavigation.presentation.view.BottomNavigationActivity
import com.stepstone.base.core.common.data.SCSharedPreferencesRepository
import com.stepstone.base.screen.searchresult.SCJobSearchResultActivity
import com.stepstone.feature.resultlist.presentation.HarmonizedResultListFragment
import com.stepstone.feature.resultlist.presentation.JobSearchResultFragment
import java.io.File
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import res.R
import testing.startHome
import testing.waitFor
import java.nio.file.Path

/**
 * A feature's value in the remote config fetched at the app's start picks the result list a search shows; its
 * debug override, stored under its debug key, wins over the remote config and the brand config.
 */
@RunWith(RobolectricTestRunner::class)
class FeatureDebugOverrideTest {

    companion object {
        private val config = File.createTempFile("remote-config", ".json").apply { deleteOnExit() }

        @JvmStatic
        @BeforeClass
        fun serveRemoteConfig() {
            config.writeText("""{"harmonized_result_list": true}""")
            System.setProperty("cwjobs.remote.config", config.path)
        }

        @JvmStatic
        @AfterClass
        fun stopServing() {
            System.clearProperty("cwjobs.remote.config")
        }
    }

    /** Ends the harmonized list's composition with the test (the rule disposes its recomposers). */
    @get:Rule
    val compose = createEmptyComposeRule()

    private val app = ApplicationProvider.getApplicationContext<Application>()
    private val backend = BackendServer.start(0, Path.of("stubs/backend/data"))

    @After
    fun stopBackend() {
        backend.stop()
        System.clearProperty("cwjobs.api.host")
    }

    /** Runs an empty search from home's search tab, with the override set if one is given, and opens the screen it starts. */
    private fun searchWithOverride(enabled: Boolean?): FragmentActivity {
        System.setProperty("cwjobs.api.host", backend.url() + "api/")
        app.getSharedPreferences(app.packageName + "_preferences", 0).edit()
            .putBoolean(SCSharedPreferencesRepository.KEY_FIRST_START, false)
            .apply { enabled?.let { putBoolean("debug_feature_harmonized_result_list", it) } }.commit()
        val home = startHome()
        home.findViewById<TextView>(R.id.search_button)!!.performClick()
        val started = waitFor { shadowOf(home).nextStartedActivity }
        @Suppress("UNCHECKED_CAST")
        return Robolectric.buildActivity(Class.forName(started.component!!.className) as Class<FragmentActivity>, started).setup().get()
    }

    private fun shownList(screen: FragmentActivity) =
        screen.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }.single()

    @Test
    fun theFetchedRemoteConfigChoosesTheResultList() {
        assertTrue(shownList(searchWithOverride(null)) is HarmonizedResultListFragment)

        config.writeText("""{"harmonized_result_list": false}""")
        app.onCreate() // the next start: the process again, on the preferences kept
        assertTrue(shownList(searchWithOverride(null)) is JobSearchResultFragment)
    }

    @Test
    fun theDebugOverrideChoosesTheResultList() {
        val harmonized = searchWithOverride(true)
        assertEquals(BottomNavigationActivity::class.java, harmonized.javaClass)
        assertTrue(shownList(harmonized) is HarmonizedResultListFragment)

        val native = searchWithOverride(false)
        assertEquals(SCJobSearchResultActivity::class.java, native.javaClass)
        assertTrue(shownList(native) is JobSearchResultFragment)
    }
}
