package ch.galvonix.insta.di.component;
import android.content.Context;
import ch.galvonix.insta.core.utils.Mapper;
import ch.galvonix.insta.data.AppDataManager;
import ch.galvonix.insta.data.AppDataManager_Factory;
import ch.galvonix.insta.data.DataManager;
import ch.galvonix.insta.data.db.AppDbHelper;
import ch.galvonix.insta.data.db.AppDbHelper_Factory;
import ch.galvonix.insta.data.db.DbHelper;
import ch.galvonix.insta.data.db.DbOpenHelper;
import ch.galvonix.insta.data.db.DbOpenHelper_Factory;
import ch.galvonix.insta.data.network.ApiHeader;
import ch.galvonix.insta.data.network.ApiHeader_Factory;
import ch.galvonix.insta.data.network.ApiHeader_PublicApiHeader_Factory;
import ch.galvonix.insta.data.network.ApiHelper;
import ch.galvonix.insta.data.network.AppApiHelper;
import ch.galvonix.insta.data.network.AppApiHelper_Factory;
import ch.galvonix.insta.data.prefs.AppPreferencesHelper;
import ch.galvonix.insta.data.prefs.AppPreferencesHelper_Factory;
import ch.galvonix.insta.data.prefs.PreferencesHelper;
import ch.galvonix.insta.di.module.ActivityModule;
import ch.galvonix.insta.di.module.ActivityModule_ProvideCompositeDisposableFactory;
import ch.galvonix.insta.di.module.ActivityModule_ProvideSchedulerProviderFactory;
import ch.galvonix.insta.di.module.ApplicationModule;
import ch.galvonix.insta.di.module.ApplicationModule_ProvideApiHelperFactory;
import ch.galvonix.insta.di.module.ApplicationModule_ProvideApiKeyFactory;
import ch.galvonix.insta.di.module.ApplicationModule_ProvideContextFactory;
import ch.galvonix.insta.di.module.ApplicationModule_ProvideDataManagerFactory;
import ch.galvonix.insta.di.module.ApplicationModule_ProvideDatabaseNameFactory;
import ch.galvonix.insta.di.module.ApplicationModule_ProvideDbHelperFactory;
import ch.galvonix.insta.di.module.ApplicationModule_ProvidePreferenceNameFactory;
import ch.galvonix.insta.di.module.ApplicationModule_ProvidePreferencesHelperFactory;
import ch.galvonix.insta.di.module.ApplicationModule_ProvideProtectedApiHeaderFactory;
import ch.galvonix.insta.di.module.ApplicationModule_ProvideRealmConfigurationFactory;
import ch.galvonix.insta.di.module.ApplicationModule_ProvideRealmFactory;
import ch.galvonix.insta.di.module.interactor.InteractorModule_ProvideSchedulerSetFactory;
import ch.galvonix.insta.di.module.interactor.onduty.OnDutyInteractorModule_ProvideCreateOnDutyRequestUseCase$SGUARD_v_2_26_1_SGUARDReleaseFactory;
import ch.galvonix.insta.di.module.interactor.onduty.OnDutyInteractorModule_ProvideGetOnDutyGroupDetailsUseCase$SGUARD_v_2_26_1_SGUARDReleaseFactory;
import ch.galvonix.insta.di.module.interactor.onduty.OnDutyInteractorModule_ProvideGetOnDutyMainDataUseCase$SGUARD_v_2_26_1_SGUARDReleaseFactory;
import ch.galvonix.insta.di.module.interactor.onduty.OnDutyInteractorModule_ProvideGetOnDutyRequestsUseCase$SGUARD_v_2_26_1_SGUARDReleaseFactory;
import ch.galvonix.insta.di.module.interactor.onduty.OnDutyInteractorModule_ProvideReactOnOnDutyRequestUseCase$SGUARD_v_2_26_1_SGUARDReleaseFactory;
import ch.galvonix.insta.di.module.interactor.session.SessionInteractorModule_ProvideReactivateSessionUseCase$SGUARD_v_2_26_1_SGUARDReleaseFactory;
import ch.galvonix.insta.di.module.mapper.MapperModule_ProvideOnDutyGroupsViewEntityMapper$SGUARD_v_2_26_1_SGUARDReleaseFactory;
import ch.galvonix.insta.di.module.mapper.MapperModule_ProvideOnDutyRequestViewEntityMapper$SGUARD_v_2_26_1_SGUARDReleaseFactory;
import ch.galvonix.insta.di.module.mapper.MapperModule_ProvideRetrofitErrorMapper$SGUARD_v_2_26_1_SGUARDReleaseFactory;
import ch.galvonix.insta.di.module.navigation.NavigationModule;
import ch.galvonix.insta.di.module.navigation.NavigationModule_ProvideNavigatorHolderFactory;
import ch.galvonix.insta.di.module.navigation.NavigationModule_ProvideRouterFactory;
import ch.galvonix.insta.di.module.repo.ondutygroups.OnDutyGroupsRepoModule_ProvideOnDutyGroupsRepo$SGUARD_v_2_26_1_SGUARDReleaseFactory;
import ch.galvonix.insta.di.module.repo.ondutygroups.OnDutyGroupsRepoModule_ProvideOnDutyGroupsStorage$SGUARD_v_2_26_1_SGUARDReleaseFactory;
import ch.galvonix.insta.di.module.repo.ondutyrequests.OnDutyRequestsRepoModule_ProvideOnDutyRequestStorage$SGUARD_v_2_26_1_SGUARDReleaseFactory;
import ch.galvonix.insta.di.module.repo.ondutyrequests.OnDutyRequestsRepoModule_ProvideOnDutyRequestsRepo$SGUARD_v_2_26_1_SGUARDReleaseFactory;
import ch.galvonix.insta.di.module.repo.preference.PreferenceRepoModule_ProvidePreferenceRepo$SGUARD_v_2_26_1_SGUARDReleaseFactory;
import ch.galvonix.insta.di.module.repo.preference.PreferenceRepoModule_ProvidePreferenceStorage$SGUARD_v_2_26_1_SGUARDReleaseFactory;
import ch.galvonix.insta.di.module.repo.session.SessionRepoModule_ProvideSessionRepo$SGUARD_v_2_26_1_SGUARDReleaseFactory;
import ch.galvonix.insta.di.module.repo.session.SessionRepoModule_ProvideSessionStorage$SGUARD_v_2_26_1_SGUARDReleaseFactory;
import ch.galvonix.insta.di.module.retrofit.RetrofitModule;
import ch.galvonix.insta.di.module.retrofit.RetrofitModule_GetRetrofitInstance$SGUARD_v_2_26_1_SGUARDReleaseFactory;
import ch.galvonix.insta.di.module.screens.onduty.OnDutyActivityModule_ProvideOnDutyMvpPresenter$SGUARD_v_2_26_1_SGUARDReleaseFactory;
import ch.galvonix.insta.di.module.screens.onduty.ondutycreaterequest.OnDutyCreateRequestScreenModule_ProvideOnDutyCreateRequestPresenter$SGUARD_v_2_26_1_SGUARDReleaseFactory;
import ch.galvonix.insta.di.module.screens.onduty.ondutygroupdetails.OnDutyGroupDetailsScreenModule_ProvideOnDutyGroupDetailsMvpPresenter$SGUARD_v_2_26_1_SGUARDReleaseFactory;
import ch.galvonix.insta.di.module.screens.onduty.ondutymain.OnDutyMainScreenModule_ProvideOnDutyMainMvpPresenter$SGUARD_v_2_26_1_SGUARDReleaseFactory;
import ch.galvonix.insta.di.module.screens.onduty.ondutyrequests.OnDutyRequestsScreenModule_ProvideOnDutyRequestsMvpPresenter$SGUARD_v_2_26_1_SGUARDReleaseFactory;
import ch.galvonix.insta.di.module.service.ServiceModule_ProvideApiService$SGUARD_v_2_26_1_SGUARDReleaseFactory;
import ch.galvonix.insta.di.module.service.ServiceModule_ProvideDefaultDateFormatService$SGUARD_v_2_26_1_SGUARDReleaseFactory;
import ch.galvonix.insta.interactor.onduty.CreateOnDutyRequestUseCase;
import ch.galvonix.insta.interactor.onduty.GetOnDutyGroupDetailsUseCase;
import ch.galvonix.insta.interactor.onduty.GetOnDutyMainDataUseCase;
import ch.galvonix.insta.interactor.onduty.GetOnDutyRequestsUseCase;
import ch.galvonix.insta.interactor.onduty.ReactOnOnDutyRequestUseCase;
import ch.galvonix.insta.repo.ondutygroups.OnDutyGroupsRepo;
import ch.galvonix.insta.repo.ondutygroups.OnDutyGroupsStorage;
import ch.galvonix.insta.repo.ondutygroups.entity.OnDutyGroupDetailsEntity;
import ch.galvonix.insta.repo.ondutyrequests.OnDutyRequestsRepo;
import ch.galvonix.insta.repo.ondutyrequests.OnDutyRequestsStorage;
import ch.galvonix.insta.repo.ondutyrequests.entity.OnDutyRequestEntity;
import ch.galvonix.insta.repo.preference.PreferenceRepo;
import ch.galvonix.insta.repo.preference.PreferenceStorage;
import ch.galvonix.insta.screens.onduty.OnDutyMvpPresenter;
import ch.galvonix.insta.screens.onduty.OnDutyMvpView;
import ch.galvonix.insta.screens.onduty.OnDutyPresenter;
import ch.galvonix.insta.screens.onduty.OnDutyPresenter_Factory;
import ch.galvonix.insta.screens.onduty.ondutycreaterequest.presenter.OnDutyCreateRequestMvpPresenter;
import ch.galvonix.insta.screens.onduty.ondutycreaterequest.presenter.OnDutyCreateRequestMvpView;
import ch.galvonix.insta.screens.onduty.ondutygroupdetails.entity.OnDutyGroupDetailsViewEntity;
import ch.galvonix.insta.screens.onduty.ondutygroupdetails.presenter.OnDutyGroupDetailsMvpPresenter;
import ch.galvonix.insta.screens.onduty.ondutygroupdetails.presenter.OnDutyGroupDetailsMvpView;
import ch.galvonix.insta.screens.onduty.ondutymain.entity.OnDutyRequestViewEntity;
import ch.galvonix.insta.screens.onduty.ondutymain.presenter.OnDutyMainMvpPresenter;
import ch.galvonix.insta.screens.onduty.ondutymain.presenter.OnDutyMainMvpView;
import ch.galvonix.insta.screens.onduty.ondutyrequests.presenter.OnDutyRequestsMvpPresenter;
import ch.galvonix.insta.screens.onduty.ondutyrequests.presenter.OnDutyRequestsMvpView;
import ch.galvonix.insta.service.api.ApiService;
import ch.galvonix.insta.service.dateformat.DateFormatService;

import com.github.terrakok.cicerone.NavigatorHolder;

import dagger.internal.DoubleCheck;

import io.reactivex.disposables.CompositeDisposable;
import io.realm.Realm;
import io.realm.RealmConfiguration;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Application-wide object graph. Each field holds the Provider for one binding and is assigned
 * once, in initialize. Everything wrapped in DoubleCheck lives as long as this component, so
 * presenters, repos' storages and the Retrofit client are shared by every screen that injects
 * them.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
  private Provider<Context> provideContextProvider;
  private Provider<DbOpenHelper> dbOpenHelperProvider;
  private Provider<String> provideDatabaseNameProvider;
  private Provider<AppDbHelper> appDbHelperProvider;
  private Provider<DbHelper> provideDbHelperProvider;
  private Provider<AppPreferencesHelper> appPreferencesHelperProvider;
  private Provider<String> providePreferenceNameProvider;
  private Provider<PreferencesHelper> providePreferencesHelperProvider;
  private Provider<String> provideApiKeyProvider;
  private Provider<ApiHeader.ProtectedApiHeader> provideProtectedApiHeaderProvider;
  private Provider<ApiHeader> apiHeaderProvider;
  private Provider<AppApiHelper> appApiHelperProvider;
  private Provider<ApiHelper> provideApiHelperProvider;
  private Provider<RealmConfiguration> provideRealmConfigurationProvider;
  private Provider<Realm> provideRealmProvider;
  private Provider<AppDataManager> appDataManagerProvider;
  private Provider<DataManager> provideDataManagerProvider;
  private Provider<NavigatorHolder> provideNavigatorHolderProvider;
  private Provider<CompositeDisposable> provideCompositeDisposableProvider;
  private Provider<Retrofit> getRetrofitInstance$SGUARD_v_2_26_1_SGUARDReleaseProvider;
  private Provider<OnDutyPresenter<OnDutyMvpView>> onDutyPresenterProvider;
  private Provider<OnDutyMvpPresenter<OnDutyMvpView>> provideOnDutyMvpPresenter$SGUARD_v_2_26_1_SGUARDReleaseProvider;
  private Provider<OnDutyRequestsStorage> provideOnDutyRequestStorage$SGUARD_v_2_26_1_SGUARDReleaseProvider;
  private Provider<OnDutyRequestsRepo> provideOnDutyRequestsRepo$SGUARD_v_2_26_1_SGUARDReleaseProvider;
  private Provider<OnDutyGroupsStorage> provideOnDutyGroupsStorage$SGUARD_v_2_26_1_SGUARDReleaseProvider;
  private Provider<OnDutyGroupsRepo> provideOnDutyGroupsRepo$SGUARD_v_2_26_1_SGUARDReleaseProvider;
  private Provider<ApiService> provideApiService$SGUARD_v_2_26_1_SGUARDReleaseProvider;
  private Provider<GetOnDutyMainDataUseCase> provideGetOnDutyMainDataUseCase$SGUARD_v_2_26_1_SGUARDReleaseProvider;
  private Provider<ReactOnOnDutyRequestUseCase> provideReactOnOnDutyRequestUseCase$SGUARD_v_2_26_1_SGUARDReleaseProvider;
  private Provider<PreferenceStorage> providePreferenceStorage$SGUARD_v_2_26_1_SGUARDReleaseProvider;
  private Provider<PreferenceRepo> providePreferenceRepo$SGUARD_v_2_26_1_SGUARDReleaseProvider;
  private Provider<Mapper<OnDutyRequestEntity, OnDutyRequestViewEntity>> provideOnDutyRequestViewEntityMapper$SGUARD_v_2_26_1_SGUARDReleaseProvider;
  private Provider<DateFormatService> provideDefaultDateFormatService$SGUARD_v_2_26_1_SGUARDReleaseProvider;
  private Provider<OnDutyMainMvpPresenter<OnDutyMainMvpView>> provideOnDutyMainMvpPresenter$SGUARD_v_2_26_1_SGUARDReleaseProvider;
  private Provider<GetOnDutyGroupDetailsUseCase> provideGetOnDutyGroupDetailsUseCase$SGUARD_v_2_26_1_SGUARDReleaseProvider;
  private Provider<Mapper<OnDutyGroupDetailsEntity, OnDutyGroupDetailsViewEntity>> provideOnDutyGroupsViewEntityMapper$SGUARD_v_2_26_1_SGUARDReleaseProvider;
  private Provider<OnDutyGroupDetailsMvpPresenter<OnDutyGroupDetailsMvpView>> provideOnDutyGroupDetailsMvpPresenter$SGUARD_v_2_26_1_SGUARDReleaseProvider;
  private Provider<GetOnDutyRequestsUseCase> provideGetOnDutyRequestsUseCase$SGUARD_v_2_26_1_SGUARDReleaseProvider;
  private Provider<OnDutyRequestsMvpPresenter<OnDutyRequestsMvpView>> provideOnDutyRequestsMvpPresenter$SGUARD_v_2_26_1_SGUARDReleaseProvider;
  private Provider<CreateOnDutyRequestUseCase> provideCreateOnDutyRequestUseCase$SGUARD_v_2_26_1_SGUARDReleaseProvider;
  private Provider<OnDutyCreateRequestMvpPresenter<OnDutyCreateRequestMvpView>> provideOnDutyCreateRequestPresenter$SGUARD_v_2_26_1_SGUARDReleaseProvider;

  // Builds the provider graph; providers wrapped in DoubleCheck are created once and then reused.
  @SuppressWarnings("unchecked")
  private void initialize(final ApplicationModule applicationModuleParam,
      final ActivityModule activityModuleParam, final NavigationModule navigationModuleParam,
      final RetrofitModule retrofitModuleParam) {
    // Assignment order is a hard rule here. Each create(...) call captures the current value of
    // the fields it is handed. If a dependency field is assigned below its first use, the factory
    // keeps null and fails only when get() is later called. Any reordering must keep every
    // provider after all providers it reads.
    this.provideContextProvider =
        ApplicationModule_ProvideContextFactory.create(applicationModuleParam);
    this.provideDatabaseNameProvider =
        ApplicationModule_ProvideDatabaseNameFactory.create(applicationModuleParam);
    // The open helper is memoized, so the context and database name are read once, on first get().
    // Later changes to what the module returns for the name do not reach an already opened helper.
    this.dbOpenHelperProvider =
        DoubleCheck.provider(
            DbOpenHelper_Factory.create(provideContextProvider, provideDatabaseNameProvider));
    this.appDbHelperProvider =
        DoubleCheck.provider(AppDbHelper_Factory.create(dbOpenHelperProvider));
    // The interface binding is wrapped again even though appDbHelperProvider is already memoized.
    // This keeps DbHelper a single instance for the component regardless of what the module method
    // does with its argument.
    this.provideDbHelperProvider =
        DoubleCheck.provider(
            ApplicationModule_ProvideDbHelperFactory.create(applicationModuleParam, appDbHelperProvider));
    this.providePreferenceNameProvider =
        ApplicationModule_ProvidePreferenceNameFactory.create(applicationModuleParam);
    // The preferences helper is memoized and is a single instance for the component. Other
    // bindings take the interface binding built below: the protected API header, PreferenceStorage
    // and the create-request presenter.
    this.appPreferencesHelperProvider =
        DoubleCheck.provider(
            AppPreferencesHelper_Factory.create(
                provideContextProvider, providePreferenceNameProvider));
    this.providePreferencesHelperProvider =
        DoubleCheck.provider(
            ApplicationModule_ProvidePreferencesHelperFactory.create(
                applicationModuleParam, appPreferencesHelperProvider));
    // The key provider is not memoized, so the module method runs on every get(). It is read at
    // least twice: once for the public header and once for the protected header.
    this.provideApiKeyProvider =
        ApplicationModule_ProvideApiKeyFactory.create(applicationModuleParam);
    this.publicApiHeaderProvider =
        ApiHeader_PublicApiHeader_Factory.create(provideApiKeyProvider);
    // Memoized, so the key and the preferences helper are captured when the first ApiHeader is
    // built. Whatever the header later reads from preferences depends on the header's own code,
    // not on this wiring.
    this.provideProtectedApiHeaderProvider =
        DoubleCheck.provider(
            ApplicationModule_ProvideProtectedApiHeaderFactory.create(
                applicationModuleParam, provideApiKeyProvider, providePreferencesHelperProvider));
    // publicApiHeaderProvider is not memoized, but ApiHeader is. In practice its get() runs only
    // when the first ApiHeader is built. Any other consumer of the public header would get its own
    // instance.
    this.apiHeaderProvider =
        DoubleCheck.provider(
            ApiHeader_Factory.create(publicApiHeaderProvider, provideProtectedApiHeaderProvider));
    this.appApiHelperProvider =
        DoubleCheck.provider(AppApiHelper_Factory.create(apiHeaderProvider));
    this.provideApiHelperProvider =
        DoubleCheck.provider(
            ApplicationModule_ProvideApiHelperFactory.create(applicationModuleParam, appApiHelperProvider));
    // The configuration is memoized, so every Realm handed out below shares one configuration
    // object.
    this.provideRealmConfigurationProvider =
        DoubleCheck.provider(
            ApplicationModule_ProvideRealmConfigurationFactory.create(applicationModuleParam));
    // The Realm provider is deliberately left without DoubleCheck. The module method runs on each
    // get(), so AppDataManager receives whatever instance the module returns at the moment the
    // data manager is first built.
    this.provideRealmProvider =
        ApplicationModule_ProvideRealmFactory.create(
            applicationModuleParam, provideRealmConfigurationProvider);
    // AppDataManager is memoized. It therefore pulls the context, DB, preferences, API helper and
    // Realm exactly once, on its first get().
    this.appDataManagerProvider =
        DoubleCheck.provider(
            AppDataManager_Factory.create(
                provideContextProvider,
                provideDbHelperProvider,
                providePreferencesHelperProvider,
                provideApiHelperProvider,
                provideRealmProvider));
    this.provideDataManagerProvider =
        DoubleCheck.provider(
            ApplicationModule_ProvideDataManagerFactory.create(applicationModuleParam, appDataManagerProvider));
    // The Router and NavigatorHolder are memoized so that every presenter and ApiService calling
    // the router talk to the same navigation state. That navigation state lives as long as this
    // component.
    this.provideRouterProvider =
        DoubleCheck.provider(NavigationModule_ProvideRouterFactory.create(navigationModuleParam));
    this.provideNavigatorHolderProvider =
        DoubleCheck.provider(
            NavigationModule_ProvideNavigatorHolderFactory.create(navigationModuleParam));
    // The scheduler provider and CompositeDisposable come from ActivityModule without memoization.
    // The module method runs on every get(). A CompositeDisposable disposed by one consumer
    // therefore does not affect the one handed to the next, unless the module itself returns a
    // shared instance.
    this.provideSchedulerProvider =
        ActivityModule_ProvideSchedulerProviderFactory.create(activityModuleParam);
    this.provideCompositeDisposableProvider =
        ActivityModule_ProvideCompositeDisposableFactory.create(activityModuleParam);
    // Retrofit is memoized and built from the API helper. The three storages below take this
    // provider, so they all share one Retrofit client.
    this.getRetrofitInstance$SGUARD_v_2_26_1_SGUARDReleaseProvider =
        DoubleCheck.provider(
            RetrofitModule_GetRetrofitInstance$SGUARD_v_2_26_1_SGUARDReleaseFactory.create(
                retrofitModuleParam, provideApiHelperProvider));
    // The presenter factory itself is not memoized. The OnDutyMvpPresenter binding below wraps it,
    // so only one OnDutyPresenter is ever built through that binding. Its CompositeDisposable and
    // scheduler provider are captured at that first get().
    this.onDutyPresenterProvider =
        OnDutyPresenter_Factory.create(
            provideDataManagerProvider, provideSchedulerProvider, provideCompositeDisposableProvider);
    // Because this presenter is memoized at application scope, the same instance survives across
    // activity instances. A view attached by a new activity replaces the one from the previous
    // activity only if the presenter's own attach logic does so.
    this.provideOnDutyMvpPresenter$SGUARD_v_2_26_1_SGUARDReleaseProvider =
        DoubleCheck.provider(
            OnDutyActivityModule_ProvideOnDutyMvpPresenter$SGUARD_v_2_26_1_SGUARDReleaseFactory.create(
                onDutyPresenterProvider));
    // Storages are memoized but repos are not. Every repo get() runs the module method again over
    // the same shared storage.
    this.provideOnDutyRequestStorage$SGUARD_v_2_26_1_SGUARDReleaseProvider =
        DoubleCheck.provider(
            OnDutyRequestsRepoModule_ProvideOnDutyRequestStorage$SGUARD_v_2_26_1_SGUARDReleaseFactory.create(
                getRetrofitInstance$SGUARD_v_2_26_1_SGUARDReleaseProvider));
    this.provideOnDutyRequestsRepo$SGUARD_v_2_26_1_SGUARDReleaseProvider =
        OnDutyRequestsRepoModule_ProvideOnDutyRequestsRepo$SGUARD_v_2_26_1_SGUARDReleaseFactory.create(
            provideOnDutyRequestStorage$SGUARD_v_2_26_1_SGUARDReleaseProvider);
    this.provideOnDutyGroupsStorage$SGUARD_v_2_26_1_SGUARDReleaseProvider =
        DoubleCheck.provider(
            OnDutyGroupsRepoModule_ProvideOnDutyGroupsStorage$SGUARD_v_2_26_1_SGUARDReleaseFactory.create(
                getRetrofitInstance$SGUARD_v_2_26_1_SGUARDReleaseProvider));
    this.provideOnDutyGroupsRepo$SGUARD_v_2_26_1_SGUARDReleaseProvider =
        OnDutyGroupsRepoModule_ProvideOnDutyGroupsRepo$SGUARD_v_2_26_1_SGUARDReleaseFactory.create(
            provideOnDutyGroupsStorage$SGUARD_v_2_26_1_SGUARDReleaseProvider);
    // ApiService is memoized and holds the API helper, data manager and router. It is injected
    // into every use case below, so all of them share one instance.
    this.provideApiService$SGUARD_v_2_26_1_SGUARDReleaseProvider =
        DoubleCheck.provider(
            ServiceModule_ProvideApiService$SGUARD_v_2_26_1_SGUARDReleaseFactory.create(
                provideApiHelperProvider, provideDataManagerProvider, provideRouterProvider));
    // Use cases are not memoized. Each presenter that asks for one gets the result of a fresh
    // module call. The scheduler set comes from a factory with no module instance, and each
    // create() call here yields its own factory object.
    this.provideGetOnDutyMainDataUseCase$SGUARD_v_2_26_1_SGUARDReleaseProvider =
        OnDutyInteractorModule_ProvideGetOnDutyMainDataUseCase$SGUARD_v_2_26_1_SGUARDReleaseFactory.create(
            provideOnDutyRequestsRepo$SGUARD_v_2_26_1_SGUARDReleaseProvider,
            provideOnDutyGroupsRepo$SGUARD_v_2_26_1_SGUARDReleaseProvider,
            provideApiService$SGUARD_v_2_26_1_SGUARDReleaseProvider,
            InteractorModule_ProvideSchedulerSetFactory.create());
    // The react use case is consumed by three presenters: main, group details and requests. Each
    // receives its own module-call result, not a shared object.
    this.provideReactOnOnDutyRequestUseCase$SGUARD_v_2_26_1_SGUARDReleaseProvider =
        OnDutyInteractorModule_ProvideReactOnOnDutyRequestUseCase$SGUARD_v_2_26_1_SGUARDReleaseFactory.create(
            provideOnDutyRequestsRepo$SGUARD_v_2_26_1_SGUARDReleaseProvider,
            provideApiService$SGUARD_v_2_26_1_SGUARDReleaseProvider,
            InteractorModule_ProvideSchedulerSetFactory.create());
    // The session storage is memoized over the shared Retrofit client. The session repo built from
    // it is not.
    this.provideSessionStorage$SGUARD_v_2_26_1_SGUARDReleaseProvider =
        DoubleCheck.provider(
            SessionRepoModule_ProvideSessionStorage$SGUARD_v_2_26_1_SGUARDReleaseFactory.create(
                getRetrofitInstance$SGUARD_v_2_26_1_SGUARDReleaseProvider));
    this.provideSessionRepo$SGUARD_v_2_26_1_SGUARDReleaseProvider =
        SessionRepoModule_ProvideSessionRepo$SGUARD_v_2_26_1_SGUARDReleaseFactory.create(
            provideSessionStorage$SGUARD_v_2_26_1_SGUARDReleaseProvider);
    // Preference storage and repo are both unmemoized. Each get() runs the module method again
    // over the single memoized PreferencesHelper.
    this.providePreferenceStorage$SGUARD_v_2_26_1_SGUARDReleaseProvider =
        PreferenceRepoModule_ProvidePreferenceStorage$SGUARD_v_2_26_1_SGUARDReleaseFactory.create(
            providePreferencesHelperProvider);
    this.providePreferenceRepo$SGUARD_v_2_26_1_SGUARDReleaseProvider =
        PreferenceRepoModule_ProvidePreferenceRepo$SGUARD_v_2_26_1_SGUARDReleaseFactory.create(
            providePreferenceStorage$SGUARD_v_2_26_1_SGUARDReleaseProvider);
    // The reactivate-session use case is wired into all four screen presenters: main, group
    // details, requests and create request. A change to its arguments affects every one of them.
    this.provideReactivateSessionUseCase$SGUARD_v_2_26_1_SGUARDReleaseProvider =
        SessionInteractorModule_ProvideReactivateSessionUseCase$SGUARD_v_2_26_1_SGUARDReleaseFactory
            .create(
                provideSessionRepo$SGUARD_v_2_26_1_SGUARDReleaseProvider,
                providePreferenceRepo$SGUARD_v_2_26_1_SGUARDReleaseProvider,
                provideApiService$SGUARD_v_2_26_1_SGUARDReleaseProvider,
                MapperModule_ProvideRetrofitErrorMapper$SGUARD_v_2_26_1_SGUARDReleaseFactory
                    .create(),
                InteractorModule_ProvideSchedulerSetFactory.create());
    // One date format service is shared, through memoization, by both view-entity mappers and
    // GetOnDutyRequestsUseCase.
    this.provideDefaultDateFormatService$SGUARD_v_2_26_1_SGUARDReleaseProvider =
        DoubleCheck.provider(
            ServiceModule_ProvideDefaultDateFormatService$SGUARD_v_2_26_1_SGUARDReleaseFactory
                .create());
    this.provideOnDutyRequestViewEntityMapper$SGUARD_v_2_26_1_SGUARDReleaseProvider =
        MapperModule_ProvideOnDutyRequestViewEntityMapper$SGUARD_v_2_26_1_SGUARDReleaseFactory.create(
            provideDefaultDateFormatService$SGUARD_v_2_26_1_SGUARDReleaseProvider);
    // Screen presenters are memoized at application scope. Each screen type therefore keeps one
    // presenter, and the use cases and mappers captured on its first get(), for the life of the
    // component.
    this.provideOnDutyMainMvpPresenter$SGUARD_v_2_26_1_SGUARDReleaseProvider =
        DoubleCheck.provider(
            OnDutyMainScreenModule_ProvideOnDutyMainMvpPresenter$SGUARD_v_2_26_1_SGUARDReleaseFactory
                .create(
                    provideGetOnDutyMainDataUseCase$SGUARD_v_2_26_1_SGUARDReleaseProvider,
                    provideReactOnOnDutyRequestUseCase$SGUARD_v_2_26_1_SGUARDReleaseProvider,
                    provideReactivateSessionUseCase$SGUARD_v_2_26_1_SGUARDReleaseProvider,
                    provideOnDutyRequestViewEntityMapper$SGUARD_v_2_26_1_SGUARDReleaseProvider,
                    MapperModule_ProvideRetrofitErrorMapper$SGUARD_v_2_26_1_SGUARDReleaseFactory
                        .create(),
                    provideRouterProvider));
    this.provideGetOnDutyGroupDetailsUseCase$SGUARD_v_2_26_1_SGUARDReleaseProvider =
        OnDutyInteractorModule_ProvideGetOnDutyGroupDetailsUseCase$SGUARD_v_2_26_1_SGUARDReleaseFactory
            .create(
                provideOnDutyGroupsRepo$SGUARD_v_2_26_1_SGUARDReleaseProvider,
                provideApiService$SGUARD_v_2_26_1_SGUARDReleaseProvider,
                InteractorModule_ProvideSchedulerSetFactory.create());
    this.provideOnDutyGroupsViewEntityMapper$SGUARD_v_2_26_1_SGUARDReleaseProvider =
        MapperModule_ProvideOnDutyGroupsViewEntityMapper$SGUARD_v_2_26_1_SGUARDReleaseFactory.create(
            provideDefaultDateFormatService$SGUARD_v_2_26_1_SGUARDReleaseProvider);
    this.provideOnDutyGroupDetailsMvpPresenter$SGUARD_v_2_26_1_SGUARDReleaseProvider =
        DoubleCheck.provider(
            OnDutyGroupDetailsScreenModule_ProvideOnDutyGroupDetailsMvpPresenter$SGUARD_v_2_26_1_SGUARDReleaseFactory
                .create(
                    provideGetOnDutyGroupDetailsUseCase$SGUARD_v_2_26_1_SGUARDReleaseProvider,
                    provideReactOnOnDutyRequestUseCase$SGUARD_v_2_26_1_SGUARDReleaseProvider,
                    provideReactivateSessionUseCase$SGUARD_v_2_26_1_SGUARDReleaseProvider,
                    MapperModule_ProvideRetrofitErrorMapper$SGUARD_v_2_26_1_SGUARDReleaseFactory
                        .create(),
                    provideOnDutyGroupsViewEntityMapper$SGUARD_v_2_26_1_SGUARDReleaseProvider,
                    provideRouterProvider));
    this.provideGetOnDutyRequestsUseCase$SGUARD_v_2_26_1_SGUARDReleaseProvider =
        OnDutyInteractorModule_ProvideGetOnDutyRequestsUseCase$SGUARD_v_2_26_1_SGUARDReleaseFactory
            .create(
                provideOnDutyRequestsRepo$SGUARD_v_2_26_1_SGUARDReleaseProvider,
                provideApiService$SGUARD_v_2_26_1_SGUARDReleaseProvider,
                provideDefaultDateFormatService$SGUARD_v_2_26_1_SGUARDReleaseProvider,
                InteractorModule_ProvideSchedulerSetFactory.create());
    this.provideOnDutyRequestsMvpPresenter$SGUARD_v_2_26_1_SGUARDReleaseProvider =
        DoubleCheck.provider(
            OnDutyRequestsScreenModule_ProvideOnDutyRequestsMvpPresenter$SGUARD_v_2_26_1_SGUARDReleaseFactory
                .create(
                    provideGetOnDutyRequestsUseCase$SGUARD_v_2_26_1_SGUARDReleaseProvider,
                    provideReactOnOnDutyRequestUseCase$SGUARD_v_2_26_1_SGUARDReleaseProvider,
                    provideReactivateSessionUseCase$SGUARD_v_2_26_1_SGUARDReleaseProvider,
                    provideOnDutyRequestViewEntityMapper$SGUARD_v_2_26_1_SGUARDReleaseProvider,
                    MapperModule_ProvideRetrofitErrorMapper$SGUARD_v_2_26_1_SGUARDReleaseFactory
                        .create()));
    this.provideCreateOnDutyRequestUseCase$SGUARD_v_2_26_1_SGUARDReleaseProvider =
        OnDutyInteractorModule_ProvideCreateOnDutyRequestUseCase$SGUARD_v_2_26_1_SGUARDReleaseFactory
            .create(
                provideOnDutyRequestsRepo$SGUARD_v_2_26_1_SGUARDReleaseProvider,
                provideApiService$SGUARD_v_2_26_1_SGUARDReleaseProvider,
                InteractorModule_ProvideSchedulerSetFactory.create());
    // The create-request presenter is the only screen presenter that takes the preferences helper
    // directly, not through PreferenceRepo. Changes to how preferences are read must account for
    // both paths.
    this.provideOnDutyCreateRequestPresenter$SGUARD_v_2_26_1_SGUARDReleaseProvider =
        DoubleCheck.provider(
            OnDutyCreateRequestScreenModule_ProvideOnDutyCreateRequestPresenter$SGUARD_v_2_26_1_SGUARDReleaseFactory
                .create(
                    provideGetOnDutyGroupDetailsUseCase$SGUARD_v_2_26_1_SGUARDReleaseProvider,
                    provideCreateOnDutyRequestUseCase$SGUARD_v_2_26_1_SGUARDReleaseProvider,
                    provideReactivateSessionUseCase$SGUARD_v_2_26_1_SGUARDReleaseProvider,
                    MapperModule_ProvideRetrofitErrorMapper$SGUARD_v_2_26_1_SGUARDReleaseFactory
                        .create(),
                    providePreferencesHelperProvider,
                    provideRouterProvider));
  }

}
