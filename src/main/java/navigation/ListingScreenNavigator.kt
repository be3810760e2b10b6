package navigation

import com.stepstone.base.common.entrypoint.SCListingScreenEntryPoint
import com.stepstone.base.domain.model.SearchCriteria
import job.JobListing
import search.SearchParams
import search.tracking.SearchTrackingInfo

/**
 * Every listing opener requires the search tracking info together with the listing; only
 * openListingWithSearch also receives the search params.
 */
interface ListingScreenNavigator {

	fun openListingWithSearch(searchParams: SearchParams, jobListing: JobListing, searchTrackingInfo: SearchTrackingInfo)

	fun openListingFromEntryPoint(
			jobListing: JobListing,
			searchTrackingInfo: SearchTrackingInfo,
			entryPoint: SCListingScreenEntryPoint
	)

	fun openListingDetails(
			jobListing: JobListing,
			searchTrackingInfo: SearchTrackingInfo,
	)

	fun openCompanyProfile(searchCriteria: SearchCriteria)
}
