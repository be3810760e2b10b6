/*
 * Shows the screen that follows a finished job application. It reads the listing, document count,
 * application id and tracking info from the launch intent, hands the listing to the view model,
 * and hosts a recommender fragment fed with stored recommendations. Navigator.createIntent writes
 * the extras under the keys that the lazy providers read, and leaving the screen returns
 * RESULT_OK.
 */
package com.stepstone.feature.apply.presentation.success.view.complete

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.ActionBar
import androidx.lifecycle.ViewModelProvider
import app.resources2.LayoutResources
import app.resources2.StringResources
import app.resources2.ViewIds
import scope.ScopeUtils
import com.stepstone.base.common.activity.SCActivity
import com.stepstone.base.util.dependencies.provider.ViewModelFactory
import listing.JobListing
import listing.Recommendation
import search.tracking.SearchTrackingInfo

class ApplyCompleteActivity : SCActivity() {

    /**
     * Each extra is read from the intent on first access. The listing and document count throw
     * IllegalArgumentException when missing; the application id and tracking info fall back to
     * null.
     */
    private val listingModel by lazy(ExtraListingProvider(this, "listing", null))
    private val jobApplicationId by lazy(ExtraStringProvider(this, "jobApplication", null))
    private val numberOfDocuments by lazy(ExtraNumberOfDocumentsProvider(this, "numberOfDocuments", null))
    private val trackingInfo by lazy(ExtraTrackingInfoProvider(this, "trackingInfo", null))

    private val viewModel by lazy {
        ViewModelProvider(this, ScopeUtils.getInstance(ViewModelFactory::class.java)).get(ApplyCompleteSharedViewModel::class.java)
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(LayoutResources.activity_apply_complete)

        // Must run before requireListingModel is called below, and it runs again after each
        // recreation.
        viewModel.setListingModel(listingModel)

        // After recreation the system restores the fragment, so the recommender is built only on
        // the first creation.
        if (savedInstanceState == null) {
            safeReplaceFragment(
                ApplyNowSuccessRecommenderFragment.newInstance(
                    recommendations,
                    listingModel.id,
                    listingModel.title,
                    listingModel.location
                ),
                ViewIds.activity_apply_complete_container
            )

            // Tracking and profile sync run only on a fresh start, not after an orientation change
            if (!hasOrientationChanged()) {
                viewModel.syncUserProfile()
                viewModel.sendEventTracking(viewModel.requireListingModel())
                viewModel.trackPageView(viewModel.requireListingModel(), numberOfDocuments, jobApplicationId, trackingInfo)
            }
        }
    }

    override fun configureActionBar(actionBar: ActionBar) {
        super.configureActionBar(actionBar)

        actionBar.setDisplayShowTitleEnabled(true)
        actionBar.setDisplayShowHomeEnabled(true)
        actionBar.setHomeButtonEnabled(true)
        actionBar.setTitle(StringResources.apply_success_title)
    }

    /**
     * Skips the default back handling and ends the screen through close, so the caller gets
     * RESULT_OK.
     */
    override fun onBackPressed() {
        close()
    }

    private val recommendations: ArrayList<Recommendation>
        get() = viewModel.recommendations

    private fun close() {
        // The launch intent, with all its extras, goes back as the result data.
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    object Navigator {

        /**
         * These keys must match the ones the providers read; under another key, the listing or
         * document count lookup throws.
         */
        @JvmStatic
        fun createIntent(context: Context, listingModel: JobListing, numberOfDocuments: String, jobApplicationId: String?, searchAndListingTrackingInfo: SearchTrackingInfo?): Intent {
            return Intent(context, ApplyCompleteActivity::class.java)
                .putExtra("listing", listingModel)
                .putExtra("numberOfDocuments", numberOfDocuments)
                .putExtra("jobApplication", jobApplicationId)
                .putExtra("trackingInfo", searchAndListingTrackingInfo)
        }
    }
}
