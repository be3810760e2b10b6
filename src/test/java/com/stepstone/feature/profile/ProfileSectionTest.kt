/*
 * Tests the profile tab of home under Robolectric against a local BackendServer started with each
 * test instance. openProfileTab writes the debug preferences, and for a signed-in case it stores
 * the user on the server, signs in and replaces the access token with an expired one. It then
 * starts home from the launcher, waits for the user data and switches to the profile tab. The
 * tests check which profile sections are visible and what text they show.
 */
package com.stepstone.feature.profile

import android.app.Application
import android.view.View
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import backend.BackendServer
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.stepstone.base.core.bottomnavigation.presentation.view.BottomNavigationActivity
import com.stepstone.base.core.common.data.SCSharedPreferencesRepository
import com.stepstone.base.util.SCSessionUtil
import com.stepstone.base.util.SCUserProvider
import java.nio.file.Files
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import res.R
import responses.OAuthTokensResponse
import scope.ScopeUtils
import testing.send
import testing.signIn
import testing.startHome
import testing.waitFor

/** The profile tab of home shows the signed-out state, or the user that the launcher's start synchronised and the sections the flags give. */
@RunWith(RobolectricTestRunner::class)
class ProfileSectionTest {

    private val app = ApplicationProvider.getApplicationContext<Application>()
    private val backend = BackendServer.start(0, Files.createTempDirectory("backend")).also {
        System.setProperty("cwjobs.api.host", it.url() + "api/")
    }

    @After
    fun stopBackend() {
        backend.stop()
        System.clearProperty("cwjobs.api.host")
    }

    /**
     * Home from the launcher on its profile tab, with the harmonized profile flag set through its debug preference. Signed in, Ann's
     * access token has expired (she signed in an hour ago): the launcher's start refreshes it and synchronises her data from the backend.
     */
    private fun openProfileTab(harmonizedProfile: Boolean = true, signedIn: Boolean = false): BottomNavigationActivity {
        // Writes to the default preferences file (package name plus "_preferences", mode 0 is
        // private). commit() writes synchronously, so the values are stored before home starts.
        app.getSharedPreferences(app.packageName + "_preferences", 0).edit()
            .putBoolean(SCSharedPreferencesRepository.KEY_FIRST_START, false)
            .putBoolean("debug_feature_harmonized_profile", harmonizedProfile).commit()
        if (signedIn) {
            // Stores the user on the server first, so the synchronisation at start returns this
            // name and email.
            backend.send("PUT", "user", """{"id": "7", "firstName": "Ann", "lastName": "Smith", "email": "ann@example.org"}""")
            signIn(backend, "ann@example.org")
            val session = ScopeUtils.getInstance(SCSessionUtil::class.java)
            // Keeps the refresh token but saves an "expired" access token with expiry 0, so the
            // start has to refresh it before it synchronises the user.
            session.saveTokens(OAuthTokensResponse("expired", session.getRefreshToken(), 0))
        }
        val home = startHome()
        // Waits until the user provider holds data, meaning the synchronisation is done, before
        // the tab is opened.
        if (signedIn) waitFor { ScopeUtils.getInstance(SCUserProvider::class.java).userData }
        home.findViewById<BottomNavigationView>(R.id.bottom_navigation)!!.selectedItemId = R.id.bottom_navigation_tab_profile
        // Runs the tab's fragment transaction now, so the profile views exist for findViewById.
        home.supportFragmentManager.executePendingTransactions()
        return home
    }

    /**
     * The !! fails the test if the section view is missing from the layout.
     */
    private fun BottomNavigationActivity.isShown(id: Int) = findViewById<View>(id)!!.visibility == View.VISIBLE

    private fun BottomNavigationActivity.text(id: Int) = findViewById<TextView>(id)!!.text.toString()

    @Test
    fun `signed out the tab offers the sign-in`() {
        val home = openProfileTab()
        assertTrue(home.isShown(R.id.profile_section_logged_out))
        assertTrue(!home.isShown(R.id.profile_section_logged_in))
    }

    @Test
    fun `signed in with the harmonized profile the tab shows the user's name and email from the backend`() {
        val home = openProfileTab(signedIn = true)
        assertEquals("Ann Smith" to "ann@example.org", home.text(R.id.profile_section_display_name) to home.text(R.id.profile_section_email))
        assertTrue(!home.isShown(R.id.profile_section_authorized_sections))
    }

    @Test
    fun `signed in without the harmonized profile the tab shows the sections as the flags say`() {
        val home = openProfileTab(harmonizedProfile = false, signedIn = true)
        assertEquals("Ann Smith", home.text(R.id.profile_section_display_name))
        // With the harmonized profile off, the flags show the authorized sections, education and
        // other documents, and hide the questionnaire.
        assertEquals(listOf(true, false, true, true), listOf(R.id.profile_section_authorized_sections, R.id.profile_section_questionnaire,
            R.id.profile_section_education, R.id.profile_section_other_documents).map { home.isShown(it) })
    }
}
