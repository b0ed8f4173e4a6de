package ch.galvonix.insta.app.di.component;

import ch.galvonix.insta.app.data.DataManager;
import ch.galvonix.insta.app.data.network.ApiHelper;
import ch.galvonix.insta.app.di.module.ActivityModule;
import ch.galvonix.insta.app.di.module.ActivityModule_AddMemberMvpViewFactory;
import ch.galvonix.insta.app.di.module.ActivityModule_AlarmPostLogDetailMvpViewFactory;
import ch.galvonix.insta.app.di.module.ActivityModule_ArmDisarmGroupMvpViewFactory;
import ch.galvonix.insta.app.di.module.ActivityModule_ArmDisarmGroupStatusMvpViewFactory;
import ch.galvonix.insta.app.di.module.ActivityModule_ArmDisarmUserMvpViewFactory;
import ch.galvonix.insta.app.di.module.ActivityModule_ProvideActiveAlarmListMvpPresenterFactory;
import ch.galvonix.insta.app.di.module.ActivityModule_ProvideAdvancedConfigPresenterFactory;
import ch.galvonix.insta.app.di.module.ActivityModule_ProvideAltNativeLoginPresenterFactory;
import ch.galvonix.insta.app.di.module.ActivityModule_ProvideArmDisarmGroupMvpPresenterFactory;
import ch.galvonix.insta.app.di.module.ActivityModule_ProvideArmDisarmUserMvpPresenterFactory;
import ch.galvonix.insta.app.di.module.ActivityModule_ProvideCompositeDisposableFactory;
import ch.galvonix.insta.app.di.module.ActivityModule_ProvideSchedulerProviderFactory;
import ch.galvonix.insta.app.di.module.service.ServiceModule_ProvideApiService$SGUARD_v_2_32_1_SGUARDReleaseFactory;
import ch.galvonix.insta.app.screens.common.captcha.view.CaptchaFragment;
import ch.galvonix.insta.app.screens.events.EventsActivity;
import ch.galvonix.insta.app.screens.events.detail.tabdetails.alarm.TabAlarmDetailsFragment;
import ch.galvonix.insta.app.screens.loneworkers.LoneWorkersActivity;
import ch.galvonix.insta.app.screens.loneworkers.settings.view.LoneWorkersSettingsFragment;
import ch.galvonix.insta.app.screens.loneworkers.visualization.view.LoneWorkersVisualizationFragment;
import ch.galvonix.insta.app.screens.onduty.OnDutyActivity;
import ch.galvonix.insta.app.screens.onduty.ondutycreaterequest.view.OnDutyCreateRequestFragment;
import ch.galvonix.insta.app.screens.onduty.ondutygroupdetails.view.OnDutyGroupDetailsFragment;
import ch.galvonix.insta.app.screens.onduty.ondutymain.view.OnDutyMainFragment;
import ch.galvonix.insta.app.screens.onduty.ondutyrequests.view.OnDutyRequestsFragment;
import ch.galvonix.insta.app.screens.presence.PresenceActivity;
import ch.galvonix.insta.app.screens.presence.presencemain.view.PresenceMainFragment;
import ch.galvonix.insta.app.screens.presence.presenceperimetercreaterequest.view.PresencePerimeterCreateRequestFragment;
import ch.galvonix.insta.app.screens.presence.presenceperimeterdetail.view.PresencePerimeterDetailsFragment;
import ch.galvonix.insta.app.service.AccelerometerService;
import ch.galvonix.insta.app.service.DocumentsCleanerService;
import ch.galvonix.insta.app.service.FirebaseService;
import ch.galvonix.insta.app.service.WarningJobService;
import ch.galvonix.insta.app.service.device.BatteryLevelBackgroundService;
import ch.galvonix.insta.app.service.physicalbutton.PhysicalButtonBackgroundService;
import ch.galvonix.insta.app.ui.activealarm.ActiveAlarmMvpPresenter;
import ch.galvonix.insta.app.ui.activealarm.ActiveAlarmMvpView;
import ch.galvonix.insta.app.ui.activealarm.ActiveAlarmPresenter;
import ch.galvonix.insta.app.ui.advancedconfig.AdvancedConfigMvpPresenter;
import ch.galvonix.insta.app.ui.advancedconfig.AdvancedConfigMvpView;
import ch.galvonix.insta.app.ui.advancedconfig.AdvancedConfigPresenter;
import ch.galvonix.insta.app.ui.altnative.AltNativeLoginMvpPresenter;
import ch.galvonix.insta.app.ui.altnative.AltNativeLoginMvpView;
import ch.galvonix.insta.app.ui.altnative.AltNativeLoginPresenter;
import ch.galvonix.insta.app.ui.applink.AppLinkMvpView;
import ch.galvonix.insta.app.ui.applink.AppLinkPresenter;
import ch.galvonix.insta.app.ui.chatdetail.addmember.AddMemberMvpPresenter;
import ch.galvonix.insta.app.ui.chatdetail.addmember.AddMemberMvpView;
import ch.galvonix.insta.app.ui.chatdetail.addmember.AddMemberPresenter;
import ch.galvonix.insta.app.ui.postlogdetail.postlog.AlarmPostLogDetailMvpPresenter;
import ch.galvonix.insta.app.ui.postlogdetail.postlog.AlarmPostLogDetailMvpView;
import ch.galvonix.insta.app.ui.postlogdetail.postlog.AlarmPostLogDetailPresenter;
import ch.galvonix.insta.app.ui.setting.armdisarmgroup.fragment.ArmDisarmGroupMvpPresenter;
import ch.galvonix.insta.app.ui.setting.armdisarmgroup.fragment.ArmDisarmGroupMvpView;
import ch.galvonix.insta.app.ui.setting.armdisarmgroup.fragment.ArmDisarmGroupPresenter;
import ch.galvonix.insta.app.ui.setting.armdisarmgroup.fragment.status.ArmDisarmGroupStatusMvpPresenter;
import ch.galvonix.insta.app.ui.setting.armdisarmgroup.fragment.status.ArmDisarmGroupStatusMvpView;
import ch.galvonix.insta.app.ui.setting.armdisarmgroup.fragment.status.ArmDisarmGroupStatusPresenter;
import ch.galvonix.insta.app.ui.setting.armdisarmuser.ArmDisarmUserMvpPresenter;
import ch.galvonix.insta.app.ui.setting.armdisarmuser.ArmDisarmUserMvpView;
import ch.galvonix.insta.app.ui.setting.armdisarmuser.ArmDisarmUserPresenter;
import ch.galvonix.insta.app.ui.waypoint_tracking.condition.HomeWPFragment;
import ch.galvonix.insta.app.ui.waypoint_tracking.offlinemode.fetchdata.FetchWPFragment;
import ch.galvonix.insta.app.ui.waypoint_tracking.offlinemode.syncdata.SyncWPFragment;
import ch.galvonix.insta.app.ui.waypoint_tracking.scanner.asset.AssetWPFragment;
import ch.galvonix.insta.app.ui.waypoint_tracking.scanner.asset.info.AssetInfoFragment;
import ch.galvonix.insta.app.ui.waypoint_tracking.scanner.asset.info.AssetInfoFragmentMvpView;
import ch.galvonix.insta.app.ui.waypoint_tracking.scanner.asset.info.AssetInfoFragmentPresenter;
import ch.galvonix.insta.app.ui.waypoint_tracking.scanner.asset.tasks.AssetTaskFragment;
import ch.galvonix.insta.app.ui.waypoint_tracking.scanner.asset.tasks.detail.AssetTaskDetailFragment;
import ch.galvonix.insta.app.ui.waypoint_tracking.scanner.camera.ScannerCameraFragment;
import ch.galvonix.insta.app.ui.waypoint_tracking.scanner.complaint.creation.ComplaintCreationFragment;
import ch.galvonix.insta.app.ui.waypoint_tracking.scanner.complaint.info.ComplaintInfoFragment;
import ch.galvonix.insta.app.ui.waypoint_tracking.workorder.detail.WODetailFragment;
import ch.galvonix.insta.app.ui.waypoint_tracking.workorder.info.WOInfoFragment;
import ch.galvonix.insta.domain.service.api.ApiService;
import com.github.terrakok.cicerone.Router;

/**
 * This final outer class only holds the component implementation. It is not meant to be
 * subclassed.
 */
public final class DaggerApplicationComponent {

  /**
   * This class is the only ApplicationComponent implementation in this holder. It keeps one
   * ActivityModule and three provider fields, and builds presenters on demand from them.
   */
  private static final class ApplicationComponentImpl implements ApplicationComponent {
    /**
     * This module instance is final and shared by every presenter built here. Each scheduler
     * provider and composite disposable request passes through it.
     */
    private final ActivityModule activityModule;

    /**
     * These provider fields are not final and are read on every presenter or service build. Each
     * must be assigned before the first inject or builder call, or the get() call on it throws
     * NullPointerException.
     */
    private P.c provideRouterProvider;

    private P.c provideApiHelperProvider;

    private P.c provideDataManagerProvider;

    /**
     * Each inject overload forwards to a private inject method for that exact type. Java picks the
     * overload from the argument's static type at compile time. Calling inject with a variable
     * typed as a base fragment, activity or service class will not resolve to these methods.
     */
    @Override
    public void inject(HomeWPFragment fragment) {
      injectHomeWPFragment(fragment);
    }

    @Override
    public void inject(AssetWPFragment fragment) {
      injectAssetWPFragment(fragment);
    }

    @Override
    public void inject(AssetInfoFragment fragment) {
      injectAssetInfoFragment(fragment);
    }

    @Override
    public void inject(AssetTaskFragment fragment) {
      injectAssetTaskFragment(fragment);
    }

    @Override
    public void inject(AssetTaskDetailFragment fragment) {
      injectAssetTaskDetailFragment(fragment);
    }

    @Override
    public void inject(ScannerCameraFragment fragment) {
      injectScannerCameraFragment(fragment);
    }

    @Override
    public void inject(ComplaintCreationFragment fragment) {
      injectComplaintCreationFragment(fragment);
    }

    @Override
    public void inject(ComplaintInfoFragment fragment) {
      injectComplaintInfoFragment(fragment);
    }

    @Override
    public void inject(WOInfoFragment fragment) {
      injectWOInfoFragment(fragment);
    }

    @Override
    public void inject(WODetailFragment fragment) {
      injectWODetailFragment(fragment);
    }

    @Override
    public void inject(SyncWPFragment fragment) {
      injectSyncWPFragment(fragment);
    }

    @Override
    public void inject(FetchWPFragment fragment) {
      injectFetchWPFragment(fragment);
    }

    @Override
    public void inject(TabAlarmDetailsFragment fragment) {
      injectTabAlarmDetailsFragment(fragment);
    }

    /**
     * Services go through the same component as fragments and activities. Their injection depends
     * on the same provider fields being set.
     */
    @Override
    public void inject(DocumentsCleanerService service) {
      injectDocumentsCleanerService(service);
    }

    @Override
    public void inject(PhysicalButtonBackgroundService service) {
      injectPhysicalButtonBackgroundService(service);
    }

    @Override
    public void inject(FirebaseService service) {
      injectFirebaseService(service);
    }

    @Override
    public void inject(WarningJobService service) {
      injectWarningJobService(service);
    }

    @Override
    public void inject(AccelerometerService service) {
      injectAccelerometerService(service);
    }

    @Override
    public void inject(BatteryLevelBackgroundService service) {
      injectBatteryLevelBackgroundService(service);
    }

    @Override
    public void inject(OnDutyActivity activity) {
      injectOnDutyActivity(activity);
    }

    @Override
    public void inject(OnDutyMainFragment fragment) {
      injectOnDutyMainFragment(fragment);
    }

    @Override
    public void inject(OnDutyGroupDetailsFragment fragment) {
      injectOnDutyGroupDetailsFragment(fragment);
    }

    @Override
    public void inject(OnDutyRequestsFragment fragment) {
      injectOnDutyRequestsFragment(fragment);
    }

    @Override
    public void inject(OnDutyCreateRequestFragment fragment) {
      injectOnDutyCreateRequestFragment(fragment);
    }

    @Override
    public void inject(EventsActivity activity) {
      injectEventsActivity(activity);
    }

    @Override
    public void inject(PresenceActivity activity) {
      injectPresenceActivity(activity);
    }

    @Override
    public void inject(PresenceMainFragment fragment) {
      injectPresenceMainFragment(fragment);
    }

    @Override
    public void inject(PresencePerimeterDetailsFragment fragment) {
      injectPresencePerimeterDetailsFragment(fragment);
    }

    @Override
    public void inject(PresencePerimeterCreateRequestFragment fragment) {
      injectPresencePerimeterCreateRequestFragment(fragment);
    }

    @Override
    public void inject(LoneWorkersActivity activity) {
      injectLoneWorkersActivity(activity);
    }

    @Override
    public void inject(LoneWorkersSettingsFragment fragment) {
      injectLoneWorkersSettingsFragment(fragment);
    }

    @Override
    public void inject(LoneWorkersVisualizationFragment fragment) {
      injectLoneWorkersVisualizationFragment(fragment);
    }

    @Override
    public void inject(CaptchaFragment fragment) {
      injectCaptchaFragment(fragment);
    }

    // Gives other nested classes access to the component's activity module.
    static ActivityModule getActivityModule(ApplicationComponentImpl impl) {
      return impl.activityModule;
    }

    /**
     * Every interface-typed presenter is built in two steps. First the concrete presenter is
     * constructed, then it is handed to an ActivityModule method, and that method's return value
     * is what the caller receives. Changing the module method changes every screen that asks for
     * this interface.
     */
    private ActiveAlarmMvpPresenter<ActiveAlarmMvpView> activeAlarmMvpPresenterOfActiveAlarmMvpView(
        ) {
      return ActivityModule_ProvideActiveAlarmListMvpPresenterFactory.provideActiveAlarmListMvpPresenter(activityModule, activeAlarmPresenterOfActiveAlarmMvpView());
    }

    /**
     * A new presenter object is created on every call, so two injections never share presenter
     * state. Only the DataManager comes from a provider field. The scheduler provider and
     * composite disposable are requested from activityModule each time.
     */
    private ActiveAlarmPresenter<ActiveAlarmMvpView> activeAlarmPresenterOfActiveAlarmMvpView() {
      return new ActiveAlarmPresenter<ActiveAlarmMvpView>((DataManager) provideDataManagerProvider.get(), ActivityModule_ProvideSchedulerProviderFactory.provideSchedulerProvider(activityModule), ActivityModule_ProvideCompositeDisposableFactory.provideCompositeDisposable(activityModule));
    }

    /**
     * Despite "MvpView" in the factory's name, it returns the presenter interface, built from the
     * concrete presenter below.
     */
    private AddMemberMvpPresenter<AddMemberMvpView> addMemberMvpPresenterOfAddMemberMvpView() {
      return ActivityModule_AddMemberMvpViewFactory.addMemberMvpView(activityModule, addMemberPresenterOfAddMemberMvpView());
    }

    private AddMemberPresenter<AddMemberMvpView> addMemberPresenterOfAddMemberMvpView() {
      return new AddMemberPresenter<AddMemberMvpView>((DataManager) provideDataManagerProvider.get(), ActivityModule_ProvideSchedulerProviderFactory.provideSchedulerProvider(activityModule), ActivityModule_ProvideCompositeDisposableFactory.provideCompositeDisposable(activityModule));
    }

    private AdvancedConfigMvpPresenter<AdvancedConfigMvpView> advancedConfigMvpPresenterOfAdvancedConfigMvpView(
        ) {
      return ActivityModule_ProvideAdvancedConfigPresenterFactory.provideAdvancedConfigPresenter(activityModule, advancedConfigPresenterOfAdvancedConfigMvpView());
    }

    private AdvancedConfigPresenter<AdvancedConfigMvpView> advancedConfigPresenterOfAdvancedConfigMvpView(
        ) {
      return new AdvancedConfigPresenter<AdvancedConfigMvpView>((DataManager) provideDataManagerProvider.get(), ActivityModule_ProvideSchedulerProviderFactory.provideSchedulerProvider(activityModule), ActivityModule_ProvideCompositeDisposableFactory.provideCompositeDisposable(activityModule));
    }

    /**
     * As with AddMember, the factory named after the view returns the presenter interface.
     */
    private AlarmPostLogDetailMvpPresenter<AlarmPostLogDetailMvpView> alarmPostLogDetailMvpPresenterOfAlarmPostLogDetailMvpView(
        ) {
      return ActivityModule_AlarmPostLogDetailMvpViewFactory.alarmPostLogDetailMvpView(activityModule, alarmPostLogDetailPresenterOfAlarmPostLogDetailMvpView());
    }

    private AlarmPostLogDetailPresenter<AlarmPostLogDetailMvpView> alarmPostLogDetailPresenterOfAlarmPostLogDetailMvpView(
        ) {
      return new AlarmPostLogDetailPresenter<AlarmPostLogDetailMvpView>((DataManager) provideDataManagerProvider.get(), ActivityModule_ProvideSchedulerProviderFactory.provideSchedulerProvider(activityModule), ActivityModule_ProvideCompositeDisposableFactory.provideCompositeDisposable(activityModule));
    }

    private AltNativeLoginMvpPresenter<AltNativeLoginMvpView> altNativeLoginMvpPresenterOfAltNativeLoginMvpView(
        ) {
      return ActivityModule_ProvideAltNativeLoginPresenterFactory.provideAltNativeLoginPresenter(activityModule, altNativeLoginPresenterOfAltNativeLoginMvpView());
    }

    private AltNativeLoginPresenter<AltNativeLoginMvpView> altNativeLoginPresenterOfAltNativeLoginMvpView(
        ) {
      return new AltNativeLoginPresenter<AltNativeLoginMvpView>((DataManager) provideDataManagerProvider.get(), ActivityModule_ProvideSchedulerProviderFactory.provideSchedulerProvider(activityModule), ActivityModule_ProvideCompositeDisposableFactory.provideCompositeDisposable(activityModule));
    }

    /**
     * The arguments go in a fixed order: ApiHelper, DataManager, Router. The casts give the static
     * types this factory expects. A provider field holding some other type fails with
     * ClassCastException here at run time, not at compile time. Each call asks the factory again,
     * so callers should not assume they share one ApiService.
     */
    private ApiService apiService() {
      return ServiceModule_ProvideApiService$SGUARD_v_2_32_1_SGUARDReleaseFactory.provideApiService$SGUARD_v_2_32_1_SGUARDRelease((ApiHelper) provideApiHelperProvider.get(), (DataManager) provideDataManagerProvider.get(), (Router) provideRouterProvider.get());
    }

    /**
     * AppLinkPresenter has no ActivityModule step and no interface-typed wrapper. Callers get the
     * concrete class, so a module method for it is never consulted.
     */
    private AppLinkPresenter<AppLinkMvpView> appLinkPresenterOfAppLinkMvpView() {
      return new AppLinkPresenter<AppLinkMvpView>((DataManager) provideDataManagerProvider.get(), ActivityModule_ProvideSchedulerProviderFactory.provideSchedulerProvider(activityModule), ActivityModule_ProvideCompositeDisposableFactory.provideCompositeDisposable(activityModule));
    }

    /**
     * The factory class names do not show the package. ProvideArmDisarmGroupMvpPresenterFactory
     * serves the fragment presenter, and ArmDisarmGroupMvpViewFactory serves the armdisarmgroup
     * one. Go by the return type when rewiring.
     */
    private ArmDisarmGroupMvpPresenter<ArmDisarmGroupMvpView> armDisarmGroupMvpPresenterOfArmDisarmGroupMvpView(
        ) {
      return ActivityModule_ProvideArmDisarmGroupMvpPresenterFactory.provideArmDisarmGroupMvpPresenter(activityModule, armDisarmGroupPresenterOfArmDisarmGroupMvpView());
    }

    private ArmDisarmGroupPresenter<ArmDisarmGroupMvpView> armDisarmGroupPresenterOfArmDisarmGroupMvpView(
        ) {
      return new ArmDisarmGroupPresenter<ArmDisarmGroupMvpView>((DataManager) provideDataManagerProvider.get(), ActivityModule_ProvideSchedulerProviderFactory.provideSchedulerProvider(activityModule), ActivityModule_ProvideCompositeDisposableFactory.provideCompositeDisposable(activityModule));
    }

    /**
     * Two unrelated ArmDisarmGroup presenter types exist, one in the armdisarmgroup package and
     * one in its fragment subpackage, so this pair spells out full package names and carries a "2"
     * suffix. The imported short names refer to the fragment versions. Swapping the two chains
     * fails to compile, because each module method accepts only its own package's presenter.
     */
    private ch.galvonix.insta.app.ui.setting.armdisarmgroup.ArmDisarmGroupMvpPresenter<ch.galvonix.insta.app.ui.setting.armdisarmgroup.ArmDisarmGroupMvpView> armDisarmGroupMvpPresenterOfArmDisarmGroupMvpView2(
        ) {
      return ActivityModule_ArmDisarmGroupMvpViewFactory.armDisarmGroupMvpView(activityModule, armDisarmGroupPresenterOfArmDisarmGroupMvpView2());
    }

    private ch.galvonix.insta.app.ui.setting.armdisarmgroup.ArmDisarmGroupPresenter<ch.galvonix.insta.app.ui.setting.armdisarmgroup.ArmDisarmGroupMvpView> armDisarmGroupPresenterOfArmDisarmGroupMvpView2(
        ) {
      // Constructor arguments follow the same order as every other presenter here: DataManager,
      // scheduler provider, composite disposable.
      return new ch.galvonix.insta.app.ui.setting.armdisarmgroup.ArmDisarmGroupPresenter<ch.galvonix.insta.app.ui.setting.armdisarmgroup.ArmDisarmGroupMvpView>((DataManager) provideDataManagerProvider.get(), ActivityModule_ProvideSchedulerProviderFactory.provideSchedulerProvider(activityModule), ActivityModule_ProvideCompositeDisposableFactory.provideCompositeDisposable(activityModule));
    }

    private ArmDisarmGroupStatusMvpPresenter<ArmDisarmGroupStatusMvpView> armDisarmGroupStatusMvpPresenterOfArmDisarmGroupStatusMvpView(
        ) {
      return ActivityModule_ArmDisarmGroupStatusMvpViewFactory.armDisarmGroupStatusMvpView(activityModule, armDisarmGroupStatusPresenterOfArmDisarmGroupStatusMvpView());
    }

    private ArmDisarmGroupStatusPresenter<ArmDisarmGroupStatusMvpView> armDisarmGroupStatusPresenterOfArmDisarmGroupStatusMvpView(
        ) {
      return new ArmDisarmGroupStatusPresenter<ArmDisarmGroupStatusMvpView>((DataManager) provideDataManagerProvider.get(), ActivityModule_ProvideSchedulerProviderFactory.provideSchedulerProvider(activityModule), ActivityModule_ProvideCompositeDisposableFactory.provideCompositeDisposable(activityModule));
    }

    private ArmDisarmUserMvpPresenter<ArmDisarmUserMvpView> armDisarmUserMvpPresenterOfArmDisarmUserMvpView(
        ) {
      return ActivityModule_ArmDisarmUserMvpViewFactory.armDisarmUserMvpView(activityModule, armDisarmUserPresenterOfArmDisarmUserMvpView());
    }

    private ArmDisarmUserPresenter<ArmDisarmUserMvpView> armDisarmUserPresenterOfArmDisarmUserMvpView(
        ) {
      return new ArmDisarmUserPresenter<ArmDisarmUserMvpView>((DataManager) provideDataManagerProvider.get(), ActivityModule_ProvideSchedulerProviderFactory.provideSchedulerProvider(activityModule), ActivityModule_ProvideCompositeDisposableFactory.provideCompositeDisposable(activityModule));
    }

    /**
     * The same crossover applies to ArmDisarmUser. ProvideArmDisarmUserMvpPresenterFactory takes
     * the fragment presenter built below, while ArmDisarmUserMvpViewFactory takes the
     * armdisarmuser one built above.
     */
    private ch.galvonix.insta.app.ui.setting.armdisarmuser.fragment.ArmDisarmUserMvpPresenter<ch.galvonix.insta.app.ui.setting.armdisarmuser.fragment.ArmDisarmUserMvpView> armDisarmUserMvpPresenterOfArmDisarmUserMvpView2(
        ) {
      return ActivityModule_ProvideArmDisarmUserMvpPresenterFactory.provideArmDisarmUserMvpPresenter(activityModule, armDisarmUserPresenterOfArmDisarmUserMvpView2());
    }

    private ch.galvonix.insta.app.ui.setting.armdisarmuser.fragment.ArmDisarmUserPresenter<ch.galvonix.insta.app.ui.setting.armdisarmuser.fragment.ArmDisarmUserMvpView> armDisarmUserPresenterOfArmDisarmUserMvpView2(
        ) {
      // The fragment-package ArmDisarmUser presenter is constructed with the same three
      // dependencies as the armdisarmuser one. Only its package differs.
      return new ch.galvonix.insta.app.ui.setting.armdisarmuser.fragment.ArmDisarmUserPresenter<ch.galvonix.insta.app.ui.setting.armdisarmuser.fragment.ArmDisarmUserMvpView>((DataManager) provideDataManagerProvider.get(), ActivityModule_ProvideSchedulerProviderFactory.provideSchedulerProvider(activityModule), ActivityModule_ProvideCompositeDisposableFactory.provideCompositeDisposable(activityModule));
    }

    /**
     * AssetInfoFragmentPresenter is also returned as the concrete type, with no ActivityModule
     * method in between. It takes the same three dependencies as the other presenters.
     */
    private AssetInfoFragmentPresenter<AssetInfoFragmentMvpView> assetInfoFragmentPresenterOfAssetInfoFragmentMvpView(
        ) {
      return new AssetInfoFragmentPresenter<AssetInfoFragmentMvpView>((DataManager) provideDataManagerProvider.get(), ActivityModule_ProvideSchedulerProviderFactory.provideSchedulerProvider(activityModule), ActivityModule_ProvideCompositeDisposableFactory.provideCompositeDisposable(activityModule));
    }
  }
}
