/*
 * Drives the app's job links end to end: each test hands a link to the activity the manifest
 * resolves it to, follows the resolver that activity starts, then builds the activity the resolver
 * starts and checks what it shows. A local backend serves listings from stubs/backend/data, and
 * its address reaches the app through a JVM system property set before each test and cleared after
 * it. The first-start preference is turned off so that links skip first visit. Analytics reports
 * are read back from the reporter held in ScopeUtils.
 */
package com.stepstone.feature.splash

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.test.core.app.ApplicationProvider
import backend.BackendServer
import com.stepstone.base.R
import com.stepstone.base.core.bottomnavigation.presentation.view.BottomNavigationActivity
import com.stepstone.base.core.common.data.SCSharedPreferencesRepository
import com.stepstone.base.core.tracking.reporter.AdobeAnalyticsReporter
import com.stepstone.feature.listingscreen.presentation.listing.ListingActivity
import com.stepstone.feature.settings.presentation.settings.view.SCCountryConfirmationFragment
import java.net.URL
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

/** Links of the brand's site opened in the app, through the activity the manifest names for them (one-click apply links too). */
@RunWith(RobolectricTestRunner::class)
class JobDeepLinksTest {

    private val app = ApplicationProvider.getApplicationContext<Application>()
    private lateinit var backend: BackendServer

    @Before
    fun start() {
        // A new backend is started for every test from the same data folder; its URL is read back
        // rather than fixed, so the tests do not depend on a known port.
        backend = BackendServer.start(0, Path.of("stubs/backend/data"))
        // System properties are global to the JVM, so this value would stay for every later test
        // unless stop() clears it.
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
        // The cid query parameter is part of the link; the test expects it not to stop the listing
        // from opening.
        open("https://www.cwjobs.co.uk/job/android-developer/1001?cid=newsletter")

        // The resolver's own start is read here, not in open(), so this is the intent the resolver
        // chose next.
        val listingIntent = waitForStarted()
        assertEquals(ListingActivity::class.java.name, listingIntent.component?.className)
        val listing = Robolectric.buildActivity(ListingActivity::class.java, listingIntent).setup().get()
        // The header title must be both visible and equal to the backend's title before the
        // condition given to waitFor holds.
        waitFor { listing.findViewById<TextView>(R.id.listing_header_job_title)?.takeIf { it.visibility == View.VISIBLE }?.text == "Android Developer" }
    }

    @Test
    fun `a page of the site the app excludes goes to the browser, not to a listing`() {
        val link = "https://www.cwjobs.co.uk/jobs/android-developer"
        // Registers a browser package for exactly this link, so the package manager has somewhere
        // outside the app to send it.
        shadowOf(app.packageManager).addResolveInfoForIntent(Intent(Intent.ACTION_VIEW, Uri.parse(link)), ResolveInfo().apply {
            activityInfo = ActivityInfo().apply { packageName = "org.example.browser"; name = "org.example.browser.Browser" }
        })

        val resolver = open(link)

        val started = waitForStarted()
        // Package and data are compared as one pair, so a wrong target and a changed link show up
        // in the same failure.
        assertEquals("org.example.browser" to link, started.component?.packageName to started.dataString)
        assertTrue(resolver.isFinishing)
    }

    @Test
    fun `a job link of another country than the user's asks to change the country first`() {
        // Gives the user a country other than the link's, which is what makes the resolver ask
        // before going on.
        ScopeUtils.getInstance(PreferencesRepository::class.java).setCountryCode("ie")

        // The cast is needed to reach supportFragmentManager; it throws if the resolver is not an
        // AppCompatActivity.
        val resolver = open("https://www.cwjobs.co.uk/job/android-developer/1001") as AppCompatActivity

        waitFor { resolver.supportFragmentManager.fragments.any { it is SCCountryConfirmationFragment } }
    }

    @Test
    fun `a one-click apply link to a listing the backend applies to sends the application and opens the listing applied`() {
        open("https://www.cwjobs.co.uk/job/android-developer/1001?cid=email&userId=u7")

        val listing = Robolectric.buildActivity(ListingActivity::class.java, waitForStarted()).setup().get()
        // Reads the applications the backend recorded for listing 1001 and checks that one carries
        // the userId taken from the link's query.
        assertTrue(URL(backend.url() + "api/listings/1001/applications").readText().contains("\"userId\":\"u7\""))
        waitFor { listing.findViewById<TextView>(R.id.sc_component_bottom_apply_now_button)?.text == "Applied" }
        // The fallback report must not appear when the backend accepted the application.
        assertTrue(reports().none { it.name == "One Click Apply Fallback" })
    }

    @Test
    fun `a one-click apply link to a listing that needs its apply form opens the listing and reports the fallback`() {
        open("https://www.cwjobs.co.uk/job/kotlin-developer/1003?userId=u7")

        // Listing 1003 still opens even though the application could not be sent directly.
        assertEquals(ListingActivity::class.java.name, waitForStarted().component?.className)
        assertTrue(reports().any { it.name == "One Click Apply Fallback" })
        // Exactly one Deep Link report is expected, so a link reported twice fails this test.
        assertEquals(1, reports().count { it.name == "Deep Link" })
    }

    @Test
    fun `a link to a listing that is gone shows its message at home`() {
        open("https://www.cwjobs.co.uk/job/gone/9999")

        // For a listing that is gone, the resolver starts home instead of a listing, and the
        // message is searched for in home's views.
        val home = Robolectric.buildActivity(BottomNavigationActivity::class.java, waitForStarted()).setup().get()
        waitFor { find(home.window.decorView, "This job is no longer available.") }
    }

    /**
     * toList copies the reports, so each check works on a fixed list.
     */
    private fun reports() = ScopeUtils.getInstance(AdobeAnalyticsReporter::class.java).reports.toList()

    /**
     * Depth first: a view matches if it is a TextView with exactly this text, or if any child down
     * the tree does; the search stops at the first match.
     */
    private fun find(view: View, text: String): Boolean =
        (view as? TextView)?.text?.toString() == text || view is ViewGroup && (0 until view.childCount).any { find(view.getChildAt(it), text) }

    /** Opens the link as the system does: with the app's activity for it, which hands it on to the resolver it starts. */
    private fun open(link: String): Activity {
        // Only the app's own activities are kept, so a browser registered by a test is skipped;
        // single throws unless exactly one activity of the app takes the link.
        val entry = app.packageManager.queryIntentActivities(Intent(Intent.ACTION_VIEW, Uri.parse(link)), 0)
            .single { it.activityInfo.packageName == app.packageName }.activityInfo.name
        @Suppress("UNCHECKED_CAST")
        val forwarding = Robolectric.buildActivity(Class.forName(entry) as Class<Activity>, Intent(Intent.ACTION_VIEW, Uri.parse(link))).setup().get()
        // The forwarding activity's first start is the resolver; it must finish itself right
        // after.
        val resolverIntent = shadowOf(forwarding).nextStartedActivity
        assertTrue(forwarding.isFinishing)
        @Suppress("UNCHECKED_CAST")
        return Robolectric.buildActivity(Class.forName(resolverIntent.component!!.className) as Class<Activity>, resolverIntent).setup().get()
    }

    private fun waitForStarted(): Intent {
        var started: Intent? = null
        // nextStartedActivity removes the intent it returns, so it is kept in started before the
        // null check drops it.
        waitFor { shadowOf(app).nextStartedActivity?.also { started = it } != null }
        return started!!
    }
}
