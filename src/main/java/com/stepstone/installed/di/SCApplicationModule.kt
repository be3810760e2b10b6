/*
 * Registers, for the application scope opened in SCInstalledApplication.onCreate, which
 * implementation Toothpick builds for each interface the app injects. A toClass binding is built
 * from the bound class's injectable constructor when it is requested, and the one
 * toProviderInstance binding runs its lambda on request, so nothing is created while the module is
 * constructed. The settings, splash and language classes draw their PreferencesRepository,
 * presenter and fragment providers from these lines.
 */
package com.stepstone.installed.di

import com.stepstone.base.core.common.data.SCConfigRepositoryImpl
import com.stepstone.base.core.common.data.SCDeviceConfigurationRepositoryImpl
import com.stepstone.base.core.common.data.SCSharedPreferencesRepository
import com.stepstone.base.data.service.SCPageViewTrackingRepositoryImpl
import com.stepstone.base.data.repository.SCSearchRepositoryImpl
import com.stepstone.base.data.service.SCBackgroundNotificationServiceImpl
import com.stepstone.base.data.service.SCEventTrackingRepositoryImpl
import com.stepstone.base.util.SCUserProvider
import com.stepstone.base.data.service.SCFeatureResolverImpl
import com.stepstone.base.data.service.SCNonFatalEventTrackingRepositoryImpl
import com.stepstone.feature.splash.data.SCSplashEventTrackingRepositoryImpl
import com.stepstone.installed.common.component.bottomnavigation.JobSearchResultListFragmentProviderImpl
import com.stepstone.base.data.repository.FiltersRepositoryImpl
import com.stepstone.feature.apply.data.repository.ApplyEventTrackingRepositoryImpl
import com.stepstone.feature.apply.data.repository.ApplyNativeRepositoryImpl
import com.stepstone.feature.apply.data.repository.ApplyPageViewTrackingRepositoryImpl
import applyrepository.ApplyEventTrackingRepository
import applyrepository.ApplyNativeRepository
import applyrepository.ApplyPageViewTrackingRepository
import applyrepository.SendApplicationTraceRepository
import com.stepstone.feature.apply.data.repository.SendApplicationTraceRepositoryImpl
import com.stepstone.base.data.repository.ApplyStatusRepositoryImpl
import repository.ApplyStatusRepository
import com.stepstone.installed.common.component.bottomnavigation.SCAlertsFragmentProviderImpl
import com.stepstone.installed.common.component.bottomnavigation.SCDiscoverFragmentProviderImpl
import com.stepstone.installed.common.component.bottomnavigation.SCMyJobsFragmentProviderImpl
import com.stepstone.installed.common.component.bottomnavigation.SCProfileFragmentProviderImpl
import com.stepstone.installed.common.component.bottomnavigation.SCSearchFragmentProviderImpl
import com.stepstone.installed.common.component.bottomnavigation.SCSettingsFragmentProviderImpl
import com.stepstone.feature.settings.presentation.settingslanguage.SCSettingsLanguageContract
import com.stepstone.feature.settings.presentation.settingslanguage.presenter.SCSettingsLanguagePresenter
import com.stepstone.feature.profile.data.repository.SCProfileEventTrackingRepositoryImpl
import com.stepstone.feature.profile.presentation.section.presenter.SCProfileSectionAuthorizedEducationPresenter
import com.stepstone.feature.profile.presentation.section.presenter.SCProfileSectionAuthorizedOtherDocumentsPresenter
import com.stepstone.feature.profile.presentation.section.presenter.SCProfileSectionAuthorizedProfileDetailsPresenter
import com.stepstone.feature.profile.presentation.section.presenter.SCProfileSectionAuthorizedUserBasicInfoPresenter
import com.stepstone.installed.common.component.bottomnavigation.SearchResultListFragmentProviderImpl
import features.FeatureResolver
import fragmentprovider.AlertsFragmentProvider
import fragmentprovider.DiscoverFragmentProvider
import fragmentprovider.JobSearchResultListFragmentProvider
import fragmentprovider.MyJobsFragmentProvider
import fragmentprovider.ProfileFragmentProvider
import fragmentprovider.SearchFragmentProvider
import fragmentprovider.SearchResultListFragmentProvider
import fragmentprovider.SettingsFragmentProvider
import repository.ConfigRepository
import repository.DeviceConfigurationRepository
import repository.EventTrackingRepository
import repository.FiltersRepository
import repository.PreferencesRepository
import repository.ProfileEventTrackingRepository
import repository.UserRepository
import scope.ScopeUtils
import profilesection.EducationPresenterContract
import profilesection.OtherDocumentsPresenterContract
import profilesection.ProfileDetailsPresenterContract
import profilesection.UserBasicInfoPresenterContract
import repository.SearchRepository
import services.BackgroundNotificationService
import splashtracking.SplashEventTrackingRepository
import search.filters.PriceFilterRequest
import search.filters.ToggleFilterRequest
import interactor.SkillsSynchronisationUseCase
import interactor.WorkPreferencesSynchronizeUseCase
import toothpick.config.Module
import toothpick.ktp.binding.bind
import tracking.NonFatalEventTrackingRepository
import tracking.PageViewTrackingRepository
import trackingparams.TrackingParamsProvider
import com.stepstone.base.util.analytics.SCTrackingParamsProviderImpl

/**
 * The application scope's bindings of the base services and of the home tabs' fragment providers.
 */
class SCApplicationModule : Module() {

    /**
     * Toothpick resolves these bindings at injection time, so an implementation may depend on an
     * interface bound further down in this block.
     */
    init {
        // Every PreferencesRepository injection, as in the country and language dialogs and the
        // deep link resolver, resolves to SCSharedPreferencesRepository.
        bind<PreferencesRepository>().toClass<SCSharedPreferencesRepository>()
        bind<ConfigRepository>().toClass<SCConfigRepositoryImpl>()
        bind<DeviceConfigurationRepository>().toClass<SCDeviceConfigurationRepositoryImpl>()
        bind<FeatureResolver>().toClass<SCFeatureResolverImpl>()
        bind<FiltersRepository>().toClass<FiltersRepositoryImpl>()
        // The apply flow's native repository, its event and page-view tracking, and its status and
        // trace repositories are each bound here to their implementations.
        bind<ApplyNativeRepository>().toClass<ApplyNativeRepositoryImpl>()
        bind<ApplyEventTrackingRepository>().toClass<ApplyEventTrackingRepositoryImpl>()
        bind<ApplyPageViewTrackingRepository>().toClass<ApplyPageViewTrackingRepositoryImpl>()
        bind<ApplyStatusRepository>().toClass<ApplyStatusRepositoryImpl>()
        bind<SendApplicationTraceRepository>().toClass<SendApplicationTraceRepositoryImpl>()
        // UserRepository is not built from a class. Each request runs the lambda, which looks up
        // SCUserProvider through ScopeUtils, so the user repository is whatever that lookup
        // returns at the time, and the lookup needs the application scope to be open already.
        bind<UserRepository>().toProviderInstance { ScopeUtils.getInstance(SCUserProvider::class.java) }
        bind<PageViewTrackingRepository>().toClass<SCPageViewTrackingRepositoryImpl>()
        // SCSettingsLanguagePresenter has no singleton annotation, so with toClass each injection
        // builds a new presenter, and its language list stays empty until initialize.
        bind<SCSettingsLanguageContract.Presenter>().toClass<SCSettingsLanguagePresenter>()
        bind<ProfileEventTrackingRepository>().toClass<SCProfileEventTrackingRepositoryImpl>()
        // The four profile-section presenter contracts are bound to their authorized presenters,
        // so any section that injects a contract from this scope gets one of these.
        bind<UserBasicInfoPresenterContract>().toClass<SCProfileSectionAuthorizedUserBasicInfoPresenter>()
        bind<ProfileDetailsPresenterContract>().toClass<SCProfileSectionAuthorizedProfileDetailsPresenter>()
        bind<EducationPresenterContract>().toClass<SCProfileSectionAuthorizedEducationPresenter>()
        bind<OtherDocumentsPresenterContract>().toClass<SCProfileSectionAuthorizedOtherDocumentsPresenter>()
        bind<SearchRepository>().toClass<SCSearchRepositoryImpl>()
        bind<EventTrackingRepository>().toClass<SCEventTrackingRepositoryImpl>()
        // SCInstalledApplication.onCreate asks the scope for this service right after opening it,
        // to create notification channels, so the implementation and its dependencies must be
        // resolvable by then.
        bind<BackgroundNotificationService>().toClass<SCBackgroundNotificationServiceImpl>()
        bind<NonFatalEventTrackingRepository>().toClass<SCNonFatalEventTrackingRepositoryImpl>()
        // SCSplashEventTrackingRepositoryImpl in turn takes SCTrackerManager and SCEventFactory
        // from the scope.
        bind<SplashEventTrackingRepository>().toClass<SCSplashEventTrackingRepositoryImpl>()
        // Every class in the scope that injects TrackingParamsProvider gets
        // SCTrackingParamsProviderImpl.
        bind<TrackingParamsProvider>().toClass<SCTrackingParamsProviderImpl>()

        // Fragment providers for the home tabs and the search result lists, with one
        // implementation per provider interface.
        bind<SearchFragmentProvider>().toClass<SCSearchFragmentProviderImpl>()
        bind<MyJobsFragmentProvider>().toClass<SCMyJobsFragmentProviderImpl>()
        bind<DiscoverFragmentProvider>().toClass<SCDiscoverFragmentProviderImpl>()
        bind<ProfileFragmentProvider>().toClass<SCProfileFragmentProviderImpl>()
        bind<AlertsFragmentProvider>().toClass<SCAlertsFragmentProviderImpl>()
        // OptionsFragment injects this to create the country and language dialogs, so changing the
        // implementation changes what those two options open.
        bind<SettingsFragmentProvider>().toClass<SCSettingsFragmentProviderImpl>()
        bind<JobSearchResultListFragmentProvider>().toClass<JobSearchResultListFragmentProviderImpl>()
        bind<SearchResultListFragmentProvider>().toClass<SearchResultListFragmentProviderImpl>()

        bind<ToggleFilterRequest>().toClass<SkillsSynchronisationUseCase>()
        bind<PriceFilterRequest>().toClass<WorkPreferencesSynchronizeUseCase>()
    }
}
