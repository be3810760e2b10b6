/*
 * Saves a search in the database through a background task once this state is attached to the
 * search fragment, then reports back to the host. onAttach injects dependencies and starts an
 * SCDatabaseTask with this state as its TaskCallback; the task stamps the update date, writes the
 * search with createOrUpdate and then notifies the repository. Both onSaved and onSaveError
 * perform a SearchFragmentAction.
 */
package com.stepstone.base.screen.search.fragment.state

import com.stepstone.base.core.common.os.SCDateProvider
import com.stepstone.base.db.model.Search
import com.stepstone.base.domain.searchtracking.SetSearchSourceUseCase
import com.stepstone.base.screen.search.fragment.SCSearchFragment
import com.stepstone.base.util.task.background.SCDatabaseTask
import com.stepstone.base.util.task.background.TaskCallback
import injection.inject
import injection.isAvailable
import intentfactory.HomeIntentFactory
import navigation.SearchResultScreenIntentFactory
import repository.SearchRepository
import timber.log.Timber
import javax.inject.Inject

internal class SaveSearchInDatabaseState(private val search: Search, private val source: String) : SearchFragmentState(), TaskCallback<Unit> {

    @Inject
    lateinit var dateProvider: SCDateProvider

    @Inject
    lateinit var homeIntentFactory: HomeIntentFactory

    @Inject
    lateinit var searchRepository: SearchRepository

    @Inject
    lateinit var searchResultScreenIntentFactory: SearchResultScreenIntentFactory

    @Inject
    lateinit var setSearchSourceUseCase: SetSearchSourceUseCase

    private fun saveSourceAndFinish() {
        setSearchSourceUseCase(source)
        host.onNavigateBack()
    }

    override fun onAttach(searchFragment: SCSearchFragment) {
        super.onAttach(searchFragment)
        val activity = this.host.hostActivity
        // If the host activity is unavailable, nothing is injected and no save is attempted.
        if (!activity.isAvailable()) return

        // Injection must come before the task starts, because saveSearch reads the lateinit
        // dateProvider and searchRepository, which would throw if unset.
        inject(activity)

        object : SCDatabaseTask<Unit>(this) {
            override fun doInBackground(): Unit {
                saveSearch()
                return Unit
            }

            fun saveSearch() {
                val searchObjectDao = databaseHelper.getSearchObjectDao()
                val currentDate = dateProvider.now()
                // The update date is set just before the write, so the stored row carries the time
                // of this save.
                search.setUpdateDate(currentDate)
                searchObjectDao.createOrUpdate(search)
                searchRepository.notifySearchesChanged()
            }
        }.execute()
    }

    override fun onSaved(result: Unit) {
        host.performAction(SearchFragmentAction())
        saveSourceAndFinish()
    }

    /**
     * On failure the error is logged and the action still performed, but the source is not
     * recorded and the host does not navigate back.
     */
    override fun onSaveError(exception: Throwable) {
        Timber.e(exception)
        host.performAction(SearchFragmentAction())
    }
}
