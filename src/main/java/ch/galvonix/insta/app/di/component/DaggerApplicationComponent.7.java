package ch.galvonix.insta.app.di.component;

import ch.galvonix.insta.app.MvpApp;
import ch.galvonix.insta.app.MvpApp_MembersInjector;
import ch.galvonix.insta.app.data.DataManager;
import ch.galvonix.insta.app.data.network.ApiHelper;
import ch.galvonix.insta.app.di.module.ActivityModule;
import ch.galvonix.insta.app.di.module.ActivityModule_ProvideFlowExecutionAdapterFactory;
import ch.galvonix.insta.app.di.module.ActivityModule_ProvideFlowLogAdapterFactory;
import ch.galvonix.insta.app.di.module.ActivityModule_ProvideFlowsAdapterFactory;
import ch.galvonix.insta.app.di.module.ActivityModule_ProvideGroupListAdapterFactory;
import ch.galvonix.insta.app.screens.events.detail.inner.ImageFragment;
import ch.galvonix.insta.app.screens.events.detail.inner.ImageFragment_MembersInjector;
import ch.galvonix.insta.app.screens.events.eventslist.EventsListFragment;
import ch.galvonix.insta.app.screens.events.eventslist.EventsListFragment_MembersInjector;
import ch.galvonix.insta.app.screens.loneworkers.LoneWorkersActivity;
import ch.galvonix.insta.app.screens.loneworkers.LoneWorkersActivity_MembersInjector;
import ch.galvonix.insta.app.screens.loneworkers.settings.view.LoneWorkersSettingsFragment;
import ch.galvonix.insta.app.screens.loneworkers.settings.view.LoneWorkersSettingsFragment_MembersInjector;
import ch.galvonix.insta.app.screens.loneworkers.visualization.view.LoneWorkersVisualizationFragment;
import ch.galvonix.insta.app.screens.loneworkers.visualization.view.LoneWorkersVisualizationFragment_MembersInjector;
import ch.galvonix.insta.app.screens.onduty.OnDutyActivity;
import ch.galvonix.insta.app.screens.onduty.OnDutyActivity_MembersInjector;
import ch.galvonix.insta.app.screens.onduty.OnDutyMvpPresenter;
import ch.galvonix.insta.app.screens.onduty.ondutycreaterequest.presenter.OnDutyCreateRequestMvpPresenter;
import ch.galvonix.insta.app.screens.onduty.ondutycreaterequest.view.OnDutyCreateRequestFragment;
import ch.galvonix.insta.app.screens.onduty.ondutycreaterequest.view.OnDutyCreateRequestFragment_MembersInjector;
import ch.galvonix.insta.app.screens.onduty.ondutygroupdetails.presenter.OnDutyGroupDetailsMvpPresenter;
import ch.galvonix.insta.app.screens.onduty.ondutygroupdetails.view.OnDutyGroupDetailsFragment;
import ch.galvonix.insta.app.screens.onduty.ondutygroupdetails.view.OnDutyGroupDetailsFragment_MembersInjector;
import ch.galvonix.insta.app.service.FirebaseService;
import ch.galvonix.insta.app.service.FirebaseService_MembersInjector;
import ch.galvonix.insta.app.ui.alarm.fire.FireAlarmDialog;
import ch.galvonix.insta.app.ui.alarm.fire.FireAlarmDialog_MembersInjector;
import ch.galvonix.insta.app.ui.base.BaseActivity_MembersInjector;
import ch.galvonix.insta.app.ui.chatdetail.message.MessageFragment;
import ch.galvonix.insta.app.ui.chatdetail.message.MessageFragment_MembersInjector;
import ch.galvonix.insta.app.ui.findme.FindMeActivity;
import ch.galvonix.insta.app.ui.findme.FindMeActivity_MembersInjector;
import ch.galvonix.insta.app.ui.flow.FlowsFragment;
import ch.galvonix.insta.app.ui.flow.FlowsFragment_MembersInjector;
import ch.galvonix.insta.app.ui.flowdetail.FlowDetailActivity;
import ch.galvonix.insta.app.ui.flowdetail.FlowDetailActivity_MembersInjector;
import ch.galvonix.insta.app.ui.flowdetail.detail.FlowDetailFragment;
import ch.galvonix.insta.app.ui.flowdetail.detail.FlowDetailFragment_MembersInjector;
import ch.galvonix.insta.app.ui.flowexecution.FlowExecutionFragment;
import ch.galvonix.insta.app.ui.flowexecution.FlowExecutionFragment_MembersInjector;
import ch.galvonix.insta.app.ui.flowexecutiondetail.FlowExecutionDetailActivity;
import ch.galvonix.insta.app.ui.flowexecutiondetail.FlowExecutionDetailActivity_MembersInjector;
import ch.galvonix.insta.app.ui.flowexecutiondetail.detail.ExecutionDetailFragment;
import ch.galvonix.insta.app.ui.flowexecutiondetail.detail.ExecutionDetailFragment_MembersInjector;
import ch.galvonix.insta.app.ui.flowlog.FlowLogFragment;
import ch.galvonix.insta.app.ui.flowlog.FlowLogFragment_MembersInjector;
import ch.galvonix.insta.app.ui.flowlogdetail.FlowLogDetailActivity;
import ch.galvonix.insta.app.ui.flowlogdetail.FlowLogDetailActivity_MembersInjector;
import ch.galvonix.insta.app.ui.flowlogdetail.flowlog.FlowExecutionLogDetailFragment;
import ch.galvonix.insta.app.ui.flowlogdetail.flowlog.FlowExecutionLogDetailFragment_MembersInjector;
import ch.galvonix.insta.app.ui.forgotpassword.ForgotPasswordActivity;
import ch.galvonix.insta.app.ui.forgotpassword.ForgotPasswordActivity_MembersInjector;
import ch.galvonix.insta.app.ui.helpsupport.HelpSupportFragment;
import ch.galvonix.insta.app.ui.helpsupport.HelpSupportFragment_MembersInjector;
import ch.galvonix.insta.app.ui.login.LoginActivity;
import ch.galvonix.insta.app.ui.login.LoginActivity_MembersInjector;
import ch.galvonix.insta.app.ui.main.MainActivity;
import ch.galvonix.insta.app.ui.main.MainActivity_MembersInjector;
import ch.galvonix.insta.app.ui.main.MainMvpView;
import ch.galvonix.insta.app.ui.main.MainPresenter;
import ch.galvonix.insta.app.ui.main.MainPresenter_MembersInjector;
import ch.galvonix.insta.app.ui.setting.fontsizecontroller.FontSizeControllerActivity;
import ch.galvonix.insta.app.ui.setting.fontsizecontroller.FontSizeControllerActivity_MembersInjector;
import ch.galvonix.insta.app.ui.setting.fontsizecontroller.fragment.FontSizeControllerFragment;
import ch.galvonix.insta.app.ui.setting.fontsizecontroller.fragment.FontSizeControllerFragment_MembersInjector;
import ch.galvonix.insta.app.ui.waypoint_tracking.condition.HomeWPFragment;
import ch.galvonix.insta.app.ui.waypoint_tracking.condition.HomeWPFragment_MembersInjector;
import ch.galvonix.insta.app.ui.waypoint_tracking.offlinemode.fetchdata.FetchWPFragment;
import ch.galvonix.insta.app.ui.waypoint_tracking.offlinemode.fetchdata.FetchWPFragment_MembersInjector;
import ch.galvonix.insta.app.ui.welcome.last.LastFragment;
import ch.galvonix.insta.app.ui.welcome.last.LastFragment_MembersInjector;

import com.github.terrakok.cicerone.NavigatorHolder;
import com.github.terrakok.cicerone.Router;
import com.google.errorprone.annotations.CanIgnoreReturnValue;

/**
 * Fills the injected fields of the app's screens, services and presenters. Every value comes from
 * a provider field or a helper method of the nested implementation.
 */
public final class DaggerApplicationComponent {

  /**
   * Implements ApplicationComponent with one inject method per target type. Each method writes the
   * target's fields through the matching MembersInjector and returns the same instance it was
   * given.
   */
  private static final class ApplicationComponentImpl implements ApplicationComponent {
    /**
     * These provider fields are not final, so they must be assigned before the first inject call.
     * If one is still null, get() throws NullPointerException partway through an injection, and
     * the target is left with only its earlier fields set.
     */
    private P.c provideDataManagerProvider;

    private P.c provideRouterProvider;

    private P.c provideApiHelperProvider;

    private P.c provideNavigatorHolderProvider;

    /**
     * The dollar-sign field names are used as they stand. Renaming one of these fields means also
     * renaming the get() call that reads it further down.
     */
    private P.c provideOnDutyCreateRequestPresenter$SGUARD_v_2_32_1_SGUARDReleaseProvider;

    private P.c provideOnDutyGroupDetailsMvpPresenter$SGUARD_v_2_32_1_SGUARDReleaseProvider;

    private P.c provideOnDutyMvpPresenter$SGUARD_v_2_32_1_SGUARDReleaseProvider;

    /**
     * Final, so it stays fixed for the component's lifetime, and every adapter factory call below
     * receives this same module.
     */
    private final ActivityModule activityModule;

    /**
     * CanIgnoreReturnValue lets callers drop the result, because the instance passed in is the one
     * modified and returned.
     */
    @CanIgnoreReturnValue
    private EventsListFragment injectEventsListFragment(EventsListFragment instance) {
      // The get() result is cast to the field's type. A provider that yields another type fails
      // with ClassCastException during injection, not later inside the screen.
      EventsListFragment_MembersInjector.injectRouter(instance, (Router) provideRouterProvider.get());
      EventsListFragment_MembersInjector.injectMPresenter(instance, eventMvpPresenterOfEventsListMvpView());
      // The adapter comes from a new factory call on activityModule for each injection. Whether
      // two fragments end up sharing one adapter depends on that factory method, not on this
      // class.
      EventsListFragment_MembersInjector.injectMGroupListAdapter(instance,
          ActivityModule_ProvideGroupListAdapterFactory.provideGroupListAdapter(activityModule));
      // linearLayoutManager() is called once per injection and is never cached in a field here.
      EventsListFragment_MembersInjector.injectMLayoutManager(instance, linearLayoutManager());
      return instance;
    }

    @CanIgnoreReturnValue
    private ExecutionDetailFragment injectExecutionDetailFragment(
        ExecutionDetailFragment instance) {
      ExecutionDetailFragment_MembersInjector.injectMPresenter(instance,
          executionDetailMvpPresenterOfExecutionDetailMvpView());
      return instance;
    }

    @CanIgnoreReturnValue
    private FetchWPFragment injectFetchWPFragment(FetchWPFragment instance) {
      FetchWPFragment_MembersInjector.injectMPresenter(instance,
          fetchWPFragmentPresenterOfFetchWPFragmentMvpView());
      return instance;
    }

    @CanIgnoreReturnValue
    private FindMeActivity injectFindMeActivity(FindMeActivity instance) {
      // The base field is set first, then the subclass's own presenter. Every activity method here
      // follows that order. A new activity inject method needs the BaseActivity_MembersInjector
      // call too, or mBasePresenter is not set by this component.
      BaseActivity_MembersInjector.injectMBasePresenter(instance, basePresenterOfMvpView());
      FindMeActivity_MembersInjector.injectMPresenter(instance, findMeMvpPresenterOfFindMeMvpView());
      return instance;
    }

    @CanIgnoreReturnValue
    private FireAlarmDialog injectFireAlarmDialog(FireAlarmDialog instance) {
      FireAlarmDialog_MembersInjector.injectMPresenter(instance,
          fireAlarmDialogMvpPresenterOfFireAlarmDialogMvpView());
      FireAlarmDialog_MembersInjector.injectRouter(instance, (Router) provideRouterProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private FirebaseService injectFirebaseService(FirebaseService instance) {
      // Only mDataManager is set for the service, and no presenter is injected.
      FirebaseService_MembersInjector.injectMDataManager(instance, (DataManager) provideDataManagerProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private FlowDetailActivity injectFlowDetailActivity(FlowDetailActivity instance) {
      BaseActivity_MembersInjector.injectMBasePresenter(instance, basePresenterOfMvpView());
      // The activity uses the helper ending in View2, while FlowDetailFragment uses the one
      // without the suffix. These are separate helpers, so swapping them changes which presenter
      // each target receives.
      FlowDetailActivity_MembersInjector.injectMPresenter(instance, flowDetailMvpPresenterOfFlowDetailMvpView2());
      return instance;
    }

    @CanIgnoreReturnValue
    private FlowDetailFragment injectFlowDetailFragment(FlowDetailFragment instance) {
      FlowDetailFragment_MembersInjector.injectMPresenter(instance, flowDetailMvpPresenterOfFlowDetailMvpView());
      return instance;
    }

    @CanIgnoreReturnValue
    private FlowExecutionDetailActivity injectFlowExecutionDetailActivity(
        FlowExecutionDetailActivity instance) {
      BaseActivity_MembersInjector.injectMBasePresenter(instance, basePresenterOfMvpView());
      FlowExecutionDetailActivity_MembersInjector.injectMPresenter(instance,
          flowExecutionDetailMvpPresenterOfFlowExecutionDetailMvpView());
      return instance;
    }

    @CanIgnoreReturnValue
    private FlowExecutionFragment injectFlowExecutionFragment(FlowExecutionFragment instance) {
      // List fragments receive three things: a presenter, an adapter from activityModule and a
      // layout manager. FlowLogFragment, FlowsFragment and EventsListFragment follow the same
      // pattern.
      FlowExecutionFragment_MembersInjector.injectMPresenter(instance,
          flowExecutionMvpPresenterOfFlowExecutionMvpView());
      FlowExecutionFragment_MembersInjector.injectMFlowExecutionAdapter(instance,
          ActivityModule_ProvideFlowExecutionAdapterFactory.provideFlowExecutionAdapter(activityModule));
      FlowExecutionFragment_MembersInjector.injectMLayoutManager(instance, linearLayoutManager());
      return instance;
    }

    @CanIgnoreReturnValue
    private FlowExecutionLogDetailFragment injectFlowExecutionLogDetailFragment(
        FlowExecutionLogDetailFragment instance) {
      FlowExecutionLogDetailFragment_MembersInjector.injectMPresenter(instance,
          flowExecutionLogDetailMvpPresenterOfFlowExecutionLogDetailMvpView());
      return instance;
    }

    @CanIgnoreReturnValue
    private FlowLogDetailActivity injectFlowLogDetailActivity(FlowLogDetailActivity instance) {
      BaseActivity_MembersInjector.injectMBasePresenter(instance, basePresenterOfMvpView());
      FlowLogDetailActivity_MembersInjector.injectMPresenter(instance,
          flowLogDetailMvpPresenterOfFlowLogDetailMvpView());
      return instance;
    }

    @CanIgnoreReturnValue
    private FlowLogFragment injectFlowLogFragment(FlowLogFragment instance) {
      FlowLogFragment_MembersInjector.injectMPresenter(instance, flowLogMvpPresenterOfFlowLogMvpView());
      FlowLogFragment_MembersInjector.injectMFlowLogAdapter(instance,
          ActivityModule_ProvideFlowLogAdapterFactory.provideFlowLogAdapter(activityModule));
      FlowLogFragment_MembersInjector.injectMLayoutManager(instance, linearLayoutManager());
      return instance;
    }

    @CanIgnoreReturnValue
    private FlowsFragment injectFlowsFragment(FlowsFragment instance) {
      FlowsFragment_MembersInjector.injectMPresenter(instance, flowsMvpPresenterOfFlowsMvpView());
      FlowsFragment_MembersInjector.injectFlowsAdapter(instance,
          ActivityModule_ProvideFlowsAdapterFactory.provideFlowsAdapter(activityModule));
      FlowsFragment_MembersInjector.injectMLayoutManager(instance, linearLayoutManager());
      return instance;
    }

    @CanIgnoreReturnValue
    private FontSizeControllerActivity injectFontSizeControllerActivity(
        FontSizeControllerActivity instance) {
      BaseActivity_MembersInjector.injectMBasePresenter(instance, basePresenterOfMvpView());
      FontSizeControllerActivity_MembersInjector.injectMPresenter(instance,
          fontSizeControllerMvpPresenterOfFontSizeControllerMvpView());
      return instance;
    }

    @CanIgnoreReturnValue
    private FontSizeControllerFragment injectFontSizeControllerFragment(
        FontSizeControllerFragment instance) {
      FontSizeControllerFragment_MembersInjector.injectMPresenter(instance,
          fontSizeControllerFragmentMvpPresenterOfFontSizeControllerFragmentMvpView());
      // This fragment gets DataManager from the same provider that feeds MvpApp and
      // FirebaseService, in addition to its presenter.
      FontSizeControllerFragment_MembersInjector.injectMDataManager(instance,
          (DataManager) provideDataManagerProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private ForgotPasswordActivity injectForgotPasswordActivity(ForgotPasswordActivity instance) {
      BaseActivity_MembersInjector.injectMBasePresenter(instance, basePresenterOfMvpView());
      ForgotPasswordActivity_MembersInjector.injectMPresenter(instance,
          forgotPasswordMvpPresenterOfForgotPasswordMvpView());
      return instance;
    }

    @CanIgnoreReturnValue
    private HelpSupportFragment injectHelpSupportFragment(HelpSupportFragment instance) {
      HelpSupportFragment_MembersInjector.injectMPresenter(instance, helpSupportPresenterOfHelpSupportMvpView());
      return instance;
    }

    @CanIgnoreReturnValue
    private HomeWPFragment injectHomeWPFragment(HomeWPFragment instance) {
      HomeWPFragment_MembersInjector.injectMPresenter(instance,
          homeWPFragmentMvpPresenterOfHomeWPFragmentMvpView());
      return instance;
    }

    @CanIgnoreReturnValue
    private ImageFragment injectImageFragment(ImageFragment instance) {
      ImageFragment_MembersInjector.injectMPresenter(instance, imageMvpPresenterOfImageMvpView());
      return instance;
    }

    @CanIgnoreReturnValue
    private LastFragment injectLastFragment(LastFragment instance) {
      LastFragment_MembersInjector.injectMPresenter(instance, lastMvpPresenterOfLastMvpView());
      return instance;
    }

    @CanIgnoreReturnValue
    private LoginActivity injectLoginActivity(LoginActivity instance) {
      BaseActivity_MembersInjector.injectMBasePresenter(instance, basePresenterOfMvpView());
      LoginActivity_MembersInjector.injectMPresenter(instance, loginMvpPresenterOfLoginMvpView());
      return instance;
    }

    @CanIgnoreReturnValue
    private LoneWorkersActivity injectLoneWorkersActivity(LoneWorkersActivity instance) {
      BaseActivity_MembersInjector.injectMBasePresenter(instance, basePresenterOfMvpView());
      LoneWorkersActivity_MembersInjector.injectPresenter(instance, loneWorkersMvpPresenterOfLoneWorkersMvpView());
      // LoneWorkersActivity, MainActivity and OnDutyActivity all read NavigatorHolder and Router
      // from the same two provider fields. Whether they share one instance depends on how those
      // providers were built.
      LoneWorkersActivity_MembersInjector.injectNavigatorHolder(instance,
          (NavigatorHolder) provideNavigatorHolderProvider.get());
      LoneWorkersActivity_MembersInjector.injectRouter(instance, (Router) provideRouterProvider.get());
      // Only this activity receives a menu configurator, taken from a helper method rather than a
      // provider field.
      LoneWorkersActivity_MembersInjector.injectMenuConfigurator(instance, menuConfigurator());
      return instance;
    }

    @CanIgnoreReturnValue
    private LoneWorkersSettingsFragment injectLoneWorkersSettingsFragment(
        LoneWorkersSettingsFragment instance) {
      LoneWorkersSettingsFragment_MembersInjector.injectPresenter(instance,
          loneWorkersSettingsMvpPresenterOfLoneWorkersSettingsMvpView());
      LoneWorkersSettingsFragment_MembersInjector.injectRouter(instance, (Router) provideRouterProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private LoneWorkersVisualizationFragment injectLoneWorkersVisualizationFragment(
        LoneWorkersVisualizationFragment instance) {
      // ApiHelper and the presenter are set by separate calls, so each screen's fields can be
      // listed in any order its MembersInjector accepts.
      LoneWorkersVisualizationFragment_MembersInjector.injectApiHelper(instance,
          (ApiHelper) provideApiHelperProvider.get());
      LoneWorkersVisualizationFragment_MembersInjector.injectPresenter(instance,
          loneWorkersVisualizationMvpPresenterOfLoneWorkersVisualizationMvpView());
      return instance;
    }

    @CanIgnoreReturnValue
    private MainActivity injectMainActivity(MainActivity instance) {
      BaseActivity_MembersInjector.injectMBasePresenter(instance, basePresenterOfMvpView());
      MainActivity_MembersInjector.injectMPresenter(instance, mainMvpPresenterOfMainMvpView());
      MainActivity_MembersInjector.injectNavigatorHolder(instance,
          (NavigatorHolder) provideNavigatorHolderProvider.get());
      MainActivity_MembersInjector.injectRouter(instance, (Router) provideRouterProvider.get());
      return instance;
    }

    /**
     * The presenter instance is created elsewhere. This method sets only its router field, so none
     * of its other dependencies come from here.
     */
    @CanIgnoreReturnValue
    private MainPresenter<MainMvpView> injectMainPresenter(MainPresenter<MainMvpView> instance) {
      MainPresenter_MembersInjector.injectRouter(instance, (Router) provideRouterProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private MessageFragment injectMessageFragment(MessageFragment instance) {
      MessageFragment_MembersInjector.injectMPresenter(instance, messageMvpPresenterOfMessageMvpView());
      return instance;
    }

    @CanIgnoreReturnValue
    private MvpApp injectMvpApp(MvpApp instance) {
      // The application object receives only DataManager, read from the same provider used by the
      // service and the font-size fragment.
      MvpApp_MembersInjector.injectMDataManager(instance, (DataManager) provideDataManagerProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private OnDutyActivity injectOnDutyActivity(OnDutyActivity instance) {
      BaseActivity_MembersInjector.injectMBasePresenter(instance, basePresenterOfMvpView());
      // The OnDuty presenters come straight from provider fields instead of helper methods.
      // Swapping one out means reassigning its field, not editing a helper.
      OnDutyActivity_MembersInjector.injectPresenter(instance,
          (OnDutyMvpPresenter) provideOnDutyMvpPresenter$SGUARD_v_2_32_1_SGUARDReleaseProvider.get());
      OnDutyActivity_MembersInjector.injectNavigatorHolder(instance,
          (NavigatorHolder) provideNavigatorHolderProvider.get());
      OnDutyActivity_MembersInjector.injectRouter(instance, (Router) provideRouterProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private OnDutyCreateRequestFragment injectOnDutyCreateRequestFragment(
        OnDutyCreateRequestFragment instance) {
      // The cast ties this field to OnDutyCreateRequestMvpPresenter. A provider bound to another
      // presenter type fails right here.
      OnDutyCreateRequestFragment_MembersInjector.injectPresenter(instance,
          (OnDutyCreateRequestMvpPresenter) provideOnDutyCreateRequestPresenter$SGUARD_v_2_32_1_SGUARDReleaseProvider.get());
      OnDutyCreateRequestFragment_MembersInjector.injectApiHelper(instance,
          (ApiHelper) provideApiHelperProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private OnDutyGroupDetailsFragment injectOnDutyGroupDetailsFragment(
        OnDutyGroupDetailsFragment instance) {
      // ApiHelper comes from the same provider used by OnDutyCreateRequestFragment and
      // LoneWorkersVisualizationFragment.
      OnDutyGroupDetailsFragment_MembersInjector.injectApiHelper(instance,
          (ApiHelper) provideApiHelperProvider.get());
      OnDutyGroupDetailsFragment_MembersInjector.injectPresenter(instance,
          (OnDutyGroupDetailsMvpPresenter) provideOnDutyGroupDetailsMvpPresenter$SGUARD_v_2_32_1_SGUARDReleaseProvider.get());
      return instance;
    }
  }
}
