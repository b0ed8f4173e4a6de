package ch.galvonix.insta.di.component;
import android.content.Context;
import ch.galvonix.insta.core.utils.Mapper;
import ch.galvonix.insta.data.AppDataManager;
import ch.galvonix.insta.data.DataManager;
import ch.galvonix.insta.data.db.AppDbHelper;
import ch.galvonix.insta.data.db.DbHelper;
import ch.galvonix.insta.data.db.DbOpenHelper;
import ch.galvonix.insta.data.network.ApiHeader;
import ch.galvonix.insta.data.network.ApiHelper;
import ch.galvonix.insta.data.network.AppApiHelper;
import ch.galvonix.insta.data.prefs.AppPreferencesHelper;
import ch.galvonix.insta.data.prefs.PreferencesHelper;
import ch.galvonix.insta.di.module.ActivityModule;
import ch.galvonix.insta.di.module.ActivityModule_AddMemberMvpViewFactory;
import ch.galvonix.insta.di.module.ActivityModule_AlarmPostLogDetailMvpViewFactory;
import ch.galvonix.insta.di.module.ActivityModule_ArmDisarmGroupMvpViewFactory;
import ch.galvonix.insta.di.module.ActivityModule_ArmDisarmGroupStatusMvpViewFactory;
import ch.galvonix.insta.di.module.ActivityModule_ArmDisarmUserMvpViewFactory;
import ch.galvonix.insta.di.module.ActivityModule_ProvideActiveAlarmListMvpPresenterFactory;
import ch.galvonix.insta.di.module.ActivityModule_ProvideAdvancedConfigPresenterFactory;
import ch.galvonix.insta.di.module.ActivityModule_ProvideAltNativeLoginPresenterFactory;
import ch.galvonix.insta.di.module.ActivityModule_ProvideArmDisarmGroupMvpPresenterFactory;
import ch.galvonix.insta.di.module.ActivityModule_ProvideArmDisarmUserMvpPresenterFactory;
import ch.galvonix.insta.di.module.ActivityModule_ProvideCompositeDisposableFactory;
import ch.galvonix.insta.di.module.ActivityModule_ProvideSchedulerProviderFactory;
import ch.galvonix.insta.di.module.ApplicationModule;
import ch.galvonix.insta.interactor.onduty.CreateOnDutyRequestUseCase;
import ch.galvonix.insta.interactor.onduty.GetOnDutyGroupDetailsUseCase;
import ch.galvonix.insta.interactor.onduty.GetOnDutyMainDataUseCase;
import ch.galvonix.insta.interactor.onduty.GetOnDutyRequestsUseCase;
import ch.galvonix.insta.interactor.onduty.ReactOnOnDutyRequestUseCase;
import ch.galvonix.insta.interactor.session.HandleNetworkErrorUseCase;
import ch.galvonix.insta.repo.ondutygroups.OnDutyGroupsRepo;
import ch.galvonix.insta.repo.ondutygroups.OnDutyGroupsStorage;
import ch.galvonix.insta.repo.ondutygroups.entity.OnDutyGroupDetailsEntity;
import ch.galvonix.insta.repo.ondutyrequests.OnDutyRequestsRepo;
import ch.galvonix.insta.repo.ondutyrequests.OnDutyRequestsStorage;
import ch.galvonix.insta.repo.ondutyrequests.entity.OnDutyRequestEntity;
import ch.galvonix.insta.repo.preference.PreferenceRepo;
import ch.galvonix.insta.repo.preference.PreferenceStorage;
import ch.galvonix.insta.repo.session.SessionRepo;
import ch.galvonix.insta.repo.session.SessionStorage;
import ch.galvonix.insta.screens.onduty.OnDutyMvpPresenter;
import ch.galvonix.insta.screens.onduty.OnDutyMvpView;
import ch.galvonix.insta.screens.onduty.OnDutyPresenter;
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
import ch.galvonix.insta.ui.activealarm.ActiveAlarmMvpPresenter;
import ch.galvonix.insta.ui.activealarm.ActiveAlarmMvpView;
import ch.galvonix.insta.ui.activealarm.ActiveAlarmPresenter;
import ch.galvonix.insta.ui.advancedconfig.AdvancedConfigMvpPresenter;
import ch.galvonix.insta.ui.advancedconfig.AdvancedConfigMvpView;
import ch.galvonix.insta.ui.advancedconfig.AdvancedConfigPresenter;
import ch.galvonix.insta.ui.altnative.AltNativeLoginMvpPresenter;
import ch.galvonix.insta.ui.altnative.AltNativeLoginMvpView;
import ch.galvonix.insta.ui.altnative.AltNativeLoginPresenter;
import ch.galvonix.insta.ui.applink.AppLinkMvpView;
import ch.galvonix.insta.ui.applink.AppLinkPresenter;
import ch.galvonix.insta.ui.chatdetail.addmember.AddMemberMvpPresenter;
import ch.galvonix.insta.ui.chatdetail.addmember.AddMemberMvpView;
import ch.galvonix.insta.ui.chatdetail.addmember.AddMemberPresenter;
import ch.galvonix.insta.ui.postlogdetail.postlog.AlarmPostLogDetailMvpPresenter;
import ch.galvonix.insta.ui.postlogdetail.postlog.AlarmPostLogDetailMvpView;
import ch.galvonix.insta.ui.postlogdetail.postlog.AlarmPostLogDetailPresenter;
import ch.galvonix.insta.ui.setting.armdisarmgroup.fragment.ArmDisarmGroupMvpPresenter;
import ch.galvonix.insta.ui.setting.armdisarmgroup.fragment.ArmDisarmGroupMvpView;
import ch.galvonix.insta.ui.setting.armdisarmgroup.fragment.ArmDisarmGroupPresenter;
import ch.galvonix.insta.ui.setting.armdisarmgroup.fragment.status.ArmDisarmGroupStatusMvpPresenter;
import ch.galvonix.insta.ui.setting.armdisarmgroup.fragment.status.ArmDisarmGroupStatusMvpView;
import ch.galvonix.insta.ui.setting.armdisarmgroup.fragment.status.ArmDisarmGroupStatusPresenter;
import ch.galvonix.insta.ui.setting.armdisarmuser.ArmDisarmUserMvpPresenter;
import ch.galvonix.insta.ui.setting.armdisarmuser.ArmDisarmUserMvpView;
import ch.galvonix.insta.ui.setting.armdisarmuser.ArmDisarmUserPresenter;
import ch.galvonix.insta.utils.rx.SchedulerProvider;

import com.github.terrakok.cicerone.NavigatorHolder;
import com.github.terrakok.cicerone.Router;

import io.reactivex.disposables.CompositeDisposable;
import io.realm.Realm;
import io.realm.RealmConfiguration;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Single object graph for the app; it implements ApplicationComponent and keeps one provider per
 * binding, plus private getters that build each screen presenter on demand.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
    /**
     * Fixed at construction and shared by every binding from this module for the component's whole
     * lifetime.
     */
    private final ApplicationModule applicationModule;

    /**
     * Every presenter getter below passes this same module instance to the ActivityModule factory
     * methods, so all screens get their scheduler provider and disposable container from one
     * module object.
     */
    private final ActivityModule activityModule;

    private Provider<Context> provideContextProvider;

    private Provider<String> providePreferenceNameProvider;

    private Provider<PreferencesHelper> providePreferencesHelperProvider;

    private Provider<DbOpenHelper> dbOpenHelperProvider;

    private Provider<Realm> provideRealmProvider;

    private Provider<RealmConfiguration> provideRealmConfigurationProvider;

    private Provider<String> provideDatabaseNameProvider;

    private Provider<DbHelper> provideDbHelperProvider;

    private Provider<ApiHeader.ProtectedApiHeader> provideProtectedApiHeaderProvider;

    private Provider<ApiHeader.PublicApiHeader> publicApiHeaderProvider;

    private Provider<ApiHeader> apiHeaderProvider;

    private Provider<String> provideApiKeyProvider;

    private Provider<Retrofit> getRetrofitInstance$SGUARD_v_2_26_1_SGUARDReleaseProvider;

    private Provider<ApiService> provideApiService$SGUARD_v_2_26_1_SGUARDReleaseProvider;

    private Provider<ApiHelper> provideApiHelperProvider;

    private Provider<AppPreferencesHelper> appPreferencesHelperProvider;

    private Provider<AppDbHelper> appDbHelperProvider;

    private Provider<AppApiHelper> appApiHelperProvider;

    private Provider<AppDataManager> appDataManagerProvider;

    /**
     * Every presenter getter calls get() on this field. It must be assigned before any of them
     * runs, or the call throws a NullPointerException. Whether repeated get() calls return one
     * shared DataManager depends on the provider stored here.
     */
    private Provider<DataManager> provideDataManagerProvider;

    private Provider<CompositeDisposable> provideCompositeDisposableProvider;

    private Provider<NavigatorHolder> provideNavigatorHolderProvider;

    private Provider<Router> provideRouterProvider;

    private Provider<SchedulerProvider> provideSchedulerProvider;

    private Provider<SessionStorage> provideSessionStorage$SGUARD_v_2_26_1_SGUARDReleaseProvider;

    private Provider<SessionRepo> provideSessionRepo$SGUARD_v_2_26_1_SGUARDReleaseProvider;

    private Provider<HandleNetworkErrorUseCase> provideReactivateSessionUseCase$SGUARD_v_2_26_1_SGUARDReleaseProvider;

    private Provider<PreferenceStorage> providePreferenceStorage$SGUARD_v_2_26_1_SGUARDReleaseProvider;

    private Provider<PreferenceRepo> providePreferenceRepo$SGUARD_v_2_26_1_SGUARDReleaseProvider;

    private Provider<OnDutyRequestsStorage> provideOnDutyRequestStorage$SGUARD_v_2_26_1_SGUARDReleaseProvider;

    private Provider<Mapper<OnDutyRequestEntity, OnDutyRequestViewEntity>> provideOnDutyRequestViewEntityMapper$SGUARD_v_2_26_1_SGUARDReleaseProvider;

    private Provider<OnDutyRequestsRepo> provideOnDutyRequestsRepo$SGUARD_v_2_26_1_SGUARDReleaseProvider;

    private Provider<DateFormatService> provideDefaultDateFormatService$SGUARD_v_2_26_1_SGUARDReleaseProvider;

    private Provider<GetOnDutyRequestsUseCase> provideGetOnDutyRequestsUseCase$SGUARD_v_2_26_1_SGUARDReleaseProvider;

    private Provider<OnDutyRequestsMvpPresenter<OnDutyRequestsMvpView>> provideOnDutyRequestsMvpPresenter$SGUARD_v_2_26_1_SGUARDReleaseProvider;

    private Provider<OnDutyGroupsStorage> provideOnDutyGroupsStorage$SGUARD_v_2_26_1_SGUARDReleaseProvider;

    private Provider<OnDutyGroupsRepo> provideOnDutyGroupsRepo$SGUARD_v_2_26_1_SGUARDReleaseProvider;

    private Provider<Mapper<OnDutyGroupDetailsEntity, OnDutyGroupDetailsViewEntity>> provideOnDutyGroupsViewEntityMapper$SGUARD_v_2_26_1_SGUARDReleaseProvider;

    private Provider<GetOnDutyGroupDetailsUseCase> provideGetOnDutyGroupDetailsUseCase$SGUARD_v_2_26_1_SGUARDReleaseProvider;

    private Provider<OnDutyGroupDetailsMvpPresenter<OnDutyGroupDetailsMvpView>> provideOnDutyGroupDetailsMvpPresenter$SGUARD_v_2_26_1_SGUARDReleaseProvider;

    private Provider<CreateOnDutyRequestUseCase> provideCreateOnDutyRequestUseCase$SGUARD_v_2_26_1_SGUARDReleaseProvider;

    private Provider<OnDutyCreateRequestMvpPresenter<OnDutyCreateRequestMvpView>> provideOnDutyCreateRequestPresenter$SGUARD_v_2_26_1_SGUARDReleaseProvider;

    private Provider<GetOnDutyMainDataUseCase> provideGetOnDutyMainDataUseCase$SGUARD_v_2_26_1_SGUARDReleaseProvider;

    private Provider<ReactOnOnDutyRequestUseCase> provideReactOnOnDutyRequestUseCase$SGUARD_v_2_26_1_SGUARDReleaseProvider;

    private Provider<OnDutyMainMvpPresenter<OnDutyMainMvpView>> provideOnDutyMainMvpPresenter$SGUARD_v_2_26_1_SGUARDReleaseProvider;

    private Provider<OnDutyPresenter<OnDutyMvpView>> onDutyPresenterProvider;

    private Provider<OnDutyMvpPresenter<OnDutyMvpView>> provideOnDutyMvpPresenter$SGUARD_v_2_26_1_SGUARDReleaseProvider;

    /**
     * The only public way to obtain this component. Modules are supplied through the returned
     * Builder, because the fields they fill are final.
     */
    public static Builder builder() {
        return new Builder();
    }

    /**
     * Exposes the active alarm screen as its Mvp interface. ActivityModule decides what the
     * interface resolves to, which need not be the presenter passed in.
     */
    private ActiveAlarmMvpPresenter<ActiveAlarmMvpView> getActiveAlarmMvpPresenterOfActiveAlarmMvpView() {
        return ActivityModule_ProvideActiveAlarmListMvpPresenterFactory.provideActiveAlarmListMvpPresenter(activityModule,getActiveAlarmPresenterOfActiveAlarmMvpView());
    }

    /**
     * Builds a new presenter on every call; nothing here caches it. Arguments are, in order, the
     * data manager, the scheduler provider and the disposable container. Swapping the last two
     * would not compile, since their types differ.
     */
    private ActiveAlarmPresenter<ActiveAlarmMvpView> getActiveAlarmPresenterOfActiveAlarmMvpView() {
        return new ActiveAlarmPresenter<>(provideDataManagerProvider.get(), ActivityModule_ProvideSchedulerProviderFactory.provideSchedulerProvider(activityModule), ActivityModule_ProvideCompositeDisposableFactory.provideCompositeDisposable(activityModule));
    }

    /**
     * Presenter for the armdisarmgroup fragment package. The same simple name exists in the parent
     * armdisarmgroup package, which is why the getters ending in 2 spell out fully qualified
     * types.
     */
    private ArmDisarmGroupMvpPresenter<ArmDisarmGroupMvpView> getArmDisarmGroupMvpPresenterOfArmDisarmGroupMvpView() {
        return ActivityModule_ProvideArmDisarmGroupMvpPresenterFactory.provideArmDisarmGroupMvpPresenter(activityModule,getArmDisarmGroupPresenterOfArmDisarmGroupMvpView());
    }

    /**
     * Same three-argument pattern: a new instance per call, sharing only what the providers and
     * the module return.
     */
    private ArmDisarmGroupPresenter<ArmDisarmGroupMvpView> getArmDisarmGroupPresenterOfArmDisarmGroupMvpView() {
        return new ArmDisarmGroupPresenter<>(provideDataManagerProvider.get(), ActivityModule_ProvideSchedulerProviderFactory.provideSchedulerProvider(activityModule), ActivityModule_ProvideCompositeDisposableFactory.provideCompositeDisposable(activityModule));
    }

    /**
     * Uses the parent armdisarmgroup package types, not the fragment ones. The factory method is
     * named after the view, but it returns the presenter interface. Keep each pair matched by
     * package when editing.
     */
    private ch.galvonix.insta.ui.setting.armdisarmgroup.ArmDisarmGroupMvpPresenter<ch.galvonix.insta.ui.setting.armdisarmgroup.ArmDisarmGroupMvpView> getArmDisarmGroupMvpPresenterOfArmDisarmGroupMvpView2() {
        return ActivityModule_ArmDisarmGroupMvpViewFactory.armDisarmGroupMvpView(activityModule,getArmDisarmGroupPresenterOfArmDisarmGroupMvpView2());
    }

    /**
     * Fully qualified so it does not collide with the imported fragment ArmDisarmGroupPresenter.
     * Dropping the qualifier would silently bind the other class.
     */
    private ch.galvonix.insta.ui.setting.armdisarmgroup.ArmDisarmGroupPresenter<ch.galvonix.insta.ui.setting.armdisarmgroup.ArmDisarmGroupMvpView> getArmDisarmGroupPresenterOfArmDisarmGroupMvpView2() {
        return new ch.galvonix.insta.ui.setting.armdisarmgroup.ArmDisarmGroupPresenter<>(provideDataManagerProvider.get(), ActivityModule_ProvideSchedulerProviderFactory.provideSchedulerProvider(activityModule), ActivityModule_ProvideCompositeDisposableFactory.provideCompositeDisposable(activityModule));
    }

    /**
     * Status screen inside the armdisarmgroup fragment package. Like the others, the factory is
     * named after the view but yields the presenter interface.
     */
    private ArmDisarmGroupStatusMvpPresenter<ArmDisarmGroupStatusMvpView> getArmDisarmGroupStatusMvpPresenterOfArmDisarmGroupStatusMvpView() {
        return ActivityModule_ArmDisarmGroupStatusMvpViewFactory.armDisarmGroupStatusMvpView(activityModule,getArmDisarmGroupStatusPresenterOfArmDisarmGroupStatusMvpView());
    }

    /**
     * A new status presenter is built per call, so any state it holds does not survive between
     * injections.
     */
    private ArmDisarmGroupStatusPresenter<ArmDisarmGroupStatusMvpView> getArmDisarmGroupStatusPresenterOfArmDisarmGroupStatusMvpView() {
        return new ArmDisarmGroupStatusPresenter<>(provideDataManagerProvider.get(), ActivityModule_ProvideSchedulerProviderFactory.provideSchedulerProvider(activityModule), ActivityModule_ProvideCompositeDisposableFactory.provideCompositeDisposable(activityModule));
    }

    /**
     * Uses the armdisarmuser package types. The fragment subpackage has classes with the same
     * simple names, handled by the getter ending in 2.
     */
    private ArmDisarmUserMvpPresenter<ArmDisarmUserMvpView> getArmDisarmUserMvpPresenterOfArmDisarmUserMvpView() {
        return ActivityModule_ArmDisarmUserMvpViewFactory.armDisarmUserMvpView(activityModule,getArmDisarmUserPresenterOfArmDisarmUserMvpView());
    }

    /**
     * A new instance per call, with the usual data manager, scheduler provider and disposable
     * container arguments.
     */
    private ArmDisarmUserPresenter<ArmDisarmUserMvpView> getArmDisarmUserPresenterOfArmDisarmUserMvpView() {
        return new ArmDisarmUserPresenter<>(provideDataManagerProvider.get(), ActivityModule_ProvideSchedulerProviderFactory.provideSchedulerProvider(activityModule), ActivityModule_ProvideCompositeDisposableFactory.provideCompositeDisposable(activityModule));
    }

    /**
     * Fragment-package variant of the arm/disarm user presenter. Its types are fully qualified to
     * avoid clashing with the imported armdisarmuser classes of the same names.
     */
    private ch.galvonix.insta.ui.setting.armdisarmuser.fragment.ArmDisarmUserMvpPresenter<ch.galvonix.insta.ui.setting.armdisarmuser.fragment.ArmDisarmUserMvpView> getArmDisarmUserMvpPresenterOfArmDisarmUserMvpView2() {
        return ActivityModule_ProvideArmDisarmUserMvpPresenterFactory.provideArmDisarmUserMvpPresenter(activityModule,getArmDisarmUserPresenterOfArmDisarmUserMvpView2());
    }

    /**
     * Chat detail add-member screen. The factory is named after the view but returns the presenter
     * interface.
     */
    private AddMemberMvpPresenter<AddMemberMvpView> getAddMemberMvpPresenterOfAddMemberMvpView() {
        return ActivityModule_AddMemberMvpViewFactory.addMemberMvpView(activityModule,getAddMemberPresenterOfAddMemberMvpView());
    }

    /**
     * A new instance per call, built like the other presenters in this class.
     */
    private AddMemberPresenter<AddMemberMvpView> getAddMemberPresenterOfAddMemberMvpView() {
        return new AddMemberPresenter<>(provideDataManagerProvider.get(), ActivityModule_ProvideSchedulerProviderFactory.provideSchedulerProvider(activityModule), ActivityModule_ProvideCompositeDisposableFactory.provideCompositeDisposable(activityModule));
    }

    /**
     * Hands the concrete advanced config presenter to ActivityModule, which returns the interface
     * type the screen is injected with.
     */
    private AdvancedConfigMvpPresenter<AdvancedConfigMvpView> getAdvancedConfigMvpPresenterOfAdvancedConfigMvpView() {
        return ActivityModule_ProvideAdvancedConfigPresenterFactory.provideAdvancedConfigPresenter(activityModule,getAdvancedConfigPresenterOfAdvancedConfigMvpView());
    }

    /**
     * A new instance per call. It depends only on the data manager and the two values
     * ActivityModule supplies.
     */
    private AdvancedConfigPresenter<AdvancedConfigMvpView> getAdvancedConfigPresenterOfAdvancedConfigMvpView() {
        return new AdvancedConfigPresenter<>(provideDataManagerProvider.get(), ActivityModule_ProvideSchedulerProviderFactory.provideSchedulerProvider(activityModule), ActivityModule_ProvideCompositeDisposableFactory.provideCompositeDisposable(activityModule));
    }

    /**
     * Post log detail screen. The factory is named after the view but yields the presenter
     * interface.
     */
    private AlarmPostLogDetailMvpPresenter<AlarmPostLogDetailMvpView> getAlarmPostLogDetailMvpPresenterOfAlarmPostLogDetailMvpView() {
        return ActivityModule_AlarmPostLogDetailMvpViewFactory.alarmPostLogDetailMvpView(activityModule,getAlarmPostLogDetailPresenterOfAlarmPostLogDetailMvpView());
    }

    /**
     * A new instance per call, with arguments in the same order as every other presenter here.
     */
    private AlarmPostLogDetailPresenter<AlarmPostLogDetailMvpView> getAlarmPostLogDetailPresenterOfAlarmPostLogDetailMvpView() {
        return new AlarmPostLogDetailPresenter<>(provideDataManagerProvider.get(), ActivityModule_ProvideSchedulerProviderFactory.provideSchedulerProvider(activityModule), ActivityModule_ProvideCompositeDisposableFactory.provideCompositeDisposable(activityModule));
    }

    /**
     * Alternative native login screen, exposed through ActivityModule as its Mvp interface.
     */
    private AltNativeLoginMvpPresenter<AltNativeLoginMvpView> getAltNativeLoginMvpPresenterOfAltNativeLoginMvpView() {
        return ActivityModule_ProvideAltNativeLoginPresenterFactory.provideAltNativeLoginPresenter(activityModule,getAltNativeLoginPresenterOfAltNativeLoginMvpView());
    }

    /**
     * A new instance per call. The data manager comes from the shared provider, the other two
     * arguments from activityModule.
     */
    private AltNativeLoginPresenter<AltNativeLoginMvpView> getAltNativeLoginPresenterOfAltNativeLoginMvpView() {
        return new AltNativeLoginPresenter<>(provideDataManagerProvider.get(), ActivityModule_ProvideSchedulerProviderFactory.provideSchedulerProvider(activityModule), ActivityModule_ProvideCompositeDisposableFactory.provideCompositeDisposable(activityModule));
    }

    /**
     * Unlike the other screens, the app link presenter has no Mvp interface wrapper here. Callers
     * receive the concrete AppLinkPresenter type directly.
     */
    private AppLinkPresenter<AppLinkMvpView> getAppLinkPresenterOfAppLinkMvpView() {
        return new AppLinkPresenter<>(provideDataManagerProvider.get(), ActivityModule_ProvideSchedulerProviderFactory.provideSchedulerProvider(activityModule), ActivityModule_ProvideCompositeDisposableFactory.provideCompositeDisposable(activityModule));
    }
}
