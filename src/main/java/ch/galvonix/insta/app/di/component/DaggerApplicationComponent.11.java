package ch.galvonix.insta.app.di.component;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import ch.galvonix.insta.app.data.DataManager;
import ch.galvonix.insta.app.di.module.ActivityModule;
import ch.galvonix.insta.app.di.module.ActivityModule_ProvideCompositeDisposableFactory;
import ch.galvonix.insta.app.di.module.ActivityModule_ProvideSchedulerProviderFactory;
import ch.galvonix.insta.app.di.module.ActivityModule_ProvideTimeFramePresenterFactory;
import ch.galvonix.insta.app.di.module.ActivityModule_ProvideVerifyChannelPresenterFactory;
import ch.galvonix.insta.app.di.module.ActivityModule_ProvideWaypointScannerPresenterFactory;
import ch.galvonix.insta.app.di.module.ActivityModule_ProvideWelcomePresenterFactory;
import ch.galvonix.insta.app.di.module.ActivityModule_TabSettingMvpViewFactory;
import ch.galvonix.insta.app.di.module.ActivityModule_TabTaskMvpViewFactory;
import ch.galvonix.insta.app.di.module.ApplicationModule;
import ch.galvonix.insta.app.di.module.ApplicationModule_ProvideApplicationFactory;
import ch.galvonix.insta.app.di.module.ApplicationModule_ProvideContextFactory;
import ch.galvonix.insta.app.di.module.screens.ScreensModule_ProvideDialogs$SGUARD_v_2_32_1_SGUARDReleaseFactory;
import ch.galvonix.insta.app.di.module.screens.loneworker.LoneWorkerSubcomponent;
import ch.galvonix.insta.app.di.module.service.ServiceModule_ProvideBatteryLevelService$SGUARD_v_2_32_1_SGUARDReleaseFactory;
import ch.galvonix.insta.app.di.module.service.ServiceModule_ProvideCallService$SGUARD_v_2_32_1_SGUARDReleaseFactory;
import ch.galvonix.insta.app.screens.events.detail.tabtask.TabTaskMvpPresenter;
import ch.galvonix.insta.app.screens.events.detail.tabtask.TabTaskMvpView;
import ch.galvonix.insta.app.screens.events.detail.tabtask.TabTaskPresenter;
import ch.galvonix.insta.app.screens.loneworker.LoneWorkerActivity;
import ch.galvonix.insta.app.screens.loneworker.LoneWorkerActivity_MembersInjector;
import ch.galvonix.insta.app.screens.loneworker.loneworkermaintabs.tabs.tabmain.view.LoneWorkerActivationTabFragment;
import ch.galvonix.insta.app.screens.loneworker.loneworkermaintabs.tabs.tabmain.view.LoneWorkerActivationTabFragment_MembersInjector;
import ch.galvonix.insta.app.screens.loneworker.loneworkermaintabs.tabs.tabsetting.TabSettingMvpPresenter;
import ch.galvonix.insta.app.screens.loneworker.loneworkermaintabs.tabs.tabsetting.TabSettingMvpView;
import ch.galvonix.insta.app.screens.loneworker.loneworkermaintabs.tabs.tabsetting.TabSettingPresenter;
import ch.galvonix.insta.app.screens.loneworker.loneworkermaintabs.view.LoneWorkerMainTabsFragment;
import ch.galvonix.insta.app.screens.loneworker.loneworkermaintabs.view.LoneWorkerMainTabsFragment_MembersInjector;
import ch.galvonix.insta.app.screens.loneworker.tests.connection.view.LoneWorkerConnectionTestFragment;
import ch.galvonix.insta.app.screens.loneworker.tests.connection.view.LoneWorkerConnectionTestFragment_MembersInjector;
import ch.galvonix.insta.app.screens.loneworker.tests.gps.view.LoneWorkerGpsTestFragment;
import ch.galvonix.insta.app.screens.loneworker.tests.gps.view.LoneWorkerGpsTestFragment_MembersInjector;
import ch.galvonix.insta.app.screens.loneworker.tests.list.view.LoneWorkerTestsListFragment;
import ch.galvonix.insta.app.screens.loneworker.tests.manual.view.LoneWorkerManualTestFragment;
import ch.galvonix.insta.app.screens.loneworker.tests.manual.view.LoneWorkerManualTestFragment_MembersInjector;
import ch.galvonix.insta.app.screens.loneworker.tests.nomoving.view.LoneWorkerNoMovingTestFragment;
import ch.galvonix.insta.app.screens.loneworker.tests.nomoving.view.LoneWorkerNoMovingTestFragment_MembersInjector;
import ch.galvonix.insta.app.screens.loneworker.tests.physicalbutton.view.LoneWorkerPhysicalButtonTestFragment;
import ch.galvonix.insta.app.screens.loneworker.tests.physicalbutton.view.LoneWorkerPhysicalButtonTestFragment_MembersInjector;
import ch.galvonix.insta.app.screens.loneworker.tests.speaker.view.LoneWorkerSpeakerTestFragment;
import ch.galvonix.insta.app.screens.loneworker.tests.speaker.view.LoneWorkerSpeakerTestFragment_MembersInjector;
import ch.galvonix.insta.app.screens.loneworker.tests.vertical.view.LoneWorkerVerticalTestFragment;
import ch.galvonix.insta.app.screens.loneworker.tests.wifi.view.LoneWorkerWifiTestFragment;
import ch.galvonix.insta.app.service.callservice.CallService;
import ch.galvonix.insta.app.service.device.BatteryLevelService;
import ch.galvonix.insta.app.ui.base.BaseActivity_MembersInjector;
import ch.galvonix.insta.app.ui.setting.timeframe.TimeFrameDialogMvpPresenter;
import ch.galvonix.insta.app.ui.setting.timeframe.TimeFrameDialogMvpView;
import ch.galvonix.insta.app.ui.setting.timeframe.TimeFramePresenter;
import ch.galvonix.insta.app.ui.verifychannel.VerifyChannelMvpPresenter;
import ch.galvonix.insta.app.ui.verifychannel.VerifyChannelMvpView;
import ch.galvonix.insta.app.ui.verifychannel.VerifyChannelPresenter;
import ch.galvonix.insta.app.ui.waypoint_tracking.scanner.WaypointScannerMvpPresenter;
import ch.galvonix.insta.app.ui.waypoint_tracking.scanner.WaypointScannerMvpView;
import ch.galvonix.insta.app.ui.waypoint_tracking.scanner.WaypointScannerPresenter;
import ch.galvonix.insta.app.ui.waypoint_tracking.workorder.detail.WODetailFragmentMvpView;
import ch.galvonix.insta.app.ui.waypoint_tracking.workorder.detail.WODetailFragmentPresenter;
import ch.galvonix.insta.app.ui.waypoint_tracking.workorder.info.WOInfoFragmentMvpView;
import ch.galvonix.insta.app.ui.waypoint_tracking.workorder.info.WOInfoFragmentPresenter;
import ch.galvonix.insta.app.ui.welcome.WelcomeMvpPresenter;
import ch.galvonix.insta.app.ui.welcome.WelcomeMvpView;
import ch.galvonix.insta.app.ui.welcome.WelcomePresenter;

import com.github.terrakok.cicerone.NavigatorHolder;
import com.github.terrakok.cicerone.Router;
import com.google.errorprone.annotations.CanIgnoreReturnValue;

import provision.InstanceProvider;

public final class DaggerApplicationComponent {

  /**
   * ApplicationComponent implementation. Presenters and services are resolved on demand from the
   * two modules and the DataManager provider, and none of the methods shown keeps a result between
   * calls.
   */
  private static final class ApplicationComponentImpl implements ApplicationComponent {
    private final ActivityModule activityModule;

    private final ApplicationModule applicationModule;

    /**
     * Handed to every LoneWorker subcomponent builder so the subcomponent can reach this
     * component's bindings, such as the router, navigator holder, menu configurator and data
     * manager, through one shared reference.
     */
    private final ApplicationComponentImpl applicationComponentImpl = this;

    /**
     * Holds the DataManager binding as an untyped provider, so every use casts the result of
     * get(), and a wrong type fails with ClassCastException. It must be set before any presenter
     * below is built or getDataManager() is called; get() on a null field throws
     * NullPointerException.
     */
    private InstanceProvider provideDataManagerProvider;

    /**
     * The concrete TabSettingPresenter is built first and handed to the module, which decides what
     * the interface binding returns. Views injected with TabSettingMvpPresenter get that result,
     * not necessarily the concrete instance.
     */
    private TabSettingMvpPresenter<TabSettingMvpView> tabSettingMvpPresenterOfTabSettingMvpView(
        ) {
      return ActivityModule_TabSettingMvpViewFactory.tabSettingMvpView(
          activityModule,
          tabSettingPresenterOfTabSettingMvpView());
    }

    /**
     * Builds a new presenter on every call, so each injection site gets its own instance. The data
     * manager, scheduler provider and composite disposable are requested again on each call rather
     * than kept here.
     */
    private TabSettingPresenter<TabSettingMvpView> tabSettingPresenterOfTabSettingMvpView() {
      return new TabSettingPresenter<TabSettingMvpView>(
          ((DataManager) provideDataManagerProvider.get()),
          ActivityModule_ProvideSchedulerProviderFactory.provideSchedulerProvider(
              activityModule),
          ActivityModule_ProvideCompositeDisposableFactory.provideCompositeDisposable(
              activityModule));
    }

    /**
     * Same two-step pattern as the tab-setting binding: the concrete presenter is built first,
     * then the module maps it to the interface type.
     */
    private TabTaskMvpPresenter<TabTaskMvpView> tabTaskMvpPresenterOfTabTaskMvpView() {
      return ActivityModule_TabTaskMvpViewFactory.tabTaskMvpView(
          activityModule,
          tabTaskPresenterOfTabTaskMvpView());
    }

    /**
     * A new presenter per call, built from the same three collaborators as the other presenters.
     */
    private TabTaskPresenter<TabTaskMvpView> tabTaskPresenterOfTabTaskMvpView() {
      return new TabTaskPresenter<TabTaskMvpView>(
          ((DataManager) provideDataManagerProvider.get()),
          ActivityModule_ProvideSchedulerProviderFactory.provideSchedulerProvider(
              activityModule),
          ActivityModule_ProvideCompositeDisposableFactory.provideCompositeDisposable(
              activityModule));
    }

    /**
     * Concrete presenter first, then the module supplies the interface-typed binding.
     */
    private TimeFrameDialogMvpPresenter<TimeFrameDialogMvpView>
        timeFrameDialogMvpPresenterOfTimeFrameDialogMvpView() {
      return ActivityModule_ProvideTimeFramePresenterFactory.provideTimeFramePresenter(
          activityModule,
          timeFramePresenterOfTimeFrameDialogMvpView());
    }

    /**
     * A new presenter per call.
     */
    private TimeFramePresenter<TimeFrameDialogMvpView> timeFramePresenterOfTimeFrameDialogMvpView(
        ) {
      return new TimeFramePresenter<TimeFrameDialogMvpView>(
          ((DataManager) provideDataManagerProvider.get()),
          ActivityModule_ProvideSchedulerProviderFactory.provideSchedulerProvider(
              activityModule),
          ActivityModule_ProvideCompositeDisposableFactory.provideCompositeDisposable(
              activityModule));
    }

    /**
     * Concrete presenter first, then the module supplies the interface-typed binding.
     */
    private VerifyChannelMvpPresenter<VerifyChannelMvpView>
        verifyChannelMvpPresenterOfVerifyChannelMvpView() {
      return ActivityModule_ProvideVerifyChannelPresenterFactory.provideVerifyChannelPresenter(
          activityModule,
          verifyChannelPresenterOfVerifyChannelMvpView());
    }

    /**
     * A new presenter per call.
     */
    private VerifyChannelPresenter<VerifyChannelMvpView>
        verifyChannelPresenterOfVerifyChannelMvpView() {
      return new VerifyChannelPresenter<VerifyChannelMvpView>(
          ((DataManager) provideDataManagerProvider.get()),
          ActivityModule_ProvideSchedulerProviderFactory.provideSchedulerProvider(
              activityModule),
          ActivityModule_ProvideCompositeDisposableFactory.provideCompositeDisposable(
              activityModule));
    }

    /**
     * Returned as the concrete type with no module step in between, unlike the interface-bound
     * presenters above.
     */
    private WODetailFragmentPresenter<WODetailFragmentMvpView>
        wODetailFragmentPresenterOfWODetailFragmentMvpView() {
      return new WODetailFragmentPresenter<WODetailFragmentMvpView>(
          ((DataManager) provideDataManagerProvider.get()),
          ActivityModule_ProvideSchedulerProviderFactory.provideSchedulerProvider(
              activityModule),
          ActivityModule_ProvideCompositeDisposableFactory.provideCompositeDisposable(
              activityModule));
    }

    /**
     * Also returned as the concrete type with no module step in between.
     */
    private WOInfoFragmentPresenter<WOInfoFragmentMvpView>
        wOInfoFragmentPresenterOfWOInfoFragmentMvpView() {
      return new WOInfoFragmentPresenter<WOInfoFragmentMvpView>(
          ((DataManager) provideDataManagerProvider.get()),
          ActivityModule_ProvideSchedulerProviderFactory.provideSchedulerProvider(
              activityModule),
          ActivityModule_ProvideCompositeDisposableFactory.provideCompositeDisposable(
              activityModule));
    }

    /**
     * Concrete presenter first, then the module supplies the interface-typed binding.
     */
    private WaypointScannerMvpPresenter<WaypointScannerMvpView>
        waypointScannerMvpPresenterOfWaypointScannerMvpView() {
      return ActivityModule_ProvideWaypointScannerPresenterFactory.provideWaypointScannerPresenter(
          activityModule,
          waypointScannerPresenterOfWaypointScannerMvpView());
    }

    private WaypointScannerPresenter<WaypointScannerMvpView>
        waypointScannerPresenterOfWaypointScannerMvpView() {
      return new WaypointScannerPresenter<WaypointScannerMvpView>(
          ((DataManager) provideDataManagerProvider.get()),
          ActivityModule_ProvideSchedulerProviderFactory.provideSchedulerProvider(
              activityModule),
          ActivityModule_ProvideCompositeDisposableFactory.provideCompositeDisposable(
              activityModule));
    }

    /**
     * Concrete presenter first, then the module supplies the interface-typed binding.
     */
    private WelcomeMvpPresenter<WelcomeMvpView> welcomeMvpPresenterOfWelcomeMvpView() {
      return ActivityModule_ProvideWelcomePresenterFactory.provideWelcomePresenter(
          activityModule,
          welcomePresenterOfWelcomeMvpView());
    }

    private WelcomePresenter<WelcomeMvpView> welcomePresenterOfWelcomeMvpView() {
      return new WelcomePresenter<WelcomeMvpView>(
          ((DataManager) provideDataManagerProvider.get()),
          ActivityModule_ProvideSchedulerProviderFactory.provideSchedulerProvider(
              activityModule),
          ActivityModule_ProvideCompositeDisposableFactory.provideCompositeDisposable(
              activityModule));
    }

    @Override
    public Application application() {
      return ApplicationModule_ProvideApplicationFactory.provideApplication(applicationModule);
    }

    @Override
    public Context context() {
      return ApplicationModule_ProvideContextFactory.provideContext(applicationModule);
    }

    @Override
    public BatteryLevelService getBatteryLevelService() {
      // The module is asked again on every call, with the context taken from the application
      // module. Nothing is cached in this component.
      return ServiceModule_ProvideBatteryLevelService$SGUARD_v_2_32_1_SGUARDReleaseFactory.provideBatteryLevelService$SGUARD_v_2_32_1_SGUARDRelease(ApplicationModule_ProvideContextFactory.provideContext(applicationModule));
    }

    @Override
    public CallService getCallService() {
      // The module factory takes no arguments, so this service depends on no other binding in this
      // component.
      return ServiceModule_ProvideCallService$SGUARD_v_2_32_1_SGUARDReleaseFactory.provideCallService$SGUARD_v_2_32_1_SGUARDRelease();
    }

    @Override
    public DataManager getDataManager() {
      // Reads the same provider the presenters use, so callers of this method and the presenters
      // draw from one binding.
      return (DataManager) provideDataManagerProvider.get();
    }

    @Override
    public LoneWorkerSubcomponent.Builder lwSubcomponentBuilder() {
      // Each call returns a new builder tied to this component.
      return new LoneWorkerSubcomponentBuilder(applicationComponentImpl);
    }
  }

  /**
   * Child scope for the lone-worker screens. It keeps the parent reference and fills fields of the
   * activity and its fragments from the parent's bindings and its own presenter methods.
   */
  private static final class LoneWorkerSubcomponentImpl implements LoneWorkerSubcomponent {
    private final ApplicationComponentImpl applicationComponentImpl;

    private final LoneWorkerSubcomponentImpl loneWorkerSubcomponentImpl = this;

    private LoneWorkerSubcomponentImpl(ApplicationComponentImpl applicationComponentImpl,
        Activity activityParam) {
      this.applicationComponentImpl = applicationComponentImpl;
    }

    /**
     * Each inject overload delegates to a private method that fills fields on an existing
     * instance; nothing here constructs the activity or fragment.
     */
    @Override
    public void inject(LoneWorkerActivity activity) {
      injectLoneWorkerActivity(activity);
    }

    @Override
    public void inject(LoneWorkerMainTabsFragment fragment) {
      injectLoneWorkerMainTabsFragment(fragment);
    }

    @Override
    public void inject(LoneWorkerActivationTabFragment fragment) {
      injectLoneWorkerActivationTabFragment(fragment);
    }

    @Override
    public void inject(LoneWorkerTestsListFragment fragment) {
      injectLoneWorkerTestsListFragment(fragment);
    }

    @Override
    public void inject(LoneWorkerVerticalTestFragment fragment) {
      injectLoneWorkerVerticalTestFragment(fragment);
    }

    @Override
    public void inject(LoneWorkerGpsTestFragment fragment) {
      injectLoneWorkerGpsTestFragment(fragment);
    }

    @Override
    public void inject(LoneWorkerManualTestFragment fragment) {
      injectLoneWorkerManualTestFragment(fragment);
    }

    @Override
    public void inject(LoneWorkerNoMovingTestFragment fragment) {
      injectLoneWorkerNoMovingTestFragment(fragment);
    }

    @Override
    public void inject(LoneWorkerWifiTestFragment fragment) {
      injectLoneWorkerWifiTestFragment(fragment);
    }

    @Override
    public void inject(LoneWorkerConnectionTestFragment fragment) {
      injectLoneWorkerConnectionTestFragment(fragment);
    }

    @Override
    public void inject(LoneWorkerSpeakerTestFragment fragment) {
      injectLoneWorkerSpeakerTestFragment(fragment);
    }

    @Override
    public void inject(LoneWorkerPhysicalButtonTestFragment fragment) {
      injectLoneWorkerPhysicalButtonTestFragment(fragment);
    }

    /**
     * Returns the instance it was given so the call can be chained. The public inject methods drop
     * the result, which the annotation permits.
     */
    @CanIgnoreReturnValue
    private LoneWorkerActivationTabFragment injectLoneWorkerActivationTabFragment(
        LoneWorkerActivationTabFragment instance) {
      // The presenter is injected before the router. Both are resolved again on every injection,
      // from the presenter method and the parent's router provider.
      LoneWorkerActivationTabFragment_MembersInjector.injectPresenter(instance, loneWorkerActivationTabMvpPresenterOfLoneWorkerActivationTabMvpView());
      LoneWorkerActivationTabFragment_MembersInjector.injectRouter(instance, ((Router) ApplicationComponentImpl.getRouterProvider(applicationComponentImpl).get()));
      return instance;
    }

    @CanIgnoreReturnValue
    private LoneWorkerActivity injectLoneWorkerActivity(LoneWorkerActivity instance) {
      // Supertype members are injected before the activity's own fields, so the base presenter is
      // in place before anything LoneWorkerActivity adds on top of it.
      BaseActivity_MembersInjector.injectMBasePresenter(instance, ApplicationComponentImpl.getBasePresenter(applicationComponentImpl));
      LoneWorkerActivity_MembersInjector.injectPresenter(instance, loneWorkerMvpPresenterOfLoneWorkerMvpView());
      // Cicerone delivers Router commands only to a navigator set on the NavigatorHolder of the
      // same Cicerone instance, so this holder and the router on the next line must keep coming
      // from matching providers.
      LoneWorkerActivity_MembersInjector.injectNavigatorHolder(instance, ((NavigatorHolder) ApplicationComponentImpl.getNavigatorHolderProvider(applicationComponentImpl).get()));
      LoneWorkerActivity_MembersInjector.injectRouter(instance, ((Router) ApplicationComponentImpl.getRouterProvider(applicationComponentImpl).get()));
      // The menu configurator is obtained from the parent component on each injection.
      LoneWorkerActivity_MembersInjector.injectMenuConfigurator(instance, ApplicationComponentImpl.menuConfiguratorFrom(applicationComponentImpl));
      // Dialogs come from a static module call that needs no other binding.
      LoneWorkerActivity_MembersInjector.injectDialogs(instance, ScreensModule_ProvideDialogs$SGUARD_v_2_32_1_SGUARDReleaseFactory.provideDialogs$SGUARD_v_2_32_1_SGUARDRelease());
      return instance;
    }

    @CanIgnoreReturnValue
    private LoneWorkerConnectionTestFragment injectLoneWorkerConnectionTestFragment(
        LoneWorkerConnectionTestFragment instance) {
      LoneWorkerConnectionTestFragment_MembersInjector.injectPresenter(instance, loneWorkerConnectionTestMvpPresenterOfLoneWorkerConnectionTestMvpView());
      LoneWorkerConnectionTestFragment_MembersInjector.injectRouter(instance, ((Router) ApplicationComponentImpl.getRouterProvider(applicationComponentImpl).get()));
      return instance;
    }

    @CanIgnoreReturnValue
    private LoneWorkerGpsTestFragment injectLoneWorkerGpsTestFragment(
        LoneWorkerGpsTestFragment instance) {
      LoneWorkerGpsTestFragment_MembersInjector.injectPresenter(instance, loneWorkerGpsTestMvpPresenterOfLoneWorkerGpsTestMvpView());
      LoneWorkerGpsTestFragment_MembersInjector.injectRouter(instance, ((Router) ApplicationComponentImpl.getRouterProvider(applicationComponentImpl).get()));
      return instance;
    }

    @CanIgnoreReturnValue
    private LoneWorkerMainTabsFragment injectLoneWorkerMainTabsFragment(
        LoneWorkerMainTabsFragment instance) {
      // This fragment receives only a presenter, with no Router, unlike the test fragments.
      LoneWorkerMainTabsFragment_MembersInjector.injectPresenter(instance, loneWorkerMainTabsMvpPresenterOfLoneWorkerMainTabsMvpView());
      return instance;
    }

    @CanIgnoreReturnValue
    private LoneWorkerManualTestFragment injectLoneWorkerManualTestFragment(
        LoneWorkerManualTestFragment instance) {
      LoneWorkerManualTestFragment_MembersInjector.injectPresenter(instance, loneWorkerManualTestMvpPresenterOfLoneWorkerManualTestMvpView());
      LoneWorkerManualTestFragment_MembersInjector.injectRouter(instance, ((Router) ApplicationComponentImpl.getRouterProvider(applicationComponentImpl).get()));
      return instance;
    }

    @CanIgnoreReturnValue
    private LoneWorkerNoMovingTestFragment injectLoneWorkerNoMovingTestFragment(
        LoneWorkerNoMovingTestFragment instance) {
      LoneWorkerNoMovingTestFragment_MembersInjector.injectPresenter(instance, loneWorkerNoMovingTestMvpPresenterOfLoneWorkerNoMovingTestMvpView());
      LoneWorkerNoMovingTestFragment_MembersInjector.injectRouter(instance, ((Router) ApplicationComponentImpl.getRouterProvider(applicationComponentImpl).get()));
      // The no-moving test also takes the DataManager directly, from the parent component's
      // DataManager provider, in addition to its presenter and router.
      LoneWorkerNoMovingTestFragment_MembersInjector.injectDataManager(instance, ((DataManager) ApplicationComponentImpl.getDataManagerProvider(applicationComponentImpl).get()));
      return instance;
    }

    @CanIgnoreReturnValue
    private LoneWorkerPhysicalButtonTestFragment injectLoneWorkerPhysicalButtonTestFragment(
        LoneWorkerPhysicalButtonTestFragment instance) {
      LoneWorkerPhysicalButtonTestFragment_MembersInjector.injectPresenter(instance, loneWorkerPhysicalButtonTestMvpPresenterOfLoneWorkerPhysicalButtonTestMvpView());
      LoneWorkerPhysicalButtonTestFragment_MembersInjector.injectRouter(instance, ((Router) ApplicationComponentImpl.getRouterProvider(applicationComponentImpl).get()));
      return instance;
    }

    @CanIgnoreReturnValue
    private LoneWorkerSpeakerTestFragment injectLoneWorkerSpeakerTestFragment(
        LoneWorkerSpeakerTestFragment instance) {
      LoneWorkerSpeakerTestFragment_MembersInjector.injectPresenter(instance, loneWorkerSpeakerTestMvpPresenterOfLoneWorkerSpeakerTestMvpView());
      LoneWorkerSpeakerTestFragment_MembersInjector.injectRouter(instance, ((Router) ApplicationComponentImpl.getRouterProvider(applicationComponentImpl).get()));
      return instance;
    }
  }
}
