/*
 * Hosts the job search result list as a child fragment and serves as its navigator and callback
 * target: it opens listings, marks them as seen and app-indexes the listing on display. onCreate
 * reads the arguments (a since date, a required entry point and an optional notification object)
 * and starts an asynchronous lookup of the top recent search. It then decides whether to drop the
 * first "seen" event, adds the child list if it is not already there, and tracks the notification
 * only on a fresh create. Each criteria change reported by the child rebuilds the current search
 * and reloads the recent search id. onStart and onStop resume and stop indexing of the last
 * displayed listing, and onActivityCreated either sets up the toolbar or hides it.
 */
package com.stepstone.base.screen.searchresult.fragment.container;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import com.stepstone.base.common.activity.SCActivity;
import com.stepstone.base.common.component.progressbar.SCDelayedProgressBar;
import com.stepstone.base.common.entrypoint.SCListingScreenEntryPoint;
import com.stepstone.base.common.entrypoint.SCSearchResultsScreenEntryPoint;
import com.stepstone.base.common.event.SCEventBusProvider;
import com.stepstone.base.common.fragment.SCFragment;
import com.stepstone.base.data.mapper.SCSearchCriteriaMapper;
import com.stepstone.base.data.repository.SCAppIndexingRepositoryImpl;
import com.stepstone.base.db.model.SCAbstractSearch;
import com.stepstone.base.db.model.SearchEntity;
import com.stepstone.base.domain.interactor.GetTopRecentSearchUseCase;
import com.stepstone.base.domain.interactor.MarkListingAsSeenUseCase;
import com.stepstone.base.domain.model.SearchCriteria;
import com.stepstone.base.presentation.searchresult.SearchResultNavigator;
import com.stepstone.base.util.ResultListCallbacks;
import com.stepstone.base.util.analytics.command.pageview.factory.SCPageViewFactory;
import com.stepstone.base.util.experiment.resultlist.ResultListSearchBarConfig;

import origin.SearchOrigin;

import app.search.SearchType;

import fragmentprovider.JobSearchResultListFragmentProvider;

import java.util.Objects;

import javax.inject.Inject;

import model.JobListing;
import mj.ListingParams;
import mj.ListingSeenEvent;

import navigation.ListingScreenNavigator;

import repository.EventTrackingRepository;
import repository.PreferencesRepository;

import app.resourceids.DrawableIds;
import app.resourceids.LayoutIds;
import app.resourceids.ViewIds;

import intentfactory.ListingScreenIntentFactory;
import intentfactory.SearchIntentFactory;

import vm.DefaultUseCaseCallback;
import vm.UseCaseCallback;

import pushnotification.NotificationTransferObject;

import wk.PageScrollListener;

import search.SearchParams;

import search.tracking.SearchTrackingInfo;

import yc.UseCaseResult;

@SuppressWarnings("all")
public class SCSearchResultParentFragment extends SCFragment implements ListingScreenNavigator, PageScrollListener, ResultListCallbacks {

    @Inject
    SearchResultNavigator jobSearchResultNavigator;

    @Inject
    SCEventBusProvider eventBusProvider;

    @Inject
    SCPageViewFactory pageViewFactory;

    @Inject
    EventTrackingRepository eventTrackingRepository;

    @Inject
    MarkListingAsSeenUseCase markListingAsSeenUseCase;

    @Inject
    SCAppIndexingRepositoryImpl appIndexingRepository;

    @Inject
    GetTopRecentSearchUseCase getTopRecentSearchUseCase;

    @Inject
    JobSearchResultListFragmentProvider jobSearchResultListFragmentProvider;

    @Inject
    SCSearchCriteriaMapper searchCriteriaMapper;

    @Inject
    PreferencesRepository preferencesRepository;

    @Inject
    ResultListSearchBarConfig searchBarConfig;

    @Inject
    SearchIntentFactory searchIntentFactory;

    @Inject
    ListingScreenIntentFactory listingScreenIntentFactory;

    @BindView(ViewIds.toolbar)
    Toolbar toolbar;

    @BindView(ViewIds.toolbar_progress_bar)
    SCDelayedProgressBar toolbarProgressBar;

    /**
     * Stays null until the recent-search lookup succeeds with a present result, and is passed on
     * as is to navigation and listing intents.
     */
    private Integer recentSearchId;

    /**
     * Built in onSearchCriteriaChanged from the latest criteria, so it is null until the child
     * first reports criteria.
     */
    private SCAbstractSearch currentSearch;

    /**
     * Holds -1 when the arguments carry no sinceDate.
     */
    private long sinceDate;

    private SCSearchResultsScreenEntryPoint searchResultsEntryPoint;

    /**
     * Only set when this fragment adds the child itself; after recreation the child is restored by
     * the fragment manager, so this stays null and a navigation click falls back to back-press.
     */
    private SCFragment resultListFragment;

    /**
     * Null when the screen was not opened with a notification object.
     */
    private NotificationTransferObject notificationTransferObject;

    // When set, the next "listing seen" event is ignored once
    private boolean skipNextMarkAsSeen = false;

    /**
     * The listing being app-indexed, kept so that indexing can be stopped when another listing
     * appears and resumed in onStart.
     */
    private JobListing currentListing;

    private void addResultListFragment() {
        // Checking the container first keeps a restored child from being joined by a second list
        // after recreation.
        if (getChildFragmentManager().findFragmentById(ViewIds.sc_fragment_search_result_list_fragment_container) == null) {
            resultListFragment = jobSearchResultListFragmentProvider.createFragment(searchResultsEntryPoint);
            addChildFragment(resultListFragment, ViewIds.sc_fragment_search_result_list_fragment_container);
        }
    }

    private void initSkipNextMarkAsSeen() {
        int notificationId = getNotificationId();
        // Example: notification id 5 with last id 3 gives true, so the first seen event is
        // dropped; id 0 (no notification) or equal ids give false.
        skipNextMarkAsSeen = notificationId != 0 && getLastNotificationId() != notificationId;
    }

    private int getNotificationId() {
        // 0 stands for "no notification", which initSkipNextMarkAsSeen reads as nothing to skip.
        return notificationTransferObject == null ? 0 : notificationTransferObject.getNotificationId();
    }

    private int getLastNotificationId() {
        return notificationTransferObject == null ? 0 : notificationTransferObject.getLastNotificationId();
    }

    private void setupNavigationClickListener() {
        toolbar.setNavigationOnClickListener(view -> SCSearchResultParentFragment.this.onNavigationClick(view));
    }

    private void loadTopRecentSearch() {
        // Asynchronous, so recentSearchId may still be null when a listing is opened right after
        // creation; an absent result or any other outcome leaves the previous id in place.
        getTopRecentSearchUseCase.execute(new UseCaseCallback<UseCaseResult<SearchEntity>>() {
            @Override
            public void onSuccess(UseCaseResult<SearchEntity> result) {
                if (result.isPresent()) {
                    recentSearchId = result.get().getId();
                }
            }
        }, null);
    }

    private SCAbstractSearch getCurrentSearch() {
        return currentSearch;
    }

    private void readArguments() {
        // requireArguments throws if no bundle was set, so instances should come from newInstance.
        Bundle arguments = requireArguments();
        sinceDate = arguments.getLong("sinceDate", -1);
        // The entry point is mandatory: a missing value throws NullPointerException here, during
        // onCreate.
        searchResultsEntryPoint = Objects.requireNonNull((SCSearchResultsScreenEntryPoint) arguments.getParcelable("entryPoint"));
        notificationTransferObject = (NotificationTransferObject) arguments.getSerializable("notificationTransferObject");
    }

    private void setupToolbar() {
        getHostActivity().setupToolbar(toolbar, toolbarProgressBar);
        ActionBar supportActionBar = getHostActivity().getSupportActionBar();
        supportActionBar.setTitle(" ");
        supportActionBar.setSubtitle(" ");
        // The search tab icon goes with a click handler that opens the search screen, see
        // onNavigationClick.
        toolbar.setNavigationIcon(DrawableIds.ic_bottom_navigation_tab_search);
        setupNavigationClickListener();
    }

    private void onNavigationClick(View view) {
        // When this fragment added the list, the search screen is started from the child so that
        // the child receives the result for request code 58; otherwise the click acts as back.
        if (resultListFragment != null) {
            Intent intent = searchIntentFactory.createIntent(getScActivity());
            // request code of the search screen
            resultListFragment.startActivityForResult(intent, 58);
        } else {
            getScActivity().onBackPressed();
        }
    }

    /**
     * The bundle must hold "entryPoint" and may hold "sinceDate" and "notificationTransferObject",
     * the keys read in readArguments.
     */
    public static SCSearchResultParentFragment newInstance(Bundle b) {
        SCSearchResultParentFragment mSCSearchResultParentFragment =  new SCSearchResultParentFragment();
        mSCSearchResultParentFragment.setArguments(b);
        return mSCSearchResultParentFragment;
    }

    @Override
    public void openListing(SearchParams searchParams, JobListing jobListing, SearchTrackingInfo mSearchTrackingInfo) {
        // Delegates to the navigator with the state gathered here; the recent search id and the
        // current search may still be null.
        jobSearchResultNavigator.navigateToListing(this, jobListing.getId(), getRecentSearchId(), getSearchType(), searchParams, sinceDate, jobListing, getCurrentSearch(), mSearchTrackingInfo, searchResultsEntryPoint);
    }

    public void trackNotification() {
        // The notification object is passed on as is; onCreate only calls this when one exists and
        // the fragment is created fresh.
        eventTrackingRepository.trackNotificationTransfer(notificationTransferObject);
    }

    @Override
    public void showListing(JobListing jobListing, SearchTrackingInfo mSearchTrackingInfo) {
        final Intent intent = listingScreenIntentFactory.createListingIntent(jobListing.getId(), jobListing, mSearchTrackingInfo, searchResultsEntryPoint);
        // request code of the listing screen
        requireActivity().startActivityForResult(intent, 1);
    }

    @Override
    protected int getLayoutResId() {
        return LayoutIds.sc_fragment_search_results_container;
    }

    @Override
    public SCActivity getHostActivity() {
        return getScActivity();
    }

    @Override
    public void onPageScrolled(int position, float positionOffset) {
        // Scroll position is not used here
    }

    @Override
    public SearchOrigin getSearchOrigin() {
        return SearchOrigin.FROM_RESULT_LIST;
    }

    @Override
    public Object getRecentSearchId() {
        return recentSearchId;
    }

    @Override
    public ListingParams createListingParams(JobListing listing) {
        // Only the listing and the flag true are set; the other four parameters are null.
        return new ListingParams(listing, null, true, null, null, null);
    }

    @Override
    public void showListingWithEntryPoint(JobListing jobListing, SearchTrackingInfo mSearchTrackingInfo, SCListingScreenEntryPoint entryPoint) {
        // Unlike openListing, this builds the intent here with null search params and uses the
        // caller's entry point rather than the stored one.
        final Intent intent = listingScreenIntentFactory.createListingIntentFromSearch(jobListing.getId(), getRecentSearchId(), getSearchType(), null, sinceDate, jobListing, getCurrentSearch(), mSearchTrackingInfo, entryPoint);
        // request code of the listing screen
        requireActivity().startActivityForResult(intent, 1);
    }

    @Override
    public void onSearchCriteriaChanged(SearchCriteria criteria) {
        // User preferences are read again on every change, so the mapped search uses the current
        // preferences.
        currentSearch = searchCriteriaMapper.map(criteria, preferencesRepository.getUserPreferences());
        loadTopRecentSearch();
    }

    @Override
    public SearchType getSearchType() {
        return SearchType.SEARCH;
    }

    @Override
    public void onListingSeen(ListingSeenEvent event) {
        // Example: opened from a new notification, the first event clears the flag without
        // marking, and the second and later events are marked as seen.
        if (!skipNextMarkAsSeen) {
            markListingAsSeenUseCase.execute(new DefaultUseCaseCallback(), new MarkListingAsSeenUseCase.Params(event.getListingId()));
        } else {
            skipNextMarkAsSeen = false;
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // The toolbar is bound in both cases; with the search bar enabled it is only hidden and
        // never configured.
        if (!searchBarConfig.isEnabled()) {
            setupToolbar();
        } else {
            toolbar.setVisibility(View.GONE);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
        // Arguments must be read first, because the skip flag and the child list depend on the
        // notification object and the entry point.
        readArguments();
        loadTopRecentSearch();
        initSkipNextMarkAsSeen();
        addResultListFragment();
        // savedInstanceState is null only on first creation, so recreation does not track the same
        // notification again.
        if (notificationTransferObject != null && savedInstanceState == null) {
            trackNotification();
        }
    }

    @Override
    public void onListingDisplayed(JobListing listing) {
        // Indexing of the previous listing stops before the new one starts, so this fragment
        // indexes at most one listing at a time.
        if (currentListing != null) {
            appIndexingRepository.stopIndexing(currentListing.getId(), currentListing.getTitle());
        }

        appIndexingRepository.startIndexing(listing.getId(), listing.getTitle());

        currentListing = listing;
    }

    @Override
    public void onStart() {
        super.onStart();
        // currentListing survives onStop, so indexing of the last displayed listing resumes here.
        if (currentListing != null) {
            appIndexingRepository.startIndexing(currentListing.getId(), currentListing.getTitle());
        }
    }

    @Override
    public void onStop() {
        // Indexing stops while the fragment is stopped, but currentListing is kept so that onStart
        // can resume it.
        if (currentListing != null) {
            appIndexingRepository.stopIndexing(currentListing.getId(), currentListing.getTitle());
        }
        super.onStop();
    }
}
