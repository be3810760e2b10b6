package com.stepstone.base.domain.model

import account.RegisterType

/**
 * The details a registration starts with.
 */
data class SCUserRegisterModel(
    val email: String,
    val registerType: RegisterType,
    val marketingOptInAgreement: Boolean = false
)
