/*
 * Declares the application-wide injection surface. A few accessors hand out the Application, its
 * qualified Context, CallService, BatteryLevelService and DataManager, and one method hands out a
 * builder for LoneWorkerSubcomponent. A long run of inject overloads follows, each taking one
 * target object, from MvpApp and background services through to screens, fragments and dialogs.
 * The interface holds no state itself; whatever implements it owns the shared objects. Callers
 * reach those objects either by asking an accessor or by passing themselves to the inject overload
 * that matches their type.
 */
package ch.galvonix.insta.app.di.component;

import android.app.Application;
import android.content.Context;

import ch.galvonix.insta.app.MvpApp;
import ch.galvonix.insta.app.data.DataManager;
import ch.galvonix.insta.app.di.ApplicationContext;
import ch.galvonix.insta.app.di.module.screens.loneworker.LoneWorkerSubcomponent;
import ch.galvonix.insta.app.screens.common.captcha.view.CaptchaFragment;
import ch.galvonix.insta.app.screens.events.EventsActivity;
import ch.galvonix.insta.app.screens.events.detail.DetailActivity;
import ch.galvonix.insta.app.screens.events.detail.alarm.DetailAlarmFragment;
import ch.galvonix.insta.app.screens.events.detail.event.DetailEventFragment;
import ch.galvonix.insta.app.screens.events.detail.inner.ImageFragment;
import ch.galvonix.insta.app.screens.events.detail.tabchats.TabChatsFragment;
import ch.galvonix.insta.app.screens.events.detail.tabchecklists.TabCheckListsFragment;
import ch.galvonix.insta.app.screens.events.detail.tabdetails.TabDetailsFragment;
import ch.galvonix.insta.app.screens.events.detail.tabdetails.alarm.TabAlarmDetailsFragment;
import ch.galvonix.insta.app.screens.events.detail.tabdetails.instruction.InstructionDetailDialog;
import ch.galvonix.insta.app.screens.events.detail.tabdocuments.TabDocumentsFragment;
import ch.galvonix.insta.app.screens.events.detail.tabrecipients.TabRecipientsFragment;
import ch.galvonix.insta.app.screens.events.detail.tabtask.TabTaskFragment;
import ch.galvonix.insta.app.screens.events.eventslist.EventsListFragment;
import ch.galvonix.insta.app.screens.loneworker.loneworkermaintabs.tabs.tabsetting.TabSettingFragment;
import ch.galvonix.insta.app.screens.loneworker.loneworkermaintabs.tabs.tabsos.TabSOSFragment;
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
import ch.galvonix.insta.app.service.callservice.CallService;
import ch.galvonix.insta.app.service.device.BatteryLevelBackgroundService;
import ch.galvonix.insta.app.service.device.BatteryLevelService;
import ch.galvonix.insta.app.service.physicalbutton.PhysicalButtonBackgroundService;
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
import ch.galvonix.insta.app.ui.waypoint_tracking.condition.HomeWPFragment;
import ch.galvonix.insta.app.ui.waypoint_tracking.offlinemode.fetchdata.FetchWPFragment;
import ch.galvonix.insta.app.ui.waypoint_tracking.offlinemode.syncdata.SyncWPFragment;
import ch.galvonix.insta.app.ui.waypoint_tracking.scanner.WaypointScannerActivity;
import ch.galvonix.insta.app.ui.waypoint_tracking.scanner.asset.AssetWPFragment;
import ch.galvonix.insta.app.ui.waypoint_tracking.scanner.asset.info.AssetInfoFragment;
import ch.galvonix.insta.app.ui.waypoint_tracking.scanner.asset.tasks.AssetTaskFragment;
import ch.galvonix.insta.app.ui.waypoint_tracking.scanner.asset.tasks.detail.AssetTaskDetailFragment;
import ch.galvonix.insta.app.ui.waypoint_tracking.scanner.camera.ScannerCameraFragment;
import ch.galvonix.insta.app.ui.waypoint_tracking.scanner.complaint.creation.ComplaintCreationFragment;
import ch.galvonix.insta.app.ui.waypoint_tracking.scanner.complaint.info.ComplaintInfoFragment;
import ch.galvonix.insta.app.ui.waypoint_tracking.workorder.detail.WODetailFragment;
import ch.galvonix.insta.app.ui.waypoint_tracking.workorder.info.WOInfoFragment;
import ch.galvonix.insta.app.ui.welcome.WelcomeActivity;
import ch.galvonix.insta.app.ui.welcome.WelcomeImageFragment;
import ch.galvonix.insta.app.ui.welcome.last.LastFragment;

import javax.inject.Singleton;

/**
 * The interface carries the javax.inject Singleton scope. The PerActivity and PerService scopes
 * from the di package are not applied here, so neither of those scopes is part of this
 * declaration.
 */
@Singleton
public interface ApplicationComponent {

    /**
     * The argument-free accessors, from here through lwSubcomponentBuilder, let code that is not
     * an inject target pull shared objects straight from whatever implements this interface.
     */
    Application application();

    @ApplicationContext
    Context context();

    /**
     * CallService and BatteryLevelService are returned here as finished objects, whereas
     * AccelerometerService, BatteryLevelBackgroundService and the other services below are passed
     * into inject instead.
     */
    CallService getCallService();

    BatteryLevelService getBatteryLevelService();

    /**
     * DataManager is the only data-layer type that this interface returns directly.
     */
    DataManager getDataManager();

    /*subcomponent builders*/
    LoneWorkerSubcomponent.Builder lwSubcomponentBuilder();

    /**
     * Each inject overload is chosen at compile time from the argument's static type, not its
     * runtime class. A call whose static type matches no overload will not compile, and a
     * reference typed as a listed supertype gets that supertype's overload.
     */
    void inject(MvpApp mvpApp);

    /**
     * Java rejects two overloads with the same parameter type, so each service, screen or dialog
     * type appears once in this list. Any new target type needs its own line before it can be
     * passed in.
     */
    void inject(AccelerometerService accelerometerService);

    void inject(DocumentsCleanerService documentsCleanerService);

    void inject(FirebaseService firebaseService);

    void inject(WarningJobService warningJobService);

    void inject(BatteryLevelBackgroundService batteryLevelBackgroundService);

    void inject(PhysicalButtonBackgroundService physicalButtonBackgroundService);

    /**
     * The events block runs from EventsListFragment through TabTaskFragment; each detail tab
     * carries its own overload rather than sharing the one for DetailActivity.
     */
    void inject(EventsListFragment eventsListFragment);

    void inject(EventsActivity eventsActivity);

    void inject(InstructionDetailDialog instructionDetailDialog);

    void inject(DetailActivity detailActivity);

    void inject(ImageFragment imageFragment);

    void inject(DetailAlarmFragment detailAlarmFragment);

    void inject(DetailEventFragment detailEventFragment);

    void inject(TabChatsFragment tabChatsFragment);

    void inject(TabCheckListsFragment tabCheckListsFragment);

    void inject(TabDetailsFragment tabDetailsFragment);

    void inject(TabAlarmDetailsFragment tabAlarmDetailsFragment);

    void inject(TabDocumentsFragment tabDocumentsFragment);

    void inject(TabRecipientsFragment tabRecipientsFragment);

    void inject(TabTaskFragment tabTaskFragment);

    /**
     * The lone worker targets here are injected through this application-wide interface directly,
     * apart from the LoneWorkerSubcomponent builder offered above.
     */
    void inject(LoneWorkersActivity loneWorkersActivity);

    /**
     * CaptchaFragment lives in the common screens package but is listed among the lone worker
     * entries; where an overload sits has no effect on which one a call reaches.
     */
    void inject(CaptchaFragment captchaFragment);

    void inject(LoneWorkersVisualizationFragment loneWorkersVisualizationFragment);

    void inject(LoneWorkersSettingsFragment loneWorkersSettingsFragment);

    /**
     * TabSOSFragment and TabSettingFragment come from the loneworker package, not from loneworkers
     * like the surrounding entries; they are distinct types with their own overloads.
     */
    void inject(TabSOSFragment tabSOSFragment);

    void inject(TabSettingFragment tabSettingFragment);

    /**
     * On-duty and presence entries interleave here: OnDutyActivity and OnDutyMainFragment, then
     * the presence set, then the remaining on-duty fragments. Member order in an interface never
     * matters to callers.
     */
    void inject(OnDutyActivity onDutyActivity);

    void inject(OnDutyMainFragment onDutyMainFragment);

    void inject(PresenceActivity presenceActivity);

    void inject(PresenceMainFragment presenceMainFragment);

    void inject(PresencePerimeterCreateRequestFragment presencePerimeterCreateRequestFragment);

    void inject(PresencePerimeterDetailsFragment presencePerimeterDetailsFragment);

    void inject(OnDutyGroupDetailsFragment onDutyGroupDetailsFragment);

    void inject(OnDutyRequestsFragment onDutyRequestsFragment);

    void inject(OnDutyCreateRequestFragment onDutyCreateRequestFragment);

    /**
     * The alarm targets begin the ui package entries, which continue to the end of the interface.
     */
    void inject(ActiveAlarmFragment activeAlarmFragment);

    void inject(ResponseAlarmDialog responseAlarmDialog);

    void inject(FireAlarmDialog fireAlarmDialog);

    void inject(AdvancedConfigActivity advancedConfigActivity);

    void inject(AppLinkActivity appLinkActivity);

    void inject(ChangePasswordActivity changePasswordActivity);

    /**
     * The parameter name cameraFullScreenDialog plays no part in overload choice; only the
     * DisplayImageDialog type decides which method a call reaches.
     */
    void inject(DisplayImageDialog cameraFullScreenDialog);

    void inject(FullscreenVideoDialog fullscreenVideoDialog);

    void inject(VoiceRecorderDialog voiceRecorderDialog);

    /**
     * BaseChatFragment and ChatFragment both have overloads. If ChatFragment were a subtype of
     * BaseChatFragment, a reference typed ChatFragment would reach the ChatFragment overload and
     * one typed BaseChatFragment would reach this one, even for the same object.
     */
    void inject(BaseChatFragment baseChatFragment);

    void inject(ChatFragment chatFragment);

    void inject(ChatCreateActivity chatCreateActivity);

    void inject(MessageFragment messageFragment);

    void inject(ChatDetailActivity chatDetailActivity);

    void inject(ChatInfoFragment chatInfoFragment);

    void inject(AddMemberFragment addMemberFragment);

    void inject(CheckListDetailActivity checkListDetailActivity);

    void inject(DocumentDetailActivity documentDetailActivity);

    void inject(EnhanceSecurityActivity enhanceSecurityActivity);

    void inject(FindMeActivity findMeActivity);

    /**
     * The flow entries are not strictly grouped: FlowLogDetailActivity sits between execution
     * detail entries, and FlowLogFragment comes after the log detail fragment. Placement is free,
     * since calls are matched by type alone.
     */
    void inject(FlowsFragment flowsFragment);

    void inject(FlowExecutionFragment flowExecutionFragment);

    void inject(FlowDetailActivity flowDetailActivity);

    void inject(FlowDetailFragment flowDetailFragment);

    void inject(FlowExecutionDetailActivity flowExecutionDetailActivity);

    void inject(FlowLogDetailActivity flowLogDetailActivity);

    void inject(ExecutionDetailFragment executionDetailFragment);

    void inject(FlowExecutionLogDetailFragment flowExecutionLogDetailFragment);

    void inject(FlowLogFragment flowLogFragment);

    void inject(ForgotPasswordActivity forgotPasswordActivity);

    void inject(HelpSupportFragment helpSupportFragment);

    /**
     * LoginActivity and AltNativeLoginActivity are separate types with separate overloads, so a
     * caller must hold the exact declared type to reach the matching method.
     */
    void inject(LoginActivity loginActivity);

    void inject(AltNativeLoginActivity altNativeLoginActivity);

    void inject(MainActivity mainActivity);

    void inject(OneTimePasswordActivity oneTimePasswordActivity);

    void inject(PermissionActivity permissionActivity);

    void inject(PickMediaDialog pickMediaDialog);

    void inject(PinCodeActivity pinCodeActivity);

    /**
     * The post log block pairs PostLogFragment and PostLogDetailActivity with three detail
     * fragments from nested packages.
     */
    void inject(PostLogFragment postLogFragment);

    void inject(PostLogDetailActivity postLogDetailActivity);

    void inject(TabPostLogDetailFragment tabPostLogDetailFragment);

    void inject(AlarmPostLogDetailFragment alarmPostLogDetailFragment);

    void inject(TabPostLogChecklistFragment tabPostLogChecklistFragment);

    void inject(ProfileFragment profileFragment);

    void inject(RegisterActivity registerActivity);

    void inject(SensorWarningActivity sensorWarningActivity);

    /**
     * Settings targets follow, with arm/disarm group, arm/disarm user, font size and time frame
     * entries drawn from subpackages of setting.
     */
    void inject(SettingFragment settingFragment);

    void inject(ArmDisarmGroupActivity armDisarmGroupActivity);

    void inject(ArmDisarmGroupFragment armDisarmGroupFragment);
    
    /**
     * ArmDisarmGroupStatusFragment sits in a deeper status package than ArmDisarmGroupFragment,
     * but both are plain overloads with equal standing.
     */
    void inject(ArmDisarmGroupStatusFragment armDisarmGroupStatusFragment);

    void inject(ArmDisarmUserFragment armDisarmUserFragment);

    void inject(ArmDisarmUserActivity armDisarmUserActivity);

    void inject(FontSizeControllerActivity fontSizeControllerActivity);

    void inject(FontSizeControllerFragment fontSizeControllerFragment);

    void inject(TimeFrameDialog timeFrameDialog);

    /**
     * SplashActivity and VerifyChannelActivity are the last activities before the waypoint
     * tracking block.
     */
    void inject(SplashActivity splashActivity);

    void inject(VerifyChannelActivity verifyChannelActivity);

    /**
     * The waypoint tracking targets, from here through WOInfoFragment, span the condition, offline
     * fetch and sync, scanner, asset, complaint and work order packages.
     */
    void inject(HomeWPFragment homeWPFragment);

    void inject(FetchWPFragment fetchWPFragment);

    void inject(SyncWPFragment syncWPFragment);

    /**
     * WaypointScannerActivity is followed by the fragments that share its scanner package prefix,
     * from AssetWPFragment to ComplaintInfoFragment.
     */
    void inject(WaypointScannerActivity waypointScannerActivity);

    void inject(AssetWPFragment assetWPFragment);

    void inject(AssetInfoFragment assetInfoFragment);

    void inject(AssetTaskFragment assetTaskFragment);

    void inject(AssetTaskDetailFragment assetTaskDetailFragment);

    void inject(ScannerCameraFragment scannerCameraFragment);

    void inject(ComplaintCreationFragment complaintCreationFragment);

    void inject(ComplaintInfoFragment complaintInfoFragment);

    void inject(WODetailFragment woDetailFragment);

    void inject(WOInfoFragment woInfoFragment);

    /**
     * The welcome set closes the list: WelcomeActivity, WelcomeImageFragment and LastFragment from
     * the last subpackage.
     */
    void inject(WelcomeActivity welcomeActivity);

    void inject(WelcomeImageFragment welcomeImageFragment);

    /**
     * A call with a type missing from this list, or one typed only by an unlisted supertype, fails
     * to compile rather than failing at run time.
     */
    void inject(LastFragment lastFragment);

}
