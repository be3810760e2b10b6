/*
 * Keeps a local database copy of the filter definitions for the current country and the language
 * derived from it. `refreshFilters` fetches filters from the network, drops invalid ones and
 * empties multi-choice sub-items. It then maps them to FilterModel with their positions, replaces
 * the stored rows for that country and language, and saves each model. `getFilters` reads those
 * rows back. The work is wrapped in Rx `fromCallable`, so it runs only when subscribed.
 */
package com.stepstone.base.data.repository

import com.stepstone.base.api.FilterApi
import com.stepstone.base.db.SCDatabaseHelper
import com.stepstone.base.db.model.FilterModel
import com.stepstone.base.network.factory.SCRequestFactory
import com.stepstone.base.network.manager.SCNetworkRequestManager
import com.stepstone.base.screen.filters.mapper.SCFiltersMapper
import com.stepstone.base.util.SCLocaleUtil
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import repository.FiltersRepository
import repository.PreferencesRepository
import response.FiltersResponse
import toothpick.InjectConstructor

@InjectConstructor
class FiltersRepositoryImpl(
    private val requestFactory: SCRequestFactory,
    private val requestManager: SCNetworkRequestManager,
    private val filtersMapper: SCFiltersMapper,
    private val preferencesRepository: PreferencesRepository,
    private val localeUtil: SCLocaleUtil,
    private val databaseHelper: SCDatabaseHelper
) : FiltersRepository {

    override fun refreshFilters(): Completable {
        // The codes are read once, when the method is called, so the fetch, delete and save steps
        // all use the same pair even if preferences change later.
        val countryCode = readCountryCode()
        val languageCode = readLanguageCode()
        return fetchFilterItems(countryCode, languageCode)
            .flatMapObservable { items ->
                deleteFilters(countryCode, languageCode)
                    .andThen(Observable.fromIterable(items))
            }
            .flatMapCompletable(::saveToDatabase)
    }

    override fun getFilters(): Single<List<FilterModel>> =
        Single.fromCallable {
            // Codes are read inside the callable, so each subscription uses the current
            // preferences.
            databaseHelper.filterDao().getFilters(
                readCountryCode(),
                readLanguageCode()
            )
        }

    private fun deleteFilters(countryCode: String, languageCode: String) =
        Completable.fromCallable {
            databaseHelper.filterDao().deleteFilters(countryCode, languageCode)
        }

    private fun saveToDatabase(filter: FilterModel) =
        Completable.fromCallable {
            databaseHelper.filterDao().createOrUpdate(filter)
        }

    private fun readCountryCode() = preferencesRepository.getCountryCode()

    private fun readLanguageCode(): String {
        // The language comes from the locale of the stored country, not from the device locale.
        val locale = localeUtil.getLocaleFor(readCountryCode())
        return locale.languageCode
    }

    /**
     * Fetches the filters and maps them to [FilterModel]s.
     */
    private fun fetchFilterItems(countryCode: String, languageCode: String) =
        Single.fromCallable { fetchAndCleanFilters() }
            .map { filters -> filters.toFilterModels(countryCode, languageCode) }

    /**
     * Fetches the filters, keeps the valid ones and removes the pre-filled sub-items of multi choice filters.
     */
    private fun fetchAndCleanFilters(): List<FilterApi> {
        val request = requestFactory.createDefaultRequest()
        // The response data is cast directly, so any other type throws ClassCastException, which
        // surfaces as the Single's error.
        val response = requestManager.execute(request).data as FiltersResponse
        // Invalid filters are dropped before mapping, so the indices given later count only the
        // kept filters.
        val filters = response.filters.filter(::isValidFilter)
        // This changes the fetched filter objects in place instead of copying them.
        filters.forEach(::clearEmptyMultiValues)
        return filters
    }

    private fun List<FilterApi>.toFilterModels(countryCode: String, languageCode: String) =
        mapIndexed { index, filterApi ->
            filtersMapper.toFilterModel(filterApi, index, countryCode, languageCode)
        }

    /**
     * A filter is valid if it is of a selectable type and has both a value and items.
     */
    private fun isValidFilter(filterApi: FilterApi): Boolean {
        if (!FilterApi.isSelectableType(filterApi.type)) return false
        // A value made only of spaces counts as blank, so such a filter is dropped.
        if (filterApi.value.isNullOrBlank()) return false
        if (filterApi.items.isNullOrEmpty()) return false
        return true
    }

    /**
     * Removes the pre-filled sub-items of multi choice filters.
     */
    private fun clearEmptyMultiValues(filterApi: FilterApi) {
        // Only the exact type string "list-multi" is cleaned. Its sub-item lists are emptied but
        // stay in place rather than being set to null.
        if (filterApi.type == "list-multi") {
            filterApi.items?.forEach {
                if (!it.subItems.isNullOrEmpty()) it.subItems?.clear()
            }
        }
    }
}
