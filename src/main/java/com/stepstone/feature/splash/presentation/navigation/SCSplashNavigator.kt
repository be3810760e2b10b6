/*
 * Sends the splash screen on to either the first-visit flow or the home screen. In both cases it
 * starts the intent from the activity and then finishes that activity. navigateHome is the public
 * way into openHome, which records a search source before building the home launch intent.
 */
package com.stepstone.feature.splash.presentation.navigation

import com.stepstone.base.common.activity.SCActivity
import com.stepstone.base.domain.searchtracking.SetSearchSourceUseCase

import intentfactory.FirstVisitIntentFactory
import intentfactory.HomeIntentFactory

import javax.inject.Singleton

import model.PushOrDeepLinkData

import scope.ActivityScope

import toothpick.InjectConstructor

@ActivityScope
@Singleton
@InjectConstructor
class SCSplashNavigator(
    private val activity: SCActivity,
    private val firstVisitIntentFactory: FirstVisitIntentFactory,
    private val homeIntentFactory: HomeIntentFactory,
    private val setSearchSourceUseCase: SetSearchSourceUseCase
) {

    private fun openHome(dataForPushOrDeepLink: PushOrDeepLinkData?, appEntrySource: String?) {
        // The search source is set before home is launched, so it is already in place when home
        // starts.
        setSearchSourceUseCase.execute("MobileAppRecentSearches")
        // The activity's referrer is passed along with the push or deep-link data and the entry
        // source; getReferrer may return null.
        val intent = homeIntentFactory.getLaunchIntent(activity, androidx.core.app.ActivityCompat.getReferrer(activity), dataForPushOrDeepLink, appEntrySource)
        activity.startAndFinish(intent)
    }

    fun openFirstVisit(dataForPushOrDeeplink: PushOrDeepLinkData?, isActivated: Boolean) {
        val intent = firstVisitIntentFactory.getIntent(activity, dataForPushOrDeeplink, isActivated)
        activity.startAndFinish(intent)
    }

    fun navigateHome(dataForPushOrDeepLink: PushOrDeepLinkData?, appEntrySource: String?) {
        openHome(dataForPushOrDeepLink, appEntrySource)
    }
}
