package com.stepstone.base.common.entrypoint

import com.stepstone.base.domain.model.SCSocialLoginUserModel
import java.io.Serializable

/**
 * Where the login flow was started from, handed to the login screen in its intent.
 */
sealed class SCLoginFlowEntryPoint : Serializable {

    sealed class LoginWithSocialButtons : SCLoginFlowEntryPoint() {
        data object LoginFromOnboardingValueProposition : LoginWithSocialButtons()

        data object ApplyBottomSheet : LoginWithSocialButtons()

        data object CoverLetterGeneratorFromListing : LoginWithSocialButtons()
    }

    sealed class LoginWithEmail : SCLoginFlowEntryPoint() {
        data object OnBoardingWelcome : LoginWithEmail()
    }

    /** The flow starts from a user already known (a social login, or an email typed in onboarding). */
    sealed class LoginWithUserModel(val userModel: SCSocialLoginUserModel) : SCLoginFlowEntryPoint() {
        class OnBoardingSocialLogin(userModel: SCSocialLoginUserModel) : LoginWithUserModel(userModel)

        class OnBoardingStepsRegistration(userModel: SCSocialLoginUserModel) : LoginWithUserModel(userModel)
    }
}
