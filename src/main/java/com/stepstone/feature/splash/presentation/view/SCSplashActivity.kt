package com.stepstone.feature.splash.presentation.view

import android.os.Bundle
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.workDataOf
import com.stepstone.base.common.activity.SCActivity
import com.stepstone.base.util.SCSessionUtil
import com.stepstone.base.work.user.UserDataSynchronisationWorker
import com.stepstone.feature.splash.presentation.navigation.SCSplashNavigator
import model.PushOrDeepLinkData
import toothpick.ktp.delegate.inject

/**
 * The launcher: on the first start it opens the first-visit onboarding, otherwise home, handing
 * on the link the app was opened with.
 */
class SCSplashActivity : SCActivity() {

    private val splashNavigator: SCSplashNavigator by inject()

    private val sessionUtil: SCSessionUtil by inject()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (sessionUtil.isUserLoggedIn()) {
            synchroniseUserData()
        }
        val data = intent.dataString?.let(::PushOrDeepLinkData)
        if (preferencesRepository.isFirstStart()) {
            splashNavigator.openFirstVisit(data, false)
        } else {
            splashNavigator.navigateHome(data, null)
        }
    }

    /**
     * A signed-in user's data (tokens, user info, skills, work preferences) is brought up to date in
     * the background on each start.
     */
    private fun synchroniseUserData() {
        val request = OneTimeWorkRequestBuilder<UserDataSynchronisationWorker>()
            .setInputData(workDataOf("userJourneyPoint" to "App start - user data sync"))
            .build()
        WorkManager.getInstance(this).enqueueUniqueWork("userDataSynchronisation", ExistingWorkPolicy.KEEP, request)
    }
}
