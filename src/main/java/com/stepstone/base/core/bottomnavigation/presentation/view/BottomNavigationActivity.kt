package com.stepstone.base.core.bottomnavigation.presentation.view

import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import androidx.appcompat.app.ActionBar
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.stepstone.base.common.fragment.SCFragment
import com.stepstone.base.util.message.Message
import fragmentprovider.AlertsFragmentProvider
import fragmentprovider.DiscoverFragmentProvider
import fragmentprovider.MyJobsFragmentProvider
import fragmentprovider.ProfileFragmentProvider
import fragmentprovider.SearchFragmentProvider
import fragmentprovider.SearchResultListFragmentProvider
import fragmentprovider.SettingsFragmentProvider
import intentfactory.HomeIntentFactory
import javax.inject.Inject
import res.R

/**
 * The home screen: one tab at a time in the container, the fragments made by the app's providers.
 */
class BottomNavigationActivity : Hilt_BottomNavigationActivity() {

    @Inject
    lateinit var searchFragmentProvider: SearchFragmentProvider

    @Inject
    lateinit var myJobsFragmentProvider: MyJobsFragmentProvider

    @Inject
    lateinit var discoverFragmentProvider: DiscoverFragmentProvider

    @Inject
    lateinit var profileFragmentProvider: ProfileFragmentProvider

    @Inject
    lateinit var alertsFragmentProvider: AlertsFragmentProvider

    @Inject
    lateinit var settingsFragmentProvider: SettingsFragmentProvider

    @Inject
    lateinit var searchResultListFragmentProvider: SearchResultListFragmentProvider

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_bottom_navigation)
        val bottomNavigation = findViewById<BottomNavigationView>(R.id.bottom_navigation)!!
        // Each tab's icon keeps its own colour.
        bottomNavigation.itemIconTintList = null
        bottomNavigation.setOnItemSelectedListener { item ->
            safeReplaceFragment(createTab(item.itemId), R.id.bottom_navigation_container)
            true
        }
        // The selected tab's fragment is restored with the activity; the first start opens search
        // (selecting it runs the listener above).
        if (savedInstanceState == null) {
            bottomNavigation.selectedItemId = R.id.bottom_navigation_tab_search
            // A job link that could not be opened leaves its message here (SCSingleJobDeepLinkResolverNavigator).
            intent.getIntExtra("errorMessage", 0).takeIf { it != 0 }?.let { showMessage(Message(it)) }
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.bottom_navigation_toolbar, menu)
        return true
    }

    // Settings take the tab's place in the container; tapping a tab, the selected one too, brings a tab back.
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId != R.id.bottom_navigation_settings) return super.onOptionsItemSelected(item)
        safeReplaceFragment(settingsFragmentProvider.createOptionsFragment(), R.id.bottom_navigation_container)
        return true
    }

    // Home is the top of the app: no up arrow.
    override fun configureActionBar(actionBar: ActionBar) {
        actionBar.setDisplayHomeAsUpEnabled(false)
    }

    /**
     * Each tab is told where the app was entered from.
     */
    private fun createTab(tabId: Int): SCFragment {
        val appEntrySource = intent.getStringExtra(HomeIntentFactory.EXTRA_APP_ENTRY_SOURCE)
        return when (tabId) {
            R.id.bottom_navigation_tab_my_jobs -> myJobsFragmentProvider.createFragment(appEntrySource)
            R.id.bottom_navigation_tab_discover -> discoverFragmentProvider.createFragment(appEntrySource)
            R.id.bottom_navigation_tab_profile -> profileFragmentProvider.createFragment(appEntrySource)
            R.id.bottom_navigation_tab_alerts -> alertsFragmentProvider.createFragment(appEntrySource)
            // Entered from outside with a search (a shortcut, a notification, a voice search), the
            // search tab shows its results, with the push that opened them.
            else -> if (appEntrySource != null) {
                searchResultListFragmentProvider.createFragment(appEntrySource).apply {
                    arguments?.putSerializable("notificationTransferObject", intent.getSerializableExtra("notificationTransferObject"))
                }
            } else {
                searchFragmentProvider.createFragment(appEntrySource)
            }
        }
    }
}
