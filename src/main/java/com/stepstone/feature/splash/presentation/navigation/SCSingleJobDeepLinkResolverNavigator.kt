/*
 * Turns the outcome of resolving a single-job deep link into screen changes from the hosting
 * activity. The outcomes are a country confirmation dialog, the home screen with an error, the
 * listing screen stacked on home, or the apply flow. Each method builds its intent through an
 * injected factory. All of them except showSettings end the current activity once the next screen
 * is started.
 */
package com.stepstone.feature.splash.presentation.navigation

import android.app.PendingIntent
import android.app.TaskStackBuilder
import android.content.Intent
import android.net.Uri

import com.stepstone.base.common.activity.SCActivity
import com.stepstone.base.common.entrypoint.SCListingScreenEntryPoint

import intentfactory.ApplyIntentFactory
import intentfactory.HomeIntentFactory
import intentfactory.ListingIntentFactory

import javax.inject.Singleton

import model.JobListing

import res.R

import scope.ActivityScope

import fragmentprovider.SettingsFragmentProvider

import toothpick.InjectConstructor

@ActivityScope
@Singleton
@InjectConstructor
internal class SCSingleJobDeepLinkResolverNavigator(
    private val activity: SCActivity,
    private val listingIntentFactory: ListingIntentFactory,
    private val applyIntentFactory: ApplyIntentFactory,
    private val settingsFragmentProvider: SettingsFragmentProvider,
    private val homeIntentFactory: HomeIntentFactory
) {

    fun showSettings(newCountryCode: String, intent: Intent, entryPoint: SCListingScreenEntryPoint?) {
        // The dialog is shown with an empty tag, so it cannot later be found by tag through the
        // fragment manager.
        settingsFragmentProvider.createCountryConfirmationFragment(newCountryCode, intent, entryPoint).show(activity.supportFragmentManager, "")
    }

    /**
     * Inside with(activity), this is the activity, so createIntent(this) and startAndFinish run
     * against it. The error extra is a string resource id, not text, and appEntranceSource is null
     * when there is no entry point.
     */
    fun showListingNotAvailable(entryPoint: SCListingScreenEntryPoint?) = with(activity) {
        val intent = homeIntentFactory.createIntent(this)
                .putExtra("errorMessage", R.string.listing_not_available_message)
                .putExtra("appEntranceSource", entryPoint?.getAnalyticsAppEntranceSource())
        startAndFinish(intent)
    }

    fun openListing(
        entryPoint: SCListingScreenEntryPoint?,
        listingSource: String?,
        listing: JobListing,
        deepLinkUrl: Uri,
    ) {
        val listingIntent = listingIntentFactory.getListingIntent(listing, listingSource, deepLinkUrl, entryPoint)
        // Home goes first and the listing second, so pressing back on the listing returns to home
        // instead of leaving the app.
        val stackBuilder = TaskStackBuilder.create(activity)
        stackBuilder.addNextIntent(homeIntentFactory.createIntent(activity))
        stackBuilder.addNextIntent(listingIntent)
        stackBuilder.getPendingIntent(0, PendingIntent.FLAG_CANCEL_CURRENT or PendingIntent.FLAG_IMMUTABLE)
            .send()
        // finishAffinity also closes the activities below this one in the task, so the resolver
        // screen does not stay under the new home and listing stack.
        activity.finishAffinity()
    }

    fun openApply(trackingCode: String, listingId: String, userId: String) {
        activity.startAndFinish(applyIntentFactory.getApplyIntent(activity, trackingCode, listingId, userId))
    }
}
