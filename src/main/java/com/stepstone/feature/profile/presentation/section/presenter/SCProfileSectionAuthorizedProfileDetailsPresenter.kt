/*
 * Shows or hides the registration questionnaire entry in the profile details from the
 * SHOW_REGISTRATION_QUESTIONNAIRE flag, read once each time a view attaches.
 */
package com.stepstone.feature.profile.presentation.section.presenter

import features.FeatureResolver
import features.FeatureFlag
import javax.inject.Inject
import mvp.BasePresenter
import profilesection.ProfileDetailsPresenterContract
import profilesection.ProfileDetailsView

class SCProfileSectionAuthorizedProfileDetailsPresenter @Inject constructor(
    private val featureResolver: FeatureResolver
) : BasePresenter<ProfileDetailsView>(), ProfileDetailsPresenterContract {

    override fun attachView(mvpView: ProfileDetailsView) {
        super.attachView(mvpView)
        applyQuestionnaireFlag()
    }

    /**
     * A flag change takes effect only on the next attachView.
     */
    private fun applyQuestionnaireFlag() {
        getView()?.setQuestionnaireVisible(featureResolver.isEnabled(FeatureFlag.SHOW_REGISTRATION_QUESTIONNAIRE))
    }
}
