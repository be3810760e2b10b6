/*
 * Profile details ViewModel holding a user-name LiveData and a coroutine exception handler that
 * logs failures through Timber instead of letting them propagate.
 */
package com.stepstone.profile.details

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import timber.log.Timber
import javax.inject.Inject
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

internal class ProfileViewModel @Inject constructor(
    private val profileUseCase: ProfileUseCase
) : ViewModel() {

    private val userName: MutableLiveData<String> = MutableLiveData()

    private val exceptionHandler = ErrorLoggingHandler()

    /**
     * Keyed as CoroutineExceptionHandler so that, once added to a coroutine context, it receives
     * that coroutine's uncaught exceptions.
     */
    private class ErrorLoggingHandler : AbstractCoroutineContextElement(CoroutineExceptionHandler.Key),
        CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            Timber.e(exception)
        }
    }
}
