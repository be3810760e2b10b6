package navigation

import com.stepstone.base.common.entrypoint.SCListingScreenEntryPoint
import com.stepstone.base.domain.model.SearchCriteria
import job.JobListing
import search.SearchParams
import search.tracking.SearchTrackingInfo

/**
 * Every listing opener requires the search tracking info together with the listing; only
 * openListing also receives the search params.
 */
interface ListingScreenNavigator {

	fun openListing(searchParams: SearchParams, jobListing: JobListing, searchTrackingInfo: SearchTrackingInfo)

	fun showListingWithEntryPoint(
			jobListing: JobListing,
			searchTrackingInfo: SearchTrackingInfo,
			entryPoint: SCListingScreenEntryPoint
	)

	fun showListing(
			jobListing: JobListing,
			searchTrackingInfo: SearchTrackingInfo,
	)

	// A host that shows no company profiles (the search results) leaves it out.
	fun openCompanyProfile(searchCriteria: SearchCriteria) {}
}
