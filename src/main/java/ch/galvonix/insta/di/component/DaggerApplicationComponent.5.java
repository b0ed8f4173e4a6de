package ch.galvonix.insta.di.component;
import ch.galvonix.insta.data.DataManager;
import ch.galvonix.insta.di.module.ActivityModule;
import ch.galvonix.insta.di.module.ActivityModule_ProvideCompositeDisposableFactory;
import ch.galvonix.insta.di.module.ActivityModule_ProvideSchedulerProviderFactory;
import ch.galvonix.insta.di.module.ActivityModule_ProvideTimeFramePresenterFactory;
import ch.galvonix.insta.di.module.ActivityModule_ProvideVerifyChannelPresenterFactory;
import ch.galvonix.insta.di.module.ActivityModule_ProvideWaypointScannerPresenterFactory;
import ch.galvonix.insta.di.module.ActivityModule_ProvideWelcomePresenterFactory;
import ch.galvonix.insta.di.module.ActivityModule_TabSOSMvpViewFactory;
import ch.galvonix.insta.di.module.ActivityModule_TabSettingMvpViewFactory;
import ch.galvonix.insta.di.module.ActivityModule_TabTaskMvpViewFactory;
import ch.galvonix.insta.ui.detail.tabtask.TabTaskMvpPresenter;
import ch.galvonix.insta.ui.detail.tabtask.TabTaskMvpView;
import ch.galvonix.insta.ui.detail.tabtask.TabTaskPresenter;
import ch.galvonix.insta.ui.lonworker.tabsetting.TabSettingMvpPresenter;
import ch.galvonix.insta.ui.lonworker.tabsetting.TabSettingMvpView;
import ch.galvonix.insta.ui.lonworker.tabsetting.TabSettingPresenter;
import ch.galvonix.insta.ui.lonworker.tabsos.TabSOSMvpPresenter;
import ch.galvonix.insta.ui.lonworker.tabsos.TabSOSMvpView;
import ch.galvonix.insta.ui.lonworker.tabsos.TabSOSPresenter;
import ch.galvonix.insta.ui.setting.timeframe.TimeFrameDialogMvpPresenter;
import ch.galvonix.insta.ui.setting.timeframe.TimeFrameDialogMvpView;
import ch.galvonix.insta.ui.setting.timeframe.TimeFramePresenter;
import ch.galvonix.insta.ui.verifychannel.VerifyChannelMvpPresenter;
import ch.galvonix.insta.ui.verifychannel.VerifyChannelMvpView;
import ch.galvonix.insta.ui.verifychannel.VerifyChannelPresenter;
import ch.galvonix.insta.ui.waypoint_tracking.scanner.WaypointScannerMvpPresenter;
import ch.galvonix.insta.ui.waypoint_tracking.scanner.WaypointScannerMvpView;
import ch.galvonix.insta.ui.waypoint_tracking.scanner.WaypointScannerPresenter;
import ch.galvonix.insta.ui.waypoint_tracking.workorder.detail.WODetailFragmentMvpView;
import ch.galvonix.insta.ui.waypoint_tracking.workorder.detail.WODetailFragmentPresenter;
import ch.galvonix.insta.ui.waypoint_tracking.workorder.info.WOInfoFragmentMvpView;
import ch.galvonix.insta.ui.waypoint_tracking.workorder.info.WOInfoFragmentPresenter;
import ch.galvonix.insta.ui.welcome.WelcomeMvpPresenter;
import ch.galvonix.insta.ui.welcome.WelcomeMvpView;
import ch.galvonix.insta.ui.welcome.WelcomePresenter;

import javax.inject.Provider;

/**
 * Dagger application component. Supplies the presenter getters for the
 * activity, fragment and dialog screens, each built from the shared data
 * manager, scheduler provider and composite disposable.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {

  /**
   * Passed to every module factory call below, so each scheduler provider, composite disposable
   * and interface binding comes from this one module instance.
   */
  private final ActivityModule activityModule;

  /**
   * Must be set before any presenter getter runs, because each getter dereferences it and would
   * otherwise throw a NullPointerException. Each construction calls get() once, so whether
   * presenters share a data manager depends on this provider.
   */
  private Provider<DataManager> provideDataManagerProvider;

  /**
   * Builds the concrete presenter first, then lets the module choose what to expose for the
   * interface type. A change to the module binding changes what callers receive without touching
   * this class.
   */
  private TabSOSMvpPresenter<TabSOSMvpView> getTabSOSMvpPresenterOfTabSOSMvpView() {
    return ActivityModule_TabSOSMvpViewFactory.tabSOSMvpView(activityModule, getTabSOSPresenterOfTabSOSMvpView());
  }

  /**
   * Builds a new presenter on every call, with no caching, so two callers never share this
   * concrete instance. The scheduler provider and composite disposable are requested from the
   * module again for each instance.
   */
  private TabSOSPresenter<TabSOSMvpView> getTabSOSPresenterOfTabSOSMvpView() {
    return new TabSOSPresenter<TabSOSMvpView>(provideDataManagerProvider.get(), ActivityModule_ProvideSchedulerProviderFactory.provideSchedulerProvider(activityModule), ActivityModule_ProvideCompositeDisposableFactory.provideCompositeDisposable(activityModule));
  }

  /**
   * Binds the settings presenter to its interface through the module, like the SOS tab.
   */
  private TabSettingMvpPresenter<TabSettingMvpView> getTabSettingMvpPresenterOfTabSettingMvpView() {
    return ActivityModule_TabSettingMvpViewFactory.tabSettingMvpView(activityModule, getTabSettingPresenterOfTabSettingMvpView());
  }

  private TabSettingPresenter<TabSettingMvpView> getTabSettingPresenterOfTabSettingMvpView() {
    return new TabSettingPresenter<TabSettingMvpView>(provideDataManagerProvider.get(), ActivityModule_ProvideSchedulerProviderFactory.provideSchedulerProvider(activityModule), ActivityModule_ProvideCompositeDisposableFactory.provideCompositeDisposable(activityModule));
  }

  /**
   * Binds the task presenter to its interface through the module, like the SOS tab.
   */
  private TabTaskMvpPresenter<TabTaskMvpView> getTabTaskMvpPresenterOfTabTaskMvpView() {
    return ActivityModule_TabTaskMvpViewFactory.tabTaskMvpView(activityModule, getTabTaskPresenterOfTabTaskMvpView());
  }

  private TabTaskPresenter<TabTaskMvpView> getTabTaskPresenterOfTabTaskMvpView() {
    return new TabTaskPresenter<TabTaskMvpView>(provideDataManagerProvider.get(), ActivityModule_ProvideSchedulerProviderFactory.provideSchedulerProvider(activityModule), ActivityModule_ProvideCompositeDisposableFactory.provideCompositeDisposable(activityModule));
  }

  /**
   * The module method receives a new TimeFramePresenter on each call, so the dialog presenter is
   * never reused between calls here.
   */
  private TimeFrameDialogMvpPresenter<TimeFrameDialogMvpView> getTimeFrameDialogMvpPresenterOfTimeFrameDialogMvpView() {
    return ActivityModule_ProvideTimeFramePresenterFactory.provideTimeFramePresenter(activityModule, getTimeFramePresenterOfTimeFrameDialogMvpView());
  }

  private TimeFramePresenter<TimeFrameDialogMvpView> getTimeFramePresenterOfTimeFrameDialogMvpView() {
    return new TimeFramePresenter<TimeFrameDialogMvpView>(provideDataManagerProvider.get(), ActivityModule_ProvideSchedulerProviderFactory.provideSchedulerProvider(activityModule), ActivityModule_ProvideCompositeDisposableFactory.provideCompositeDisposable(activityModule));
  }

  /**
   * Binds the verify-channel presenter to its interface through the module.
   */
  private VerifyChannelMvpPresenter<VerifyChannelMvpView> getVerifyChannelMvpPresenterOfVerifyChannelMvpView() {
    return ActivityModule_ProvideVerifyChannelPresenterFactory.provideVerifyChannelPresenter(activityModule, getVerifyChannelPresenterOfVerifyChannelMvpView());
  }

  private VerifyChannelPresenter<VerifyChannelMvpView> getVerifyChannelPresenterOfVerifyChannelMvpView() {
    return new VerifyChannelPresenter<VerifyChannelMvpView>(provideDataManagerProvider.get(), ActivityModule_ProvideSchedulerProviderFactory.provideSchedulerProvider(activityModule), ActivityModule_ProvideCompositeDisposableFactory.provideCompositeDisposable(activityModule));
  }

  /**
   * Has no module binding, unlike the others: callers get the concrete type directly, so no module
   * method can substitute another implementation.
   */
  private WODetailFragmentPresenter<WODetailFragmentMvpView> getWODetailFragmentPresenterOfWODetailFragmentMvpView() {
    return new WODetailFragmentPresenter<WODetailFragmentMvpView>(provideDataManagerProvider.get(), ActivityModule_ProvideSchedulerProviderFactory.provideSchedulerProvider(activityModule), ActivityModule_ProvideCompositeDisposableFactory.provideCompositeDisposable(activityModule));
  }

  /**
   * Like the work-order detail presenter, this is returned as the concrete type with no module
   * step.
   */
  private WOInfoFragmentPresenter<WOInfoFragmentMvpView> getWOInfoFragmentPresenterOfWOInfoFragmentMvpView() {
    return new WOInfoFragmentPresenter<WOInfoFragmentMvpView>(provideDataManagerProvider.get(), ActivityModule_ProvideSchedulerProviderFactory.provideSchedulerProvider(activityModule), ActivityModule_ProvideCompositeDisposableFactory.provideCompositeDisposable(activityModule));
  }

  /**
   * Binds the waypoint scanner presenter to its interface through the module.
   */
  private WaypointScannerMvpPresenter<WaypointScannerMvpView> getWaypointScannerMvpPresenterOfWaypointScannerMvpView() {
    return ActivityModule_ProvideWaypointScannerPresenterFactory.provideWaypointScannerPresenter(activityModule, getWaypointScannerPresenterOfWaypointScannerMvpView());
  }

  private WaypointScannerPresenter<WaypointScannerMvpView> getWaypointScannerPresenterOfWaypointScannerMvpView() {
    return new WaypointScannerPresenter<WaypointScannerMvpView>(provideDataManagerProvider.get(), ActivityModule_ProvideSchedulerProviderFactory.provideSchedulerProvider(activityModule), ActivityModule_ProvideCompositeDisposableFactory.provideCompositeDisposable(activityModule));
  }

  /**
   * Binds the welcome presenter to its interface through the module.
   */
  private WelcomeMvpPresenter<WelcomeMvpView> getWelcomeMvpPresenterOfWelcomeMvpView() {
    return ActivityModule_ProvideWelcomePresenterFactory.provideWelcomePresenter(activityModule, getWelcomePresenterOfWelcomeMvpView());
  }

  private WelcomePresenter<WelcomeMvpView> getWelcomePresenterOfWelcomeMvpView() {
    return new WelcomePresenter<WelcomeMvpView>(provideDataManagerProvider.get(), ActivityModule_ProvideSchedulerProviderFactory.provideSchedulerProvider(activityModule), ActivityModule_ProvideCompositeDisposableFactory.provideCompositeDisposable(activityModule));
  }
}
