package com.stepstone.feature.splash.presentation.view

import android.net.Uri
import android.os.Bundle
import com.stepstone.base.common.activity.SCActivity
import com.stepstone.base.common.entrypoint.SCListingScreenEntryPoint
import com.stepstone.base.util.SCUriUtil
import com.stepstone.feature.splash.presentation.navigation.SCSingleJobDeepLinkResolverNavigator
import com.stepstone.feature.splash.presentation.presenter.SCSingleJobDeepLinkResolverPresenter
import listing.ListingScreenNavigator
import model.JobListing
import toothpick.ktp.delegate.inject

/**
 * Resolves the job link it was started with (its intent's data) and goes on to what the link leads
 * to: the listing, the country change, the browser or, when the listing cannot be had, home.
 */
class SCSingleJobDeepLinkResolverActivity : SCActivity(), ListingScreenNavigator {

    private val presenter: SCSingleJobDeepLinkResolverPresenter by inject()

    private val navigator: SCSingleJobDeepLinkResolverNavigator by inject()

    private val uriUtil: SCUriUtil by inject()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        presenter.attachView(this)
        val link = intent.data
        if (link == null) {
            close()
        } else if (savedInstanceState == null) {
            presenter.openUris(link, null)
        }
    }

    override fun onDestroy() {
        presenter.detachView()
        super.onDestroy()
    }

    override fun navigateToListing(entryPoint: SCListingScreenEntryPoint) = navigator.showListingNotAvailable(entryPoint)

    /**
     * Asks to change to the link's country first; confirmed, this screen resolves the link again.
     */
    override fun openListingScreen(objectId: String, entrypoint: SCListingScreenEntryPoint) = navigator.showSettings(objectId, intent, entrypoint)

    override fun openListingScreenForSource(entryPoint: SCListingScreenEntryPoint, pageSource: String, listing: JobListing) =
        navigator.openListing(entryPoint, pageSource, listing, checkNotNull(intent.data))

    override fun openUrl(url: Uri) {
        uriUtil.getOutsideViewIntent(url)?.let(::startActivity)
    }

    /**
     * The presenter hands on a successful one-click apply's tracking code, listing id and user id.
     */
    override fun openSearchWithFilters(keyword: String?, location: String?, filterQueryParams: String?) =
        navigator.openApply(keyword.orEmpty(), location.orEmpty(), filterQueryParams.orEmpty())

    override fun close() = finish()
}
