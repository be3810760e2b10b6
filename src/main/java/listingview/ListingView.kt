/*
 * Declares the calls a listing presenter makes on its details screen, beyond the action, screen
 * and location-click interfaces it extends. These calls load and show the listing and its web
 * content, salary, recruiter, recommendations and apply controls, report errors, refresh the menu
 * and move to another listing.
 */
package listingview

import bl.ListingScreen
import listeners.ActionListener
import listeners.LocationClickListener
import com.stepstone.base.common.activity.SCActivity
import model.JobListing
import model.RecommendedListing
import model.RecruiterContact
import model.SalaryDetails
import stream.AlertCreationMode
import stream.ListingStream
import ui.WebViewOptions

/**
 * A listing's details view (ListingFragment) as its presenter drives it.
 */
interface ListingView : ActionListener, ListingScreen, LocationClickListener {

    /**
     * The return type is nullable, so callers must handle a screen that has no hosting activity.
     */
    fun getSCActivity(): SCActivity?

    fun onListingLoaded(listing: JobListing)

    fun showListingWithHeader(listing: JobListing)

    fun showListingDetails(listing: JobListing)

    fun updateListing(listing: JobListing)

    fun loadWebContent(content: String, webViewOptions: WebViewOptions?)

    fun onSalaryDetailsChanged(salaryDetails: SalaryDetails)

    fun updateSalaryDetails(salaryDetails: SalaryDetails, shouldSalaryBeVisible: Boolean)

    fun showRecruiterContact(recruiterContact: RecruiterContact)

    fun showRecommendations(recommendations: List<RecommendedListing>)

    fun bindApplyNowComponent()

    fun showApplyNow(listing: JobListing)

    fun setApplyNowEnabled(shouldEnabled: Boolean)

    /** An apply screen's result code, with the listing as loaded again after it. */
    fun showApplyResult(resultCode: Int, listing: JobListing)

    fun showJobAlertSnackbar(createAlert: AlertCreationMode)

    fun showGenericError()

    fun refreshOptionsMenu()

    /**
     * Takes both of the target listing's ids, local and server, as ListingIdentifiers pairs them.
     */
    fun navigateToListing(listingLocalId: String, listingServerId: String)
}
