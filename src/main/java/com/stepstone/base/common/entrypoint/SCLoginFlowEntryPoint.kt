package com.stepstone.base.common.entrypoint

/**
 * Where the sign-in was started from.
 */
sealed class SCLoginFlowEntryPoint : SCScreenEntryPoint() {

    sealed class LoginWithSocialButtons : SCLoginFlowEntryPoint() {
        object Settings : LoginWithSocialButtons()
    }
}
