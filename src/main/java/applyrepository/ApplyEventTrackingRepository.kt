/*
 * Declares the apply flow's tracking events in one interface. Most start, step, result and click
 * events take no arguments; the listing events take a JobListing, and the details, file-type, data
 * and error events take strings.
 */
package applyrepository

import models.JobListing

/**
 * Events of the apply flow: its steps, its results and the listing it is for.
 */
interface ApplyEventTrackingRepository {

    fun trackApplyStarted()

    fun trackApplyStart()

    /**
     * All four details are nullable strings, so an implementation has to cope with any of them
     * being null, the already-applied flag included.
     */
    fun trackApplyDetails(isAlreadyAppliedFlag: String?, applicationReference: String?, applyType: String?, engagementMethod: String?)

    fun trackApplyCompleted()

    fun trackApplySubmitted()

    fun trackApplyNext()

    fun trackFileType(fileType: String)

    fun trackApplyCancelled()

    fun trackApplyFailure()

    /**
     * Takes a ready name-to-value map instead of typed arguments.
     */
    fun trackApplyData(trackData: Map<String, String>)

    fun trackListingWithSource(listingModel: JobListing, source: String?)

    fun trackAlreadyAppliedFailure()

    fun trackUnmarkAsApplied()

    fun trackListingAction(listing: JobListing)

    fun trackListingEvent(listing: JobListing)

    fun trackListingDetails(listing: JobListing)

    fun trackListingClick(listing: JobListing)

    fun trackListingOpen(listing: JobListing)

    fun trackListingShare(listing: JobListing)

    fun trackListingUpdate(listing: JobListing)

    fun trackExternalApplyClick()

    fun trackCvSectionClick()

    fun trackCoverLetterSectionClick()

    fun trackOtherDocumentsSectionClick()

    fun trackContactDetailsClick()

    fun trackProfileEditClick()

    fun trackAddCvClick()

    fun trackGenerateStarted()

    fun trackError(message: String)
}
