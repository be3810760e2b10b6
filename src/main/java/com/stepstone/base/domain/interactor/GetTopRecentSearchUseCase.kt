/*
 * Finds the most recently updated search in the user's current country off the main thread and
 * delivers it to the callback on the main thread.
 */
package com.stepstone.base.domain.interactor

import com.j256.ormlite.stmt.SelectArg
import com.stepstone.base.db.SCDatabaseHelper
import com.stepstone.base.db.model.SCAbstractSearch
import com.stepstone.base.db.model.SearchEntity
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import repository.PreferencesRepository
import toothpick.InjectConstructor
import vm.UseCaseCallback
import yc.UseCaseResult

/**
 * The search the user saved last in the current country, if any.
 */
@InjectConstructor
class GetTopRecentSearchUseCase(
    private val databaseHelper: SCDatabaseHelper,
    private val preferencesRepository: PreferencesRepository
) {

    /**
     * The params argument is unused, and the country code comes from the preferences when the
     * query runs.
     */
    fun execute(callback: UseCaseCallback<UseCaseResult<SearchEntity>>, params: Unit?) {
        Single.fromCallable {
            // The query sorts newest first by update date, keeps only the stored country code, and
            // reads just the top row; any exception thrown here reaches callback.onError.
            UseCaseResult<SearchEntity>(
                databaseHelper.getSearchObjectDao().queryBuilder()
                    .orderBy(SCAbstractSearch.UPDATE_DATE, false)
                    .where().eq(SCAbstractSearch.COUNTRY_CODE, SelectArg(preferencesRepository.getCountryCode()))
                    .queryForFirst()
            )
        }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(callback::onSuccess, callback::onError)
    }
}
