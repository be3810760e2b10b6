package repository

import com.stepstone.base.db.model.FilterModel
import io.reactivex.Completable
import io.reactivex.Single

/**
 * The search filters of the current country and language: fetched from the API into the database,
 * read back from there.
 */
interface FiltersRepository {

    fun refreshFilters(): Completable

    fun getFilters(): Single<List<FilterModel>>
}
