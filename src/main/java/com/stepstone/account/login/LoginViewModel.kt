/*
 * Injected ViewModel that holds the login email and password as Compose state, both starting
 * empty, next to a LoginUseCase.
 */
package com.stepstone.account.login

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import javax.inject.Inject

class LoginViewModel @Inject constructor(private val useCase: LoginUseCase) : ViewModel() {
    private val email = mutableStateOf("")
    private val password = mutableStateOf("")
}
