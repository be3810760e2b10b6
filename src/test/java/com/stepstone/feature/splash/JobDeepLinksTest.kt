package com.stepstone.feature.splash

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.net.Uri
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.test.core.app.ApplicationProvider
import backend.BackendServer
import com.stepstone.base.R
import com.stepstone.base.core.common.data.SCSharedPreferencesRepository
import com.stepstone.feature.listingscreen.presentation.listing.ListingActivity
import com.stepstone.feature.settings.presentation.settings.view.SCCountryConfirmationFragment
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
import repository.PreferencesRepository
import scope.ScopeUtils
import testing.waitFor

/** J5: links of the brand's site opened in the app, through the activity the manifest names for them. */
@RunWith(RobolectricTestRunner::class)
class JobDeepLinksTest {

    private val app = ApplicationProvider.getApplicationContext<Application>()
    private lateinit var backend: BackendServer

    @Before
    fun start() {
        backend = BackendServer.start(0, Path.of("stubs/backend/data"))
        System.setProperty("cwjobs.api.host", backend.url() + "api/")
        app.getSharedPreferences(app.packageName + "_preferences", 0).edit()
            .putBoolean(SCSharedPreferencesRepository.KEY_FIRST_START, false).commit()
    }

    @After
    fun stop() {
        backend.stop()
        System.clearProperty("cwjobs.api.host")
    }

    @Test
    fun `a job link opens its listing above home`() {
        open("https://www.cwjobs.co.uk/job/android-developer/1001?cid=newsletter")

        val listingIntent = waitForStarted()
        assertEquals(ListingActivity::class.java.name, listingIntent.component?.className)
        val listing = Robolectric.buildActivity(ListingActivity::class.java, listingIntent).setup().get()
        waitFor { listing.findViewById<TextView>(R.id.listing_header_job_title)?.takeIf { it.visibility == View.VISIBLE }?.text == "Android Developer" }
    }

    @Test
    fun `a page of the site the app excludes goes to the browser, not to a listing`() {
        val link = "https://www.cwjobs.co.uk/jobs/android-developer"
        shadowOf(app.packageManager).addResolveInfoForIntent(Intent(Intent.ACTION_VIEW, Uri.parse(link)), ResolveInfo().apply {
            activityInfo = ActivityInfo().apply { packageName = "org.example.browser"; name = "org.example.browser.Browser" }
        })

        val resolver = open(link)

        val started = waitForStarted()
        assertEquals("org.example.browser" to link, started.component?.packageName to started.dataString)
        assertTrue(resolver.isFinishing)
    }

    @Test
    fun `a job link of another country than the user's asks to change the country first`() {
        ScopeUtils.getInstance(PreferencesRepository::class.java).setCountryCode("ie")

        val resolver = open("https://www.cwjobs.co.uk/job/android-developer/1001") as AppCompatActivity

        waitFor { resolver.supportFragmentManager.fragments.any { it is SCCountryConfirmationFragment } }
    }

    /** Opens the link as the system does: with the app's activity for it, which hands it on to the resolver it starts. */
    private fun open(link: String): Activity {
        val entry = app.packageManager.queryIntentActivities(Intent(Intent.ACTION_VIEW, Uri.parse(link)), 0)
            .single { it.activityInfo.packageName == app.packageName }.activityInfo.name
        @Suppress("UNCHECKED_CAST")
        val forwarding = Robolectric.buildActivity(Class.forName(entry) as Class<Activity>, Intent(Intent.ACTION_VIEW, Uri.parse(link))).setup().get()
        val resolverIntent = shadowOf(forwarding).nextStartedActivity
        assertTrue(forwarding.isFinishing)
        @Suppress("UNCHECKED_CAST")
        return Robolectric.buildActivity(Class.forName(resolverIntent.component!!.className) as Class<Activity>, resolverIntent).setup().get()
    }

    private fun waitForStarted(): Intent {
        var started: Intent? = null
        waitFor { shadowOf(app).nextStartedActivity?.also { started = it } != null }
        return started!!
    }
}
