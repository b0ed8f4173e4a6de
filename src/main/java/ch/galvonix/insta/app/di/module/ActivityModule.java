/*
 * Supplies a Dagger graph with objects tied to one activity: the activity itself (as an
 * AppCompatActivity and as a qualified Context), RxJava disposable containers, RecyclerView layout
 * managers, empty list adapters and a scheduler provider. Most methods bind a screen's presenter
 * interface, parameterised with its view interface, to a concrete presenter class the graph
 * already knows how to build, so views depend only on the interface. The activity passed to the
 * constructor is the only state, and every binding that needs a Context uses it. No method
 * declares a scope, so each request for any of these types runs its method again.
 */
package ch.galvonix.insta.app.di.module;

import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import ch.galvonix.insta.app.di.ActivityContext;
import ch.galvonix.insta.app.screens.events.detail.DetailMvpPresenter;
import ch.galvonix.insta.app.screens.events.detail.DetailMvpView;
import ch.galvonix.insta.app.screens.events.detail.DetailPresenter;
import ch.galvonix.insta.app.screens.events.detail.alarm.DetailAlarmMvpPresenter;
import ch.galvonix.insta.app.screens.events.detail.alarm.DetailAlarmMvpView;
import ch.galvonix.insta.app.screens.events.detail.alarm.DetailAlarmPresenter;
import ch.galvonix.insta.app.screens.events.detail.event.DetailEventMvpPresenter;
import ch.galvonix.insta.app.screens.events.detail.event.DetailEventMvpView;
import ch.galvonix.insta.app.screens.events.detail.event.DetailEventPresenter;
import ch.galvonix.insta.app.screens.events.detail.inner.ImageMvpPresenter;
import ch.galvonix.insta.app.screens.events.detail.inner.ImageMvpView;
import ch.galvonix.insta.app.screens.events.detail.inner.ImagePresenter;
import ch.galvonix.insta.app.screens.events.detail.tabchats.TabChatsMvpPresenter;
import ch.galvonix.insta.app.screens.events.detail.tabchats.TabChatsMvpView;
import ch.galvonix.insta.app.screens.events.detail.tabchats.TabChatsPresenter;
import ch.galvonix.insta.app.screens.events.detail.tabchecklists.TabCheckListsMvpPresenter;
import ch.galvonix.insta.app.screens.events.detail.tabchecklists.TabCheckListsMvpView;
import ch.galvonix.insta.app.screens.events.detail.tabchecklists.TabCheckListsPresenter;
import ch.galvonix.insta.app.screens.events.detail.tabdetails.TabDetailsMvpPresenter;
import ch.galvonix.insta.app.screens.events.detail.tabdetails.TabDetailsMvpView;
import ch.galvonix.insta.app.screens.events.detail.tabdetails.TabDetailsPresenter;
import ch.galvonix.insta.app.screens.events.detail.tabdetails.adapters.LiveLogAdapter;
import ch.galvonix.insta.app.screens.events.detail.tabdetails.adapters.LocationLogAdapter;
import ch.galvonix.insta.app.screens.events.detail.tabdocuments.TabDocumentsMvpPresenter;
import ch.galvonix.insta.app.screens.events.detail.tabdocuments.TabDocumentsMvpView;
import ch.galvonix.insta.app.screens.events.detail.tabdocuments.TabDocumentsPresenter;
import ch.galvonix.insta.app.screens.events.detail.tabrecipients.TabRecipientsAdapter;
import ch.galvonix.insta.app.screens.events.detail.tabrecipients.TabRecipientsMvpPresenter;
import ch.galvonix.insta.app.screens.events.detail.tabrecipients.TabRecipientsMvpView;
import ch.galvonix.insta.app.screens.events.detail.tabrecipients.TabRecipientsPresenter;
import ch.galvonix.insta.app.screens.events.detail.tabtask.TabTaskMvpPresenter;
import ch.galvonix.insta.app.screens.events.detail.tabtask.TabTaskMvpView;
import ch.galvonix.insta.app.screens.events.detail.tabtask.TabTaskPresenter;
import ch.galvonix.insta.app.screens.events.eventslist.EventMvpPresenter;
import ch.galvonix.insta.app.screens.events.eventslist.EventsListAdapter;
import ch.galvonix.insta.app.screens.events.eventslist.EventsListMvpView;
import ch.galvonix.insta.app.screens.events.eventslist.EventsListPresenter;
import ch.galvonix.insta.app.screens.loneworker.loneworkermaintabs.tabs.tabsetting.TabSettingMvpPresenter;
import ch.galvonix.insta.app.screens.loneworker.loneworkermaintabs.tabs.tabsetting.TabSettingMvpView;
import ch.galvonix.insta.app.screens.loneworker.loneworkermaintabs.tabs.tabsetting.TabSettingPresenter;
import ch.galvonix.insta.app.screens.loneworker.loneworkermaintabs.tabs.tabsos.TabSOSMvpPresenter;
import ch.galvonix.insta.app.screens.loneworker.loneworkermaintabs.tabs.tabsos.TabSOSMvpView;
import ch.galvonix.insta.app.screens.loneworker.loneworkermaintabs.tabs.tabsos.TabSOSPresenter;
import ch.galvonix.insta.app.screens.loneworker.tests.list.adapter.TestsAdapter;
import ch.galvonix.insta.app.ui.activealarm.ActiveAlarmAdapter;
import ch.galvonix.insta.app.ui.activealarm.ActiveAlarmMvpPresenter;
import ch.galvonix.insta.app.ui.activealarm.ActiveAlarmMvpView;
import ch.galvonix.insta.app.ui.activealarm.ActiveAlarmPresenter;
import ch.galvonix.insta.app.ui.advancedconfig.AdvancedConfigMvpPresenter;
import ch.galvonix.insta.app.ui.advancedconfig.AdvancedConfigMvpView;
import ch.galvonix.insta.app.ui.advancedconfig.AdvancedConfigPresenter;
import ch.galvonix.insta.app.ui.alarm.fire.FireAlarmDialogMvpPresenter;
import ch.galvonix.insta.app.ui.alarm.fire.FireAlarmDialogMvpView;
import ch.galvonix.insta.app.ui.alarm.fire.FireAlarmDialogPresenter;
import ch.galvonix.insta.app.ui.alarm.response.ResponseAlarmListAdapter;
import ch.galvonix.insta.app.ui.alarm.response.ResponseAlarmMvpPresenter;
import ch.galvonix.insta.app.ui.alarm.response.ResponseAlarmMvpView;
import ch.galvonix.insta.app.ui.alarm.response.ResponseAlarmPresenter;
import ch.galvonix.insta.app.ui.altnative.AltNativeLoginMvpPresenter;
import ch.galvonix.insta.app.ui.altnative.AltNativeLoginMvpView;
import ch.galvonix.insta.app.ui.altnative.AltNativeLoginPresenter;
import ch.galvonix.insta.app.ui.applink.AppLinkMvpPresenter;
import ch.galvonix.insta.app.ui.applink.AppLinkMvpView;
import ch.galvonix.insta.app.ui.applink.AppLinkPresenter;
import ch.galvonix.insta.app.ui.basechat.BaseChatMvpPresenter;
import ch.galvonix.insta.app.ui.basechat.BaseChatMvpView;
import ch.galvonix.insta.app.ui.basechat.BaseChatPresenter;
import ch.galvonix.insta.app.ui.changepassword.ChangePasswordMvpPresenter;
import ch.galvonix.insta.app.ui.changepassword.ChangePasswordMvpView;
import ch.galvonix.insta.app.ui.changepassword.ChangePasswordPresenter;
import ch.galvonix.insta.app.ui.chat.ChatMvpPresenter;
import ch.galvonix.insta.app.ui.chat.ChatMvpView;
import ch.galvonix.insta.app.ui.chat.ChatPresenter;
import ch.galvonix.insta.app.ui.chatcreate.ChatCreateMvpPresenter;
import ch.galvonix.insta.app.ui.chatcreate.ChatCreateMvpView;
import ch.galvonix.insta.app.ui.chatcreate.ChatCreatePresenter;
import ch.galvonix.insta.app.ui.chatdetail.ChatDetailMvpPresenter;
import ch.galvonix.insta.app.ui.chatdetail.ChatDetailMvpView;
import ch.galvonix.insta.app.ui.chatdetail.ChatDetailPresenter;
import ch.galvonix.insta.app.ui.chatdetail.addmember.AddMemberMvpPresenter;
import ch.galvonix.insta.app.ui.chatdetail.addmember.AddMemberMvpView;
import ch.galvonix.insta.app.ui.chatdetail.addmember.AddMemberPresenter;
import ch.galvonix.insta.app.ui.chatdetail.info.ChatInfoMvpPresenter;
import ch.galvonix.insta.app.ui.chatdetail.info.ChatInfoMvpView;
import ch.galvonix.insta.app.ui.chatdetail.info.ChatInfoPresenter;
import ch.galvonix.insta.app.ui.chatdetail.message.MessageMvpPresenter;
import ch.galvonix.insta.app.ui.chatdetail.message.MessageMvpView;
import ch.galvonix.insta.app.ui.chatdetail.message.MessagePresenter;
import ch.galvonix.insta.app.ui.checklistdetail.CheckListDetailAdapter;
import ch.galvonix.insta.app.ui.checklistdetail.CheckListDetailMvpPresenter;
import ch.galvonix.insta.app.ui.checklistdetail.CheckListDetailMvpView;
import ch.galvonix.insta.app.ui.checklistdetail.CheckListDetailPresenter;
import ch.galvonix.insta.app.ui.documentdetail.DocumentDetailMvpPresenter;
import ch.galvonix.insta.app.ui.documentdetail.DocumentDetailMvpView;
import ch.galvonix.insta.app.ui.documentdetail.DocumentDetailPresenter;
import ch.galvonix.insta.app.ui.enhancesecurity.EnhanceSecurityMvpPresenter;
import ch.galvonix.insta.app.ui.enhancesecurity.EnhanceSecurityMvpView;
import ch.galvonix.insta.app.ui.enhancesecurity.EnhanceSecurityPresenter;
import ch.galvonix.insta.app.ui.findme.FindMeMvpPresenter;
import ch.galvonix.insta.app.ui.findme.FindMeMvpView;
import ch.galvonix.insta.app.ui.findme.FindMePresenter;
import ch.galvonix.insta.app.ui.flow.FlowsAdapter;
import ch.galvonix.insta.app.ui.flow.FlowsMvpPresenter;
import ch.galvonix.insta.app.ui.flow.FlowsMvpView;
import ch.galvonix.insta.app.ui.flow.FlowsPresenter;
import ch.galvonix.insta.app.ui.flowdetail.FlowDetailMvpPresenter;
import ch.galvonix.insta.app.ui.flowdetail.FlowDetailMvpView;
import ch.galvonix.insta.app.ui.flowdetail.FlowDetailPresenter;
import ch.galvonix.insta.app.ui.flowexecution.FlowExecutionAdapter;
import ch.galvonix.insta.app.ui.flowexecution.FlowExecutionMvpPresenter;
import ch.galvonix.insta.app.ui.flowexecution.FlowExecutionMvpView;
import ch.galvonix.insta.app.ui.flowexecution.FlowExecutionPresenter;
import ch.galvonix.insta.app.ui.flowexecutiondetail.FlowExecutionDetailMvpPresenter;
import ch.galvonix.insta.app.ui.flowexecutiondetail.FlowExecutionDetailMvpView;
import ch.galvonix.insta.app.ui.flowexecutiondetail.FlowExecutionDetailPresenter;
import ch.galvonix.insta.app.ui.flowexecutiondetail.detail.ExecutionDetailMvpPresenter;
import ch.galvonix.insta.app.ui.flowexecutiondetail.detail.ExecutionDetailMvpView;
import ch.galvonix.insta.app.ui.flowexecutiondetail.detail.ExecutionDetailPresenter;
import ch.galvonix.insta.app.ui.flowlog.FlowLogAdapter;
import ch.galvonix.insta.app.ui.flowlog.FlowLogMvpPresenter;
import ch.galvonix.insta.app.ui.flowlog.FlowLogMvpView;
import ch.galvonix.insta.app.ui.flowlog.FlowLogPresenter;
import ch.galvonix.insta.app.ui.flowlogdetail.FlowLogDetailMvpPresenter;
import ch.galvonix.insta.app.ui.flowlogdetail.FlowLogDetailMvpView;
import ch.galvonix.insta.app.ui.flowlogdetail.FlowLogDetailPresenter;
import ch.galvonix.insta.app.ui.flowlogdetail.flowlog.FlowExecutionLogDetailMvpPresenter;
import ch.galvonix.insta.app.ui.flowlogdetail.flowlog.FlowExecutionLogDetailMvpView;
import ch.galvonix.insta.app.ui.flowlogdetail.flowlog.FlowExecutionLogDetailPresenter;
import ch.galvonix.insta.app.ui.forgotpassword.ForgotPasswordMvpPresenter;
import ch.galvonix.insta.app.ui.forgotpassword.ForgotPasswordMvpView;
import ch.galvonix.insta.app.ui.forgotpassword.ForgotPasswordPresenter;
import ch.galvonix.insta.app.ui.helpsupport.HelpSupportMvpPresenter;
import ch.galvonix.insta.app.ui.helpsupport.HelpSupportMvpView;
import ch.galvonix.insta.app.ui.helpsupport.HelpSupportPresenter;
import ch.galvonix.insta.app.ui.login.LoginMvpPresenter;
import ch.galvonix.insta.app.ui.login.LoginMvpView;
import ch.galvonix.insta.app.ui.login.LoginPresenter;
import ch.galvonix.insta.app.ui.main.MainMvpPresenter;
import ch.galvonix.insta.app.ui.main.MainMvpView;
import ch.galvonix.insta.app.ui.main.MainPresenter;
import ch.galvonix.insta.app.ui.onetimepassword.OneTimePasswordMvpPresenter;
import ch.galvonix.insta.app.ui.onetimepassword.OneTimePasswordMvpView;
import ch.galvonix.insta.app.ui.onetimepassword.OneTimePasswordPresenter;
import ch.galvonix.insta.app.ui.permission.PermissionMvpPresenter;
import ch.galvonix.insta.app.ui.permission.PermissionMvpView;
import ch.galvonix.insta.app.ui.permission.PermissionPresenter;
import ch.galvonix.insta.app.ui.pickmedia.PickMediaDialogMvpPresenter;
import ch.galvonix.insta.app.ui.pickmedia.PickMediaDialogMvpView;
import ch.galvonix.insta.app.ui.pickmedia.PickMediaDialogPresenter;
import ch.galvonix.insta.app.ui.pincode.PinCodeMvpPresenter;
import ch.galvonix.insta.app.ui.pincode.PinCodeMvpView;
import ch.galvonix.insta.app.ui.pincode.PinCodePresenter;
import ch.galvonix.insta.app.ui.postlog.PostLogAdapter;
import ch.galvonix.insta.app.ui.postlog.PostLogMvpPresenter;
import ch.galvonix.insta.app.ui.postlog.PostLogMvpView;
import ch.galvonix.insta.app.ui.postlog.PostLogPresenter;
import ch.galvonix.insta.app.ui.postlogdetail.PostLogDetailMvpPresenter;
import ch.galvonix.insta.app.ui.postlogdetail.PostLogDetailMvpView;
import ch.galvonix.insta.app.ui.postlogdetail.PostLogDetailPresenter;
import ch.galvonix.insta.app.ui.postlogdetail.postlog.AlarmPostLogDetailMvpPresenter;
import ch.galvonix.insta.app.ui.postlogdetail.postlog.AlarmPostLogDetailMvpView;
import ch.galvonix.insta.app.ui.postlogdetail.postlog.AlarmPostLogDetailPresenter;
import ch.galvonix.insta.app.ui.postlogdetail.postlog.inner.detaillog.DetailLogAdapter;
import ch.galvonix.insta.app.ui.postlogdetail.postlog.tabchecklist.TabPostLogChecklistMvpPresenter;
import ch.galvonix.insta.app.ui.postlogdetail.postlog.tabchecklist.TabPostLogChecklistMvpView;
import ch.galvonix.insta.app.ui.postlogdetail.postlog.tabchecklist.TabPostLogChecklistPresenter;
import ch.galvonix.insta.app.ui.postlogdetail.postlog.tabdetails.TabPostLogDetailMvpPresenter;
import ch.galvonix.insta.app.ui.postlogdetail.postlog.tabdetails.TabPostLogDetailMvpView;
import ch.galvonix.insta.app.ui.postlogdetail.postlog.tabdetails.TabPostLogDetailPresenter;
import ch.galvonix.insta.app.ui.profile.ProfileMvpPresenter;
import ch.galvonix.insta.app.ui.profile.ProfileMvpView;
import ch.galvonix.insta.app.ui.profile.ProfilePresenter;
import ch.galvonix.insta.app.ui.register.RegisterMvpPresenter;
import ch.galvonix.insta.app.ui.register.RegisterMvpView;
import ch.galvonix.insta.app.ui.register.RegisterPresenter;
import ch.galvonix.insta.app.ui.sensorwarning.SensorWarningMvpPresenter;
import ch.galvonix.insta.app.ui.sensorwarning.SensorWarningMvpView;
import ch.galvonix.insta.app.ui.sensorwarning.SensorWarningPresenter;
import ch.galvonix.insta.app.ui.setting.SettingMvpPresenter;
import ch.galvonix.insta.app.ui.setting.SettingMvpView;
import ch.galvonix.insta.app.ui.setting.SettingPresenter;
import ch.galvonix.insta.app.ui.setting.UserChannelAdapter;
import ch.galvonix.insta.app.ui.setting.armdisarmgroup.ArmDisarmGroupMvpPresenter;
import ch.galvonix.insta.app.ui.setting.armdisarmgroup.ArmDisarmGroupMvpView;
import ch.galvonix.insta.app.ui.setting.armdisarmgroup.ArmDisarmGroupPresenter;
import ch.galvonix.insta.app.ui.setting.armdisarmgroup.fragment.ArmDisarmGroupAdapter;
import ch.galvonix.insta.app.ui.setting.armdisarmgroup.fragment.status.ArmDisarmGroupStatusMvpPresenter;
import ch.galvonix.insta.app.ui.setting.armdisarmgroup.fragment.status.ArmDisarmGroupStatusMvpView;
import ch.galvonix.insta.app.ui.setting.armdisarmgroup.fragment.status.ArmDisarmGroupStatusPresenter;
import ch.galvonix.insta.app.ui.setting.armdisarmuser.ArmDisarmUserMvpPresenter;
import ch.galvonix.insta.app.ui.setting.armdisarmuser.ArmDisarmUserMvpView;
import ch.galvonix.insta.app.ui.setting.armdisarmuser.ArmDisarmUserPresenter;
import ch.galvonix.insta.app.ui.setting.armdisarmuser.fragment.ArmDisarmUserAdapter;
import ch.galvonix.insta.app.ui.setting.fontsizecontroller.FontSizeControllerMvpPresenter;
import ch.galvonix.insta.app.ui.setting.fontsizecontroller.FontSizeControllerMvpView;
import ch.galvonix.insta.app.ui.setting.fontsizecontroller.FontSizeControllerPresenter;
import ch.galvonix.insta.app.ui.setting.fontsizecontroller.fragment.FontSizeControllerFragmentMvpPresenter;
import ch.galvonix.insta.app.ui.setting.fontsizecontroller.fragment.FontSizeControllerFragmentMvpView;
import ch.galvonix.insta.app.ui.setting.fontsizecontroller.fragment.FontSizeControllerFragmentPresenter;
import ch.galvonix.insta.app.ui.setting.timeframe.TimeFrameDialogMvpPresenter;
import ch.galvonix.insta.app.ui.setting.timeframe.TimeFrameDialogMvpView;
import ch.galvonix.insta.app.ui.setting.timeframe.TimeFramePresenter;
import ch.galvonix.insta.app.ui.splash.SplashMvpPresenter;
import ch.galvonix.insta.app.ui.splash.SplashMvpView;
import ch.galvonix.insta.app.ui.splash.SplashPresenter;
import ch.galvonix.insta.app.ui.verifychannel.VerifyChannelMvpPresenter;
import ch.galvonix.insta.app.ui.verifychannel.VerifyChannelMvpView;
import ch.galvonix.insta.app.ui.verifychannel.VerifyChannelPresenter;
import ch.galvonix.insta.app.ui.waypoint_tracking.condition.HomeWPFragmentMvpPresenter;
import ch.galvonix.insta.app.ui.waypoint_tracking.condition.HomeWPFragmentMvpView;
import ch.galvonix.insta.app.ui.waypoint_tracking.condition.HomeWPFragmentPresenter;
import ch.galvonix.insta.app.ui.waypoint_tracking.offlinemode.fetchdata.FetchWPFragmentMvpPresenter;
import ch.galvonix.insta.app.ui.waypoint_tracking.offlinemode.fetchdata.FetchWPFragmentMvpView;
import ch.galvonix.insta.app.ui.waypoint_tracking.offlinemode.fetchdata.FetchWPFragmentPresenter;
import ch.galvonix.insta.app.ui.waypoint_tracking.offlinemode.syncdata.SyncWPFragmentMvpPresenter;
import ch.galvonix.insta.app.ui.waypoint_tracking.offlinemode.syncdata.SyncWPFragmentMvpView;
import ch.galvonix.insta.app.ui.waypoint_tracking.offlinemode.syncdata.SyncWPFragmentPresenter;
import ch.galvonix.insta.app.ui.waypoint_tracking.scanner.WaypointScannerMvpPresenter;
import ch.galvonix.insta.app.ui.waypoint_tracking.scanner.WaypointScannerMvpView;
import ch.galvonix.insta.app.ui.waypoint_tracking.scanner.WaypointScannerPresenter;
import ch.galvonix.insta.app.ui.waypoint_tracking.scanner.asset.AssetWPFragmentMvpPresenter;
import ch.galvonix.insta.app.ui.waypoint_tracking.scanner.asset.AssetWPFragmentMvpView;
import ch.galvonix.insta.app.ui.waypoint_tracking.scanner.asset.AssetWPFragmentPresenter;
import ch.galvonix.insta.app.ui.waypoint_tracking.scanner.asset.info.AssetInfoFragmentMvpPresenter;
import ch.galvonix.insta.app.ui.waypoint_tracking.scanner.asset.info.AssetInfoFragmentMvpView;
import ch.galvonix.insta.app.ui.waypoint_tracking.scanner.asset.info.AssetInfoFragmentPresenter;
import ch.galvonix.insta.app.ui.waypoint_tracking.scanner.asset.tasks.AssetTaskFragmentMvpPresenter;
import ch.galvonix.insta.app.ui.waypoint_tracking.scanner.asset.tasks.AssetTaskFragmentMvpView;
import ch.galvonix.insta.app.ui.waypoint_tracking.scanner.asset.tasks.AssetTaskFragmentPresenter;
import ch.galvonix.insta.app.ui.waypoint_tracking.scanner.asset.tasks.detail.AssetTaskDetailFragmentMvpPresenter;
import ch.galvonix.insta.app.ui.waypoint_tracking.scanner.asset.tasks.detail.AssetTaskDetailFragmentMvpView;
import ch.galvonix.insta.app.ui.waypoint_tracking.scanner.asset.tasks.detail.AssetTaskDetailFragmentPresenter;
import ch.galvonix.insta.app.ui.waypoint_tracking.scanner.camera.ScannerCameraFragmentMvpPresenter;
import ch.galvonix.insta.app.ui.waypoint_tracking.scanner.camera.ScannerCameraFragmentMvpView;
import ch.galvonix.insta.app.ui.waypoint_tracking.scanner.camera.ScannerCameraFragmentPresenter;
import ch.galvonix.insta.app.ui.waypoint_tracking.scanner.complaint.creation.ComplaintCreationFragmentMvpPresenter;
import ch.galvonix.insta.app.ui.waypoint_tracking.scanner.complaint.creation.ComplaintCreationFragmentMvpView;
import ch.galvonix.insta.app.ui.waypoint_tracking.scanner.complaint.creation.ComplaintCreationFragmentPresenter;
import ch.galvonix.insta.app.ui.waypoint_tracking.scanner.complaint.info.ComplaintInfoFragmentMvpPresenter;
import ch.galvonix.insta.app.ui.waypoint_tracking.scanner.complaint.info.ComplaintInfoFragmentMvpView;
import ch.galvonix.insta.app.ui.waypoint_tracking.scanner.complaint.info.ComplaintInfoFragmentPresenter;
import ch.galvonix.insta.app.ui.welcome.WelcomeMvpPresenter;
import ch.galvonix.insta.app.ui.welcome.WelcomeMvpView;
import ch.galvonix.insta.app.ui.welcome.WelcomePresenter;
import ch.galvonix.insta.app.ui.welcome.last.LastMvpPresenter;
import ch.galvonix.insta.app.ui.welcome.last.LastMvpView;
import ch.galvonix.insta.app.ui.welcome.last.LastPresenter;
import ch.galvonix.insta.app.utils.rx.AppSchedulerProvider;
import ch.galvonix.insta.app.utils.rx.SchedulerProvider;

import dagger.Module;
import dagger.Provides;

import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;

/**
 * Provide activity-specific dependencies.
 * These dependencies are provided to the corresponding component and their underlying modules.
 */
@Module
public class ActivityModule {

    /**
     * The one activity returned by provideContext and provideActivity and handed to both layout
     * managers. The module, and any component holding it, keeps a strong reference to this
     * activity for as long as either lives.
     */
    private final AppCompatActivity mActivity;

    /**
     * Dagger cannot create this module itself because the constructor takes an argument, so an
     * instance built here must be handed to the component before it can be used. There is no null
     * check: a null activity would flow unchanged into every binding that uses it.
     */
    public ActivityModule(AppCompatActivity activity) {
        mActivity = activity;
    }

    /**
     * The ActivityContext qualifier makes this a separate key from an unqualified Context. An
     * injection point gets the activity from here only if it carries the same annotation; an
     * unannotated Context request is not met by this method.
     */
    @ActivityContext
    @Provides
    Context provideContext() {
        return mActivity;
    }

    /**
     * Returns the same activity instance on every call, with no wrapping. The two layout manager
     * providers get their activity through this binding, not through the qualified Context above.
     */
    @Provides
    AppCompatActivity provideActivity() {
        return mActivity;
    }

    /**
     * Because it is unscoped, each consumer gets its own CompositeDisposable. Clearing or
     * disposing one container therefore leaves subscriptions held in another untouched, even when
     * both belong to the same screen.
     */
    @Provides
    CompositeDisposable provideCompositeDisposable() {
        return new CompositeDisposable();
    }

    /**
     * Dagger keys a binding by its return type, not its method name, so this method serves every
     * injection of EventsListAdapter. The adapter starts from a new empty list, so it shows no
     * rows until data is supplied to it. Each injection gets a new adapter with its own list.
     */
    @Provides
    EventsListAdapter provideGroupListAdapter() {
        return new EventsListAdapter(new ArrayList<>());
    }

    /**
     * A new manager is built per injection. This matters because a RecyclerView layout manager can
     * be attached to only one RecyclerView at a time.
     */
    @Provides
    GridLayoutManager provideGridLayoutManager(AppCompatActivity activity) {
        // The two-argument constructor gives a vertical grid with a span count of 5. For example,
        // 12 items fill rows of 5, 5 and 2.
        return new GridLayoutManager(activity, 5);
    }

    /**
     * Binds the presenter interface, typed with its view, to EventsListPresenter. Generic
     * arguments are part of the key, so a request for EventMvpPresenter with any other view type
     * is not met here. An injection point must ask for this exact parameterised interface; asking
     * for the concrete class skips this method.
     */
    @Provides
    EventMvpPresenter<EventsListMvpView> provideGroupListMvpPresenter(
            EventsListPresenter<EventsListMvpView> presenter) {
        // The returned reference is the object the graph built for the concrete class, so the
        // interface and the concrete type refer to one instance within a single request.
        return presenter;
    }

    /**
     * A LinearLayoutManager built with only a Context is vertical and not reversed, giving a
     * one-column scrolling list. As with the grid, each injection gets its own instance.
     */
    @Provides
    LinearLayoutManager provideLinearLayoutManager(AppCompatActivity activity) {
        return new LinearLayoutManager(activity);
    }

    /**
     * Binds the SchedulerProvider interface to AppSchedulerProvider, so consumers asking for the
     * interface receive this implementation. A new provider object is created on each request, and
     * a different module could bind another implementation to the same key.
     */
    @Provides
    SchedulerProvider provideSchedulerProvider() {
        return new AppSchedulerProvider();
    }

    /**
     * The method name does not affect what is bound. The key is TestsAdapter, and it starts from
     * an empty list like the other adapters here.
     */
    @Provides
    TestsAdapter provideSensorAdapter() {
        return new TestsAdapter(new ArrayList<>());
    }

    /**
     * If the graph has no way to build SplashPresenter<SplashMvpView>, Dagger reports a missing
     * binding when the component is compiled, not at run time.
     */
    @Provides
    SplashMvpPresenter<SplashMvpView> provideSplashPresenter(SplashPresenter<SplashMvpView> presenter) {
        return presenter;
    }

    /**
     * The welcome presenter binding adds no scope. A new presenter is used on each request unless
     * the concrete class's own binding caches it.
     */
    @Provides
    WelcomeMvpPresenter<WelcomeMvpView> provideWelcomePresenter(WelcomePresenter<WelcomeMvpView> presenter) {
        return presenter;
    }

    /**
     * No adapter or wrapper is added. The view receives the same LastPresenter object the graph
     * created, typed only by its interface.
     */
    @Provides
    LastMvpPresenter<LastMvpView> provideLastPresenter(LastPresenter<LastMvpView> presenter) {
        return presenter;
    }

    /**
     * Starts empty. The list is created inside this call, so this module keeps no other reference
     * to it.
     */
    @Provides
    ActiveAlarmAdapter provideActiveAlarmListAdapter() {
        return new ActiveAlarmAdapter(new ArrayList<>());
    }


    /**
     * Nothing in this binding ties the presenter to the adapter provided just above. Dagger
     * resolves each on its own, so the screen has to connect them itself if needed.
     */
    @Provides
    ActiveAlarmMvpPresenter<ActiveAlarmMvpView> provideActiveAlarmListMvpPresenter(
            ActiveAlarmPresenter<ActiveAlarmMvpView> presenter) {
        return presenter;
    }

    /**
     * Each injection gets a new UserChannelAdapter backed by a new empty list, so two screens that
     * inject it never share rows.
     */
    @Provides
    UserChannelAdapter provideUserChannelAdapter() {
        return new UserChannelAdapter(
                new ArrayList<>()
        );
    }

    /**
     * Same empty-list start as the other adapters. Rows appear only after data is supplied to the
     * adapter after injection.
     */
    @Provides
    ResponseAlarmListAdapter provideResponseAlarmListAdapter() {
        return new ResponseAlarmListAdapter(
                new ArrayList<>()
        );
    }

    /**
     * Adding a second method that returns ResponseAlarmMvpPresenter<ResponseAlarmMvpView> would be
     * a duplicate binding, which Dagger rejects at compile time. The same holds for every key in
     * this module.
     */
    @Provides
    ResponseAlarmMvpPresenter<ResponseAlarmMvpView> provideResponseAlarmPresenter(
            ResponseAlarmPresenter<ResponseAlarmMvpView> presenter) {
        return presenter;
    }

    /**
     * Empty adapter, built afresh on each request.
     */
    @Provides
    PostLogAdapter providePostLogAdapter() {
        return new PostLogAdapter(
                new ArrayList<>()
        );
    }

    /**
     * Whatever the method is called, it binds the presenter key
     * PostLogMvpPresenter<PostLogMvpView>. Several methods below follow the same naming, and none
     * of them provide a view.
     */
    @Provides
    PostLogMvpPresenter<PostLogMvpView> postLogMvpView(
            PostLogPresenter<PostLogMvpView> presenter
    ) {
        return presenter;
    }

    /**
     * Registration screen binding; the interface is typed with RegisterMvpView.
     */
    @Provides
    RegisterMvpPresenter<RegisterMvpView> provideRegisterPresenter(
            RegisterPresenter<RegisterMvpView> presenter
    ) {
        return presenter;
    }

    /**
     * The key must match the injection point exactly, including the VerifyChannelMvpView type
     * argument.
     */
    @Provides
    VerifyChannelMvpPresenter<VerifyChannelMvpView> provideVerifyChannelPresenter(
            VerifyChannelPresenter<VerifyChannelMvpView> presenter
    ) {
        return presenter;
    }

    /**
     * The login presenter is unscoped here, so a new one is built for each request unless the
     * concrete class's binding keeps one.
     */
    @Provides
    LoginMvpPresenter<LoginMvpView> provideLoginPresenter(
            LoginPresenter<LoginMvpView> presenter
    ) {
        return presenter;
    }

    /**
     * A view that injects MainMvpPresenter<MainMvpView> receives the MainPresenter built by the
     * graph.
     */
    @Provides
    MainMvpPresenter<MainMvpView> provideMainPresenter(MainPresenter<MainMvpView> presenter) {
        return presenter;
    }

    /**
     * Binds the BaseChat presenter interface. Its method name refers to the view, but the returned
     * type is the presenter.
     */
    @Provides
    BaseChatMvpPresenter<BaseChatMvpView> baseChatMvpView(BaseChatPresenter<BaseChatMvpView> presenter) {
        return presenter;
    }

    /**
     * Chat-creation binding; it returns the injected presenter unchanged.
     */
    @Provides
    ChatCreateMvpPresenter<ChatCreateMvpView> chatCreateMvpView(ChatCreatePresenter<ChatCreateMvpView> presenter) {
        return presenter;
    }

    /**
     * Chat presenter binding. ChatMvpPresenter and ChatDetailMvpPresenter below are different
     * keys, so neither request is met by the other's method.
     */
    @Provides
    ChatMvpPresenter<ChatMvpView> chatMvpView(ChatPresenter<ChatMvpView> presenter) {
        return presenter;
    }

    /**
     * Chat detail presenter binding, typed with ChatDetailMvpView.
     */
    @Provides
    ChatDetailMvpPresenter<ChatDetailMvpView> chatDetailMvpView(
            ChatDetailPresenter<ChatDetailMvpView> presenter) {
        return presenter;
    }

    /**
     * Chat info binding. Each request gets whatever instance the ChatInfoPresenter binding yields,
     * because this method adds no caching.
     */
    @Provides
    ChatInfoMvpPresenter<ChatInfoMvpView> chatInfoMvpView(
            ChatInfoPresenter<ChatInfoMvpView> presenter) {
        return presenter;
    }

    /**
     * Add-member binding; the concrete presenter is returned as its interface.
     */
    @Provides
    AddMemberMvpPresenter<AddMemberMvpView> addMemberMvpView(
            AddMemberPresenter<AddMemberMvpView> presenter) {
        return presenter;
    }

    /**
     * Message presenter binding, keyed by MessageMvpPresenter<MessageMvpView>.
     */
    @Provides
    MessageMvpPresenter<MessageMvpView> messageMvpView(
            MessagePresenter<MessageMvpView> presenter) {
        return presenter;
    }

    /**
     * Settings presenter binding. The fragments under the settings package further down have their
     * own keys.
     */
    @Provides
    SettingMvpPresenter<SettingMvpView> provideSettingPresenter(
            SettingPresenter<SettingMvpView> presenter) {
        return presenter;
    }

    /**
     * Pick-media dialog binding. The concrete dialog presenter must be buildable by the graph for
     * this method to compile.
     */
    @Provides
    PickMediaDialogMvpPresenter<PickMediaDialogMvpView> pickMediaDialogMvpView(
            PickMediaDialogPresenter<PickMediaDialogMvpView> presenter) {
        return presenter;
    }

    /**
     * Detail-event presenter binding.
     */
    @Provides
    DetailEventMvpPresenter<DetailEventMvpView> detailEventMvpView(
            DetailEventPresenter<DetailEventMvpView> presenter) {
        return presenter;
    }

    /**
     * Detail-alarm presenter binding. It is a separate key from DetailEventMvpPresenter above even
     * though both belong to the detail package.
     */
    @Provides
    DetailAlarmMvpPresenter<DetailAlarmMvpView> detailAlarmMvpView(
            DetailAlarmPresenter<DetailAlarmMvpView> presenter) {
        return presenter;
    }

    /**
     * Binds the parent detail presenter. The tab presenters below are resolved independently of
     * it.
     */
    @Provides
    DetailMvpPresenter<DetailMvpView> detailMvpView(
            DetailPresenter<DetailMvpView> presenter) {
        return presenter;
    }

    /**
     * Recipients tab adapter, starting with an empty list.
     */
    @Provides
    TabRecipientsAdapter provideTabRecipientsAdapter() {
        return new TabRecipientsAdapter(new ArrayList<>());
    }

    /**
     * Live log adapter with a new empty list per injection.
     */
    @Provides
    LiveLogAdapter provideLiveLogAdapter() {
        return new LiveLogAdapter(
                new ArrayList<>()
        );
    }

    /**
     * Location log adapter. It is a separate instance from the live log adapter even when one
     * screen injects both.
     */
    @Provides
    LocationLogAdapter provideLocationLogAdapter() {
        return new LocationLogAdapter(
                new ArrayList<>()
        );
    }

    /**
     * Checklist detail adapter, empty at creation.
     */
    @Provides
    CheckListDetailAdapter provideCheckListDetailAdapter() {
        return new CheckListDetailAdapter(
                new ArrayList<>()
        );
    }

    /**
     * Details tab presenter binding, typed with TabDetailsMvpView.
     */
    @Provides
    TabDetailsMvpPresenter<TabDetailsMvpView> tabDetailMvpView(
            TabDetailsPresenter<TabDetailsMvpView> presenter
    ) {
        return presenter;
    }

    /**
     * Chats tab presenter binding.
     */
    @Provides
    TabChatsMvpPresenter<TabChatsMvpView> tabChatsMvpView(
            TabChatsPresenter<TabChatsMvpView> presenter
    ) {
        return presenter;
    }

    /**
     * Checklists tab presenter binding.
     */
    @Provides
    TabCheckListsMvpPresenter<TabCheckListsMvpView> tabCheckListsMvpView(
            TabCheckListsPresenter<TabCheckListsMvpView> presenter
    ) {
        return presenter;
    }

    /**
     * Task tab presenter binding.
     */
    @Provides
    TabTaskMvpPresenter<TabTaskMvpView> tabTaskMvpView(
            TabTaskPresenter<TabTaskMvpView> presenter
    ) {
        return presenter;
    }

    /**
     * Documents tab presenter binding.
     */
    @Provides
    TabDocumentsMvpPresenter<TabDocumentsMvpView> tabDocumentsMvpView(
            TabDocumentsPresenter<TabDocumentsMvpView> presenter
    ) {
        return presenter;
    }

    /**
     * Recipients tab presenter. Nothing here links it to TabRecipientsAdapter above; each is
     * resolved separately.
     */
    @Provides
    TabRecipientsMvpPresenter<TabRecipientsMvpView> tabRecipientsMvpView(
            TabRecipientsPresenter<TabRecipientsMvpView> presenter
    ) {
        return presenter;
    }

    /**
     * Binds the image presenter from the detail screen's inner package.
     */
    @Provides
    ImageMvpPresenter<ImageMvpView> provideImagePresenter(
            ImagePresenter<ImageMvpView> presenter
    ) {
        return presenter;
    }

    /**
     * Checklist detail presenter. It is a different key from the checklists tab presenter even
     * though both deal with checklists.
     */
    @Provides
    CheckListDetailMvpPresenter<CheckListDetailMvpView> checkListDetailMvpView(
            CheckListDetailPresenter<CheckListDetailMvpView> presenter
    ) {
        return presenter;
    }

    /**
     * Document detail presenter binding.
     */
    @Provides
    DocumentDetailMvpPresenter<DocumentDetailMvpView> documentDetailMvpView(
            DocumentDetailPresenter<DocumentDetailMvpView> presenter
    ) {
        return presenter;
    }

    /**
     * Help and support presenter binding.
     */
    @Provides
    HelpSupportMvpPresenter<HelpSupportMvpView> helpSupportMvpView(
            HelpSupportPresenter<HelpSupportMvpView> presenter
    ) {
        return presenter;
    }

    /**
     * SOS tab presenter binding from the lone-worker tabs package.
     */
    @Provides
    TabSOSMvpPresenter<TabSOSMvpView> tabSOSMvpView(
            TabSOSPresenter<TabSOSMvpView> presenter
    ) {
        return presenter;
    }

    /**
     * Setting tab presenter. TabSettingMvpPresenter and SettingMvpPresenter are different keys, so
     * each is satisfied only by its own method.
     */
    @Provides
    TabSettingMvpPresenter<TabSettingMvpView> tabSettingMvpView(
            TabSettingPresenter<TabSettingMvpView> presenter
    ) {
        return presenter;
    }

    /**
     * Flows list adapter, empty until data is supplied.
     */
    @Provides
    FlowsAdapter provideFlowsAdapter() {
        return new FlowsAdapter(new ArrayList<>());
    }

    /**
     * Binds the flows list presenter interface to FlowsPresenter.
     */
    @Provides
    FlowsMvpPresenter<FlowsMvpView> provideFlowsListMvpPresenter(
            FlowsPresenter<FlowsMvpView> presenter) {
        return presenter;
    }

    /**
     * This FlowDetailMvpPresenter comes from the flowdetail.detail package and is a different
     * class from the imported FlowDetailMvpPresenter bound just below, so the two bindings do not
     * clash. Full names are needed because both share a simple name.
     */
    @Provides
    ch.galvonix.insta.app.ui.flowdetail.detail.FlowDetailMvpPresenter<ch.galvonix.insta.app.ui.flowdetail.detail.FlowDetailMvpView> provideFlowDetailFragmentMvpPresenter(
            ch.galvonix.insta.app.ui.flowdetail.detail.FlowDetailPresenter<ch.galvonix.insta.app.ui.flowdetail.detail.FlowDetailMvpView> presenter) {
        return presenter;
    }

    /**
     * Binds the imported flowdetail package's presenter interface. A request for the
     * detail-subpackage type is met only by the method above.
     */
    @Provides
    FlowDetailMvpPresenter<FlowDetailMvpView> provideFlowDetailActivityMvpPresenter(
            FlowDetailPresenter<FlowDetailMvpView> presenter) {
        return presenter;
    }

    /**
     * Flow execution adapter, with a new empty list per injection.
     */
    @Provides
    FlowExecutionAdapter provideFlowExecutionAdapter() {
        return new FlowExecutionAdapter(new ArrayList<>());
    }

    /**
     * Flow execution list presenter binding.
     */
    @Provides
    FlowExecutionMvpPresenter<FlowExecutionMvpView> provideFlowExecutionListMvpPresenter(
            FlowExecutionPresenter<FlowExecutionMvpView> presenter) {
        return presenter;
    }

    /**
     * Flow execution detail presenter. ExecutionDetailMvpPresenter below is a separate key from a
     * nested package.
     */
    @Provides
    FlowExecutionDetailMvpPresenter<FlowExecutionDetailMvpView> provideFlowExecutionDetailMvpPresenter(
            FlowExecutionDetailPresenter<FlowExecutionDetailMvpView> presenter) {
        return presenter;
    }

    /**
     * Binds the detail-subpackage execution presenter.
     */
    @Provides
    ExecutionDetailMvpPresenter<ExecutionDetailMvpView> provideExecutionDetailMvpPresenter(
            ExecutionDetailPresenter<ExecutionDetailMvpView> presenter) {
        return presenter;
    }

    /**
     * Flow log adapter, empty at creation.
     */
    @Provides
    FlowLogAdapter provideFlowLogAdapter() {
        return new FlowLogAdapter(new ArrayList<>());
    }

    /**
     * Binds FlowLogMvpPresenter<FlowLogMvpView>; the method name plays no part in matching.
     */
    @Provides
    FlowLogMvpPresenter<FlowLogMvpView> floeLogMvpView(
            FlowLogPresenter<FlowLogMvpView> presenter) {
        return presenter;
    }

    /**
     * Flow execution log detail binding from the flowlogdetail.flowlog package.
     */
    @Provides
    FlowExecutionLogDetailMvpPresenter<FlowExecutionLogDetailMvpView> flowExecutionLogDetailMvpView(
            FlowExecutionLogDetailPresenter<FlowExecutionLogDetailMvpView> presenter) {
        return presenter;
    }

    /**
     * Permission screen presenter binding.
     */
    @Provides
    PermissionMvpPresenter<PermissionMvpView> providePermissionPresenter(
            PermissionPresenter<PermissionMvpView> presenter) {
        return presenter;
    }

    /**
     * Flow log detail presenter. It is distinct from the execution log detail key above.
     */
    @Provides
    FlowLogDetailMvpPresenter<FlowLogDetailMvpView> flowLogDetailMvpView(
            FlowLogDetailPresenter<FlowLogDetailMvpView> presenter) {
        return presenter;
    }

    /**
     * Find-me presenter binding.
     */
    @Provides
    FindMeMvpPresenter<FindMeMvpView> findMeMvpView(
            FindMePresenter<FindMeMvpView> presenter) {
        return presenter;
    }

    /**
     * Enhance-security presenter binding.
     */
    @Provides
    EnhanceSecurityMvpPresenter<EnhanceSecurityMvpView> provideEnhanceSecurityPresenter(
            EnhanceSecurityPresenter<EnhanceSecurityMvpView> presenter) {
        return presenter;
    }

    /**
     * Fire alarm dialog presenter binding.
     */
    @Provides
    FireAlarmDialogMvpPresenter<FireAlarmDialogMvpView> fireAlarmDialogMvpView(
            FireAlarmDialogPresenter<FireAlarmDialogMvpView> presenter) {
        return presenter;
    }

    /**
     * Sensor warning presenter binding.
     */
    @Provides
    SensorWarningMvpPresenter<SensorWarningMvpView> sensorWarningMvpView(
            SensorWarningPresenter<SensorWarningMvpView> presenter) {
        return presenter;
    }

    /**
     * Profile presenter binding.
     */
    @Provides
    ProfileMvpPresenter<ProfileMvpView> profileMvpView(
            ProfilePresenter<ProfileMvpView> presenter) {
        return presenter;
    }

    /**
     * The concrete class here is TimeFramePresenter, while the interface is
     * TimeFrameDialogMvpPresenter<TimeFrameDialogMvpView>. The view type argument on the concrete
     * presenter must be the dialog's view interface for this return to type-check.
     */
    @Provides
    TimeFrameDialogMvpPresenter<TimeFrameDialogMvpView> provideTimeFramePresenter(
            TimeFramePresenter<TimeFrameDialogMvpView> presenter) {
        return presenter;
    }

    /**
     * Font size controller presenter for the activity-level view.
     */
    @Provides
    FontSizeControllerMvpPresenter<FontSizeControllerMvpView> provideFontSizeControllerMvpPresenter(
            FontSizeControllerPresenter<FontSizeControllerMvpView> presenter) {
        return presenter;
    }

    /**
     * Fragment-level font size presenter. Its key differs from the one above, so the activity and
     * its fragment each get their own presenter.
     */
    @Provides
    FontSizeControllerFragmentMvpPresenter<FontSizeControllerFragmentMvpView> provideFontSizeControllerFragmentMvpPresenter(
            FontSizeControllerFragmentPresenter<FontSizeControllerFragmentMvpView> presenter) {
        return presenter;
    }

    /**
     * Advanced configuration presenter binding.
     */
    @Provides
    AdvancedConfigMvpPresenter<AdvancedConfigMvpView> provideAdvancedConfigPresenter(
            AdvancedConfigPresenter<AdvancedConfigMvpView> presenter) {
        return presenter;
    }

    /**
     * Post-log detail presenter binding.
     */
    @Provides
    PostLogDetailMvpPresenter<PostLogDetailMvpView> postLogDetailMvpView(
            PostLogDetailPresenter<PostLogDetailMvpView> presenter) {
        return presenter;
    }

    /**
     * Alarm post-log detail presenter from the nested postlog package.
     */
    @Provides
    AlarmPostLogDetailMvpPresenter<AlarmPostLogDetailMvpView> alarmPostLogDetailMvpView(
            AlarmPostLogDetailPresenter<AlarmPostLogDetailMvpView> presenter) {
        return presenter;
    }

    /**
     * Detail log adapter, starting with an empty list.
     */
    @Provides
    DetailLogAdapter provideDetailLogAdapter() {
        return new DetailLogAdapter(new ArrayList<>());
    }

    /**
     * One-time password presenter binding.
     */
    @Provides
    OneTimePasswordMvpPresenter<OneTimePasswordMvpView> provideOneTimePasswordPresenter(
            OneTimePasswordPresenter<OneTimePasswordMvpView> presenter) {
        return presenter;
    }

    /**
     * Post-log details tab presenter binding.
     */
    @Provides
    TabPostLogDetailMvpPresenter<TabPostLogDetailMvpView> provideTabPostLogDetailPresenter(
            TabPostLogDetailPresenter<TabPostLogDetailMvpView> presenter) {
        return presenter;
    }

    /**
     * Post-log checklist tab presenter binding.
     */
    @Provides
    TabPostLogChecklistMvpPresenter<TabPostLogChecklistMvpView> provideTabPostLogChecklistPresenter(
            TabPostLogChecklistPresenter<TabPostLogChecklistMvpView> presenter) {
        return presenter;
    }

    /**
     * Change-password presenter binding.
     */
    @Provides
    ChangePasswordMvpPresenter<ChangePasswordMvpView> provideChangePasswordPresenter(
            ChangePasswordPresenter<ChangePasswordMvpView> presenter) {
        return presenter;
    }

    /**
     * Forgot-password presenter binding.
     */
    @Provides
    ForgotPasswordMvpPresenter<ForgotPasswordMvpView> provideForgotPasswordPresenter(
            ForgotPasswordPresenter<ForgotPasswordMvpView> presenter) {
        return presenter;
    }

    /**
     * App link presenter binding.
     */
    @Provides
    AppLinkMvpPresenter<AppLinkMvpView> provideAppLinkMvpPresenter(
            AppLinkPresenter<AppLinkMvpView> presenter) {
        return presenter;
    }

    /**
     * PIN code presenter binding.
     */
    @Provides
    PinCodeMvpPresenter<PinCodeMvpView> providePinCodePresenter(
            PinCodePresenter<PinCodeMvpView> presenter) {
        return presenter;
    }

    /**
     * Binds the AltNative login presenter. Its key is separate from LoginMvpPresenter, so both
     * logins can be injected without a clash.
     */
    @Provides
    AltNativeLoginMvpPresenter<AltNativeLoginMvpView> provideAltNativeLoginPresenter(
            AltNativeLoginPresenter<AltNativeLoginMvpView> presenter) {
        return presenter;
    }

    /**
     * Waypoint scanner presenter. The scanner fragments below each have their own key.
     */
    @Provides
    WaypointScannerMvpPresenter<WaypointScannerMvpView> provideWaypointScannerPresenter(
            WaypointScannerPresenter<WaypointScannerMvpView> presenter) {
        return presenter;
    }

    /**
     * Scanner camera fragment presenter binding.
     */
    @Provides
    ScannerCameraFragmentMvpPresenter<ScannerCameraFragmentMvpView> provideScannerCameraFragmentPresenter(
            ScannerCameraFragmentPresenter<ScannerCameraFragmentMvpView> presenter) {
        return presenter;
    }

    /**
     * Asset waypoint fragment presenter binding.
     */
    @Provides
    AssetWPFragmentMvpPresenter<AssetWPFragmentMvpView> provideAssetWPFragmentMvpPresenter(
            AssetWPFragmentPresenter<AssetWPFragmentMvpView> presenter) {
        return presenter;
    }

    /**
     * Binds HomeWPFragmentMvpPresenter from the condition package.
     */
    @Provides
    HomeWPFragmentMvpPresenter<HomeWPFragmentMvpView> provideHomeWPFragmentMvpPresenter(
            HomeWPFragmentPresenter<HomeWPFragmentMvpView> presenter) {
        return presenter;
    }

    /**
     * Fetch-data fragment presenter from the offline mode package.
     */
    @Provides
    FetchWPFragmentMvpPresenter<FetchWPFragmentMvpView> provideFetchWPFragmentMvpPresenter(
            FetchWPFragmentPresenter<FetchWPFragmentMvpView> presenter) {
        return presenter;
    }

    /**
     * Sync-data fragment presenter from the offline mode package.
     */
    @Provides
    SyncWPFragmentMvpPresenter<SyncWPFragmentMvpView> provideSyncWPFragmentMvpPresenter(
            SyncWPFragmentPresenter<SyncWPFragmentMvpView> presenter) {
        return presenter;
    }

    /**
     * Asset info fragment presenter binding.
     */
    @Provides
    AssetInfoFragmentMvpPresenter<AssetInfoFragmentMvpView> provideAssetInfoFragmentMvpPresenter(
            AssetInfoFragmentPresenter<AssetInfoFragmentMvpView> presenter) {
        return presenter;
    }

    /**
     * Complaint info fragment presenter binding.
     */
    @Provides
    ComplaintInfoFragmentMvpPresenter<ComplaintInfoFragmentMvpView> provideComplaintInfoFragmentMvpPresenter(
            ComplaintInfoFragmentPresenter<ComplaintInfoFragmentMvpView> presenter) {
        return presenter;
    }

    /**
     * Complaint creation fragment presenter binding.
     */
    @Provides
    ComplaintCreationFragmentMvpPresenter<ComplaintCreationFragmentMvpView> provideComplaintCreationFragmentMvpPresenter(
            ComplaintCreationFragmentPresenter<ComplaintCreationFragmentMvpView> presenter) {
        return presenter;
    }

    /**
     * Asset task list fragment presenter binding.
     */
    @Provides
    AssetTaskFragmentMvpPresenter<AssetTaskFragmentMvpView> provideAssetTaskFragmentMvpPresenter(
            AssetTaskFragmentPresenter<AssetTaskFragmentMvpView> presenter) {
        return presenter;
    }

    /**
     * Asset task detail fragment presenter. The method name omits "Asset", but only the return
     * type sets the key.
     */
    @Provides
    AssetTaskDetailFragmentMvpPresenter<AssetTaskDetailFragmentMvpView> provideTaskDetailFragmentMvpPresenter(
            AssetTaskDetailFragmentPresenter<AssetTaskDetailFragmentMvpView> presenter) {
        return presenter;
    }

    /**
     * Arm/disarm group presenter from the armdisarmgroup package. The same simple names in its
     * fragment subpackage are separate classes, bound below.
     */
    @Provides
    ArmDisarmGroupMvpPresenter<ArmDisarmGroupMvpView> armDisarmGroupMvpView(
            ArmDisarmGroupPresenter<ArmDisarmGroupMvpView> presenter) {
        return presenter;
    }

    /**
     * Fully qualified because the fragment package also has classes named
     * ArmDisarmGroupMvpPresenter and ArmDisarmGroupMvpView. This is a different key from the
     * binding just above.
     */
    @Provides
    ch.galvonix.insta.app.ui.setting.armdisarmgroup.fragment.ArmDisarmGroupMvpPresenter<ch.galvonix.insta.app.ui.setting.armdisarmgroup.fragment.ArmDisarmGroupMvpView> provideArmDisarmGroupMvpPresenter(
            ch.galvonix.insta.app.ui.setting.armdisarmgroup.fragment.ArmDisarmGroupPresenter<ch.galvonix.insta.app.ui.setting.armdisarmgroup.fragment.ArmDisarmGroupMvpView> presenter) {
        return presenter;
    }

    /**
     * Arm/disarm group list adapter, empty at creation and new per injection.
     */
    @Provides
    ArmDisarmGroupAdapter armDisarmGroupListAdapter() {
        return new ArmDisarmGroupAdapter(
                new ArrayList<>()
        );
    }

    /**
     * Group status fragment presenter binding.
     */
    @Provides
    ArmDisarmGroupStatusMvpPresenter<ArmDisarmGroupStatusMvpView> armDisarmGroupStatusMvpView(
            ArmDisarmGroupStatusPresenter<ArmDisarmGroupStatusMvpView> presenter) {
        return presenter;
    }

    /**
     * Arm/disarm user presenter from the armdisarmuser package.
     */
    @Provides
    ArmDisarmUserMvpPresenter<ArmDisarmUserMvpView> armDisarmUserMvpView(
            ArmDisarmUserPresenter<ArmDisarmUserMvpView> presenter) {
        return presenter;
    }

    /**
     * Like the group case, the fragment subpackage reuses the simple names, so full names keep
     * this key apart from the one above.
     */
    @Provides
    ch.galvonix.insta.app.ui.setting.armdisarmuser.fragment.ArmDisarmUserMvpPresenter<ch.galvonix.insta.app.ui.setting.armdisarmuser.fragment.ArmDisarmUserMvpView> provideArmDisarmUserMvpPresenter(
            ch.galvonix.insta.app.ui.setting.armdisarmuser.fragment.ArmDisarmUserPresenter<ch.galvonix.insta.app.ui.setting.armdisarmuser.fragment.ArmDisarmUserMvpView> presenter) {
        return presenter;
    }

    /**
     * Arm/disarm user list adapter, starting with a new empty list per injection.
     */
    @Provides
    ArmDisarmUserAdapter armDisarmUserListAdapter() {
        return new ArmDisarmUserAdapter(
                new ArrayList<>()
        );
    }
}
