package repository

import io.reactivex.Observable

/**
 * The user's stored searches: whoever changes them says so, whoever shows them listens.
 */
interface SearchRepository {

    fun notifySearchesChanged()

    fun observeSearchesChanged(): Observable<Unit>
}
