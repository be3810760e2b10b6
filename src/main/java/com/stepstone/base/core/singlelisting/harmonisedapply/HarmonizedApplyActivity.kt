/*
 * Hosts the apply disclaimer screen for the job id taken from the intent extra "applyId" and turns
 * the view model's screen actions into navigation. onCreate hands the id to the view model before
 * it registers the observer and sets the Compose content. This order means the disclaimer's
 * confirm and dismiss callbacks act on a known id. A loaded listing opens the apply-complete
 * screen and then closes this one. An error shows a toast and closes, and a close action simply
 * finishes.
 */
package com.stepstone.base.core.singlelisting.harmonisedapply

import android.os.Bundle
import android.widget.Toast
import androidx.activity.compose.setContent
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import com.stepstone.base.util.dependencies.provider.ViewModelFactory
import com.stepstone.feature.apply.presentation.success.view.complete.ApplyCompleteActivity
import scope.ScopeUtils
import disclaimer.HarmonisedApplyDisclaimer
import extensions.requireStringExtra
import model.JobListing
import resources.R
import search.tracking.mystepstoneAppliedJobs

class HarmonizedApplyActivity : Hilt_HarmonizedApplyActivity() {

    private lateinit var jobId: String
    private val viewModel: HarmonisedApplyViewModel by lazy {
        ViewModelProvider(
            this,
            ScopeUtils.getInstance(ViewModelFactory::class.java)
        ).get(HarmonisedApplyViewModel::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        window.statusBarColor = ContextCompat.getColor(this, android.R.color.transparent)
        super.onCreate(savedInstanceState)
        jobId = intent.requireStringExtra("applyId")
        viewModel.setJobId(jobId)

        observeScreenActions()

        setContent {
            HarmonisedApplyDisclaimer().Content(
                jobId,
                { viewModel.onApplyConfirmed() },
                { viewModel.onApplyDismissed() }
            )
        }
    }

    private fun observeScreenActions() {
        viewModel.screenActions.observe(this, { action ->
            when (action) {
                is HarmonisedApplyViewModel.ScreenAction.ListingLoaded -> {
                    launchApplyComplete(action.jobId, action.jobListing)
                }
                HarmonisedApplyViewModel.ScreenAction.ErrorAction -> {
                    showErrorAndClose()
                }
                HarmonisedApplyViewModel.ScreenAction.CloseAction -> closeActivity()
            }
        })
    }

    /**
     * The job id and listing come from the action itself rather than from the activity field, and
     * the remaining arguments are passed through unchanged.
     */
    private fun launchApplyComplete(jobId: String, jobListing: JobListing) {
        startActivity(
            ApplyCompleteActivity.Navigator.createIntent(
                this,
                jobListing,
                "0",
                jobId,
                mystepstoneAppliedJobs()
            )
        )
        // Finishing right after starting the complete screen removes the disclaimer from the back
        // stack, so going back does not return to it.
        closeActivity()
    }

    private fun closeActivity() {
        finish()
        // Passing zero for both animation resources removes the transition, so the screen closes
        // without animation.
        overridePendingTransition(0, 0)
    }

    private fun showErrorAndClose() {
        Toast.makeText(
            this,
            R.string.generic_alert_something_wrong_try_again,
            Toast.LENGTH_LONG
        ).show()
        closeActivity()
    }
}
