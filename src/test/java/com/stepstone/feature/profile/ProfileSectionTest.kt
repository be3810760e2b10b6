package com.stepstone.feature.profile

import android.app.Application
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.stepstone.base.core.bottomnavigation.presentation.view.BottomNavigationActivity
import backend.BackendServer
import com.stepstone.base.domain.interactor.SCRefreshUserInfoUseCase
import com.stepstone.base.util.SCSessionUtil
import java.net.HttpURLConnection
import java.net.URL
import java.nio.file.Files
import com.stepstone.base.util.SCUserProvider
import features.FeatureFlag
import features.FeatureResolver
import model.UserData
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import res.R
import responses.OAuthTokensResponse
import scope.ScopeUtils
import toothpick.Toothpick
import toothpick.config.Module

/** J20: the profile tab shows the signed-out state, or the signed-in user's data and sections. */
@RunWith(RobolectricTestRunner::class)
class ProfileSectionTest {

    private val app = ApplicationProvider.getApplicationContext<Application>()

    private fun openProfileTab(): BottomNavigationActivity {
        val home = Robolectric.buildActivity(BottomNavigationActivity::class.java).setup().get()
        home.findViewById<BottomNavigationView>(R.id.bottom_navigation)!!.selectedItemId = R.id.bottom_navigation_tab_profile
        home.supportFragmentManager.executePendingTransactions()
        shadowOf(Looper.getMainLooper()).idle()
        return home
    }

    private fun signIn(firstName: String, lastName: String) {
        ScopeUtils.getInstance(SCSessionUtil::class.java).saveTokens(OAuthTokensResponse("access", "refresh", 3600))
        ScopeUtils.getInstance(SCUserProvider::class.java)
            .saveUserData(UserData("7", firstName, lastName, "ann@example.org", true, null, null, null, "Leeds", null, null, null))
    }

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
        val backend = BackendServer.start(0, Files.createTempDirectory("backend"))
        System.setProperty("cwjobs.api.host", backend.url() + "api/")
        try {
            (URL(backend.url() + "api/user").openConnection() as HttpURLConnection).run {
                requestMethod = "PUT"
                doOutput = true
                outputStream.use { it.write("""{"id": "7", "firstName": "Ann", "lastName": "Smith", "email": "ann@example.org"}""".toByteArray()) }
                assertEquals(200, responseCode)
            }
            ScopeUtils.getInstance(SCSessionUtil::class.java).saveTokens(OAuthTokensResponse("access", "refresh", 3600))
            val home = openProfileTab()
            ScopeUtils.getInstance(SCRefreshUserInfoUseCase::class.java).execute("profile")
            repeat(100) { if (home.text(R.id.profile_section_display_name).isEmpty()) { Thread.sleep(50); shadowOf(Looper.getMainLooper()).idle() } }
            assertEquals("Ann Smith" to "ann@example.org", home.text(R.id.profile_section_display_name) to home.text(R.id.profile_section_email))
            assertTrue(!home.isShown(R.id.profile_section_authorized_sections))
        } finally {
            backend.stop()
            System.clearProperty("cwjobs.api.host")
        }
    }

    @Test
    fun `signed in without the harmonized profile the tab shows the sections as the flags say`() {
        val resolver = ScopeUtils.getInstance(FeatureResolver::class.java)
        Toothpick.openScope(app).installTestModules(object : Module() {
            init {
                bind(FeatureResolver::class.java).toInstance(object : FeatureResolver by resolver {
                    override fun isEnabled(featureConfig: FeatureFlag) = featureConfig != FeatureFlag.HARMONIZED_PROFILE && resolver.isEnabled(featureConfig)
                })
            }
        })
        signIn("ann", "")
        val home = openProfileTab()
        assertEquals("ann ", home.text(R.id.profile_section_display_name))
        assertEquals(listOf(true, false, true, true), listOf(R.id.profile_section_authorized_sections, R.id.profile_section_questionnaire,
            R.id.profile_section_education, R.id.profile_section_other_documents).map { home.isShown(it) })
    }
}
