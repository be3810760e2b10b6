/*
 * Controls the other-documents part of the profile section. On attach it shows or hides that part
 * from the SHOULD_MANAGE_OTHER_DOCS_VIA_FILE_MANAGER flag, and trackEvent hands tracking straight
 * to ProfileEventTrackingRepository.
 */
package com.stepstone.feature.profile.presentation.section.presenter

import features.FeatureResolver
import features.FeatureFlag
import javax.inject.Inject
import mvp.BasePresenter
import profilesection.OtherDocumentsPresenterContract
import profilesection.OtherDocumentsView
import repository.ProfileEventTrackingRepository

class SCProfileSectionAuthorizedOtherDocumentsPresenter @Inject constructor(
    private val featureResolver: FeatureResolver,
    private val profileEventTrackingRepository: ProfileEventTrackingRepository
) : BasePresenter<OtherDocumentsView>(), OtherDocumentsPresenterContract {

    /**
     * Uses no view, so it does not depend on attachView having run.
     */
    override fun trackEvent() = profileEventTrackingRepository.trackEvent()

    override fun attachView(mvpView: OtherDocumentsView) {
        super.attachView(mvpView)
        applyDocumentsFlag()
    }

    /**
     * The flag is read only on attach; the null-safe call skips the update when no view is set.
     */
    private fun applyDocumentsFlag() {
        getView()?.setDocumentsVisible(
            featureResolver.isEnabled(FeatureFlag.SHOULD_MANAGE_OTHER_DOCS_VIA_FILE_MANAGER)
        )
    }
}
