/*
 * Holds the state and decisions for the bottom apply-now component of a single listing: the kind
 * of apply flow, the button text and enabled state, the apply status and where a click leads.
 * initialize must run before anything else, because it builds the apply data and the apply type
 * details that every other method reads through lateinit fields. Web-based applies end by posting
 * a URL and headers to resultLiveData, either at once or after a token refresh whose
 * AuthEventListener posts the authenticated URL. Clicks go through BottomApplyNowNavigator by way
 * of the view, and onCleared cancels both running use cases.
 */
package com.stepstone.base.core.singlelisting.presentation.view.widget.applynow.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import analytics.SingleListingEventTrackingRepository

import com.stepstone.base.common.entrypoint.SCApplyData
import com.stepstone.base.common.entrypoint.SCApplyTypeDetails
import com.stepstone.base.common.entrypoint.SCAtsiApplyTypeDetails
import com.stepstone.base.common.entrypoint.SCNativeApplyTypeDetails
import com.stepstone.base.common.entrypoint.SCScreenEntryPoint
import com.stepstone.base.common.entrypoint.SCUnsupportedApplyTypeDetails
import com.stepstone.base.common.entrypoint.SCWebApplyTypeDetails
import com.stepstone.base.core.common.data.SCResourcesRepository
import com.stepstone.base.core.singlelisting.presentation.view.widget.applynow.BottomApplyNowComponent
import com.stepstone.base.core.singlelisting.presentation.view.widget.applynow.navigator.BottomApplyNowNavigator
import com.stepstone.base.domain.interactor.SCFetchAndStoreListingRecommendationsUseCase
import com.stepstone.base.domain.interactor.SCRefreshOAuthTokensUseCase
import com.stepstone.base.domain.provider.SCTrustedDomainsProvider
import com.stepstone.base.screen.listing.component.applynow.config.ApplyButtonConfig
import com.stepstone.base.util.AuthHeaderProvider
import com.stepstone.base.util.SCSessionUtil
import com.stepstone.base.util.SCUriUtil

import resources.Integers
import resources.Strings

import http.addHeader

import model.ApplyStatusModel
import model.ApplyType
import model.JobListing
import model.RecommendationsRequest

import repository.ConfigRepository
import repository.DeviceConfigurationRepository
import repository.EventTrackingRepository

import features.FeatureFlag

import core.AuthEvent
import features.FeatureResolver

import search.tracking.SearchTrackingInfo

import toothpick.InjectConstructor

import events.EventListener

import container.ListingContainer

import ui.ApplyStatus

@InjectConstructor
internal class ApplyNowComponentViewModel(
    private val eventTrackingRepository: EventTrackingRepository,
    private val singleListingEventTrackingRepository: SingleListingEventTrackingRepository,
    private val listingRecommendationsUseCase: SCFetchAndStoreListingRecommendationsUseCase,
    private val refreshTokensUseCase: SCRefreshOAuthTokensUseCase,
    private val sessionUtil: SCSessionUtil,
    private val applyButtonConfig: ApplyButtonConfig,
    private val resourcesRepository: SCResourcesRepository,
    private val authHeaderProvider: AuthHeaderProvider,
    private val bottomApplyNowNavigator: BottomApplyNowNavigator,
    private val uriUtil: SCUriUtil,
    private val trustedDomainsProvider: SCTrustedDomainsProvider,
    private val deviceConfigurationRepository: DeviceConfigurationRepository,
    private val featureResolver: FeatureResolver,
    private val configRepository: ConfigRepository,
) : ViewModel() {

    /**
     * The apply types treated as standard: they get the default button text and may show an apply
     * result. Any other non-null type falls back to the email text.
     */
    private val applyTypes = listOf(ApplyType.INTERNAL, ApplyType.EXTERNAL, ApplyType.NATIVE, ApplyType.ATSI_PARTIAL, ApplyType.ATSI)

    /**
     * Carries the URL to open and the headers to send with it. The map is empty for untrusted
     * hosts and filled with auth and ApiKey headers after a refresh.
     */
    val resultLiveData = MutableLiveData<Pair<String, Map<String, String>>>()
    /**
     * Set only in initialize. Reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var applyTypeDetails: SCApplyTypeDetails
    private lateinit var applyData: SCApplyData
    lateinit var listingContainer: ListingContainer

    /**
     * Internal is matched before the general web case, so it always refreshes tokens and skips the
     * trusted-host check in handleWebApply. Native, ATSI and unsupported types post nothing here.
     */
    fun handleApplyType() {
        when (val applyTypeDetails = applyTypeDetails) {
            is SCWebApplyTypeDetails.Internal -> refreshAuthTokens()
            is SCWebApplyTypeDetails -> {
                handleWebApply(applyTypeDetails)
            }

            is SCNativeApplyTypeDetails,
            is SCAtsiApplyTypeDetails,
            -> Unit

            is SCUnsupportedApplyTypeDetails -> Unit
        }
    }

    /**
     * The config builds the base status. showResult is then recomputed here, so a known result is
     * shown only for unfinished listings of a standard apply type.
     */
    fun getApplyStatus(): ApplyStatus {
        val applyButtonText = getApplyButtonText(applyTypeDetails.listing.applyType)
        return applyButtonConfig
            .buildApplyStatus(
                jobOfferTitle = applyTypeDetails.listing.title,
                applyType = applyTypeDetails.listing.applyType,
                source = applyTypeDetails.source,
                text = applyButtonText,
                iconRes = applyButtonConfig.getIconRes(applyTypeDetails.listing.applyType)
            )
            .let {
                it.copy(showResult = shouldShowApplyResult(it.isResultKnown()))
            }
    }

    /**
     * Mutates the shared listing first, so the rebuilt status and later calls see the new state.
     */
    fun updateApplyStatus(applyStatus: ApplyStatusModel): ApplyStatus {
        applyTypeDetails.listing.updateStatus(applyStatus)
        return getApplyStatus()
    }

    override fun onCleared() {
        super.onCleared()
        // Stops pending recommendation fetches and token refreshes so their callbacks no longer
        // reach this cleared ViewModel.
        listingRecommendationsUseCase.cancel()
        refreshTokensUseCase.cancel()
    }

    /**
     * Logged-in users go straight to apply. Logged-out users are sent to login, unless the details
     * are native and the login-wall flag is on; in that case apply opens with the bottom sheet
     * kept, because false is passed instead of the caller's value.
     */
    fun onApplyClicked(
        shouldShowPromotionSearch: Boolean,
        view: BottomApplyNowComponent,
        hideBottomApplyNowBottomSheet: Boolean
    ) {
        if (sessionUtil.isUserLoggedIn()) {
            openApplyFlow(shouldShowPromotionSearch, view, hideBottomApplyNowBottomSheet)
        } else {
            if (applyTypeDetails is SCNativeApplyTypeDetails &&
                featureResolver.isEnabled(FeatureFlag.SHOULD_MOVE_LOGIN_WALL_FOR_NATIVE_APPLY)
            ) {
                openApplyFlow(shouldShowPromotionSearch, view, false)
            } else {
                view.navigateToLogin(bottomApplyNowNavigator, applyTypeDetails)
            }
        }
    }

    fun initialize(
        listing: JobListing,
        searchTrackingInfo: SearchTrackingInfo?,
        screenEntryPoint: SCScreenEntryPoint?,
        listingContainer: ListingContainer,
    ) {
        // The apply details are derived from the listing's apply type here, so a listing whose
        // type changes later keeps its original details.
        applyData = SCApplyData(listing, searchTrackingInfo, screenEntryPoint)
        applyTypeDetails = createApplyTypeDetails(applyData)
        this.listingContainer = listingContainer
    }

    /**
     * All three must hold: with the type enabled by config, the caller passing true and a low-end
     * device, enabled is false before resolveEnabled has the final say.
     */
    fun isApplyButtonEnabled(applyButtonEnabled: Boolean): Boolean {
        val isApplyEnabled = applyButtonConfig.isApplyEnabled(applyTypeDetails.listing.applyType)
        val isLowEnd = deviceConfigurationRepository.isLowEnd()
        val enabled = isApplyEnabled &&
            applyButtonEnabled &&
            !isLowEnd

        return applyButtonConfig.resolveEnabled(enabled)
    }

    /**
     * Records the apply start only if the listing is not yet marked started, then records the
     * result code in either case.
     */
    fun onApplyResultReceived(resultCode: Int) {
        if (isApplicationStarted().not()) {
            trackApplyStarted()
        }
        singleListingEventTrackingRepository.trackApplyResult(resultCode)
    }

    private fun handleWebApply(applyTypeDetails: SCWebApplyTypeDetails) {
        // The URL is taken without the override flag here. The authenticated path in
        // AuthEventListener reads it again with the OVERRIDE_APPLY_URL flag.
        val url = applyTypeDetails.getUrl(false)
        // Trusted hosts get the auth headers, which are attached after a token refresh
        val shouldEnrichWithTokens = uriUtil.getHost(url) in trustedDomainsProvider.getTrustedDomains()

        when {
            shouldEnrichWithTokens -> refreshAuthTokens()
            else -> resultLiveData.value = url to emptyMap()
        }
    }

    private fun fetchRecommendations() {
        // The result count comes from an integer resource. Ad placement fields are left null.
        val maxResults = resourcesRepository.getInteger(Integers.sc_recommendations_job_offers_to_fetch)
        listingRecommendationsUseCase.execute(
            params = RecommendationsRequest(
                listingId = applyTypeDetails.listing.id,
                maxResults = maxResults,
                displayAd = null,
                displayAdAfter = null,
            ),
        )
    }

    private fun isApplicationStarted(): Boolean {
        return applyData.listing.isStarted()
    }

    private fun openApplyFlow(
        shouldShowPromotionSearch: Boolean,
        view: BottomApplyNowComponent,
        hideBottomApplyNowBottomSheet: Boolean
    ) {
        // Recommendations are fetched only when promotion search will be shown, before navigation
        // starts.
        if (shouldShowPromotionSearch) {
            fetchRecommendations()
        }
        view.navigateToApply(
            bottomApplyNowNavigator,
            applyTypeDetails,
            hideBottomApplyNowBottomSheet
        )
    }

    /**
     * For example, ATSI gives the default text, a null type gives an empty string, and any type
     * outside applyTypes gives the email string.
     */
    private fun getApplyButtonText(applyType: ApplyType?): String {
        return when (applyType) {
            in applyTypes -> {
                applyButtonConfig.getDefaultApplyText()
            }

            null -> ""

            else -> {
                resourcesRepository.getString(Strings.listing_apply_via_email)
            }
        }
    }

    private fun refreshAuthTokens() {
        refreshTokensUseCase.execute(AuthEventListener(), "Apply - token refresh")
    }

    /**
     * ATSI maps to native details while ATSI_PARTIAL maps to ATSI details. Any non-null type not
     * listed is handled as an external web apply, and a null type is unsupported.
     */
    private fun createApplyTypeDetails(applyData: SCApplyData): SCApplyTypeDetails = when (applyData.listing.applyType) {
        ApplyType.EXTERNAL -> SCWebApplyTypeDetails.External(applyData)
        ApplyType.INTERNAL -> SCWebApplyTypeDetails.Internal(applyData)
        ApplyType.NATIVE -> SCNativeApplyTypeDetails(applyData)
        ApplyType.ATSI_PARTIAL -> SCAtsiApplyTypeDetails(applyData)
        ApplyType.ATSI -> SCNativeApplyTypeDetails(applyData)
        null -> SCUnsupportedApplyTypeDetails(applyData)
        else -> SCWebApplyTypeDetails.External(applyData)
    }

    /**
     * For example, a known result on a finished listing, or on a type outside applyTypes, gives
     * false.
     */
    private fun shouldShowApplyResult(isApplicationResultKnown: Boolean): Boolean {
        val listing = applyTypeDetails.listing

        return isApplicationResultKnown &&
            listing.isFinished().not() &&
            listing.applyType in applyTypes
    }

    private fun trackApplyStarted() {
        applyTypeDetails.track(eventTrackingRepository)
    }

    /**
     * Reacts only to Authenticated. The cast to SCWebApplyTypeDetails holds because
     * refreshAuthTokens is called only for the Internal and trusted web cases.
     */
    inner class AuthEventListener : EventListener<AuthEvent>() {

        override fun onAuthEvent(authEvent: AuthEvent) {
            when (authEvent) {
                is AuthEvent.Authenticated -> {
                    (applyTypeDetails as SCWebApplyTypeDetails).run {
                        val url = getUrl(featureResolver.isEnabled(FeatureFlag.OVERRIDE_APPLY_URL))
                        val headers = mutableMapOf<String, String>()
                        // Auth headers are copied first, and then the ApiKey header from config is
                        // added to the same map.
                        authHeaderProvider.getHeaders().forEach { (name, value) -> headers.addHeader(name, value) }
                        headers.addHeader("ApiKey", configRepository.getApiKey())
                        // Posting from the callback sets the value directly, so delivery to
                        // observers depends on the thread the use case calls back on.
                        resultLiveData.value = url to headers
                    }
                }

                else -> Unit
            }
        }
    }
}
