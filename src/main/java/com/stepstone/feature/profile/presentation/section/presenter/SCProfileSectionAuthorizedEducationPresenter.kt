/*
 * Shows or hides the education part of the profile section from the PROFILE_EDUCATION flag, read
 * when a view attaches.
 */
package com.stepstone.feature.profile.presentation.section.presenter

import features.FeatureResolver
import features.FeatureFlag
import javax.inject.Inject
import mvp.BasePresenter
import profilesection.EducationPresenterContract
import profilesection.EducationView

class SCProfileSectionAuthorizedEducationPresenter @Inject constructor(
    private val featureResolver: FeatureResolver,
) : BasePresenter<EducationView>(), EducationPresenterContract {

    override fun attachView(mvpView: EducationView) {
        super.attachView(mvpView)
        applyEducationFlag()
    }

    /**
     * The flag is read only on attach, so a change appears only after the view reattaches.
     */
    private fun applyEducationFlag() {
        getView()?.setEducationVisible(featureResolver.isEnabled(FeatureFlag.PROFILE_EDUCATION))
    }
}
