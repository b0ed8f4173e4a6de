package ch.galvonix.insta.di.component;
import ch.galvonix.insta.di.module.ActivityModule;
import ch.galvonix.insta.di.module.ApplicationModule;
import ch.galvonix.insta.di.module.interactor.InteractorModule;
import ch.galvonix.insta.di.module.interactor.onduty.OnDutyInteractorModule;
import ch.galvonix.insta.di.module.interactor.session.SessionInteractorModule;
import ch.galvonix.insta.di.module.mapper.MapperModule;
import ch.galvonix.insta.di.module.navigation.NavigationModule;
import ch.galvonix.insta.di.module.repo.RepoModule;
import ch.galvonix.insta.di.module.repo.ondutygroups.OnDutyGroupsRepoModule;
import ch.galvonix.insta.di.module.repo.ondutyrequests.OnDutyRequestsRepoModule;
import ch.galvonix.insta.di.module.repo.preference.PreferenceRepoModule;
import ch.galvonix.insta.di.module.repo.session.SessionRepoModule;
import ch.galvonix.insta.di.module.retrofit.RetrofitModule;
import ch.galvonix.insta.di.module.screens.ScreensModule;
import ch.galvonix.insta.di.module.screens.onduty.OnDutyActivityModule;
import ch.galvonix.insta.di.module.screens.onduty.ondutycreaterequest.OnDutyCreateRequestScreenModule;
import ch.galvonix.insta.di.module.screens.onduty.ondutygroupdetails.OnDutyGroupDetailsScreenModule;
import ch.galvonix.insta.di.module.screens.onduty.ondutymain.OnDutyMainScreenModule;
import ch.galvonix.insta.di.module.screens.onduty.ondutyrequests.OnDutyRequestsScreenModule;
import ch.galvonix.insta.di.module.service.ServiceModule;
import ch.galvonix.insta.screens.onduty.OnDutyActivity;
import ch.galvonix.insta.screens.onduty.ondutycreaterequest.view.OnDutyCreateRequestFragment;
import ch.galvonix.insta.screens.onduty.ondutygroupdetails.view.OnDutyGroupDetailsFragment;
import ch.galvonix.insta.screens.onduty.ondutymain.view.OnDutyMainFragment;
import ch.galvonix.insta.screens.onduty.ondutyrequests.view.OnDutyRequestsFragment;
import ch.galvonix.insta.service.AccelerometerService;
import ch.galvonix.insta.service.DocumentsCleanerService;
import ch.galvonix.insta.service.FirebaseService;
import ch.galvonix.insta.service.MboService;
import ch.galvonix.insta.service.PhysicalButtonBackgroundService;
import ch.galvonix.insta.service.WarningJobService;
import ch.galvonix.insta.ui.advancedconfig.AdvancedConfigActivity;
import ch.galvonix.insta.ui.alarm.fire.FireAlarmDialog;
import ch.galvonix.insta.ui.alarm.response.ResponseAlarmDialog;
import ch.galvonix.insta.ui.altnative.AltNativeLoginActivity;
import ch.galvonix.insta.ui.applink.AppLinkActivity;
import ch.galvonix.insta.ui.basechat.BaseChatFragment;
import ch.galvonix.insta.ui.basechat.DisplayImageDialog;
import ch.galvonix.insta.ui.basechat.FullscreenVideoDialog;
import ch.galvonix.insta.ui.basechat.VoiceRecorderDialog;
import ch.galvonix.insta.ui.changepassword.ChangePasswordActivity;
import ch.galvonix.insta.ui.chat.ChatFragment;
import ch.galvonix.insta.ui.chatcreate.ChatCreateActivity;
import ch.galvonix.insta.ui.chatdetail.ChatDetailActivity;
import ch.galvonix.insta.ui.chatdetail.addmember.AddMemberFragment;
import ch.galvonix.insta.ui.chatdetail.info.ChatInfoFragment;
import ch.galvonix.insta.ui.chatdetail.message.MessageFragment;
import ch.galvonix.insta.ui.checklistdetail.CheckListDetailActivity;
import ch.galvonix.insta.ui.detail.DetailActivity;
import ch.galvonix.insta.ui.detail.alarm.DetailAlarmFragment;
import ch.galvonix.insta.ui.detail.event.DetailEventFragment;
import ch.galvonix.insta.ui.detail.tabchats.TabChatsFragment;
import ch.galvonix.insta.ui.detail.tabchecklists.TabCheckListsFragment;
import ch.galvonix.insta.ui.detail.tabdetails.TabDetailsFragment;
import ch.galvonix.insta.ui.detail.tabdetails.alarm.TabAlarmDetailsFragment;
import ch.galvonix.insta.ui.detail.tabdetails.instruction.InstructionDetailDialog;
import ch.galvonix.insta.ui.detail.tabdocuments.TabDocumentsFragment;
import ch.galvonix.insta.ui.detail.tabrecipients.TabRecipientsFragment;
import ch.galvonix.insta.ui.detail.tabtask.TabTaskFragment;
import ch.galvonix.insta.ui.documentdetail.DocumentDetailActivity;
import ch.galvonix.insta.ui.enhancesecurity.EnhanceSecurityActivity;
import ch.galvonix.insta.ui.findme.FindMeActivity;
import ch.galvonix.insta.ui.flowdetail.FlowDetailActivity;
import ch.galvonix.insta.ui.flowexecutiondetail.FlowExecutionDetailActivity;
import ch.galvonix.insta.ui.flowlog.FlowLogFragment;
import ch.galvonix.insta.ui.flowlogdetail.FlowLogDetailActivity;
import ch.galvonix.insta.ui.flowlogdetail.flowlog.FlowExecutionLogDetailFragment;
import ch.galvonix.insta.ui.forgotpassword.ForgotPasswordActivity;
import ch.galvonix.insta.ui.loneworkertest.LoneWorkerTestActivity;
import ch.galvonix.insta.ui.lonworker.LoneWorkerFragment;
import ch.galvonix.insta.ui.lonworker.tabloneworker.TabLWFragment;
import ch.galvonix.insta.ui.lonworker.tabsetting.TabSettingFragment;
import ch.galvonix.insta.ui.lonworker.tabsos.TabSOSFragment;
import ch.galvonix.insta.ui.onetimepassword.OneTimePasswordActivity;
import ch.galvonix.insta.ui.permission.PermissionActivity;
import ch.galvonix.insta.ui.pickmedia.PickMediaDialog;
import ch.galvonix.insta.ui.pincode.PinCodeActivity;
import ch.galvonix.insta.ui.postlog.PostLogFragment;
import ch.galvonix.insta.ui.postlogdetail.PostLogDetailActivity;
import ch.galvonix.insta.ui.postlogdetail.postlog.AlarmPostLogDetailFragment;
import ch.galvonix.insta.ui.postlogdetail.postlog.tabchecklist.TabPostLogChecklistFragment;
import ch.galvonix.insta.ui.postlogdetail.postlog.tabdetails.TabPostLogDetailFragment;
import ch.galvonix.insta.ui.profile.ProfileFragment;
import ch.galvonix.insta.ui.sensorwarning.SensorWarningActivity;
import ch.galvonix.insta.ui.setting.armdisarmgroup.ArmDisarmGroupActivity;
import ch.galvonix.insta.ui.setting.armdisarmgroup.fragment.ArmDisarmGroupFragment;
import ch.galvonix.insta.ui.setting.armdisarmgroup.fragment.status.ArmDisarmGroupStatusFragment;
import ch.galvonix.insta.ui.setting.armdisarmuser.ArmDisarmUserActivity;
import ch.galvonix.insta.ui.setting.armdisarmuser.fragment.ArmDisarmUserFragment;
import ch.galvonix.insta.ui.setting.fontsizecontroller.FontSizeControllerActivity;
import ch.galvonix.insta.ui.setting.fontsizecontroller.fragment.FontSizeControllerFragment;
import ch.galvonix.insta.ui.setting.timeframe.TimeFrameDialog;
import ch.galvonix.insta.ui.verifychannel.VerifyChannelActivity;
import ch.galvonix.insta.ui.waypoint_tracking.condition.HomeWPFragment;
import ch.galvonix.insta.ui.waypoint_tracking.offlinemode.fetchdata.FetchWPFragment;
import ch.galvonix.insta.ui.waypoint_tracking.offlinemode.syncdata.SyncWPFragment;
import ch.galvonix.insta.ui.waypoint_tracking.scanner.WaypointScannerActivity;
import ch.galvonix.insta.ui.waypoint_tracking.scanner.asset.AssetWPFragment;
import ch.galvonix.insta.ui.waypoint_tracking.scanner.asset.info.AssetInfoFragment;
import ch.galvonix.insta.ui.waypoint_tracking.scanner.asset.tasks.AssetTaskFragment;
import ch.galvonix.insta.ui.waypoint_tracking.scanner.asset.tasks.detail.AssetTaskDetailFragment;
import ch.galvonix.insta.ui.waypoint_tracking.scanner.camera.ScannerCameraFragment;
import ch.galvonix.insta.ui.waypoint_tracking.scanner.complaint.creation.ComplaintCreationFragment;
import ch.galvonix.insta.ui.waypoint_tracking.scanner.complaint.info.ComplaintInfoFragment;
import ch.galvonix.insta.ui.waypoint_tracking.workorder.detail.WODetailFragment;
import ch.galvonix.insta.ui.waypoint_tracking.workorder.info.WOInfoFragment;
import dagger.internal.Preconditions;

/**
 * Implements ApplicationComponent by keeping the two modules that must be supplied and forwarding
 * each public inject overload to a private helper of matching name. Java picks an overload by the
 * argument's declared type at compile time. A reference typed as a supertype therefore gets that
 * supertype's overload, not the one for its runtime class.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
  /**
   * Final and required by the Builder, so every injection through one component instance sees the
   * same ActivityModule for the component's lifetime.
   */
  private final ActivityModule activityModule;

  /**
   * Final and required by the Builder, so every injection through one component instance sees the
   * same ApplicationModule for the component's lifetime.
   */
  private final ApplicationModule applicationModule;

  /**
   * Sets the injected members of the given activity in place. The activity must already exist,
   * since this does not create it.
   */
  @Override
  public void inject(ch.galvonix.insta.ui.forgotpassword.ForgotPasswordActivity activity) {
    injectForgotPasswordActivity(activity);
  }

  @Override
  public void inject(ch.galvonix.insta.ui.changepassword.ChangePasswordActivity activity) {
    injectChangePasswordActivity(activity);
  }

  @Override
  public void inject(ch.galvonix.insta.ui.advancedconfig.AdvancedConfigActivity activity) {
    injectAdvancedConfigActivity(activity);
  }

  @Override
  public void inject(AppLinkActivity activity) {
    injectAppLinkActivity(activity);
  }

  @Override
  public void inject(ch.galvonix.insta.ui.alarm.response.ResponseAlarmDialog dialog) {
    injectResponseAlarmDialog(dialog);
  }

  @Override
  public void inject(ch.galvonix.insta.ui.chatdetail.ChatDetailActivity activity) {
    injectChatDetailActivity(activity);
  }

  @Override
  public void inject(ch.galvonix.insta.ui.flowexecutiondetail.FlowExecutionDetailActivity activity) {
    injectFlowExecutionDetailActivity(activity);
  }

  @Override
  public void inject(ch.galvonix.insta.ui.flowdetail.FlowDetailActivity activity) {
    injectFlowDetailActivity(activity);
  }

  @Override
  public void inject(ch.galvonix.insta.ui.documentdetail.DocumentDetailActivity activity) {
    injectDocumentDetailActivity(activity);
  }

  @Override
  public void inject(ch.galvonix.insta.ui.loneworkertest.LoneWorkerTestActivity activity) {
    injectLoneWorkerTestActivity(activity);
  }

  @Override
  public void inject(ch.galvonix.insta.ui.findme.FindMeActivity activity) {
    injectFindMeActivity(activity);
  }

  @Override
  public void inject(ch.galvonix.insta.ui.altnative.AltNativeLoginActivity activity) {
    injectAltNativeLoginActivity(activity);
  }

  @Override
  public void inject(ch.galvonix.insta.ui.sensorwarning.SensorWarningActivity activity) {
    injectSensorWarningActivity(activity);
  }

  @Override
  public void inject(ch.galvonix.insta.ui.chat.ChatFragment fragment) {
    injectChatFragment(fragment);
  }

  @Override
  public void inject(ch.galvonix.insta.ui.chatcreate.ChatCreateActivity activity) {
    injectChatCreateActivity(activity);
  }

  @Override
  public void inject(ch.galvonix.insta.ui.chatdetail.message.MessageFragment fragment) {
    injectMessageFragment(fragment);
  }

  @Override
  public void inject(ch.galvonix.insta.ui.chatdetail.info.ChatInfoFragment fragment) {
    injectChatInfoFragment(fragment);
  }

  @Override
  public void inject(ch.galvonix.insta.ui.chatdetail.addmember.AddMemberFragment fragment) {
    injectAddMemberFragment(fragment);
  }

  @Override
  public void inject(ProfileFragment fragment) {
    injectProfileFragment(fragment);
  }

  @Override
  public void inject(ch.galvonix.insta.ui.permission.PermissionActivity activity) {
    injectPermissionActivity(activity);
  }

  @Override
  public void inject(ch.galvonix.insta.ui.enhancesecurity.EnhanceSecurityActivity activity) {
    injectEnhanceSecurityActivity(activity);
  }

  @Override
  public void inject(ch.galvonix.insta.ui.detail.DetailActivity activity) {
    injectDetailActivity(activity);
  }

  @Override
  public void inject(ch.galvonix.insta.ui.detail.alarm.DetailAlarmFragment fragment) {
    injectDetailAlarmFragment(fragment);
  }

  @Override
  public void inject(ch.galvonix.insta.ui.lonworker.LoneWorkerFragment fragment) {
    injectLoneWorkerFragment(fragment);
  }

  @Override
  public void inject(ch.galvonix.insta.ui.lonworker.tabloneworker.TabLWFragment fragment) {
    injectTabLWFragment(fragment);
  }

  @Override
  public void inject(TabSOSFragment fragment) {
    injectTabSOSFragment(fragment);
  }

  @Override
  public void inject(ch.galvonix.insta.ui.lonworker.tabsetting.TabSettingFragment fragment) {
    injectTabSettingFragment(fragment);
  }

  @Override
  public void inject(ch.galvonix.insta.ui.detail.event.DetailEventFragment fragment) {
    injectDetailEventFragment(fragment);
  }

  @Override
  public void inject(ch.galvonix.insta.ui.detail.tabdetails.TabDetailsFragment fragment) {
    injectTabDetailsFragment(fragment);
  }

  @Override
  public void inject(ch.galvonix.insta.ui.detail.tabrecipients.TabRecipientsFragment fragment) {
    injectTabRecipientsFragment(fragment);
  }

  @Override
  public void inject(ch.galvonix.insta.ui.detail.tabtask.TabTaskFragment fragment) {
    injectTabTaskFragment(fragment);
  }

  @Override
  public void inject(ch.galvonix.insta.ui.detail.tabdocuments.TabDocumentsFragment fragment) {
    injectTabDocumentsFragment(fragment);
  }

  @Override
  public void inject(ch.galvonix.insta.ui.detail.tabchats.TabChatsFragment fragment) {
    injectTabChatsFragment(fragment);
  }

  @Override
  public void inject(
      ch.galvonix.insta.ui.detail.tabchecklists.TabCheckListsFragment fragment) {
    injectTabCheckListsFragment(fragment);
  }

  @Override
  public void inject(
      ch.galvonix.insta.ui.checklistdetail.CheckListDetailActivity activity) {
    injectCheckListDetailActivity(activity);
  }

  @Override
  public void inject(ch.galvonix.insta.ui.alarm.fire.FireAlarmDialog dialog) {
    injectFireAlarmDialog(dialog);
  }

  @Override
  public void inject(ch.galvonix.insta.ui.setting.timeframe.TimeFrameDialog dialog) {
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
  public void inject(
      ch.galvonix.insta.ui.setting.armdisarmuser.ArmDisarmUserActivity activity) {
    injectArmDisarmUserActivity(activity);
  }

  @Override
  public void inject(
      ch.galvonix.insta.ui.setting.armdisarmuser.fragment.ArmDisarmUserFragment fragment) {
    injectArmDisarmUserFragment(fragment);
  }

  @Override
  public void inject(ch.galvonix.insta.ui.verifychannel.VerifyChannelActivity activity) {
    injectVerifyChannelActivity(activity);
  }

  @Override
  public void inject(ch.galvonix.insta.ui.pincode.PinCodeActivity activity) {
    injectPinCodeActivity(activity);
  }

  @Override
  public void inject(
      ch.galvonix.insta.ui.setting.armdisarmgroup.fragment.ArmDisarmGroupFragment fragment) {
    injectArmDisarmGroupFragment(fragment);
  }

  @Override
  public void inject(
      ch.galvonix.insta.ui.setting.armdisarmgroup.ArmDisarmGroupActivity activity) {
    injectArmDisarmGroupActivity(activity);
  }

  @Override
  public void inject(
      ch.galvonix.insta.ui.setting.armdisarmgroup.fragment.status.ArmDisarmGroupStatusFragment fragment) {
    injectArmDisarmGroupStatusFragment(fragment);
  }

  @Override
  public void inject(
      ch.galvonix.insta.ui.onetimepassword.OneTimePasswordActivity activity) {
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
   * Services go through the same component as activities and fragments, so they share its
   * ApplicationModule and ActivityModule instances.
   */
  @Override
  public void inject(MboService service) {
    injectMboService(service);
  }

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

  /**
   * The on-duty screens are injected here directly, alongside the rest of the application.
   */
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

  /**
   * The body is empty, so this call sets nothing on the fragment. Because overloads resolve on the
   * declared type, a subclass passed through a BaseChatFragment reference also gets nothing
   * injected.
   */
  @Override
  public void inject(BaseChatFragment fragment) {
  }

  /**
   * The body is empty, so the dialog is left unchanged. Code in the dialog must not expect any
   * injected field to be set after this call.
   */
  @Override
  public void inject(DisplayImageDialog dialog) {
  }

  /**
   * The body is empty, so the dialog is left unchanged by this call.
   */
  @Override
  public void inject(FullscreenVideoDialog dialog) {
  }

  /**
   * The body is empty, so the dialog is left unchanged by this call.
   */
  @Override
  public void inject(VoiceRecorderDialog dialog) {
  }

  /**
   * The body is empty, so the dialog is left unchanged by this call.
   */
  @Override
  public void inject(InstructionDetailDialog dialog) {
  }

  /**
   * The body is empty, so the dialog is left unchanged by this call.
   */
  @Override
  public void inject(PickMediaDialog dialog) {
  }

  /**
   * Collects modules before build(). ApplicationModule and ActivityModule must be set.
   * NavigationModule and RetrofitModule fall back to no-argument instances. All other setters only
   * null-check their argument and keep nothing.
   */
  public static final class Builder {
    private NavigationModule navigationModule;

    private RetrofitModule retrofitModule;

    private ActivityModule activityModule;

    private ApplicationModule applicationModule;

    /**
     * The constructor is private, so code outside this class cannot create a Builder with new.
     */
    private Builder() {
    }

    /**
     * The argument is null-checked and then dropped. The built component never receives it, so
     * nothing configured on this module has any effect. Passing null still throws
     * NullPointerException.
     */
    @Deprecated
    public Builder preferenceRepoModule(PreferenceRepoModule preferenceRepoModule) {
      Preconditions.checkNotNull(preferenceRepoModule);
      return this;
    }

    /**
     * Null-checked and discarded, like preferenceRepoModule. The component never sees this module.
     */
    @Deprecated
    public Builder mapperModule(MapperModule mapperModule) {
      Preconditions.checkNotNull(mapperModule);
      return this;
    }

    /**
     * Optional. Calling this again replaces the earlier module. Passing null throws instead of
     * restoring the default that build() would create.
     */
    public Builder navigationModule(NavigationModule navigationModule) {
      this.navigationModule = Preconditions.checkNotNull(navigationModule);
      return this;
    }

    /**
     * Null-checked and discarded, so the call has no effect beyond rejecting null.
     */
    @Deprecated
    public Builder sessionRepoModule(SessionRepoModule sessionRepoModule) {
      Preconditions.checkNotNull(sessionRepoModule);
      return this;
    }

    @Deprecated
    public Builder interactorModule(InteractorModule interactorModule) {
      Preconditions.checkNotNull(interactorModule);
      return this;
    }

    /**
     * Optional, with the same rules as navigationModule. The last non-null value set before
     * build() is the one used.
     */
    public Builder retrofitModule(RetrofitModule retrofitModule) {
      this.retrofitModule = Preconditions.checkNotNull(retrofitModule);
      return this;
    }

    @Deprecated
    public Builder sessionInteractorModule(SessionInteractorModule sessionInteractorModule) {
      Preconditions.checkNotNull(sessionInteractorModule);
      return this;
    }

    @Deprecated
    public Builder onDutyInteractorModule(OnDutyInteractorModule onDutyInteractorModule) {
      Preconditions.checkNotNull(onDutyInteractorModule);
      return this;
    }

    @Deprecated
    public Builder onDutyRequestsRepoModule(OnDutyRequestsRepoModule onDutyRequestsRepoModule) {
      Preconditions.checkNotNull(onDutyRequestsRepoModule);
      return this;
    }

    @Deprecated
    public Builder onDutyGroupsRepoModule(OnDutyGroupsRepoModule onDutyGroupsRepoModule) {
      Preconditions.checkNotNull(onDutyGroupsRepoModule);
      return this;
    }

    /**
     * Required. build() fails if this was never called. A later call overwrites an earlier one.
     */
    public Builder activityModule(ActivityModule activityModule) {
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }

    @Deprecated
    public Builder repoModule(RepoModule repoModule) {
      Preconditions.checkNotNull(repoModule);
      return this;
    }

    /**
     * Required. build() fails if this was never called. A later call overwrites an earlier one.
     */
    public Builder applicationModule(ApplicationModule applicationModule) {
      this.applicationModule = Preconditions.checkNotNull(applicationModule);
      return this;
    }

    @Deprecated
    public Builder onDutyActivityModule(OnDutyActivityModule onDutyActivityModule) {
      Preconditions.checkNotNull(onDutyActivityModule);
      return this;
    }

    /**
     * Null-checked and discarded. Services are still injected through the inject(...) overloads
     * above without this module.
     */
    @Deprecated
    public Builder serviceModule(ServiceModule serviceModule) {
      Preconditions.checkNotNull(serviceModule);
      return this;
    }

    @Deprecated
    public Builder onDutyMainScreenModule(OnDutyMainScreenModule onDutyMainScreenModule) {
      Preconditions.checkNotNull(onDutyMainScreenModule);
      return this;
    }

    @Deprecated
    public Builder onDutyGroupDetailsScreenModule(
        OnDutyGroupDetailsScreenModule onDutyGroupDetailsScreenModule) {
      Preconditions.checkNotNull(onDutyGroupDetailsScreenModule);
      return this;
    }

    @Deprecated
    public Builder onDutyRequestsScreenModule(
        OnDutyRequestsScreenModule onDutyRequestsScreenModule) {
      Preconditions.checkNotNull(onDutyRequestsScreenModule);
      return this;
    }

    @Deprecated
    public Builder onDutyCreateRequestScreenModule(
        OnDutyCreateRequestScreenModule onDutyCreateRequestScreenModule) {
      Preconditions.checkNotNull(onDutyCreateRequestScreenModule);
      return this;
    }

    /**
     * Null-checked and discarded, like the other deprecated setters.
     */
    @Deprecated
    public Builder screensModule(ScreensModule screensModule) {
      Preconditions.checkNotNull(screensModule);
      return this;
    }

    /**
     * Returns a new component on every call. The Builder stays usable afterwards and keeps the
     * modules it already holds.
     */
    public ApplicationComponent build() {
      // Throws IllegalStateException when applicationModule was never set. The required modules
      // are checked before any default is created, so a failing build leaves the Builder
      // unchanged.
      Preconditions.checkBuilderRequirement(applicationModule, ApplicationModule.class);
      // Throws IllegalStateException when activityModule was never set. This is checked after
      // applicationModule, so if both are missing only the ApplicationModule failure is reported.
      Preconditions.checkBuilderRequirement(activityModule, ActivityModule.class);
      // The default is stored back into the Builder field. A second build() on the same Builder
      // therefore reuses this same NavigationModule instance instead of creating another.
      if (navigationModule == null) {
        this.navigationModule = new NavigationModule();
      }
      // The default is stored back into the Builder field, the same as navigationModule. Repeated
      // builds share one RetrofitModule unless retrofitModule(...) is called in between.
      if (retrofitModule == null) {
        this.retrofitModule = new RetrofitModule();
      }
      // The argument order must match the component constructor: applicationModule,
      // activityModule, navigationModule, retrofitModule. All four are non-null here after the
      // checks and defaults above.
      return new DaggerApplicationComponent(applicationModule, activityModule, navigationModule, retrofitModule);
    }
  }
}
