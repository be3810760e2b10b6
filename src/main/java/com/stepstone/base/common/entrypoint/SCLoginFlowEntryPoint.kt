package com.stepstone.base.common.entrypoint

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
}
