package com.stepstone.base.common.initializer

import initializer.ApplicationInitializerParams
import initializer.InitializerListener
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import repository.FiltersRepository
import timber.log.Timber
import toothpick.InjectConstructor

/**
 * Initializes what a screen opened from outside the app (a push, a shortcut) needs before it shows
 * anything: the search filters of the user's country and language. The listener hears the outcome
 * on the main thread.
 */
@InjectConstructor
class SCApplicationInitializerProxy(private val filtersRepository: FiltersRepository) {

    fun initialize(listener: InitializerListener, params: ApplicationInitializerParams = ApplicationInitializerParams()) {
        Timber.d("Initializing the application: %s", params)
        filtersRepository.refreshFilters()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(listener::onInitialized) { throwable ->
                Timber.e(throwable)
                listener.onInitializationFailed()
            }
    }
}
