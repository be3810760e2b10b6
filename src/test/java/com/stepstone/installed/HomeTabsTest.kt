/*
 * Starts home through the launcher as a returning user and walks its bottom navigation. Each tab
 * selection is followed by executePendingTransactions, so the fragment in the shared container can
 * be checked right away. Settings open from the toolbar menu into the same container, and
 * selecting a tab afterwards brings that tab's fragment back.
 */
package com.stepstone.installed

import android.app.Application
import androidx.appcompat.widget.Toolbar
import androidx.test.core.app.ApplicationProvider
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.stepstone.base.core.bottomnavigation.presentation.view.BottomNavigationActivity
import com.stepstone.base.core.common.data.SCSharedPreferencesRepository
import com.stepstone.base.screen.search.fragment.SCSearchFragment
import com.stepstone.feature.alerts.screen.list.fragment.AlertListFragment
import com.stepstone.feature.myjobs.presentation.view.SCMyJobsFragment
import com.stepstone.feature.settings.presentation.options.view.OptionsFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import res.R
import testing.startLauncher

/** The launcher leads to home, whose tabs switch between the providers' fragments, and to settings. */
@RunWith(RobolectricTestRunner::class)
class HomeTabsTest {

    private val app = ApplicationProvider.getApplicationContext<Application>()

    @Test
    fun launcherOpensHomeAndTheTabsSwitch() {
        // Marks the first start as done, so the launcher leads to home and not to first visit.
        app.getSharedPreferences(app.packageName + "_preferences", 0).edit()
            .putBoolean(SCSharedPreferencesRepository.KEY_FIRST_START, false).commit()
        val homeIntent = startLauncher()
        assertEquals(BottomNavigationActivity::class.java.name, homeIntent.component?.className)

        val home = Robolectric.buildActivity(BottomNavigationActivity::class.java, homeIntent).setup().get()
        fun shownTab() = home.supportFragmentManager.findFragmentById(R.id.bottom_navigation_container)
        val tabs = home.findViewById<BottomNavigationView>(R.id.bottom_navigation)!!
        // Home is expected to have exactly five tabs.
        assertEquals(5, tabs.menu.size())
        // With no tab selected yet, home shows the search fragment.
        assertTrue(shownTab() is SCSearchFragment)

        tabs.selectedItemId = R.id.bottom_navigation_tab_alerts
        // Fragment transactions are committed later; running them here makes findFragmentById
        // return the fragment just selected.
        home.supportFragmentManager.executePendingTransactions()
        assertTrue(shownTab() is AlertListFragment)
        tabs.selectedItemId = R.id.bottom_navigation_tab_my_jobs
        home.supportFragmentManager.executePendingTransactions()
        assertTrue(shownTab() is SCMyJobsFragment)

        // Settings open from the toolbar's menu in the tabs' container; the selected tab comes back on a tap.
        home.findViewById<Toolbar>(R.id.toolbar)!!.menu.performIdentifierAction(R.id.bottom_navigation_settings, 0)
        home.supportFragmentManager.executePendingTransactions()
        assertTrue(shownTab() is OptionsFragment)
        // My jobs is already the selected item, yet selecting it again must replace settings with
        // that tab's fragment.
        tabs.selectedItemId = R.id.bottom_navigation_tab_my_jobs
        home.supportFragmentManager.executePendingTransactions()
        assertTrue(shownTab() is SCMyJobsFragment)
    }
}
