/*
 * Wires the app's object graph for Dagger Hilt as nested components. A singleton component is
 * built once from its modules, retained components sit beneath it, activity and fragment
 * components sit beneath those, and a view-model component is created for each Hilt view model.
 * Each component keeps references to its parents and reads their providers directly, so a view
 * model's use cases pull network repositories, tracking repositories and configuration from the
 * singleton level. Bindings are built lazily by SwitchingProvider classes that switch on an
 * integer id; ids wrapped in DoubleCheck are built once per owning component, while the other ids
 * and the private create and helper methods build new objects on every call. Control starts at
 * Builder.build(), and the activity, fragment and view-model builders reject build() until their
 * required arguments are set.
 */
package com.stepstone.installed;

import android.app.Activity;
import android.content.res.Resources;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import network.AppConfigModule;
import network.AuthApiModule;
import network.AuthorizationApiModule;
import network.DataStoreModule;
import network.HostConfigModule;
import network.LegacyAuthorizationConfigModule;
import network.LegacyRequestHeadersModule;
import network.LoginApiModule;
import network.LoginDataSourceModule;
import network.NetworkConfigModule;
import network.RequestHeadersModule;
import network.SerializationModule;

import login.di.LoginRepositoryModule;

import api.AuthApi;

import com.stepstone.account.login.LoginRepository;
import com.stepstone.account.login.LoginUseCase;
import com.stepstone.account.login.LoginViewModel;
import com.stepstone.apply.presentation.ApplyFlowViewModel;
import com.stepstone.apply.repository.networking.ApplyFlowNetworkRepository;
import com.stepstone.apply.usecase.ApplyFlowUseCase;
import com.stepstone.base.common.fragment.FragmentMembersInjector;
import com.stepstone.base.core.bottomnavigation.presentation.view.BottomNavigationActivity;
import com.stepstone.base.core.singlelisting.harmonisedapply.HarmonizedApplyActivity;
import com.stepstone.base.util.fragment.SCFragmentUtil;
import com.stepstone.capability.network.api.authorization.HarmonizedAuthorizationCookieHeaderStorage;
import com.stepstone.capability.network.api.authorization.LegacyAuthorizationRequestDataProvider;
import com.stepstone.capability.network.api.token.TokenStorage;
import com.stepstone.capability.network.internal.authorization.AuthorizationRepository;
import com.stepstone.capability.network.internal.authorization.LegacyTokenProvider;
import com.stepstone.capability.network.internal.configuration.UrlProvider;
import com.stepstone.capability.network.internal.request.TokenProvider;
import com.stepstone.capability.network.internal.request.authorization.LegacyAuthorizationHeaderProvider;
import com.stepstone.capability.network.internal.request.cookie.HarmonizedAuthorizationCookieHeaderProvider;
import com.stepstone.capability.network.internal.request.useragent.DefaultUserAgentProvider;
import com.stepstone.capability.network.internal.response.cookie.HarmonizedCookieAuthorizationResponseHeaderHandler;
import com.stepstone.capability.network.internal.token.TokenDataStore;
import com.stepstone.feature.filemanager.presentation.view.HarmonizedAttachmentsActivity;
import com.stepstone.feature.resultlist.presentation.HarmonizedResultListFragment;
import com.stepstone.installed.harmonizedappadapters.LegacyApplyFlowTrackingRepository;
import com.stepstone.installed.harmonizedappadapters.LegacyAttachmentsLocalRepository;
import com.stepstone.installed.harmonizedappadapters.LegacyAttachmentsTrackingRepository;
import com.stepstone.installed.harmonizedappadapters.LegacyDebugSettingsRepository;
import com.stepstone.installed.harmonizedappadapters.LegacyLocalizationRepository;
import com.stepstone.installed.harmonizedappadapters.LegacyResultListTrackingRepository;
import com.stepstone.installed.harmonizedappadapters.LegacySystemInfoProvider;
import com.stepstone.installed.harmonizedappadapters.LegacyUserSettingsRepository;
import com.stepstone.installed.harmonizedappadapters.util.event.factory.ApplyEventFactory;
import com.stepstone.installed.harmonizedappadapters.util.event.factory.AttachmentEventFactory;
import com.stepstone.installed.harmonizedappadapters.util.event.factory.ResultListEventFactory;
import com.stepstone.profile.attachments.presentation.AttachmentsViewModel;
import com.stepstone.profile.attachments.repository.networking.AttachmentsNetworkingRepository;
import com.stepstone.profile.attachments.usecase.DeleteAttachmentUseCase;
import com.stepstone.profile.attachments.usecase.GetAttachmentsUseCase;
import com.stepstone.profile.attachments.usecase.GetSingleAttachmentUseCase;
import com.stepstone.profile.attachments.usecase.GetSupportedAttachmentsDetailsUseCase;
import com.stepstone.profile.attachments.usecase.MarkCVAsPrimaryUseCase;
import com.stepstone.profile.attachments.usecase.ShouldAllowMultipleCvsUseCase;
import com.stepstone.profile.attachments.usecase.ShouldDisplayOtherDocumentsUseCase;
import com.stepstone.profile.attachments.usecase.UploadAttachmentUseCase;
import com.stepstone.profile.details.ProfileUseCase;
import com.stepstone.profile.details.ProfileViewModel;
import com.stepstone.profile.details.legacy.repository.LegacyProfileRepository;
import com.stepstone.profile.details.repository.ProfileRepository;
import com.stepstone.profile.profile.repository.networking.ProfileNetworkingRepository;
import com.stepstone.resultlist.presentation.ResultListViewModel;
import com.stepstone.resultlist.repository.networking.ResultListNetworkRepository;
import com.stepstone.resultlist.usecase.ResultListUseCase;

import components.ActivityC;
import components.ActivityRetainedC;
import components.FragmentC;
import components.ViewModelC;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.internal.DoubleCheck;
import dagger.internal.LazyClassKeyMap;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;
import dagger.internal.SetBuilder;

import di.LocalizationResourcesModule;
import di.SettingsModule;

import io.HeaderParser;

import java.util.Collections;
import java.util.Map;
import java.util.Set;

import javax.inject.Provider;

import persistence.LocalStorageProvider;
import persistence.PackageInfoProvider;
import persistence.SharedPreferencesProvider;
import persistence.TrackingFactory;

import profile.ProfileRepositoryModule;

import talent.TalentServiceFactory;

/**
 * Holds every component and builder as a nested private type; builder() is the only public way in.
 */
public final class InstalledComponents {
    /**
     * Returns a fresh Builder each call; each build() on it yields a singleton component with its
     * own cached instances.
     */
    public static Builder builder() {
        return new Builder();
    }

    /**
     * Collects the modules for the singleton component. Only the application context module has a
     * setter here, and build() insists on it; each other module that is still null is replaced
     * with a newly constructed default instance.
     */
    public static final class Builder {
        private di.ResourcesModule resourcesModule;

        private ApplicationContextModule applicationModule;

        private di.RepositoryModule repositoryModule;

        private talent.TalentModule talentModule;

        private di.LocalizationModule localizationModule;

        private persistence.PersistenceModule persistenceModule;

        private Builder() {
        }

        /**
         * Supplies the application Context and Application used across the graph;
         * Preconditions.checkNotNull throws NullPointerException on null, so a bad value fails
         * here rather than later.
         */
        public Builder applicationModule(ApplicationContextModule applicationModule) {
            this.applicationModule = Preconditions.checkNotNull(applicationModule);
            return this;
        }

        /**
         * Fills in the defaults, checks the required module and hands all six modules to the
         * singleton component, whose constructor installs its providers without building any
         * binding yet.
         */
        public SCInstalledApplication_HiltComponents$SingletonC build() {
            if (resourcesModule == null) {
                this.resourcesModule = new di.ResourcesModule();
            }
            // Throws IllegalStateException when applicationModule() was never called; every
            // Context, Application and Resources binding below depends on this module.
            Preconditions.checkBuilderRequirement(applicationModule, ApplicationContextModule.class);
            if (repositoryModule == null) {
                this.repositoryModule = new di.RepositoryModule();
            }
            if (talentModule == null) {
                this.talentModule = new talent.TalentModule();
            }
            if (localizationModule == null) {
                this.localizationModule = new di.LocalizationModule();
            }
            if (persistenceModule == null) {
                this.persistenceModule = new persistence.PersistenceModule();
            }
            return new SingletonComponentImpl(resourcesModule, applicationModule, repositoryModule, talentModule, localizationModule, persistenceModule);
        }
    }

    /**
     * Component behind Hilt view models. It keeps references to the singleton and retained
     * components, builds use cases and repositories on demand, and exposes through
     * getHiltViewModelMap a map from view model class name to provider.
     */
    private static final class ViewModelCImpl extends ViewModelC {
        private final SingletonComponentImpl singletonComponentImpl;

        private final ActivityRetainedCImpl activityRetainedCImpl;

        /**
         * Self reference handed to each SwitchingProvider so that its get() can call this
         * component's private create methods.
         */
        private final ViewModelCImpl viewModelCImpl = this;

        /**
         * View model providers are not wrapped in DoubleCheck, so each get() builds a new view
         * model with freshly built use cases.
         */
        private Provider<ApplyFlowViewModel> applyFlowViewModelProvider;

        private Provider<AttachmentsViewModel> attachmentsViewModelProvider;

        /**
         * LoginRepository and both profile repositories are wrapped in DoubleCheck in initialize,
         * so each is built at most once per ViewModelCImpl and shared by every use case this
         * component creates.
         */
        private Provider<LoginRepository> loginRepositoryProvider;

        private Provider<LoginViewModel> loginViewModelProvider;

        private Provider<ProfileRepository> profileRepositoryProvider;

        private Provider<LegacyProfileRepository> legacyProfileRepositoryProvider;

        private Provider<ProfileViewModel> profileViewModelProvider;

        /**
         * A second ProfileViewModel type from another package; getHiltViewModelMap tells the two
         * apart by their full class names.
         */
        private Provider<com.stepstone.profile.profile.presentation.ProfileViewModel> profileViewModelProvider2;

        private Provider<ResultListViewModel> resultListViewModelProvider;

        /**
         * Stores the parent components and installs the providers; no binding is resolved until a
         * provider's get() runs.
         */
        private ViewModelCImpl(SingletonComponentImpl singletonComponentImpl,
                               ActivityRetainedCImpl activityRetainedCImpl, SavedStateHandle savedStateHandle, ViewModelLifecycle viewModelLifecycle) {
            this.singletonComponentImpl = singletonComponentImpl;
            this.activityRetainedCImpl = activityRetainedCImpl;

            // Must run after the parent references are set, because each SwitchingProvider created
            // there copies singletonComponentImpl and activityRetainedCImpl into its own fields
            // when it is constructed.
            initialize(savedStateHandle, viewModelLifecycle);

        }

        /**
         * Builds a new repository on every call. The localization repository and the cookie header
         * storage are also fresh objects from the singleton's uncached helpers, while the host
         * configuration is the shared cached instance.
         */
        private ResultListNetworkRepository createResultListNetworkRepository() {
            return new ResultListNetworkRepository(singletonComponentImpl.legacyLocalizationRepository(), singletonComponentImpl.harmonizedAuthorizationCookieHeaderStorage(), singletonComponentImpl.hostConfigProvider.get());
        }

        /**
         * Pairs a new network repository with the cached result list tracking repository
         * (singleton id 32); runs once for each ResultListViewModel built through id 8.
         */
        private ResultListUseCase createResultListUseCase() {
            return new ResultListUseCase(createResultListNetworkRepository(), singletonComponentImpl.legacyResultListTrackingRepositoryProvider.get());
        }

        /**
         * This use case and the next wrap the same cached TalentService (singleton id 19), so both
         * query one shared instance.
         */
        private ShouldAllowMultipleCvsUseCase createShouldAllowMultipleCvsUseCase() {
            return new ShouldAllowMultipleCvsUseCase(singletonComponentImpl.talentServiceProvider.get());
        }

        private ShouldDisplayOtherDocumentsUseCase createShouldDisplayOtherDocumentsUseCase() {
            return new ShouldDisplayOtherDocumentsUseCase(singletonComponentImpl.talentServiceProvider.get());
        }

        /**
         * Combines the cached attachments networking repository, attachments tracking repository,
         * TalentService and local attachments repository; all four come from DoubleCheck
         * providers, so every upload use case shares them.
         */
        private UploadAttachmentUseCase createUploadAttachmentUseCase() {
            return new UploadAttachmentUseCase(singletonComponentImpl.attachmentsNetworkingRepositoryProvider.get(), singletonComponentImpl.legacyAttachmentsTrackingRepositoryProvider.get(), singletonComponentImpl.talentServiceProvider.get(), singletonComponentImpl.legacyAttachmentsLocalRepositoryProvider.get()
            );
        }

        /**
         * Built the same way as the result list repository: new localization and cookie header
         * objects on each call, plus the shared HostConfig.
         */
        private ApplyFlowNetworkRepository createApplyFlowNetworkRepository() {
            return new ApplyFlowNetworkRepository(singletonComponentImpl.legacyLocalizationRepository(), singletonComponentImpl.harmonizedAuthorizationCookieHeaderStorage(), singletonComponentImpl.hostConfigProvider.get());
        }

        private ApplyFlowUseCase createApplyFlowUseCase() {
            // Apply flow tracking comes from the cached singleton repository at id 17, so every
            // apply use case reports through the same object.
            return new ApplyFlowUseCase(createApplyFlowNetworkRepository(), singletonComponentImpl.legacyApplyFlowTrackingRepositoryProvider.get());
        }

        /**
         * Uses the same networking and local repository instances as upload, so deletions and
         * uploads act on one shared local repository.
         */
        private DeleteAttachmentUseCase createDeleteAttachmentUseCase() {
            return new DeleteAttachmentUseCase(singletonComponentImpl.attachmentsNetworkingRepositoryProvider.get(), singletonComponentImpl.legacyAttachmentsLocalRepositoryProvider.get());
        }

        private GetAttachmentsUseCase createGetAttachmentsUseCase() {
            return new GetAttachmentsUseCase(singletonComponentImpl.attachmentsNetworkingRepositoryProvider.get());
        }

        private GetSingleAttachmentUseCase createGetSingleAttachmentUseCase() {
            return new GetSingleAttachmentUseCase(singletonComponentImpl.attachmentsNetworkingRepositoryProvider.get());
        }

        private GetSupportedAttachmentsDetailsUseCase createGetSupportedAttachmentsDetailsUseCase() {
            return new GetSupportedAttachmentsDetailsUseCase(singletonComponentImpl.talentServiceProvider.get());
        }

        private MarkCVAsPrimaryUseCase createMarkCVAsPrimaryUseCase() {
            return new MarkCVAsPrimaryUseCase(singletonComponentImpl.attachmentsNetworkingRepositoryProvider.get());
        }

        /**
         * Reads the view-model-scoped LoginRepository; the first call triggers SwitchingProvider
         * id 3, and later calls in the same component reuse that repository.
         */
        private LoginUseCase createLoginUseCase() {
            return new LoginUseCase(loginRepositoryProvider.get());
        }

        private ProfileNetworkingRepository createProfileNetworkingRepository() {
            return new ProfileNetworkingRepository(
                    singletonComponentImpl.legacyLocalizationRepository(),
                    singletonComponentImpl.harmonizedAuthorizationCookieHeaderStorage(),
                    singletonComponentImpl.hostConfigProvider.get()
            );
        }

        /**
         * The details ProfileUseCase gets the two scoped repositories (ids 5 and 6), unlike
         * createProfileUseCase2, which gets a new networking repository on each call.
         */
        private ProfileUseCase createProfileUseCase() {
            return new ProfileUseCase(profileRepositoryProvider.get(), legacyProfileRepositoryProvider.get());
        }

        /**
         * Fully qualified names keep this ProfileUseCase apart from the details one; it reads no
         * scoped repository, only a networking repository built on each call.
         */
        private com.stepstone.profile.profile.usecase.ProfileUseCase createProfileUseCase2() {
            return new com.stepstone.profile.profile.usecase.ProfileUseCase(createProfileNetworkingRepository());
        }

        /**
         * Installs one SwitchingProvider per binding. All fields are assigned before any get() can
         * run, and the providers read sibling fields only inside get(), so the assignment order
         * here does not change which instance is returned.
         */
        private void initialize(final SavedStateHandle savedStateHandle,
                                final ViewModelLifecycle viewModelLifecycle) {
            this.applyFlowViewModelProvider = new SwitchingProvider<ApplyFlowViewModel>(singletonComponentImpl, activityRetainedCImpl, viewModelCImpl, 0);
            this.attachmentsViewModelProvider = new SwitchingProvider<AttachmentsViewModel>(singletonComponentImpl, activityRetainedCImpl, viewModelCImpl, 1);
            // Example: the first loginViewModelProvider.get() runs case 2, which calls
            // createLoginUseCase, which calls this provider and runs case 3 once. A second
            // LoginViewModel from the same component reuses that repository but gets a new
            // LoginUseCase.
            this.loginRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<LoginRepository>(singletonComponentImpl, activityRetainedCImpl, viewModelCImpl, 3));
            this.loginViewModelProvider = new SwitchingProvider<LoginViewModel>(singletonComponentImpl, activityRetainedCImpl, viewModelCImpl, 2);
            this.profileRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<ProfileRepository>(singletonComponentImpl, activityRetainedCImpl, viewModelCImpl, 5));
            this.legacyProfileRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<LegacyProfileRepository>(singletonComponentImpl, activityRetainedCImpl, viewModelCImpl, 6));
            this.profileViewModelProvider = new SwitchingProvider<ProfileViewModel>(singletonComponentImpl, activityRetainedCImpl, viewModelCImpl, 4);
            this.profileViewModelProvider2 = new SwitchingProvider<com.stepstone.profile.profile.presentation.ProfileViewModel>(singletonComponentImpl, activityRetainedCImpl, viewModelCImpl, 7);
            this.resultListViewModelProvider = new SwitchingProvider<ResultListViewModel>(singletonComponentImpl, activityRetainedCImpl, viewModelCImpl, 8);
        }

        @Override
        public Map<Class<?>, Provider<ViewModel>> getHiltViewModelMap() {
            // Keys are fully qualified class-name strings in a LazyClassKeyMap, which matches them
            // against a Class's name when looked up, so each string must equal its view model's
            // full name exactly. The map builder is sized for the six entries, and the raw
            // Provider casts let the typed providers sit under Provider<ViewModel>. The split
            // string joins into the full name of the second ProfileViewModel. A new map is built
            // on each call.
            return LazyClassKeyMap.of(MapBuilder.<String, Provider<ViewModel>>newMapBuilder(6).put("com.stepstone.apply.presentation.ApplyFlowViewModel", (Provider) applyFlowViewModelProvider).put("com.stepstone.profile.attachments.presentation.AttachmentsViewModel", (Provider) attachmentsViewModelProvider).put("com.stepstone.account.login.LoginViewModel", (Provider) loginViewModelProvider).put("com.stepstone.profile.details.ProfileViewModel", (Provider) profileViewModelProvider).put("com.stepstone.profile.profile.presentation." + "ProfileViewModel", (Provider) profileViewModelProvider2).put("com.stepstone.resultlist.presentation.ResultListViewModel", (Provider) resultListViewModelProvider).build());
        }

        // Creates the view-model scoped binding selected by id.
        private static final class SwitchingProvider<T> implements Provider<T> {
            private final SingletonComponentImpl singletonComponentImpl;

            private final ActivityRetainedCImpl activityRetainedCImpl;

            private final ViewModelCImpl viewModelCImpl;

            /**
             * Chosen in initialize; each id maps to exactly one case in get(), and ids 3, 5 and 6
             * are the ones wrapped in DoubleCheck.
             */
            private final int id;

            SwitchingProvider(SingletonComponentImpl singletonComponentImpl,
                              ActivityRetainedCImpl activityRetainedCImpl, ViewModelCImpl viewModelCImpl, int id) {
                this.singletonComponentImpl = singletonComponentImpl;
                this.activityRetainedCImpl = activityRetainedCImpl;
                this.viewModelCImpl = viewModelCImpl;
                this.id = id;
            }

            @Override
            @SuppressWarnings("unchecked")
            public T get() {
                // Dispatches on id. The unchecked casts rely on initialize pairing each id with
                // the matching type argument, for example id 8 with Provider<ResultListViewModel>.
                switch (id) {
                    case 0:  {
                        return (T) new ApplyFlowViewModel(viewModelCImpl.createApplyFlowUseCase());
                    }

                    case 1:  {
                        // Each call creates eight new use cases, but five of them share the cached
                        // attachments networking repository and four share the cached
                        // TalentService.
                        return (T) new AttachmentsViewModel(viewModelCImpl.createGetAttachmentsUseCase(), viewModelCImpl.createGetSingleAttachmentUseCase(), viewModelCImpl.createGetSupportedAttachmentsDetailsUseCase(), viewModelCImpl.createShouldDisplayOtherDocumentsUseCase(), viewModelCImpl.createShouldAllowMultipleCvsUseCase(), viewModelCImpl.createUploadAttachmentUseCase(), viewModelCImpl.createDeleteAttachmentUseCase(), viewModelCImpl.createMarkCVAsPrimaryUseCase());
                    }

                    case 2:  {
                        return (T) new LoginViewModel(viewModelCImpl.createLoginUseCase());
                    }

                    case 3:  {
                        // Gets a new TokenStorage over the shared TokenDataStore, plus the cached
                        // login data source, the legacy request data provider and the login
                        // AuthApi (singleton id 31, not the AuthApi at id 3).
                        return (T) LoginRepositoryModule.provideLoginRepository(singletonComponentImpl.getTokenStorage(), singletonComponentImpl.loginDataSourceProvider.get(), singletonComponentImpl.legacyAuthorizationRequestDataProvider.get(), singletonComponentImpl.loginApiProvider.get());
                    }

                    case 4:  {
                        return (T) new ProfileViewModel(viewModelCImpl.createProfileUseCase());
                    }

                    case 5:  {
                        // Uses authApiProvider, the AuthApi built at singleton id 3 with the
                        // cookie header provider and the cookie response handler.
                        return (T) ProfileRepositoryModule.provideProfileRepository(singletonComponentImpl.authApiProvider.get());
                    }

                    case 6:  {
                        // Uses the login AuthApi instead, together with the legacy request data
                        // provider and a new TokenStorage.
                        return (T) ProfileRepositoryModule.provideLegacyProfileRepository(singletonComponentImpl.loginApiProvider.get(), singletonComponentImpl.legacyAuthorizationRequestDataProvider.get(), singletonComponentImpl.getTokenStorage());
                    }

                    case 7:  {
                        return (T) new com.stepstone.profile.profile.presentation.ProfileViewModel(viewModelCImpl.createProfileUseCase2());
                    }

                    case 8:  {
                        return (T) new ResultListViewModel(viewModelCImpl.createResultListUseCase());
                    }

                    default:  {
                        // Reached only for an id outside 0 to 8; initialize uses exactly those
                        // nine ids.
                        throw new AssertionError(id);
                    }
                }
            }
        }
    }

    /**
     * Retained component between the singleton and activity components; it holds only its
     * lifecycle binding and creates activity builders that pass both itself and the singleton
     * down.
     */
    private static final class ActivityRetainedCImpl extends ActivityRetainedC {
        private final SingletonComponentImpl singletonComponentImpl;

        private final ActivityRetainedCImpl activityRetainedCImpl = this;

        /**
         * Assigned in initialize; this is the only binding cached at this level.
         */
        private Provider<ActivityRetainedLifecycle> activityRetainedLifecycleProvider;

        private ActivityRetainedCImpl(SingletonComponentImpl singletonComponentImpl) {
            this.singletonComponentImpl = singletonComponentImpl;

            initialize();

        }

        private void initialize() {
            // DoubleCheck makes getActivityRetainedLifecycle return the same lifecycle object for
            // the life of this component.
            this.activityRetainedLifecycleProvider = DoubleCheck.provider(new SwitchingProvider<ActivityRetainedLifecycle>(singletonComponentImpl, activityRetainedCImpl, 0));
        }

        @Override
        public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
            // Builds the lifecycle on the first request; later calls return the cached object.
            return activityRetainedLifecycleProvider.get();
        }

        @Override
        public ActivityComponentBuilder activityComponentBuilder() {
            // A new builder per call; each ActivityCImpl it builds shares this retained component
            // and therefore the same retained lifecycle.
            return new ActivityCBuilder(singletonComponentImpl, activityRetainedCImpl);
        }

        /**
         * Single-case provider for the retained lifecycle; any other id throws AssertionError.
         */
        private static final class SwitchingProvider<T> implements Provider<T> {
            private final SingletonComponentImpl singletonComponentImpl;

            private final ActivityRetainedCImpl activityRetainedCImpl;

            private final int id;

            SwitchingProvider(SingletonComponentImpl singletonComponentImpl,
                              ActivityRetainedCImpl activityRetainedCImpl, int id) {
                this.singletonComponentImpl = singletonComponentImpl;
                this.activityRetainedCImpl = activityRetainedCImpl;
                this.id = id;
            }

            @Override
            @SuppressWarnings("unchecked")
            public T get() {
                // Only id 0 is valid, matching the one provider that initialize creates.
                switch (id) {
                    case 0:  {
                        return (T) ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory.provideActivityRetainedLifecycle();
                    }

                    default:  {
                        throw new AssertionError(id);
                    }
                }
            }
        }
    }

    /**
     * Activity-level component. It supplies the view model keys and factory pieces that Hilt uses
     * for activities, and it builds fragment components that keep a reference to it.
     */
    private static final class ActivityCImpl extends ActivityC {
        private final SingletonComponentImpl singletonComponentImpl;

        private final ActivityRetainedCImpl activityRetainedCImpl;

        private final ActivityCImpl activityCImpl = this;

        private ActivityCImpl(SingletonComponentImpl singletonComponentImpl,
                              ActivityRetainedCImpl activityRetainedCImpl,
                              Activity activity) {
            this.singletonComponentImpl = singletonComponentImpl;
            this.activityRetainedCImpl = activityRetainedCImpl;


        }

        @Override
        public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
            // Each call builds a new factory from the key map and a new ViewModelCBuilder tied to
            // the retained component, so view models created through it draw on the same retained
            // and singleton components as this activity.
            return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(getViewModelKeys(), new ViewModelCBuilder(singletonComponentImpl, activityRetainedCImpl));
        }

        @Override
        public FragmentComponentBuilder fragmentComponentBuilder() {
            return new FragmentCBuilder(singletonComponentImpl, activityRetainedCImpl, activityCImpl);
        }

        /**
         * Empty body: this activity and the next two get no injected members from this component.
         */
        @Override
        public void injectHarmonizedApplyActivity(HarmonizedApplyActivity activity) {
        }

        @Override
        public void injectBottomNavigationActivity(BottomNavigationActivity activity) {
        }

        @Override
        public void injectHarmonizedAttachmentsActivity(HarmonizedAttachmentsActivity activity) {
        }

        @Override
        public Map<Class<?>, Boolean> getViewModelKeys() {
            // Six keys, each mapped to true. By Hilt's rules, a view model is built through this
            // graph only when it has an entry here and a provider in
            // ViewModelCImpl.getHiltViewModelMap, so adding a view model means touching both maps.
            return LazyClassKeyMap.of(MapBuilder.<String, Boolean>newMapBuilder(6).put(app.apply.view.ApplyViewModelKey.key(), true).put(attachments.AttachmentsViewModelKey.key(), true).put(login.LoginViewModelKey.key(), true).put(profiledetails.ProfileViewModelKey.key(), true).put(app.profile.ProfileFeatureViewModelKey.key(), true).put(resultlist.ui.ResultListViewModelKey.key(), true).build());
        }

        @Override
        public ViewModelComponentBuilder getViewModelComponentBuilder() {
            // Returns a builder for a new view model component; the caller must set both the
            // SavedStateHandle and the lifecycle before build().
            return new ViewModelCBuilder(singletonComponentImpl, activityRetainedCImpl);
        }
    }

    /**
     * Fragment-level component. It performs member injection for fragments, pulling tracking and
     * fragment utilities from the singleton, and hands view model factory creation to its activity
     * component.
     */
    private static final class FragmentCImpl extends FragmentC {
        private final SingletonComponentImpl singletonComponentImpl;

        private final ActivityRetainedCImpl activityRetainedCImpl;

        private final ActivityCImpl activityCImpl;

        private final FragmentCImpl fragmentCImpl = this;

        private FragmentCImpl(SingletonComponentImpl singletonComponentImpl,
                              ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
                              Fragment fragment) {
            this.singletonComponentImpl = singletonComponentImpl;
            this.activityRetainedCImpl = activityRetainedCImpl;
            this.activityCImpl = activityCImpl;


        }

        @Override
        public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
            // Delegates so that fragments use the same keys and retained component as their
            // activity component; a new factory object is still created on each call.
            return activityCImpl.getHiltInternalFactoryFactory();
        }

        /**
         * Both public inject methods run the same two injections; the private helpers return the
         * instance, but that result is not used here.
         */
        @Override
        public void injectHarmonizedResultListFragment(HarmonizedResultListFragment fragment) {
            injectResultListFragment(fragment);
        }

        @Override
        public void injectBaseFragment(fragments.BaseFragment fragment) {
            injectBaseFragment2(fragment);
        }

        private HarmonizedResultListFragment injectResultListFragment(HarmonizedResultListFragment instance) {
            // Tracking is requested straight from the persistence module on every injection; no
            // provider in this component caches it.
            FragmentMembersInjector.injectTrackingRepository(instance, TrackingFactory.provideTracking(singletonComponentImpl.persistenceModule));
            // The fragment utility comes from a DoubleCheck provider (singleton id 16), so every
            // injected fragment shares one SCFragmentUtil.
            FragmentMembersInjector.injectFragmentUtil(instance, singletonComponentImpl.fragmentUtilProvider.get());
            return instance;
        }

        private fragments.BaseFragment injectBaseFragment2(fragments.BaseFragment instance) {
            FragmentMembersInjector.injectTrackingRepository(instance, TrackingFactory.provideTracking(singletonComponentImpl.persistenceModule));
            FragmentMembersInjector.injectFragmentUtil(instance, singletonComponentImpl.fragmentUtilProvider.get());
            return instance;
        }
    }

    /**
     * Collects the per-view-model inputs; each build() produces a separate ViewModelCImpl with its
     * own scoped repositories.
     */
    private static final class ViewModelCBuilder implements ViewModelComponentBuilder {
        private final SingletonComponentImpl singletonComponentImpl;

        private final ActivityRetainedCImpl activityRetainedCImpl;

        private SavedStateHandle savedStateHandle;

        private ViewModelLifecycle viewModelLifecycle;

        private ViewModelCBuilder(SingletonComponentImpl singletonComponentImpl,
                                  ActivityRetainedCImpl activityRetainedCImpl) {
            this.singletonComponentImpl = singletonComponentImpl;
            this.activityRetainedCImpl = activityRetainedCImpl;
        }

        @Override
        public ViewModelCBuilder savedStateHandle(SavedStateHandle handle) {
            // checkNotNull throws NullPointerException at once on null, so a null handle never
            // reaches build().
            this.savedStateHandle = Preconditions.checkNotNull(handle);
            return this;
        }

        @Override
        public ViewModelCBuilder viewModelLifecycle(ViewModelLifecycle viewModelLifecycle) {
            this.viewModelLifecycle = Preconditions.checkNotNull(viewModelLifecycle);
            return this;
        }

        @Override
        public ViewModelC build() {
            // Both setters must have been called first; otherwise checkBuilderRequirement throws
            // IllegalStateException naming the missing type.
            Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
            Preconditions.checkBuilderRequirement(viewModelLifecycle, ViewModelLifecycle.class);
            return new ViewModelCImpl(singletonComponentImpl, activityRetainedCImpl, savedStateHandle, viewModelLifecycle);
        }
    }

    /**
     * Builds fragment components under one fixed activity component; the fragment must be set
     * before build().
     */
    private static final class FragmentCBuilder implements FragmentComponentBuilder {
        private final SingletonComponentImpl singletonComponentImpl;

        private final ActivityRetainedCImpl activityRetainedCImpl;

        private final ActivityCImpl activityCImpl;

        private Fragment fragment;

        private FragmentCBuilder(SingletonComponentImpl singletonComponentImpl,
                                 ActivityRetainedCImpl activityRetainedCImpl,
                                 ActivityCImpl activityCImpl) {
            this.singletonComponentImpl = singletonComponentImpl;
            this.activityRetainedCImpl = activityRetainedCImpl;
            this.activityCImpl = activityCImpl;
        }

        @Override
        public FragmentCBuilder fragment(Fragment fragment) {
            this.fragment = Preconditions.checkNotNull(fragment);
            return this;
        }

        @Override
        public FragmentC build() {
            Preconditions.checkBuilderRequirement(fragment, Fragment.class);
            // Each build creates a separate FragmentCImpl that shares the same activity, retained
            // and singleton parents.
            return new FragmentCImpl(singletonComponentImpl, activityRetainedCImpl, activityCImpl, fragment);
        }
    }

    /**
     * Root component that owns the modules and every application-wide provider. All 34
     * SwitchingProvider ids, 0 to 33, are wrapped in DoubleCheck, so each of those bindings is
     * built once on its first get(). getTokenStorage, resources and the legacy helper methods
     * build new objects on every call.
     */
    private static final class SingletonComponentImpl extends SCInstalledApplication_HiltComponents$SingletonC {
        private final di.ResourcesModule resourcesModule;

        private final ApplicationContextModule applicationModule;

        /**
         * Self reference handed to every SwitchingProvider and builder so they can reach these
         * providers and helpers.
         */
        private final SingletonComponentImpl singletonComponentImpl = this;

        private final di.RepositoryModule repositoryModule;

        private final persistence.PersistenceModule persistenceModule;

        private final talent.TalentModule talentModule;

        private final di.LocalizationModule localizationModule;

        /**
         * Each field is listed after the bindings it depends on; because resolution is lazy, that
         * order is not needed for correctness.
         */
        private Provider<androidx.datastore.core.DataStore> dataStoreProvider;

        private Provider<TokenDataStore> tokenDataStoreProvider;

        private Provider<TokenProvider> tokenProviderProvider;

        private Provider<config.ServerConfig> serverConfigProvider;

        private Provider<networkconfig.NetworkConfig> networkConfigProvider;

        private Provider<networkconfig.AppConfig> appConfigProvider;

        private Provider<LegacyAuthorizationHeaderProvider> legacyAuthorizationHeaderProvider;

        private Provider<HarmonizedAuthorizationCookieHeaderProvider> harmonizedAuthorizationCookieHeaderProvider;

        private Provider<DefaultUserAgentProvider> defaultUserAgentProvider;

        /**
         * Two RequestHeaders bindings exist. This one comes from RequestHeadersModule (id 11) and
         * feeds the AuthApi at id 3; requestHeadersProvider2 comes from LegacyRequestHeadersModule
         * (id 30) and feeds the authorization and login APIs.
         */
        private Provider<headers.RequestHeaders> requestHeadersProvider;

        private Provider<UrlProvider> urlProvider;

        private Provider<HeaderParser> headerParserProvider;

        private Provider<HarmonizedCookieAuthorizationResponseHeaderHandler> harmonizedCookieAuthorizationResponseHeaderHandlerProvider;

        /**
         * Three separate cached AuthApi objects exist. authApiProvider (id 3) is built with the
         * cookie header provider and the cookie response handler, while authorizationApiProvider
         * (id 29) and loginApiProvider (id 31) use neither and take the legacy request headers.
         * Pick the field whose headers match the endpoint being called.
         */
        private Provider<AuthApi> authApiProvider;

        private Provider<config.HostConfig> hostConfigProvider;

        private Provider<AttachmentsNetworkingRepository> attachmentsNetworkingRepositoryProvider;

        private Provider<SCFragmentUtil> fragmentUtilProvider;

        private Provider<ApplyEventFactory> applyEventFactoryProvider;

        private Provider<LegacyApplyFlowTrackingRepository> legacyApplyFlowTrackingRepositoryProvider;

        private Provider<localization.LocalizationResources> localizationResourcesProvider;

        private Provider<service.TalentService> talentServiceProvider;

        private Provider<AttachmentEventFactory> attachmentEventFactoryProvider;

        private Provider<LegacyAttachmentsTrackingRepository> legacyAttachmentsTrackingRepositoryProvider;

        private Provider<LegacyAttachmentsLocalRepository> legacyAttachmentsLocalRepositoryProvider;

        private Provider<LegacyTokenProvider> legacyTokenProviderProvider;

        private Provider<config.LegacyAuthorizationConfig> legacyAuthorizationConfigProvider;

        private Provider<LegacyAuthorizationRequestDataProvider> legacyAuthorizationRequestDataProvider;

        private Provider<headers.RequestHeaders> requestHeadersProvider2;

        private Provider<AuthApi> authorizationApiProvider;

        private Provider<AuthorizationRepository> authorizationRepositoryProvider;

        /**
         * Typed as AuthorizationService but built by LoginDataSourceModule from the
         * AuthorizationRepository (id 24, drawing on id 25).
         */
        private Provider<authorization.AuthorizationService> loginDataSourceProvider;

        private Provider<AuthApi> loginApiProvider;

        private Provider<ResultListEventFactory> resultListEventFactoryProvider;

        private Provider<LegacyResultListTrackingRepository> legacyResultListTrackingRepositoryProvider;

        /**
         * Stores the modules first because the providers created in initialize read them through
         * singletonComponentImpl only when get() runs, which may happen at any later time.
         */
        private SingletonComponentImpl(di.ResourcesModule resourcesModule,
                                       ApplicationContextModule applicationModuleParam,
                                       di.RepositoryModule repositoryModuleParam,
                                       talent.TalentModule talentModuleParam,
                                       di.LocalizationModule localizationModuleParam,
                                       persistence.PersistenceModule persistenceModuleParam) {
            this.applicationModule = applicationModuleParam;
            this.resourcesModule = resourcesModule;
            this.repositoryModule = repositoryModuleParam;
            this.persistenceModule = persistenceModuleParam;
            this.talentModule = talentModuleParam;
            this.localizationModule = localizationModuleParam;

            initialize(resourcesModule, applicationModuleParam, repositoryModuleParam, talentModuleParam, localizationModuleParam, persistenceModuleParam);

        }

        /**
         * Creates one DoubleCheck-wrapped SwitchingProvider per id. Nothing is built here; the
         * first get() on any field resolves that field's whole dependency chain.
         */
        @SuppressWarnings("unchecked")
        private void initialize(final di.ResourcesModule resourcesModule,
                                final ApplicationContextModule applicationModuleParam,
                                final di.RepositoryModule repositoryModuleParam,
                                final talent.TalentModule talentModuleParam,
                                final di.LocalizationModule localizationModuleParam,
                                final persistence.PersistenceModule persistenceModuleParam) {
            this.dataStoreProvider = DoubleCheck.provider(new SwitchingProvider<androidx.datastore.core.DataStore>(singletonComponentImpl, 1));
            this.tokenDataStoreProvider = DoubleCheck.provider(new SwitchingProvider<TokenDataStore>(singletonComponentImpl, 0));
            this.tokenProviderProvider = DoubleCheck.provider(new SwitchingProvider<TokenProvider>(singletonComponentImpl, 5));
            this.serverConfigProvider = DoubleCheck.provider(new SwitchingProvider<config.ServerConfig>(singletonComponentImpl, 7));
            this.networkConfigProvider = DoubleCheck.provider(new SwitchingProvider<networkconfig.NetworkConfig>(singletonComponentImpl, 6));
            this.appConfigProvider = DoubleCheck.provider(new SwitchingProvider<networkconfig.AppConfig>(singletonComponentImpl, 8));
            this.legacyAuthorizationHeaderProvider = DoubleCheck.provider(new SwitchingProvider<LegacyAuthorizationHeaderProvider>(singletonComponentImpl, 4));
            this.harmonizedAuthorizationCookieHeaderProvider = DoubleCheck.provider(new SwitchingProvider<HarmonizedAuthorizationCookieHeaderProvider>(singletonComponentImpl, 9));
            this.defaultUserAgentProvider = DoubleCheck.provider(new SwitchingProvider<DefaultUserAgentProvider>(singletonComponentImpl, 10));
            this.requestHeadersProvider = DoubleCheck.provider(new SwitchingProvider<headers.RequestHeaders>(singletonComponentImpl, 11));
            this.urlProvider = DoubleCheck.provider(new SwitchingProvider<UrlProvider>(singletonComponentImpl, 12));
            this.headerParserProvider = DoubleCheck.provider(new SwitchingProvider<HeaderParser>(singletonComponentImpl, 14));
            this.harmonizedCookieAuthorizationResponseHeaderHandlerProvider = DoubleCheck.provider(new SwitchingProvider<HarmonizedCookieAuthorizationResponseHeaderHandler>(singletonComponentImpl, 13));
            // Worked chain: the first authApiProvider.get() runs case 3, which asks case 4 for the
            // legacy authorization header provider. Case 4 asks case 5 for the token provider,
            // which needs the TokenDataStore from case 0, which needs the DataStore from case 1.
            // Case 4 also needs the NetworkConfig from case 6, which needs the ServerConfig from
            // case 7. Each of these is cached, so a later get() on any of them returns the same
            // object.
            this.authApiProvider = DoubleCheck.provider(new SwitchingProvider<AuthApi>(singletonComponentImpl, 3));
            this.hostConfigProvider = DoubleCheck.provider(new SwitchingProvider<config.HostConfig>(singletonComponentImpl, 15));
            this.attachmentsNetworkingRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<AttachmentsNetworkingRepository>(singletonComponentImpl, 2));
            this.fragmentUtilProvider = DoubleCheck.provider(new SwitchingProvider<SCFragmentUtil>(singletonComponentImpl, 16));
            this.applyEventFactoryProvider = DoubleCheck.provider(new SwitchingProvider<ApplyEventFactory>(singletonComponentImpl, 18));
            this.legacyApplyFlowTrackingRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<LegacyApplyFlowTrackingRepository>(singletonComponentImpl, 17));
            this.localizationResourcesProvider = DoubleCheck.provider(new SwitchingProvider<localization.LocalizationResources>(singletonComponentImpl, 20));
            this.talentServiceProvider = DoubleCheck.provider(new SwitchingProvider<service.TalentService>(singletonComponentImpl, 19));
            this.attachmentEventFactoryProvider = DoubleCheck.provider(new SwitchingProvider<AttachmentEventFactory>(singletonComponentImpl, 22));
            this.legacyAttachmentsTrackingRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<LegacyAttachmentsTrackingRepository>(singletonComponentImpl, 21));
            this.legacyAttachmentsLocalRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<LegacyAttachmentsLocalRepository>(singletonComponentImpl, 23));
            this.legacyTokenProviderProvider = DoubleCheck.provider(new SwitchingProvider<LegacyTokenProvider>(singletonComponentImpl, 26));
            this.legacyAuthorizationConfigProvider = DoubleCheck.provider(new SwitchingProvider<config.LegacyAuthorizationConfig>(singletonComponentImpl, 28));
            this.legacyAuthorizationRequestDataProvider = DoubleCheck.provider(new SwitchingProvider<LegacyAuthorizationRequestDataProvider>(singletonComponentImpl, 27));
            this.requestHeadersProvider2 = DoubleCheck.provider(new SwitchingProvider<headers.RequestHeaders>(singletonComponentImpl, 30));
            this.authorizationApiProvider = DoubleCheck.provider(new SwitchingProvider<AuthApi>(singletonComponentImpl, 29));
            this.authorizationRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<AuthorizationRepository>(singletonComponentImpl, 25));
            this.loginDataSourceProvider = DoubleCheck.provider(new SwitchingProvider<authorization.AuthorizationService>(singletonComponentImpl, 24));
            this.loginApiProvider = DoubleCheck.provider(new SwitchingProvider<AuthApi>(singletonComponentImpl, 31));
            this.resultListEventFactoryProvider = DoubleCheck.provider(new SwitchingProvider<ResultListEventFactory>(singletonComponentImpl, 33));
            this.legacyResultListTrackingRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<LegacyResultListTrackingRepository>(singletonComponentImpl, 32));
        }

        /**
         * Empty body: the application object gets no members injected from this component.
         */
        @Override
        public void injectSCInstalledApplication(SCInstalledApplication application) {
        }

        @Override
        public ActivityRetainedComponentBuilder retainedComponentBuilder() {
            // Each call returns a new builder, and each build() on it creates a separate retained
            // component with its own lifecycle; the singleton parent is shared.
            return new ActivityRetainedCBuilder(singletonComponentImpl);
        }

        @Override
        public Set<Boolean> getDisableFragmentGetContextFix() {
            // An immutable empty set: nothing here contributes to this multibound set.
            return Collections.<Boolean>emptySet();
        }

        @Override
        public TokenStorage getTokenStorage() {
            // Not cached: every call wraps the single shared TokenDataStore in a new TokenStorage.
            // The callers include the login and legacy profile repositories, the cookie response
            // handler (id 13) and the authorization repository (id 25), so all of them wrap the
            // same TokenDataStore through separate objects.
            return new TokenStorage(tokenDataStoreProvider.get());
        }

        @Override
        public AttachmentsNetworkingRepository getAttachmentsNetworkingRepository() {
            // Returns the cached networking repository, so outside callers get the same instance
            // as the attachments use cases.
            return attachmentsNetworkingRepositoryProvider.get();
        }

        private Resources resources() {
            // Resolves Resources from the application Context on every call; only
            // LocalizationResources (id 20) uses it, and that result is cached.
            return di.ResourcesProvider.provideResources(resourcesModule, ApplicationContextModule_ProvideContextFactory.provideContext(applicationModule));
        }

        private HarmonizedAuthorizationCookieHeaderStorage harmonizedAuthorizationCookieHeaderStorage() {
            // New storage per call around the one cached cookie header provider (id 9); used by
            // the attachments repository and by each network repository that the view model
            // component builds.
            return new HarmonizedAuthorizationCookieHeaderStorage(harmonizedAuthorizationCookieHeaderProvider.get());
        }

        /**
         * This helper and the next three are uncached and wrap SharedPreferences or package info
         * from the persistence module. The debug settings, user settings and system info helpers
         * feed only ServerConfig (id 7), so they run once. The localization helper feeds every
         * network repository built in the view model component, so it runs for each one.
         */
        private LegacyDebugSettingsRepository legacyDebugSettingsRepository() {
            return new LegacyDebugSettingsRepository(SharedPreferencesProvider.provideSharedPreferences(persistenceModule));
        }

        private LegacyUserSettingsRepository legacyUserSettingsRepository() {
            return new LegacyUserSettingsRepository(SharedPreferencesProvider.provideSharedPreferences(persistenceModule));
        }

        private LegacyLocalizationRepository legacyLocalizationRepository() {
            return new LegacyLocalizationRepository(SharedPreferencesProvider.provideSharedPreferences(persistenceModule));
        }

        private LegacySystemInfoProvider legacySystemInfoProvider() {
            return new LegacySystemInfoProvider(PackageInfoProvider.providePackageInfo(persistenceModule));
        }

        // Creates the application scoped binding selected by id.
        private static final class SwitchingProvider<T> implements Provider<T> {
            private final SingletonComponentImpl singletonComponentImpl;

            private final int id;

            SwitchingProvider(SingletonComponentImpl singletonComponentImpl, int id) {
                this.singletonComponentImpl = singletonComponentImpl;
                this.id = id;
            }

            @Override
            @SuppressWarnings("unchecked")
            public T get() {
                // Each case reaches sibling bindings through singletonComponentImpl's cached
                // providers, so calling get() on a dependency inside a case never builds a second
                // copy of a cached binding. The unchecked casts rely on initialize pairing each id
                // with its matching field type.
                switch (id) {
                    case 0:  {
                        // Wraps the application Context and the cached DataStore from case 1; ids
                        // 5 and 26 and every TokenStorage build on this one instance.
                        return (T) new TokenDataStore(ApplicationContextModule_ProvideContextFactory.provideContext(singletonComponentImpl.applicationModule), singletonComponentImpl.dataStoreProvider.get());
                    }
                    case 1:  {
                        return (T) DataStoreModule.provideDataStore(ApplicationContextModule_ProvideContextFactory.provideContext(singletonComponentImpl.applicationModule));
                    }

                    case 2:  {
                        return (T) new AttachmentsNetworkingRepository(singletonComponentImpl.authApiProvider.get(), singletonComponentImpl.hostConfigProvider.get(), ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonComponentImpl.applicationModule), singletonComponentImpl.harmonizedAuthorizationCookieHeaderStorage());
                    }

                    case 3:  {
                        // Gathers six cached collaborators: the legacy authorization header, the
                        // cookie header, the user agent, the request headers from id 11, the URL
                        // provider and the cookie response handler.
                        return (T) AuthApiModule.provideAuthApi(singletonComponentImpl.legacyAuthorizationHeaderProvider.get(), singletonComponentImpl.harmonizedAuthorizationCookieHeaderProvider.get(), singletonComponentImpl.defaultUserAgentProvider.get(), singletonComponentImpl.requestHeadersProvider.get(), singletonComponentImpl.urlProvider.get(), singletonComponentImpl.harmonizedCookieAuthorizationResponseHeaderHandlerProvider.get());
                    }

                    case 4:  {
                        // Ids 4, 9, 10, 11 and 30 all take the same three inputs: the token
                        // provider, NetworkConfig and AppConfig.
                        return (T) new LegacyAuthorizationHeaderProvider(singletonComponentImpl.tokenProviderProvider.get(), singletonComponentImpl.networkConfigProvider.get(), singletonComponentImpl.appConfigProvider.get());
                    }

                    case 5:  {
                        return (T) new TokenProvider(singletonComponentImpl.tokenDataStoreProvider.get());
                    }

                    case 6:  {
                        // NetworkConfig, AppConfig (case 8), HostConfig (case 15) and the legacy
                        // authorization config (case 28) are all derived from the one cached
                        // ServerConfig.
                        return (T) NetworkConfigModule.provideNetworkConfig(singletonComponentImpl.serverConfigProvider.get());
                    }

                    case 7:  {
                        // Comes from SettingsModule using the repository module, the application
                        // Context and three uncached helpers; because id 7 is cached, those
                        // helpers run only during this first resolution.
                        return (T) SettingsModule.provideSettings(singletonComponentImpl.repositoryModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonComponentImpl.applicationModule), singletonComponentImpl.legacySystemInfoProvider(), singletonComponentImpl.legacyUserSettingsRepository(), singletonComponentImpl.legacyDebugSettingsRepository());
                    }

                    case 8:  {
                        return (T) AppConfigModule.provideAppConfig(singletonComponentImpl.serverConfigProvider.get());
                    }

                    case 9:  {
                        return (T) new HarmonizedAuthorizationCookieHeaderProvider(singletonComponentImpl.tokenProviderProvider.get(), singletonComponentImpl.networkConfigProvider.get(), singletonComponentImpl.appConfigProvider.get());
                    }

                    case 10:  {
                        return (T) new DefaultUserAgentProvider(singletonComponentImpl.tokenProviderProvider.get(), singletonComponentImpl.networkConfigProvider.get(), singletonComponentImpl.appConfigProvider.get());
                    }

                    case 11:  {
                        return (T) RequestHeadersModule.provideRequestHeaders(singletonComponentImpl.tokenProviderProvider.get(), singletonComponentImpl.networkConfigProvider.get(), singletonComponentImpl.appConfigProvider.get());
                    }

                    case 12:  {
                        return (T) new UrlProvider(singletonComponentImpl.networkConfigProvider.get());
                    }

                    case 13:  {
                        // Receives its own TokenStorage and the parser from id 14.
                        return (T) new HarmonizedCookieAuthorizationResponseHeaderHandler(singletonComponentImpl.getTokenStorage(), singletonComponentImpl.headerParserProvider.get());
                    }

                    case 14:  {
                        // The HeaderParser binding comes from SerializationModule with no
                        // arguments.
                        return (T) SerializationModule.provideSerialization();
                    }

                    case 15:  {
                        return (T) HostConfigModule.provideHostConfig(singletonComponentImpl.serverConfigProvider.get());
                    }

                    case 16:  {
                        // Built with no dependencies and cached, so all fragments share it.
                        return (T) new SCFragmentUtil();
                    }

                    case 17:  {
                        // The three tracking repositories (ids 17, 21 and 32) each pair a tracking
                        // object from the persistence module with an event factory built from the
                        // Application (ids 18, 22 and 33).
                        return (T) new LegacyApplyFlowTrackingRepository(TrackingFactory.provideTracking(singletonComponentImpl.persistenceModule), singletonComponentImpl.applyEventFactoryProvider.get());
                    }

                    case 18:  {
                        return (T) new ApplyEventFactory(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonComponentImpl.applicationModule));
                    }

                    case 19:  {
                        // Depends on LocalizationResources (id 20), which needs Resources from the
                        // application Context, so the first use case that touches TalentService
                        // triggers that chain.
                        return (T) TalentServiceFactory.provideTalentService(singletonComponentImpl.talentModule, singletonComponentImpl.localizationResourcesProvider.get());
                    }

                    case 20:  {
                        return (T) LocalizationResourcesModule.provideLocalizationResources(singletonComponentImpl.localizationModule, singletonComponentImpl.resources());
                    }

                    case 21:  {
                        return (T) new LegacyAttachmentsTrackingRepository(TrackingFactory.provideTracking(singletonComponentImpl.persistenceModule), singletonComponentImpl.attachmentEventFactoryProvider.get());
                    }

                    case 22:  {
                        return (T) new AttachmentEventFactory(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonComponentImpl.applicationModule));
                    }

                    case 23:  {
                        return (T) new LegacyAttachmentsLocalRepository(LocalStorageProvider.provideLocalStorage(singletonComponentImpl.persistenceModule));
                    }

                    case 24:  {
                        // Resolving the login data source builds the AuthorizationRepository (id
                        // 25), which in turn builds the legacy token provider (26), the legacy
                        // request data provider (27, which needs the legacy config at 28 and the
                        // ServerConfig at 7) and the authorization AuthApi (29).
                        return (T) LoginDataSourceModule.provideLoginDataSource(singletonComponentImpl.authorizationRepositoryProvider.get());
                    }

                    case 25:  {
                        return (T) new AuthorizationRepository(singletonComponentImpl.getTokenStorage(), singletonComponentImpl.legacyTokenProviderProvider.get(), singletonComponentImpl.legacyAuthorizationRequestDataProvider.get(), singletonComponentImpl.authorizationApiProvider.get());
                    }

                    case 26:  {
                        return (T) new LegacyTokenProvider(singletonComponentImpl.tokenDataStoreProvider.get());
                    }

                    case 27:  {
                        return (T) new LegacyAuthorizationRequestDataProvider(singletonComponentImpl.legacyAuthorizationConfigProvider.get());
                    }

                    case 28:  {
                        return (T) LegacyAuthorizationConfigModule.provideLegacyAuthorizationConfig(singletonComponentImpl.serverConfigProvider.get());
                    }

                    case 29:  {
                        // Ids 29 and 31 are built with identical arguments from different modules,
                        // yet they remain two distinct cached AuthApi objects.
                        return (T) AuthorizationApiModule.provideAuthorizationApi(singletonComponentImpl.legacyAuthorizationHeaderProvider.get(), singletonComponentImpl.defaultUserAgentProvider.get(), singletonComponentImpl.requestHeadersProvider2.get(), singletonComponentImpl.urlProvider.get());
                    }

                    case 30:  {
                        return (T) LegacyRequestHeadersModule.provideLegacyRequestHeaders(singletonComponentImpl.tokenProviderProvider.get(), singletonComponentImpl.networkConfigProvider.get(), singletonComponentImpl.appConfigProvider.get());
                    }

                    case 31:  {
                        return (T) LoginApiModule.provideLoginApi(singletonComponentImpl.legacyAuthorizationHeaderProvider.get(), singletonComponentImpl.defaultUserAgentProvider.get(), singletonComponentImpl.requestHeadersProvider2.get(), singletonComponentImpl.urlProvider.get());
                    }

                    case 32:  {
                        return (T) new LegacyResultListTrackingRepository(TrackingFactory.provideTracking(singletonComponentImpl.persistenceModule), singletonComponentImpl.resultListEventFactoryProvider.get());
                    }

                    case 33:  {
                        return (T) new ResultListEventFactory(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonComponentImpl.applicationModule));
                    }

                    default:  {
                        // Thrown for any id outside 0 to 33; initialize assigns exactly those ids.
                        throw new AssertionError(id);
                    }
                }
            }
        }
    }

    /**
     * Builds activity components under one retained component; an Activity must be set before
     * build().
     */
    private static final class ActivityCBuilder implements ActivityComponentBuilder {
        private final SingletonComponentImpl singletonComponentImpl;

        private final ActivityRetainedCImpl activityRetainedCImpl;

        private Activity activity;

        private ActivityCBuilder(SingletonComponentImpl singletonComponentImpl,
                                 ActivityRetainedCImpl activityRetainedCImpl) {
            this.singletonComponentImpl = singletonComponentImpl;
            this.activityRetainedCImpl = activityRetainedCImpl;
        }

        @Override
        public ActivityCBuilder activity(Activity activity) {
            // A null argument throws NullPointerException here; build() separately throws
            // IllegalStateException if this setter was never called.
            this.activity = Preconditions.checkNotNull(activity);
            return this;
        }

        @Override
        public ActivityC build() {
            Preconditions.checkBuilderRequirement(activity, Activity.class);
            return new ActivityCImpl(singletonComponentImpl, activityRetainedCImpl, activity);
        }
    }

    /**
     * Builds retained components; it needs nothing beyond the singleton parent, so build() has no
     * required argument.
     */
    private static final class ActivityRetainedCBuilder implements ActivityRetainedComponentBuilder {
        private final SingletonComponentImpl singletonComponentImpl;

        private ActivityRetainedCBuilder(SingletonComponentImpl singletonComponentImpl) {
            this.singletonComponentImpl = singletonComponentImpl;
        }

        @Override
        public ActivityRetainedCBuilder savedStateHandleHolder(SavedStateHandleHolder savedStateHandleHolder) {
            // Nothing at this level injects SavedStateHandle, so the holder is not kept.
            return this;
        }

        @Override
        public ActivityRetainedC build() {
            // Each call yields a new retained component with its own cached lifecycle.
            return new ActivityRetainedCImpl(singletonComponentImpl);
        }
    }
}
