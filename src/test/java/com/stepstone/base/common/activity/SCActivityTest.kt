package com.stepstone.base.common.activity

import android.net.ConnectivityManager
import android.widget.TextView
import androidx.lifecycle.Lifecycle
import com.google.android.material.R as MaterialR
import com.stepstone.base.core.bottomnavigation.presentation.view.BottomNavigationActivity
import com.stepstone.base.screen.search.fragment.SCSearchFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import repository.PreferencesRepository
import res.R
import toothpick.Toothpick

/** An SCActivity gets its services from its own scope and the application scope. */
@RunWith(RobolectricTestRunner::class)
class SCActivityTest {

    @Test
    fun activityScopeHoldsTheActivityAndItsFragmentsAreInjected() {
        val activity = Robolectric.buildActivity(BottomNavigationActivity::class.java).setup().get()
        val scope = Toothpick.openScopes(activity.application, activity)

        assertSame(activity, scope.getInstance(SCActivity::class.java))
        assertSame(Toothpick.openScope(activity.application).getInstance(PreferencesRepository::class.java), activity.preferencesRepository)
        assertNotNull(activity.rootView)

        val fragment = SCSearchFragment.newInstance("test")
        activity.safeReplaceFragment(fragment, R.id.bottom_navigation_container, false, Lifecycle.State.RESUMED)
        ShadowLooper.idleMainLooper()
        assertSame(fragment, activity.fragmentUtil.findFragment(R.id.bottom_navigation_container))
        assertSame(activity, fragment.fragmentUtil.findFragment(fragment, SCActivity::class.java))
    }

    @Test
    fun resumingOfflineShowsTheNoInternetMessage() {
        val connectivityManager = androidx.test.core.app.ApplicationProvider.getApplicationContext<android.app.Application>()
            .getSystemService(ConnectivityManager::class.java)
        shadowOf(connectivityManager).setActiveNetworkInfo(null)

        val activity = Robolectric.buildActivity(BottomNavigationActivity::class.java).setup().get()
        ShadowLooper.idleMainLooper()

        val text = activity.findViewById<TextView>(MaterialR.id.snackbar_text)
        assertEquals(activity.getString(R.string.error_no_internet), text?.text.toString())
    }
}
