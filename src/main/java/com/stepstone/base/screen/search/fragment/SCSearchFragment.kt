package com.stepstone.base.screen.search.fragment

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.core.os.bundleOf
import app.search.SearchType
import com.stepstone.base.common.activity.SCActivity
import com.stepstone.base.common.entrypoint.SCSearchResultsScreenEntryPoint
import com.stepstone.base.common.fragment.SCFragment
import com.stepstone.base.data.mapper.SCSearchCriteriaMapper
import com.stepstone.base.db.model.SCAbstractSearch
import com.stepstone.base.db.model.Search
import com.stepstone.base.db.model.SearchEntity
import com.stepstone.base.domain.interactor.GetTopRecentSearchUseCase
import com.stepstone.base.domain.model.SearchCriteria
import com.stepstone.base.screen.search.fragment.state.SaveSearchInDatabaseState
import com.stepstone.base.screen.search.fragment.state.SearchFragmentAction
import com.stepstone.base.screen.search.fragment.state.SearchFragmentState
import intentfactory.SearchIntentFactory
import models.SearchQuery
import navigation.SearchResultScreenIntentFactory
import repository.PreferencesRepository
import rj.AppShortcutService
import res.R
import vm.UseCaseCallback
import yc.UseCaseResult
import javax.inject.Inject

/**
 * The search tab of the home screen: what and where, and a button that runs the search. The work
 * runs in states (saving the search is one); the state in charge may take back presses and
 * activity results.
 */
class SCSearchFragment : SCFragment() {

    @Inject
    lateinit var searchCriteriaMapper: SCSearchCriteriaMapper

    @Inject
    lateinit var preferencesRepository: PreferencesRepository

    @Inject
    lateinit var searchResultScreenIntentFactory: SearchResultScreenIntentFactory

    @Inject
    lateinit var getTopRecentSearchUseCase: GetTopRecentSearchUseCase

    @Inject
    lateinit var appShortcutService: AppShortcutService

    private var state: SearchFragmentState? = null

    private var search: Search? = null

    private var runsGivenSearch = false

    // Enabled only while the state in charge handles back; it then takes the press.
    private val backCallback = object : OnBackPressedCallback(false) {
        override fun handleOnBackPressed() {}
    }

    val hostActivity: SCActivity?
        get() = getScActivity()

    override fun getLayoutResId(): Int = R.layout.sc_fragment_search

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, backCallback)
        view.findViewById<View>(R.id.search_button)!!.setOnClickListener { runSearch(view) }
        runsGivenSearch = savedInstanceState == null && requireActivity().intent.hasExtra(SearchIntentFactory.EXTRA_KEYWORDS)
        if (!runsGivenSearch) showLatestSearch(view)
    }

    /**
     * Opened with a search to run (apply complete's search for similar jobs), the tab runs it once it
     * shows, and once only.
     */
    override fun onResume() {
        super.onResume()
        if (!runsGivenSearch) return
        runsGivenSearch = false
        val given = requireActivity().intent
        requireView().findViewById<TextView>(R.id.search_keywords)!!.text = given.getStringExtra(SearchIntentFactory.EXTRA_KEYWORDS)
        requireView().findViewById<TextView>(R.id.search_location)!!.text = given.getStringExtra(SearchIntentFactory.EXTRA_LOCATION)
        given.removeExtra(SearchIntentFactory.EXTRA_KEYWORDS)
        runSearch(requireView())
    }

    /**
     * What and where start from the user's latest search (the first visit's, after it).
     */
    private fun showLatestSearch(view: View) {
        getTopRecentSearchUseCase.execute(object : UseCaseCallback<UseCaseResult<SearchEntity>>() {
            override fun onSuccess(result: UseCaseResult<SearchEntity>) {
                val latest = (if (result.isPresent()) result.get() else null) as? SCAbstractSearch ?: return
                view.findViewById<TextView>(R.id.search_keywords)!!.text = latest.keywords
                view.findViewById<TextView>(R.id.search_location)!!.text = latest.location
            }
        }, null)
    }

    private fun runSearch(view: View) {
        val query = SearchQuery(
            view.findViewById<TextView>(R.id.search_keywords)!!.text.toString().trim(),
            view.findViewById<TextView>(R.id.search_location)!!.text.toString().trim()
        )
        val search = searchCriteriaMapper.map(SearchCriteria(query), preferencesRepository.getUserPreferences())
        this.search = search
        enterState(SaveSearchInDatabaseState(search, SEARCH_SOURCE))
    }

    private fun enterState(newState: SearchFragmentState?) {
        state = newState
        newState?.onAttach(this)
        backCallback.isEnabled = newState?.canHandleBack() == true
    }

    /**
     * Opens the results of the search just run; a search the database gave no id has none.
     */
    fun performAction(action: SearchFragmentAction) {
        val searchId = search?.id ?: return
        // The search just run becomes the launcher's recent-search shortcut.
        appShortcutService.showSearchShortcut(searchId)
        startActivity(
            searchResultScreenIntentFactory.createIntent(requireContext(), searchId, SearchType.SEARCH, SCSearchResultsScreenEntryPoint.PlainSearch)
        )
    }

    /**
     * The state is done: the tab is back to taking a new search.
     */
    fun onNavigateBack() = enterState(null)

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (state?.onActivityResult(requestCode, resultCode, data) != true) {
            super.onActivityResult(requestCode, resultCode, data)
        }
    }

    companion object {
        private const val SEARCH_SOURCE = "MobileAppSearch"

        fun newInstance(appEntrySource: String?) = SCSearchFragment().apply {
            arguments = bundleOf("appEntranceSource" to appEntrySource)
        }
    }
}
