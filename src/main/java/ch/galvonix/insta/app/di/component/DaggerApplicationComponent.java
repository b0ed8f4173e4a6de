package ch.galvonix.insta.app.di.component;

import ch.galvonix.insta.app.MvpApp;
import ch.galvonix.insta.app.di.module.ActivityModule;
import ch.galvonix.insta.app.di.module.ApplicationModule;
import ch.galvonix.insta.app.di.module.navigation.NavigationModule;
import ch.galvonix.insta.app.di.module.retrofit.RetrofitModule;
import ch.galvonix.insta.app.screens.events.detail.DetailActivity;
import ch.galvonix.insta.app.screens.events.detail.alarm.DetailAlarmFragment;
import ch.galvonix.insta.app.screens.events.detail.event.DetailEventFragment;
import ch.galvonix.insta.app.screens.events.detail.inner.ImageFragment;
import ch.galvonix.insta.app.screens.events.detail.tabchats.TabChatsFragment;
import ch.galvonix.insta.app.screens.events.detail.tabchecklists.TabCheckListsFragment;
import ch.galvonix.insta.app.screens.events.detail.tabdetails.TabDetailsFragment;
import ch.galvonix.insta.app.screens.events.detail.tabdetails.instruction.InstructionDetailDialog;
import ch.galvonix.insta.app.screens.events.detail.tabdocuments.TabDocumentsFragment;
import ch.galvonix.insta.app.screens.events.detail.tabrecipients.TabRecipientsFragment;
import ch.galvonix.insta.app.screens.events.detail.tabtask.TabTaskFragment;
import ch.galvonix.insta.app.screens.events.eventslist.EventsListFragment;
import ch.galvonix.insta.app.screens.loneworker.loneworkermaintabs.tabs.tabsetting.TabSettingFragment;
import ch.galvonix.insta.app.screens.loneworker.loneworkermaintabs.tabs.tabsos.TabSOSFragment;
import ch.galvonix.insta.app.ui.activealarm.ActiveAlarmFragment;
import ch.galvonix.insta.app.ui.advancedconfig.AdvancedConfigActivity;
import ch.galvonix.insta.app.ui.alarm.fire.FireAlarmDialog;
import ch.galvonix.insta.app.ui.alarm.response.ResponseAlarmDialog;
import ch.galvonix.insta.app.ui.altnative.AltNativeLoginActivity;
import ch.galvonix.insta.app.ui.applink.AppLinkActivity;
import ch.galvonix.insta.app.ui.basechat.BaseChatFragment;
import ch.galvonix.insta.app.ui.basechat.DisplayImageDialog;
import ch.galvonix.insta.app.ui.basechat.FullscreenVideoDialog;
import ch.galvonix.insta.app.ui.basechat.VoiceRecorderDialog;
import ch.galvonix.insta.app.ui.changepassword.ChangePasswordActivity;
import ch.galvonix.insta.app.ui.chat.ChatFragment;
import ch.galvonix.insta.app.ui.chatcreate.ChatCreateActivity;
import ch.galvonix.insta.app.ui.chatdetail.ChatDetailActivity;
import ch.galvonix.insta.app.ui.chatdetail.addmember.AddMemberFragment;
import ch.galvonix.insta.app.ui.chatdetail.info.ChatInfoFragment;
import ch.galvonix.insta.app.ui.chatdetail.message.MessageFragment;
import ch.galvonix.insta.app.ui.checklistdetail.CheckListDetailActivity;
import ch.galvonix.insta.app.ui.documentdetail.DocumentDetailActivity;
import ch.galvonix.insta.app.ui.enhancesecurity.EnhanceSecurityActivity;
import ch.galvonix.insta.app.ui.findme.FindMeActivity;
import ch.galvonix.insta.app.ui.flow.FlowsFragment;
import ch.galvonix.insta.app.ui.flowdetail.FlowDetailActivity;
import ch.galvonix.insta.app.ui.flowdetail.detail.FlowDetailFragment;
import ch.galvonix.insta.app.ui.flowexecution.FlowExecutionFragment;
import ch.galvonix.insta.app.ui.flowexecutiondetail.FlowExecutionDetailActivity;
import ch.galvonix.insta.app.ui.flowexecutiondetail.detail.ExecutionDetailFragment;
import ch.galvonix.insta.app.ui.flowlog.FlowLogFragment;
import ch.galvonix.insta.app.ui.flowlogdetail.FlowLogDetailActivity;
import ch.galvonix.insta.app.ui.flowlogdetail.flowlog.FlowExecutionLogDetailFragment;
import ch.galvonix.insta.app.ui.forgotpassword.ForgotPasswordActivity;
import ch.galvonix.insta.app.ui.helpsupport.HelpSupportFragment;
import ch.galvonix.insta.app.ui.login.LoginActivity;
import ch.galvonix.insta.app.ui.main.MainActivity;
import ch.galvonix.insta.app.ui.onetimepassword.OneTimePasswordActivity;
import ch.galvonix.insta.app.ui.permission.PermissionActivity;
import ch.galvonix.insta.app.ui.pickmedia.PickMediaDialog;
import ch.galvonix.insta.app.ui.pincode.PinCodeActivity;
import ch.galvonix.insta.app.ui.postlog.PostLogFragment;
import ch.galvonix.insta.app.ui.postlogdetail.PostLogDetailActivity;
import ch.galvonix.insta.app.ui.postlogdetail.postlog.AlarmPostLogDetailFragment;
import ch.galvonix.insta.app.ui.postlogdetail.postlog.tabchecklist.TabPostLogChecklistFragment;
import ch.galvonix.insta.app.ui.postlogdetail.postlog.tabdetails.TabPostLogDetailFragment;
import ch.galvonix.insta.app.ui.profile.ProfileFragment;
import ch.galvonix.insta.app.ui.register.RegisterActivity;
import ch.galvonix.insta.app.ui.sensorwarning.SensorWarningActivity;
import ch.galvonix.insta.app.ui.setting.SettingFragment;
import ch.galvonix.insta.app.ui.setting.armdisarmgroup.ArmDisarmGroupActivity;
import ch.galvonix.insta.app.ui.setting.armdisarmgroup.fragment.ArmDisarmGroupFragment;
import ch.galvonix.insta.app.ui.setting.armdisarmgroup.fragment.status.ArmDisarmGroupStatusFragment;
import ch.galvonix.insta.app.ui.setting.armdisarmuser.ArmDisarmUserActivity;
import ch.galvonix.insta.app.ui.setting.armdisarmuser.fragment.ArmDisarmUserFragment;
import ch.galvonix.insta.app.ui.setting.fontsizecontroller.FontSizeControllerActivity;
import ch.galvonix.insta.app.ui.setting.fontsizecontroller.fragment.FontSizeControllerFragment;
import ch.galvonix.insta.app.ui.setting.timeframe.TimeFrameDialog;
import ch.galvonix.insta.app.ui.splash.SplashActivity;
import ch.galvonix.insta.app.ui.verifychannel.VerifyChannelActivity;
import ch.galvonix.insta.app.ui.waypoint_tracking.scanner.WaypointScannerActivity;
import ch.galvonix.insta.app.ui.welcome.WelcomeActivity;
import ch.galvonix.insta.app.ui.welcome.WelcomeImageFragment;
import ch.galvonix.insta.app.ui.welcome.last.LastFragment;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * Entry point for building the application-wide ApplicationComponent. The class itself is never
 * instantiated; all work goes through builder().
 */
public final class DaggerApplicationComponent {
  /**
   * Private so the only way in is builder(), which forces callers through the module checks in
   * Builder.build().
   */
  private DaggerApplicationComponent() {
  }

  /**
   * Returns a fresh Builder each time. No state is shared between builders, so two builders never
   * see each other's modules.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Collects the four modules before the component exists. ApplicationModule and ActivityModule
   * must be supplied by the caller. NavigationModule and RetrofitModule may be omitted and then
   * get a default instance.
   */
  public static final class Builder {
    private ActivityModule activityModule;

    private ApplicationModule applicationModule;

    private NavigationModule navigationModule;

    private RetrofitModule retrofitModule;

    private Builder() {
    }

    /**
     * Required module. Passing null fails immediately with a NullPointerException from
     * checkNotNull, rather than later in build().
     */
    public Builder activityModule(ActivityModule activityModule) {
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }

    /**
     * Required module. Null is rejected here in the same way as for activityModule.
     */
    public Builder applicationModule(ApplicationModule applicationModule) {
      this.applicationModule = Preconditions.checkNotNull(applicationModule);
      return this;
    }

    /**
     * Validates the required modules, fills in defaults for the optional ones, then creates the
     * component. Calling build() twice on one builder yields two components that share the same
     * module instances. That includes any default modules created by the first call, because the
     * defaults are written back into the builder's fields.
     */
    public ApplicationComponent build() {
      // The order of these two checks decides which error is reported. If both modules are
      // missing, the IllegalStateException names ApplicationModule, not ActivityModule.
      Preconditions.checkBuilderRequirement(applicationModule, ApplicationModule.class);
      Preconditions.checkBuilderRequirement(activityModule, ActivityModule.class);
      // Optional module: it is only created when the caller did not set one. A module passed
      // through navigationModule(...) is kept as given.
      if (navigationModule == null) {
        this.navigationModule = new NavigationModule();
      }
      // Same defaulting rule as for navigationModule. A caller-supplied RetrofitModule always
      // takes precedence.
      if (retrofitModule == null) {
        this.retrofitModule = new RetrofitModule();
      }
      // The argument order here is applicationModule, activityModule, navigationModule,
      // retrofitModule, which differs from the order of the builder's fields. Keep it in step with
      // the ApplicationComponentImpl constructor signature. Swapping the two required modules
      // would not compile, but the types must still line up when parameters change.
      return new ApplicationComponentImpl(applicationModule, activityModule, navigationModule, retrofitModule);
    }

    /**
     * Optional override. Null is rejected, so a null can never reach build() and trigger the
     * default path by accident.
     */
    public Builder navigationModule(NavigationModule navigationModule) {
      this.navigationModule = Preconditions.checkNotNull(navigationModule);
      return this;
    }

    /**
     * Optional override with the same null rule. Setting it prevents build() from creating its own
     * RetrofitModule.
     */
    public Builder retrofitModule(RetrofitModule retrofitModule) {
      this.retrofitModule = Preconditions.checkNotNull(retrofitModule);
      return this;
    }
  }

  /**
   * The single implementation of ApplicationComponent returned by build(). One instance owns all
   * the Provider fields below, so every activity, fragment or dialog injected through the same
   * instance draws from the same set of providers.
   */
  private static final class ApplicationComponentImpl implements ApplicationComponent {
    /**
     * Holds a reference to this same instance under a field name.
     */
    private final ApplicationComponentImpl applicationComponentImpl = this;

    /**
     * The two required modules are kept as final fields. They cannot be replaced after
     * construction.
     */
    private final ActivityModule activityModule;

    private final ApplicationModule applicationModule;

    /**
     * The Provider fields are not final and are not assigned in the constructor body. They are
     * assigned after construction, during initialize, and must not be read before it returns.
     */
    private Provider providePreferencesHelperProvider;

    private Provider appPreferencesHelperProvider;

    private Provider provideRealmProvider;

    private Provider provideRealmConfigurationProvider;

    private Provider dbOpenHelperProvider;

    private Provider appDbHelperProvider;

    private Provider apiHeaderProvider;

    private Provider provideApiService$SGUARD_v_2_32_1_SGUARDReleaseProvider;

    private Provider provideProtectedApiHeaderProvider;

    private Provider getRetrofitInstance$SGUARD_v_2_32_1_SGUARDReleaseProvider;

    private Provider appApiHelperProvider;

    private Provider publicApiHeaderProvider;

    private Provider appDataManagerProvider;

    private Provider provideContextProvider;

    private Provider provideNavigatorHolderProvider;

    private Provider provideRouterProvider;

    private Provider eventsPresenterProvider;

    private Provider onDutyPresenterProvider;

    private Provider presencePresenterProvider;

    private Provider provideApiHelperProvider;

    private Provider provideDataManagerProvider;

    private Provider provideCompositeDisposableProvider;

    private Provider provideSchedulerProvider;

    private Provider provideDatabaseNameProvider;

    private Provider providePreferenceNameProvider;

    private Provider provideApiKeyProvider;

    private Provider provideDbHelperProvider;

    private Provider provideGetOnDutyMainDataUseCase$SGUARD_v_2_32_1_SGUARDReleaseProvider;

    private Provider provideCreateOnDutyRequestUseCase$SGUARD_v_2_32_1_SGUARDReleaseProvider;

    private Provider provideGetOnDutyRequestsUseCase$SGUARD_v_2_32_1_SGUARDReleaseProvider;

    private Provider provideReactOnOnDutyRequestUseCase$SGUARD_v_2_32_1_SGUARDReleaseProvider;

    private Provider provideGetOnDutyGroupDetailsUseCase$SGUARD_v_2_32_1_SGUARDReleaseProvider;

    private Provider provideOnDutyMainMvpPresenter$SGUARD_v_2_32_1_SGUARDReleaseProvider;

    private Provider provideGetPresencePerimeterDetailsUseCase$SGUARD_v_2_32_1_SGUARDReleaseProvider;

    private Provider provideGetPresencePerimeterActiveUsersUseCase$SGUARD_v_2_32_1_SGUARDReleaseProvider;

    private Provider provideCreatePresencePerimeterRequestUseCase$SGUARD_v_2_32_1_SGUARDReleaseProvider;

    private Provider provideGetPresenceMainDataUseCase$SGUARD_v_2_32_1_SGUARDReleaseProvider;

    private Provider provideEventsMvpPresenter$SGUARD_v_2_32_1_SGUARDReleaseProvider;

    private Provider provideOnDutyRequestViewEntityMapper$SGUARD_v_2_32_1_SGUARDReleaseProvider;

    private Provider provideOnDutyRequestsMvpPresenter$SGUARD_v_2_32_1_SGUARDReleaseProvider;

    private Provider provideOnDutyRequestsRepo$SGUARD_v_2_32_1_SGUARDReleaseProvider;

    private Provider provideOnDutyRequestStorage$SGUARD_v_2_32_1_SGUARDReleaseProvider;

    private Provider provideOnDutyGroupDetailsMvpPresenter$SGUARD_v_2_32_1_SGUARDReleaseProvider;

    private Provider provideOnDutyCreateRequestPresenter$SGUARD_v_2_32_1_SGUARDReleaseProvider;

    private Provider provideOnDutyGroupsViewEntityMapper$SGUARD_v_2_32_1_SGUARDReleaseProvider;

    private Provider provideOnDutyGroupsRepo$SGUARD_v_2_32_1_SGUARDReleaseProvider;

    private Provider provideOnDutyGroupsStorage$SGUARD_v_2_32_1_SGUARDReleaseProvider;

    private Provider providePresenceMainMvpPresenter$SGUARD_v_2_32_1_SGUARDReleaseProvider;

    private Provider provideOnDutyMvpPresenter$SGUARD_v_2_32_1_SGUARDReleaseProvider;

    private Provider providePresencePerimeterDetailsMvpPresenter$SGUARD_v_2_32_1_SGUARDReleaseProvider;

    private Provider providePresencePerimetersRepo$SGUARD_v_2_32_1_SGUARDReleaseProvider;

    private Provider providePresencePerimetersStorage$SGUARD_v_2_32_1_SGUARDReleaseProvider;

    private Provider providePresencePerimeterCreateRequestMvpPresenter$SGUARD_v_2_32_1_SGUARDReleaseProvider;

    private Provider providePresenceMvpPresenter$SGUARD_v_2_32_1_SGUARDReleaseProvider;

    private Provider provideSessionRepo$SGUARD_v_2_32_1_SGUARDReleaseProvider;

    private Provider provideSessionStorage$SGUARD_v_2_32_1_SGUARDReleaseProvider;

    private Provider provideReactivateSessionUseCase$SGUARD_v_2_32_1_SGUARDReleaseProvider;

    private Provider providePreferenceRepo$SGUARD_v_2_32_1_SGUARDReleaseProvider;

    private Provider providePreferenceStorage$SGUARD_v_2_32_1_SGUARDReleaseProvider;

    private Provider provideLoneWorkerStorage$SGUARD_v_2_32_1_SGUARDReleaseProvider;

    /**
     * Receives modules already checked or defaulted by Builder.build(), so none of the four
     * parameters is null when called from there.
     */
    private ApplicationComponentImpl(ApplicationModule applicationModuleParam,
        ActivityModule activityModuleParam, NavigationModule navigationModuleParam,
        RetrofitModule retrofitModuleParam) {
      // Both module fields are stored before initialize runs. Anything reached from initialize
      // that reads these fields therefore sees them set. Moving initialize above these assignments
      // would expose null fields.
      this.activityModule = activityModuleParam;
      this.applicationModule = applicationModuleParam;
      // The same module instances are passed on to initialize, so the stored fields and the
      // providers built from them always refer to the same objects.
      initialize(applicationModuleParam, activityModuleParam, navigationModuleParam, retrofitModuleParam);
    }


    /**
     * This target has no body, so calling inject here leaves the fragment unchanged. The same
     * applies to the other empty inject overrides that follow, up to InstructionDetailDialog.
     */
    @Override
    public void inject(BaseChatFragment fragment) {
    }

    @Override
    public void inject(DisplayImageDialog dialog) {
    }

    @Override
    public void inject(FullscreenVideoDialog dialog) {
    }

    @Override
    public void inject(VoiceRecorderDialog dialog) {
    }

    @Override
    public void inject(PickMediaDialog dialog) {
    }

    @Override
    public void inject(InstructionDetailDialog dialog) {
    }


    /**
     * The non-empty inject overrides from here on each delegate to a matching injectXxx helper. A
     * new target type needs both an override here and its helper.
     */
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
    public void inject(EventsListFragment fragment) {
      injectEventsListFragment(fragment);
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

    @Override
    public void inject(ForgotPasswordActivity activity) {
      injectForgotPasswordActivity(activity);
    }

    @Override
    public void inject(ChangePasswordActivity activity) {
      injectChangePasswordActivity(activity);
    }

    @Override
    public void inject(AdvancedConfigActivity activity) {
      injectAdvancedConfigActivity(activity);
    }

    @Override
    public void inject(AppLinkActivity activity) {
      injectAppLinkActivity(activity);
    }

    @Override
    public void inject(ResponseAlarmDialog dialog) {
      injectResponseAlarmDialog(dialog);
    }

    @Override
    public void inject(ChatDetailActivity activity) {
      injectChatDetailActivity(activity);
    }

    @Override
    public void inject(FlowExecutionDetailActivity activity) {
      injectFlowExecutionDetailActivity(activity);
    }

    @Override
    public void inject(FlowDetailActivity activity) {
      injectFlowDetailActivity(activity);
    }

    @Override
    public void inject(DocumentDetailActivity activity) {
      injectDocumentDetailActivity(activity);
    }

    @Override
    public void inject(FindMeActivity activity) {
      injectFindMeActivity(activity);
    }

    @Override
    public void inject(AltNativeLoginActivity activity) {
      injectAltNativeLoginActivity(activity);
    }

    @Override
    public void inject(SensorWarningActivity activity) {
      injectSensorWarningActivity(activity);
    }

    @Override
    public void inject(ChatFragment fragment) {
      injectChatFragment(fragment);
    }

    @Override
    public void inject(ChatCreateActivity activity) {
      injectChatCreateActivity(activity);
    }

    @Override
    public void inject(MessageFragment fragment) {
      injectMessageFragment(fragment);
    }

    @Override
    public void inject(ChatInfoFragment fragment) {
      injectChatInfoFragment(fragment);
    }

    @Override
    public void inject(AddMemberFragment fragment) {
      injectAddMemberFragment(fragment);
    }

    @Override
    public void inject(ProfileFragment fragment) {
      injectProfileFragment(fragment);
    }

    @Override
    public void inject(PermissionActivity activity) {
      injectPermissionActivity(activity);
    }

    @Override
    public void inject(EnhanceSecurityActivity activity) {
      injectEnhanceSecurityActivity(activity);
    }

    @Override
    public void inject(DetailActivity activity) {
      injectDetailActivity(activity);
    }

    @Override
    public void inject(DetailAlarmFragment fragment) {
      injectDetailAlarmFragment(fragment);
    }

    @Override
    public void inject(TabSOSFragment fragment) {
      injectTabSOSFragment(fragment);
    }

    @Override
    public void inject(TabSettingFragment fragment) {
      injectTabSettingFragment(fragment);
    }

    @Override
    public void inject(DetailEventFragment fragment) {
      injectDetailEventFragment(fragment);
    }

    @Override
    public void inject(TabDetailsFragment fragment) {
      injectTabDetailsFragment(fragment);
    }

    @Override
    public void inject(TabRecipientsFragment fragment) {
      injectTabRecipientsFragment(fragment);
    }

    @Override
    public void inject(TabTaskFragment fragment) {
      injectTabTaskFragment(fragment);
    }

    @Override
    public void inject(TabDocumentsFragment fragment) {
      injectTabDocumentsFragment(fragment);
    }

    @Override
    public void inject(TabChatsFragment fragment) {
      injectTabChatsFragment(fragment);
    }

    @Override
    public void inject(TabCheckListsFragment fragment) {
      injectTabCheckListsFragment(fragment);
    }

    @Override
    public void inject(CheckListDetailActivity activity) {
      injectCheckListDetailActivity(activity);
    }

    @Override
    public void inject(FireAlarmDialog dialog) {
      injectFireAlarmDialog(dialog);
    }

    @Override
    public void inject(TimeFrameDialog dialog) {
      injectTimeFrameDialog(dialog);
    }

    @Override
    public void inject(PostLogFragment fragment) {
      injectPostLogFragment(fragment);
    }

    @Override
    public void inject(FlowLogDetailActivity activity) {
      injectFlowLogDetailActivity(activity);
    }

    @Override
    public void inject(FlowExecutionLogDetailFragment fragment) {
      injectFlowExecutionLogDetailFragment(fragment);
    }

    @Override
    public void inject(FlowLogFragment fragment) {
      injectFlowLogFragment(fragment);
    }

    @Override
    public void inject(PostLogDetailActivity activity) {
      injectPostLogDetailActivity(activity);
    }

    @Override
    public void inject(AlarmPostLogDetailFragment fragment) {
      injectAlarmPostLogDetailFragment(fragment);
    }

    @Override
    public void inject(ArmDisarmUserActivity activity) {
      injectArmDisarmUserActivity(activity);
    }

    @Override
    public void inject(ArmDisarmUserFragment fragment) {
      injectArmDisarmUserFragment(fragment);
    }

    @Override
    public void inject(VerifyChannelActivity activity) {
      injectVerifyChannelActivity(activity);
    }

    @Override
    public void inject(PinCodeActivity activity) {
      injectPinCodeActivity(activity);
    }

    @Override
    public void inject(ArmDisarmGroupFragment fragment) {
      injectArmDisarmGroupFragment(fragment);
    }

    @Override
    public void inject(ArmDisarmGroupActivity activity) {
      injectArmDisarmGroupActivity(activity);
    }

    @Override
    public void inject(ArmDisarmGroupStatusFragment fragment) {
      injectArmDisarmGroupStatusFragment(fragment);
    }

    @Override
    public void inject(OneTimePasswordActivity activity) {
      injectOneTimePasswordActivity(activity);
    }

    @Override
    public void inject(TabPostLogDetailFragment fragment) {
      injectTabPostLogDetailFragment(fragment);
    }

    @Override
    public void inject(TabPostLogChecklistFragment fragment) {
      injectTabPostLogChecklistFragment(fragment);
    }

    @Override
    public void inject(FontSizeControllerActivity activity) {
      injectFontSizeControllerActivity(activity);
    }

    @Override
    public void inject(FontSizeControllerFragment fragment) {
      injectFontSizeControllerFragment(fragment);
    }

    @Override
    public void inject(WaypointScannerActivity activity) {
      injectWaypointScannerActivity(activity);
    }
  }
}
