package com.stepstone.base.common.entrypoint

import com.stepstone.base.domain.model.SCSocialLoginUserModel

/**
 * Where the sign-in was started from.
 */
sealed class SCLoginFlowEntryPoint : SCScreenEntryPoint() {

    sealed class LoginWithSocialButtons : SCLoginFlowEntryPoint() {
        object Settings : LoginWithSocialButtons()

        object ApplyBottomSheet : LoginWithSocialButtons()

        object CoverLetterGeneratorFromListing : LoginWithSocialButtons()
        object LoginFromOnboardingValueProposition : LoginWithSocialButtons()
    }

    sealed class LoginWithEmail : SCLoginFlowEntryPoint() {
        object OnBoardingWelcome : LoginWithEmail()
    }

    /** The flow starts from a user already known (a social login, or an email typed in onboarding). */
    sealed class LoginWithUserModel(val userModel: SCSocialLoginUserModel) : SCLoginFlowEntryPoint() {
        class OnBoardingSocialLogin(userModel: SCSocialLoginUserModel) : LoginWithUserModel(userModel)

        class OnBoardingStepsRegistration(userModel: SCSocialLoginUserModel) : LoginWithUserModel(userModel)
    }
}
