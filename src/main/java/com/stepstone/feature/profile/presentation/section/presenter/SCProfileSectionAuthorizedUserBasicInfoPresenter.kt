/*
 * Fills the basic user info view when it attaches: a name from the loaded user, falling back to
 * the current user's formatted display name, plus the current user's email.
 */
package com.stepstone.feature.profile.presentation.section.presenter

import javax.inject.Inject
import model.UserData
import mvp.BasePresenter
import profilesection.UserBasicInfoPresenterContract
import profilesection.UserBasicInfoView
import repository.UserRepository
import util.formatDisplayName

class SCProfileSectionAuthorizedUserBasicInfoPresenter @Inject constructor(
    private val userRepository: UserRepository
) : BasePresenter<UserBasicInfoView>(), UserBasicInfoPresenterContract {

    override fun attachView(mvpView: UserBasicInfoView) {
        super.attachView(mvpView)

        applyUserInfo(userRepository.loadUser())
    }

    private fun applyUserInfo(userData: UserData?) {
        val view = getView() ?: return
        if (userData != null) {
            view.setDisplayName("${userData.firstName} ${userData.lastName}")
        } else getDisplayName()?.let {
            view.setDisplayName(it)
        }
        // Email is set whichever name source was used; a missing email leaves the view's email
        // unchanged.
        userRepository.currentUser?.email?.let {
            view.setEmail(it)
        }
    }

    private fun getDisplayName(): String? {
        return userRepository.currentUser?.displayName?.formatDisplayName()
    }
}
