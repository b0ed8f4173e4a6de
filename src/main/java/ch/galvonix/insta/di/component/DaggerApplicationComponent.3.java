package ch.galvonix.insta.di.component;

import androidx.recyclerview.widget.LinearLayoutManager;
import ch.galvonix.insta.data.DataManager;
import ch.galvonix.insta.di.module.ActivityModule;
import ch.galvonix.insta.di.module.ActivityModule_FloeLogMvpViewFactory;
import ch.galvonix.insta.di.module.ActivityModule_FlowExecutionLogDetailMvpViewFactory;
import ch.galvonix.insta.di.module.ActivityModule_FlowLogDetailMvpViewFactory;
import ch.galvonix.insta.di.module.ActivityModule_LoneWorkerMvpViewFactory;
import ch.galvonix.insta.di.module.ActivityModule_LoneWorkerTestMvpViewFactory;
import ch.galvonix.insta.di.module.ActivityModule_ProvideActivityFactory;
import ch.galvonix.insta.di.module.ActivityModule_ProvideCompositeDisposableFactory;
import ch.galvonix.insta.di.module.ActivityModule_ProvideFlowDetailActivityMvpPresenterFactory;
import ch.galvonix.insta.di.module.ActivityModule_ProvideFlowDetailFragmentMvpPresenterFactory;
import ch.galvonix.insta.di.module.ActivityModule_ProvideFlowExecutionDetailMvpPresenterFactory;
import ch.galvonix.insta.di.module.ActivityModule_ProvideFlowExecutionListMvpPresenterFactory;
import ch.galvonix.insta.di.module.ActivityModule_ProvideFlowsListMvpPresenterFactory;
import ch.galvonix.insta.di.module.ActivityModule_ProvideFontSizeControllerFragmentMvpPresenterFactory;
import ch.galvonix.insta.di.module.ActivityModule_ProvideFontSizeControllerMvpPresenterFactory;
import ch.galvonix.insta.di.module.ActivityModule_ProvideForgotPasswordPresenterFactory;
import ch.galvonix.insta.di.module.ActivityModule_ProvideHomeWPFragmentMvpPresenterFactory;
import ch.galvonix.insta.di.module.ActivityModule_ProvideImagePresenterFactory;
import ch.galvonix.insta.di.module.ActivityModule_ProvideLastPresenterFactory;
import ch.galvonix.insta.di.module.ActivityModule_ProvideLinearLayoutManagerFactory;
import ch.galvonix.insta.di.module.ActivityModule_ProvideLoginPresenterFactory;
import ch.galvonix.insta.di.module.ActivityModule_ProvideMainPresenterFactory;
import ch.galvonix.insta.di.module.ActivityModule_ProvideSchedulerProviderFactory;
import ch.galvonix.insta.ui.alarm.fire.FireAlarmDialogMvpView;
import ch.galvonix.insta.ui.alarm.fire.FireAlarmDialogPresenter;
import ch.galvonix.insta.ui.detail.inner.ImageMvpPresenter;
import ch.galvonix.insta.ui.detail.inner.ImageMvpView;
import ch.galvonix.insta.ui.detail.inner.ImagePresenter;
import ch.galvonix.insta.ui.flow.FlowsMvpPresenter;
import ch.galvonix.insta.ui.flow.FlowsMvpView;
import ch.galvonix.insta.ui.flow.FlowsPresenter;
import ch.galvonix.insta.ui.flowdetail.detail.FlowDetailMvpPresenter;
import ch.galvonix.insta.ui.flowdetail.detail.FlowDetailMvpView;
import ch.galvonix.insta.ui.flowdetail.detail.FlowDetailPresenter;
import ch.galvonix.insta.ui.flowexecution.FlowExecutionMvpPresenter;
import ch.galvonix.insta.ui.flowexecution.FlowExecutionMvpView;
import ch.galvonix.insta.ui.flowexecution.FlowExecutionPresenter;
import ch.galvonix.insta.ui.flowexecutiondetail.FlowExecutionDetailMvpPresenter;
import ch.galvonix.insta.ui.flowexecutiondetail.FlowExecutionDetailMvpView;
import ch.galvonix.insta.ui.flowexecutiondetail.FlowExecutionDetailPresenter;
import ch.galvonix.insta.ui.flowlog.FlowLogMvpPresenter;
import ch.galvonix.insta.ui.flowlog.FlowLogMvpView;
import ch.galvonix.insta.ui.flowlog.FlowLogPresenter;
import ch.galvonix.insta.ui.flowlogdetail.FlowLogDetailMvpPresenter;
import ch.galvonix.insta.ui.flowlogdetail.FlowLogDetailMvpView;
import ch.galvonix.insta.ui.flowlogdetail.FlowLogDetailPresenter;
import ch.galvonix.insta.ui.flowlogdetail.flowlog.FlowExecutionLogDetailMvpPresenter;
import ch.galvonix.insta.ui.flowlogdetail.flowlog.FlowExecutionLogDetailMvpView;
import ch.galvonix.insta.ui.flowlogdetail.flowlog.FlowExecutionLogDetailPresenter;
import ch.galvonix.insta.ui.forgotpassword.ForgotPasswordMvpPresenter;
import ch.galvonix.insta.ui.forgotpassword.ForgotPasswordMvpView;
import ch.galvonix.insta.ui.forgotpassword.ForgotPasswordPresenter;
import ch.galvonix.insta.ui.helpsupport.HelpSupportMvpView;
import ch.galvonix.insta.ui.helpsupport.HelpSupportPresenter;
import ch.galvonix.insta.ui.login.LoginMvpPresenter;
import ch.galvonix.insta.ui.login.LoginMvpView;
import ch.galvonix.insta.ui.login.LoginPresenter;
import ch.galvonix.insta.ui.loneworkertest.LoneWorkerTestMvpPresenter;
import ch.galvonix.insta.ui.loneworkertest.LoneWorkerTestMvpView;
import ch.galvonix.insta.ui.loneworkertest.LoneWorkerTestPresenter;
import ch.galvonix.insta.ui.lonworker.LoneWorkerMvpPresenter;
import ch.galvonix.insta.ui.lonworker.LoneWorkerMvpView;
import ch.galvonix.insta.ui.lonworker.LoneWorkerPresenter;
import ch.galvonix.insta.ui.main.MainMvpPresenter;
import ch.galvonix.insta.ui.main.MainMvpView;
import ch.galvonix.insta.ui.setting.fontsizecontroller.FontSizeControllerMvpPresenter;
import ch.galvonix.insta.ui.setting.fontsizecontroller.FontSizeControllerMvpView;
import ch.galvonix.insta.ui.setting.fontsizecontroller.FontSizeControllerPresenter;
import ch.galvonix.insta.ui.setting.fontsizecontroller.fragment.FontSizeControllerFragmentMvpPresenter;
import ch.galvonix.insta.ui.setting.fontsizecontroller.fragment.FontSizeControllerFragmentMvpView;
import ch.galvonix.insta.ui.setting.fontsizecontroller.fragment.FontSizeControllerFragmentPresenter;
import ch.galvonix.insta.ui.waypoint_tracking.condition.HomeWPFragmentMvpPresenter;
import ch.galvonix.insta.ui.waypoint_tracking.condition.HomeWPFragmentMvpView;
import ch.galvonix.insta.ui.waypoint_tracking.condition.HomeWPFragmentPresenter;
import ch.galvonix.insta.ui.welcome.last.LastMvpPresenter;
import ch.galvonix.insta.ui.welcome.last.LastMvpView;
import ch.galvonix.insta.ui.welcome.last.LastPresenter;

import javax.inject.Provider;

/**
 * Holds no presenter instances: every getter builds a new presenter object on each call, so two
 * injections of the same presenter type never share state.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
  /**
   * Non-final and null until assigned, so it must be set before any presenter getter runs, or
   * get() throws NullPointerException. Every presenter build calls get() again rather than keeping
   * a DataManager in a field.
   */
  private Provider<DataManager> provideDataManagerProvider;

  /**
   * Every scheduler provider, disposable container, activity and layout manager handed out here
   * comes from this one module instance.
   */
  private final ActivityModule activityModule;

  /**
   * The concrete presenter is built first and then passed to the module, which returns it under
   * the interface type. Views that ask for the interface therefore get whatever the module method
   * hands back for that presenter.
   */
  private FlowsMvpPresenter<FlowsMvpView> getFlowsMvpPresenterOfFlowsMvpView() {
    return ActivityModule_ProvideFlowsListMvpPresenterFactory.provideFlowsListMvpPresenter(activityModule, getFlowsPresenterOfFlowsMvpView());
  }

  /**
   * The constructor argument order is data manager, scheduler provider, composite disposable.
   * Every presenter built in this class follows the same order, so a change to one presenter's
   * constructor must be matched here.
   */
  private FlowsPresenter<FlowsMvpView> getFlowsPresenterOfFlowsMvpView() {
    return new FlowsPresenter<FlowsMvpView>(provideDataManagerProvider.get(), ActivityModule_ProvideSchedulerProviderFactory.provideSchedulerProvider(activityModule), ActivityModule_ProvideCompositeDisposableFactory.provideCompositeDisposable(activityModule));
  }

  /**
   * Used for the FlowDetail types from the flowdetail.detail package. The same names in the
   * flowdetail package are handled by the methods ending in 2.
   */
  private FlowDetailMvpPresenter<FlowDetailMvpView> getFlowDetailMvpPresenterOfFlowDetailMvpView() {
    return ActivityModule_ProvideFlowDetailFragmentMvpPresenterFactory.provideFlowDetailFragmentMvpPresenter(activityModule, getFlowDetailPresenterOfFlowDetailMvpView());
  }

  private FlowDetailPresenter<FlowDetailMvpView> getFlowDetailPresenterOfFlowDetailMvpView() {
    return new FlowDetailPresenter<FlowDetailMvpView>(provideDataManagerProvider.get(), ActivityModule_ProvideSchedulerProviderFactory.provideSchedulerProvider(activityModule), ActivityModule_ProvideCompositeDisposableFactory.provideCompositeDisposable(activityModule));
  }

  /**
   * Fully qualified because the simple names FlowDetailMvpPresenter and FlowDetailMvpView are
   * already imported from the flowdetail.detail package. Without the package prefix this method
   * would resolve to those other types.
   */
  private ch.galvonix.insta.ui.flowdetail.FlowDetailMvpPresenter<ch.galvonix.insta.ui.flowdetail.FlowDetailMvpView> getFlowDetailMvpPresenterOfFlowDetailMvpView2() {
    return ActivityModule_ProvideFlowDetailActivityMvpPresenterFactory.provideFlowDetailActivityMvpPresenter(activityModule, getFlowDetailPresenterOfFlowDetailMvpView2());
  }

  /**
   * Built the same way as the detail-package presenter, but it is a separate class, so changes to
   * one constructor do not carry over to the other.
   */
  private ch.galvonix.insta.ui.flowdetail.FlowDetailPresenter<ch.galvonix.insta.ui.flowdetail.FlowDetailMvpView> getFlowDetailPresenterOfFlowDetailMvpView2() {
    return new ch.galvonix.insta.ui.flowdetail.FlowDetailPresenter<ch.galvonix.insta.ui.flowdetail.FlowDetailMvpView>(provideDataManagerProvider.get(), ActivityModule_ProvideSchedulerProviderFactory.provideSchedulerProvider(activityModule), ActivityModule_ProvideCompositeDisposableFactory.provideCompositeDisposable(activityModule));
  }

  private FlowExecutionMvpPresenter<FlowExecutionMvpView> getFlowExecutionMvpPresenterOfFlowExecutionMvpView() {
    return ActivityModule_ProvideFlowExecutionListMvpPresenterFactory.provideFlowExecutionListMvpPresenter(activityModule, getFlowExecutionPresenterOfFlowExecutionMvpView());
  }

  private FlowExecutionPresenter<FlowExecutionMvpView> getFlowExecutionPresenterOfFlowExecutionMvpView() {
    return new FlowExecutionPresenter<FlowExecutionMvpView>(provideDataManagerProvider.get(), ActivityModule_ProvideSchedulerProviderFactory.provideSchedulerProvider(activityModule), ActivityModule_ProvideCompositeDisposableFactory.provideCompositeDisposable(activityModule));
  }

  private FlowExecutionDetailMvpPresenter<FlowExecutionDetailMvpView> getFlowExecutionDetailMvpPresenterOfFlowExecutionDetailMvpView() {
    return ActivityModule_ProvideFlowExecutionDetailMvpPresenterFactory.provideFlowExecutionDetailMvpPresenter(activityModule, getFlowExecutionDetailPresenterOfFlowExecutionDetailMvpView());
  }

  private FlowExecutionDetailPresenter<FlowExecutionDetailMvpView> getFlowExecutionDetailPresenterOfFlowExecutionDetailMvpView() {
    // The scheduler provider and composite disposable are requested from the module on each build.
    // Whether two presenters share one disposable container depends only on what those module
    // methods return.
    return new FlowExecutionDetailPresenter<FlowExecutionDetailMvpView>(provideDataManagerProvider.get(), ActivityModule_ProvideSchedulerProviderFactory.provideSchedulerProvider(activityModule), ActivityModule_ProvideCompositeDisposableFactory.provideCompositeDisposable(activityModule));
  }

  private FlowLogDetailMvpPresenter<FlowLogDetailMvpView> getFlowLogDetailMvpPresenterOfFlowLogDetailMvpView() {
    // The module method takes and returns the presenter types, whatever its name says. Only the
    // return type matters to callers of this getter.
    return ActivityModule_FlowLogDetailMvpViewFactory.flowLogDetailMvpView(activityModule, getFlowLogDetailPresenterOfFlowLogDetailMvpView());
  }

  private FlowLogDetailPresenter<FlowLogDetailMvpView> getFlowLogDetailPresenterOfFlowLogDetailMvpView() {
    return new FlowLogDetailPresenter<FlowLogDetailMvpView>(provideDataManagerProvider.get(), ActivityModule_ProvideSchedulerProviderFactory.provideSchedulerProvider(activityModule), ActivityModule_ProvideCompositeDisposableFactory.provideCompositeDisposable(activityModule));
  }

  private FlowLogMvpPresenter<FlowLogMvpView> getFlowLogMvpPresenterOfFlowLogMvpView() {
    // The module method hands back a FlowLogMvpPresenter even though its name ends in MvpView.
    // Callers rely only on the presenter return type.
    return ActivityModule_FloeLogMvpViewFactory.floeLogMvpView(activityModule, getFlowLogPresenterOfFlowLogMvpView());
  }

  private FlowLogPresenter<FlowLogMvpView> getFlowLogPresenterOfFlowLogMvpView() {
    return new FlowLogPresenter<FlowLogMvpView>(provideDataManagerProvider.get(), ActivityModule_ProvideSchedulerProviderFactory.provideSchedulerProvider(activityModule), ActivityModule_ProvideCompositeDisposableFactory.provideCompositeDisposable(activityModule));
  }

  private FlowExecutionLogDetailMvpPresenter<FlowExecutionLogDetailMvpView> getFlowExecutionLogDetailMvpPresenterOfFlowExecutionLogDetailMvpView() {
    return ActivityModule_FlowExecutionLogDetailMvpViewFactory.flowExecutionLogDetailMvpView(activityModule, getFlowExecutionLogDetailPresenterOfFlowExecutionLogDetailMvpView());
  }

  private FlowExecutionLogDetailPresenter<FlowExecutionLogDetailMvpView> getFlowExecutionLogDetailPresenterOfFlowExecutionLogDetailMvpView() {
    return new FlowExecutionLogDetailPresenter<FlowExecutionLogDetailMvpView>(provideDataManagerProvider.get(), ActivityModule_ProvideSchedulerProviderFactory.provideSchedulerProvider(activityModule), ActivityModule_ProvideCompositeDisposableFactory.provideCompositeDisposable(activityModule));
  }

  private ForgotPasswordMvpPresenter<ForgotPasswordMvpView> getForgotPasswordMvpPresenterOfForgotPasswordMvpView() {
    return ActivityModule_ProvideForgotPasswordPresenterFactory.provideForgotPasswordPresenter(activityModule, getForgotPasswordPresenterOfForgotPasswordMvpView());
  }

  private ForgotPasswordPresenter<ForgotPasswordMvpView> getForgotPasswordPresenterOfForgotPasswordMvpView() {
    return new ForgotPasswordPresenter<ForgotPasswordMvpView>(provideDataManagerProvider.get(), ActivityModule_ProvideSchedulerProviderFactory.provideSchedulerProvider(activityModule), ActivityModule_ProvideCompositeDisposableFactory.provideCompositeDisposable(activityModule));
  }

  /**
   * This presenter is not routed through the module, so callers receive the concrete
   * HelpSupportPresenter type rather than an interface.
   */
  private HelpSupportPresenter<HelpSupportMvpView> getHelpSupportPresenterOfHelpSupportMvpView() {
    return new HelpSupportPresenter<HelpSupportMvpView>(provideDataManagerProvider.get(), ActivityModule_ProvideSchedulerProviderFactory.provideSchedulerProvider(activityModule), ActivityModule_ProvideCompositeDisposableFactory.provideCompositeDisposable(activityModule));
  }

  private HomeWPFragmentMvpPresenter<HomeWPFragmentMvpView> getHomeWPFragmentMvpPresenterOfHomeWPFragmentMvpView() {
    return ActivityModule_ProvideHomeWPFragmentMvpPresenterFactory.provideHomeWPFragmentMvpPresenter(activityModule, getHomeWPFragmentPresenterOfHomeWPFragmentMvpView());
  }

  private HomeWPFragmentPresenter<HomeWPFragmentMvpView> getHomeWPFragmentPresenterOfHomeWPFragmentMvpView() {
    return new HomeWPFragmentPresenter<HomeWPFragmentMvpView>(provideDataManagerProvider.get(), ActivityModule_ProvideSchedulerProviderFactory.provideSchedulerProvider(activityModule), ActivityModule_ProvideCompositeDisposableFactory.provideCompositeDisposable(activityModule));
  }

  private ImageMvpPresenter<ImageMvpView> getImageMvpPresenterOfImageMvpView() {
    return ActivityModule_ProvideImagePresenterFactory.provideImagePresenter(activityModule, getImagePresenterOfImageMvpView());
  }

  private ImagePresenter<ImageMvpView> getImagePresenterOfImageMvpView() {
    return new ImagePresenter<ImageMvpView>(provideDataManagerProvider.get(), ActivityModule_ProvideSchedulerProviderFactory.provideSchedulerProvider(activityModule), ActivityModule_ProvideCompositeDisposableFactory.provideCompositeDisposable(activityModule));
  }

  private LastMvpPresenter<LastMvpView> getLastMvpPresenterOfLastMvpView() {
    return ActivityModule_ProvideLastPresenterFactory.provideLastPresenter(activityModule, getLastPresenterOfLastMvpView());
  }

  private LastPresenter<LastMvpView> getLastPresenterOfLastMvpView() {
    return new LastPresenter<LastMvpView>(provideDataManagerProvider.get(), ActivityModule_ProvideSchedulerProviderFactory.provideSchedulerProvider(activityModule), ActivityModule_ProvideCompositeDisposableFactory.provideCompositeDisposable(activityModule));
  }

  /**
   * The layout manager is tied to the activity supplied by the module, so it is only valid while
   * that activity is alive. A new instance is asked for on every call, which matters because a
   * RecyclerView needs its own layout manager.
   */
  private LinearLayoutManager getLinearLayoutManager() {
    return ActivityModule_ProvideLinearLayoutManagerFactory.provideLinearLayoutManager(activityModule, ActivityModule_ProvideActivityFactory.provideActivity(activityModule));
  }

  private LoginMvpPresenter<LoginMvpView> getLoginMvpPresenterOfLoginMvpView() {
    return ActivityModule_ProvideLoginPresenterFactory.provideLoginPresenter(activityModule, getLoginPresenterOfLoginMvpView());
  }

  private LoginPresenter<LoginMvpView> getLoginPresenterOfLoginMvpView() {
    return new LoginPresenter<LoginMvpView>(provideDataManagerProvider.get(), ActivityModule_ProvideSchedulerProviderFactory.provideSchedulerProvider(activityModule), ActivityModule_ProvideCompositeDisposableFactory.provideCompositeDisposable(activityModule));
  }

  private LoneWorkerMvpPresenter<LoneWorkerMvpView> getLoneWorkerMvpPresenterOfLoneWorkerMvpView() {
    return ActivityModule_LoneWorkerMvpViewFactory.loneWorkerMvpView(activityModule, getLoneWorkerPresenterOfLoneWorkerMvpView());
  }

  private LoneWorkerPresenter<LoneWorkerMvpView> getLoneWorkerPresenterOfLoneWorkerMvpView() {
    return new LoneWorkerPresenter<LoneWorkerMvpView>(provideDataManagerProvider.get(), ActivityModule_ProvideSchedulerProviderFactory.provideSchedulerProvider(activityModule), ActivityModule_ProvideCompositeDisposableFactory.provideCompositeDisposable(activityModule));
  }

  private LoneWorkerTestMvpPresenter<LoneWorkerTestMvpView> getLoneWorkerTestMvpPresenterOfLoneWorkerTestMvpView() {
    return ActivityModule_LoneWorkerTestMvpViewFactory.loneWorkerTestMvpView(activityModule, getLoneWorkerTestPresenterOfLoneWorkerTestMvpView());
  }

  private LoneWorkerTestPresenter<LoneWorkerTestMvpView> getLoneWorkerTestPresenterOfLoneWorkerTestMvpView() {
    return new LoneWorkerTestPresenter<LoneWorkerTestMvpView>(provideDataManagerProvider.get(), ActivityModule_ProvideSchedulerProviderFactory.provideSchedulerProvider(activityModule), ActivityModule_ProvideCompositeDisposableFactory.provideCompositeDisposable(activityModule));
  }

  /**
   * The wrapped presenter comes from getMainPresenterOfMainMvpView. Unlike the other pairs, there
   * is no concrete MainPresenter import here, so its construction is not visible in this file.
   */
  private MainMvpPresenter<MainMvpView> getMainMvpPresenterOfMainMvpView() {
    return ActivityModule_ProvideMainPresenterFactory.provideMainPresenter(activityModule, getMainPresenterOfMainMvpView());
  }

  /**
   * The activity-level presenter. The fragment-level presenter below is a separate type with its
   * own construction path.
   */
  private FontSizeControllerMvpPresenter<FontSizeControllerMvpView> getFontSizeControllerMvpPresenterOfFontSizeControllerMvpView() {
    return ActivityModule_ProvideFontSizeControllerMvpPresenterFactory.provideFontSizeControllerMvpPresenter(activityModule, getFontSizeControllerPresenterOfFontSizeControllerMvpView());
  }

  private FontSizeControllerPresenter<FontSizeControllerMvpView> getFontSizeControllerPresenterOfFontSizeControllerMvpView() {
    return new FontSizeControllerPresenter<FontSizeControllerMvpView>(provideDataManagerProvider.get(), ActivityModule_ProvideSchedulerProviderFactory.provideSchedulerProvider(activityModule), ActivityModule_ProvideCompositeDisposableFactory.provideCompositeDisposable(activityModule));
  }

  /**
   * Kept apart from the activity-level FontSizeController presenter. The fragment and the activity
   * never receive the same instance.
   */
  private FontSizeControllerFragmentMvpPresenter<FontSizeControllerFragmentMvpView> getFontSizeControllerFragmentMvpPresenterOfFontSizeControllerFragmentMvpView() {
    return ActivityModule_ProvideFontSizeControllerFragmentMvpPresenterFactory.provideFontSizeControllerFragmentMvpPresenter(activityModule, getFontSizeControllerFragmentPresenterOfFontSizeControllerFragmentMvpView());
  }

  private FontSizeControllerFragmentPresenter<FontSizeControllerFragmentMvpView> getFontSizeControllerFragmentPresenterOfFontSizeControllerFragmentMvpView() {
    return new FontSizeControllerFragmentPresenter<FontSizeControllerFragmentMvpView>(provideDataManagerProvider.get(), ActivityModule_ProvideSchedulerProviderFactory.provideSchedulerProvider(activityModule), ActivityModule_ProvideCompositeDisposableFactory.provideCompositeDisposable(activityModule));
  }

  /**
   * Like HelpSupportPresenter, this one is built directly without a module hand-off, so the
   * concrete FireAlarmDialogPresenter type is what callers get.
   */
  private FireAlarmDialogPresenter<FireAlarmDialogMvpView> getFireAlarmDialogPresenterOfFireAlarmDialogMvpView() {
    return new FireAlarmDialogPresenter<FireAlarmDialogMvpView>(provideDataManagerProvider.get(), ActivityModule_ProvideSchedulerProviderFactory.provideSchedulerProvider(activityModule), ActivityModule_ProvideCompositeDisposableFactory.provideCompositeDisposable(activityModule));
  }
}
