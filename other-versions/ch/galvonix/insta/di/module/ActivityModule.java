/*
 * Supplies the objects that one activity's screens need: the activity itself and its Context, list
 * adapters, RecyclerView layout managers, an RxJava CompositeDisposable, a scheduler provider, and
 * presenters exposed through their interfaces. The only state is the activity given to the
 * constructor, which provideActivity and provideContext both return. The two layout-manager
 * methods take the activity as a parameter instead of reading that field. Adapters, layout
 * managers, the disposable container and the scheduler provider are built new on each call, and
 * nothing is cached. Each presenter method builds nothing: it receives a concrete presenter from
 * its caller and returns it unchanged, typed as the matching presenter interface, so a request for
 * the interface yields the concrete class.
 */
package ch.galvonix.insta.di.module;

import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import ch.galvonix.insta.di.ActivityContext;
import ch.galvonix.insta.ui.activealarm.ActiveAlarmAdapter;
import ch.galvonix.insta.ui.activealarm.ActiveAlarmMvpPresenter;
import ch.galvonix.insta.ui.activealarm.ActiveAlarmMvpView;
import ch.galvonix.insta.ui.activealarm.ActiveAlarmPresenter;
import ch.galvonix.insta.ui.advancedconfig.AdvancedConfigMvpPresenter;
import ch.galvonix.insta.ui.advancedconfig.AdvancedConfigMvpView;
import ch.galvonix.insta.ui.advancedconfig.AdvancedConfigPresenter;
import ch.galvonix.insta.ui.alarm.fire.FireAlarmDialogMvpPresenter;
import ch.galvonix.insta.ui.alarm.fire.FireAlarmDialogMvpView;
import ch.galvonix.insta.ui.alarm.fire.FireAlarmDialogPresenter;
import ch.galvonix.insta.ui.alarm.response.ResponseAlarmListAdapter;
import ch.galvonix.insta.ui.alarm.response.ResponseAlarmMvpPresenter;
import ch.galvonix.insta.ui.alarm.response.ResponseAlarmMvpView;
import ch.galvonix.insta.ui.alarm.response.ResponseAlarmPresenter;
import ch.galvonix.insta.ui.altnative.AltNativeLoginMvpPresenter;
import ch.galvonix.insta.ui.altnative.AltNativeLoginMvpView;
import ch.galvonix.insta.ui.altnative.AltNativeLoginPresenter;
import ch.galvonix.insta.ui.applink.AppLinkMvpPresenter;
import ch.galvonix.insta.ui.applink.AppLinkMvpView;
import ch.galvonix.insta.ui.applink.AppLinkPresenter;
import ch.galvonix.insta.ui.basechat.BaseChatMvpPresenter;
import ch.galvonix.insta.ui.basechat.BaseChatMvpView;
import ch.galvonix.insta.ui.basechat.BaseChatPresenter;
import ch.galvonix.insta.ui.changepassword.ChangePasswordMvpPresenter;
import ch.galvonix.insta.ui.changepassword.ChangePasswordMvpView;
import ch.galvonix.insta.ui.changepassword.ChangePasswordPresenter;
import ch.galvonix.insta.ui.chat.ChatMvpPresenter;
import ch.galvonix.insta.ui.chat.ChatMvpView;
import ch.galvonix.insta.ui.chat.ChatPresenter;
import ch.galvonix.insta.ui.chatcreate.ChatCreateMvpPresenter;
import ch.galvonix.insta.ui.chatcreate.ChatCreateMvpView;
import ch.galvonix.insta.ui.chatcreate.ChatCreatePresenter;
import ch.galvonix.insta.ui.chatdetail.ChatDetailMvpPresenter;
import ch.galvonix.insta.ui.chatdetail.ChatDetailMvpView;
import ch.galvonix.insta.ui.chatdetail.ChatDetailPresenter;
import ch.galvonix.insta.ui.chatdetail.addmember.AddMemberMvpPresenter;
import ch.galvonix.insta.ui.chatdetail.addmember.AddMemberMvpView;
import ch.galvonix.insta.ui.chatdetail.addmember.AddMemberPresenter;
import ch.galvonix.insta.ui.chatdetail.info.ChatInfoMvpPresenter;
import ch.galvonix.insta.ui.chatdetail.info.ChatInfoMvpView;
import ch.galvonix.insta.ui.chatdetail.info.ChatInfoPresenter;
import ch.galvonix.insta.ui.chatdetail.message.MessageMvpPresenter;
import ch.galvonix.insta.ui.chatdetail.message.MessageMvpView;
import ch.galvonix.insta.ui.chatdetail.message.MessagePresenter;
import ch.galvonix.insta.ui.checklistdetail.CheckListDetailAdapter;
import ch.galvonix.insta.ui.checklistdetail.CheckListDetailMvpPresenter;
import ch.galvonix.insta.ui.checklistdetail.CheckListDetailMvpView;
import ch.galvonix.insta.ui.checklistdetail.CheckListDetailPresenter;
import ch.galvonix.insta.ui.detail.DetailMvpPresenter;
import ch.galvonix.insta.ui.detail.DetailMvpView;
import ch.galvonix.insta.ui.detail.DetailPresenter;
import ch.galvonix.insta.ui.detail.alarm.DetailAlarmMvpPresenter;
import ch.galvonix.insta.ui.detail.alarm.DetailAlarmMvpView;
import ch.galvonix.insta.ui.detail.alarm.DetailAlarmPresenter;
import ch.galvonix.insta.ui.detail.event.DetailEventMvpPresenter;
import ch.galvonix.insta.ui.detail.event.DetailEventMvpView;
import ch.galvonix.insta.ui.detail.event.DetailEventPresenter;
import ch.galvonix.insta.ui.detail.inner.ImageMvpPresenter;
import ch.galvonix.insta.ui.detail.inner.ImageMvpView;
import ch.galvonix.insta.ui.detail.inner.ImagePresenter;
import ch.galvonix.insta.ui.detail.tabchats.TabChatsMvpPresenter;
import ch.galvonix.insta.ui.detail.tabchats.TabChatsMvpView;
import ch.galvonix.insta.ui.detail.tabchats.TabChatsPresenter;
import ch.galvonix.insta.ui.detail.tabchecklists.TabCheckListsMvpPresenter;
import ch.galvonix.insta.ui.detail.tabchecklists.TabCheckListsMvpView;
import ch.galvonix.insta.ui.detail.tabchecklists.TabCheckListsPresenter;
import ch.galvonix.insta.ui.detail.tabdetails.TabDetailsMvpPresenter;
import ch.galvonix.insta.ui.detail.tabdetails.TabDetailsMvpView;
import ch.galvonix.insta.ui.detail.tabdetails.TabDetailsPresenter;
import ch.galvonix.insta.ui.detail.tabdetails.adapters.LiveLogAdapter;
import ch.galvonix.insta.ui.detail.tabdetails.adapters.LocationLogAdapter;
import ch.galvonix.insta.ui.detail.tabdocuments.TabDocumentsMvpPresenter;
import ch.galvonix.insta.ui.detail.tabdocuments.TabDocumentsMvpView;
import ch.galvonix.insta.ui.detail.tabdocuments.TabDocumentsPresenter;
import ch.galvonix.insta.ui.detail.tabrecipients.TabRecipientsAdapter;
import ch.galvonix.insta.ui.detail.tabrecipients.TabRecipientsMvpPresenter;
import ch.galvonix.insta.ui.detail.tabrecipients.TabRecipientsMvpView;
import ch.galvonix.insta.ui.detail.tabrecipients.TabRecipientsPresenter;
import ch.galvonix.insta.ui.detail.tabtask.TabTaskMvpPresenter;
import ch.galvonix.insta.ui.detail.tabtask.TabTaskMvpView;
import ch.galvonix.insta.ui.detail.tabtask.TabTaskPresenter;
import ch.galvonix.insta.ui.documentdetail.DocumentDetailMvpPresenter;
import ch.galvonix.insta.ui.documentdetail.DocumentDetailMvpView;
import ch.galvonix.insta.ui.documentdetail.DocumentDetailPresenter;
import ch.galvonix.insta.ui.enhancesecurity.EnhanceSecurityMvpPresenter;
import ch.galvonix.insta.ui.enhancesecurity.EnhanceSecurityMvpView;
import ch.galvonix.insta.ui.enhancesecurity.EnhanceSecurityPresenter;
import ch.galvonix.insta.ui.event.EventAdapter;
import ch.galvonix.insta.ui.event.EventMvpPresenter;
import ch.galvonix.insta.ui.event.EventMvpView;
import ch.galvonix.insta.ui.event.EventPresenter;
import ch.galvonix.insta.ui.findme.FindMeMvpPresenter;
import ch.galvonix.insta.ui.findme.FindMeMvpView;
import ch.galvonix.insta.ui.findme.FindMePresenter;
import ch.galvonix.insta.ui.flow.FlowsAdapter;
import ch.galvonix.insta.ui.flow.FlowsMvpPresenter;
import ch.galvonix.insta.ui.flow.FlowsMvpView;
import ch.galvonix.insta.ui.flow.FlowsPresenter;
import ch.galvonix.insta.ui.flowdetail.FlowDetailMvpPresenter;
import ch.galvonix.insta.ui.flowdetail.FlowDetailMvpView;
import ch.galvonix.insta.ui.flowdetail.FlowDetailPresenter;
import ch.galvonix.insta.ui.flowexecution.FlowExecutionAdapter;
import ch.galvonix.insta.ui.flowexecution.FlowExecutionMvpPresenter;
import ch.galvonix.insta.ui.flowexecution.FlowExecutionMvpView;
import ch.galvonix.insta.ui.flowexecution.FlowExecutionPresenter;
import ch.galvonix.insta.ui.flowexecutiondetail.FlowExecutionDetailMvpPresenter;
import ch.galvonix.insta.ui.flowexecutiondetail.FlowExecutionDetailMvpView;
import ch.galvonix.insta.ui.flowexecutiondetail.FlowExecutionDetailPresenter;
import ch.galvonix.insta.ui.flowexecutiondetail.detail.ExecutionDetailMvpPresenter;
import ch.galvonix.insta.ui.flowexecutiondetail.detail.ExecutionDetailMvpView;
import ch.galvonix.insta.ui.flowexecutiondetail.detail.ExecutionDetailPresenter;
import ch.galvonix.insta.ui.flowlog.FlowLogAdapter;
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
import ch.galvonix.insta.ui.helpsupport.HelpSupportMvpPresenter;
import ch.galvonix.insta.ui.helpsupport.HelpSupportMvpView;
import ch.galvonix.insta.ui.helpsupport.HelpSupportPresenter;
import ch.galvonix.insta.ui.login.LoginMvpPresenter;
import ch.galvonix.insta.ui.login.LoginMvpView;
import ch.galvonix.insta.ui.login.LoginPresenter;
import ch.galvonix.insta.ui.loneworkertest.LoneWorkerTestMvpPresenter;
import ch.galvonix.insta.ui.loneworkertest.LoneWorkerTestMvpView;
import ch.galvonix.insta.ui.loneworkertest.LoneWorkerTestPresenter;
import ch.galvonix.insta.ui.loneworkertest.SensorAdapter;
import ch.galvonix.insta.ui.lonworker.LoneWorkerMvpPresenter;
import ch.galvonix.insta.ui.lonworker.LoneWorkerMvpView;
import ch.galvonix.insta.ui.lonworker.LoneWorkerPresenter;
import ch.galvonix.insta.ui.lonworker.tabloneworker.TabLWMvpPresenter;
import ch.galvonix.insta.ui.lonworker.tabloneworker.TabLWMvpView;
import ch.galvonix.insta.ui.lonworker.tabloneworker.TabLWPresenter;
import ch.galvonix.insta.ui.lonworker.tabsetting.TabSettingMvpPresenter;
import ch.galvonix.insta.ui.lonworker.tabsetting.TabSettingMvpView;
import ch.galvonix.insta.ui.lonworker.tabsetting.TabSettingPresenter;
import ch.galvonix.insta.ui.lonworker.tabsos.TabSOSMvpPresenter;
import ch.galvonix.insta.ui.lonworker.tabsos.TabSOSMvpView;
import ch.galvonix.insta.ui.lonworker.tabsos.TabSOSPresenter;
import ch.galvonix.insta.ui.main.MainMvpPresenter;
import ch.galvonix.insta.ui.main.MainMvpView;
import ch.galvonix.insta.ui.main.MainPresenter;
import ch.galvonix.insta.ui.onetimepassword.OneTimePasswordMvpPresenter;
import ch.galvonix.insta.ui.onetimepassword.OneTimePasswordMvpView;
import ch.galvonix.insta.ui.onetimepassword.OneTimePasswordPresenter;
import ch.galvonix.insta.ui.permission.PermissionMvpPresenter;
import ch.galvonix.insta.ui.permission.PermissionMvpView;
import ch.galvonix.insta.ui.permission.PermissionPresenter;
import ch.galvonix.insta.ui.pickmedia.PickMediaDialogMvpPresenter;
import ch.galvonix.insta.ui.pickmedia.PickMediaDialogMvpView;
import ch.galvonix.insta.ui.pickmedia.PickMediaDialogPresenter;
import ch.galvonix.insta.ui.pincode.PinCodeMvpPresenter;
import ch.galvonix.insta.ui.pincode.PinCodeMvpView;
import ch.galvonix.insta.ui.pincode.PinCodePresenter;
import ch.galvonix.insta.ui.postlog.PostLogAdapter;
import ch.galvonix.insta.ui.postlog.PostLogMvpPresenter;
import ch.galvonix.insta.ui.postlog.PostLogMvpView;
import ch.galvonix.insta.ui.postlog.PostLogPresenter;
import ch.galvonix.insta.ui.postlogdetail.PostLogDetailMvpPresenter;
import ch.galvonix.insta.ui.postlogdetail.PostLogDetailMvpView;
import ch.galvonix.insta.ui.postlogdetail.PostLogDetailPresenter;
import ch.galvonix.insta.ui.postlogdetail.postlog.AlarmPostLogDetailMvpPresenter;
import ch.galvonix.insta.ui.postlogdetail.postlog.AlarmPostLogDetailMvpView;
import ch.galvonix.insta.ui.postlogdetail.postlog.AlarmPostLogDetailPresenter;
import ch.galvonix.insta.ui.postlogdetail.postlog.inner.detaillog.DetailLogAdapter;
import ch.galvonix.insta.ui.postlogdetail.postlog.tabchecklist.TabPostLogChecklistMvpPresenter;
import ch.galvonix.insta.ui.postlogdetail.postlog.tabchecklist.TabPostLogChecklistMvpView;
import ch.galvonix.insta.ui.postlogdetail.postlog.tabchecklist.TabPostLogChecklistPresenter;
import ch.galvonix.insta.ui.postlogdetail.postlog.tabdetails.TabPostLogDetailMvpPresenter;
import ch.galvonix.insta.ui.postlogdetail.postlog.tabdetails.TabPostLogDetailMvpView;
import ch.galvonix.insta.ui.postlogdetail.postlog.tabdetails.TabPostLogDetailPresenter;
import ch.galvonix.insta.ui.profile.ProfileMvpPresenter;
import ch.galvonix.insta.ui.profile.ProfileMvpView;
import ch.galvonix.insta.ui.profile.ProfilePresenter;
import ch.galvonix.insta.ui.register.RegisterMvpPresenter;
import ch.galvonix.insta.ui.register.RegisterMvpView;
import ch.galvonix.insta.ui.register.RegisterPresenter;
import ch.galvonix.insta.ui.sensorwarning.SensorWarningMvpPresenter;
import ch.galvonix.insta.ui.sensorwarning.SensorWarningMvpView;
import ch.galvonix.insta.ui.sensorwarning.SensorWarningPresenter;
import ch.galvonix.insta.ui.setting.SettingMvpPresenter;
import ch.galvonix.insta.ui.setting.SettingMvpView;
import ch.galvonix.insta.ui.setting.SettingPresenter;
import ch.galvonix.insta.ui.setting.UserChannelAdapter;
import ch.galvonix.insta.ui.setting.armdisarmgroup.ArmDisarmGroupMvpPresenter;
import ch.galvonix.insta.ui.setting.armdisarmgroup.ArmDisarmGroupMvpView;
import ch.galvonix.insta.ui.setting.armdisarmgroup.ArmDisarmGroupPresenter;
import ch.galvonix.insta.ui.setting.armdisarmgroup.fragment.ArmDisarmGroupAdapter;
import ch.galvonix.insta.ui.setting.armdisarmgroup.fragment.status.ArmDisarmGroupStatusMvpPresenter;
import ch.galvonix.insta.ui.setting.armdisarmgroup.fragment.status.ArmDisarmGroupStatusMvpView;
import ch.galvonix.insta.ui.setting.armdisarmgroup.fragment.status.ArmDisarmGroupStatusPresenter;
import ch.galvonix.insta.ui.setting.armdisarmuser.ArmDisarmUserMvpPresenter;
import ch.galvonix.insta.ui.setting.armdisarmuser.ArmDisarmUserMvpView;
import ch.galvonix.insta.ui.setting.armdisarmuser.ArmDisarmUserPresenter;
import ch.galvonix.insta.ui.setting.armdisarmuser.fragment.ArmDisarmUserAdapter;
import ch.galvonix.insta.ui.setting.fontsizecontroller.FontSizeControllerMvpPresenter;
import ch.galvonix.insta.ui.setting.fontsizecontroller.FontSizeControllerMvpView;
import ch.galvonix.insta.ui.setting.fontsizecontroller.FontSizeControllerPresenter;
import ch.galvonix.insta.ui.setting.fontsizecontroller.fragment.FontSizeControllerFragmentMvpPresenter;
import ch.galvonix.insta.ui.setting.fontsizecontroller.fragment.FontSizeControllerFragmentMvpView;
import ch.galvonix.insta.ui.setting.fontsizecontroller.fragment.FontSizeControllerFragmentPresenter;
import ch.galvonix.insta.ui.setting.timeframe.TimeFrameDialogMvpPresenter;
import ch.galvonix.insta.ui.setting.timeframe.TimeFrameDialogMvpView;
import ch.galvonix.insta.ui.setting.timeframe.TimeFramePresenter;
import ch.galvonix.insta.ui.splash.SplashMvpPresenter;
import ch.galvonix.insta.ui.splash.SplashMvpView;
import ch.galvonix.insta.ui.splash.SplashPresenter;
import ch.galvonix.insta.ui.verifychannel.VerifyChannelMvpPresenter;
import ch.galvonix.insta.ui.verifychannel.VerifyChannelMvpView;
import ch.galvonix.insta.ui.verifychannel.VerifyChannelPresenter;
import ch.galvonix.insta.ui.waypoint_tracking.condition.HomeWPFragmentMvpPresenter;
import ch.galvonix.insta.ui.waypoint_tracking.condition.HomeWPFragmentMvpView;
import ch.galvonix.insta.ui.waypoint_tracking.condition.HomeWPFragmentPresenter;
import ch.galvonix.insta.ui.waypoint_tracking.offlinemode.fetchdata.FetchWPFragmentMvpPresenter;
import ch.galvonix.insta.ui.waypoint_tracking.offlinemode.fetchdata.FetchWPFragmentMvpView;
import ch.galvonix.insta.ui.waypoint_tracking.offlinemode.fetchdata.FetchWPFragmentPresenter;
import ch.galvonix.insta.ui.waypoint_tracking.offlinemode.syncdata.SyncWPFragmentMvpPresenter;
import ch.galvonix.insta.ui.waypoint_tracking.offlinemode.syncdata.SyncWPFragmentMvpView;
import ch.galvonix.insta.ui.waypoint_tracking.offlinemode.syncdata.SyncWPFragmentPresenter;
import ch.galvonix.insta.ui.waypoint_tracking.scanner.WaypointScannerMvpPresenter;
import ch.galvonix.insta.ui.waypoint_tracking.scanner.WaypointScannerMvpView;
import ch.galvonix.insta.ui.waypoint_tracking.scanner.WaypointScannerPresenter;
import ch.galvonix.insta.ui.waypoint_tracking.scanner.asset.AssetWPFragmentMvpPresenter;
import ch.galvonix.insta.ui.waypoint_tracking.scanner.asset.AssetWPFragmentMvpView;
import ch.galvonix.insta.ui.waypoint_tracking.scanner.asset.AssetWPFragmentPresenter;
import ch.galvonix.insta.ui.waypoint_tracking.scanner.asset.info.AssetInfoFragmentMvpPresenter;
import ch.galvonix.insta.ui.waypoint_tracking.scanner.asset.info.AssetInfoFragmentMvpView;
import ch.galvonix.insta.ui.waypoint_tracking.scanner.asset.info.AssetInfoFragmentPresenter;
import ch.galvonix.insta.ui.waypoint_tracking.scanner.asset.tasks.AssetTaskFragmentMvpPresenter;
import ch.galvonix.insta.ui.waypoint_tracking.scanner.asset.tasks.AssetTaskFragmentMvpView;
import ch.galvonix.insta.ui.waypoint_tracking.scanner.asset.tasks.AssetTaskFragmentPresenter;
import ch.galvonix.insta.ui.waypoint_tracking.scanner.asset.tasks.detail.AssetTaskDetailFragmentMvpPresenter;
import ch.galvonix.insta.ui.waypoint_tracking.scanner.asset.tasks.detail.AssetTaskDetailFragmentMvpView;
import ch.galvonix.insta.ui.waypoint_tracking.scanner.asset.tasks.detail.AssetTaskDetailFragmentPresenter;
import ch.galvonix.insta.ui.waypoint_tracking.scanner.camera.ScannerCameraFragmentMvpPresenter;
import ch.galvonix.insta.ui.waypoint_tracking.scanner.camera.ScannerCameraFragmentMvpView;
import ch.galvonix.insta.ui.waypoint_tracking.scanner.camera.ScannerCameraFragmentPresenter;
import ch.galvonix.insta.ui.waypoint_tracking.scanner.complaint.creation.ComplaintCreationFragmentMvpPresenter;
import ch.galvonix.insta.ui.waypoint_tracking.scanner.complaint.creation.ComplaintCreationFragmentMvpView;
import ch.galvonix.insta.ui.waypoint_tracking.scanner.complaint.creation.ComplaintCreationFragmentPresenter;
import ch.galvonix.insta.ui.waypoint_tracking.scanner.complaint.info.ComplaintInfoFragmentMvpPresenter;
import ch.galvonix.insta.ui.waypoint_tracking.scanner.complaint.info.ComplaintInfoFragmentMvpView;
import ch.galvonix.insta.ui.waypoint_tracking.scanner.complaint.info.ComplaintInfoFragmentPresenter;
import ch.galvonix.insta.ui.welcome.WelcomeMvpPresenter;
import ch.galvonix.insta.ui.welcome.WelcomeMvpView;
import ch.galvonix.insta.ui.welcome.WelcomePresenter;
import ch.galvonix.insta.ui.welcome.last.LastMvpPresenter;
import ch.galvonix.insta.ui.welcome.last.LastMvpView;
import ch.galvonix.insta.ui.welcome.last.LastPresenter;
import ch.galvonix.insta.utils.rx.AppSchedulerProvider;
import ch.galvonix.insta.utils.rx.SchedulerProvider;

import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;

/**
 * Holds a single activity reference and exposes it, along with freshly built helpers and
 * caller-supplied presenters, as typed values. There are no setters, so an instance stays bound to
 * the activity it was constructed with for its whole life.
 */
public class ActivityModule {

    /**
     * Final and assigned only by the constructor. provideActivity and provideContext both return
     * this exact object, so the activity and its Context are one and the same instance.
     */
    private final AppCompatActivity mActivity;

    /**
     * Stores the argument as given, with no null check. If null is passed, construction still
     * succeeds and provideActivity and provideContext later return null instead of failing here.
     */
    public ActivityModule(AppCompatActivity mActivity) {
        this.mActivity = mActivity;
    }

    /**
     * Each call builds a new adapter over a new empty ArrayList. The diamond infers the list's
     * element type from the adapter's constructor, so no element type is named here. Because the
     * list is created per call, adapters from separate calls never receive the same list object.
     */
    ArmDisarmGroupAdapter armDisarmGroupListAdapter() {
        return new ArmDisarmGroupAdapter(new ArrayList<>());
    }

    /**
     * Same per-call pattern, for the adapter from the armdisarmuser fragment package. It pairs
     * with the fully qualified presenter binding in provideArmDisarmUserMvpPresenter.
     */
    ArmDisarmUserAdapter armDisarmUserListAdapter() {
        return new ArmDisarmUserAdapter(new ArrayList<>());
    }

    /**
     * Returns the concrete ActiveAlarmAdapter type rather than an interface, so a requester must
     * ask for this exact class. Its list starts empty and is new on every call. The matching
     * presenter is bound by provideActiveAlarmListMvpPresenter.
     */
    ActiveAlarmAdapter provideActiveAlarmListAdapter() {
        return new ActiveAlarmAdapter(new ArrayList<>());
    }

    /**
     * Returns the stored activity itself, not a wrapper. Whatever a requester reaches through it,
     * such as its resources or fragment manager, belongs to that live activity.
     */
    AppCompatActivity provideActivity() {
        return mActivity;
    }

    /**
     * New CheckListDetailAdapter over its own empty list. It pairs with the presenter returned by
     * checkListDetailMvpView.
     */
    CheckListDetailAdapter provideCheckListDetailAdapter() {
        return new CheckListDetailAdapter(new ArrayList<>());
    }

    /**
     * A new, empty CompositeDisposable on every call, so two requesters never share one. In
     * RxJava, once a CompositeDisposable is disposed, any Disposable added later is disposed at
     * once. A holder that disposes it when its screen ends therefore cannot reuse it, whereas
     * clear() leaves it usable.
     */
    CompositeDisposable provideCompositeDisposable() {
        return new CompositeDisposable();
    }

    /**
     * Tagged with the ActivityContext annotation and returns the same activity as provideActivity,
     * seen only as a Context. A Context taken from here carries that activity's theme and lives
     * only as long as the activity does.
     */
    @ActivityContext
    Context provideContext() {
        return mActivity;
    }

    /**
     * Adapter for the detaillog package under postlogdetail, built over a fresh empty list per
     * call.
     */
    DetailLogAdapter provideDetailLogAdapter() {
        return new DetailLogAdapter(new ArrayList<>());
    }

    /**
     * Fresh FlowExecutionAdapter per call. Its presenter comes from
     * provideFlowExecutionListMvpPresenter.
     */
    FlowExecutionAdapter provideFlowExecutionAdapter() {
        return new FlowExecutionAdapter(new ArrayList<>());
    }

    /**
     * Fresh FlowLogAdapter per call. It pairs with the presenter returned by floeLogMvpView.
     */
    FlowLogAdapter provideFlowLogAdapter() {
        return new FlowLogAdapter(new ArrayList<>());
    }

    /**
     * Fresh FlowsAdapter per call. It pairs with the presenter from provideFlowsListMvpPresenter.
     */
    FlowsAdapter provideFlowsAdapter() {
        return new FlowsAdapter(new ArrayList<>());
    }

    /**
     * The 5 is the span count; with the default vertical orientation, that means five columns. For
     * example, 12 items fill rows of 5, 5 and 2, three rows in all. A new manager is built per
     * call, which matters because a RecyclerView layout manager can be attached to only one
     * RecyclerView at a time.
     */
    GridLayoutManager provideGridLayoutManager(AppCompatActivity activity) {
        return new GridLayoutManager(activity, 5);
    }

    /**
     * Returns an EventAdapter over a new empty list, whatever the method name says. The matching
     * EventMvpPresenter is returned by provideGroupListMvpPresenter.
     */
    EventAdapter provideGroupListAdapter() {
        return new EventAdapter(new ArrayList<>());
    }

    /**
     * The single-argument constructor gives a vertical, non-reversed list. As with the grid
     * manager, each call yields a separate instance, so two RecyclerViews never share one.
     */
    LinearLayoutManager provideLinearLayoutManager(AppCompatActivity activity) {
        return new LinearLayoutManager(activity);
    }

    /**
     * One of two adapters from the tabdetails adapters package, built over a fresh empty list. The
     * other is made by provideLocationLogAdapter.
     */
    LiveLogAdapter provideLiveLogAdapter() {
        return new LiveLogAdapter(new ArrayList<>());
    }

    /**
     * Companion to provideLiveLogAdapter from the same tabdetails adapters package, with its own
     * empty list.
     */
    LocationLogAdapter provideLocationLogAdapter() {
        return new LocationLogAdapter(new ArrayList<>());
    }

    /**
     * Fresh PostLogAdapter per call. It pairs with the presenter returned by postLogMvpView.
     */
    PostLogAdapter providePostLogAdapter() {
        return new PostLogAdapter(new ArrayList<>());
    }

    /**
     * Fresh ResponseAlarmListAdapter per call. Its presenter is bound by
     * provideResponseAlarmPresenter.
     */
    ResponseAlarmListAdapter provideResponseAlarmListAdapter() {
        return new ResponseAlarmListAdapter(new ArrayList<>());
    }

    /**
     * The declared type is the SchedulerProvider interface while the object is an
     * AppSchedulerProvider. Requesters therefore depend only on the interface, and another
     * implementation could be returned here without changing them. A new instance is built on
     * every call.
     */
    SchedulerProvider provideSchedulerProvider() {
        return new AppSchedulerProvider();
    }

    /**
     * SensorAdapter from the loneworkertest package, over a new empty list. It pairs with the
     * presenter returned by loneWorkerTestMvpView.
     */
    SensorAdapter provideSensorAdapter() {
        return new SensorAdapter(new ArrayList<>());
    }

    /**
     * Fresh TabRecipientsAdapter per call. It pairs with the presenter from tabRecipientsMvpView.
     */
    TabRecipientsAdapter provideTabRecipientsAdapter() {
        return new TabRecipientsAdapter(new ArrayList<>());
    }

    /**
     * UserChannelAdapter from the setting package, over its own empty list. It sits beside
     * provideSettingPresenter.
     */
    UserChannelAdapter provideUserChannelAdapter() {
        return new UserChannelAdapter(new ArrayList<>());
    }

    /**
     * From here on, each method builds nothing: it gets an already built concrete presenter and
     * returns that same reference as the interface type. Both the parameter and the return type
     * carry the same view interface, here AddMemberMvpView, so the implementation must be declared
     * for exactly that view. There is no null check, so whatever is passed comes back unchanged.
     */
    AddMemberMvpPresenter<AddMemberMvpView> addMemberMvpView(AddMemberPresenter<AddMemberMvpView> presenter) {
        return presenter;
    }

    /**
     * Binds the alarm post-log detail presenter from postlogdetail.postlog. The tab presenters
     * under it are bound by provideTabPostLogChecklistPresenter and
     * provideTabPostLogDetailPresenter.
     */
    AlarmPostLogDetailMvpPresenter<AlarmPostLogDetailMvpView> alarmPostLogDetailMvpView(AlarmPostLogDetailPresenter<AlarmPostLogDetailMvpView> presenter) {
        return presenter;
    }

    /**
     * Uses the imported ArmDisarmGroup types from the armdisarmgroup package. Types with the same
     * simple names in the armdisarmgroup.fragment package are bound with full names in
     * provideArmDisarmGroupMvpPresenter, and swapping the two would hand out the wrong presenter.
     */
    ArmDisarmGroupMvpPresenter<ArmDisarmGroupMvpView> armDisarmGroupMvpView(ArmDisarmGroupPresenter<ArmDisarmGroupMvpView> presenter) {
        return presenter;
    }

    /**
     * Binds the presenter of the status fragment nested under armdisarmgroup.fragment.
     */
    ArmDisarmGroupStatusMvpPresenter<ArmDisarmGroupStatusMvpView> armDisarmGroupStatusMvpView(ArmDisarmGroupStatusPresenter<ArmDisarmGroupStatusMvpView> presenter) {
        return presenter;
    }

    /**
     * Imported armdisarmuser types. The fragment-package types with the same simple names are
     * bound separately in provideArmDisarmUserMvpPresenter.
     */
    ArmDisarmUserMvpPresenter<ArmDisarmUserMvpView> armDisarmUserMvpView(ArmDisarmUserPresenter<ArmDisarmUserMvpView> presenter) {
        return presenter;
    }

    /**
     * Returns the BaseChat presenter unchanged, typed by its interface for BaseChatMvpView.
     */
    BaseChatMvpPresenter<BaseChatMvpView> baseChatMvpView(BaseChatPresenter<BaseChatMvpView> presenter) {
        return presenter;
    }

    /**
     * Returns the ChatCreate presenter as its interface.
     */
    ChatCreateMvpPresenter<ChatCreateMvpView> chatCreateMvpView(ChatCreatePresenter<ChatCreateMvpView> presenter) {
        return presenter;
    }

    /**
     * Binds the chat detail screen's own presenter. Its inner parts have separate bindings in
     * addMemberMvpView, chatInfoMvpView and messageMvpView.
     */
    ChatDetailMvpPresenter<ChatDetailMvpView> chatDetailMvpView(ChatDetailPresenter<ChatDetailMvpView> presenter) {
        return presenter;
    }

    /**
     * Binds the presenter from the chatdetail.info package.
     */
    ChatInfoMvpPresenter<ChatInfoMvpView> chatInfoMvpView(ChatInfoPresenter<ChatInfoMvpView> presenter) {
        return presenter;
    }

    /**
     * Binds the Chat presenter for ChatMvpView.
     */
    ChatMvpPresenter<ChatMvpView> chatMvpView(ChatPresenter<ChatMvpView> presenter) {
        return presenter;
    }

    /**
     * Returns the checklist detail presenter. Its list adapter comes from
     * provideCheckListDetailAdapter.
     */
    CheckListDetailMvpPresenter<CheckListDetailMvpView> checkListDetailMvpView(CheckListDetailPresenter<CheckListDetailMvpView> presenter) {
        return presenter;
    }

    /**
     * Binds the presenter from detail.alarm, one of the two sub-screens of the detail package
     * together with detail.event.
     */
    DetailAlarmMvpPresenter<DetailAlarmMvpView> detailAlarmMvpView(DetailAlarmPresenter<DetailAlarmMvpView> presenter) {
        return presenter;
    }

    /**
     * Binds the presenter from detail.event.
     */
    DetailEventMvpPresenter<DetailEventMvpView> detailEventMvpView(DetailEventPresenter<DetailEventMvpView> presenter) {
        return presenter;
    }

    /**
     * Top-level presenter of the detail package. Its tabs are bound separately by the tab methods
     * near the end.
     */
    DetailMvpPresenter<DetailMvpView> detailMvpView(DetailPresenter<DetailMvpView> presenter) {
        return presenter;
    }

    /**
     * Returns the DocumentDetail presenter typed by its interface.
     */
    DocumentDetailMvpPresenter<DocumentDetailMvpView> documentDetailMvpView(DocumentDetailPresenter<DocumentDetailMvpView> presenter) {
        return presenter;
    }

    /**
     * Returns the FindMe presenter as FindMeMvpPresenter.
     */
    FindMeMvpPresenter<FindMeMvpView> findMeMvpView(FindMePresenter<FindMeMvpView> presenter) {
        return presenter;
    }

    /**
     * Binds the fire alarm dialog's presenter from alarm.fire.
     */
    FireAlarmDialogMvpPresenter<FireAlarmDialogMvpView> fireAlarmDialogMvpView(FireAlarmDialogPresenter<FireAlarmDialogMvpView> presenter) {
        return presenter;
    }

    /**
     * Returns the FlowLog presenter. It pairs with provideFlowLogAdapter from the same package.
     */
    FlowLogMvpPresenter<FlowLogMvpView> floeLogMvpView(FlowLogPresenter<FlowLogMvpView> presenter) {
        return presenter;
    }

    /**
     * Binds the presenter from flowlogdetail.flowlog, nested under the screen whose presenter
     * flowLogDetailMvpView returns.
     */
    FlowExecutionLogDetailMvpPresenter<FlowExecutionLogDetailMvpView> flowExecutionLogDetailMvpView(FlowExecutionLogDetailPresenter<FlowExecutionLogDetailMvpView> presenter) {
        return presenter;
    }

    /**
     * Returns the FlowLogDetail presenter as its interface.
     */
    FlowLogDetailMvpPresenter<FlowLogDetailMvpView> flowLogDetailMvpView(FlowLogDetailPresenter<FlowLogDetailMvpView> presenter) {
        return presenter;
    }

    /**
     * Returns the HelpSupport presenter typed by its interface.
     */
    HelpSupportMvpPresenter<HelpSupportMvpView> helpSupportMvpView(HelpSupportPresenter<HelpSupportMvpView> presenter) {
        return presenter;
    }

    /**
     * Binds the LoneWorker screen's presenter. Its tabs are bound by tabLWMvpView,
     * tabSettingMvpView and tabSOSMvpView.
     */
    LoneWorkerMvpPresenter<LoneWorkerMvpView> loneWorkerMvpView(LoneWorkerPresenter<LoneWorkerMvpView> presenter) {
        return presenter;
    }

    /**
     * Binds the LoneWorkerTest presenter. Its list adapter is provided by provideSensorAdapter.
     */
    LoneWorkerTestMvpPresenter<LoneWorkerTestMvpView> loneWorkerTestMvpView(LoneWorkerTestPresenter<LoneWorkerTestMvpView> presenter) {
        return presenter;
    }

    /**
     * Binds the presenter from chatdetail.message.
     */
    MessageMvpPresenter<MessageMvpView> messageMvpView(MessagePresenter<MessageMvpView> presenter) {
        return presenter;
    }

    /**
     * Returns the PickMediaDialog presenter unchanged.
     */
    PickMediaDialogMvpPresenter<PickMediaDialogMvpView> pickMediaDialogMvpView(PickMediaDialogPresenter<PickMediaDialogMvpView> presenter) {
        return presenter;
    }

    /**
     * Binds the PostLogDetail presenter. The alarm-specific one under it is bound by
     * alarmPostLogDetailMvpView.
     */
    PostLogDetailMvpPresenter<PostLogDetailMvpView> postLogDetailMvpView(PostLogDetailPresenter<PostLogDetailMvpView> presenter) {
        return presenter;
    }

    /**
     * Returns the PostLog presenter. It pairs with providePostLogAdapter.
     */
    PostLogMvpPresenter<PostLogMvpView> postLogMvpView(PostLogPresenter<PostLogMvpView> presenter) {
        return presenter;
    }

    /**
     * Returns the Profile presenter typed by its interface.
     */
    ProfileMvpPresenter<ProfileMvpView> profileMvpView(ProfilePresenter<ProfileMvpView> presenter) {
        return presenter;
    }

    /**
     * Binds the ActiveAlarm presenter, the counterpart of provideActiveAlarmListAdapter.
     */
    ActiveAlarmMvpPresenter<ActiveAlarmMvpView> provideActiveAlarmListMvpPresenter(ActiveAlarmPresenter<ActiveAlarmMvpView> presenter) {
        return presenter;
    }

    /**
     * Returns the AdvancedConfig presenter as its interface.
     */
    AdvancedConfigMvpPresenter<AdvancedConfigMvpView> provideAdvancedConfigPresenter(AdvancedConfigPresenter<AdvancedConfigMvpView> presenter) {
        return presenter;
    }

    /**
     * Returns the AltNativeLogin presenter as its interface.
     */
    AltNativeLoginMvpPresenter<AltNativeLoginMvpView> provideAltNativeLoginPresenter(AltNativeLoginPresenter<AltNativeLoginMvpView> presenter) {
        return presenter;
    }

    /**
     * Returns the AppLink presenter as its interface.
     */
    AppLinkMvpPresenter<AppLinkMvpView> provideAppLinkMvpPresenter(AppLinkPresenter<AppLinkMvpView> presenter) {
        return presenter;
    }

    /**
     * Every type is written with its full package because the armdisarmgroup package has types of
     * the same simple names, and those are the ones imported. This binding is for the fragment
     * package's presenter and view, the same package as ArmDisarmGroupAdapter.
     */
    ch.galvonix.insta.ui.setting.armdisarmgroup.fragment.ArmDisarmGroupMvpPresenter<ch.galvonix.insta.ui.setting.armdisarmgroup.fragment.ArmDisarmGroupMvpView> provideArmDisarmGroupMvpPresenter(ch.galvonix.insta.ui.setting.armdisarmgroup.fragment.ArmDisarmGroupPresenter<ch.galvonix.insta.ui.setting.armdisarmgroup.fragment.ArmDisarmGroupMvpView> presenter) {
        return presenter;
    }

    /**
     * Full package names for the same reason: the imported ArmDisarmUser types belong to the
     * armdisarmuser package, while these come from its fragment package alongside
     * ArmDisarmUserAdapter.
     */
    ch.galvonix.insta.ui.setting.armdisarmuser.fragment.ArmDisarmUserMvpPresenter<ch.galvonix.insta.ui.setting.armdisarmuser.fragment.ArmDisarmUserMvpView> provideArmDisarmUserMvpPresenter(ch.galvonix.insta.ui.setting.armdisarmuser.fragment.ArmDisarmUserPresenter<ch.galvonix.insta.ui.setting.armdisarmuser.fragment.ArmDisarmUserMvpView> presenter) {
        return presenter;
    }

    /**
     * Binds the asset info fragment presenter from scanner.asset.info.
     */
    AssetInfoFragmentMvpPresenter<AssetInfoFragmentMvpView> provideAssetInfoFragmentMvpPresenter(AssetInfoFragmentPresenter<AssetInfoFragmentMvpView> presenter) {
        return presenter;
    }

    /**
     * Binds the asset task list fragment presenter. The detail presenter under it is bound by
     * provideTaskDetailFragmentMvpPresenter.
     */
    AssetTaskFragmentMvpPresenter<AssetTaskFragmentMvpView> provideAssetTaskFragmentMvpPresenter(AssetTaskFragmentPresenter<AssetTaskFragmentMvpView> presenter) {
        return presenter;
    }

    /**
     * Binds the AssetWP fragment presenter from scanner.asset.
     */
    AssetWPFragmentMvpPresenter<AssetWPFragmentMvpView> provideAssetWPFragmentMvpPresenter(AssetWPFragmentPresenter<AssetWPFragmentMvpView> presenter) {
        return presenter;
    }

    /**
     * Returns the ChangePassword presenter typed by its interface.
     */
    ChangePasswordMvpPresenter<ChangePasswordMvpView> provideChangePasswordPresenter(ChangePasswordPresenter<ChangePasswordMvpView> presenter) {
        return presenter;
    }

    /**
     * Binds the complaint creation fragment presenter.
     */
    ComplaintCreationFragmentMvpPresenter<ComplaintCreationFragmentMvpView> provideComplaintCreationFragmentMvpPresenter(ComplaintCreationFragmentPresenter<ComplaintCreationFragmentMvpView> presenter) {
        return presenter;
    }

    /**
     * Binds the complaint info fragment presenter, the sibling of the creation one above.
     */
    ComplaintInfoFragmentMvpPresenter<ComplaintInfoFragmentMvpView> provideComplaintInfoFragmentMvpPresenter(ComplaintInfoFragmentPresenter<ComplaintInfoFragmentMvpView> presenter) {
        return presenter;
    }

    /**
     * Returns the EnhanceSecurity presenter as its interface.
     */
    EnhanceSecurityMvpPresenter<EnhanceSecurityMvpView> provideEnhanceSecurityPresenter(EnhanceSecurityPresenter<EnhanceSecurityMvpView> presenter) {
        return presenter;
    }

    /**
     * Binds the presenter from flowexecutiondetail.detail, nested under the screen bound by
     * provideFlowExecutionDetailMvpPresenter.
     */
    ExecutionDetailMvpPresenter<ExecutionDetailMvpView> provideExecutionDetailMvpPresenter(ExecutionDetailPresenter<ExecutionDetailMvpView> presenter) {
        return presenter;
    }

    /**
     * Binds the FetchWP fragment presenter from the offline-mode fetchdata package.
     */
    FetchWPFragmentMvpPresenter<FetchWPFragmentMvpView> provideFetchWPFragmentMvpPresenter(FetchWPFragmentPresenter<FetchWPFragmentMvpView> presenter) {
        return presenter;
    }

    /**
     * Uses the imported FlowDetail types of the flowdetail package. The flowdetail.detail package
     * has types of the same simple names, bound next with full names.
     */
    FlowDetailMvpPresenter<FlowDetailMvpView> provideFlowDetailActivityMvpPresenter(FlowDetailPresenter<FlowDetailMvpView> presenter) {
        return presenter;
    }

    /**
     * Full names keep these flowdetail.detail types apart from the imported flowdetail ones of the
     * same simple names.
     */
    ch.galvonix.insta.ui.flowdetail.detail.FlowDetailMvpPresenter<ch.galvonix.insta.ui.flowdetail.detail.FlowDetailMvpView> provideFlowDetailFragmentMvpPresenter(ch.galvonix.insta.ui.flowdetail.detail.FlowDetailPresenter<ch.galvonix.insta.ui.flowdetail.detail.FlowDetailMvpView> presenter) {
        return presenter;
    }

    /**
     * Returns the FlowExecutionDetail presenter as its interface.
     */
    FlowExecutionDetailMvpPresenter<FlowExecutionDetailMvpView> provideFlowExecutionDetailMvpPresenter(FlowExecutionDetailPresenter<FlowExecutionDetailMvpView> presenter) {
        return presenter;
    }

    /**
     * Binds the FlowExecution presenter. It pairs with provideFlowExecutionAdapter.
     */
    FlowExecutionMvpPresenter<FlowExecutionMvpView> provideFlowExecutionListMvpPresenter(FlowExecutionPresenter<FlowExecutionMvpView> presenter) {
        return presenter;
    }

    /**
     * Binds the Flows presenter. It pairs with provideFlowsAdapter.
     */
    FlowsMvpPresenter<FlowsMvpView> provideFlowsListMvpPresenter(FlowsPresenter<FlowsMvpView> presenter) {
        return presenter;
    }

    /**
     * Binds the presenter of the fragment inside the font size controller.
     */
    FontSizeControllerFragmentMvpPresenter<FontSizeControllerFragmentMvpView> provideFontSizeControllerFragmentMvpPresenter(FontSizeControllerFragmentPresenter<FontSizeControllerFragmentMvpView> presenter) {
        return presenter;
    }

    /**
     * Binds the font size controller screen's own presenter.
     */
    FontSizeControllerMvpPresenter<FontSizeControllerMvpView> provideFontSizeControllerMvpPresenter(FontSizeControllerPresenter<FontSizeControllerMvpView> presenter) {
        return presenter;
    }

    /**
     * Returns the ForgotPassword presenter typed by its interface.
     */
    ForgotPasswordMvpPresenter<ForgotPasswordMvpView> provideForgotPasswordPresenter(ForgotPasswordPresenter<ForgotPasswordMvpView> presenter) {
        return presenter;
    }

    /**
     * Returns an EventPresenter as EventMvpPresenter. It pairs with the EventAdapter from
     * provideGroupListAdapter.
     */
    EventMvpPresenter<EventMvpView> provideGroupListMvpPresenter(EventPresenter<EventMvpView> presenter) {
        return presenter;
    }

    /**
     * Binds the HomeWP fragment presenter from waypoint_tracking.condition.
     */
    HomeWPFragmentMvpPresenter<HomeWPFragmentMvpView> provideHomeWPFragmentMvpPresenter(HomeWPFragmentPresenter<HomeWPFragmentMvpView> presenter) {
        return presenter;
    }

    /**
     * Binds the Image presenter from detail.inner.
     */
    ImageMvpPresenter<ImageMvpView> provideImagePresenter(ImagePresenter<ImageMvpView> presenter) {
        return presenter;
    }

    /**
     * Binds the presenter from welcome.last.
     */
    LastMvpPresenter<LastMvpView> provideLastPresenter(LastPresenter<LastMvpView> presenter) {
        return presenter;
    }

    /**
     * Returns the Login presenter as its interface.
     */
    LoginMvpPresenter<LoginMvpView> provideLoginPresenter(LoginPresenter<LoginMvpView> presenter) {
        return presenter;
    }

    /**
     * Returns the Main presenter as its interface.
     */
    MainMvpPresenter<MainMvpView> provideMainPresenter(MainPresenter<MainMvpView> presenter) {
        return presenter;
    }

    /**
     * Returns the OneTimePassword presenter as its interface.
     */
    OneTimePasswordMvpPresenter<OneTimePasswordMvpView> provideOneTimePasswordPresenter(OneTimePasswordPresenter<OneTimePasswordMvpView> presenter) {
        return presenter;
    }

    /**
     * Returns the Permission presenter as its interface.
     */
    PermissionMvpPresenter<PermissionMvpView> providePermissionPresenter(PermissionPresenter<PermissionMvpView> presenter) {
        return presenter;
    }

    /**
     * Returns the PinCode presenter as its interface.
     */
    PinCodeMvpPresenter<PinCodeMvpView> providePinCodePresenter(PinCodePresenter<PinCodeMvpView> presenter) {
        return presenter;
    }

    /**
     * Returns the Register presenter as its interface.
     */
    RegisterMvpPresenter<RegisterMvpView> provideRegisterPresenter(RegisterPresenter<RegisterMvpView> presenter) {
        return presenter;
    }

    /**
     * Binds the ResponseAlarm presenter. It pairs with provideResponseAlarmListAdapter.
     */
    ResponseAlarmMvpPresenter<ResponseAlarmMvpView> provideResponseAlarmPresenter(ResponseAlarmPresenter<ResponseAlarmMvpView> presenter) {
        return presenter;
    }

    /**
     * Binds the scanner camera fragment presenter.
     */
    ScannerCameraFragmentMvpPresenter<ScannerCameraFragmentMvpView> provideScannerCameraFragmentPresenter(ScannerCameraFragmentPresenter<ScannerCameraFragmentMvpView> presenter) {
        return presenter;
    }

    /**
     * Binds the Setting presenter, from the same package as UserChannelAdapter.
     */
    SettingMvpPresenter<SettingMvpView> provideSettingPresenter(SettingPresenter<SettingMvpView> presenter) {
        return presenter;
    }

    /**
     * Returns the Splash presenter as its interface.
     */
    SplashMvpPresenter<SplashMvpView> provideSplashPresenter(SplashPresenter<SplashMvpView> presenter) {
        return presenter;
    }

    /**
     * Binds the SyncWP fragment presenter from the offline-mode syncdata package. It is the
     * sibling of the fetchdata one.
     */
    SyncWPFragmentMvpPresenter<SyncWPFragmentMvpView> provideSyncWPFragmentMvpPresenter(SyncWPFragmentPresenter<SyncWPFragmentMvpView> presenter) {
        return presenter;
    }

    /**
     * Binds the checklist tab presenter under postlogdetail.postlog.
     */
    TabPostLogChecklistMvpPresenter<TabPostLogChecklistMvpView> provideTabPostLogChecklistPresenter(TabPostLogChecklistPresenter<TabPostLogChecklistMvpView> presenter) {
        return presenter;
    }

    /**
     * Binds the details tab presenter under postlogdetail.postlog.
     */
    TabPostLogDetailMvpPresenter<TabPostLogDetailMvpView> provideTabPostLogDetailPresenter(TabPostLogDetailPresenter<TabPostLogDetailMvpView> presenter) {
        return presenter;
    }

    /**
     * Returns the asset task detail fragment presenter from scanner.asset.tasks.detail.
     */
    AssetTaskDetailFragmentMvpPresenter<AssetTaskDetailFragmentMvpView> provideTaskDetailFragmentMvpPresenter(AssetTaskDetailFragmentPresenter<AssetTaskDetailFragmentMvpView> presenter) {
        return presenter;
    }

    /**
     * The concrete class is TimeFramePresenter, but its view type is TimeFrameDialogMvpView. Both
     * generic arguments therefore name that dialog view interface.
     */
    TimeFrameDialogMvpPresenter<TimeFrameDialogMvpView> provideTimeFramePresenter(TimeFramePresenter<TimeFrameDialogMvpView> presenter) {
        return presenter;
    }

    /**
     * Returns the VerifyChannel presenter as its interface.
     */
    VerifyChannelMvpPresenter<VerifyChannelMvpView> provideVerifyChannelPresenter(VerifyChannelPresenter<VerifyChannelMvpView> presenter) {
        return presenter;
    }

    /**
     * Binds the WaypointScanner presenter, the parent package of the asset, camera and complaint
     * fragments bound above.
     */
    WaypointScannerMvpPresenter<WaypointScannerMvpView> provideWaypointScannerPresenter(WaypointScannerPresenter<WaypointScannerMvpView> presenter) {
        return presenter;
    }

    /**
     * Binds the Welcome presenter. The last welcome page has its own binding in
     * provideLastPresenter.
     */
    WelcomeMvpPresenter<WelcomeMvpView> provideWelcomePresenter(WelcomePresenter<WelcomeMvpView> presenter) {
        return presenter;
    }

    /**
     * Returns the SensorWarning presenter typed by its interface.
     */
    SensorWarningMvpPresenter<SensorWarningMvpView> sensorWarningMvpView(SensorWarningPresenter<SensorWarningMvpView> presenter) {
        return presenter;
    }

    /**
     * Binds the chats tab presenter of the detail package.
     */
    TabChatsMvpPresenter<TabChatsMvpView> tabChatsMvpView(TabChatsPresenter<TabChatsMvpView> presenter) {
        return presenter;
    }

    /**
     * Binds the checklists tab presenter of the detail package.
     */
    TabCheckListsMvpPresenter<TabCheckListsMvpView> tabCheckListsMvpView(TabCheckListsPresenter<TabCheckListsMvpView> presenter) {
        return presenter;
    }

    /**
     * Binds the details tab presenter. Its adapters come from provideLiveLogAdapter and
     * provideLocationLogAdapter.
     */
    TabDetailsMvpPresenter<TabDetailsMvpView> tabDetailMvpView(TabDetailsPresenter<TabDetailsMvpView> presenter) {
        return presenter;
    }

    /**
     * Binds the documents tab presenter of the detail package.
     */
    TabDocumentsMvpPresenter<TabDocumentsMvpView> tabDocumentsMvpView(TabDocumentsPresenter<TabDocumentsMvpView> presenter) {
        return presenter;
    }

    /**
     * Binds the TabLW presenter, a tab of the LoneWorker screen.
     */
    TabLWMvpPresenter<TabLWMvpView> tabLWMvpView(TabLWPresenter<TabLWMvpView> presenter) {
        return presenter;
    }

    /**
     * Binds the recipients tab presenter. It pairs with provideTabRecipientsAdapter.
     */
    TabRecipientsMvpPresenter<TabRecipientsMvpView> tabRecipientsMvpView(TabRecipientsPresenter<TabRecipientsMvpView> presenter) {
        return presenter;
    }

    /**
     * Binds the SOS tab presenter under the LoneWorker screen.
     */
    TabSOSMvpPresenter<TabSOSMvpView> tabSOSMvpView(TabSOSPresenter<TabSOSMvpView> presenter) {
        return presenter;
    }

    /**
     * Binds the setting tab presenter under the LoneWorker screen.
     */
    TabSettingMvpPresenter<TabSettingMvpView> tabSettingMvpView(TabSettingPresenter<TabSettingMvpView> presenter) {
        return presenter;
    }

    /**
     * Binds the task tab presenter of the detail package, the last of its tab bindings.
     */
    TabTaskMvpPresenter<TabTaskMvpView> tabTaskMvpView(TabTaskPresenter<TabTaskMvpView> presenter) {
        return presenter;
    }
}
