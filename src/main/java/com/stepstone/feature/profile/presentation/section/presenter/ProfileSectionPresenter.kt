/*
 * Drives the profile section view between logged-in, logged-out and user-name states. With
 * HARMONIZED_PROFILE on, attachView collects the session's user-name flow on the main thread, and
 * forwardUserName shows the first emission at once while holding later ones in namePending until
 * refreshContent. With the flag off, a LoginEventListener reacts to login events instead. destroy
 * stops both sources.
 */
package com.stepstone.feature.profile.presentation.section.presenter

import com.stepstone.base.domain.interactor.SCListenForLoginEventUseCase
import com.stepstone.base.util.SCSessionUtil
import features.FeatureResolver
import core.SessionEvents
import features.FeatureFlag
import timber.log.Timber
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import mvp.BasePresenter
import observer.BaseObserver
import profilesection.ProfileSectionView
import toothpick.InjectConstructor
import tracking.PageViewTrackingRepository

@InjectConstructor
class ProfileSectionPresenter(
    private val sessionUtil: SCSessionUtil,
    private val listenForLoginEventUseCase: SCListenForLoginEventUseCase,
    private val pageViewTrackingRepository: PageViewTrackingRepository,
    private val featureResolver: FeatureResolver,
) : BasePresenter<ProfileSectionView>() {

    /**
     * SupervisorJob keeps a failed child from cancelling the scope; destroy cancels the whole
     * scope, which stops the name collection.
     */
    private val scope = CoroutineScope(Dispatchers.Main + SupervisorJob())

    private var nameJob: Job? = null

    /**
     * True once a name state has reached the view; it is reset on logout so the next emission
     * shows at once.
     */
    private var nameShown = false
    private var namePending = false

    override fun destroy() {
        super.destroy()
        listenForLoginEventUseCase.dispose()
        scope.coroutineContext.cancel()
    }

    override fun attachView(mvpView: ProfileSectionView) {
        super.attachView(mvpView)
        if (featureResolver.isEnabled(FeatureFlag.HARMONIZED_PROFILE)) {
            // Cancels the collector from an earlier attach so only one collector forwards names.
            nameJob?.cancel()
            nameJob = scope.launch {
                // catch only logs upstream errors; after an error the flow ends and no further
                // names arrive.
                sessionUtil.observeUserName()
                    .catch { Timber.e(it) }
                    .collect { userName ->
                        forwardUserName(userName)
                    }
            }
        } else {
            listenForLoginEventUseCase.execute(LoginEventListener())
        }
    }

    fun refreshContent() {
        getView()?.run {
            if (sessionUtil.isUserLoggedIn() && featureResolver.isEnabled(FeatureFlag.HARMONIZED_PROFILE)) {
                // Passes whether a non-empty name arrived since the last show, then clears it, so
                // with nothing pending it passes false.
                showName(namePending)
                namePending = false
            } else {
                if (sessionUtil.isUserLoggedIn()) {
                    showLoggedIn()
                } else {
                    nameShown = false
                    showLoggedOut()
                }
            }
        }
    }

    fun trackPageView(pageViewKey: String?) {
        pageViewTrackingRepository.trackPageView(pageViewKey)
    }

    inner class LoginEventListener : BaseObserver<SessionEvents.LoginEvent>() {
        override fun onNext(loginEvent: SessionEvents.LoginEvent) {
            getView()?.run {
                if (loginEvent.isLoggedIn) {
                    showLoggedIn()
                } else {
                    nameShown = false
                    showLoggedOut()
                }
            }
        }
    }

    // The first emission is shown right away; later ones are kept until the next refresh.
    private fun forwardUserName(userName: String?) {
        // Example: a first emission of 'Ann' shows true and clears pending; a later '' leaves
        // pending false; a later 'Bob' sets it true, held until refreshContent.
        namePending = namePending || !userName.isNullOrEmpty()
        if (!nameShown) {
            getView()?.showName(namePending)
            nameShown = true
            namePending = false
        }
    }
}
