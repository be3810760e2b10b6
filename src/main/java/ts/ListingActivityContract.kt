/*
 * Model-view-presenter contract of the listing screen. The presenter is bound to a View through
 * attachView and let go through detachView, is set up by initialize with the entry point, the
 * listing id and an optional deep link, and then reacts to listings shown or hidden, cover-letter
 * requests, sharing and notification tracking. It calls back into the View to show listings, set
 * share texts, open dialogs, the login or the cover-letter generator, or close the screen.
 */
package ts

import com.stepstone.base.common.entrypoint.SCListingScreenEntryPoint
import com.stepstone.feature.coverletter.presentation.viewmodel.CoverLetterSharedViewModel
import android.net.Uri
import jobdata.CoverLetterJobData
import model.JobListing
import model.UserData
import notification.NotificationTransferObject
import search.tracking.SearchTrackingInfo
import we.CoverLetterSource

/**
 * The listing screen (ListingActivity) and its presenter (ListingActivityPresenter).
 */
interface ListingActivityContract {

    interface View {
        fun showListingFromPresenterLoaded(listingServerId: String)

        fun showDeepLinkedListing(listingId: String)

        fun setShareTexts(subject: String?, message: String)

        fun openCoverLetterGenerator(jobInfo: CoverLetterJobData, coverLetterTitle: String, entrySource: CoverLetterSharedViewModel.Source)

        fun onAlertValidated()

        fun showJobNotFoundDialog(country: String)

        fun openLoginForCoverLetter()

        fun close()
    }

    interface Presenter {
        val jobDetails: CoverLetterJobData?

        fun attachView(mvpView: View)

        fun detachView()

        /**
         * The deep link, source reference and extra data are nullable, so a listing can be opened
         * without a link or extra data.
         */
        fun initialize(
            entryPoint: SCListingScreenEntryPoint?,
            listingServerId: String,
            deepLinkUri: Uri?,
            sourceReference: String?,
            extraData: String?
        )

        fun handleCoverLetterSource(coverLetterSource: CoverLetterSource)

        fun showNativeCoverLetter(existingCoverLetterId: String?)

        fun onListingShown(listing: JobListing)

        fun onListingHidden(listing: JobListing)

        fun generateCoverLetter(listing: JobListing, title: String)

        fun shareListing(currentListing: JobListing, trackingInfo: SearchTrackingInfo?)

        fun trackNotification(notificationTransferObject: NotificationTransferObject)

        fun markListingAsSeen(listingId: String?)

        /**
         * Null when no user data is available.
         */
        fun getUserInfo(): UserData?
    }
}
