package com.stepstone.feature.resultlist.presentation

import android.os.Bundle
import android.view.View
import androidx.compose.ui.platform.ComposeView
import androidx.core.os.bundleOf
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.stepstone.feature.alerts.screen.list.fragment.AlertListFragment
import javax.inject.Inject
import model.JobListing
import navigation.ListingScreenNavigator
import res.R
import resultlist.ui.ResultListView
import search.tracking.SCSearchAndListingTrackingInfo
import ve.LoginScreenIntentFactory

/**
 * The web (harmonized) list of job search results, injected through InstalledComponents. A job
 * chosen on the page opens through the screen that hosts the list, as the native list's do.
 */
class HarmonizedResultListFragment : Hilt_HarmonizedResultListFragment() {

    @Inject
    lateinit var loginScreenIntentFactory: LoginScreenIntentFactory

    override fun getLayoutResId(): Int = R.layout.fragment_harmonized_result_list

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<ComposeView>(R.id.harmonized_result_list)!!.setContent {
            ResultListView(
                openJobDetails = { jobId ->
                    fragmentUtil.findFragment(this, ListingScreenNavigator::class.java)
                        ?.showListing(JobListing(jobId), SCSearchAndListingTrackingInfo(LISTING_SOURCE))
                },
                // Home's alerts tab, its form filled in for jobs like the banner's job.
                openJobAlertCreation = { jobId ->
                    val home = requireActivity()
                    home.supportFragmentManager.setFragmentResult(AlertListFragment.JOB_FOR_ALERT, bundleOf(AlertListFragment.JOB_FOR_ALERT to jobId))
                    home.findViewById<BottomNavigationView>(R.id.bottom_navigation)!!.selectedItemId = R.id.bottom_navigation_tab_alerts
                },
                openLoginWall = { startActivity(loginScreenIntentFactory.createIntent()) },
            )
        }
    }

    companion object {
        private const val LISTING_SOURCE = "resultlist"
    }
}
