/*
 * Resolves an incoming job deep link into a DeepLinkAction and steers the view along one of
 * several paths. openUris first emits the link's cid when one exists, then runs the resolver,
 * whose subscriber dispatches on the action type. Listing and apply links are tracked and then
 * loaded asynchronously. Excluded and unsupported links are handed to an external opener before
 * the view closes, and country changes go straight to the view. A failed listing load, a failed
 * apply check, or an apply that cannot be done in one click all fall back to listing navigation.
 * Every view call goes through getView()?, so results that arrive after detach are dropped.
 */
package com.stepstone.feature.splash.presentation.presenter

import android.net.Uri

import com.stepstone.base.domain.interactor.FetchAndPersistListingUseCase
import com.stepstone.base.domain.interactor.SCOneClickApplyResponseResolverUseCase
import com.stepstone.base.domain.interactor.UserEventEmitDeepLinkCidUseCase
import com.stepstone.base.util.SCUriUtil
import com.stepstone.base.util.analytics.command.event.util.SCListingDeepLinkTrackingHandler
import com.stepstone.feature.splash.domain.interactor.SCJobDeepLinkActionResolverUseCase

import listing.ListingLinkNavigator
import listing.ListingScreenNavigator

import model.DeepLinkAction
import model.JobListing
import model.OneClickApplyResult

import mvp.BasePresenter

import splashtracking.SplashEventTrackingRepository

import subscriber.DefaultSubscriber

import toothpick.InjectConstructor

import repository.EventTrackingRepository
import tracking.NonFatalEventTrackingRepository

import util.exhaustive

@InjectConstructor
internal class SCSingleJobDeepLinkResolverPresenter(
        private val nonFatalEventTrackingRepository: NonFatalEventTrackingRepository,
        private val jobDeepLinkActionResolverUseCase: SCJobDeepLinkActionResolverUseCase,
        private val fetchAndPersistListingUseCase: FetchAndPersistListingUseCase,
        private val oneClickApplyResponseResolverUseCase: SCOneClickApplyResponseResolverUseCase,
        private val emitDeepLinkCidUseCase: UserEventEmitDeepLinkCidUseCase,
        private val eventTrackingRepository: EventTrackingRepository,
        private val splashEventTrackingRepository: SplashEventTrackingRepository,
        private val uriUtil: SCUriUtil
) : BasePresenter<ListingScreenNavigator>(), ListingLinkNavigator {

    private fun handleCountryChange(action: DeepLinkAction.CountryChange) {
        // An empty country code means no switch is needed, so the view navigates directly.
        // Otherwise the code is handed to openListingScreen.
        if (action.countryCode.isEmpty()) {
            getView()?.navigateToListing(action.entryPoint)
        } else {
            getView()?.openListingScreen(action.countryCode, action.entryPoint)
        }
    }

    private fun handleExcludedUrl(deepLinkUri: Uri) {
        // Excluded URLs are only logged, whereas unsupported ones are also reported as non-fatal
        // events.
        timber.log.Timber.i("Opened an excluded URL: %s", deepLinkUri)
        openUrlAndClose(deepLinkUri)
    }

    private fun handleListingUrl(action: DeepLinkAction.Listing, deepLinkUri: Uri) {
        trackDeepLink(deepLinkUri)
        // The subscriber keeps the action so that its entry point and tracking code reach the view
        // once the listing loads.
        fetchAndPersistListingUseCase.execute(
            ListingLoadSubscriber(action),
            action.listingId
        )
    }

    private fun handleApplyUrl(action: DeepLinkAction.Apply, deepLinkUri: Uri) {
        trackDeepLink(deepLinkUri)
        // The one-click apply check receives the whole deep-link URI as a string, not the parsed
        // ids.
        oneClickApplyResponseResolverUseCase.execute(
            ApplyCheckSubscriber(action),
            deepLinkUri.toString()
        )
    }

    private fun handleUnsupportedUrl(deepLinkUri: Uri) {
        val message = "Unsupported URL intercepted: $deepLinkUri"
        nonFatalEventTrackingRepository.trackNonFatal(message)
        openUrlAndClose(deepLinkUri)
    }

    private fun openUrlAndClose(uri: Uri) {
        // The view closes even when the URI cannot be opened; in that case the user just leaves
        // this screen.
        if (uriUtil.canOpen(uri)) {
            getView()?.openUrl(uri)
        }
        getView()?.close()
    }

    private fun trackDeepLink(url: Uri) {
        eventTrackingRepository.trackDeepLink(url)
    }

    /**
     * All four use cases are disposed before the base detach, stopping pending callbacks. This
     * also covers listing loads that ApplyCheckSubscriber started.
     */
    override fun detachView() {
        jobDeepLinkActionResolverUseCase.dispose()
        fetchAndPersistListingUseCase.dispose()
        oneClickApplyResponseResolverUseCase.dispose()
        emitDeepLinkCidUseCase.dispose()

        super.detachView()
    }


    override fun openUris(data: Uri, uriToRedirect: Uri?) {
        // When no cid can be extracted, nothing is emitted. The emit runs alongside resolution,
        // and its completion is ignored through NoOpAction.
        val deepLinkCid = SCListingDeepLinkTrackingHandler.extractCid(data)
        deepLinkCid?.also { cid ->
            emitDeepLinkCidUseCase.executeWithCompletion(UserEventEmitDeepLinkCidUseCase.Params(cid), NoOpAction)
        }
        // The original URI is stored in the subscriber because the Excluded and Unsupported
        // handlers need it, and their actions are not read for it.
        jobDeepLinkActionResolverUseCase.execute(
            ResolveResultSubscriber(data),
            SCJobDeepLinkActionResolverUseCase.Params(data, uriToRedirect)
        )
    }

    /**
     *  Completion callback that does nothing.
     */
    private object NoOpAction : () -> Unit {
        override fun invoke() {}
    }

    /**
     * Dispatches each resolved action type to its handler, passing along the deep-link URI
     * captured in openUris.
     */
    internal inner class ResolveResultSubscriber(
            private val deepLinkUri: Uri
    ) : DefaultSubscriber<DeepLinkAction>() {
        override fun onSuccess(result: DeepLinkAction) {
            when (result) {
                is DeepLinkAction.Apply -> handleApplyUrl(result, deepLinkUri)
                is DeepLinkAction.Listing -> handleListingUrl(result, deepLinkUri)
                is DeepLinkAction.Excluded -> handleExcludedUrl(deepLinkUri)
                is DeepLinkAction.Unsupported -> handleUnsupportedUrl(deepLinkUri)
                is DeepLinkAction.CountryChange -> handleCountryChange(result)
            }.exhaustive
        }
    }

    internal inner class ListingLoadSubscriber(
            private val action: DeepLinkAction.Listing
    ) : DefaultSubscriber<JobListing>() {
        override fun onSuccess(result: JobListing) {
            // The tracking code from the deep-link action travels to the listing screen together
            // with the loaded listing.
            getView()?.openListingScreenForSource(action.entryPoint, action.trackingCode, result)
        }

        override fun onError(error: Throwable) {
            // Any load failure sends the user to listing navigation using only the entry point.
            getView()?.navigateToListing(action.entryPoint)
        }
    }

    internal inner class ApplyCheckSubscriber(
            private val action: DeepLinkAction.Apply
    ) : DefaultSubscriber<OneClickApplyResult>() {
        override fun onSuccess(result: OneClickApplyResult) {
            // SUCCESS opens search with the apply identifiers. USE_APPLY_FORM and
            // APPLY_NOT_POSSIBLE both rebuild a Listing action from the apply's listingId,
            // entryPoint and trackingCode, reusing the listing load path. Each of those two
            // outcomes is tracked as a fallback.
            when (result) {
                OneClickApplyResult.SUCCESS -> getView()?.openSearchWithFilters(action.trackingCode, action.listingId, action.userId)
                OneClickApplyResult.USE_APPLY_FORM, OneClickApplyResult.APPLY_NOT_POSSIBLE -> {
                    fetchAndPersistListingUseCase.execute(
                        ListingLoadSubscriber(DeepLinkAction.Listing(action.listingId, action.entryPoint, action.trackingCode)),
                        action.listingId
                    )
                    splashEventTrackingRepository.trackOneClickApplyFallback()
                }
            }.exhaustive
        }

        override fun onError(error: Throwable) {
            // On error the listing is not fetched at all. The view navigates by entry point, and
            // this still counts as a one-click apply fallback.
            getView()?.navigateToListing(action.entryPoint)
            splashEventTrackingRepository.trackOneClickApplyFallback()
        }
    }
}
