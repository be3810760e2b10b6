/*
 * An injected use case holding a LoginRepository; it declares no operations.
 */
package com.stepstone.account.login

import javax.inject.Inject

class LoginUseCase @Inject constructor(private val loginRepository: LoginRepository)
