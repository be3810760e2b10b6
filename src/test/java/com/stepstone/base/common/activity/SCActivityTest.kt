/*
 * With no active network, setting up the bottom navigation activity and idling the main looper
 * must leave a snackbar whose text is the no-internet string.
 */
package com.stepstone.base.common.activity

import android.net.ConnectivityManager
import android.widget.TextView
import com.google.android.material.R as MaterialR
import com.stepstone.base.core.bottomnavigation.presentation.view.BottomNavigationActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import res.R

/** An SCActivity resumed offline tells the user so. */
@RunWith(RobolectricTestRunner::class)
class SCActivityTest {

    @Test
    fun resumingOfflineShowsTheNoInternetMessage() {
        val connectivityManager = androidx.test.core.app.ApplicationProvider.getApplicationContext<android.app.Application>()
            .getSystemService(ConnectivityManager::class.java)
        // Removes the active network before the activity starts, so the first connectivity check
        // sees none.
        shadowOf(connectivityManager).setActiveNetworkInfo(null)

        val activity = Robolectric.buildActivity(BottomNavigationActivity::class.java).setup().get()
        // Runs whatever the start posted to the main looper, so a snackbar shown from it is in the
        // view tree.
        ShadowLooper.idleMainLooper()

        val text = activity.findViewById<TextView>(MaterialR.id.snackbar_text)
        // A missing snackbar turns into the text "null" and fails the comparison rather than
        // throwing.
        assertEquals(activity.getString(R.string.error_no_internet), text?.text.toString())
    }
}
