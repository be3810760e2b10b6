/*
 * Presenter for the listing screen. It decides how the listing first appears, tracks and indexes
 * shown listings, builds the job data the cover-letter generator needs and loads the attachment
 * files picked for a listing. `initialize` must run before anything else, because it sets the
 * lateinit `listingServerId` and the routing fields. From there control goes to `routeByUri`, to
 * the application initializer followed by `PushDialogListener`, or straight to `showListing`. The
 * callbacks `AlertCheckCallback` and `SelectedAttachmentsCallback` report back to the view or to
 * `resultsLiveData`. `onCleared` disposes the long-running use cases.
 */
package com.stepstone.feature.listingscreen.presentation.listing.presenter

import android.net.Uri
import com.stepstone.base.common.entrypoint.SCListingScreenEntryPoint
import com.stepstone.base.common.initializer.SCApplicationInitializerProxy
import com.stepstone.base.domain.interactor.MarkListingAsSeenUseCase
import com.stepstone.base.domain.interactor.RefreshOAuthTokensIfExpiredUseCase
import com.stepstone.base.domain.interactor.SCCheckAlertValidityUseCase
import com.stepstone.base.domain.interactor.SCGetUserInfoSyncUseCase
import com.stepstone.base.domain.interactor.SCRefreshUserInfoUseCase
import com.stepstone.base.util.SCLocaleUtil
import com.stepstone.base.util.SCSessionUtil
import com.stepstone.feature.coverletter.presentation.viewmodel.CoverLetterSharedViewModel
import com.stepstone.feature.filemanager.domain.interactor.SCGetSelectedAttachmentFilesUseCase
import com.stepstone.feature.listingscreen.util.SCListingShareTextsProvider
import contract.ListingPresenter
import contract.ListingView
import coverletter.CoverLetterEntryPoint
import coverletter.CoverLetterEventTrackingRepository
import di.PresenterScope
import initializer.InitializerListener
import interactor.SkillsSynchronisationUseCase
import interactor.WorkPreferencesSynchronizeUseCase
import jobdata.CoverLetterJobData
import livedata.ResultsLiveData
import model.AttachmentFile
import model.JobListing
import model.ListingType
import model.UserData
import mvp.BasePresenter
import notification.NotificationTransferObject
import observer.BaseSingleObserver
import org.jsoup.Jsoup
import repository.AppIndexingRepository
import repository.EventTrackingRepository
import search.tracking.SearchTrackingInfo
import service.BackgroundNotificationService
import service.DeepLinkingUtil
import service.TokenRefreshEvent
import timber.log.Timber
import toothpick.InjectConstructor
import tracking.ListingScreenEventTrackingRepository
import util.toArrayList
import we.CoverLetterSource
import java.util.ArrayList

/**
 * Toothpick builds this through the annotated constructor and keeps one instance per
 * `PresenterScope`.
 */
@InjectConstructor
@PresenterScope
class ListingActivityPresenter constructor(
    private val backgroundNotificationService: BackgroundNotificationService,
    private val eventTrackingRepository: EventTrackingRepository,
    private val listingScreenEventTrackingRepository: ListingScreenEventTrackingRepository,
    private val coverLetterEventTrackingRepository: CoverLetterEventTrackingRepository,
    private val listingShareTextsProvider: SCListingShareTextsProvider,
    private val appIndexingRepository: AppIndexingRepository,
    private val checkAlertValidityUseCase: SCCheckAlertValidityUseCase,
    private val deepLinkingService: DeepLinkingUtil,
    private val localeUtil: SCLocaleUtil,
    private val applicationInitializerProxy: SCApplicationInitializerProxy,
    private val markListingAsSeenUseCase: MarkListingAsSeenUseCase,
    private val getUserInfoSyncUseCase: SCGetUserInfoSyncUseCase,
    private val getSelectedAttachmentFilesUseCase: SCGetSelectedAttachmentFilesUseCase,
    private val refreshOAuthTokensIfExpiredUseCase : RefreshOAuthTokensIfExpiredUseCase,
    private val refreshUserInfoUseCase: SCRefreshUserInfoUseCase,
    private val workPreferencesSynchronizeUseCase : WorkPreferencesSynchronizeUseCase,
    private val skillsSynchronisationUseCase : SkillsSynchronisationUseCase,
    private val sessionUtil: SCSessionUtil
) : BasePresenter<ListingView>(), ListingPresenter {

    private var entryPoint: SCListingScreenEntryPoint? = null
    private var initialLoad = true
    /**
     * Filled by `SelectedAttachmentsCallback` with the attachments of the listing shown last, and
     * emptied in `onCleared`.
     */
    private var resultsLiveData = ResultsLiveData<ArrayList<AttachmentFile>>()
    /**
     * Read by `showListing` and `AlertCheckCallback`, so both fail with
     * `UninitializedPropertyAccessException` if they run before `initialize`.
     */
    lateinit var listingServerId: String
    private var deepLinkUri: Uri? = null
    /**
     * Passed unchanged to the alert validity check for single push notifications.
     */
    private var sourceReference: String? = null
    private var extraData: String? = null

    /** The listing shown last, as the cover-letter generator is given it. */
    override var jobDetails: CoverLetterJobData? = null

    fun isLoggedIn(): Boolean = sessionUtil.isUserLoggedIn()
    /**
     * The checks run in a fixed order: deep link first, then the two notification entry points,
     * then the plain case. For example, `SingleSavedJobNotification` goes to
     * `handleNotificationAlert`, and after initialization it reaches `showListing` without an
     * alert check.
     */
    override fun initialize(
        entryPoint: SCListingScreenEntryPoint?,
        listingServerId: String,
        deepLinkUri: Uri?,
        sourceReference: String?,
        extraData: String?
    ) {
        this.entryPoint = entryPoint
        this.listingServerId = listingServerId
        this.deepLinkUri = deepLinkUri
        this.sourceReference = sourceReference
        this.extraData = extraData
        // The `== true` comparison makes a null entry point fall through.
        // `isPushNotificationEntry` is also false for null, so a null entry point ends in
        // `showListing`.
        if (entryPoint?.isDeepLink() == true) {
            routeByUri()
        } else if (isPushNotificationEntry()) {
            handleNotificationAlert()
        } else {
            showListing()
        }
    }

    // Deep links that cannot be handled here are passed on to the view instead of showing the listing.
    private fun routeByUri() {
        val uri = deepLinkUri
        // When the locale does not ask for redirects, every deep link shows the listing by server
        // id, whatever `canHandle` says. When it does ask and the uri is null,
        // `showListingFromUri` closes the view.
        if (localeUtil.shouldRedirectDeepLinks() && (uri == null || !deepLinkingService.canHandle(uri))) {
            showListingFromUri()
        } else {
            showListing()
        }
    }

    override fun trackNotification(notificationTransferObject: NotificationTransferObject) {
        eventTrackingRepository.trackNotificationTransfer(notificationTransferObject)
    }

    override fun onListingShown(listing: JobListing) {
        appIndexingRepository.startIndexing(listing.id, listing.title)
        // Nulls become empty strings, and the HTML description is reduced to its text. For
        // example, `"<p>Java <b>dev</b></p>"` becomes `"Java dev"`.
        jobDetails = CoverLetterJobData(listing.title ?: "", Jsoup.parse(listing.description ?: "").text(), listing.companyName ?: "", listing.id)
        // The result arrives in `SelectedAttachmentsCallback`, which replaces the contents of
        // `resultsLiveData`.
        getSelectedAttachmentFilesUseCase.execute(SelectedAttachmentsCallback(), listing.id)
    }

    override fun onListingHidden(listing: JobListing) {
        // Counterpart of `startIndexing` in `onListingShown`, called with the same id and title.
        appIndexingRepository.stopIndexing(listing.id, listing.title)
    }

    override fun generateCoverLetter(listing: JobListing, title: String) {
        // Tracking runs before the login check, so attempts by logged-out users are recorded too.
        coverLetterEventTrackingRepository.trackCoverLetterOpened(CoverLetterEntryPoint.LISTING_TOP_BAR)
        if (this.isLoggedIn()) {
            // The token refresh starts and is not awaited, so the generator opens while the
            // refresh may still be running.
            this.observeTokenRefresh()
            view?.openCoverLetterGenerator(
                CoverLetterJobData(
                    listing.title ?: "",
                    Jsoup.parse(listing.description ?: "").text(),
                    listing.companyName ?: "",
                    listing.id
                ), title,
                if (listing.type == ListingType.NATIVE) CoverLetterSharedViewModel.Source.NATIVE_LISTING else CoverLetterSharedViewModel.Source.OTHER_LISTING
            )
        } else {
            this.openLogin()
        }
    }

    /** A listing opened for a cover letter needs the user signed in first. */
    override fun handleCoverLetterSource(coverLetterSource: CoverLetterSource) {
        // For a logged-in user this does nothing.
        if (!isLoggedIn()) openLogin()
    }

    /** A cover letter already written for the listing opens in the generator. */
    override fun showNativeCoverLetter(existingCoverLetterId: String?) {
        if (existingCoverLetterId != null) {
            // If no listing has been shown yet, `jobDetails` is null and nothing opens. The job
            // title doubles as the generator's title.
            jobDetails?.let { view?.openCoverLetterGenerator(it, it.title, CoverLetterSharedViewModel.Source.NATIVE_LISTING) }
        }
    }

    override fun onCleared() {
        // The base class is cleared first, then the local data and each use case that was started
        // from this presenter.
        super.onCleared()
        resultsLiveData.clear()
        checkAlertValidityUseCase.dispose()
        getSelectedAttachmentFilesUseCase.dispose()
        refreshOAuthTokensIfExpiredUseCase.dispose()
        refreshUserInfoUseCase.dispose()
    }

    override fun attachView(mvpView: ListingView) {
        super.attachView(mvpView)
        // Every time a view attaches, all notifications held by the background service are
        // cancelled.
        backgroundNotificationService.cancelAllNotifications()
    }

    private fun checkAlertValidity() {
        // The Boolean result goes to `AlertCheckCallback`, which either shows the listing or
        // closes the screen.
        checkAlertValidityUseCase.execute(AlertCheckCallback(), sourceReference)
    }

    private fun handleNotificationAlert() {
        // The listing is routed only after the application initializer reports back through
        // `PushDialogListener`.
        applicationInitializerProxy.initialize(PushDialogListener())
    }

    inner class PushDialogListener : InitializerListener {
        override fun onInitialized() {
            // Only single push notifications have an alert to validate. Saved-job notifications go
            // straight to the listing.
            if (entryPoint == SCListingScreenEntryPoint.SinglePushNotification) {
                checkAlertValidity()
            } else {
                showListing()
            }
        }

        override fun onInitializationFailed() {
        }
    }

    fun openLogin() {
        view?.openLoginForCoverLetter()
    }

    private fun isPushNotificationEntry(): Boolean {
        return SCListingScreenEntryPoint.SinglePushNotification == entryPoint || SCListingScreenEntryPoint.SingleSavedJobNotification == entryPoint
    }

    // Once the tokens are refreshed, user data is synchronised again.
    private fun observeTokenRefresh() {
        // The string is the tag passed as params. Only a `Success` event starts the re-sync, and
        // all other events are ignored.
        refreshOAuthTokensIfExpiredUseCase.execute("CLG - token refresh", {
            if (it is TokenRefreshEvent.Success) {
                refreshUserInfoUseCase.execute(params = "CLG - token refresh")
                skillsSynchronisationUseCase.execute()
                workPreferencesSynchronizeUseCase.execute()
            }
        })
    }

    private fun showListing() {
        // The view loads the listing by `listingServerId`, and the first load is marked as done.
        view?.showListingFromPresenterLoaded(listingServerId)
        initialLoad = false
    }

    private fun showListingFromUri() {
        // With a uri, the listing id is taken from it even when `canHandle` returned false. With a
        // null uri, the view closes.
        deepLinkUri?.let { uri ->
            val listingId = deepLinkingService.getListingId(uri)
            view?.showDeepLinkedListing(listingId)
        } ?: view?.close()
    }

    override fun shareListing(currentListing: JobListing, trackingInfo: SearchTrackingInfo?) {
        // The share texts are set on the view first, then a listing-viewed event is recorded with
        // the listing's fields and the optional search tracking info.
        val listingTitle = listingShareTextsProvider.getListingTitle(currentListing)
        val companyName = listingShareTextsProvider.getCompanyName(currentListing)
        view?.setShareTexts(listingTitle, companyName)
        listingScreenEventTrackingRepository.trackListingViewed(
            currentListing.id,
            currentListing.companyId,
            currentListing.category,
            trackingInfo,
            currentListing.location,
            currentListing.source
        )
    }

    override fun getUserInfo(): UserData? {
        // The call is synchronous and may return null, which is passed straight to the caller.
        return getUserInfoSyncUseCase.execute()
    }

    override fun markListingAsSeen(listingId: String?) {
        // A null id is ignored and no use case runs.
        listingId?.let {
            markListingAsSeenUseCase.execute(params = MarkListingAsSeenUseCase.Params(it))
        }
    }

    inner class AlertCheckCallback : BaseSingleObserver<Boolean>() {
        override fun onSuccess(result: Boolean) {
            // On true, the view learns the alert is valid and then loads the listing by server id.
            // On false, the screen closes without showing it.
            if (result) {
                view?.onAlertValidated()
                view?.showListingFromPresenterLoaded(listingServerId)
            } else {
                view?.close()
                Timber.d("Something went wrong!  The user clicked a push notification for which no alert existed in the database.")
            }
        }

        override fun onError(throwable: Throwable) {
            // A failed check also closes the screen, and the throwable is logged.
            view?.close()
            Timber.e(throwable)
        }
    }

    private inner class SelectedAttachmentsCallback :
        BaseSingleObserver<List<AttachmentFile>>() {
        override fun onSuccess(result: List<AttachmentFile>) {
            // The base handling runs first, then the list is converted to an `ArrayList` for
            // `resultsLiveData`.
            super.onSuccess(result)
            resultsLiveData.update(result.toArrayList())
        }
    }
}
