/*
 * Declares the application-wide dependency graph. It exposes the application Context, the
 * Application and the DataManager to dependents, and it lists one inject method for each screen,
 * dialog and service, plus MvpApp, whose @Inject members it fills. DaggerServiceComponent reads
 * getDataManager from an instance of this interface to inject services, so a ServiceComponent can
 * only be built after this component exists. Bindings with Singleton scope are created once per
 * instance of this component and shared by every object it injects.
 */
package ch.galvonix.insta.di.component;

import android.app.Application;
import android.content.Context;

import ch.galvonix.insta.MvpApp;
import ch.galvonix.insta.data.DataManager;
import ch.galvonix.insta.di.ApplicationContext;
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
import ch.galvonix.insta.ui.activealarm.ActiveAlarmFragment;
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
import ch.galvonix.insta.ui.detail.inner.ImageFragment;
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
import ch.galvonix.insta.ui.event.EventFragment;
import ch.galvonix.insta.ui.findme.FindMeActivity;
import ch.galvonix.insta.ui.flow.FlowsFragment;
import ch.galvonix.insta.ui.flowdetail.FlowDetailActivity;
import ch.galvonix.insta.ui.flowdetail.detail.FlowDetailFragment;
import ch.galvonix.insta.ui.flowexecution.FlowExecutionFragment;
import ch.galvonix.insta.ui.flowexecutiondetail.FlowExecutionDetailActivity;
import ch.galvonix.insta.ui.flowexecutiondetail.detail.ExecutionDetailFragment;
import ch.galvonix.insta.ui.flowlog.FlowLogFragment;
import ch.galvonix.insta.ui.flowlogdetail.FlowLogDetailActivity;
import ch.galvonix.insta.ui.flowlogdetail.flowlog.FlowExecutionLogDetailFragment;
import ch.galvonix.insta.ui.forgotpassword.ForgotPasswordActivity;
import ch.galvonix.insta.ui.helpsupport.HelpSupportFragment;
import ch.galvonix.insta.ui.login.LoginActivity;
import ch.galvonix.insta.ui.loneworkertest.LoneWorkerTestActivity;
import ch.galvonix.insta.ui.lonworker.LoneWorkerFragment;
import ch.galvonix.insta.ui.lonworker.tabloneworker.TabLWFragment;
import ch.galvonix.insta.ui.lonworker.tabsetting.TabSettingFragment;
import ch.galvonix.insta.ui.lonworker.tabsos.TabSOSFragment;
import ch.galvonix.insta.ui.main.MainActivity;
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
import ch.galvonix.insta.ui.register.RegisterActivity;
import ch.galvonix.insta.ui.sensorwarning.SensorWarningActivity;
import ch.galvonix.insta.ui.setting.SettingFragment;
import ch.galvonix.insta.ui.setting.armdisarmgroup.ArmDisarmGroupActivity;
import ch.galvonix.insta.ui.setting.armdisarmgroup.fragment.ArmDisarmGroupFragment;
import ch.galvonix.insta.ui.setting.armdisarmgroup.fragment.status.ArmDisarmGroupStatusFragment;
import ch.galvonix.insta.ui.setting.armdisarmuser.ArmDisarmUserActivity;
import ch.galvonix.insta.ui.setting.armdisarmuser.fragment.ArmDisarmUserFragment;
import ch.galvonix.insta.ui.setting.fontsizecontroller.FontSizeControllerActivity;
import ch.galvonix.insta.ui.setting.fontsizecontroller.fragment.FontSizeControllerFragment;
import ch.galvonix.insta.ui.setting.timeframe.TimeFrameDialog;
import ch.galvonix.insta.ui.splash.SplashActivity;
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
import ch.galvonix.insta.ui.welcome.WelcomeActivity;
import ch.galvonix.insta.ui.welcome.WelcomeImageFragment;
import ch.galvonix.insta.ui.welcome.last.LastFragment;

import javax.inject.Singleton;

/**
 * Singleton scope ties scoped bindings to the lifetime of one component instance, so two
 * separately built instances would each hold their own copies of those objects.
 */
@Singleton
public interface ApplicationComponent {
    /**
     * The qualifier keeps this Context apart from any other Context binding; code that wants the
     * application Context must request it with the same qualifier, or it will not match this
     * binding.
     */
    @ApplicationContext
    Context context();
    /**
     * Components that depend on this one see only what is exposed through provision methods like
     * this one; a binding not listed here cannot be injected through them.
     */
    Application application();
    /**
     * DaggerServiceComponent calls this once per service injection and passes the result through a
     * not-null check, so a null return here makes every such injection throw a
     * NullPointerException.
     */
    DataManager getDataManager();

    void inject(MvpApp mvpApp);

    void inject(AccelerometerService accelerometerService);

    void inject(DocumentsCleanerService documentsCleanerService);

    void inject(MboService mboService);

    void inject(FirebaseService firebaseService);

    void inject(WarningJobService warningJobService);

    void inject(PhysicalButtonBackgroundService physicalButtonBackgroundService);

    /**
     * The overload is chosen at compile time from the argument's static type; a dialog held
     * through a supertype reference would not match this method. Members are set only as far as
     * they are visible from the declared type, including inherited ones.
     */
    void inject(ResponseAlarmDialog responseAlarmDialog);

    void inject(EnhanceSecurityActivity enhanceSecurityActivity);

    void inject(AdvancedConfigActivity advancedConfigActivity);

    void inject(ArmDisarmUserFragment armDisarmUserFragment);

    void inject(ArmDisarmUserActivity armDisarmUserActivity);

    void inject(SensorWarningActivity sensorWarningActivity);

    void inject(FontSizeControllerFragment fontSizeControllerFragment);

    void inject(FontSizeControllerActivity fontSizeControllerActivity);

    void inject(FireAlarmDialog fireAlarmDialog);

    void inject(TabDetailsFragment tabDetailsFragment);

    void inject(HelpSupportFragment helpSupportFragment);

    void inject(OnDutyMainFragment onDutyMainFragment);

    /**
     * Activities are created by the system and not by this graph, so each one needs its own method
     * here to receive its dependencies.
     */
    void inject(MainActivity mainActivity);

    void inject(ChangePasswordActivity changePasswordActivity);

    void inject(TabPostLogChecklistFragment tabPostLogChecklistFragment);

    void inject(TabPostLogDetailFragment tabPostLogDetailFragment);

    void inject(DetailAlarmFragment detailAlarmFragment);

    void inject(InstructionDetailDialog instructionDetailDialog);

    /**
     * Only the declared type DisplayImageDialog decides which members are injected; the parameter
     * name plays no part, and the same holds for every other method here.
     */
    void inject(DisplayImageDialog defaultImageDialog);

    void inject(ChatDetailActivity messageActivity);

    void inject(ForgotPasswordActivity forgotPasswordActivity);

    void inject(RegisterActivity registerActivity);

    void inject(LoginActivity loginActivity);

    void inject(TimeFrameDialog timeFrameDialog);

    void inject(AltNativeLoginActivity altNativeLoginActivity);

    void inject(SplashActivity splashActivity);

    /**
     * Fragments can be recreated by the system, so each new instance has to pass through its
     * inject method again before it uses injected members.
     */
    void inject(EventFragment eventFragment);

    void inject(ChatFragment chatFragment);

    void inject(OnDutyActivity onDutyActivity);

    void inject(DetailEventFragment detailEventFragment);

    /**
     * Members injection covers the declared class and its superclasses. A subclass instance passed
     * through this overload therefore receives only the members visible from BaseChatFragment, not
     * those the subclass adds.
     */
    void inject(BaseChatFragment baseChatFragment);

    void inject(MessageFragment messageFragment);

    void inject(TabChatsFragment tabChatsFragment);

    void inject(TabAlarmDetailsFragment tabAlarmDetailsFragment);

    void inject(LoneWorkerFragment loneWorkerFragment);

    void inject(TabSettingFragment tabSettingFragment);

    void inject(TabLWFragment tabLWFragment);

    void inject(TabSOSFragment tabSOSFragment);

    /**
     * The waypoint-tracking screens that follow, the scanner activity and its asset, task,
     * complaint and work-order fragments, each get a separate entry for the same reason as the
     * other fragments.
     */
    void inject(HomeWPFragment homeWPFragment);

    void inject(WaypointScannerActivity waypointScannerActivity);

    void inject(AssetWPFragment assetWPFragment);

    void inject(WOInfoFragment woInfoFragment);

    void inject(AssetTaskFragment assetTaskFragment);

    void inject(AssetInfoFragment assetInfoFragment);

    void inject(AssetTaskDetailFragment assetTaskDetailFragment);

    void inject(ChatCreateActivity chatCreateActivity);

    void inject(DocumentDetailActivity documentDetailActivity);

    /**
     * PickMediaDialog, VoiceRecorderDialog and FullscreenVideoDialog each get their own overload,
     * like the other dialogs; a dialog without a matching method here receives no injected
     * members.
     */
    void inject(PickMediaDialog pickMediaDialog);

    void inject(ProfileFragment profileFragment);

    void inject(VoiceRecorderDialog voiceRecorderDialog);

    void inject(ActiveAlarmFragment activeAlarmFragment);

    void inject(PinCodeActivity pinCodeActivity);

    void inject(FullscreenVideoDialog fullscreenVideoDialog);

    void inject(CheckListDetailActivity checkListDetailActivity);

    void inject(FindMeActivity findMeActivity);

    void inject(LoneWorkerTestActivity loneWorkerTestActivity);

    void inject(TabDocumentsFragment tabDocumentsFragment);

    void inject(WODetailFragment woDetailFragment);

    void inject(SyncWPFragment syncWPFragment);

    void inject(WelcomeActivity welcomeActivity);

    void inject(LastFragment lastFragment);

    void inject(WelcomeImageFragment welcomeImageFragment);

    void inject(TabCheckListsFragment tabCheckListsFragment);

    void inject(ComplaintInfoFragment complaintInfoFragment);

    void inject(ComplaintCreationFragment complaintCreationFragment);

    void inject(FlowDetailActivity flowDetailActivity);

    void inject(FlowsFragment flowsFragment);

    void inject(DetailActivity detailActivity);

    void inject(FlowLogFragment flowLogFragment);

    void inject(AlarmPostLogDetailFragment alarmPostLogDetailFragment);

    void inject(FlowLogDetailActivity flowLogDetailActivity);

    void inject(FlowExecutionFragment flowExecutionFragment);

    void inject(FlowExecutionLogDetailFragment recipientFragment);

    void inject(FlowDetailFragment settingLineFragment);

    void inject(AppLinkActivity appLinkActivity);

    void inject(TabTaskFragment tabTaskFragment);

    void inject(FetchWPFragment fetchWPFragment);

    void inject(ImageFragment imageFragment);

    void inject(ChatInfoFragment chatInfoFragment);

    void inject(TabRecipientsFragment tabRecipientsFragment);

    void inject(SettingFragment settingFragment);

    void inject(ScannerCameraFragment scannerCameraFragment);

    void inject(AddMemberFragment addMemberFragment);

    void inject(OnDutyRequestsFragment onDutyRequestsFragment);

    void inject(FlowExecutionDetailActivity flowExecutionDetailActivity);

    void inject(ArmDisarmGroupActivity armDisarmGroupActivity);

    void inject(ArmDisarmGroupFragment armDisarmGroupFragment);

    void inject(OnDutyCreateRequestFragment onDutyCreateRequestFragment);

    void inject(ArmDisarmGroupStatusFragment armDisarmGroupStatusFragment);

    void inject(PostLogFragment postLogFragment);

    void inject(ExecutionDetailFragment executionDetailFragment);

    void inject(PostLogDetailActivity postLogDetailActivity);

    void inject(OnDutyGroupDetailsFragment onDutyGroupDetailsFragment);

    void inject(OneTimePasswordActivity oneTimePasswordActivity);

    void inject(PermissionActivity permissionActivity);

    void inject(VerifyChannelActivity verifyChannelActivity);
}
