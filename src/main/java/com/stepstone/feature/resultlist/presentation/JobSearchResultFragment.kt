/*
 * Loads the host's stored search on an io thread and maps it to criteria. It then reports the
 * criteria to the host and requests result pages one at a time as the list reaches its end.
 * searchCriteria, loadedPages, totalCount and isLoading are shared between the loading and scroll
 * paths. Both requests live in one composite that is cleared with the view.
 */
package com.stepstone.feature.resultlist.presentation

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.offerlist.OfferListAdapter
import app.search.SearchType
import com.stepstone.base.common.entrypoint.SCSearchResultsScreenEntryPoint
import com.stepstone.base.common.fragment.SCFragment
import com.stepstone.base.core.singlelisting.domain.interactor.toJobListing
import com.stepstone.base.data.mapper.SCSearchCriteriaMapper
import com.stepstone.base.db.SCDatabaseHelper
import com.stepstone.base.db.model.SCAbstractSearch
import com.stepstone.base.domain.model.SearchCriteria
import com.stepstone.base.network.factory.SCRequestFactory
import com.stepstone.base.network.manager.SCNetworkRequestManager
import com.stepstone.base.util.ResultListCallbacks
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import mj.ListingSeenEvent
import model.JobListing
import navigation.ListingScreenNavigator
import res.R
import search.SearchParams
import search.filters.sortKeyName
import search.filters.sortOrderValue
import search.tracking.SCSearchAndListingTrackingInfo
import timber.log.Timber
import javax.inject.Inject

/**
 * The native list of job search results: the stored search (or alert) its host screen was opened
 * for, searched page by page as the list is scrolled to its end. A tap opens the listing.
 */
class JobSearchResultFragment : SCFragment() {

    @Inject
    lateinit var databaseHelper: SCDatabaseHelper

    @Inject
    lateinit var searchCriteriaMapper: SCSearchCriteriaMapper

    @Inject
    lateinit var requestFactory: SCRequestFactory

    @Inject
    lateinit var requestManager: SCNetworkRequestManager

    /**
     * clear() rather than dispose() is used in onDestroyView, so the composite can still take
     * requests when the view is recreated.
     */
    private val disposables = CompositeDisposable()

    private lateinit var adapter: OfferListAdapter

    /**
     * Null until the stored search loads; paging and taps do nothing before then.
     */
    private var searchCriteria: SearchCriteria? = null

    /**
     * Pages received so far, which is also the zero-based index of the next page to request.
     */
    private var loadedPages = 0

    /**
     * The total reported by the latest response, used to stop paging.
     */
    private var totalCount = 0

    /**
     * Keeps repeated scroll events at the bottom from starting a second request while one is
     * running; doFinally resets it on success, error or disposal.
     */
    private var isLoading = false

    /**
     * Looked up on each access and may be null, so every use is null-safe.
     */
    private val resultListCallbacks: ResultListCallbacks?
        get() = fragmentUtil.findFragment(this, ResultListCallbacks::class.java)

    private val listingScreenNavigator: ListingScreenNavigator?
        get() = fragmentUtil.findFragment(this, ListingScreenNavigator::class.java)

    override fun getLayoutResId(): Int = R.layout.fragment_job_search_result

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        adapter = OfferListAdapter(requireActivity()).apply { onItemClick = ::openListing }
        // The fragment can outlive its view, so the counters are reset to match the new, empty
        // adapter.
        loadedPages = 0
        totalCount = 0
        view.findViewById<RecyclerView>(R.id.job_search_result_list)!!.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = this@JobSearchResultFragment.adapter
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    // canScrollVertically(1) is false once the list can't move further down, i.e.
                    // the end is reached.
                    if (!recyclerView.canScrollVertically(1)) loadNextPage()
                }
            })
        }
        loadSearch()
    }

    override fun onDestroyView() {
        disposables.clear()
        super.onDestroyView()
    }

    /**
     * The host's arguments name the search: its id and its type (search or alert).
     */
    @Suppress("DEPRECATION")
    private fun loadSearch() {
        // The search is named by the parent fragment's arguments, not this fragment's own.
        val arguments = requireParentFragment().requireArguments()
        // A missing or mistyped type or id returns quietly, leaving the list empty with no error.
        val searchType = arguments.getSerializable("searchType") as? SearchType ?: return
        val searchId = arguments.getSerializable("searchId") ?: return
        // A search id with no stored row fails on !! inside the callable, so it ends in onError.
        disposables.add(
            Single.fromCallable { searchCriteriaMapper.map(searchType.getDataSource<SCAbstractSearch, Any>(databaseHelper).get(searchId)!!) }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ criteria ->
                    searchCriteria = criteria
                    // The host learns the criteria before the first page is requested.
                    resultListCallbacks?.onSearchCriteriaChanged(criteria)
                    loadNextPage()
                }, ::onError)
        )
    }

    private fun loadNextPage() {
        val criteria = searchCriteria ?: return
        // The first page always loads, even when totalCount is 0. Later, with for example 2 pages
        // loaded, totalCount 40 and 40 items, paging stops.
        if (isLoading || (loadedPages > 0 && adapter.itemCount >= totalCount)) return
        isLoading = true
        val searchParams = createSearchParams(loadedPages, criteria)
        disposables.add(
            Single.fromCallable { requestManager.execute(requestFactory.createSearchRequestFromParams(searchParams)) }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally { isLoading = false }
                .subscribe({ response ->
                    loadedPages++
                    totalCount = response.totalCount
                    // Listings without an id get an empty one.
                    adapter.addItems(response.listings.map { it.toJobListing(it.id.orEmpty()) })
                }, ::onError)
        )
    }

    private fun openListing(listing: JobListing) {
        val criteria = searchCriteria ?: return
        // Seen and displayed are both reported before the listing opens.
        resultListCallbacks?.onListingSeen(ListingSeenEvent(listing.id))
        resultListCallbacks?.onListingDisplayed(listing)
        // The listing opens with page-0 params whatever page it came from.
        listingScreenNavigator?.openListing(createSearchParams(0, criteria), listing, SCSearchAndListingTrackingInfo(LISTING_SOURCE))
    }

    private fun onError(throwable: Throwable) {
        Timber.e(throwable)
        // If the activity is not an SCActivity, only the log remains.
        getScActivity()?.showGenericError()
    }

    /**
     * Every request uses the same sort key and order, and passes false as the third argument.
     */
    private fun createSearchParams(page: Int, criteria: SearchCriteria) = SearchParams(page, criteria, false, sortKeyName, sortOrderValue)

    companion object {
        private const val LISTING_SOURCE = "resultlist"

        fun newInstance(entryPoint: SCSearchResultsScreenEntryPoint) = JobSearchResultFragment().apply {
            arguments = bundleOf("entryPoint" to entryPoint)
        }
    }
}
