package ch.galvonix.insta.app.di.component;

import ch.galvonix.insta.app.data.AppDataManager_Factory;
import ch.galvonix.insta.app.data.db.AppDbHelper_Factory;
import ch.galvonix.insta.app.data.db.DbOpenHelper_Factory;
import ch.galvonix.insta.app.data.network.ApiHeader_Factory;
import ch.galvonix.insta.app.data.network.ApiHeader_PublicApiHeader_Factory;
import ch.galvonix.insta.app.data.network.AppApiHelper_Factory;
import ch.galvonix.insta.app.data.prefs.AppPreferencesHelper_Factory;
import ch.galvonix.insta.app.di.module.ActivityModule;
import ch.galvonix.insta.app.di.module.ActivityModule_ProvideCompositeDisposableFactory;
import ch.galvonix.insta.app.di.module.ActivityModule_ProvideSchedulerProviderFactory;
import ch.galvonix.insta.app.di.module.ApplicationModule;
import ch.galvonix.insta.app.di.module.ApplicationModule_ProvideApiHelperFactory;
import ch.galvonix.insta.app.di.module.ApplicationModule_ProvideApiKeyFactory;
import ch.galvonix.insta.app.di.module.ApplicationModule_ProvideContextFactory;
import ch.galvonix.insta.app.di.module.ApplicationModule_ProvideDataManagerFactory;
import ch.galvonix.insta.app.di.module.ApplicationModule_ProvideDatabaseNameFactory;
import ch.galvonix.insta.app.di.module.ApplicationModule_ProvideDbHelperFactory;
import ch.galvonix.insta.app.di.module.ApplicationModule_ProvidePreferenceNameFactory;
import ch.galvonix.insta.app.di.module.ApplicationModule_ProvidePreferencesHelperFactory;
import ch.galvonix.insta.app.di.module.ApplicationModule_ProvideProtectedApiHeaderFactory;
import ch.galvonix.insta.app.di.module.ApplicationModule_ProvideRealmConfigurationFactory;
import ch.galvonix.insta.app.di.module.ApplicationModule_ProvideRealmFactory;
import ch.galvonix.insta.app.di.module.interactor.InteractorModule_ProvideSchedulerSetFactory;
import ch.galvonix.insta.app.di.module.interactor.onduty.OnDutyInteractorModule_ProvideCreateOnDutyRequestUseCase$SGUARD_v_2_32_1_SGUARDReleaseFactory;
import ch.galvonix.insta.app.di.module.interactor.onduty.OnDutyInteractorModule_ProvideGetOnDutyGroupDetailsUseCase$SGUARD_v_2_32_1_SGUARDReleaseFactory;
import ch.galvonix.insta.app.di.module.interactor.onduty.OnDutyInteractorModule_ProvideGetOnDutyMainDataUseCase$SGUARD_v_2_32_1_SGUARDReleaseFactory;
import ch.galvonix.insta.app.di.module.interactor.onduty.OnDutyInteractorModule_ProvideGetOnDutyRequestsUseCase$SGUARD_v_2_32_1_SGUARDReleaseFactory;
import ch.galvonix.insta.app.di.module.interactor.onduty.OnDutyInteractorModule_ProvideReactOnOnDutyRequestUseCase$SGUARD_v_2_32_1_SGUARDReleaseFactory;
import ch.galvonix.insta.app.di.module.interactor.presence.PresenceInteractorModule_ProvideCreatePresencePerimeterRequestUseCase$SGUARD_v_2_32_1_SGUARDReleaseFactory;
import ch.galvonix.insta.app.di.module.interactor.presence.PresenceInteractorModule_ProvideGetPresenceMainDataUseCase$SGUARD_v_2_32_1_SGUARDReleaseFactory;
import ch.galvonix.insta.app.di.module.interactor.presence.PresenceInteractorModule_ProvideGetPresencePerimeterActiveUsersUseCase$SGUARD_v_2_32_1_SGUARDReleaseFactory;
import ch.galvonix.insta.app.di.module.interactor.presence.PresenceInteractorModule_ProvideGetPresencePerimeterDetailsUseCase$SGUARD_v_2_32_1_SGUARDReleaseFactory;
import ch.galvonix.insta.app.di.module.interactor.session.SessionInteractorModule_ProvideReactivateSessionUseCase$SGUARD_v_2_32_1_SGUARDReleaseFactory;
import ch.galvonix.insta.app.di.module.mapper.MapperModule_ProvideOnDutyGroupsViewEntityMapper$SGUARD_v_2_32_1_SGUARDReleaseFactory;
import ch.galvonix.insta.app.di.module.mapper.MapperModule_ProvideOnDutyRequestViewEntityMapper$SGUARD_v_2_32_1_SGUARDReleaseFactory;
import ch.galvonix.insta.app.di.module.mapper.MapperModule_ProvideRetrofitErrorMapper$SGUARD_v_2_32_1_SGUARDReleaseFactory;
import ch.galvonix.insta.app.di.module.navigation.NavigationModule;
import ch.galvonix.insta.app.di.module.navigation.NavigationModule_ProvideNavigatorHolderFactory;
import ch.galvonix.insta.app.di.module.navigation.NavigationModule_ProvideRouterFactory;
import ch.galvonix.insta.app.di.module.repo.loneworker.LoneWorkerRepoModule_ProvideLoneWorkerStorage$SGUARD_v_2_32_1_SGUARDReleaseFactory;
import ch.galvonix.insta.app.di.module.repo.ondutygroups.OnDutyGroupsRepoModule_ProvideOnDutyGroupsRepo$SGUARD_v_2_32_1_SGUARDReleaseFactory;
import ch.galvonix.insta.app.di.module.repo.ondutygroups.OnDutyGroupsRepoModule_ProvideOnDutyGroupsStorage$SGUARD_v_2_32_1_SGUARDReleaseFactory;
import ch.galvonix.insta.app.di.module.repo.ondutyrequests.OnDutyRequestsRepoModule_ProvideOnDutyRequestStorage$SGUARD_v_2_32_1_SGUARDReleaseFactory;
import ch.galvonix.insta.app.di.module.repo.ondutyrequests.OnDutyRequestsRepoModule_ProvideOnDutyRequestsRepo$SGUARD_v_2_32_1_SGUARDReleaseFactory;
import ch.galvonix.insta.app.di.module.repo.preference.PreferenceRepoModule_ProvidePreferenceRepo$SGUARD_v_2_32_1_SGUARDReleaseFactory;
import ch.galvonix.insta.app.di.module.repo.preference.PreferenceRepoModule_ProvidePreferenceStorage$SGUARD_v_2_32_1_SGUARDReleaseFactory;
import ch.galvonix.insta.app.di.module.repo.presenceperimeters.PresencePerimetersRepoModule_ProvidePresencePerimetersRepo$SGUARD_v_2_32_1_SGUARDReleaseFactory;
import ch.galvonix.insta.app.di.module.repo.presenceperimeters.PresencePerimetersRepoModule_ProvidePresencePerimetersStorage$SGUARD_v_2_32_1_SGUARDReleaseFactory;
import ch.galvonix.insta.app.di.module.repo.session.SessionRepoModule_ProvideSessionRepo$SGUARD_v_2_32_1_SGUARDReleaseFactory;
import ch.galvonix.insta.app.di.module.repo.session.SessionRepoModule_ProvideSessionStorage$SGUARD_v_2_32_1_SGUARDReleaseFactory;
import ch.galvonix.insta.app.di.module.retrofit.RetrofitModule;
import ch.galvonix.insta.app.di.module.retrofit.RetrofitModule_GetRetrofitInstance$SGUARD_v_2_32_1_SGUARDReleaseFactory;
import ch.galvonix.insta.app.di.module.screens.events.EventsActivityModule_ProvideEventsMvpPresenter$SGUARD_v_2_32_1_SGUARDReleaseFactory;
import ch.galvonix.insta.app.di.module.screens.onduty.OnDutyActivityModule_ProvideOnDutyMvpPresenter$SGUARD_v_2_32_1_SGUARDReleaseFactory;
import ch.galvonix.insta.app.di.module.screens.onduty.ondutycreaterequest.OnDutyCreateRequestScreenModule_ProvideOnDutyCreateRequestPresenter$SGUARD_v_2_32_1_SGUARDReleaseFactory;
import ch.galvonix.insta.app.di.module.screens.onduty.ondutygroupdetails.OnDutyGroupDetailsScreenModule_ProvideOnDutyGroupDetailsMvpPresenter$SGUARD_v_2_32_1_SGUARDReleaseFactory;
import ch.galvonix.insta.app.di.module.screens.onduty.ondutymain.OnDutyMainScreenModule_ProvideOnDutyMainMvpPresenter$SGUARD_v_2_32_1_SGUARDReleaseFactory;
import ch.galvonix.insta.app.di.module.screens.onduty.ondutyrequests.OnDutyRequestsScreenModule_ProvideOnDutyRequestsMvpPresenter$SGUARD_v_2_32_1_SGUARDReleaseFactory;
import ch.galvonix.insta.app.di.module.screens.presence.PresenceActivityModule_ProvidePresenceMvpPresenter$SGUARD_v_2_32_1_SGUARDReleaseFactory;
import ch.galvonix.insta.app.di.module.screens.presence.presencemain.PresenceMainScreenModule_ProvidePresenceMainMvpPresenter$SGUARD_v_2_32_1_SGUARDReleaseFactory;
import ch.galvonix.insta.app.di.module.screens.presence.presenceperimetercreaterequest.PresencePerimeterCreateRequestScreenModule_ProvidePresencePerimeterCreateRequestMvpPresenter$SGUARD_v_2_32_1_SGUARDReleaseFactory;
import ch.galvonix.insta.app.di.module.screens.presence.presenceperimeterdetails.PresencePerimeterDetailsScreenModule_ProvidePresencePerimeterDetailsMvpPresenter$SGUARD_v_2_32_1_SGUARDReleaseFactory;
import ch.galvonix.insta.app.di.module.service.ServiceModule_ProvideApiService$SGUARD_v_2_32_1_SGUARDReleaseFactory;
import ch.galvonix.insta.app.di.module.service.ServiceModule_ProvideDefaultDateFormatService$SGUARD_v_2_32_1_SGUARDReleaseFactory;
import ch.galvonix.insta.app.screens.events.EventsPresenter_Factory;
import ch.galvonix.insta.app.screens.onduty.OnDutyPresenter_Factory;
import ch.galvonix.insta.app.screens.presence.PresencePresenter_Factory;
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;

/**
 * Holds the application-wide object graph. All wiring happens in
 * ApplicationComponentImpl.initialize, and every binding made there lives as long as the
 * component.
 */
public final class DaggerApplicationComponent {

  /**
   * Each field is a Provider that initialize assigns once. A later provider captures the field's
   * value at the moment it is created, so reassigning a field afterwards would not reach the
   * providers already built from it.
   */
  private static final class ApplicationComponentImpl implements ApplicationComponent {
    /**
     * The fields use the raw Provider type, so the produced type is fixed only by the factory
     * assigned in initialize. A mismatched assignment compiles here and fails with a
     * ClassCastException where the value is consumed.
     */
    private Provider provideContextProvider;

    private Provider providePreferenceNameProvider;

    private Provider provideDatabaseNameProvider;

    private Provider appPreferencesHelperProvider;

    private Provider providePreferencesHelperProvider;

    private Provider provideApiKeyProvider;

    private Provider provideProtectedApiHeaderProvider;

    private Provider appApiHelperProvider;

    private Provider apiHeaderProvider;

    private Provider provideApiHelperProvider;

    private Provider appDbHelperProvider;

    private Provider dbOpenHelperProvider;

    private Provider provideDbHelperProvider;

    private Provider appDataManagerProvider;

    private Provider provideDataManagerProvider;

    private Provider provideNavigatorHolderProvider;

    private Provider provideCompositeDisposableProvider;

    private Provider onDutyPresenterProvider;

    private Provider provideOnDutyMvpPresenter$SGUARD_v_2_32_1_SGUARDReleaseProvider;

    private Provider eventsPresenterProvider;

    private Provider provideEventsMvpPresenter$SGUARD_v_2_32_1_SGUARDReleaseProvider;

    private Provider presencePresenterProvider;

    private Provider providePresenceMvpPresenter$SGUARD_v_2_32_1_SGUARDReleaseProvider;

    private Provider provideGetOnDutyMainDataUseCase$SGUARD_v_2_32_1_SGUARDReleaseProvider;

    private Provider provideReactOnOnDutyRequestUseCase$SGUARD_v_2_32_1_SGUARDReleaseProvider;

    private Provider provideReactivateSessionUseCase$SGUARD_v_2_32_1_SGUARDReleaseProvider;

    private Provider provideOnDutyMainMvpPresenter$SGUARD_v_2_32_1_SGUARDReleaseProvider;

    private Provider provideGetOnDutyGroupDetailsUseCase$SGUARD_v_2_32_1_SGUARDReleaseProvider;

    private Provider provideOnDutyGroupsViewEntityMapper$SGUARD_v_2_32_1_SGUARDReleaseProvider;

    private Provider provideOnDutyGroupDetailsMvpPresenter$SGUARD_v_2_32_1_SGUARDReleaseProvider;

    private Provider provideGetOnDutyRequestsUseCase$SGUARD_v_2_32_1_SGUARDReleaseProvider;

    private Provider provideOnDutyRequestsMvpPresenter$SGUARD_v_2_32_1_SGUARDReleaseProvider;

    private Provider provideCreateOnDutyRequestUseCase$SGUARD_v_2_32_1_SGUARDReleaseProvider;

    private Provider provideOnDutyCreateRequestPresenter$SGUARD_v_2_32_1_SGUARDReleaseProvider;

    private Provider provideGetPresenceMainDataUseCase$SGUARD_v_2_32_1_SGUARDReleaseProvider;

    private Provider provideCreatePresencePerimeterRequestUseCase$SGUARD_v_2_32_1_SGUARDReleaseProvider;

    private Provider providePresenceMainMvpPresenter$SGUARD_v_2_32_1_SGUARDReleaseProvider;

    private Provider provideGetPresencePerimeterActiveUsersUseCase$SGUARD_v_2_32_1_SGUARDReleaseProvider;

    private Provider provideGetPresencePerimeterDetailsUseCase$SGUARD_v_2_32_1_SGUARDReleaseProvider;

    private Provider providePresencePerimeterDetailsMvpPresenter$SGUARD_v_2_32_1_SGUARDReleaseProvider;

    private Provider providePresencePerimeterCreateRequestMvpPresenter$SGUARD_v_2_32_1_SGUARDReleaseProvider;

    private Provider provideOnDutyRequestStorage$SGUARD_v_2_32_1_SGUARDReleaseProvider;

    private Provider provideOnDutyRequestsRepo$SGUARD_v_2_32_1_SGUARDReleaseProvider;

    private Provider provideOnDutyGroupsStorage$SGUARD_v_2_32_1_SGUARDReleaseProvider;

    private Provider provideOnDutyGroupsRepo$SGUARD_v_2_32_1_SGUARDReleaseProvider;

    private Provider providePresencePerimetersStorage$SGUARD_v_2_32_1_SGUARDReleaseProvider;

    private Provider providePresencePerimetersRepo$SGUARD_v_2_32_1_SGUARDReleaseProvider;

    private Provider providePreferenceStorage$SGUARD_v_2_32_1_SGUARDReleaseProvider;

    private Provider providePreferenceRepo$SGUARD_v_2_32_1_SGUARDReleaseProvider;

    private Provider getRetrofitInstance$SGUARD_v_2_32_1_SGUARDReleaseProvider;

    private Provider provideApiService$SGUARD_v_2_32_1_SGUARDReleaseProvider;

    private Provider provideOnDutyRequestViewEntityMapper$SGUARD_v_2_32_1_SGUARDReleaseProvider;

    private Provider provideLoneWorkerStorage$SGUARD_v_2_32_1_SGUARDReleaseProvider;

    /**
     * The order of these steps is required. Java passes each field's current value into create(),
     * so a provider must be assigned before any line that uses it. Moving a line above its
     * dependencies would hand the factory a null provider, and that would fail on the first get().
     */
    private void initialize(final ApplicationModule applicationModuleParam, final ActivityModule activityModuleParam, final NavigationModule navigationModuleParam, final RetrofitModule retrofitModuleParam) {
      // This provider has no DoubleCheck, so every get() calls the module again. Whether callers
      // share one Context depends on ApplicationModule.
      this.provideContextProvider = ApplicationModule_ProvideContextFactory.create(applicationModuleParam);
      this.provideDatabaseNameProvider = ApplicationModule_ProvideDatabaseNameFactory.create(applicationModuleParam);
      // DoubleCheck builds the DbOpenHelper on the first get() and returns that same object
      // afterwards, so all database users share one helper. The context and the database name are
      // read only on that first call.
      this.dbOpenHelperProvider = DoubleCheck.provider(DbOpenHelper_Factory.create(provideContextProvider, provideDatabaseNameProvider));
      this.appDbHelperProvider = DoubleCheck.provider(AppDbHelper_Factory.create(dbOpenHelperProvider));
      // The module binding is built from the single AppDbHelper above and is itself held by
      // DoubleCheck. As a result, every consumer of the db helper interface gets one object for
      // the component's lifetime.
      this.provideDbHelperProvider = DoubleCheck.provider(ApplicationModule_ProvideDbHelperFactory.create(applicationModuleParam, appDbHelperProvider));
      this.providePreferenceNameProvider = ApplicationModule_ProvidePreferenceNameFactory.create(applicationModuleParam);
      // There is one preferences helper instance for the whole graph. The preference storage and
      // several presenters receive this same object, so a value written through one of them is
      // visible to the others.
      this.appPreferencesHelperProvider = DoubleCheck.provider(AppPreferencesHelper_Factory.create(provideContextProvider, providePreferenceNameProvider));
      this.providePreferencesHelperProvider = DoubleCheck.provider(ApplicationModule_ProvidePreferencesHelperFactory.create(applicationModuleParam, appPreferencesHelperProvider));
      this.provideApiKeyProvider = ApplicationModule_ProvideApiKeyFactory.create(applicationModuleParam);
      this.publicApiHeaderProvider = ApiHeader_PublicApiHeader_Factory.create(provideApiKeyProvider);
      // The protected header is built once, on the first get(), from the API key and the
      // preferences helper. This graph never rebuilds it, so any value it copies at construction
      // stays fixed for the component's lifetime.
      this.provideProtectedApiHeaderProvider = DoubleCheck.provider(ApplicationModule_ProvideProtectedApiHeaderFactory.create(applicationModuleParam, provideApiKeyProvider, providePreferencesHelperProvider));
      // ApiHeader combines the public and protected headers. Because it is scoped, every API call
      // made through the helpers below uses this one header object.
      this.apiHeaderProvider = DoubleCheck.provider(ApiHeader_Factory.create(publicApiHeaderProvider, provideProtectedApiHeaderProvider));
      this.appApiHelperProvider = DoubleCheck.provider(AppApiHelper_Factory.create(apiHeaderProvider));
      // This API helper instance feeds both the Retrofit instance and the ApiService, so both see
      // the same headers.
      this.provideApiHelperProvider = DoubleCheck.provider(ApplicationModule_ProvideApiHelperFactory.create(applicationModuleParam, appApiHelperProvider));
      this.provideRealmConfigurationProvider = DoubleCheck.provider(ApplicationModule_ProvideRealmConfigurationFactory.create(applicationModuleParam));
      this.provideRealmProvider = ApplicationModule_ProvideRealmFactory.create(applicationModuleParam, provideRealmConfigurationProvider);
      // The data manager is built once from the context, the db, preferences and API helpers, and
      // the Realm binding. OnDuty, Events and Presence presenters all receive it through
      // provideDataManagerProvider.
      this.appDataManagerProvider = DoubleCheck.provider(AppDataManager_Factory.create(provideContextProvider, provideDbHelperProvider, providePreferencesHelperProvider, provideApiHelperProvider, provideRealmProvider));
      this.provideDataManagerProvider = DoubleCheck.provider(ApplicationModule_ProvideDataManagerFactory.create(applicationModuleParam, appDataManagerProvider));
      this.provideRouterProvider = DoubleCheck.provider(NavigationModule_ProvideRouterFactory.create(navigationModuleParam));
      this.provideNavigatorHolderProvider = DoubleCheck.provider(NavigationModule_ProvideNavigatorHolderFactory.create(navigationModuleParam));
      this.provideSchedulerProvider = ActivityModule_ProvideSchedulerProviderFactory.create(activityModuleParam);
      this.provideCompositeDisposableProvider = ActivityModule_ProvideCompositeDisposableFactory.create(activityModuleParam);
      // The presenter factory itself is unscoped. The DoubleCheck on the next line makes the
      // module's result one presenter for the whole application rather than one per activity, so
      // presenter state outlives any single activity instance.
      this.onDutyPresenterProvider = OnDutyPresenter_Factory.create(provideDataManagerProvider, provideSchedulerProvider, provideCompositeDisposableProvider);
      this.provideOnDutyMvpPresenter$SGUARD_v_2_32_1_SGUARDReleaseProvider = DoubleCheck.provider(OnDutyActivityModule_ProvideOnDutyMvpPresenter$SGUARD_v_2_32_1_SGUARDReleaseFactory.create(onDutyPresenterProvider));
      // Retrofit is built once from the API helper. The on-duty request, on-duty group, session,
      // presence perimeter and lone worker storages all share this instance, so a change to its
      // setup affects every one of them.
      this.getRetrofitInstance$SGUARD_v_2_32_1_SGUARDReleaseProvider = DoubleCheck.provider(RetrofitModule_GetRetrofitInstance$SGUARD_v_2_32_1_SGUARDReleaseFactory.create(retrofitModuleParam, provideApiHelperProvider));
      // Storage is scoped, so there is one on-duty request storage. The repo on the next line is
      // not scoped: each get() builds a new repo around that shared storage.
      this.provideOnDutyRequestStorage$SGUARD_v_2_32_1_SGUARDReleaseProvider = DoubleCheck.provider(OnDutyRequestsRepoModule_ProvideOnDutyRequestStorage$SGUARD_v_2_32_1_SGUARDReleaseFactory.create(getRetrofitInstance$SGUARD_v_2_32_1_SGUARDReleaseProvider));
      this.provideOnDutyRequestsRepo$SGUARD_v_2_32_1_SGUARDReleaseProvider = OnDutyRequestsRepoModule_ProvideOnDutyRequestsRepo$SGUARD_v_2_32_1_SGUARDReleaseFactory.create(provideOnDutyRequestStorage$SGUARD_v_2_32_1_SGUARDReleaseProvider);
      this.provideOnDutyGroupsStorage$SGUARD_v_2_32_1_SGUARDReleaseProvider = DoubleCheck.provider(OnDutyGroupsRepoModule_ProvideOnDutyGroupsStorage$SGUARD_v_2_32_1_SGUARDReleaseFactory.create(getRetrofitInstance$SGUARD_v_2_32_1_SGUARDReleaseProvider));
      this.provideOnDutyGroupsRepo$SGUARD_v_2_32_1_SGUARDReleaseProvider = OnDutyGroupsRepoModule_ProvideOnDutyGroupsRepo$SGUARD_v_2_32_1_SGUARDReleaseFactory.create(provideOnDutyGroupsStorage$SGUARD_v_2_32_1_SGUARDReleaseProvider);
      // ApiService has no DoubleCheck, so each use case that asks for it gets its own ApiService
      // object. All of these objects are built from the same API helper, data manager and router.
      this.provideApiService$SGUARD_v_2_32_1_SGUARDReleaseProvider = ServiceModule_ProvideApiService$SGUARD_v_2_32_1_SGUARDReleaseFactory.create(provideApiHelperProvider, provideDataManagerProvider, provideRouterProvider);
      // The scheduler set factory takes no arguments and is created again for each consumer. Every
      // use case therefore obtains its schedulers independently.
      this.provideGetOnDutyMainDataUseCase$SGUARD_v_2_32_1_SGUARDReleaseProvider = OnDutyInteractorModule_ProvideGetOnDutyMainDataUseCase$SGUARD_v_2_32_1_SGUARDReleaseFactory.create(provideOnDutyRequestsRepo$SGUARD_v_2_32_1_SGUARDReleaseProvider, provideOnDutyGroupsRepo$SGUARD_v_2_32_1_SGUARDReleaseProvider, provideApiService$SGUARD_v_2_32_1_SGUARDReleaseProvider, InteractorModule_ProvideSchedulerSetFactory.create());
      this.provideReactOnOnDutyRequestUseCase$SGUARD_v_2_32_1_SGUARDReleaseProvider = OnDutyInteractorModule_ProvideReactOnOnDutyRequestUseCase$SGUARD_v_2_32_1_SGUARDReleaseFactory.create(provideOnDutyRequestsRepo$SGUARD_v_2_32_1_SGUARDReleaseProvider, provideApiService$SGUARD_v_2_32_1_SGUARDReleaseProvider, InteractorModule_ProvideSchedulerSetFactory.create());
      this.provideSessionStorage$SGUARD_v_2_32_1_SGUARDReleaseProvider = DoubleCheck.provider(SessionRepoModule_ProvideSessionStorage$SGUARD_v_2_32_1_SGUARDReleaseFactory.create(getRetrofitInstance$SGUARD_v_2_32_1_SGUARDReleaseProvider));
      this.provideSessionRepo$SGUARD_v_2_32_1_SGUARDReleaseProvider = SessionRepoModule_ProvideSessionRepo$SGUARD_v_2_32_1_SGUARDReleaseFactory.create(provideSessionStorage$SGUARD_v_2_32_1_SGUARDReleaseProvider);
      // Preference storage wraps the shared preferences helper. The storage and its repo are
      // unscoped, so each session use case gets fresh wrappers around the single helper.
      this.providePreferenceStorage$SGUARD_v_2_32_1_SGUARDReleaseProvider = PreferenceRepoModule_ProvidePreferenceStorage$SGUARD_v_2_32_1_SGUARDReleaseFactory.create(providePreferencesHelperProvider);
      this.providePreferenceRepo$SGUARD_v_2_32_1_SGUARDReleaseProvider = PreferenceRepoModule_ProvidePreferenceRepo$SGUARD_v_2_32_1_SGUARDReleaseFactory.create(providePreferenceStorage$SGUARD_v_2_32_1_SGUARDReleaseProvider);
      // The reactivate-session use case is unscoped, and every screen presenter below receives it.
      // Each presenter therefore holds its own instance, and no session-reactivation state is
      // shared between screens through this object.
      this.provideReactivateSessionUseCase$SGUARD_v_2_32_1_SGUARDReleaseProvider = SessionInteractorModule_ProvideReactivateSessionUseCase$SGUARD_v_2_32_1_SGUARDReleaseFactory.create(provideSessionRepo$SGUARD_v_2_32_1_SGUARDReleaseProvider, providePreferenceRepo$SGUARD_v_2_32_1_SGUARDReleaseProvider, provideApiService$SGUARD_v_2_32_1_SGUARDReleaseProvider, MapperModule_ProvideRetrofitErrorMapper$SGUARD_v_2_32_1_SGUARDReleaseFactory.create(), InteractorModule_ProvideSchedulerSetFactory.create());
      // Mappers and the default date format service are unscoped. Each request for a mapper builds
      // a new one with its own date format service.
      this.provideOnDutyRequestViewEntityMapper$SGUARD_v_2_32_1_SGUARDReleaseProvider = MapperModule_ProvideOnDutyRequestViewEntityMapper$SGUARD_v_2_32_1_SGUARDReleaseFactory.create(ServiceModule_ProvideDefaultDateFormatService$SGUARD_v_2_32_1_SGUARDReleaseFactory.create());
      // Every screen presenter from here on is wrapped in DoubleCheck. Each one is created on its
      // first get() and then kept for the component's lifetime, along with the use cases and
      // mappers it received at that time.
      this.provideOnDutyMainMvpPresenter$SGUARD_v_2_32_1_SGUARDReleaseProvider = DoubleCheck.provider(OnDutyMainScreenModule_ProvideOnDutyMainMvpPresenter$SGUARD_v_2_32_1_SGUARDReleaseFactory.create(provideGetOnDutyMainDataUseCase$SGUARD_v_2_32_1_SGUARDReleaseProvider, provideReactOnOnDutyRequestUseCase$SGUARD_v_2_32_1_SGUARDReleaseProvider, provideReactivateSessionUseCase$SGUARD_v_2_32_1_SGUARDReleaseProvider, provideOnDutyRequestViewEntityMapper$SGUARD_v_2_32_1_SGUARDReleaseProvider, MapperModule_ProvideRetrofitErrorMapper$SGUARD_v_2_32_1_SGUARDReleaseFactory.create(), provideRouterProvider));
      this.provideGetOnDutyGroupDetailsUseCase$SGUARD_v_2_32_1_SGUARDReleaseProvider = OnDutyInteractorModule_ProvideGetOnDutyGroupDetailsUseCase$SGUARD_v_2_32_1_SGUARDReleaseFactory.create(provideOnDutyGroupsRepo$SGUARD_v_2_32_1_SGUARDReleaseProvider, provideApiService$SGUARD_v_2_32_1_SGUARDReleaseProvider, InteractorModule_ProvideSchedulerSetFactory.create());
      this.provideOnDutyGroupsViewEntityMapper$SGUARD_v_2_32_1_SGUARDReleaseProvider = MapperModule_ProvideOnDutyGroupsViewEntityMapper$SGUARD_v_2_32_1_SGUARDReleaseFactory.create(ServiceModule_ProvideDefaultDateFormatService$SGUARD_v_2_32_1_SGUARDReleaseFactory.create());
      // This presenter shares the react-on-request and reactivate-session bindings with the main
      // on-duty screen. It receives separate instances of them because those bindings are
      // unscoped.
      this.provideOnDutyGroupDetailsMvpPresenter$SGUARD_v_2_32_1_SGUARDReleaseProvider = DoubleCheck.provider(OnDutyGroupDetailsScreenModule_ProvideOnDutyGroupDetailsMvpPresenter$SGUARD_v_2_32_1_SGUARDReleaseFactory.create(provideGetOnDutyGroupDetailsUseCase$SGUARD_v_2_32_1_SGUARDReleaseProvider, provideReactOnOnDutyRequestUseCase$SGUARD_v_2_32_1_SGUARDReleaseProvider, provideReactivateSessionUseCase$SGUARD_v_2_32_1_SGUARDReleaseProvider, MapperModule_ProvideRetrofitErrorMapper$SGUARD_v_2_32_1_SGUARDReleaseFactory.create(), provideOnDutyGroupsViewEntityMapper$SGUARD_v_2_32_1_SGUARDReleaseProvider, provideRouterProvider));
      this.provideGetOnDutyRequestsUseCase$SGUARD_v_2_32_1_SGUARDReleaseProvider = OnDutyInteractorModule_ProvideGetOnDutyRequestsUseCase$SGUARD_v_2_32_1_SGUARDReleaseFactory.create(provideOnDutyRequestsRepo$SGUARD_v_2_32_1_SGUARDReleaseProvider, provideApiService$SGUARD_v_2_32_1_SGUARDReleaseProvider, ServiceModule_ProvideDefaultDateFormatService$SGUARD_v_2_32_1_SGUARDReleaseFactory.create(), InteractorModule_ProvideSchedulerSetFactory.create());
      // Unlike the other on-duty screen presenters, this one is given no router.
      this.provideOnDutyRequestsMvpPresenter$SGUARD_v_2_32_1_SGUARDReleaseProvider = DoubleCheck.provider(OnDutyRequestsScreenModule_ProvideOnDutyRequestsMvpPresenter$SGUARD_v_2_32_1_SGUARDReleaseFactory.create(provideGetOnDutyRequestsUseCase$SGUARD_v_2_32_1_SGUARDReleaseProvider, provideReactOnOnDutyRequestUseCase$SGUARD_v_2_32_1_SGUARDReleaseProvider, provideReactivateSessionUseCase$SGUARD_v_2_32_1_SGUARDReleaseProvider, provideOnDutyRequestViewEntityMapper$SGUARD_v_2_32_1_SGUARDReleaseProvider, MapperModule_ProvideRetrofitErrorMapper$SGUARD_v_2_32_1_SGUARDReleaseFactory.create()));
      this.provideCreateOnDutyRequestUseCase$SGUARD_v_2_32_1_SGUARDReleaseProvider = OnDutyInteractorModule_ProvideCreateOnDutyRequestUseCase$SGUARD_v_2_32_1_SGUARDReleaseFactory.create(provideOnDutyRequestsRepo$SGUARD_v_2_32_1_SGUARDReleaseProvider, provideApiService$SGUARD_v_2_32_1_SGUARDReleaseProvider, InteractorModule_ProvideSchedulerSetFactory.create());
      // This presenter reads preferences through the preferences helper directly, not through the
      // preference repo. It therefore sees the same object the header and the data manager use.
      this.provideOnDutyCreateRequestPresenter$SGUARD_v_2_32_1_SGUARDReleaseProvider = DoubleCheck.provider(OnDutyCreateRequestScreenModule_ProvideOnDutyCreateRequestPresenter$SGUARD_v_2_32_1_SGUARDReleaseFactory.create(provideGetOnDutyGroupDetailsUseCase$SGUARD_v_2_32_1_SGUARDReleaseProvider, provideCreateOnDutyRequestUseCase$SGUARD_v_2_32_1_SGUARDReleaseProvider, provideReactivateSessionUseCase$SGUARD_v_2_32_1_SGUARDReleaseProvider, MapperModule_ProvideRetrofitErrorMapper$SGUARD_v_2_32_1_SGUARDReleaseFactory.create(), providePreferencesHelperProvider, provideRouterProvider));
      // The Events and Presence presenters follow the same pattern as OnDuty: an unscoped
      // presenter factory sits behind a scoped module provider, which yields one app-wide
      // presenter each.
      this.eventsPresenterProvider = EventsPresenter_Factory.create(provideDataManagerProvider, provideSchedulerProvider, provideCompositeDisposableProvider);
      this.provideEventsMvpPresenter$SGUARD_v_2_32_1_SGUARDReleaseProvider = DoubleCheck.provider(EventsActivityModule_ProvideEventsMvpPresenter$SGUARD_v_2_32_1_SGUARDReleaseFactory.create(eventsPresenterProvider));
      this.presencePresenterProvider = PresencePresenter_Factory.create(provideDataManagerProvider, provideSchedulerProvider, provideCompositeDisposableProvider);
      this.providePresenceMvpPresenter$SGUARD_v_2_32_1_SGUARDReleaseProvider = DoubleCheck.provider(PresenceActivityModule_ProvidePresenceMvpPresenter$SGUARD_v_2_32_1_SGUARDReleaseFactory.create(presencePresenterProvider));
      // Presence perimeter storage shares the single Retrofit instance, like the other storages.
      this.providePresencePerimetersStorage$SGUARD_v_2_32_1_SGUARDReleaseProvider = DoubleCheck.provider(PresencePerimetersRepoModule_ProvidePresencePerimetersStorage$SGUARD_v_2_32_1_SGUARDReleaseFactory.create(getRetrofitInstance$SGUARD_v_2_32_1_SGUARDReleaseProvider));
      // Unlike the on-duty, session and preference repos, this repo is scoped. Every presence use
      // case below works on one shared repo instance, including anything that repo keeps between
      // calls.
      this.providePresencePerimetersRepo$SGUARD_v_2_32_1_SGUARDReleaseProvider = DoubleCheck.provider(PresencePerimetersRepoModule_ProvidePresencePerimetersRepo$SGUARD_v_2_32_1_SGUARDReleaseFactory.create(providePresencePerimetersStorage$SGUARD_v_2_32_1_SGUARDReleaseProvider));
      // Both presence use cases draw from the single scoped perimeter repo, so data loaded by one
      // is available to the other through that repo's state.
      this.provideGetPresenceMainDataUseCase$SGUARD_v_2_32_1_SGUARDReleaseProvider = PresenceInteractorModule_ProvideGetPresenceMainDataUseCase$SGUARD_v_2_32_1_SGUARDReleaseFactory.create(providePresencePerimetersRepo$SGUARD_v_2_32_1_SGUARDReleaseProvider, provideApiService$SGUARD_v_2_32_1_SGUARDReleaseProvider, InteractorModule_ProvideSchedulerSetFactory.create());
      this.provideCreatePresencePerimeterRequestUseCase$SGUARD_v_2_32_1_SGUARDReleaseProvider = PresenceInteractorModule_ProvideCreatePresencePerimeterRequestUseCase$SGUARD_v_2_32_1_SGUARDReleaseFactory.create(providePresencePerimetersRepo$SGUARD_v_2_32_1_SGUARDReleaseProvider, provideApiService$SGUARD_v_2_32_1_SGUARDReleaseProvider, InteractorModule_ProvideSchedulerSetFactory.create());
      this.providePresenceMainMvpPresenter$SGUARD_v_2_32_1_SGUARDReleaseProvider = DoubleCheck.provider(PresenceMainScreenModule_ProvidePresenceMainMvpPresenter$SGUARD_v_2_32_1_SGUARDReleaseFactory.create(provideGetPresenceMainDataUseCase$SGUARD_v_2_32_1_SGUARDReleaseProvider, provideCreatePresencePerimeterRequestUseCase$SGUARD_v_2_32_1_SGUARDReleaseProvider, provideReactivateSessionUseCase$SGUARD_v_2_32_1_SGUARDReleaseProvider, MapperModule_ProvideRetrofitErrorMapper$SGUARD_v_2_32_1_SGUARDReleaseFactory.create(), providePreferencesHelperProvider, provideRouterProvider, ServiceModule_ProvideDefaultDateFormatService$SGUARD_v_2_32_1_SGUARDReleaseFactory.create()));
      this.provideGetPresencePerimeterActiveUsersUseCase$SGUARD_v_2_32_1_SGUARDReleaseProvider = PresenceInteractorModule_ProvideGetPresencePerimeterActiveUsersUseCase$SGUARD_v_2_32_1_SGUARDReleaseFactory.create(providePresencePerimetersRepo$SGUARD_v_2_32_1_SGUARDReleaseProvider, provideApiService$SGUARD_v_2_32_1_SGUARDReleaseProvider, InteractorModule_ProvideSchedulerSetFactory.create());
      this.provideGetPresencePerimeterDetailsUseCase$SGUARD_v_2_32_1_SGUARDReleaseProvider = PresenceInteractorModule_ProvideGetPresencePerimeterDetailsUseCase$SGUARD_v_2_32_1_SGUARDReleaseFactory.create(providePresencePerimetersRepo$SGUARD_v_2_32_1_SGUARDReleaseProvider, provideApiService$SGUARD_v_2_32_1_SGUARDReleaseProvider, InteractorModule_ProvideSchedulerSetFactory.create());
      // The perimeter details presenter takes three presence use cases. All of them reach the same
      // scoped repo, while each gets its own ApiService.
      this.providePresencePerimeterDetailsMvpPresenter$SGUARD_v_2_32_1_SGUARDReleaseProvider = DoubleCheck.provider(PresencePerimeterDetailsScreenModule_ProvidePresencePerimeterDetailsMvpPresenter$SGUARD_v_2_32_1_SGUARDReleaseFactory.create(provideGetPresencePerimeterActiveUsersUseCase$SGUARD_v_2_32_1_SGUARDReleaseProvider, provideGetPresencePerimeterDetailsUseCase$SGUARD_v_2_32_1_SGUARDReleaseProvider, provideCreatePresencePerimeterRequestUseCase$SGUARD_v_2_32_1_SGUARDReleaseProvider, provideReactivateSessionUseCase$SGUARD_v_2_32_1_SGUARDReleaseProvider, MapperModule_ProvideRetrofitErrorMapper$SGUARD_v_2_32_1_SGUARDReleaseFactory.create(), providePreferencesHelperProvider, ServiceModule_ProvideDefaultDateFormatService$SGUARD_v_2_32_1_SGUARDReleaseFactory.create(), provideRouterProvider));
      // The argument order differs from the details presenter: the router comes before the date
      // format service, and preferences come last. The factory's parameter order must be matched
      // when these are changed.
      this.providePresencePerimeterCreateRequestMvpPresenter$SGUARD_v_2_32_1_SGUARDReleaseProvider = DoubleCheck.provider(PresencePerimeterCreateRequestScreenModule_ProvidePresencePerimeterCreateRequestMvpPresenter$SGUARD_v_2_32_1_SGUARDReleaseFactory.create(provideCreatePresencePerimeterRequestUseCase$SGUARD_v_2_32_1_SGUARDReleaseProvider, provideGetPresencePerimeterDetailsUseCase$SGUARD_v_2_32_1_SGUARDReleaseProvider, provideReactivateSessionUseCase$SGUARD_v_2_32_1_SGUARDReleaseProvider, MapperModule_ProvideRetrofitErrorMapper$SGUARD_v_2_32_1_SGUARDReleaseFactory.create(), provideRouterProvider, ServiceModule_ProvideDefaultDateFormatService$SGUARD_v_2_32_1_SGUARDReleaseFactory.create(), providePreferencesHelperProvider));
      // Lone worker storage is scoped and built from the shared Retrofit instance. No other
      // binding in initialize takes it as a dependency.
      this.provideLoneWorkerStorage$SGUARD_v_2_32_1_SGUARDReleaseProvider = DoubleCheck.provider(LoneWorkerRepoModule_ProvideLoneWorkerStorage$SGUARD_v_2_32_1_SGUARDReleaseFactory.create(getRetrofitInstance$SGUARD_v_2_32_1_SGUARDReleaseProvider));
    }
  }
}
