package ch.galvonix.insta.di.component;

import ch.galvonix.insta.MvpApp;
import ch.galvonix.insta.MvpApp_MembersInjector;
import ch.galvonix.insta.data.DataManager;
import ch.galvonix.insta.data.network.ApiHelper;
import ch.galvonix.insta.di.module.ActivityModule;
import ch.galvonix.insta.di.module.ActivityModule_ProvideFlowExecutionAdapterFactory;
import ch.galvonix.insta.di.module.ActivityModule_ProvideFlowLogAdapterFactory;
import ch.galvonix.insta.di.module.ActivityModule_ProvideFlowsAdapterFactory;
import ch.galvonix.insta.di.module.ActivityModule_ProvideSensorAdapterFactory;
import ch.galvonix.insta.screens.onduty.OnDutyActivity;
import ch.galvonix.insta.screens.onduty.OnDutyActivity_MembersInjector;
import ch.galvonix.insta.screens.onduty.OnDutyMvpPresenter;
import ch.galvonix.insta.screens.onduty.OnDutyMvpView;
import ch.galvonix.insta.screens.onduty.ondutycreaterequest.presenter.OnDutyCreateRequestMvpPresenter;
import ch.galvonix.insta.screens.onduty.ondutycreaterequest.presenter.OnDutyCreateRequestMvpView;
import ch.galvonix.insta.screens.onduty.ondutycreaterequest.view.OnDutyCreateRequestFragment;
import ch.galvonix.insta.screens.onduty.ondutycreaterequest.view.OnDutyCreateRequestFragment_MembersInjector;
import ch.galvonix.insta.screens.onduty.ondutygroupdetails.presenter.OnDutyGroupDetailsMvpPresenter;
import ch.galvonix.insta.screens.onduty.ondutygroupdetails.presenter.OnDutyGroupDetailsMvpView;
import ch.galvonix.insta.screens.onduty.ondutygroupdetails.view.OnDutyGroupDetailsFragment;
import ch.galvonix.insta.screens.onduty.ondutygroupdetails.view.OnDutyGroupDetailsFragment_MembersInjector;
import ch.galvonix.insta.screens.onduty.ondutymain.presenter.OnDutyMainMvpPresenter;
import ch.galvonix.insta.screens.onduty.ondutymain.presenter.OnDutyMainMvpView;
import ch.galvonix.insta.screens.onduty.ondutymain.view.OnDutyMainFragment;
import ch.galvonix.insta.screens.onduty.ondutymain.view.OnDutyMainFragment_MembersInjector;
import ch.galvonix.insta.screens.onduty.ondutyrequests.presenter.OnDutyRequestsMvpPresenter;
import ch.galvonix.insta.screens.onduty.ondutyrequests.presenter.OnDutyRequestsMvpView;
import ch.galvonix.insta.screens.onduty.ondutyrequests.view.OnDutyRequestsFragment;
import ch.galvonix.insta.screens.onduty.ondutyrequests.view.OnDutyRequestsFragment_MembersInjector;
import ch.galvonix.insta.service.MboService;
import ch.galvonix.insta.service.MboService_MembersInjector;
import ch.galvonix.insta.service.PhysicalButtonBackgroundService;
import ch.galvonix.insta.service.PhysicalButtonBackgroundService_MembersInjector;
import ch.galvonix.insta.ui.base.BaseActivity_MembersInjector;
import ch.galvonix.insta.ui.chatdetail.message.MessageFragment;
import ch.galvonix.insta.ui.chatdetail.message.MessageFragment_MembersInjector;
import ch.galvonix.insta.ui.detail.inner.ImageFragment;
import ch.galvonix.insta.ui.detail.inner.ImageFragment_MembersInjector;
import ch.galvonix.insta.ui.flow.FlowsFragment;
import ch.galvonix.insta.ui.flow.FlowsFragment_MembersInjector;
import ch.galvonix.insta.ui.flowdetail.detail.FlowDetailFragment;
import ch.galvonix.insta.ui.flowdetail.detail.FlowDetailFragment_MembersInjector;
import ch.galvonix.insta.ui.flowexecution.FlowExecutionFragment;
import ch.galvonix.insta.ui.flowexecution.FlowExecutionFragment_MembersInjector;
import ch.galvonix.insta.ui.flowexecutiondetail.FlowExecutionDetailActivity;
import ch.galvonix.insta.ui.flowexecutiondetail.FlowExecutionDetailActivity_MembersInjector;
import ch.galvonix.insta.ui.flowlog.FlowLogFragment;
import ch.galvonix.insta.ui.flowlog.FlowLogFragment_MembersInjector;
import ch.galvonix.insta.ui.flowlogdetail.FlowLogDetailActivity;
import ch.galvonix.insta.ui.flowlogdetail.FlowLogDetailActivity_MembersInjector;
import ch.galvonix.insta.ui.flowlogdetail.flowlog.FlowExecutionLogDetailFragment;
import ch.galvonix.insta.ui.flowlogdetail.flowlog.FlowExecutionLogDetailFragment_MembersInjector;
import ch.galvonix.insta.ui.forgotpassword.ForgotPasswordActivity;
import ch.galvonix.insta.ui.forgotpassword.ForgotPasswordActivity_MembersInjector;
import ch.galvonix.insta.ui.helpsupport.HelpSupportFragment;
import ch.galvonix.insta.ui.helpsupport.HelpSupportFragment_MembersInjector;
import ch.galvonix.insta.ui.login.LoginActivity;
import ch.galvonix.insta.ui.login.LoginActivity_MembersInjector;
import ch.galvonix.insta.ui.loneworkertest.LoneWorkerTestActivity;
import ch.galvonix.insta.ui.loneworkertest.LoneWorkerTestActivity_MembersInjector;
import ch.galvonix.insta.ui.lonworker.LoneWorkerFragment;
import ch.galvonix.insta.ui.lonworker.LoneWorkerFragment_MembersInjector;
import ch.galvonix.insta.ui.main.MainActivity;
import ch.galvonix.insta.ui.main.MainActivity_MembersInjector;
import ch.galvonix.insta.ui.main.MainMvpView;
import ch.galvonix.insta.ui.main.MainPresenter;
import ch.galvonix.insta.ui.main.MainPresenter_MembersInjector;
import ch.galvonix.insta.ui.onetimepassword.OneTimePasswordActivity;
import ch.galvonix.insta.ui.onetimepassword.OneTimePasswordActivity_MembersInjector;
import ch.galvonix.insta.ui.permission.PermissionActivity;
import ch.galvonix.insta.ui.permission.PermissionActivity_MembersInjector;
import ch.galvonix.insta.ui.pincode.PinCodeActivity;
import ch.galvonix.insta.ui.pincode.PinCodeActivity_MembersInjector;
import ch.galvonix.insta.ui.postlogdetail.PostLogDetailActivity;
import ch.galvonix.insta.ui.postlogdetail.PostLogDetailActivity_MembersInjector;
import ch.galvonix.insta.ui.setting.fontsizecontroller.FontSizeControllerActivity;
import ch.galvonix.insta.ui.setting.fontsizecontroller.FontSizeControllerActivity_MembersInjector;
import ch.galvonix.insta.ui.setting.fontsizecontroller.fragment.FontSizeControllerFragment;
import ch.galvonix.insta.ui.setting.fontsizecontroller.fragment.FontSizeControllerFragment_MembersInjector;
import ch.galvonix.insta.ui.waypoint_tracking.condition.HomeWPFragment;
import ch.galvonix.insta.ui.waypoint_tracking.condition.HomeWPFragment_MembersInjector;
import ch.galvonix.insta.ui.welcome.last.LastFragment;
import ch.galvonix.insta.ui.welcome.last.LastFragment_MembersInjector;

import com.github.terrakok.cicerone.NavigatorHolder;
import com.github.terrakok.cicerone.Router;
import com.google.errorprone.annotations.CanIgnoreReturnValue;

import javax.inject.Provider;

/**
 * Fills the members of activities, fragments, services, the application and the main presenter.
 * Each inject method writes fields on the instance it is given and returns that same instance, so
 * callers may ignore the result, as the CanIgnoreReturnValue marks allow.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
  /**
   * Used directly by the adapter factory calls below instead of through a Provider field. The
   * module method runs again on every injection, so whether two screens share an adapter depends
   * only on what that method returns.
   */
  private final ActivityModule activityModule;

  /**
   * Every Provider field must be assigned before any inject method runs, because calling get() on
   * an unassigned field throws NullPointerException. The router goes to both OnDutyActivity and
   * MainPresenter, and they hold the same object only if this provider returns one instance each
   * time.
   */
  private Provider<Router> provideRouterProvider;

  /**
   * The data manager is handed to the application, both services and the font size fragment.
   * Whether they share one instance is decided by this provider, not by the inject methods.
   */
  private Provider<DataManager> provideDataManagerProvider;

  /**
   * The api helper is set only on the OnDuty main, group details and create request fragments.
   */
  private Provider<ApiHelper> provideApiHelperProvider;

  /**
   * Both MainActivity and OnDutyActivity receive a navigator holder from this provider.
   */
  private Provider<NavigatorHolder> provideNavigatorHolderProvider;

  /**
   * The OnDuty screens get their presenters only from these provider fields. Every other screen
   * gets its presenter from a getter method of this component.
   */
  private Provider<OnDutyMainMvpPresenter<OnDutyMainMvpView>> provideOnDutyMainMvpPresenter$SGUARD_v_2_26_1_SGUARDReleaseProvider;

  private Provider<OnDutyMvpPresenter<OnDutyMvpView>> provideOnDutyMvpPresenter$SGUARD_v_2_26_1_SGUARDReleaseProvider;

  private Provider<OnDutyCreateRequestMvpPresenter<OnDutyCreateRequestMvpView>> provideOnDutyCreateRequestPresenter$SGUARD_v_2_26_1_SGUARDReleaseProvider;

  private Provider<OnDutyRequestsMvpPresenter<OnDutyRequestsMvpView>> provideOnDutyRequestsMvpPresenter$SGUARD_v_2_26_1_SGUARDReleaseProvider;

  private Provider<OnDutyGroupDetailsMvpPresenter<OnDutyGroupDetailsMvpView>> provideOnDutyGroupDetailsMvpPresenter$SGUARD_v_2_26_1_SGUARDReleaseProvider;

  @CanIgnoreReturnValue
  private LoginActivity injectLoginActivity(LoginActivity instance) {
    // The base presenter is set before the screen's own presenter, so superclass members are
    // filled before subclass members. Every activity method in this class keeps this order.
    BaseActivity_MembersInjector.injectMBasePresenter(instance, getBasePresenterOfMvpView());
    LoginActivity_MembersInjector.injectMPresenter(instance, getLoginMvpPresenterOfLoginMvpView());
    return instance;
  }

  @CanIgnoreReturnValue
  private PinCodeActivity injectPinCodeActivity(PinCodeActivity instance) {
    BaseActivity_MembersInjector.injectMBasePresenter(instance, getBasePresenterOfMvpView());
    PinCodeActivity_MembersInjector.injectMPresenter(instance, getPinCodeMvpPresenterOfPinCodeMvpView());
    return instance;
  }

  @CanIgnoreReturnValue
  private LoneWorkerTestActivity injectLoneWorkerTestActivity(LoneWorkerTestActivity instance) {
    BaseActivity_MembersInjector.injectMBasePresenter(instance, getBasePresenterOfMvpView());
    // The sensor adapter comes from a fresh module call, not from a cached Provider, and it is set
    // before the presenter.
    LoneWorkerTestActivity_MembersInjector.injectSensorAdapter(instance, ActivityModule_ProvideSensorAdapterFactory.provideSensorAdapter(activityModule));
    LoneWorkerTestActivity_MembersInjector.injectMPresenter(instance, getLoneWorkerTestMvpPresenterOfLoneWorkerTestMvpView());
    return instance;
  }

  @CanIgnoreReturnValue
  private MvpApp injectMvpApp(MvpApp instance) {
    // Only the data manager is injected into the application, so nothing else on MvpApp is filled
    // here.
    MvpApp_MembersInjector.injectMDataManager(instance, provideDataManagerProvider.get());
    return instance;
  }

  @CanIgnoreReturnValue
  private ForgotPasswordActivity injectForgotPasswordActivity(ForgotPasswordActivity instance) {
    BaseActivity_MembersInjector.injectMBasePresenter(instance, getBasePresenterOfMvpView());
    ForgotPasswordActivity_MembersInjector.injectMPresenter(instance, getForgotPasswordMvpPresenterOfForgotPasswordMvpView());
    return instance;
  }

  @CanIgnoreReturnValue
  private MboService injectMboService(MboService instance) {
    // Like the application, this service receives only the data manager.
    MboService_MembersInjector.injectMDataManager(instance, provideDataManagerProvider.get());
    return instance;
  }

  @CanIgnoreReturnValue
  private MainActivity injectMainActivity(MainActivity instance) {
    BaseActivity_MembersInjector.injectMBasePresenter(instance, getBasePresenterOfMvpView());
    MainActivity_MembersInjector.injectMPresenter(instance, getMainMvpPresenterOfMainMvpView());
    // The navigator holder is set after both presenters, so it is the last field written before
    // the activity is returned.
    MainActivity_MembersInjector.injectNavigatorHolder(instance, provideNavigatorHolderProvider.get());
    return instance;
  }

  @CanIgnoreReturnValue
  private OnDutyMainFragment injectOnDutyMainFragment(OnDutyMainFragment instance) {
    // Fragment methods never call injectMBasePresenter; only the activity methods do. In this
    // fragment the api helper is set before the presenter.
    OnDutyMainFragment_MembersInjector.injectApiHelper(instance, provideApiHelperProvider.get());
    OnDutyMainFragment_MembersInjector.injectPresenter(instance, provideOnDutyMainMvpPresenter$SGUARD_v_2_26_1_SGUARDReleaseProvider.get());
    return instance;
  }

  @CanIgnoreReturnValue
  private OnDutyGroupDetailsFragment injectOnDutyGroupDetailsFragment(
      OnDutyGroupDetailsFragment instance) {
    OnDutyGroupDetailsFragment_MembersInjector.injectApiHelper(instance, provideApiHelperProvider.get());
    OnDutyGroupDetailsFragment_MembersInjector.injectPresenter(instance, provideOnDutyGroupDetailsMvpPresenter$SGUARD_v_2_26_1_SGUARDReleaseProvider.get());
    return instance;
  }

  @CanIgnoreReturnValue
  private OnDutyRequestsFragment injectOnDutyRequestsFragment(OnDutyRequestsFragment instance) {
    OnDutyRequestsFragment_MembersInjector.injectPresenter(instance, provideOnDutyRequestsMvpPresenter$SGUARD_v_2_26_1_SGUARDReleaseProvider.get());
    return instance;
  }

  @CanIgnoreReturnValue
  private OnDutyCreateRequestFragment injectOnDutyCreateRequestFragment(
      OnDutyCreateRequestFragment instance) {
    // Here the presenter is set before the api helper, which is the reverse of the main and group
    // details fragments. The order only matters if either setter depends on the other field
    // already being set.
    OnDutyCreateRequestFragment_MembersInjector.injectPresenter(instance, provideOnDutyCreateRequestPresenter$SGUARD_v_2_26_1_SGUARDReleaseProvider.get());
    OnDutyCreateRequestFragment_MembersInjector.injectApiHelper(instance, provideApiHelperProvider.get());
    return instance;
  }

  @CanIgnoreReturnValue
  private FlowsFragment injectFlowsFragment(FlowsFragment instance) {
    FlowsFragment_MembersInjector.injectMPresenter(instance, getFlowsMvpPresenterOfFlowsMvpView());
    FlowsFragment_MembersInjector.injectFlowsAdapter(instance, ActivityModule_ProvideFlowsAdapterFactory.provideFlowsAdapter(activityModule));
    // getLinearLayoutManager() is called once per injection. Each list fragment gets the result of
    // its own call, not a value kept in a field of this class.
    FlowsFragment_MembersInjector.injectMLayoutManager(instance, getLinearLayoutManager());
    return instance;
  }

  @CanIgnoreReturnValue
  private FlowDetailFragment injectFlowDetailFragment(FlowDetailFragment instance) {
    FlowDetailFragment_MembersInjector.injectMPresenter(instance, getFlowDetailMvpPresenterOfFlowDetailMvpView());
    return instance;
  }

  @CanIgnoreReturnValue
  private FlowLogFragment injectFlowLogFragment(FlowLogFragment instance) {
    FlowLogFragment_MembersInjector.injectMPresenter(instance, getFlowLogMvpPresenterOfFlowLogMvpView());
    // The adapter comes from a new module call on every injection, the same way as in the flows
    // and execution fragments.
    FlowLogFragment_MembersInjector.injectMFlowLogAdapter(instance, ActivityModule_ProvideFlowLogAdapterFactory.provideFlowLogAdapter(activityModule));
    FlowLogFragment_MembersInjector.injectMLayoutManager(instance, getLinearLayoutManager());
    return instance;
  }

  @CanIgnoreReturnValue
  private FlowLogDetailActivity injectFlowLogDetailActivity(FlowLogDetailActivity instance) {
    BaseActivity_MembersInjector.injectMBasePresenter(instance, getBasePresenterOfMvpView());
    FlowLogDetailActivity_MembersInjector.injectMPresenter(instance, getFlowLogDetailMvpPresenterOfFlowLogDetailMvpView());
    return instance;
  }

  @CanIgnoreReturnValue
  private FlowExecutionFragment injectFlowExecutionFragment(FlowExecutionFragment instance) {
    FlowExecutionFragment_MembersInjector.injectMPresenter(instance, getFlowExecutionMvpPresenterOfFlowExecutionMvpView());
    FlowExecutionFragment_MembersInjector.injectMFlowExecutionAdapter(instance, ActivityModule_ProvideFlowExecutionAdapterFactory.provideFlowExecutionAdapter(activityModule));
    FlowExecutionFragment_MembersInjector.injectMLayoutManager(instance, getLinearLayoutManager());
    return instance;
  }

  @CanIgnoreReturnValue
  private FlowExecutionDetailActivity injectFlowExecutionDetailActivity(
      FlowExecutionDetailActivity instance) {
    BaseActivity_MembersInjector.injectMBasePresenter(instance, getBasePresenterOfMvpView());
    FlowExecutionDetailActivity_MembersInjector.injectMPresenter(instance, getFlowExecutionDetailMvpPresenterOfFlowExecutionDetailMvpView());
    return instance;
  }

  @CanIgnoreReturnValue
  private OneTimePasswordActivity injectOneTimePasswordActivity(OneTimePasswordActivity instance) {
    BaseActivity_MembersInjector.injectMBasePresenter(instance, getBasePresenterOfMvpView());
    OneTimePasswordActivity_MembersInjector.injectMPresenter(instance, getOneTimePasswordMvpPresenterOfOneTimePasswordMvpView());
    return instance;
  }

  @CanIgnoreReturnValue
  private LoneWorkerFragment injectLoneWorkerFragment(LoneWorkerFragment instance) {
    LoneWorkerFragment_MembersInjector.injectMPresenter(instance, getLoneWorkerMvpPresenterOfLoneWorkerMvpView());
    return instance;
  }

  @CanIgnoreReturnValue
  private OnDutyActivity injectOnDutyActivity(OnDutyActivity instance) {
    BaseActivity_MembersInjector.injectMBasePresenter(instance, getBasePresenterOfMvpView());
    // The OnDuty activity is the only activity that receives the presenter, the navigator holder
    // and the router together. All three come from Provider fields.
    OnDutyActivity_MembersInjector.injectPresenter(instance, provideOnDutyMvpPresenter$SGUARD_v_2_26_1_SGUARDReleaseProvider.get());
    OnDutyActivity_MembersInjector.injectNavigatorHolder(instance, provideNavigatorHolderProvider.get());
    OnDutyActivity_MembersInjector.injectRouter(instance, provideRouterProvider.get());
    return instance;
  }

  @CanIgnoreReturnValue
  private PhysicalButtonBackgroundService injectPhysicalButtonBackgroundService(
      PhysicalButtonBackgroundService instance) {
    // The background service receives only the data manager, the same as MboService.
    PhysicalButtonBackgroundService_MembersInjector.injectMDataManager(instance, provideDataManagerProvider.get());
    return instance;
  }

  @CanIgnoreReturnValue
  private MessageFragment injectMessageFragment(MessageFragment instance) {
    MessageFragment_MembersInjector.injectMPresenter(instance, getMessageMvpPresenterOfMessageMvpView());
    return instance;
  }

  @CanIgnoreReturnValue
  private HomeWPFragment injectHomeWPFragment(HomeWPFragment instance) {
    HomeWPFragment_MembersInjector.injectMPresenter(instance, getHomeWPFragmentMvpPresenterOfHomeWPFragmentMvpView());
    return instance;
  }

  @CanIgnoreReturnValue
  private PostLogDetailActivity injectPostLogDetailActivity(PostLogDetailActivity instance) {
    BaseActivity_MembersInjector.injectMBasePresenter(instance, getBasePresenterOfMvpView());
    PostLogDetailActivity_MembersInjector.injectMPresenter(instance, getPostLogDetailMvpPresenterOfPostLogDetailMvpView());
    return instance;
  }

  @CanIgnoreReturnValue
  private FlowExecutionLogDetailFragment injectFlowExecutionLogDetailFragment(
      FlowExecutionLogDetailFragment instance) {
    FlowExecutionLogDetailFragment_MembersInjector.injectMPresenter(instance, getFlowExecutionLogDetailMvpPresenterOfFlowExecutionLogDetailMvpView());
    return instance;
  }

  @CanIgnoreReturnValue
  private LastFragment injectLastFragment(LastFragment instance) {
    LastFragment_MembersInjector.injectMPresenter(instance, getLastMvpPresenterOfLastMvpView());
    return instance;
  }

  @CanIgnoreReturnValue
  private FontSizeControllerActivity injectFontSizeControllerActivity(
      FontSizeControllerActivity instance) {
    BaseActivity_MembersInjector.injectMBasePresenter(instance, getBasePresenterOfMvpView());
    FontSizeControllerActivity_MembersInjector.injectMPresenter(instance, getFontSizeControllerMvpPresenterOfFontSizeControllerMvpView());
    return instance;
  }

  @CanIgnoreReturnValue
  private FontSizeControllerFragment injectFontSizeControllerFragment(
      FontSizeControllerFragment instance) {
    FontSizeControllerFragment_MembersInjector.injectMPresenter(instance, getFontSizeControllerFragmentMvpPresenterOfFontSizeControllerFragmentMvpView());
    // The fragment's presenter is set before the data manager. This is the only fragment that
    // takes the data manager directly.
    FontSizeControllerFragment_MembersInjector.injectMDataManager(instance, provideDataManagerProvider.get());
    return instance;
  }

  @CanIgnoreReturnValue
  private HelpSupportFragment injectHelpSupportFragment(HelpSupportFragment instance) {
    HelpSupportFragment_MembersInjector.injectMPresenter(instance, getHelpSupportPresenterOfHelpSupportMvpView());
    return instance;
  }

  @CanIgnoreReturnValue
  private ImageFragment injectImageFragment(ImageFragment instance) {
    ImageFragment_MembersInjector.injectMPresenter(instance, getImageMvpPresenterOfImageMvpView());
    return instance;
  }

  @CanIgnoreReturnValue
  private PermissionActivity injectPermissionActivity(PermissionActivity instance) {
    BaseActivity_MembersInjector.injectMBasePresenter(instance, getBasePresenterOfMvpView());
    PermissionActivity_MembersInjector.injectMPresenter(instance, getPermissionMvpPresenterOfPermissionMvpView());
    return instance;
  }

  @CanIgnoreReturnValue
  private MainPresenter<MainMvpView> injectMainPresenter(MainPresenter<MainMvpView> instance) {
    // Only the router field is set on the presenter here. Anything else the presenter needs is not
    // touched by this method.
    MainPresenter_MembersInjector.injectRouter(instance, provideRouterProvider.get());
    return instance;
  }
}
