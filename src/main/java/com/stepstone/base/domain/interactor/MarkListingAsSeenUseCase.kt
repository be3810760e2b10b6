/*
 * Adds a listing id to the comma-separated list of seen listings in shared preferences on an IO
 * thread, and reports completion on the main thread.
 */
package com.stepstone.base.domain.interactor

import com.stepstone.base.core.common.data.SCSharedPreferencesRepository
import io.reactivex.Completable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import toothpick.InjectConstructor
import vm.DefaultUseCaseCallback
import vm.UseCaseCallback

/**
 * Records that the user has seen a listing: its id joins the seen listings kept in the preferences
 * ("seenListings").
 */
@InjectConstructor
class MarkListingAsSeenUseCase(private val sharedPreferencesRepository: SCSharedPreferencesRepository) {

    fun execute(callback: UseCaseCallback<Unit> = DefaultUseCaseCallback(), params: Params) {
        Completable.fromAction {
            // An empty preference splits into one empty string, which the filter drops, and "a,b"
            // gives [a, b].
            val seen = sharedPreferencesRepository.getString(KEY_SEEN_LISTINGS, "").split(',').filter(String::isNotEmpty)
            // Known ids are skipped so each id is stored once: marking b again leaves "a,b" as it
            // is, while marking c writes "a,b,c".
            if (params.listingId !in seen) {
                sharedPreferencesRepository.putString(KEY_SEEN_LISTINGS, (seen + params.listingId).joinToString(","))
            }
        }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ callback.onSuccess(Unit) }, callback::onError)
    }

    class Params(val listingId: String)

    companion object {
        /**
         * It is public so that other code can read the same preference key.
         */
        const val KEY_SEEN_LISTINGS = "seenListings"
    }
}
