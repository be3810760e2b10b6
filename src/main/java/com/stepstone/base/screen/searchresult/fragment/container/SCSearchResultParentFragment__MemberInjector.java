/*
 * Injects a SCSearchResultParentFragment from a Toothpick scope. The SCFragment fields are set
 * first through the parent's injector, and then each of the fragment's own @Inject fields is
 * fetched from the scope by class. Because every assignment writes a package-visible field
 * directly, this class must match the fragment's field names and types.
 */
package com.stepstone.base.screen.searchresult.fragment.container;

import com.stepstone.base.common.event.SCEventBusProvider;
import com.stepstone.base.common.fragment.SCFragment;
import com.stepstone.base.common.fragment.SCFragment__MemberInjector;
import com.stepstone.base.data.mapper.SCSearchCriteriaMapper;
import com.stepstone.base.data.repository.SCAppIndexingRepositoryImpl;
import com.stepstone.base.domain.interactor.GetTopRecentSearchUseCase;
import com.stepstone.base.domain.interactor.MarkListingAsSeenUseCase;
import com.stepstone.base.presentation.searchresult.SearchResultNavigator;
import com.stepstone.base.util.analytics.command.pageview.factory.SCPageViewFactory;
import com.stepstone.base.util.experiment.resultlist.ResultListSearchBarConfig;

import fragmentprovider.JobSearchResultListFragmentProvider;

import repository.EventTrackingRepository;
import repository.PreferencesRepository;

import toothpick.MemberInjector;
import toothpick.Scope;

import intentfactory.ListingScreenIntentFactory;
import intentfactory.SearchIntentFactory;

@SuppressWarnings("all")
public final class SCSearchResultParentFragment__MemberInjector implements MemberInjector<SCSearchResultParentFragment> {
    /**
     * Created once per injector instance and reused for every inject call.
     */
    private MemberInjector<SCFragment> superMemberInjector = new SCFragment__MemberInjector();

    @Override
    public void inject(SCSearchResultParentFragment target, Scope scope) {
        // Parent fields come first, so the inherited dependencies are in place before the
        // fragment's own fields are set.
        this.superMemberInjector.inject(target, scope);
        // onCreate uses the recent-search use case, the list fragment provider and the tracking
        // repository, so injection has to be complete before it runs.
        target.eventBusProvider = scope.getInstance(SCEventBusProvider.class);
        target.pageViewFactory = scope.getInstance(SCPageViewFactory.class);
        target.eventTrackingRepository = scope.getInstance(EventTrackingRepository.class);
        target.markListingAsSeenUseCase = scope.getInstance(MarkListingAsSeenUseCase.class);
        // Looked up by the concrete implementation class, matching the field's declared type, so
        // the scope must provide that exact class.
        target.appIndexingRepository = scope.getInstance(SCAppIndexingRepositoryImpl.class);
        target.getTopRecentSearchUseCase = scope.getInstance(GetTopRecentSearchUseCase.class);
        target.jobSearchResultListFragmentProvider = scope.getInstance(JobSearchResultListFragmentProvider.class);
        target.searchCriteriaMapper = scope.getInstance(SCSearchCriteriaMapper.class);
        target.preferencesRepository = scope.getInstance(PreferencesRepository.class);
        target.searchBarConfig = scope.getInstance(ResultListSearchBarConfig.class);
        target.searchIntentFactory = scope.getInstance(SearchIntentFactory.class);
        target.listingScreenIntentFactory = scope.getInstance(ListingScreenIntentFactory.class);
        target.jobSearchResultNavigator = scope.getInstance(SearchResultNavigator.class);
    }
}
