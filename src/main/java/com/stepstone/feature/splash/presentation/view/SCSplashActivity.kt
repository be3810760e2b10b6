package com.stepstone.feature.splash.presentation.view

import android.os.Bundle
import com.stepstone.base.common.activity.SCActivity
import com.stepstone.feature.splash.presentation.navigation.SCSplashNavigator
import model.PushOrDeepLinkData
import toothpick.ktp.delegate.inject

/**
 * The launcher: on the first start it opens the first-visit onboarding, otherwise home, handing
 * on the link the app was opened with.
 */
class SCSplashActivity : SCActivity() {

    private val splashNavigator: SCSplashNavigator by inject()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val data = intent.dataString?.let(::PushOrDeepLinkData)
        if (preferencesRepository.isFirstStart()) {
            splashNavigator.openFirstVisit(data, false)
        } else {
            splashNavigator.navigateHome(data, null)
        }
    }
}
