package com.stepstone.feature.splash.domain.interactor

import android.net.Uri
import com.stepstone.base.common.entrypoint.SCListingScreenEntryPoint
import com.stepstone.base.domain.provider.SCTrustedDomainsProvider
import com.stepstone.base.util.SCLocaleUtil
import com.stepstone.base.util.analytics.command.event.util.SCListingDeepLinkTrackingHandler
import com.stepstone.base.util.rx.SCRxFactory
import executor.PostExecutionThread
import executor.ThreadExecutor
import io.reactivex.Observable
import model.DeepLinkAction
import repository.PreferencesRepository
import service.DeepLinkingUtil
import toothpick.InjectConstructor
import usecase.ObservableUseCase

/**
 * What a link opened in the app leads to (its redirect target, when it has one): a job link of the
 * brand's site to its listing (to a one-click apply when it names the user), or to a country change
 * first when the user's country is not the site's; any other page of the brand's site is excluded,
 * any other link unsupported.
 */
@InjectConstructor
class SCJobDeepLinkActionResolverUseCase(
    threadExecutor: ThreadExecutor,
    postExecutionThread: PostExecutionThread,
    rxFactory: SCRxFactory,
    private val deepLinkingUtil: DeepLinkingUtil,
    private val trustedDomainsProvider: SCTrustedDomainsProvider,
    private val localeUtil: SCLocaleUtil,
    private val preferencesRepository: PreferencesRepository
) : ObservableUseCase<DeepLinkAction, SCJobDeepLinkActionResolverUseCase.Params>(threadExecutor, postExecutionThread, rxFactory) {

    override fun buildUseCaseObservable(params: Params?): Observable<DeepLinkAction> = Observable.fromCallable {
        val uri = checkNotNull(params).let { it.uriToRedirect ?: it.data }
        when {
            deepLinkingUtil.canHandle(uri) -> resolveJobLink(uri)
            uri.host in trustedDomainsProvider.getTrustedDomains() -> DeepLinkAction.Excluded
            else -> DeepLinkAction.Unsupported
        }
    }

    private fun resolveJobLink(uri: Uri): DeepLinkAction {
        val entryPoint = SCListingScreenEntryPoint.DeepLink
        val siteCountryCode = getSiteCountryCode()
        return if (siteCountryCode != preferencesRepository.getCountryCode()) {
            DeepLinkAction.CountryChange(siteCountryCode, entryPoint)
        } else {
            val listingId = deepLinkingUtil.getListingId(uri)
            val trackingCode = SCListingDeepLinkTrackingHandler.extractCid(uri) ?: TRACKING_CODE
            // A job link that names its user is the site's one-click apply link for that user.
            uri.getQueryParameter(USER_ID)?.let { DeepLinkAction.Apply(listingId, entryPoint, trackingCode, it) }
                ?: DeepLinkAction.Listing(listingId, entryPoint, trackingCode)
        }
    }

    /**
     * The brand's site serves the country of its first supported locale.
     */
    private fun getSiteCountryCode(): String = localeUtil.getSupportedCountryCodes().first()

    class Params(val data: Uri, val uriToRedirect: Uri?)

    private companion object {
        const val TRACKING_CODE = "deeplink"
        const val USER_ID = "userId"
    }
}
