package ch.galvonix.insta.di.component;

import android.app.Application;
import android.content.Context;

import ch.galvonix.insta.MvpApp;
import ch.galvonix.insta.data.DataManager;
import ch.galvonix.insta.di.module.ActivityModule;
import ch.galvonix.insta.di.module.ActivityModule_ProvideLiveLogAdapterFactory;
import ch.galvonix.insta.di.module.ActivityModule_ProvideLocationLogAdapterFactory;
import ch.galvonix.insta.di.module.ActivityModule_ProvidePostLogAdapterFactory;
import ch.galvonix.insta.di.module.ActivityModule_ProvideResponseAlarmListAdapterFactory;
import ch.galvonix.insta.di.module.ActivityModule_ProvideTabRecipientsAdapterFactory;
import ch.galvonix.insta.di.module.ActivityModule_ProvideUserChannelAdapterFactory;
import ch.galvonix.insta.di.module.ApplicationModule;
import ch.galvonix.insta.di.module.ApplicationModule_ProvideApplicationFactory;
import ch.galvonix.insta.di.module.ApplicationModule_ProvideContextFactory;
import ch.galvonix.insta.di.module.navigation.NavigationModule;
import ch.galvonix.insta.di.module.retrofit.RetrofitModule;
import ch.galvonix.insta.service.WarningJobService;
import ch.galvonix.insta.service.WarningJobService_MembersInjector;
import ch.galvonix.insta.ui.activealarm.ActiveAlarmFragment;
import ch.galvonix.insta.ui.alarm.response.ResponseAlarmDialog;
import ch.galvonix.insta.ui.alarm.response.ResponseAlarmDialog_MembersInjector;
import ch.galvonix.insta.ui.base.BaseActivity_MembersInjector;
import ch.galvonix.insta.ui.detail.inner.ImageFragment;
import ch.galvonix.insta.ui.detail.tabchats.TabChatsFragment;
import ch.galvonix.insta.ui.detail.tabchats.TabChatsFragment_MembersInjector;
import ch.galvonix.insta.ui.detail.tabchecklists.TabCheckListsFragment;
import ch.galvonix.insta.ui.detail.tabchecklists.TabCheckListsFragment_MembersInjector;
import ch.galvonix.insta.ui.detail.tabdetails.TabDetailsFragment;
import ch.galvonix.insta.ui.detail.tabdetails.TabDetailsFragment_MembersInjector;
import ch.galvonix.insta.ui.detail.tabdetails.alarm.TabAlarmDetailsFragment;
import ch.galvonix.insta.ui.detail.tabdetails.alarm.TabAlarmDetailsFragment_MembersInjector;
import ch.galvonix.insta.ui.detail.tabdocuments.TabDocumentsFragment;
import ch.galvonix.insta.ui.detail.tabdocuments.TabDocumentsFragment_MembersInjector;
import ch.galvonix.insta.ui.detail.tabrecipients.TabRecipientsFragment;
import ch.galvonix.insta.ui.detail.tabrecipients.TabRecipientsFragment_MembersInjector;
import ch.galvonix.insta.ui.detail.tabtask.TabTaskFragment;
import ch.galvonix.insta.ui.detail.tabtask.TabTaskFragment_MembersInjector;
import ch.galvonix.insta.ui.event.EventFragment;
import ch.galvonix.insta.ui.flow.FlowsFragment;
import ch.galvonix.insta.ui.flowdetail.detail.FlowDetailFragment;
import ch.galvonix.insta.ui.flowexecution.FlowExecutionFragment;
import ch.galvonix.insta.ui.flowexecutiondetail.detail.ExecutionDetailFragment;
import ch.galvonix.insta.ui.helpsupport.HelpSupportFragment;
import ch.galvonix.insta.ui.login.LoginActivity;
import ch.galvonix.insta.ui.lonworker.tabloneworker.TabLWFragment;
import ch.galvonix.insta.ui.lonworker.tabloneworker.TabLWFragment_MembersInjector;
import ch.galvonix.insta.ui.lonworker.tabsetting.TabSettingFragment;
import ch.galvonix.insta.ui.lonworker.tabsetting.TabSettingFragment_MembersInjector;
import ch.galvonix.insta.ui.lonworker.tabsos.TabSOSFragment;
import ch.galvonix.insta.ui.lonworker.tabsos.TabSOSFragment_MembersInjector;
import ch.galvonix.insta.ui.main.MainActivity;
import ch.galvonix.insta.ui.postlog.PostLogFragment;
import ch.galvonix.insta.ui.postlog.PostLogFragment_MembersInjector;
import ch.galvonix.insta.ui.postlogdetail.postlog.tabchecklist.TabPostLogChecklistFragment;
import ch.galvonix.insta.ui.postlogdetail.postlog.tabchecklist.TabPostLogChecklistFragment_MembersInjector;
import ch.galvonix.insta.ui.postlogdetail.postlog.tabdetails.TabPostLogDetailFragment;
import ch.galvonix.insta.ui.postlogdetail.postlog.tabdetails.TabPostLogDetailFragment_MembersInjector;
import ch.galvonix.insta.ui.profile.ProfileFragment;
import ch.galvonix.insta.ui.profile.ProfileFragment_MembersInjector;
import ch.galvonix.insta.ui.register.RegisterActivity;
import ch.galvonix.insta.ui.register.RegisterActivity_MembersInjector;
import ch.galvonix.insta.ui.sensorwarning.SensorWarningActivity;
import ch.galvonix.insta.ui.sensorwarning.SensorWarningActivity_MembersInjector;
import ch.galvonix.insta.ui.setting.SettingFragment;
import ch.galvonix.insta.ui.setting.SettingFragment_MembersInjector;
import ch.galvonix.insta.ui.setting.timeframe.TimeFrameDialog;
import ch.galvonix.insta.ui.setting.timeframe.TimeFrameDialog_MembersInjector;
import ch.galvonix.insta.ui.splash.SplashActivity;
import ch.galvonix.insta.ui.splash.SplashActivity_MembersInjector;
import ch.galvonix.insta.ui.verifychannel.VerifyChannelActivity;
import ch.galvonix.insta.ui.verifychannel.VerifyChannelActivity_MembersInjector;
import ch.galvonix.insta.ui.waypoint_tracking.offlinemode.syncdata.SyncWPFragment;
import ch.galvonix.insta.ui.waypoint_tracking.offlinemode.syncdata.SyncWPFragment_MembersInjector;
import ch.galvonix.insta.ui.waypoint_tracking.scanner.WaypointScannerActivity;
import ch.galvonix.insta.ui.waypoint_tracking.scanner.WaypointScannerActivity_MembersInjector;
import ch.galvonix.insta.ui.waypoint_tracking.scanner.camera.ScannerCameraFragment;
import ch.galvonix.insta.ui.waypoint_tracking.scanner.camera.ScannerCameraFragment_MembersInjector;
import ch.galvonix.insta.ui.waypoint_tracking.workorder.detail.WODetailFragment;
import ch.galvonix.insta.ui.waypoint_tracking.workorder.detail.WODetailFragment_MembersInjector;
import ch.galvonix.insta.ui.waypoint_tracking.workorder.info.WOInfoFragment;
import ch.galvonix.insta.ui.waypoint_tracking.workorder.info.WOInfoFragment_MembersInjector;
import ch.galvonix.insta.ui.welcome.WelcomeActivity;
import ch.galvonix.insta.ui.welcome.WelcomeActivity_MembersInjector;
import ch.galvonix.insta.ui.welcome.WelcomeImageFragment;
import ch.galvonix.insta.ui.welcome.WelcomeImageFragment_MembersInjector;
import ch.galvonix.insta.ui.welcome.last.LastFragment;
import com.github.terrakok.cicerone.Router;
import com.google.errorprone.annotations.CanIgnoreReturnValue;

import javax.inject.Provider;

/**
 * Object graph behind ApplicationComponent. The constructor only keeps the activity and
 * application modules, because the accessor and inject methods below call their factories on every
 * request. The navigation and retrofit modules are used only inside initialize, and only the data
 * manager and router are held as providers.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
    private final ActivityModule activityModule;
    private final ApplicationModule applicationModule;

    /**
     * Filled in by initialize, which the constructor runs. Until then this is null and
     * getDataManager, injectWarningJobService and every other user would throw.
     */
    private Provider<DataManager> provideDataManagerProvider;
    /**
     * Read only by injectProfileFragment here. Like the data manager provider, it is set during
     * initialize and never reassigned in the code shown.
     */
    private Provider<Router> provideRouterProvider;

    /**
     * No caching at this level. Each call asks the application module again, so whether callers
     * get the same Application depends on that module.
     */
    @Override
    public Application application() {
        return ApplicationModule_ProvideApplicationFactory.provideApplication(applicationModule);
    }

    /**
     * Same as application(): every call goes back to the module's context provider, with nothing
     * stored on the component.
     */
    @Override
    public Context context() {
        return ApplicationModule_ProvideContextFactory.provideContext(applicationModule);
    }

    /**
     * Each call goes through the provider. Whether this hands back one shared DataManager or a new
     * one each time is decided by how initialize built the provider, not here.
     */
    @Override
    public DataManager getDataManager() {
        return provideDataManagerProvider.get();
    }

    @Override
    public void inject(MvpApp app) {
        injectMvpApp(app);
    }

    @Override
    public void inject(WelcomeActivity activity) {
        injectWelcomeActivity(activity);
    }

    @Override
    public void inject(MainActivity activity) {
        injectMainActivity(activity);
    }

    @Override
    public void inject(LoginActivity activity) {
        injectLoginActivity(activity);
    }

    @Override
    public void inject(RegisterActivity activity) {
        injectRegisterActivity(activity);
    }

    @Override
    public void inject(SplashActivity activity) {
        injectSplashActivity(activity);
    }

    @Override
    public void inject(LastFragment fragment) {
        injectLastFragment(fragment);
    }

    @Override
    public void inject(ImageFragment fragment) {
        injectImageFragment(fragment);
    }

    @Override
    public void inject(WelcomeImageFragment fragment) {
        injectWelcomeImageFragment(fragment);
    }

    @Override
    public void inject(SettingFragment fragment) {
        injectSettingFragment(fragment);
    }

    @Override
    public void inject(EventFragment fragment) {
        injectEventFragment(fragment);
    }

    @Override
    public void inject(FlowExecutionFragment fragment) {
        injectFlowExecutionFragment(fragment);
    }

    @Override
    public void inject(FlowDetailFragment fragment) {
        injectFlowDetailFragment(fragment);
    }

    @Override
    public void inject(FlowsFragment fragment) {
        injectFlowsFragment(fragment);
    }

    @Override
    public void inject(ExecutionDetailFragment fragment) {
        injectExecutionDetailFragment(fragment);
    }

    @Override
    public void inject(ActiveAlarmFragment fragment) {
        injectActiveAlarmFragment(fragment);
    }

    @Override
    public void inject(HelpSupportFragment fragment) {
        injectHelpSupportFragment(fragment);
    }

    /**
     * Private: instances are made only from inside this class. The module fields are assigned
     * before initialize runs, so the provider setup already sees a fully set component.
     */
    private DaggerApplicationComponent(ApplicationModule applicationModuleParam,
                                      ActivityModule activityModuleParam, NavigationModule navigationModuleParam, RetrofitModule retrofitModuleParam) {
        this.activityModule = activityModuleParam;
        this.applicationModule = applicationModuleParam;

        initialize(applicationModuleParam, activityModuleParam, navigationModuleParam, retrofitModuleParam);
    }

    /**
     * Returns the same instance it was given, with every annotated member set. Everything is
     * resolved fresh per call, so two fragments injected one after the other get separate adapters
     * and layout managers unless the module or helpers return shared ones.
     */
    @CanIgnoreReturnValue
    private TabDetailsFragment injectTabDetailsFragment(TabDetailsFragment instance) {
        // Two separate getLinearLayoutManager calls, one for the live list and one for the
        // location list. A RecyclerView layout manager can serve only one list, so these must not
        // be collapsed into one shared value.
        TabDetailsFragment_MembersInjector.injectMLayoutManagerLive(instance, getLinearLayoutManager());
        TabDetailsFragment_MembersInjector.injectMLayoutManagerLocation(instance, getLinearLayoutManager());
        // Adapters come from the activity module on each injection rather than from a stored
        // provider. Their lifetime follows whatever the module method returns.
        TabDetailsFragment_MembersInjector.injectLocationLogAdapter(instance, ActivityModule_ProvideLocationLogAdapterFactory.provideLocationLogAdapter(activityModule));
        TabDetailsFragment_MembersInjector.injectLiveLogAdapter(instance, ActivityModule_ProvideLiveLogAdapterFactory.provideLiveLogAdapter(activityModule));
        TabDetailsFragment_MembersInjector.injectMPresenter(instance, getTabDetailsMvpPresenterOfTabDetailsMvpView());
        return instance;
    }

    @CanIgnoreReturnValue
    private TabTaskFragment injectTabTaskFragment(TabTaskFragment instance) {
        TabTaskFragment_MembersInjector.injectMPresenter(instance, getTabTaskMvpPresenterOfTabTaskMvpView());
        return instance;
    }

    @CanIgnoreReturnValue
    private TabCheckListsFragment injectTabCheckListsFragment(TabCheckListsFragment instance) {
        TabCheckListsFragment_MembersInjector.injectMPresenter(instance, getTabCheckListsMvpPresenterOfTabCheckListsMvpView());
        return instance;
    }

    @CanIgnoreReturnValue
    private TabRecipientsFragment injectTabRecipientsFragment(TabRecipientsFragment instance) {
        TabRecipientsFragment_MembersInjector.injectRecipientsAdapter(instance, ActivityModule_ProvideTabRecipientsAdapterFactory.provideTabRecipientsAdapter(activityModule));
        TabRecipientsFragment_MembersInjector.injectMPresenter(instance, getTabRecipientsMvpPresenterOfTabRecipientsMvpView());
        return instance;
    }

    @CanIgnoreReturnValue
    private TabDocumentsFragment injectTabDocumentsFragment(TabDocumentsFragment instance) {
        TabDocumentsFragment_MembersInjector.injectMPresenter(instance, getTabDocumentsMvpPresenterOfTabDocumentsMvpView());
        return instance;
    }

    @CanIgnoreReturnValue
    private TabChatsFragment injectTabChatsFragment(TabChatsFragment instance) {
        TabChatsFragment_MembersInjector.injectMPresenter(instance, getBaseChatMvpPresenterOfBaseChatMvpView());
        return instance;
    }

    /**
     * Wired like TabDetailsFragment: the same two adapter factories, two separate layout managers,
     * and a presenter of the TabDetails presenter type rather than an alarm-specific one.
     */
    @CanIgnoreReturnValue
    private TabAlarmDetailsFragment injectTabAlarmDetailsFragment(TabAlarmDetailsFragment instance) {
        TabAlarmDetailsFragment_MembersInjector.injectMLayoutManagerLive(instance, getLinearLayoutManager());
        TabAlarmDetailsFragment_MembersInjector.injectMLayoutManagerLocation(instance, getLinearLayoutManager());
        TabAlarmDetailsFragment_MembersInjector.injectLocationLogAdapter(instance, ActivityModule_ProvideLocationLogAdapterFactory.provideLocationLogAdapter(activityModule));
        TabAlarmDetailsFragment_MembersInjector.injectLiveLogAdapter(instance, ActivityModule_ProvideLiveLogAdapterFactory.provideLiveLogAdapter(activityModule));
        TabAlarmDetailsFragment_MembersInjector.injectMPresenter(instance, getTabDetailsMvpPresenterOfTabDetailsMvpView());
        return instance;
    }

    /**
     * The presenter is set first, then the list adapter and its layout manager. All three are
     * plain field writes, so a constructor or callback must not rely on them before injection
     * finishes.
     */
    @CanIgnoreReturnValue
    private ResponseAlarmDialog injectResponseAlarmDialog(ResponseAlarmDialog instance) {
        ResponseAlarmDialog_MembersInjector.injectMPresenter(instance, getResponseAlarmPresenterOfResponseAlarmMvpView());
        ResponseAlarmDialog_MembersInjector.injectMListAdapter(instance, ActivityModule_ProvideResponseAlarmListAdapterFactory.provideResponseAlarmListAdapter(activityModule));
        ResponseAlarmDialog_MembersInjector.injectMLayoutManager(instance, getLinearLayoutManager());
        return instance;
    }

    /**
     * The service takes DataManager straight from the provider instead of through a presenter.
     * This is the same source getDataManager() uses.
     */
    @CanIgnoreReturnValue
    private WarningJobService injectWarningJobService(WarningJobService instance) {
        WarningJobService_MembersInjector.injectMDataManager(instance, provideDataManagerProvider.get());
        return instance;
    }

    @CanIgnoreReturnValue
    private WOInfoFragment injectWOInfoFragment(WOInfoFragment instance) {
        WOInfoFragment_MembersInjector.injectMPresenter(instance, getWOInfoFragmentPresenterOfWOInfoFragmentMvpView());
        return instance;
    }

    @CanIgnoreReturnValue
    private SyncWPFragment injectSyncWPFragment(SyncWPFragment instance) {
        SyncWPFragment_MembersInjector.injectMPresenter(instance, getSyncWPFragmentMvpPresenterOfSyncWPFragmentMvpView());
        return instance;
    }

    @CanIgnoreReturnValue
    private ScannerCameraFragment injectScannerCameraFragment(ScannerCameraFragment instance) {
        ScannerCameraFragment_MembersInjector.injectMPresenter(instance, getScannerCameraFragmentPresenterOfScannerCameraFragmentMvpView());
        return instance;
    }

    /**
     * For every activity, the BaseActivity presenter is injected before the activity's own
     * presenter. This is the superclass-first order member injection keeps for a class hierarchy.
     * Both come from separate helper calls.
     */
    @CanIgnoreReturnValue
    private VerifyChannelActivity injectVerifyChannelActivity(VerifyChannelActivity instance) {
        BaseActivity_MembersInjector.injectMBasePresenter(instance, getBasePresenterOfMvpView());
        VerifyChannelActivity_MembersInjector.injectMPresenter(instance, getVerifyChannelMvpPresenterOfVerifyChannelMvpView());
        return instance;
    }

    @CanIgnoreReturnValue
    private WODetailFragment injectWODetailFragment(WODetailFragment instance) {
        WODetailFragment_MembersInjector.injectMPresenter(instance, getWODetailFragmentPresenterOfWODetailFragmentMvpView());
        return instance;
    }

    @CanIgnoreReturnValue
    private WaypointScannerActivity injectWaypointScannerActivity(WaypointScannerActivity instance) {
        BaseActivity_MembersInjector.injectMBasePresenter(instance, getBasePresenterOfMvpView());
        WaypointScannerActivity_MembersInjector.injectMPresenter(instance, getWaypointScannerMvpPresenterOfWaypointScannerMvpView());
        return instance;
    }

    @CanIgnoreReturnValue
    private TabSOSFragment injectTabSOSFragment(TabSOSFragment instance) {
        TabSOSFragment_MembersInjector.injectMPresenter(instance, getTabSOSMvpPresenterOfTabSOSMvpView());
        return instance;
    }

    @CanIgnoreReturnValue
    private TabLWFragment injectTabLWFragment(TabLWFragment instance) {
        TabLWFragment_MembersInjector.injectMPresenter(instance, getTabLWMvpPresenterOfTabLWMvpView());
        return instance;
    }

    @CanIgnoreReturnValue
    private TabSettingFragment injectTabSettingFragment(TabSettingFragment instance) {
        TabSettingFragment_MembersInjector.injectMPresenter(instance, getTabSettingMvpPresenterOfTabSettingMvpView());
        return instance;
    }

    @CanIgnoreReturnValue
    private TimeFrameDialog injectTimeFrameDialog(TimeFrameDialog instance) {
        TimeFrameDialog_MembersInjector.injectMPresenter(instance, getTimeFrameDialogMvpPresenterOfTimeFrameDialogMvpView());
        return instance;
    }

    @CanIgnoreReturnValue
    private SensorWarningActivity injectSensorWarningActivity(SensorWarningActivity instance) {
        BaseActivity_MembersInjector.injectMBasePresenter(instance, getBasePresenterOfMvpView());
        SensorWarningActivity_MembersInjector.injectMPresenter(instance, getSensorWarningMvpPresenterOfSensorWarningMvpView());
        return instance;
    }

    /**
     * The presenter goes in before the adapter and layout manager. Nothing between these writes
     * reads the fields, so the order only matters if an injector method has side effects.
     */
    @CanIgnoreReturnValue
    private PostLogFragment injectPostLogFragment(PostLogFragment instance) {
        PostLogFragment_MembersInjector.injectMPresenter(instance, getPostLogMvpPresenterOfPostLogMvpView());
        PostLogFragment_MembersInjector.injectMPostLogAdapter(instance, ActivityModule_ProvidePostLogAdapterFactory.providePostLogAdapter(activityModule));
        PostLogFragment_MembersInjector.injectMLayoutManager(instance, getLinearLayoutManager());
        return instance;
    }

    /**
     * The live and location layout managers again come from two calls, since each backs a
     * different list. The adapters are injected after them here, but each field is independent of
     * the others.
     */
    @CanIgnoreReturnValue
    private TabPostLogDetailFragment injectTabPostLogDetailFragment(TabPostLogDetailFragment instance) {
        TabPostLogDetailFragment_MembersInjector.injectMPresenter(instance, getTabPostLogDetailMvpPresenterOfTabPostLogDetailMvpView());
        TabPostLogDetailFragment_MembersInjector.injectMLayoutManagerLive(instance, getLinearLayoutManager());
        TabPostLogDetailFragment_MembersInjector.injectMLayoutManagerLocation(instance, getLinearLayoutManager());
        TabPostLogDetailFragment_MembersInjector.injectLiveLogAdapter(instance, ActivityModule_ProvideLiveLogAdapterFactory.provideLiveLogAdapter(activityModule));
        TabPostLogDetailFragment_MembersInjector.injectLocationLogAdapter(instance, ActivityModule_ProvideLocationLogAdapterFactory.provideLocationLogAdapter(activityModule));
        return instance;
    }

    /**
     * One layout manager for the checklist list, taken from its own getLinearLayoutManager call,
     * not shared with any other fragment.
     */
    @CanIgnoreReturnValue
    private TabPostLogChecklistFragment injectTabPostLogChecklistFragment(
            TabPostLogChecklistFragment instance) {
        TabPostLogChecklistFragment_MembersInjector.injectMPresenter(instance, getTabPostLogChecklistPresenterOfTabPostLogChecklistMvpView());
        TabPostLogChecklistFragment_MembersInjector.injectMLayoutManager(instance, getLinearLayoutManager());
        return instance;
    }

    /**
     * The router is read from its provider at injection time, so the fragment holds the instance
     * current when it was injected.
     */
    @CanIgnoreReturnValue
    private ProfileFragment injectProfileFragment(ProfileFragment instance) {
        ProfileFragment_MembersInjector.injectRouter(instance, provideRouterProvider.get());
        ProfileFragment_MembersInjector.injectMPresenter(instance, getProfileMvpPresenterOfProfileMvpView());
        return instance;
    }

    /**
     * RegisterActivity, SplashActivity and WelcomeActivity follow the same pattern: base presenter
     * first, then the screen presenter.
     */
    @CanIgnoreReturnValue
    private RegisterActivity injectRegisterActivity(RegisterActivity instance) {
        BaseActivity_MembersInjector.injectMBasePresenter(instance, getBasePresenterOfMvpView());
        RegisterActivity_MembersInjector.injectMPresenter(instance, getRegisterMvpPresenterOfRegisterMvpView());
        return instance;
    }

    @CanIgnoreReturnValue
    private SplashActivity injectSplashActivity(SplashActivity instance) {
        BaseActivity_MembersInjector.injectMBasePresenter(instance, getBasePresenterOfMvpView());
        SplashActivity_MembersInjector.injectMPresenter(instance, getSplashMvpPresenterOfSplashMvpView());
        return instance;
    }

    /**
     * The presenter goes in before the user-channel adapter, which comes from the activity module
     * on each injection.
     */
    @CanIgnoreReturnValue
    private SettingFragment injectSettingFragment(SettingFragment instance) {
        SettingFragment_MembersInjector.injectMPresenter(instance, getSettingMvpPresenterOfSettingMvpView());
        SettingFragment_MembersInjector.injectUserChannelAdapter(instance, ActivityModule_ProvideUserChannelAdapterFactory.provideUserChannelAdapter(activityModule));
        return instance;
    }

    @CanIgnoreReturnValue
    private WelcomeActivity injectWelcomeActivity(WelcomeActivity instance) {
        BaseActivity_MembersInjector.injectMBasePresenter(instance, getBasePresenterOfMvpView());
        WelcomeActivity_MembersInjector.injectMPresenter(instance, getWelcomeMvpPresenterOfWelcomeMvpView());
        return instance;
    }

    /**
     * The welcome image screen is given an Image presenter type. This is the same kind of
     * presenter the ImageFragment name suggests, but the injection for ImageFragment itself is not
     * part of this method.
     */
    @CanIgnoreReturnValue
    private WelcomeImageFragment injectWelcomeImageFragment(WelcomeImageFragment instance) {
        WelcomeImageFragment_MembersInjector.injectMPresenter(instance, getImageMvpPresenterOfImageMvpView());
        return instance;
    }
}
