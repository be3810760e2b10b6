package repository

/**
 * The user's stored searches: whoever changes them says so.
 */
interface SearchRepository {

    fun notifySearchesChanged()
}
