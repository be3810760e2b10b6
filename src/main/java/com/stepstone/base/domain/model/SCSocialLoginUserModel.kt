package com.stepstone.base.domain.model

import models.LoginSource

/**
 * A user handed to the login flow, with what they sign in with.
 */
data class SCSocialLoginUserModel(
    val scUserRegisterModel: SCUserRegisterModel,
    val socialLoginType: LoginSource
)
