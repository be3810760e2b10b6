/*
 * Holds the setup shared by the native apply tests, plus helpers that drive their screens.
 * Constructing a NativeApplyScreen writes a three-listing file into a new temporary directory,
 * starts a BackendServer over that directory, points the API host system property at it and writes
 * the default shared preferences, including any boolean pairs the caller passes. stop() must run
 * after each test to shut the server down and clear the property. The extension functions then
 * take a ListingActivity to a built ApplyActivity, fill and submit its form, send a touch tap, and
 * search a view tree for an exact text.
 */
package com.stepstone.feature.apply

import android.app.Application
import android.os.Looper
import android.os.SystemClock
import android.preference.PreferenceManager
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import backend.BackendServer
import com.stepstone.base.common.entrypoint.SCApplyTypeDetails
import com.stepstone.base.core.common.data.SCSharedPreferencesRepository
import com.stepstone.cwjobs.R
import com.stepstone.feature.apply.presentation.ApplyActivity
import com.stepstone.feature.listingscreen.presentation.listing.ListingActivity
import features.FeatureFlag
import java.io.File
import java.nio.file.Files
import org.junit.Assert.assertEquals
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import testing.waitFor

/**
 * What the native apply tests share: the backend stand-in (also the web host) with listings of their own,
 * the first asking a screening question, and harmonized apply off through its debug preference.
 */
class NativeApplyScreen(vararg preferences: Pair<String, Boolean>) {

    val app = ApplicationProvider.getApplicationContext<Application>()
    /**
     * The first listing has one required RADIO screening question, whose two texts are the choices
     * send can tick; the second has no question; the third is an external apply with its own URL.
     * The file stays writable, so a test can change it while the server is running.
     */
    val listings = File(Files.createTempDirectory("backend").toFile(), "listings.json").apply {
        writeText(
            """[{"id": "1001", "title": "Android Developer", "companyName": "Northwind Apps", "companyId": 501, "location": "London",
                 "content": "<p>Kotlin</p>", "applyType": "native", "screeningQuestions": [{"id": "q-1", "name": "Years of Kotlin", "position": 1,
                 "type": "RADIO", "settings": {"required": true}, "texts": [{"title": "Less than 2 years"}, {"title": "2 years or more"}]}]},
                {"id": "1002", "title": "Java Engineer", "companyName": "Harbour Systems", "companyId": 502, "location": "Leeds",
                 "content": "<p>Java</p>", "applyType": "native"},
                {"id": "1003", "title": "Kotlin Developer", "companyName": "Northwind Apps", "companyId": 501, "location": "York",
                 "content": "<p>Kotlin</p>", "applyType": "external", "applyURL": "https://jobs.example.org/apply/1003"}]"""
        )
    }
    /**
     * Created after the file is written, because the server is handed the file's parent directory.
     */
    val backend: BackendServer = BackendServer.start(0, listings.parentFile.toPath())

    init {
        // Set in the constructor, so it is in place before any activity is built; stop() removes
        // it again.
        System.setProperty("cwjobs.api.host", backend.url() + "api/")
        // Marks the first start as done, turns harmonized apply's debug flag off so Apply leads to
        // the native screen, and points the harmonize URL at the same server with any trailing
        // slash removed.
        val editor = PreferenceManager.getDefaultSharedPreferences(app).edit()
            .putBoolean(SCSharedPreferencesRepository.KEY_FIRST_START, false)
            .putBoolean(FeatureFlag.HARMONIZED_APPLY.debugKey, false)
            .putString("debugHarmonizeUrl", backend.url().removeSuffix("/"))
        // The caller's pairs go in after the defaults, so a pair with one of those keys replaces
        // the default value.
        preferences.forEach { (key, value) -> editor.putBoolean(key, value) }
        // commit writes synchronously, so every value is stored before the constructor returns.
        editor.commit()
    }

    fun stop() {
        backend.stop()
        System.clearProperty("cwjobs.api.host")
    }

}

/** Apply on the listing opens the native apply screen for its result, under the apply request code. */
fun ListingActivity.openNativeApply(): ApplyActivity {
    // Apply must start an activity for a result. The request code is checked before the intent is
    // used, so any other start, such as a sign-in page, fails here rather than in a later step.
    findViewById<View>(R.id.sc_component_bottom_apply_now_button)!!.performClick()
    val started = shadowOf(this).nextStartedActivityForResult
    assertEquals(SCApplyTypeDetails.APPLY_REQUEST_CODE, started.requestCode)
    // setup takes the activity through create, start and resume, and get returns it for the caller
    // to drive.
    return Robolectric.buildActivity(ApplyActivity::class.java, started.intent).setup().get()
}

/** Once the document and the question's choice show: ticks the one, chooses the other, writes the letter and sends. */
fun ApplyActivity.send(document: String, choice: String, coverLetter: String) {
    // The document list and the question load asynchronously, so this waits until views with
    // exactly these texts exist. Both are then cast to CompoundButton, so each text must sit on
    // the checkable view itself and not on a label beside it.
    waitFor { window.decorView.withText(document) != null && window.decorView.withText(choice) != null }
    (window.decorView.withText(document) as CompoundButton).isChecked = true
    (window.decorView.withText(choice) as CompoundButton).isChecked = true
    findViewById<EditText>(R.id.apply_cover_letter)!!.setText(coverLetter)
    // performClick goes straight to the click listener; tap below is the one to use when a
    // disabled button has to ignore the press.
    findViewById<View>(R.id.apply_send)!!.performClick()
}

/** A finger's tap, down and up, which a disabled view ignores. */
fun View.tap() {
    // Each event uses the current uptime as both down time and event time and lands at (1, 1)
    // inside the view; every event is recycled once dispatched.
    for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
        MotionEvent.obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(), action, 1f, 1f, 0).also(::dispatchTouchEvent).recycle()
    }
    // Running the main looper's queued work lets whatever the tap posted happen before the caller
    // checks the result.
    shadowOf(Looper.getMainLooper()).idle()
}

/**
 * Depth-first with children in order: returns this view when it is a TextView whose text equals
 * the string, else the first match among its children, else null. For example, a layout holding a
 * label "Hello" before a button "Hello" yields the label.
 */
fun View.withText(text: String): View? = takeIf { (it as? TextView)?.text?.toString() == text }
    ?: (this as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { group.getChildAt(it).withText(text) } }
