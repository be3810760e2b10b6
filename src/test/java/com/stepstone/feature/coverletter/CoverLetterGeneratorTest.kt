/*
 * Drives the cover-letter generator from a listing's toolbar menu against a BackendServer over two
 * listings written for this test. Before each test the backend starts, the user signs in, and both
 * the API host property and the harmonize URL preference point at the server; the property is
 * cleared after the test. The open helper builds a listing as the search results would, waits for
 * it to load, triggers the menu item and builds the generator from the intent that was started.
 * Small extensions read the generator's texts and visibility, press Generate, and wait until its
 * CV choice has loaded.
 */
package com.stepstone.feature.coverletter

import android.app.Application
import android.preference.PreferenceManager
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import backend.BackendServer
import com.stepstone.cwjobs.R
import com.stepstone.feature.coverletter.presentation.view.CoverLetterGeneratorActivity
import com.stepstone.feature.coverletter.presentation.viewmodel.GenerateCoverLetterViewModel
import androidx.lifecycle.ViewModelProvider
import java.io.File
import java.nio.file.Files
import androidx.appcompat.widget.Toolbar
import com.stepstone.feature.listingscreen.presentation.listing.ListingActivity
import intentfactory.ListingScreenIntentFactory
import scope.ScopeUtils
import search.tracking.SCSearchAndListingTrackingInfo
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testing.signIn
import testing.upload
import testing.waitFor

/**
 * The generator, opened from a listing's cover-letter menu by a signed-in user, takes the user's
 * chosen CV from the harmonized profile and has the backend stand-in write a letter for the listing.
 */
@RunWith(RobolectricTestRunner::class)
class CoverLetterGeneratorTest {

    private val app = ApplicationProvider.getApplicationContext<Application>()
    private val dataDir = Files.createTempDirectory("backend")
    private lateinit var backend: BackendServer

    @Before
    fun startBackend() {
        // Two native listings with different companies, titles and content, so the letters for
        // them can be told apart.
        File(dataDir.toFile(), "listings.json").writeText(
            """[{"id": "1001", "title": "Android Developer", "companyName": "Northwind Apps", "companyId": 501, "location": "London", "datePosted": "2024-05-02",
                 "content": "<p>Build our Android apps in Kotlin.</p>", "applyType": "native"},
                {"id": "1002", "title": "Java Engineer", "companyName": "Harbour Systems", "companyId": 502, "location": "Leeds", "datePosted": "2024-05-01",
                 "content": "<p>Java services for payments.</p>", "applyType": "native"}]"""
        )
        backend = BackendServer.start(0, dataDir)
        // The user is signed in on the backend before any screen opens, so the generator can read
        // that user's uploaded documents.
        signIn(backend, "anna@example.org")
        System.setProperty("cwjobs.api.host", backend.url() + "api/")
        // Points the harmonized profile at the same server, without a trailing slash, since the CV
        // comes from that profile.
        PreferenceManager.getDefaultSharedPreferences(app).edit().putString("debugHarmonizeUrl", backend.url().removeSuffix("/")).commit()
    }

    @After
    fun stopBackend() {
        backend.stop()
        System.clearProperty("cwjobs.api.host")
    }


    /** The listing, opened as from the results, then its cover-letter menu. */
    private fun open(listingId: String): CoverLetterGeneratorActivity {
        // The intent is built the way the results list builds it, with search tracking info and no
        // extra arguments.
        val intent = ScopeUtils.getInstance(ListingScreenIntentFactory::class.java)
            .createListingIntent(listingId, null, SCSearchAndListingTrackingInfo("search"), null)
        val listing = Robolectric.buildActivity(ListingActivity::class.java, intent).setup().get()
        // The menu action runs only once the header is visible, that is, once the listing has
        // loaded.
        waitFor { listing.findViewById<View>(R.id.listing_header)?.visibility == View.VISIBLE }
        // performIdentifierAction fires the menu item's handler without opening the menu.
        listing.findViewById<Toolbar>(R.id.toolbar)!!.menu.performIdentifierAction(R.id.menu_listing_cover_letter_generator, 0)
        // The generator is started for a result; it is built here from that intent.
        val generator = shadowOf(listing).nextStartedActivityForResult.intent
        return Robolectric.buildActivity(CoverLetterGeneratorActivity::class.java, generator).setup().get()
    }

    private fun CoverLetterGeneratorActivity.text(id: Int) = findViewById<TextView>(id)!!.text.toString()

    /**
     * Checks only the view's own visibility, not that of its parents.
     */
    private fun CoverLetterGeneratorActivity.visible(id: Int) = findViewById<View>(id)!!.visibility == View.VISIBLE

    /**
     * Returns the receiver, so a call can be chained straight after open.
     */
    private fun CoverLetterGeneratorActivity.generate(): CoverLetterGeneratorActivity = apply {
        findViewById<Button>(R.id.coverLetterButton)!!.performClick()
    }

    /**
     * Waits until the view model's selected-CV LiveData has been set, even with an empty choice,
     * so a test knows loading finished when there is no CV to show.
     */
    private fun CoverLetterGeneratorActivity.attachmentsLoaded() = apply {
        val viewModel = ViewModelProvider(this)[GenerateCoverLetterViewModel::class.java]
        waitFor<Boolean> { viewModel.getSelectedCvLiveData().isInitialized }
    }

    @Test
    fun `the chosen CV is named and a letter written for the listing, and a second listing gets its own`() {
        // A non-CV document comes first, then two CVs; the generator is expected to name the first
        // CV uploaded and to ignore the OTHER file.
        backend.upload("OTHER", "certificate.pdf", "Certificate")
        backend.upload("CV", "anna_cv.txt", "Anna Smith\nAndroid developer with five years of Kotlin and Java experience.")
        backend.upload("CV", "old_cv.txt", "Anna Smith\nJava developer in the past.")

        val first = open("1001")
        assertEquals("Cover letter - Android Developer", first.supportActionBar!!.title)
        // The title showing the CV's name means the CV has been read, and only then is Generate
        // expected to be enabled.
        waitFor { first.text(R.id.coverLetterInfoParsingCVTitle) == "Reading your CV: anna_cv.txt" }
        assertTrue(first.findViewById<Button>(R.id.coverLetterButton)!!.isEnabled)
        first.generate()
        waitFor { first.visible(R.id.editCoverLetterEditText) }
        // The expected letter is addressed to the listing's company, names its title and id,
        // refers to the chosen CV by file name and is signed with the CV's first line.
        assertEquals(
            "Dear Northwind Apps team,\n\nI would like to apply for the Android Developer position (ref. 1001).\n" +
                "My experience with Android and Kotlin fits what the job asks for.\n" +
                "Please find the details in my CV, anna_cv.txt.\n\nKind regards,\nAnna Smith",
            first.text(R.id.editCoverLetterEditText)
        )
        // The button keeps its Generate label after a letter is shown.
        assertEquals("Generate cover letter", first.text(R.id.coverLetterButton))

        // A second listing opened in the same test keeps the same CV but must get a letter with
        // its own company, title and id; only the start of that letter is compared.
        val second = open("1002")
        waitFor { second.text(R.id.coverLetterInfoParsingCVTitle) == "Reading your CV: anna_cv.txt" }
        second.generate()
        waitFor { second.visible(R.id.editCoverLetterEditText) }
        assertTrue(second.text(R.id.editCoverLetterEditText).startsWith(
            "Dear Harbour Systems team,\n\nI would like to apply for the Java Engineer position (ref. 1002).\n" +
                "My experience with Java fits what the job asks for."
        ))
    }

    @Test
    fun `without a CV generating asks for one, and a CV in an unsupported language cannot be used`() {
        // No uploads here, so without attachmentsLoaded the Generate press could come before
        // loading ends and prove nothing.
        val noCv = open("1001").attachmentsLoaded()
        assertFalse(noCv.visible(R.id.coverLetterUploadCVBlock))
        noCv.generate()
        // Pressing Generate without a CV only reveals the upload block: the button stays enabled
        // and neither the info block nor a letter appears.
        assertTrue(noCv.visible(R.id.coverLetterUploadCVBlock))
        assertTrue(noCv.findViewById<Button>(R.id.coverLetterButton)!!.isEnabled)
        assertFalse(noCv.visible(R.id.coverLetterInfoBlock))
        assertFalse(noCv.visible(R.id.editCoverLetterEditText))

        // A CV whose text is in another language is uploaded; the generator reads its name, then
        // shows the upload block and disables Generate, because it cannot use that CV.
        backend.upload("CV", "cv_es.txt", "Ana García\nDesarrolladora Android con experiencia en Kotlin y Java para el sector de la banca.")
        val spanish = open("1001")
        waitFor { spanish.text(R.id.coverLetterInfoParsingCVTitle) == "Reading your CV: cv_es.txt" }
        assertTrue(spanish.visible(R.id.coverLetterUploadCVBlock))
        assertFalse(spanish.visible(R.id.coverLetterInfoBlock))
        assertFalse(spanish.findViewById<Button>(R.id.coverLetterButton)!!.isEnabled)
    }
}
