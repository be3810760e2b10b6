/*
 * Covers three outcomes of pressing Apply with harmonized apply off, each test running on a fresh
 * NativeApplyScreen with default preferences. A signed-in user's application reaches the backend
 * with its letter, chosen document and screening answer, and the listing then reads Applied. A
 * send to a listing the backend can no longer find shows the generic error and the apply screen
 * stays open. A signed-out user is sent to the backend's sign-in page instead.
 */
package com.stepstone.feature.apply

import android.app.Activity
import android.view.View
import android.widget.TextView
import com.stepstone.cwjobs.R
import java.net.URL
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import testing.openListingFromSearch
import testing.signIn
import testing.upload
import testing.waitFor

/**
 * With harmonized apply off, Apply on a listing found through home's search opens the native
 * apply screen for a signed-in user, which sends the application to the backend stand-in.
 */
@RunWith(RobolectricTestRunner::class)
class NativeApplyTest {

    private val screen = NativeApplyScreen()

    @After
    fun stop() = screen.stop()

    @Test
    fun `the application goes out with the letter, the chosen document and the answer, and the listing shows it applied`() {
        // The CV has to be on the backend before the apply screen opens, because send waits until
        // the document's name is shown.
        screen.backend.upload("CV", "anna_cv.txt", "Anna Smith\nAndroid developer")
        val listing = openListingFromSearch("android")
        signIn(screen.backend, "anna@example.org")
        val apply = listing.openNativeApply()
        // The apply screen's title is the listing's title.
        assertEquals("Android Developer", apply.supportActionBar!!.title)

        apply.send("anna_cv.txt", "2 years or more", "I would like to join your team.")
        // A second press by touch follows the send; the backend list read below holds a single
        // application, so the extra press added nothing.
        apply.findViewById<View>(R.id.apply_send)!!.tap()
        waitFor { apply.isFinishing }
        // The chosen "2 years or more" is the question's second text and goes out as answerValue
        // 1, with the question id as answerId; the attachment is the uploaded CV and the backend
        // marks the application SENT.
        assertEquals(
            """[{"coverLetter":"I would like to join your team.","attachments":[{"id":"1","name":"anna_cv.txt"}],""" +
                """"screeningAnswers":[{"answerId":"q-1","answerValue":"1","answerLabel":"2 years or more"}],"id":"3","applicationStatus":"SENT"}]""",
            URL(screen.backend.url() + "api/listings/1001/applications").readText()
        )
        assertEquals(Activity.RESULT_OK, shadowOf(apply).resultCode)
        // Robolectric does not pass results between activities by itself, so the apply screen's
        // result is handed to the listing here.
        shadowOf(listing).receiveResult(apply.intent, shadowOf(apply).resultCode, null)
        waitFor { listing.findViewById<TextView>(R.id.sc_component_bottom_apply_now_button)!!.text == "Applied" }
    }

    @Test
    fun `an application for a listing the stand-in no longer knows shows the error and stays`() {
        val listing = openListingFromSearch("java")
        signIn(screen.backend, "anna@example.org")
        // The id is changed in the file after the listing has loaded, so the open listing still
        // shows 1002 while the backend no longer finds it when the application is sent.
        screen.listings.writeText(screen.listings.readText().replace("\"1002\"", "\"1002-closed\""))
        val apply = listing.openNativeApply()
        // The form is sent as it is, with no document or letter; the failed send must show the
        // generic try-again toast.
        apply.findViewById<View>(R.id.apply_send)!!.performClick()
        waitFor { ShadowToast.getTextOfLatestToast() == screen.app.getString(R.string.generic_alert_something_wrong_try_again) }
        // The apply screen must stay open after the error, so the user can retry.
        assertFalse(apply.isFinishing)
    }

    @Test
    fun `the sign-in page a signed-out user is sent to is on the web host setting`() {
        // No sign-in here, so Apply starts the web sign-in page on the backend's host, not the
        // native apply screen.
        val listing = openListingFromSearch("kotlin")
        listing.findViewById<View>(R.id.sc_component_bottom_apply_now_button)!!.performClick()
        assertEquals(screen.backend.url() + "login", shadowOf(listing).nextStartedActivityForResult.intent.dataString)
    }
}
