/*
 * Wires the app's object graph with Dagger. A Builder collects four modules, of which
 * ApplicationModule and ActivityModule are required, and builds ApplicationComponentImpl. Its
 * initialize step chains providers from context, database, preferences, API headers and Realm up
 * to one cached DataManager, and alongside it caches a Router, a NavigatorHolder, a Retrofit
 * instance and the on-duty, presence and events presenters. Each inject call then fills a screen,
 * dialog, service or the app object through its MembersInjector, mostly with a presenter built on
 * that call around the shared DataManager and the ActivityModule's scheduler and disposable
 * bindings. LoneWorkerSubcomponentImpl is created through a builder that requires an Activity, and
 * it injects the lone-worker screens by reading the parent component's providers and module
 * through static accessors.
 */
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
import ch.galvonix.insta.app.data.DataManager;
import ch.galvonix.insta.app.data.network.ApiHelper;
import ch.galvonix.insta.app.di.module.ActivityModule_AddMemberMvpViewFactory;
import ch.galvonix.insta.app.di.module.ActivityModule_AlarmPostLogDetailMvpViewFactory;
import ch.galvonix.insta.app.di.module.ActivityModule_ArmDisarmGroupMvpViewFactory;
import ch.galvonix.insta.app.di.module.ActivityModule_ArmDisarmGroupStatusMvpViewFactory;
import ch.galvonix.insta.app.di.module.ActivityModule_ArmDisarmUserMvpViewFactory;
import ch.galvonix.insta.app.di.module.ActivityModule_ProvideActiveAlarmListMvpPresenterFactory;
import ch.galvonix.insta.app.di.module.ActivityModule_ProvideAdvancedConfigPresenterFactory;
import ch.galvonix.insta.app.di.module.ActivityModule_ProvideAltNativeLoginPresenterFactory;
import ch.galvonix.insta.app.di.module.ActivityModule_ProvideArmDisarmGroupMvpPresenterFactory;
import ch.galvonix.insta.app.di.module.ActivityModule_ProvideArmDisarmUserMvpPresenterFactory;
import ch.galvonix.insta.app.di.module.ActivityModule_ProvideCompositeDisposableFactory;
import ch.galvonix.insta.app.di.module.ActivityModule_ProvideSchedulerProviderFactory;
import ch.galvonix.insta.app.di.module.service.ServiceModule_ProvideApiService$SGUARD_v_2_32_1_SGUARDReleaseFactory;
import ch.galvonix.insta.app.screens.common.captcha.view.CaptchaFragment;
import ch.galvonix.insta.app.screens.events.EventsActivity;
import ch.galvonix.insta.app.screens.events.detail.tabdetails.alarm.TabAlarmDetailsFragment;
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
import ch.galvonix.insta.app.service.device.BatteryLevelBackgroundService;
import ch.galvonix.insta.app.service.physicalbutton.PhysicalButtonBackgroundService;
import ch.galvonix.insta.app.ui.activealarm.ActiveAlarmMvpPresenter;
import ch.galvonix.insta.app.ui.activealarm.ActiveAlarmMvpView;
import ch.galvonix.insta.app.ui.activealarm.ActiveAlarmPresenter;
import ch.galvonix.insta.app.ui.advancedconfig.AdvancedConfigMvpPresenter;
import ch.galvonix.insta.app.ui.advancedconfig.AdvancedConfigMvpView;
import ch.galvonix.insta.app.ui.advancedconfig.AdvancedConfigPresenter;
import ch.galvonix.insta.app.ui.altnative.AltNativeLoginMvpPresenter;
import ch.galvonix.insta.app.ui.altnative.AltNativeLoginMvpView;
import ch.galvonix.insta.app.ui.altnative.AltNativeLoginPresenter;
import ch.galvonix.insta.app.ui.applink.AppLinkMvpView;
import ch.galvonix.insta.app.ui.applink.AppLinkPresenter;
import ch.galvonix.insta.app.ui.chatdetail.addmember.AddMemberMvpPresenter;
import ch.galvonix.insta.app.ui.chatdetail.addmember.AddMemberMvpView;
import ch.galvonix.insta.app.ui.chatdetail.addmember.AddMemberPresenter;
import ch.galvonix.insta.app.ui.postlogdetail.postlog.AlarmPostLogDetailMvpPresenter;
import ch.galvonix.insta.app.ui.postlogdetail.postlog.AlarmPostLogDetailMvpView;
import ch.galvonix.insta.app.ui.postlogdetail.postlog.AlarmPostLogDetailPresenter;
import ch.galvonix.insta.app.ui.setting.armdisarmgroup.fragment.ArmDisarmGroupMvpPresenter;
import ch.galvonix.insta.app.ui.setting.armdisarmgroup.fragment.ArmDisarmGroupMvpView;
import ch.galvonix.insta.app.ui.setting.armdisarmgroup.fragment.ArmDisarmGroupPresenter;
import ch.galvonix.insta.app.ui.setting.armdisarmgroup.fragment.status.ArmDisarmGroupStatusMvpPresenter;
import ch.galvonix.insta.app.ui.setting.armdisarmgroup.fragment.status.ArmDisarmGroupStatusMvpView;
import ch.galvonix.insta.app.ui.setting.armdisarmgroup.fragment.status.ArmDisarmGroupStatusPresenter;
import ch.galvonix.insta.app.ui.setting.armdisarmuser.ArmDisarmUserMvpPresenter;
import ch.galvonix.insta.app.ui.setting.armdisarmuser.ArmDisarmUserMvpView;
import ch.galvonix.insta.app.ui.setting.armdisarmuser.ArmDisarmUserPresenter;
import ch.galvonix.insta.app.ui.waypoint_tracking.condition.HomeWPFragment;
import ch.galvonix.insta.app.ui.waypoint_tracking.offlinemode.fetchdata.FetchWPFragment;
import ch.galvonix.insta.app.ui.waypoint_tracking.offlinemode.syncdata.SyncWPFragment;
import ch.galvonix.insta.app.ui.waypoint_tracking.scanner.asset.AssetWPFragment;
import ch.galvonix.insta.app.ui.waypoint_tracking.scanner.asset.info.AssetInfoFragment;
import ch.galvonix.insta.app.ui.waypoint_tracking.scanner.asset.info.AssetInfoFragmentMvpView;
import ch.galvonix.insta.app.ui.waypoint_tracking.scanner.asset.info.AssetInfoFragmentPresenter;
import ch.galvonix.insta.app.ui.waypoint_tracking.scanner.asset.tasks.AssetTaskFragment;
import ch.galvonix.insta.app.ui.waypoint_tracking.scanner.asset.tasks.detail.AssetTaskDetailFragment;
import ch.galvonix.insta.app.ui.waypoint_tracking.scanner.camera.ScannerCameraFragment;
import ch.galvonix.insta.app.ui.waypoint_tracking.scanner.complaint.creation.ComplaintCreationFragment;
import ch.galvonix.insta.app.ui.waypoint_tracking.scanner.complaint.info.ComplaintInfoFragment;
import ch.galvonix.insta.app.ui.waypoint_tracking.workorder.detail.WODetailFragment;
import ch.galvonix.insta.app.ui.waypoint_tracking.workorder.info.WOInfoFragment;
import ch.galvonix.insta.domain.service.api.ApiService;
import com.github.terrakok.cicerone.Router;
import ch.galvonix.insta.app.data.prefs.PreferencesHelper;
import ch.galvonix.insta.app.di.module.ActivityModule_BaseChatMvpViewFactory;
import ch.galvonix.insta.app.di.module.ActivityModule_ChatCreateMvpViewFactory;
import ch.galvonix.insta.app.di.module.ActivityModule_ChatDetailMvpViewFactory;
import ch.galvonix.insta.app.di.module.ActivityModule_ChatInfoMvpViewFactory;
import ch.galvonix.insta.app.di.module.ActivityModule_ChatMvpViewFactory;
import ch.galvonix.insta.app.di.module.ActivityModule_CheckListDetailMvpViewFactory;
import ch.galvonix.insta.app.di.module.ActivityModule_DetailAlarmMvpViewFactory;
import ch.galvonix.insta.app.di.module.ActivityModule_DetailEventMvpViewFactory;
import ch.galvonix.insta.app.di.module.ActivityModule_DetailMvpViewFactory;
import ch.galvonix.insta.app.di.module.ActivityModule_FindMeMvpViewFactory;
import ch.galvonix.insta.app.di.module.ActivityModule_ProvideChangePasswordPresenterFactory;
import ch.galvonix.insta.app.di.module.ActivityModule_ProvideEnhanceSecurityPresenterFactory;
import ch.galvonix.insta.app.di.module.ActivityModule_ProvideExecutionDetailMvpPresenterFactory;
import ch.galvonix.insta.app.di.module.ActivityModule_ProvideGroupListMvpPresenterFactory;
import ch.galvonix.insta.app.di.module.interactor.InteractorModule_ProvideSchedulerSetFactory;
import ch.galvonix.insta.app.di.module.interactor.loneworker.LoneWorkerInteractorModule_ProvideCheckLoneWorkerHealthUseCase$SGUARD_v_2_32_1_SGUARDReleaseFactory;
import ch.galvonix.insta.app.di.module.screens.ScreensModule_ProvideCaptchaPresenter$SGUARD_v_2_32_1_SGUARDReleaseFactory;
import ch.galvonix.insta.app.screens.common.captcha.presenter.CaptchaMvpPresenter;
import ch.galvonix.insta.app.screens.common.captcha.presenter.CaptchaMvpView;
import ch.galvonix.insta.app.screens.events.detail.DetailMvpPresenter;
import ch.galvonix.insta.app.screens.events.detail.DetailMvpView;
import ch.galvonix.insta.app.screens.events.detail.DetailPresenter;
import ch.galvonix.insta.app.screens.events.detail.alarm.DetailAlarmMvpPresenter;
import ch.galvonix.insta.app.screens.events.detail.alarm.DetailAlarmMvpView;
import ch.galvonix.insta.app.screens.events.detail.alarm.DetailAlarmPresenter;
import ch.galvonix.insta.app.screens.events.detail.event.DetailEventMvpPresenter;
import ch.galvonix.insta.app.screens.events.detail.event.DetailEventMvpView;
import ch.galvonix.insta.app.screens.events.detail.event.DetailEventPresenter;
import ch.galvonix.insta.app.screens.events.eventslist.EventMvpPresenter;
import ch.galvonix.insta.app.screens.events.eventslist.EventsListMvpView;
import ch.galvonix.insta.app.screens.events.eventslist.EventsListPresenter;
import ch.galvonix.insta.app.ui.base.BasePresenter;
import ch.galvonix.insta.app.ui.base.MvpView;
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
import ch.galvonix.insta.app.ui.chatdetail.info.ChatInfoMvpPresenter;
import ch.galvonix.insta.app.ui.chatdetail.info.ChatInfoMvpView;
import ch.galvonix.insta.app.ui.chatdetail.info.ChatInfoPresenter;
import ch.galvonix.insta.app.ui.checklistdetail.CheckListDetailMvpPresenter;
import ch.galvonix.insta.app.ui.checklistdetail.CheckListDetailMvpView;
import ch.galvonix.insta.app.ui.checklistdetail.CheckListDetailPresenter;
import ch.galvonix.insta.app.ui.enhancesecurity.EnhanceSecurityMvpPresenter;
import ch.galvonix.insta.app.ui.enhancesecurity.EnhanceSecurityMvpView;
import ch.galvonix.insta.app.ui.enhancesecurity.EnhanceSecurityPresenter;
import ch.galvonix.insta.app.ui.findme.FindMeMvpPresenter;
import ch.galvonix.insta.app.ui.findme.FindMeMvpView;
import ch.galvonix.insta.app.ui.flowexecutiondetail.detail.ExecutionDetailMvpPresenter;
import ch.galvonix.insta.app.ui.flowexecutiondetail.detail.ExecutionDetailMvpView;
import ch.galvonix.insta.app.ui.flowexecutiondetail.detail.ExecutionDetailPresenter;
import ch.galvonix.insta.app.ui.waypoint_tracking.offlinemode.fetchdata.FetchWPFragmentMvpView;
import ch.galvonix.insta.app.ui.waypoint_tracking.offlinemode.fetchdata.FetchWPFragmentPresenter;
import ch.galvonix.insta.app.ui.waypoint_tracking.scanner.asset.AssetWPFragmentMvpView;
import ch.galvonix.insta.app.ui.waypoint_tracking.scanner.asset.AssetWPFragmentPresenter;
import ch.galvonix.insta.app.ui.waypoint_tracking.scanner.asset.tasks.AssetTaskFragmentMvpView;
import ch.galvonix.insta.app.ui.waypoint_tracking.scanner.asset.tasks.AssetTaskFragmentPresenter;
import ch.galvonix.insta.app.ui.waypoint_tracking.scanner.asset.tasks.detail.AssetTaskDetailFragmentMvpView;
import ch.galvonix.insta.app.ui.waypoint_tracking.scanner.asset.tasks.detail.AssetTaskDetailFragmentPresenter;
import ch.galvonix.insta.app.ui.waypoint_tracking.scanner.complaint.creation.ComplaintCreationFragmentMvpView;
import ch.galvonix.insta.app.ui.waypoint_tracking.scanner.complaint.creation.ComplaintCreationFragmentPresenter;
import ch.galvonix.insta.app.ui.waypoint_tracking.scanner.complaint.info.ComplaintInfoFragmentMvpView;
import ch.galvonix.insta.app.ui.waypoint_tracking.scanner.complaint.info.ComplaintInfoFragmentPresenter;
import ch.galvonix.insta.domain.interactor.loneworker.CheckHealthUseCase;
import ch.galvonix.insta.app.di.module.ActivityModule_FireAlarmDialogMvpViewFactory;
import ch.galvonix.insta.app.di.module.ActivityModule_FloeLogMvpViewFactory;
import ch.galvonix.insta.app.di.module.ActivityModule_FlowExecutionLogDetailMvpViewFactory;
import ch.galvonix.insta.app.di.module.ActivityModule_FlowLogDetailMvpViewFactory;
import ch.galvonix.insta.app.di.module.ActivityModule_ProvideFlowDetailActivityMvpPresenterFactory;
import ch.galvonix.insta.app.di.module.ActivityModule_ProvideFlowDetailFragmentMvpPresenterFactory;
import ch.galvonix.insta.app.di.module.ActivityModule_ProvideFlowExecutionDetailMvpPresenterFactory;
import ch.galvonix.insta.app.di.module.ActivityModule_ProvideFlowExecutionListMvpPresenterFactory;
import ch.galvonix.insta.app.di.module.ActivityModule_ProvideFlowsListMvpPresenterFactory;
import ch.galvonix.insta.app.di.module.ActivityModule_ProvideFontSizeControllerFragmentMvpPresenterFactory;
import ch.galvonix.insta.app.di.module.ActivityModule_ProvideFontSizeControllerMvpPresenterFactory;
import ch.galvonix.insta.app.di.module.ActivityModule_ProvideForgotPasswordPresenterFactory;
import ch.galvonix.insta.app.di.module.ActivityModule_ProvideHomeWPFragmentMvpPresenterFactory;
import ch.galvonix.insta.app.di.module.ActivityModule_ProvideImagePresenterFactory;
import ch.galvonix.insta.app.di.module.interactor.loneworkers.LoneWorkersInteractorModule_ProvideGetLoneWorkersVisualizationDataUseCase$SGUARD_v_2_32_1_SGUARDReleaseFactory;
import ch.galvonix.insta.app.di.module.interactor.loneworkers.LoneWorkersInteractorModule_ProvideGetLoneWorkersVisualizationPageUseCase$SGUARD_v_2_32_1_SGUARDReleaseFactory;
import ch.galvonix.insta.app.di.module.interactor.session.SessionInteractorModule_ProvideReactivateSessionUseCase$SGUARD_v_2_32_1_SGUARDReleaseFactory;
import ch.galvonix.insta.app.di.module.mapper.MapperModule_ProvideRetrofitErrorMapper$SGUARD_v_2_32_1_SGUARDReleaseFactory;
import ch.galvonix.insta.app.screens.common.menu.MenuConfigurator;
import ch.galvonix.insta.app.screens.events.detail.inner.ImageMvpPresenter;
import ch.galvonix.insta.app.screens.events.detail.inner.ImageMvpView;
import ch.galvonix.insta.app.screens.events.detail.inner.ImagePresenter;
import ch.galvonix.insta.app.ui.alarm.fire.FireAlarmDialogMvpPresenter;
import ch.galvonix.insta.app.ui.alarm.fire.FireAlarmDialogMvpView;
import ch.galvonix.insta.app.ui.alarm.fire.FireAlarmDialogPresenter;
import ch.galvonix.insta.app.ui.findme.FindMePresenter;
import ch.galvonix.insta.app.ui.flow.FlowsMvpPresenter;
import ch.galvonix.insta.app.ui.flow.FlowsMvpView;
import ch.galvonix.insta.app.ui.flow.FlowsPresenter;
import ch.galvonix.insta.app.ui.flowdetail.detail.FlowDetailMvpPresenter;
import ch.galvonix.insta.app.ui.flowdetail.detail.FlowDetailMvpView;
import ch.galvonix.insta.app.ui.flowdetail.detail.FlowDetailPresenter;
import ch.galvonix.insta.app.ui.flowexecution.FlowExecutionMvpPresenter;
import ch.galvonix.insta.app.ui.flowexecution.FlowExecutionMvpView;
import ch.galvonix.insta.app.ui.flowexecution.FlowExecutionPresenter;
import ch.galvonix.insta.app.ui.flowexecutiondetail.FlowExecutionDetailMvpPresenter;
import ch.galvonix.insta.app.ui.flowexecutiondetail.FlowExecutionDetailMvpView;
import ch.galvonix.insta.app.ui.flowexecutiondetail.FlowExecutionDetailPresenter;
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
import ch.galvonix.insta.app.ui.helpsupport.HelpSupportMvpView;
import ch.galvonix.insta.app.ui.helpsupport.HelpSupportPresenter;
import ch.galvonix.insta.app.ui.setting.fontsizecontroller.FontSizeControllerMvpPresenter;
import ch.galvonix.insta.app.ui.setting.fontsizecontroller.FontSizeControllerMvpView;
import ch.galvonix.insta.app.ui.setting.fontsizecontroller.FontSizeControllerPresenter;
import ch.galvonix.insta.app.ui.setting.fontsizecontroller.fragment.FontSizeControllerFragmentMvpPresenter;
import ch.galvonix.insta.app.ui.setting.fontsizecontroller.fragment.FontSizeControllerFragmentMvpView;
import ch.galvonix.insta.app.ui.setting.fontsizecontroller.fragment.FontSizeControllerFragmentPresenter;
import ch.galvonix.insta.app.ui.waypoint_tracking.condition.HomeWPFragmentMvpPresenter;
import ch.galvonix.insta.app.ui.waypoint_tracking.condition.HomeWPFragmentMvpView;
import ch.galvonix.insta.app.ui.waypoint_tracking.condition.HomeWPFragmentPresenter;
import ch.galvonix.insta.domain.interactor.loneworkers.GetLoneWorkersVisualizationDataUseCase;
import ch.galvonix.insta.domain.interactor.loneworkers.GetLoneWorkersVisualizationPageUseCase;
import ch.galvonix.insta.domain.interactor.session.HandleNetworkErrorUseCase;
import ch.galvonix.insta.app.data.AppDataManager_Factory;
import ch.galvonix.insta.app.data.db.AppDbHelper_Factory;
import ch.galvonix.insta.app.data.db.DbOpenHelper_Factory;
import ch.galvonix.insta.app.data.network.ApiHeader_Factory;
import ch.galvonix.insta.app.data.network.ApiHeader_PublicApiHeader_Factory;
import ch.galvonix.insta.app.data.network.AppApiHelper_Factory;
import ch.galvonix.insta.app.data.prefs.AppPreferencesHelper_Factory;
import ch.galvonix.insta.app.di.module.ApplicationModule_ProvideApiHelperFactory;
import ch.galvonix.insta.app.di.module.ApplicationModule_ProvideApiKeyFactory;
import ch.galvonix.insta.app.di.module.ApplicationModule_ProvideContextFactory;
import ch.galvonix.insta.app.di.module.ApplicationModule_ProvideDataManagerFactory;
import ch.galvonix.insta.app.di.module.ApplicationModule_ProvideDatabaseNameFactory;
import ch.galvonix.insta.app.di.module.ApplicationModule_ProvideDbHelperFactory;
import ch.galvonix.insta.app.di.module.ApplicationModule_ProvidePreferenceNameFactory;
import ch.galvonix.insta.app.di.module.ApplicationModule_ProvidePreferencesHelperFactory;
import ch.galvonix.insta.app.di.module.ApplicationModule_ProvideProtectedApiHeaderFactory;
import ch.galvonix.insta.app.di.module.ApplicationModule_ProvideRealmConfigurationFactory;
import ch.galvonix.insta.app.di.module.ApplicationModule_ProvideRealmFactory;
import ch.galvonix.insta.app.di.module.interactor.onduty.OnDutyInteractorModule_ProvideCreateOnDutyRequestUseCase$SGUARD_v_2_32_1_SGUARDReleaseFactory;
import ch.galvonix.insta.app.di.module.interactor.onduty.OnDutyInteractorModule_ProvideGetOnDutyGroupDetailsUseCase$SGUARD_v_2_32_1_SGUARDReleaseFactory;
import ch.galvonix.insta.app.di.module.interactor.onduty.OnDutyInteractorModule_ProvideGetOnDutyMainDataUseCase$SGUARD_v_2_32_1_SGUARDReleaseFactory;
import ch.galvonix.insta.app.di.module.interactor.onduty.OnDutyInteractorModule_ProvideGetOnDutyRequestsUseCase$SGUARD_v_2_32_1_SGUARDReleaseFactory;
import ch.galvonix.insta.app.di.module.interactor.onduty.OnDutyInteractorModule_ProvideReactOnOnDutyRequestUseCase$SGUARD_v_2_32_1_SGUARDReleaseFactory;
import ch.galvonix.insta.app.di.module.interactor.presence.PresenceInteractorModule_ProvideCreatePresencePerimeterRequestUseCase$SGUARD_v_2_32_1_SGUARDReleaseFactory;
import ch.galvonix.insta.app.di.module.interactor.presence.PresenceInteractorModule_ProvideGetPresenceMainDataUseCase$SGUARD_v_2_32_1_SGUARDReleaseFactory;
import ch.galvonix.insta.app.di.module.interactor.presence.PresenceInteractorModule_ProvideGetPresencePerimeterActiveUsersUseCase$SGUARD_v_2_32_1_SGUARDReleaseFactory;
import ch.galvonix.insta.app.di.module.interactor.presence.PresenceInteractorModule_ProvideGetPresencePerimeterDetailsUseCase$SGUARD_v_2_32_1_SGUARDReleaseFactory;
import ch.galvonix.insta.app.di.module.mapper.MapperModule_ProvideOnDutyGroupsViewEntityMapper$SGUARD_v_2_32_1_SGUARDReleaseFactory;
import ch.galvonix.insta.app.di.module.mapper.MapperModule_ProvideOnDutyRequestViewEntityMapper$SGUARD_v_2_32_1_SGUARDReleaseFactory;
import ch.galvonix.insta.app.di.module.navigation.NavigationModule_ProvideNavigatorHolderFactory;
import ch.galvonix.insta.app.di.module.navigation.NavigationModule_ProvideRouterFactory;
import ch.galvonix.insta.app.di.module.repo.loneworker.LoneWorkerRepoModule_ProvideLoneWorkerStorage$SGUARD_v_2_32_1_SGUARDReleaseFactory;
import ch.galvonix.insta.app.di.module.repo.ondutygroups.OnDutyGroupsRepoModule_ProvideOnDutyGroupsRepo$SGUARD_v_2_32_1_SGUARDReleaseFactory;
import ch.galvonix.insta.app.di.module.repo.ondutygroups.OnDutyGroupsRepoModule_ProvideOnDutyGroupsStorage$SGUARD_v_2_32_1_SGUARDReleaseFactory;
import ch.galvonix.insta.app.di.module.repo.ondutyrequests.OnDutyRequestsRepoModule_ProvideOnDutyRequestStorage$SGUARD_v_2_32_1_SGUARDReleaseFactory;
import ch.galvonix.insta.app.di.module.repo.ondutyrequests.OnDutyRequestsRepoModule_ProvideOnDutyRequestsRepo$SGUARD_v_2_32_1_SGUARDReleaseFactory;
import ch.galvonix.insta.app.di.module.repo.preference.PreferenceRepoModule_ProvidePreferenceRepo$SGUARD_v_2_32_1_SGUARDReleaseFactory;
import ch.galvonix.insta.app.di.module.repo.preference.PreferenceRepoModule_ProvidePreferenceStorage$SGUARD_v_2_32_1_SGUARDReleaseFactory;
import ch.galvonix.insta.app.di.module.repo.presenceperimeters.PresencePerimetersRepoModule_ProvidePresencePerimetersRepo$SGUARD_v_2_32_1_SGUARDReleaseFactory;
import ch.galvonix.insta.app.di.module.repo.presenceperimeters.PresencePerimetersRepoModule_ProvidePresencePerimetersStorage$SGUARD_v_2_32_1_SGUARDReleaseFactory;
import ch.galvonix.insta.app.di.module.repo.session.SessionRepoModule_ProvideSessionRepo$SGUARD_v_2_32_1_SGUARDReleaseFactory;
import ch.galvonix.insta.app.di.module.repo.session.SessionRepoModule_ProvideSessionStorage$SGUARD_v_2_32_1_SGUARDReleaseFactory;
import ch.galvonix.insta.app.di.module.retrofit.RetrofitModule_GetRetrofitInstance$SGUARD_v_2_32_1_SGUARDReleaseFactory;
import ch.galvonix.insta.app.di.module.screens.events.EventsActivityModule_ProvideEventsMvpPresenter$SGUARD_v_2_32_1_SGUARDReleaseFactory;
import ch.galvonix.insta.app.di.module.screens.onduty.OnDutyActivityModule_ProvideOnDutyMvpPresenter$SGUARD_v_2_32_1_SGUARDReleaseFactory;
import ch.galvonix.insta.app.di.module.screens.onduty.ondutycreaterequest.OnDutyCreateRequestScreenModule_ProvideOnDutyCreateRequestPresenter$SGUARD_v_2_32_1_SGUARDReleaseFactory;
import ch.galvonix.insta.app.di.module.screens.onduty.ondutygroupdetails.OnDutyGroupDetailsScreenModule_ProvideOnDutyGroupDetailsMvpPresenter$SGUARD_v_2_32_1_SGUARDReleaseFactory;
import ch.galvonix.insta.app.di.module.screens.onduty.ondutymain.OnDutyMainScreenModule_ProvideOnDutyMainMvpPresenter$SGUARD_v_2_32_1_SGUARDReleaseFactory;
import ch.galvonix.insta.app.di.module.screens.onduty.ondutyrequests.OnDutyRequestsScreenModule_ProvideOnDutyRequestsMvpPresenter$SGUARD_v_2_32_1_SGUARDReleaseFactory;
import ch.galvonix.insta.app.di.module.screens.presence.PresenceActivityModule_ProvidePresenceMvpPresenter$SGUARD_v_2_32_1_SGUARDReleaseFactory;
import ch.galvonix.insta.app.di.module.screens.presence.presencemain.PresenceMainScreenModule_ProvidePresenceMainMvpPresenter$SGUARD_v_2_32_1_SGUARDReleaseFactory;
import ch.galvonix.insta.app.di.module.screens.presence.presenceperimetercreaterequest.PresencePerimeterCreateRequestScreenModule_ProvidePresencePerimeterCreateRequestMvpPresenter$SGUARD_v_2_32_1_SGUARDReleaseFactory;
import ch.galvonix.insta.app.di.module.screens.presence.presenceperimeterdetails.PresencePerimeterDetailsScreenModule_ProvidePresencePerimeterDetailsMvpPresenter$SGUARD_v_2_32_1_SGUARDReleaseFactory;
import ch.galvonix.insta.app.di.module.service.ServiceModule_ProvideDefaultDateFormatService$SGUARD_v_2_32_1_SGUARDReleaseFactory;
import ch.galvonix.insta.app.screens.events.EventsPresenter_Factory;
import ch.galvonix.insta.app.screens.onduty.OnDutyPresenter_Factory;
import ch.galvonix.insta.app.screens.presence.PresencePresenter_Factory;
import dagger.internal.DoubleCheck;
import ch.galvonix.insta.app.di.module.ActivityModule_ArmDisarmGroupListAdapterFactory;
import ch.galvonix.insta.app.di.module.ActivityModule_ArmDisarmUserListAdapterFactory;
import ch.galvonix.insta.app.di.module.ActivityModule_ProvideActiveAlarmListAdapterFactory;
import ch.galvonix.insta.app.di.module.ActivityModule_ProvideCheckListDetailAdapterFactory;
import ch.galvonix.insta.app.di.module.screens.ScreensModule_ProvideDialogs$SGUARD_v_2_32_1_SGUARDReleaseFactory;
import ch.galvonix.insta.app.di.module.service.ServiceModule_ProvideCallService$SGUARD_v_2_32_1_SGUARDReleaseFactory;
import ch.galvonix.insta.app.screens.common.captcha.view.CaptchaFragment_MembersInjector;
import ch.galvonix.insta.app.screens.events.EventsActivity_MembersInjector;
import ch.galvonix.insta.app.screens.events.EventsMvpPresenter;
import ch.galvonix.insta.app.screens.events.detail.DetailActivity_MembersInjector;
import ch.galvonix.insta.app.screens.events.detail.alarm.DetailAlarmFragment_MembersInjector;
import ch.galvonix.insta.app.screens.events.detail.event.DetailEventFragment_MembersInjector;
import ch.galvonix.insta.app.service.AccelerometerService_MembersInjector;
import ch.galvonix.insta.app.service.DocumentsCleanerService_MembersInjector;
import ch.galvonix.insta.app.service.device.BatteryLevelBackgroundService_MembersInjector;
import ch.galvonix.insta.app.ui.activealarm.ActiveAlarmFragment_MembersInjector;
import ch.galvonix.insta.app.ui.advancedconfig.AdvancedConfigActivity_MembersInjector;
import ch.galvonix.insta.app.ui.altnative.AltNativeLoginActivity_MembersInjector;
import ch.galvonix.insta.app.ui.applink.AppLinkActivity_MembersInjector;
import ch.galvonix.insta.app.ui.base.BaseActivity_MembersInjector;
import ch.galvonix.insta.app.ui.changepassword.ChangePasswordActivity_MembersInjector;
import ch.galvonix.insta.app.ui.chat.ChatFragment_MembersInjector;
import ch.galvonix.insta.app.ui.chatcreate.ChatCreateActivity_MembersInjector;
import ch.galvonix.insta.app.ui.chatdetail.ChatDetailActivity_MembersInjector;
import ch.galvonix.insta.app.ui.chatdetail.addmember.AddMemberFragment_MembersInjector;
import ch.galvonix.insta.app.ui.chatdetail.info.ChatInfoFragment_MembersInjector;
import ch.galvonix.insta.app.ui.checklistdetail.CheckListDetailActivity_MembersInjector;
import ch.galvonix.insta.app.ui.enhancesecurity.EnhanceSecurityActivity_MembersInjector;
import ch.galvonix.insta.app.ui.postlogdetail.postlog.AlarmPostLogDetailFragment_MembersInjector;
import ch.galvonix.insta.app.ui.setting.armdisarmgroup.ArmDisarmGroupActivity_MembersInjector;
import ch.galvonix.insta.app.ui.setting.armdisarmgroup.fragment.ArmDisarmGroupFragment_MembersInjector;
import ch.galvonix.insta.app.ui.setting.armdisarmgroup.fragment.status.ArmDisarmGroupStatusFragment_MembersInjector;
import ch.galvonix.insta.app.ui.setting.armdisarmuser.ArmDisarmUserActivity_MembersInjector;
import ch.galvonix.insta.app.ui.setting.armdisarmuser.fragment.ArmDisarmUserFragment_MembersInjector;
import ch.galvonix.insta.app.ui.waypoint_tracking.scanner.asset.AssetWPFragment_MembersInjector;
import ch.galvonix.insta.app.ui.waypoint_tracking.scanner.asset.info.AssetInfoFragment_MembersInjector;
import ch.galvonix.insta.app.ui.waypoint_tracking.scanner.asset.tasks.AssetTaskFragment_MembersInjector;
import ch.galvonix.insta.app.ui.waypoint_tracking.scanner.asset.tasks.detail.AssetTaskDetailFragment_MembersInjector;
import ch.galvonix.insta.app.ui.waypoint_tracking.scanner.complaint.creation.ComplaintCreationFragment_MembersInjector;
import ch.galvonix.insta.app.ui.waypoint_tracking.scanner.complaint.info.ComplaintInfoFragment_MembersInjector;
import com.github.terrakok.cicerone.NavigatorHolder;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import ch.galvonix.insta.app.MvpApp_MembersInjector;
import ch.galvonix.insta.app.di.module.ActivityModule_ProvideFlowExecutionAdapterFactory;
import ch.galvonix.insta.app.di.module.ActivityModule_ProvideFlowLogAdapterFactory;
import ch.galvonix.insta.app.di.module.ActivityModule_ProvideFlowsAdapterFactory;
import ch.galvonix.insta.app.di.module.ActivityModule_ProvideGroupListAdapterFactory;
import ch.galvonix.insta.app.screens.events.detail.inner.ImageFragment_MembersInjector;
import ch.galvonix.insta.app.screens.events.eventslist.EventsListFragment_MembersInjector;
import ch.galvonix.insta.app.screens.loneworkers.LoneWorkersActivity_MembersInjector;
import ch.galvonix.insta.app.screens.loneworkers.settings.view.LoneWorkersSettingsFragment_MembersInjector;
import ch.galvonix.insta.app.screens.loneworkers.visualization.view.LoneWorkersVisualizationFragment_MembersInjector;
import ch.galvonix.insta.app.screens.onduty.OnDutyActivity_MembersInjector;
import ch.galvonix.insta.app.screens.onduty.OnDutyMvpPresenter;
import ch.galvonix.insta.app.screens.onduty.ondutycreaterequest.presenter.OnDutyCreateRequestMvpPresenter;
import ch.galvonix.insta.app.screens.onduty.ondutycreaterequest.view.OnDutyCreateRequestFragment_MembersInjector;
import ch.galvonix.insta.app.screens.onduty.ondutygroupdetails.presenter.OnDutyGroupDetailsMvpPresenter;
import ch.galvonix.insta.app.screens.onduty.ondutygroupdetails.view.OnDutyGroupDetailsFragment_MembersInjector;
import ch.galvonix.insta.app.service.FirebaseService_MembersInjector;
import ch.galvonix.insta.app.ui.alarm.fire.FireAlarmDialog_MembersInjector;
import ch.galvonix.insta.app.ui.chatdetail.message.MessageFragment_MembersInjector;
import ch.galvonix.insta.app.ui.findme.FindMeActivity_MembersInjector;
import ch.galvonix.insta.app.ui.flow.FlowsFragment_MembersInjector;
import ch.galvonix.insta.app.ui.flowdetail.FlowDetailActivity_MembersInjector;
import ch.galvonix.insta.app.ui.flowdetail.detail.FlowDetailFragment_MembersInjector;
import ch.galvonix.insta.app.ui.flowexecution.FlowExecutionFragment_MembersInjector;
import ch.galvonix.insta.app.ui.flowexecutiondetail.FlowExecutionDetailActivity_MembersInjector;
import ch.galvonix.insta.app.ui.flowexecutiondetail.detail.ExecutionDetailFragment_MembersInjector;
import ch.galvonix.insta.app.ui.flowlog.FlowLogFragment_MembersInjector;
import ch.galvonix.insta.app.ui.flowlogdetail.FlowLogDetailActivity_MembersInjector;
import ch.galvonix.insta.app.ui.flowlogdetail.flowlog.FlowExecutionLogDetailFragment_MembersInjector;
import ch.galvonix.insta.app.ui.forgotpassword.ForgotPasswordActivity_MembersInjector;
import ch.galvonix.insta.app.ui.helpsupport.HelpSupportFragment_MembersInjector;
import ch.galvonix.insta.app.ui.login.LoginActivity_MembersInjector;
import ch.galvonix.insta.app.ui.main.MainActivity_MembersInjector;
import ch.galvonix.insta.app.ui.main.MainMvpView;
import ch.galvonix.insta.app.ui.main.MainPresenter;
import ch.galvonix.insta.app.ui.main.MainPresenter_MembersInjector;
import ch.galvonix.insta.app.ui.setting.fontsizecontroller.FontSizeControllerActivity_MembersInjector;
import ch.galvonix.insta.app.ui.setting.fontsizecontroller.fragment.FontSizeControllerFragment_MembersInjector;
import ch.galvonix.insta.app.ui.waypoint_tracking.condition.HomeWPFragment_MembersInjector;
import ch.galvonix.insta.app.ui.waypoint_tracking.offlinemode.fetchdata.FetchWPFragment_MembersInjector;
import ch.galvonix.insta.app.ui.welcome.last.LastFragment_MembersInjector;
import ch.galvonix.insta.app.di.module.ActivityModule_ProvideLiveLogAdapterFactory;
import ch.galvonix.insta.app.di.module.ActivityModule_ProvideLocationLogAdapterFactory;
import ch.galvonix.insta.app.di.module.ActivityModule_ProvidePostLogAdapterFactory;
import ch.galvonix.insta.app.di.module.ActivityModule_ProvideResponseAlarmListAdapterFactory;
import ch.galvonix.insta.app.di.module.ActivityModule_ProvideUserChannelAdapterFactory;
import ch.galvonix.insta.app.screens.events.detail.tabchats.TabChatsFragment_MembersInjector;
import ch.galvonix.insta.app.screens.events.detail.tabchecklists.TabCheckListsFragment_MembersInjector;
import ch.galvonix.insta.app.screens.events.detail.tabdetails.TabDetailsFragment_MembersInjector;
import ch.galvonix.insta.app.screens.events.detail.tabdetails.alarm.TabAlarmDetailsFragment_MembersInjector;
import ch.galvonix.insta.app.screens.events.detail.tabdocuments.TabDocumentsFragment_MembersInjector;
import ch.galvonix.insta.app.screens.onduty.ondutymain.presenter.OnDutyMainMvpPresenter;
import ch.galvonix.insta.app.screens.onduty.ondutymain.view.OnDutyMainFragment_MembersInjector;
import ch.galvonix.insta.app.screens.onduty.ondutyrequests.presenter.OnDutyRequestsMvpPresenter;
import ch.galvonix.insta.app.screens.onduty.ondutyrequests.view.OnDutyRequestsFragment_MembersInjector;
import ch.galvonix.insta.app.screens.presence.PresenceActivity_MembersInjector;
import ch.galvonix.insta.app.screens.presence.PresenceMvpPresenter;
import ch.galvonix.insta.app.screens.presence.presencemain.presenter.PresenceMainMvpPresenter;
import ch.galvonix.insta.app.screens.presence.presencemain.view.PresenceMainFragment_MembersInjector;
import ch.galvonix.insta.app.screens.presence.presenceperimetercreaterequest.presenter.PresencePerimeterCreateRequestMvpPresenter;
import ch.galvonix.insta.app.screens.presence.presenceperimetercreaterequest.view.PresencePerimeterCreateRequestFragment_MembersInjector;
import ch.galvonix.insta.app.screens.presence.presenceperimeterdetail.presenter.PresencePerimeterDetailsMvpPresenter;
import ch.galvonix.insta.app.screens.presence.presenceperimeterdetail.view.PresencePerimeterDetailsFragment_MembersInjector;
import ch.galvonix.insta.app.service.physicalbutton.PhysicalButtonBackgroundService_MembersInjector;
import ch.galvonix.insta.app.ui.alarm.response.ResponseAlarmDialog_MembersInjector;
import ch.galvonix.insta.app.ui.onetimepassword.OneTimePasswordActivity_MembersInjector;
import ch.galvonix.insta.app.ui.permission.PermissionActivity_MembersInjector;
import ch.galvonix.insta.app.ui.pincode.PinCodeActivity_MembersInjector;
import ch.galvonix.insta.app.ui.postlog.PostLogFragment_MembersInjector;
import ch.galvonix.insta.app.ui.postlogdetail.PostLogDetailActivity_MembersInjector;
import ch.galvonix.insta.app.ui.postlogdetail.postlog.tabchecklist.TabPostLogChecklistFragment_MembersInjector;
import ch.galvonix.insta.app.ui.postlogdetail.postlog.tabdetails.TabPostLogDetailFragment_MembersInjector;
import ch.galvonix.insta.app.ui.profile.ProfileFragment_MembersInjector;
import ch.galvonix.insta.app.ui.register.RegisterActivity_MembersInjector;
import ch.galvonix.insta.app.ui.sensorwarning.SensorWarningActivity_MembersInjector;
import ch.galvonix.insta.app.ui.setting.SettingFragment_MembersInjector;
import ch.galvonix.insta.app.ui.splash.SplashActivity_MembersInjector;
import ch.galvonix.insta.app.ui.waypoint_tracking.offlinemode.syncdata.SyncWPFragment_MembersInjector;
import ch.galvonix.insta.app.ui.waypoint_tracking.scanner.camera.ScannerCameraFragment_MembersInjector;
import androidx.recyclerview.widget.LinearLayoutManager;
import ch.galvonix.insta.app.di.module.ActivityModule_MessageMvpViewFactory;
import ch.galvonix.insta.app.di.module.ActivityModule_ProvideActivityFactory;
import ch.galvonix.insta.app.di.module.ActivityModule_ProvideLastPresenterFactory;
import ch.galvonix.insta.app.di.module.ActivityModule_ProvideLinearLayoutManagerFactory;
import ch.galvonix.insta.app.di.module.ActivityModule_ProvideLoginPresenterFactory;
import ch.galvonix.insta.app.di.module.ActivityModule_ProvideMainPresenterFactory;
import ch.galvonix.insta.app.di.module.ActivityModule_ProvideOneTimePasswordPresenterFactory;
import ch.galvonix.insta.app.di.module.ActivityModule_ProvideTabRecipientsAdapterFactory;
import ch.galvonix.insta.app.di.module.repo.loneworker.LoneWorkerRepoModule_ProvideLoneWorkerRepo$SGUARD_v_2_32_1_SGUARDReleaseFactory;
import ch.galvonix.insta.app.di.module.repo.loneworkers.LoneWorkersRepoModule_ProvideLoneWorkersRepo$SGUARD_v_2_32_1_SGUARDReleaseFactory;
import ch.galvonix.insta.app.di.module.repo.loneworkers.LoneWorkersRepoModule_ProvideLoneWorkersStorage$SGUARD_v_2_32_1_SGUARDReleaseFactory;
import ch.galvonix.insta.app.di.module.screens.ScreensModule_ProvideMenuConfigurator$SGUARD_v_2_32_1_SGUARDReleaseFactory;
import ch.galvonix.insta.app.di.module.screens.loneworkers.LoneWorkersModule_ProvideLoneWorkersMvpPresenter$SGUARD_v_2_32_1_SGUARDReleaseFactory;
import ch.galvonix.insta.app.di.module.screens.loneworkers.settings.LoneWorkersSettingsScreenModule_ProvideLoneWorkersSettingsPresenter$SGUARD_v_2_32_1_SGUARDReleaseFactory;
import ch.galvonix.insta.app.di.module.screens.loneworkers.visualization.LoneWorkersVisualizationScreenModule_ProvideLoneWorkersVisualizationPresenter$SGUARD_v_2_32_1_SGUARDReleaseFactory;
import ch.galvonix.insta.app.screens.events.detail.tabrecipients.TabRecipientsFragment_MembersInjector;
import ch.galvonix.insta.app.screens.events.detail.tabtask.TabTaskFragment_MembersInjector;
import ch.galvonix.insta.app.screens.loneworker.loneworkermaintabs.tabs.tabsetting.TabSettingFragment_MembersInjector;
import ch.galvonix.insta.app.screens.loneworker.loneworkermaintabs.tabs.tabsos.TabSOSFragment_MembersInjector;
import ch.galvonix.insta.app.screens.loneworker.loneworkermaintabs.tabs.tabsos.TabSOSMvpView;
import ch.galvonix.insta.app.screens.loneworker.loneworkermaintabs.tabs.tabsos.TabSOSPresenter;
import ch.galvonix.insta.app.screens.loneworker.loneworkermaintabs.tabs.tabsos.TabSOSPresenter_MembersInjector;
import ch.galvonix.insta.app.screens.loneworkers.LoneWorkersMvpPresenter;
import ch.galvonix.insta.app.screens.loneworkers.LoneWorkersMvpView;
import ch.galvonix.insta.app.screens.loneworkers.LoneWorkersPresenter;
import ch.galvonix.insta.app.screens.loneworkers.settings.presenter.LoneWorkersSettingsMvpPresenter;
import ch.galvonix.insta.app.screens.loneworkers.settings.presenter.LoneWorkersSettingsMvpView;
import ch.galvonix.insta.app.screens.loneworkers.visualization.presenter.LoneWorkersVisualizationMvpPresenter;
import ch.galvonix.insta.app.screens.loneworkers.visualization.presenter.LoneWorkersVisualizationMvpView;
import ch.galvonix.insta.app.service.WarningJobService_MembersInjector;
import ch.galvonix.insta.app.ui.chatdetail.message.MessageMvpPresenter;
import ch.galvonix.insta.app.ui.chatdetail.message.MessageMvpView;
import ch.galvonix.insta.app.ui.chatdetail.message.MessagePresenter;
import ch.galvonix.insta.app.ui.login.LoginMvpPresenter;
import ch.galvonix.insta.app.ui.login.LoginMvpView;
import ch.galvonix.insta.app.ui.login.LoginPresenter;
import ch.galvonix.insta.app.ui.main.MainMvpPresenter;
import ch.galvonix.insta.app.ui.main.MainPresenter_Factory;
import ch.galvonix.insta.app.ui.onetimepassword.OneTimePasswordMvpPresenter;
import ch.galvonix.insta.app.ui.onetimepassword.OneTimePasswordMvpView;
import ch.galvonix.insta.app.ui.onetimepassword.OneTimePasswordPresenter;
import ch.galvonix.insta.app.ui.setting.timeframe.TimeFrameDialog_MembersInjector;
import ch.galvonix.insta.app.ui.verifychannel.VerifyChannelActivity_MembersInjector;
import ch.galvonix.insta.app.ui.waypoint_tracking.scanner.WaypointScannerActivity_MembersInjector;
import ch.galvonix.insta.app.ui.waypoint_tracking.workorder.detail.WODetailFragment_MembersInjector;
import ch.galvonix.insta.app.ui.waypoint_tracking.workorder.info.WOInfoFragment_MembersInjector;
import ch.galvonix.insta.app.ui.welcome.WelcomeActivity_MembersInjector;
import ch.galvonix.insta.app.ui.welcome.WelcomeImageFragment_MembersInjector;
import ch.galvonix.insta.app.ui.welcome.last.LastMvpPresenter;
import ch.galvonix.insta.app.ui.welcome.last.LastMvpView;
import ch.galvonix.insta.app.ui.welcome.last.LastPresenter;
import ch.galvonix.insta.data.repo.loneworker.LoneWorkerStorage;
import ch.galvonix.insta.data.repo.loneworkers.LoneWorkersStorage;
import ch.galvonix.insta.domain.repo.loneworker.LoneWorkerRepo;
import ch.galvonix.insta.domain.repo.loneworkers.LoneWorkersRepo;
import retrofit2.Retrofit;
import ch.galvonix.insta.app.di.module.ActivityModule_PostLogDetailMvpViewFactory;
import ch.galvonix.insta.app.di.module.ActivityModule_PostLogMvpViewFactory;
import ch.galvonix.insta.app.di.module.ActivityModule_ProfileMvpViewFactory;
import ch.galvonix.insta.app.di.module.ActivityModule_ProvidePermissionPresenterFactory;
import ch.galvonix.insta.app.di.module.ActivityModule_ProvidePinCodePresenterFactory;
import ch.galvonix.insta.app.di.module.ActivityModule_ProvideRegisterPresenterFactory;
import ch.galvonix.insta.app.di.module.ActivityModule_ProvideSettingPresenterFactory;
import ch.galvonix.insta.app.di.module.ActivityModule_ProvideSplashPresenterFactory;
import ch.galvonix.insta.app.di.module.ActivityModule_ProvideSyncWPFragmentMvpPresenterFactory;
import ch.galvonix.insta.app.di.module.ActivityModule_ProvideTabPostLogDetailPresenterFactory;
import ch.galvonix.insta.app.di.module.ActivityModule_SensorWarningMvpViewFactory;
import ch.galvonix.insta.app.di.module.ActivityModule_TabCheckListsMvpViewFactory;
import ch.galvonix.insta.app.di.module.ActivityModule_TabDetailMvpViewFactory;
import ch.galvonix.insta.app.di.module.ActivityModule_TabDocumentsMvpViewFactory;
import ch.galvonix.insta.app.di.module.ActivityModule_TabRecipientsMvpViewFactory;
import ch.galvonix.insta.app.di.module.ActivityModule_TabSOSMvpViewFactory;
import ch.galvonix.insta.app.screens.events.detail.tabchecklists.TabCheckListsMvpPresenter;
import ch.galvonix.insta.app.screens.events.detail.tabchecklists.TabCheckListsMvpView;
import ch.galvonix.insta.app.screens.events.detail.tabchecklists.TabCheckListsPresenter;
import ch.galvonix.insta.app.screens.events.detail.tabdetails.TabDetailsMvpPresenter;
import ch.galvonix.insta.app.screens.events.detail.tabdetails.TabDetailsMvpView;
import ch.galvonix.insta.app.screens.events.detail.tabdetails.TabDetailsPresenter;
import ch.galvonix.insta.app.screens.events.detail.tabdocuments.TabDocumentsMvpPresenter;
import ch.galvonix.insta.app.screens.events.detail.tabdocuments.TabDocumentsMvpView;
import ch.galvonix.insta.app.screens.events.detail.tabdocuments.TabDocumentsPresenter;
import ch.galvonix.insta.app.screens.events.detail.tabrecipients.TabRecipientsMvpPresenter;
import ch.galvonix.insta.app.screens.events.detail.tabrecipients.TabRecipientsMvpView;
import ch.galvonix.insta.app.screens.events.detail.tabrecipients.TabRecipientsPresenter;
import ch.galvonix.insta.app.screens.loneworker.loneworkermaintabs.tabs.tabsos.TabSOSMvpPresenter;
import ch.galvonix.insta.app.screens.loneworker.loneworkermaintabs.tabs.tabsos.TabSOSPresenter_Factory;
import ch.galvonix.insta.app.ui.alarm.response.ResponseAlarmMvpView;
import ch.galvonix.insta.app.ui.alarm.response.ResponseAlarmPresenter;
import ch.galvonix.insta.app.ui.permission.PermissionMvpPresenter;
import ch.galvonix.insta.app.ui.permission.PermissionMvpView;
import ch.galvonix.insta.app.ui.permission.PermissionPresenter;
import ch.galvonix.insta.app.ui.pincode.PinCodeMvpPresenter;
import ch.galvonix.insta.app.ui.pincode.PinCodeMvpView;
import ch.galvonix.insta.app.ui.pincode.PinCodePresenter;
import ch.galvonix.insta.app.ui.postlog.PostLogMvpPresenter;
import ch.galvonix.insta.app.ui.postlog.PostLogMvpView;
import ch.galvonix.insta.app.ui.postlog.PostLogPresenter;
import ch.galvonix.insta.app.ui.postlogdetail.PostLogDetailMvpPresenter;
import ch.galvonix.insta.app.ui.postlogdetail.PostLogDetailMvpView;
import ch.galvonix.insta.app.ui.postlogdetail.PostLogDetailPresenter;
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
import ch.galvonix.insta.app.ui.splash.SplashMvpPresenter;
import ch.galvonix.insta.app.ui.splash.SplashMvpView;
import ch.galvonix.insta.app.ui.splash.SplashPresenter;
import ch.galvonix.insta.app.ui.waypoint_tracking.offlinemode.syncdata.SyncWPFragmentMvpPresenter;
import ch.galvonix.insta.app.ui.waypoint_tracking.offlinemode.syncdata.SyncWPFragmentMvpView;
import ch.galvonix.insta.app.ui.waypoint_tracking.offlinemode.syncdata.SyncWPFragmentPresenter;
import ch.galvonix.insta.app.ui.waypoint_tracking.scanner.camera.ScannerCameraFragmentMvpView;
import ch.galvonix.insta.app.ui.waypoint_tracking.scanner.camera.ScannerCameraFragmentPresenter;
import ch.galvonix.insta.data.repo.preference.PreferenceStorage;
import ch.galvonix.insta.data.repo.session.SessionStorage;
import ch.galvonix.insta.domain.repo.preference.PreferenceRepo;
import ch.galvonix.insta.domain.repo.session.SessionRepo;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import ch.galvonix.insta.app.di.module.ActivityModule_ProvideTimeFramePresenterFactory;
import ch.galvonix.insta.app.di.module.ActivityModule_ProvideVerifyChannelPresenterFactory;
import ch.galvonix.insta.app.di.module.ActivityModule_ProvideWaypointScannerPresenterFactory;
import ch.galvonix.insta.app.di.module.ActivityModule_ProvideWelcomePresenterFactory;
import ch.galvonix.insta.app.di.module.ActivityModule_TabSettingMvpViewFactory;
import ch.galvonix.insta.app.di.module.ActivityModule_TabTaskMvpViewFactory;
import ch.galvonix.insta.app.di.module.ApplicationModule_ProvideApplicationFactory;
import ch.galvonix.insta.app.di.module.screens.loneworker.LoneWorkerSubcomponent;
import ch.galvonix.insta.app.di.module.service.ServiceModule_ProvideBatteryLevelService$SGUARD_v_2_32_1_SGUARDReleaseFactory;
import ch.galvonix.insta.app.screens.events.detail.tabtask.TabTaskMvpPresenter;
import ch.galvonix.insta.app.screens.events.detail.tabtask.TabTaskMvpView;
import ch.galvonix.insta.app.screens.events.detail.tabtask.TabTaskPresenter;
import ch.galvonix.insta.app.screens.loneworker.LoneWorkerActivity;
import ch.galvonix.insta.app.screens.loneworker.LoneWorkerActivity_MembersInjector;
import ch.galvonix.insta.app.screens.loneworker.loneworkermaintabs.tabs.tabmain.view.LoneWorkerActivationTabFragment;
import ch.galvonix.insta.app.screens.loneworker.loneworkermaintabs.tabs.tabmain.view.LoneWorkerActivationTabFragment_MembersInjector;
import ch.galvonix.insta.app.screens.loneworker.loneworkermaintabs.tabs.tabsetting.TabSettingMvpPresenter;
import ch.galvonix.insta.app.screens.loneworker.loneworkermaintabs.tabs.tabsetting.TabSettingMvpView;
import ch.galvonix.insta.app.screens.loneworker.loneworkermaintabs.tabs.tabsetting.TabSettingPresenter;
import ch.galvonix.insta.app.screens.loneworker.loneworkermaintabs.view.LoneWorkerMainTabsFragment;
import ch.galvonix.insta.app.screens.loneworker.loneworkermaintabs.view.LoneWorkerMainTabsFragment_MembersInjector;
import ch.galvonix.insta.app.screens.loneworker.tests.connection.view.LoneWorkerConnectionTestFragment;
import ch.galvonix.insta.app.screens.loneworker.tests.connection.view.LoneWorkerConnectionTestFragment_MembersInjector;
import ch.galvonix.insta.app.screens.loneworker.tests.gps.view.LoneWorkerGpsTestFragment;
import ch.galvonix.insta.app.screens.loneworker.tests.gps.view.LoneWorkerGpsTestFragment_MembersInjector;
import ch.galvonix.insta.app.screens.loneworker.tests.list.view.LoneWorkerTestsListFragment;
import ch.galvonix.insta.app.screens.loneworker.tests.manual.view.LoneWorkerManualTestFragment;
import ch.galvonix.insta.app.screens.loneworker.tests.manual.view.LoneWorkerManualTestFragment_MembersInjector;
import ch.galvonix.insta.app.screens.loneworker.tests.nomoving.view.LoneWorkerNoMovingTestFragment;
import ch.galvonix.insta.app.screens.loneworker.tests.nomoving.view.LoneWorkerNoMovingTestFragment_MembersInjector;
import ch.galvonix.insta.app.screens.loneworker.tests.physicalbutton.view.LoneWorkerPhysicalButtonTestFragment;
import ch.galvonix.insta.app.screens.loneworker.tests.physicalbutton.view.LoneWorkerPhysicalButtonTestFragment_MembersInjector;
import ch.galvonix.insta.app.screens.loneworker.tests.speaker.view.LoneWorkerSpeakerTestFragment;
import ch.galvonix.insta.app.screens.loneworker.tests.speaker.view.LoneWorkerSpeakerTestFragment_MembersInjector;
import ch.galvonix.insta.app.screens.loneworker.tests.vertical.view.LoneWorkerVerticalTestFragment;
import ch.galvonix.insta.app.screens.loneworker.tests.wifi.view.LoneWorkerWifiTestFragment;
import ch.galvonix.insta.app.service.callservice.CallService;
import ch.galvonix.insta.app.service.device.BatteryLevelService;
import ch.galvonix.insta.app.ui.setting.timeframe.TimeFrameDialogMvpPresenter;
import ch.galvonix.insta.app.ui.setting.timeframe.TimeFrameDialogMvpView;
import ch.galvonix.insta.app.ui.setting.timeframe.TimeFramePresenter;
import ch.galvonix.insta.app.ui.verifychannel.VerifyChannelMvpPresenter;
import ch.galvonix.insta.app.ui.verifychannel.VerifyChannelMvpView;
import ch.galvonix.insta.app.ui.verifychannel.VerifyChannelPresenter;
import ch.galvonix.insta.app.ui.waypoint_tracking.scanner.WaypointScannerMvpPresenter;
import ch.galvonix.insta.app.ui.waypoint_tracking.scanner.WaypointScannerMvpView;
import ch.galvonix.insta.app.ui.waypoint_tracking.scanner.WaypointScannerPresenter;
import ch.galvonix.insta.app.ui.waypoint_tracking.workorder.detail.WODetailFragmentMvpView;
import ch.galvonix.insta.app.ui.waypoint_tracking.workorder.detail.WODetailFragmentPresenter;
import ch.galvonix.insta.app.ui.waypoint_tracking.workorder.info.WOInfoFragmentMvpView;
import ch.galvonix.insta.app.ui.waypoint_tracking.workorder.info.WOInfoFragmentPresenter;
import ch.galvonix.insta.app.ui.welcome.WelcomeMvpPresenter;
import ch.galvonix.insta.app.ui.welcome.WelcomeMvpView;
import ch.galvonix.insta.app.ui.welcome.WelcomePresenter;
import ch.galvonix.insta.app.di.module.ActivityModule_ProvideSensorAdapterFactory;
import ch.galvonix.insta.app.di.module.screens.loneworker.LoneWorkerModule_ProvideLoneWorkerActivationTabPresenter$SGUARD_v_2_32_1_SGUARDReleaseFactory;
import ch.galvonix.insta.app.di.module.screens.loneworker.LoneWorkerModule_ProvideLoneWorkerConnectionTestPresenter$SGUARD_v_2_32_1_SGUARDReleaseFactory;
import ch.galvonix.insta.app.di.module.screens.loneworker.LoneWorkerModule_ProvideLoneWorkerGpsTestPresenter$SGUARD_v_2_32_1_SGUARDReleaseFactory;
import ch.galvonix.insta.app.di.module.screens.loneworker.LoneWorkerModule_ProvideLoneWorkerMainTabsMvpPresenter$SGUARD_v_2_32_1_SGUARDReleaseFactory;
import ch.galvonix.insta.app.di.module.screens.loneworker.LoneWorkerModule_ProvideLoneWorkerManualTestPresenter$SGUARD_v_2_32_1_SGUARDReleaseFactory;
import ch.galvonix.insta.app.di.module.screens.loneworker.LoneWorkerModule_ProvideLoneWorkerMvpPresenter$SGUARD_v_2_32_1_SGUARDReleaseFactory;
import ch.galvonix.insta.app.di.module.screens.loneworker.LoneWorkerModule_ProvideLoneWorkerNoMovingTestPresenter$SGUARD_v_2_32_1_SGUARDReleaseFactory;
import ch.galvonix.insta.app.di.module.screens.loneworker.LoneWorkerModule_ProvideLoneWorkerPhysicalButtonTestPresenter$SGUARD_v_2_32_1_SGUARDReleaseFactory;
import ch.galvonix.insta.app.di.module.screens.loneworker.LoneWorkerModule_ProvideLoneWorkerSpeakerTestPresenter$SGUARD_v_2_32_1_SGUARDReleaseFactory;
import ch.galvonix.insta.app.di.module.screens.loneworker.LoneWorkerModule_ProvideLoneWorkerTestsListPresenter$SGUARD_v_2_32_1_SGUARDReleaseFactory;
import ch.galvonix.insta.app.di.module.screens.loneworker.LoneWorkerModule_ProvideLoneWorkerVerticalTestPresenter$SGUARD_v_2_32_1_SGUARDReleaseFactory;
import ch.galvonix.insta.app.di.module.screens.loneworker.LoneWorkerModule_ProvideLoneWorkerWifiTestPresenter$SGUARD_v_2_32_1_SGUARDReleaseFactory;
import ch.galvonix.insta.app.screens.loneworker.LoneWorkerMvpPresenter;
import ch.galvonix.insta.app.screens.loneworker.LoneWorkerMvpView;
import ch.galvonix.insta.app.screens.loneworker.LoneWorkerPresenter;
import ch.galvonix.insta.app.screens.loneworker.loneworkermaintabs.presenter.LoneWorkerMainTabsMvpPresenter;
import ch.galvonix.insta.app.screens.loneworker.loneworkermaintabs.presenter.LoneWorkerMainTabsMvpView;
import ch.galvonix.insta.app.screens.loneworker.loneworkermaintabs.presenter.LoneWorkerMainTabsPresenter;
import ch.galvonix.insta.app.screens.loneworker.loneworkermaintabs.tabs.tabmain.presenter.LoneWorkerActivationTabMvpPresenter;
import ch.galvonix.insta.app.screens.loneworker.loneworkermaintabs.tabs.tabmain.presenter.LoneWorkerActivationTabMvpView;
import ch.galvonix.insta.app.screens.loneworker.loneworkermaintabs.tabs.tabmain.presenter.LoneWorkerActivationTabPresenter;
import ch.galvonix.insta.app.screens.loneworker.tests.connection.presenter.LoneWorkerConnectionTestMvpPresenter;
import ch.galvonix.insta.app.screens.loneworker.tests.connection.presenter.LoneWorkerConnectionTestMvpView;
import ch.galvonix.insta.app.screens.loneworker.tests.gps.presenter.LoneWorkerGpsTestMvpPresenter;
import ch.galvonix.insta.app.screens.loneworker.tests.gps.presenter.LoneWorkerGpsTestMvpView;
import ch.galvonix.insta.app.screens.loneworker.tests.list.presenter.LoneWorkerTestsListMvpPresenter;
import ch.galvonix.insta.app.screens.loneworker.tests.list.presenter.LoneWorkerTestsListMvpView;
import ch.galvonix.insta.app.screens.loneworker.tests.list.view.LoneWorkerTestsListFragment_MembersInjector;
import ch.galvonix.insta.app.screens.loneworker.tests.manual.presenter.LoneWorkerManualTestMvpPresenter;
import ch.galvonix.insta.app.screens.loneworker.tests.manual.presenter.LoneWorkerManualTestMvpView;
import ch.galvonix.insta.app.screens.loneworker.tests.nomoving.presenter.LoneWorkerNoMovingTestMvpPresenter;
import ch.galvonix.insta.app.screens.loneworker.tests.nomoving.presenter.LoneWorkerNoMovingTestMvpView;
import ch.galvonix.insta.app.screens.loneworker.tests.nomoving.presenter.LoneWorkerNoMovingTestPresenter;
import ch.galvonix.insta.app.screens.loneworker.tests.physicalbutton.presenter.LoneWorkerPhysicalButtonTestMvpPresenter;
import ch.galvonix.insta.app.screens.loneworker.tests.physicalbutton.presenter.LoneWorkerPhysicalButtonTestMvpView;
import ch.galvonix.insta.app.screens.loneworker.tests.speaker.presenter.LoneWorkerSpeakerTestMvpPresenter;
import ch.galvonix.insta.app.screens.loneworker.tests.speaker.presenter.LoneWorkerSpeakerTestMvpView;
import ch.galvonix.insta.app.screens.loneworker.tests.vertical.presenter.LoneWorkerVerticalTestMvpPresenter;
import ch.galvonix.insta.app.screens.loneworker.tests.vertical.presenter.LoneWorkerVerticalTestMvpView;
import ch.galvonix.insta.app.screens.loneworker.tests.vertical.presenter.LoneWorkerVerticalTestPresenter;
import ch.galvonix.insta.app.screens.loneworker.tests.vertical.view.LoneWorkerVerticalTestFragment_MembersInjector;
import ch.galvonix.insta.app.screens.loneworker.tests.wifi.presenter.LoneWorkerWifiTestMvpPresenter;
import ch.galvonix.insta.app.screens.loneworker.tests.wifi.presenter.LoneWorkerWifiTestMvpView;
import ch.galvonix.insta.app.screens.loneworker.tests.wifi.view.LoneWorkerWifiTestFragment_MembersInjector;

/**
 * Holds no state of its own. The private constructor keeps it from being instantiated, so
 * builder() is the only way in.
 */
public final class DaggerApplicationComponent {
  private DaggerApplicationComponent() {
  }

  /**
   * Returns a new Builder on every call. Two builds therefore give two independent components,
   * each with its own cached DataManager, Router, Retrofit and other DoubleCheck instances.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Collects modules before the component is built. Every setter rejects null at once with a
   * NullPointerException from Preconditions.checkNotNull. Setters may be called in any order or
   * more than once, and the last value wins.
   */
  public static final class Builder {
    /**
     * Required: build() throws IllegalStateException while this is still null. Unlike the
     * navigation and Retrofit modules, it gets no default.
     */
    private ActivityModule activityModule;

    /**
     * Required in the same way as the activity module. build() checks this one first.
     */
    private ApplicationModule applicationModule;

    /**
     * Optional. If it is still null when build() runs, build() creates one with new
     * NavigationModule() and stores it back into this field.
     */
    private NavigationModule navigationModule;

    /**
     * Optional. build() fills it with new RetrofitModule() when unset.
     */
    private RetrofitModule retrofitModule;

    private Builder() {
    }

    /**
     * Keeps the module behind per-screen presenter wrappers, scheduler providers, composite
     * disposables, list adapters and layout managers. This single instance serves the whole
     * component and its lone-worker subcomponent, so every screen injected later draws from it.
     */
    public Builder activityModule(ActivityModule activityModule) {
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }

    /**
     * Keeps the module behind the application, context, database and preference names, API key,
     * Realm and data-manager bindings.
     */
    public Builder applicationModule(ApplicationModule applicationModule) {
      this.applicationModule = Preconditions.checkNotNull(applicationModule);
      return this;
    }

    /**
     * Checks both required modules before any provider exists, so a missing module fails fast with
     * IllegalStateException. It then fills defaults for navigation and Retrofit and lets the
     * component constructor wire every provider. Example:
     * builder().applicationModule(a).activityModule(b).build() succeeds with fresh
     * NavigationModule and RetrofitModule instances, while leaving out activityModule(b) throws.
     */
    public ApplicationComponent build() {
      // The application module is checked first, so when both required modules are missing the
      // error names ApplicationModule.
      Preconditions.checkBuilderRequirement(applicationModule, ApplicationModule.class);
      Preconditions.checkBuilderRequirement(activityModule, ActivityModule.class);
      // The default is written back into the builder field, so calling build() a second time on
      // the same builder reuses that same NavigationModule instead of creating another.
      if (navigationModule == null) {
        this.navigationModule = new NavigationModule();
      }
      // Same write-back rule as the navigation default: repeated builds share this one
      // RetrofitModule instance.
      if (retrofitModule == null) {
        this.retrofitModule = new RetrofitModule();
      }
      // The constructor takes the application module first, which differs from the order the
      // setters appear in.
      return new ApplicationComponentImpl(applicationModule, activityModule, navigationModule, retrofitModule);
    }

    /**
     * Overrides the NavigationModule that build() would otherwise create. The Router and
     * NavigatorHolder providers are built from whichever instance is stored here.
     */
    public Builder navigationModule(NavigationModule navigationModule) {
      this.navigationModule = Preconditions.checkNotNull(navigationModule);
      return this;
    }

    /**
     * Overrides the default RetrofitModule. The cached Retrofit instance, and every storage built
     * on it, comes from the module stored here.
     */
    public Builder retrofitModule(RetrofitModule retrofitModule) {
      this.retrofitModule = Preconditions.checkNotNull(retrofitModule);
      return this;
    }
  }

  /**
   * Owns every provider field and builds each screen's dependencies. Providers wrapped in
   * DoubleCheck live as long as this object, so the objects they hold are component-wide
   * singletons. Most presenters, in contrast, are built again on every inject call.
   */
  private static final class ApplicationComponentImpl implements ApplicationComponent {
    /**
     * Self-reference passed to each LoneWorkerSubcomponentBuilder, so subcomponents read this
     * component's cached providers rather than building their own.
     */
    private final ApplicationComponentImpl applicationComponentImpl = this;

    /**
     * The one ActivityModule from the builder. Every presenter builder below hands it to the
     * scheduler and composite-disposable factories, and linearLayoutManager() asks it for its
     * activity.
     */
    private final ActivityModule activityModule;

    /**
     * Read directly by application(), context() and getBatteryLevelService(). Those call the
     * module rather than going through provideContextProvider.
     */
    private final ApplicationModule applicationModule;

    /**
     * Provider fields use the raw type, so get() returns Object and every read below casts. A
     * wrong cast would fail with ClassCastException at run time, not at compile time. This one is
     * DoubleCheck-wrapped, so one PreferencesHelper is shared by the data manager, the protected
     * API header, captcha, presence, on-duty create and lone-worker presenters.
     */
    private Provider providePreferencesHelperProvider;

    /**
     * Cached AppPreferencesHelper built from the context and the preference name. Only
     * providePreferencesHelperProvider reads it.
     */
    private Provider appPreferencesHelperProvider;

    /**
     * Not cached: each get asks ApplicationModule again, passing the cached Realm configuration.
     */
    private Provider provideRealmProvider;

    /**
     * Cached, so the Realm configuration is built at most once per component.
     */
    private Provider provideRealmConfigurationProvider;

    /**
     * Cached DbOpenHelper built from the context and the database name.
     */
    private Provider dbOpenHelperProvider;

    /**
     * Cached AppDbHelper over the open helper. The rest of the graph sees it only through
     * provideDbHelperProvider.
     */
    private Provider appDbHelperProvider;

    /**
     * Cached ApiHeader that combines the public and protected headers. AppApiHelper is built on
     * it.
     */
    private Provider apiHeaderProvider;

    /**
     * Not cached: the service-module method runs again on each get, using the cached ApiHelper,
     * DataManager and Router. Every on-duty, presence and session use-case provider reads it.
     */
    private Provider provideApiService$SGUARD_v_2_32_1_SGUARDReleaseProvider;

    /**
     * Cached protected header built from the API key and the cached PreferencesHelper.
     */
    private Provider provideProtectedApiHeaderProvider;

    /**
     * Cached Retrofit built from the ApiHelper. The on-duty request and group storages, the
     * session storage, the presence perimeter storage, the lone-worker storage and
     * loneWorkersStorage() all build on this single instance.
     */
    private Provider getRetrofitInstance$SGUARD_v_2_32_1_SGUARDReleaseProvider;

    /**
     * Cached AppApiHelper built over the cached ApiHeader.
     */
    private Provider appApiHelperProvider;

    /**
     * Not cached. Only the cached apiHeaderProvider reads it in this class.
     */
    private Provider publicApiHeaderProvider;

    /**
     * Cached AppDataManager built from the context, DbHelper, PreferencesHelper, ApiHelper and
     * Realm providers. Only the DataManager wrapper provider reads it.
     */
    private Provider appDataManagerProvider;

    /**
     * Not cached: every get calls ApplicationModule for the context. The database helper,
     * preferences helper and data manager factories receive it.
     */
    private Provider provideContextProvider;

    /**
     * Cached, so MainActivity, EventsActivity, OnDutyActivity, PresenceActivity,
     * LoneWorkersActivity and LoneWorkerActivity all receive the same NavigatorHolder.
     */
    private Provider provideNavigatorHolderProvider;

    /**
     * Cached Router shared by every screen, presenter, menu configurator and ApiService that asks
     * for one. It comes from the same NavigationModule as the NavigatorHolder.
     */
    private Provider provideRouterProvider;

    /**
     * Uncached EventsPresenter factory. Only the cached events wrapper provider reads it, so in
     * practice one EventsPresenter is built.
     */
    private Provider eventsPresenterProvider;

    /**
     * Uncached OnDutyPresenter factory. The cached on-duty wrapper reads it once, on first use.
     */
    private Provider onDutyPresenterProvider;

    /**
     * Uncached PresencePresenter factory, read once in practice through the cached presence
     * wrapper.
     */
    private Provider presencePresenterProvider;

    /**
     * Cached ApiHelper. Besides feeding Retrofit, ApiService and AppDataManager, it is injected
     * directly into the on-duty, presence and lone-workers visualization fragments.
     */
    private Provider provideApiHelperProvider;

    /**
     * Cached DataManager. Every presenter, service and fragment in both components reaches this
     * same instance through this field, and getDataManager() returns it too.
     */
    private Provider provideDataManagerProvider;

    /**
     * Uncached provider form of the composite-disposable binding. Only the on-duty, events and
     * presence presenter factories take it; every other presenter calls the ActivityModule factory
     * method directly.
     */
    private Provider provideCompositeDisposableProvider;

    /**
     * Uncached provider form of the scheduler-provider binding. It is used only by the three
     * presenter factories that need a Provider argument.
     */
    private Provider provideSchedulerProvider;

    /**
     * Uncached database-name lookup, read by the cached DbOpenHelper provider.
     */
    private Provider provideDatabaseNameProvider;

    /**
     * Uncached preference-name lookup, read by the cached AppPreferencesHelper provider.
     */
    private Provider providePreferenceNameProvider;

    /**
     * Uncached API-key lookup, read by both the public and protected header providers.
     */
    private Provider provideApiKeyProvider;

    /**
     * Cached DbHelper, which is the form AppDataManager receives.
     */
    private Provider provideDbHelperProvider;

    /**
     * Uncached use-case provider: every get runs the interactor module again with both on-duty
     * repos, the ApiService provider and a scheduler set. Only the cached on-duty main presenter
     * reads it.
     */
    private Provider provideGetOnDutyMainDataUseCase$SGUARD_v_2_32_1_SGUARDReleaseProvider;

    /**
     * Uncached, read only by the cached on-duty create-request presenter.
     */
    private Provider provideCreateOnDutyRequestUseCase$SGUARD_v_2_32_1_SGUARDReleaseProvider;

    /**
     * Uncached. It also takes a default date-format service and is read only by the cached on-duty
     * requests presenter.
     */
    private Provider provideGetOnDutyRequestsUseCase$SGUARD_v_2_32_1_SGUARDReleaseProvider;

    /**
     * Uncached and shared as a provider by three cached presenters (on-duty main, group details
     * and requests). Each of those presenters, when first built, gets its own result.
     */
    private Provider provideReactOnOnDutyRequestUseCase$SGUARD_v_2_32_1_SGUARDReleaseProvider;

    /**
     * Uncached and read by two cached presenters: on-duty group details and on-duty create
     * request.
     */
    private Provider provideGetOnDutyGroupDetailsUseCase$SGUARD_v_2_32_1_SGUARDReleaseProvider;

    /**
     * Cached presenter for the on-duty main screen. Every OnDutyMainFragment injected during the
     * component's life gets this one presenter and whatever state it holds.
     */
    private Provider provideOnDutyMainMvpPresenter$SGUARD_v_2_32_1_SGUARDReleaseProvider;

    /**
     * Uncached, read by the cached perimeter details and perimeter create-request presenters.
     */
    private Provider provideGetPresencePerimeterDetailsUseCase$SGUARD_v_2_32_1_SGUARDReleaseProvider;

    /**
     * Uncached, read only by the cached perimeter details presenter.
     */
    private Provider provideGetPresencePerimeterActiveUsersUseCase$SGUARD_v_2_32_1_SGUARDReleaseProvider;

    /**
     * Uncached, read by three cached presence presenters: main, perimeter details and perimeter
     * create request.
     */
    private Provider provideCreatePresencePerimeterRequestUseCase$SGUARD_v_2_32_1_SGUARDReleaseProvider;

    /**
     * Uncached, read only by the cached presence main presenter.
     */
    private Provider provideGetPresenceMainDataUseCase$SGUARD_v_2_32_1_SGUARDReleaseProvider;

    /**
     * Cached events presenter wrapper, so every EventsActivity injected shares one presenter.
     */
    private Provider provideEventsMvpPresenter$SGUARD_v_2_32_1_SGUARDReleaseProvider;

    /**
     * Uncached mapper that takes a date-format service. Both the on-duty main and the on-duty
     * requests presenters read it.
     */
    private Provider provideOnDutyRequestViewEntityMapper$SGUARD_v_2_32_1_SGUARDReleaseProvider;

    /**
     * Cached on-duty requests presenter. Unlike the main and group-details presenters, it takes no
     * Router.
     */
    private Provider provideOnDutyRequestsMvpPresenter$SGUARD_v_2_32_1_SGUARDReleaseProvider;

    /**
     * Uncached repo over the cached request storage: each get may produce a new repo object, but
     * all of them read the same storage.
     */
    private Provider provideOnDutyRequestsRepo$SGUARD_v_2_32_1_SGUARDReleaseProvider;

    /**
     * Cached on-duty request storage built on the shared Retrofit.
     */
    private Provider provideOnDutyRequestStorage$SGUARD_v_2_32_1_SGUARDReleaseProvider;

    /**
     * Cached presenter for OnDutyGroupDetailsFragment, shared by every instance of that fragment.
     */
    private Provider provideOnDutyGroupDetailsMvpPresenter$SGUARD_v_2_32_1_SGUARDReleaseProvider;

    /**
     * Cached presenter for OnDutyCreateRequestFragment. Besides the use cases and Router, it also
     * holds the PreferencesHelper.
     */
    private Provider provideOnDutyCreateRequestPresenter$SGUARD_v_2_32_1_SGUARDReleaseProvider;

    /**
     * Uncached groups mapper built on a date-format service.
     */
    private Provider provideOnDutyGroupsViewEntityMapper$SGUARD_v_2_32_1_SGUARDReleaseProvider;

    /**
     * Uncached repo over the cached groups storage, following the same rule as the requests repo.
     */
    private Provider provideOnDutyGroupsRepo$SGUARD_v_2_32_1_SGUARDReleaseProvider;

    /**
     * Cached on-duty groups storage on the shared Retrofit.
     */
    private Provider provideOnDutyGroupsStorage$SGUARD_v_2_32_1_SGUARDReleaseProvider;

    /**
     * Cached presence main presenter, shared by every PresenceMainFragment.
     */
    private Provider providePresenceMainMvpPresenter$SGUARD_v_2_32_1_SGUARDReleaseProvider;

    /**
     * Cached wrapper around onDutyPresenterProvider, shared by every OnDutyActivity.
     */
    private Provider provideOnDutyMvpPresenter$SGUARD_v_2_32_1_SGUARDReleaseProvider;

    /**
     * Cached presenter for the perimeter details screen.
     */
    private Provider providePresencePerimeterDetailsMvpPresenter$SGUARD_v_2_32_1_SGUARDReleaseProvider;

    /**
     * Cached, unlike the on-duty repos, so all four presence use cases share one perimeters repo.
     */
    private Provider providePresencePerimetersRepo$SGUARD_v_2_32_1_SGUARDReleaseProvider;

    /**
     * Cached perimeter storage built on the shared Retrofit.
     */
    private Provider providePresencePerimetersStorage$SGUARD_v_2_32_1_SGUARDReleaseProvider;

    /**
     * Cached presenter for the perimeter create-request screen.
     */
    private Provider providePresencePerimeterCreateRequestMvpPresenter$SGUARD_v_2_32_1_SGUARDReleaseProvider;

    /**
     * Cached wrapper around presencePresenterProvider, shared by every PresenceActivity.
     */
    private Provider providePresenceMvpPresenter$SGUARD_v_2_32_1_SGUARDReleaseProvider;

    /**
     * Uncached repo over the cached session storage.
     */
    private Provider provideSessionRepo$SGUARD_v_2_32_1_SGUARDReleaseProvider;

    /**
     * Cached session storage on the shared Retrofit. Both the provider-based reactivate-session
     * use case and sessionRepo() reach it.
     */
    private Provider provideSessionStorage$SGUARD_v_2_32_1_SGUARDReleaseProvider;

    /**
     * Provider form of the reactivate-session use case, fed to the cached on-duty and presence
     * presenters. handleNetworkErrorUseCase() calls the same module method directly for the
     * lone-worker screens.
     */
    private Provider provideReactivateSessionUseCase$SGUARD_v_2_32_1_SGUARDReleaseProvider;

    /**
     * Uncached repo over the uncached PreferenceStorage provider.
     */
    private Provider providePreferenceRepo$SGUARD_v_2_32_1_SGUARDReleaseProvider;

    /**
     * Uncached storage over the cached PreferencesHelper, so every repo built from it ends up on
     * the same helper.
     */
    private Provider providePreferenceStorage$SGUARD_v_2_32_1_SGUARDReleaseProvider;

    /**
     * Cached lone-worker storage on the shared Retrofit. loneWorkerRepo() wraps it again on each
     * call.
     */
    private Provider provideLoneWorkerStorage$SGUARD_v_2_32_1_SGUARDReleaseProvider;

    /**
     * Keeps only the two modules that the per-call builders need later. The navigation and
     * Retrofit modules are consumed by initialize and are not stored, because after wiring only
     * the providers made from them are needed.
     */
    private ApplicationComponentImpl(ApplicationModule applicationModuleParam,
        ActivityModule activityModuleParam, NavigationModule navigationModuleParam,
        RetrofitModule retrofitModuleParam) {
      this.activityModule = activityModuleParam;
      this.applicationModule = applicationModuleParam;
      // Runs in the constructor, before any inject call can happen. Every injector reads provider
      // fields that stay null until initialize assigns them.
      initialize(applicationModuleParam, activityModuleParam, navigationModuleParam, retrofitModuleParam);
    }


    /**
     * Performs no injection: this component leaves the fragment's fields exactly as they were.
     */
    @Override
    public void inject(BaseChatFragment fragment) {
    }

    /**
     * Performs no injection for this dialog. The call returns without touching the argument.
     */
    @Override
    public void inject(DisplayImageDialog dialog) {
    }

    /**
     * Performs no injection. Any fields on the dialog stay as the caller left them.
     */
    @Override
    public void inject(FullscreenVideoDialog dialog) {
    }

    /**
     * Performs no injection for the voice recorder dialog.
     */
    @Override
    public void inject(VoiceRecorderDialog dialog) {
    }

    /**
     * Performs no injection for the media picker dialog.
     */
    @Override
    public void inject(PickMediaDialog dialog) {
    }

    /**
     * Performs no injection for the instruction detail dialog.
     */
    @Override
    public void inject(InstructionDetailDialog dialog) {
    }


    /**
     * Sets the application's data manager. If nothing has asked for the DataManager yet, this call
     * builds the cached DataManager and the chain of cached helpers beneath it.
     */
    @Override
    public void inject(MvpApp app) {
      injectMvpApp(app);
    }

    /**
     * Delegates to the private injector. That injector returns the same instance, but the result
     * is dropped here because the argument itself is modified.
     */
    @Override
    public void inject(WelcomeActivity activity) {
      injectWelcomeActivity(activity);
    }

    /**
     * The injector gives MainActivity a base presenter, a main presenter with its router set after
     * construction, the shared NavigatorHolder and the shared Router.
     */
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

    /**
     * ImageFragment and WelcomeImageFragment both use imageMvpPresenterOfImageMvpView, and each
     * gets its own presenter.
     */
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

    /**
     * EventsListFragment receives a presenter wrapped by provideGroupListMvpPresenter, a group
     * list adapter and a layout manager.
     */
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

    /**
     * The response alarm dialog receives its concrete presenter without an ActivityModule wrapper.
     */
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

    /**
     * TabSOSFragment receives a presenter whose own call service is set after construction, plus a
     * second, separately requested call service.
     */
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

    /**
     * The chats tab is filled with a base-chat presenter, because no chats-specific presenter is
     * bound here.
     */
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

    /**
     * The alarm details tab reuses the tab-details presenter builder and the same adapters as
     * TabDetailsFragment.
     */
    @Override
    public void inject(TabAlarmDetailsFragment fragment) {
      injectTabAlarmDetailsFragment(fragment);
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

    @Override
    public void inject(BatteryLevelBackgroundService service) {
      injectBatteryLevelBackgroundService(service);
    }

    /**
     * OnDutyActivity receives the cached on-duty presenter, so all on-duty activities share it.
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

    @Override
    public void inject(EventsActivity activity) {
      injectEventsActivity(activity);
    }

    @Override
    public void inject(PresenceActivity activity) {
      injectPresenceActivity(activity);
    }

    @Override
    public void inject(PresenceMainFragment fragment) {
      injectPresenceMainFragment(fragment);
    }

    @Override
    public void inject(PresencePerimeterDetailsFragment fragment) {
      injectPresencePerimeterDetailsFragment(fragment);
    }

    @Override
    public void inject(PresencePerimeterCreateRequestFragment fragment) {
      injectPresencePerimeterCreateRequestFragment(fragment);
    }

    @Override
    public void inject(LoneWorkersActivity activity) {
      injectLoneWorkersActivity(activity);
    }

    @Override
    public void inject(LoneWorkersSettingsFragment fragment) {
      injectLoneWorkersSettingsFragment(fragment);
    }

    @Override
    public void inject(LoneWorkersVisualizationFragment fragment) {
      injectLoneWorkersVisualizationFragment(fragment);
    }

    /**
     * Captcha injection uses a presenter built only from the cached PreferencesHelper.
     */
    @Override
    public void inject(CaptchaFragment fragment) {
      injectCaptchaFragment(fragment);
    }

    // Gives other nested classes access to the component's activity module.
    static ActivityModule getActivityModule(ApplicationComponentImpl impl) {
      return impl.activityModule;
    }

    /**
     * Builds a new ActiveAlarmPresenter and passes it through ActivityModule, which hands it back
     * as the MvpPresenter interface type. Each ActiveAlarmFragment injection calls this once, so
     * fragments never share this presenter.
     */
    private ActiveAlarmMvpPresenter<ActiveAlarmMvpView> activeAlarmMvpPresenterOfActiveAlarmMvpView(
        ) {
      return ActivityModule_ProvideActiveAlarmListMvpPresenterFactory.provideActiveAlarmListMvpPresenter(activityModule, activeAlarmPresenterOfActiveAlarmMvpView());
    }

    /**
     * Each call constructs a new presenter around the cached DataManager, plus a scheduler
     * provider and a composite disposable that ActivityModule is asked for on this call.
     */
    private ActiveAlarmPresenter<ActiveAlarmMvpView> activeAlarmPresenterOfActiveAlarmMvpView() {
      return new ActiveAlarmPresenter<ActiveAlarmMvpView>((DataManager) provideDataManagerProvider.get(), ActivityModule_ProvideSchedulerProviderFactory.provideSchedulerProvider(activityModule), ActivityModule_ProvideCompositeDisposableFactory.provideCompositeDisposable(activityModule));
    }

    /**
     * Wraps a new AddMemberPresenter through ActivityModule's addMemberMvpView method for
     * AddMemberFragment.
     */
    private AddMemberMvpPresenter<AddMemberMvpView> addMemberMvpPresenterOfAddMemberMvpView() {
      return ActivityModule_AddMemberMvpViewFactory.addMemberMvpView(activityModule, addMemberPresenterOfAddMemberMvpView());
    }

    /**
     * New presenter per call, sharing only the cached DataManager with other screens.
     */
    private AddMemberPresenter<AddMemberMvpView> addMemberPresenterOfAddMemberMvpView() {
      return new AddMemberPresenter<AddMemberMvpView>((DataManager) provideDataManagerProvider.get(), ActivityModule_ProvideSchedulerProviderFactory.provideSchedulerProvider(activityModule), ActivityModule_ProvideCompositeDisposableFactory.provideCompositeDisposable(activityModule));
    }

    /**
     * Wraps a new AdvancedConfigPresenter through provideAdvancedConfigPresenter. Only
     * AdvancedConfigActivity uses it.
     */
    private AdvancedConfigMvpPresenter<AdvancedConfigMvpView> advancedConfigMvpPresenterOfAdvancedConfigMvpView(
        ) {
      return ActivityModule_ProvideAdvancedConfigPresenterFactory.provideAdvancedConfigPresenter(activityModule, advancedConfigPresenterOfAdvancedConfigMvpView());
    }

    /**
     * Builds the concrete AdvancedConfigPresenter from the shared DataManager and fresh
     * ActivityModule bindings.
     */
    private AdvancedConfigPresenter<AdvancedConfigMvpView> advancedConfigPresenterOfAdvancedConfigMvpView(
        ) {
      return new AdvancedConfigPresenter<AdvancedConfigMvpView>((DataManager) provideDataManagerProvider.get(), ActivityModule_ProvideSchedulerProviderFactory.provideSchedulerProvider(activityModule), ActivityModule_ProvideCompositeDisposableFactory.provideCompositeDisposable(activityModule));
    }

    /**
     * Wraps a new AlarmPostLogDetailPresenter for AlarmPostLogDetailFragment.
     */
    private AlarmPostLogDetailMvpPresenter<AlarmPostLogDetailMvpView> alarmPostLogDetailMvpPresenterOfAlarmPostLogDetailMvpView(
        ) {
      return ActivityModule_AlarmPostLogDetailMvpViewFactory.alarmPostLogDetailMvpView(activityModule, alarmPostLogDetailPresenterOfAlarmPostLogDetailMvpView());
    }

    /**
     * Concrete post-log detail presenter; nothing it receives is cached here except the
     * DataManager.
     */
    private AlarmPostLogDetailPresenter<AlarmPostLogDetailMvpView> alarmPostLogDetailPresenterOfAlarmPostLogDetailMvpView(
        ) {
      return new AlarmPostLogDetailPresenter<AlarmPostLogDetailMvpView>((DataManager) provideDataManagerProvider.get(), ActivityModule_ProvideSchedulerProviderFactory.provideSchedulerProvider(activityModule), ActivityModule_ProvideCompositeDisposableFactory.provideCompositeDisposable(activityModule));
    }

    /**
     * Wraps a new AltNativeLoginPresenter through provideAltNativeLoginPresenter for
     * AltNativeLoginActivity.
     */
    private AltNativeLoginMvpPresenter<AltNativeLoginMvpView> altNativeLoginMvpPresenterOfAltNativeLoginMvpView(
        ) {
      return ActivityModule_ProvideAltNativeLoginPresenterFactory.provideAltNativeLoginPresenter(activityModule, altNativeLoginPresenterOfAltNativeLoginMvpView());
    }

    /**
     * Concrete alternative-login presenter, built per injection from the usual three arguments.
     */
    private AltNativeLoginPresenter<AltNativeLoginMvpView> altNativeLoginPresenterOfAltNativeLoginMvpView(
        ) {
      return new AltNativeLoginPresenter<AltNativeLoginMvpView>((DataManager) provideDataManagerProvider.get(), ActivityModule_ProvideSchedulerProviderFactory.provideSchedulerProvider(activityModule), ActivityModule_ProvideCompositeDisposableFactory.provideCompositeDisposable(activityModule));
    }

    /**
     * Calls the service module directly on each call, with the cached ApiHelper, DataManager and
     * Router. checkHealthUseCase, both lone-workers visualization use cases and
     * handleNetworkErrorUseCase therefore each get their own result. The provider form assigned in
     * initialize takes the same inputs, but it is not reused here.
     */
    private ApiService apiService() {
      return ServiceModule_ProvideApiService$SGUARD_v_2_32_1_SGUARDReleaseFactory.provideApiService$SGUARD_v_2_32_1_SGUARDRelease((ApiHelper) provideApiHelperProvider.get(), (DataManager) provideDataManagerProvider.get(), (Router) provideRouterProvider.get());
    }

    /**
     * Returned as the concrete AppLinkPresenter with no ActivityModule wrapper; AppLinkActivity
     * takes it as is.
     */
    private AppLinkPresenter<AppLinkMvpView> appLinkPresenterOfAppLinkMvpView() {
      return new AppLinkPresenter<AppLinkMvpView>((DataManager) provideDataManagerProvider.get(), ActivityModule_ProvideSchedulerProviderFactory.provideSchedulerProvider(activityModule), ActivityModule_ProvideCompositeDisposableFactory.provideCompositeDisposable(activityModule));
    }

    /**
     * The armdisarmgroup.fragment presenter type, wrapped by provideArmDisarmGroupMvpPresenter.
     * ArmDisarmGroupFragment receives it.
     */
    private ArmDisarmGroupMvpPresenter<ArmDisarmGroupMvpView> armDisarmGroupMvpPresenterOfArmDisarmGroupMvpView(
        ) {
      return ActivityModule_ProvideArmDisarmGroupMvpPresenterFactory.provideArmDisarmGroupMvpPresenter(activityModule, armDisarmGroupPresenterOfArmDisarmGroupMvpView());
    }

    /**
     * Concrete fragment-package presenter, built per call.
     */
    private ArmDisarmGroupPresenter<ArmDisarmGroupMvpView> armDisarmGroupPresenterOfArmDisarmGroupMvpView(
        ) {
      return new ArmDisarmGroupPresenter<ArmDisarmGroupMvpView>((DataManager) provideDataManagerProvider.get(), ActivityModule_ProvideSchedulerProviderFactory.provideSchedulerProvider(activityModule), ActivityModule_ProvideCompositeDisposableFactory.provideCompositeDisposable(activityModule));
    }

    /**
     * Same construction as the method above, but for the armdisarmgroup package's own presenter
     * and view types. The numeric suffix only separates the two same-named types.
     * ArmDisarmGroupActivity uses this pair, and it is wrapped by armDisarmGroupMvpView rather
     * than provideArmDisarmGroupMvpPresenter.
     */
    private ch.galvonix.insta.app.ui.setting.armdisarmgroup.ArmDisarmGroupMvpPresenter<ch.galvonix.insta.app.ui.setting.armdisarmgroup.ArmDisarmGroupMvpView> armDisarmGroupMvpPresenterOfArmDisarmGroupMvpView2(
        ) {
      return ActivityModule_ArmDisarmGroupMvpViewFactory.armDisarmGroupMvpView(activityModule, armDisarmGroupPresenterOfArmDisarmGroupMvpView2());
    }

    /**
     * Concrete activity-package ArmDisarmGroupPresenter, named in full to avoid clashing with the
     * imported fragment-package class.
     */
    private ch.galvonix.insta.app.ui.setting.armdisarmgroup.ArmDisarmGroupPresenter<ch.galvonix.insta.app.ui.setting.armdisarmgroup.ArmDisarmGroupMvpView> armDisarmGroupPresenterOfArmDisarmGroupMvpView2(
        ) {
      return new ch.galvonix.insta.app.ui.setting.armdisarmgroup.ArmDisarmGroupPresenter<ch.galvonix.insta.app.ui.setting.armdisarmgroup.ArmDisarmGroupMvpView>((DataManager) provideDataManagerProvider.get(), ActivityModule_ProvideSchedulerProviderFactory.provideSchedulerProvider(activityModule), ActivityModule_ProvideCompositeDisposableFactory.provideCompositeDisposable(activityModule));
    }

    /**
     * Wraps a new ArmDisarmGroupStatusPresenter for ArmDisarmGroupStatusFragment.
     */
    private ArmDisarmGroupStatusMvpPresenter<ArmDisarmGroupStatusMvpView> armDisarmGroupStatusMvpPresenterOfArmDisarmGroupStatusMvpView(
        ) {
      return ActivityModule_ArmDisarmGroupStatusMvpViewFactory.armDisarmGroupStatusMvpView(activityModule, armDisarmGroupStatusPresenterOfArmDisarmGroupStatusMvpView());
    }

    /**
     * Concrete status presenter. The fragment also receives the DataManager directly, and it is
     * the same instance this presenter holds.
     */
    private ArmDisarmGroupStatusPresenter<ArmDisarmGroupStatusMvpView> armDisarmGroupStatusPresenterOfArmDisarmGroupStatusMvpView(
        ) {
      return new ArmDisarmGroupStatusPresenter<ArmDisarmGroupStatusMvpView>((DataManager) provideDataManagerProvider.get(), ActivityModule_ProvideSchedulerProviderFactory.provideSchedulerProvider(activityModule), ActivityModule_ProvideCompositeDisposableFactory.provideCompositeDisposable(activityModule));
    }

    /**
     * The armdisarmuser package types, wrapped by armDisarmUserMvpView and used by
     * ArmDisarmUserActivity.
     */
    private ArmDisarmUserMvpPresenter<ArmDisarmUserMvpView> armDisarmUserMvpPresenterOfArmDisarmUserMvpView(
        ) {
      return ActivityModule_ArmDisarmUserMvpViewFactory.armDisarmUserMvpView(activityModule, armDisarmUserPresenterOfArmDisarmUserMvpView());
    }

    /**
     * Concrete activity-level ArmDisarmUserPresenter, built per call.
     */
    private ArmDisarmUserPresenter<ArmDisarmUserMvpView> armDisarmUserPresenterOfArmDisarmUserMvpView(
        ) {
      return new ArmDisarmUserPresenter<ArmDisarmUserMvpView>((DataManager) provideDataManagerProvider.get(), ActivityModule_ProvideSchedulerProviderFactory.provideSchedulerProvider(activityModule), ActivityModule_ProvideCompositeDisposableFactory.provideCompositeDisposable(activityModule));
    }

    /**
     * The armdisarmuser.fragment package types, wrapped by provideArmDisarmUserMvpPresenter and
     * used by ArmDisarmUserFragment. The unsuffixed pair above serves the activity instead.
     */
    private ch.galvonix.insta.app.ui.setting.armdisarmuser.fragment.ArmDisarmUserMvpPresenter<ch.galvonix.insta.app.ui.setting.armdisarmuser.fragment.ArmDisarmUserMvpView> armDisarmUserMvpPresenterOfArmDisarmUserMvpView2(
        ) {
      return ActivityModule_ProvideArmDisarmUserMvpPresenterFactory.provideArmDisarmUserMvpPresenter(activityModule, armDisarmUserPresenterOfArmDisarmUserMvpView2());
    }

    /**
     * Concrete fragment-package ArmDisarmUserPresenter, fully qualified because the
     * activity-package class of the same name is imported.
     */
    private ch.galvonix.insta.app.ui.setting.armdisarmuser.fragment.ArmDisarmUserPresenter<ch.galvonix.insta.app.ui.setting.armdisarmuser.fragment.ArmDisarmUserMvpView> armDisarmUserPresenterOfArmDisarmUserMvpView2(
        ) {
      return new ch.galvonix.insta.app.ui.setting.armdisarmuser.fragment.ArmDisarmUserPresenter<ch.galvonix.insta.app.ui.setting.armdisarmuser.fragment.ArmDisarmUserMvpView>((DataManager) provideDataManagerProvider.get(), ActivityModule_ProvideSchedulerProviderFactory.provideSchedulerProvider(activityModule), ActivityModule_ProvideCompositeDisposableFactory.provideCompositeDisposable(activityModule));
    }

    /**
     * Returned concrete with no ActivityModule wrapper, so AssetInfoFragment receives the
     * AssetInfoFragmentPresenter type itself.
     */
    private AssetInfoFragmentPresenter<AssetInfoFragmentMvpView> assetInfoFragmentPresenterOfAssetInfoFragmentMvpView(
        ) {
      return new AssetInfoFragmentPresenter<AssetInfoFragmentMvpView>((DataManager) provideDataManagerProvider.get(), ActivityModule_ProvideSchedulerProviderFactory.provideSchedulerProvider(activityModule), ActivityModule_ProvideCompositeDisposableFactory.provideCompositeDisposable(activityModule));
    }

    // Static accessors for this component's providers and base presenter.
    static Provider<DataManager> getDataManagerProvider(ApplicationComponentImpl impl) {
      // Returns the cached provider itself, so a subcomponent calling get sees the same
      // DataManager as this component. The raw field is returned as Provider<DataManager> through
      // an unchecked conversion.
      return impl.provideDataManagerProvider;
    }

    /**
     * Hands out the cached NavigatorHolder provider, which LoneWorkerActivity reads.
     */
    static Provider<NavigatorHolder> getNavigatorHolderProvider(ApplicationComponentImpl impl) {
      return impl.provideNavigatorHolderProvider;
    }

    /**
     * Hands out the cached PreferencesHelper provider, which most lone-worker test presenters are
     * built from.
     */
    static Provider<PreferencesHelper> getPreferencesHelperProvider(ApplicationComponentImpl impl) {
      return impl.providePreferencesHelperProvider;
    }

    /**
     * Hands out the cached Router provider. Every lone-worker fragment except the main tabs reads
     * it.
     */
    static Provider<Router> getRouterProvider(ApplicationComponentImpl impl) {
      return impl.provideRouterProvider;
    }

    /**
     * Unlike the provider accessors above, this builds a new BasePresenter on every call instead
     * of returning a shared object.
     */
    static BasePresenter getBasePresenter(ApplicationComponentImpl impl) {
      return impl.basePresenterOfMvpView();
    }

    /**
     * Assembles the lone-worker health use case from a repo over the cached lone-worker storage, a
     * fresh apiService() result and a scheduler set. Nothing is cached, so each connection-test
     * presenter gets its own use case.
     */
    private CheckHealthUseCase checkHealthUseCase() {
      return LoneWorkerInteractorModule_ProvideCheckLoneWorkerHealthUseCase$SGUARD_v_2_32_1_SGUARDReleaseFactory
          .provideCheckLoneWorkerHealthUseCase$SGUARD_v_2_32_1_SGUARDRelease(
              loneWorkerRepo(),
              apiService(),
              InteractorModule_ProvideSchedulerSetFactory.provideSchedulerSet());
    }

    /**
     * Concrete EnhanceSecurityPresenter built per call from the shared DataManager and fresh
     * ActivityModule bindings.
     */
    private EnhanceSecurityPresenter<EnhanceSecurityMvpView> enhanceSecurityPresenterOfEnhanceSecurityMvpView() {
      return new EnhanceSecurityPresenter<EnhanceSecurityMvpView>(
          (DataManager) provideDataManagerProvider.get(),
          ActivityModule_ProvideSchedulerProviderFactory.provideSchedulerProvider(activityModule),
          ActivityModule_ProvideCompositeDisposableFactory.provideCompositeDisposable(activityModule));
    }

    /**
     * Wraps the presenter above through provideEnhanceSecurityPresenter for
     * EnhanceSecurityActivity.
     */
    private EnhanceSecurityMvpPresenter<EnhanceSecurityMvpView>
        enhanceSecurityMvpPresenterOfEnhanceSecurityMvpView() {
      return ActivityModule_ProvideEnhanceSecurityPresenterFactory.provideEnhanceSecurityPresenter(
          activityModule, enhanceSecurityPresenterOfEnhanceSecurityMvpView());
    }

    /**
     * Concrete ChangePasswordPresenter, built new for each ChangePasswordActivity injection.
     */
    private ChangePasswordPresenter<ChangePasswordMvpView>
        changePasswordPresenterOfChangePasswordMvpView() {
      return new ChangePasswordPresenter<ChangePasswordMvpView>(
          (DataManager) provideDataManagerProvider.get(),
          ActivityModule_ProvideSchedulerProviderFactory.provideSchedulerProvider(activityModule),
          ActivityModule_ProvideCompositeDisposableFactory.provideCompositeDisposable(activityModule));
    }

    /**
     * Wraps it through provideChangePasswordPresenter, returning the MvpPresenter interface type.
     */
    private ChangePasswordMvpPresenter<ChangePasswordMvpView>
        changePasswordMvpPresenterOfChangePasswordMvpView() {
      return ActivityModule_ProvideChangePasswordPresenterFactory.provideChangePasswordPresenter(
          activityModule, changePasswordPresenterOfChangePasswordMvpView());
    }

    /**
     * Concrete BaseChatPresenter built per call.
     */
    private BaseChatPresenter<BaseChatMvpView>
        baseChatPresenterOfBaseChatMvpView() {
      return new BaseChatPresenter<BaseChatMvpView>(
          (DataManager) provideDataManagerProvider.get(),
          ActivityModule_ProvideSchedulerProviderFactory.provideSchedulerProvider(activityModule),
          ActivityModule_ProvideCompositeDisposableFactory.provideCompositeDisposable(activityModule));
    }

    /**
     * Wraps it through baseChatMvpView. TabChatsFragment is its only receiver in this class.
     */
    private BaseChatMvpPresenter<BaseChatMvpView>
        baseChatMvpPresenterOfBaseChatMvpView() {
      return ActivityModule_BaseChatMvpViewFactory.baseChatMvpView(activityModule, baseChatPresenterOfBaseChatMvpView());
    }

    /**
     * Concrete ChatCreatePresenter built per call.
     */
    private ChatCreatePresenter<ChatCreateMvpView>
        chatCreatePresenterOfChatCreateMvpView() {
      return new ChatCreatePresenter<ChatCreateMvpView>(
          (DataManager) provideDataManagerProvider.get(),
          ActivityModule_ProvideSchedulerProviderFactory.provideSchedulerProvider(activityModule),
          ActivityModule_ProvideCompositeDisposableFactory.provideCompositeDisposable(activityModule));
    }

    /**
     * Wraps it for ChatCreateActivity, which also receives its own layout manager.
     */
    private ChatCreateMvpPresenter<ChatCreateMvpView>
        chatCreateMvpPresenterOfChatCreateMvpView() {
      return ActivityModule_ChatCreateMvpViewFactory.chatCreateMvpView(activityModule, chatCreatePresenterOfChatCreateMvpView());
    }

    /**
     * Concrete ChatInfoPresenter built per call.
     */
    private ChatInfoPresenter<ChatInfoMvpView>
        chatInfoPresenterOfChatInfoMvpView() {
      return new ChatInfoPresenter<ChatInfoMvpView>(
          (DataManager) provideDataManagerProvider.get(),
          ActivityModule_ProvideSchedulerProviderFactory.provideSchedulerProvider(activityModule),
          ActivityModule_ProvideCompositeDisposableFactory.provideCompositeDisposable(activityModule));
    }

    /**
     * Wraps it through chatInfoMvpView for ChatInfoFragment.
     */
    private ChatInfoMvpPresenter<ChatInfoMvpView>
        chatInfoMvpPresenterOfChatInfoMvpView() {
      return ActivityModule_ChatInfoMvpViewFactory.chatInfoMvpView(activityModule, chatInfoPresenterOfChatInfoMvpView());
    }

    /**
     * Concrete ChatPresenter built per call.
     */
    private ChatPresenter<ChatMvpView>
        chatPresenterOfChatMvpView() {
      return new ChatPresenter<ChatMvpView>(
          (DataManager) provideDataManagerProvider.get(),
          ActivityModule_ProvideSchedulerProviderFactory.provideSchedulerProvider(activityModule),
          ActivityModule_ProvideCompositeDisposableFactory.provideCompositeDisposable(activityModule));
    }

    /**
     * Wraps it through chatMvpView for ChatFragment.
     */
    private ChatMvpPresenter<ChatMvpView>
        chatMvpPresenterOfChatMvpView() {
      return ActivityModule_ChatMvpViewFactory.chatMvpView(activityModule, chatPresenterOfChatMvpView());
    }

    /**
     * Concrete ChatDetailPresenter built per call.
     */
    private ChatDetailPresenter<ChatDetailMvpView>
        chatDetailPresenterOfChatDetailMvpView() {
      return new ChatDetailPresenter<ChatDetailMvpView>(
          (DataManager) provideDataManagerProvider.get(),
          ActivityModule_ProvideSchedulerProviderFactory.provideSchedulerProvider(activityModule),
          ActivityModule_ProvideCompositeDisposableFactory.provideCompositeDisposable(activityModule));
    }

    /**
     * Wraps it through chatDetailMvpView for ChatDetailActivity.
     */
    private ChatDetailMvpPresenter<ChatDetailMvpView>
        chatDetailMvpPresenterOfChatDetailMvpView() {
      return ActivityModule_ChatDetailMvpViewFactory.chatDetailMvpView(activityModule, chatDetailPresenterOfChatDetailMvpView());
    }

    /**
     * Concrete CheckListDetailPresenter built per call.
     */
    private CheckListDetailPresenter<CheckListDetailMvpView>
        checkListDetailPresenterOfCheckListDetailMvpView() {
      return new CheckListDetailPresenter<CheckListDetailMvpView>(
          (DataManager) provideDataManagerProvider.get(),
          ActivityModule_ProvideSchedulerProviderFactory.provideSchedulerProvider(activityModule),
          ActivityModule_ProvideCompositeDisposableFactory.provideCompositeDisposable(activityModule));
    }

    /**
     * Wraps it for CheckListDetailActivity, which is also given a checklist adapter from
     * ActivityModule.
     */
    private CheckListDetailMvpPresenter<CheckListDetailMvpView>
        checkListDetailMvpPresenterOfCheckListDetailMvpView() {
      return ActivityModule_CheckListDetailMvpViewFactory.checkListDetailMvpView(
          activityModule, checkListDetailPresenterOfCheckListDetailMvpView());
    }

    /**
     * Concrete ExecutionDetailPresenter built per call.
     */
    private ExecutionDetailPresenter<ExecutionDetailMvpView>
        executionDetailPresenterOfExecutionDetailMvpView() {
      return new ExecutionDetailPresenter<ExecutionDetailMvpView>(
          (DataManager) provideDataManagerProvider.get(),
          ActivityModule_ProvideSchedulerProviderFactory.provideSchedulerProvider(activityModule),
          ActivityModule_ProvideCompositeDisposableFactory.provideCompositeDisposable(activityModule));
    }

    /**
     * Wraps it through provideExecutionDetailMvpPresenter for ExecutionDetailFragment.
     */
    private ExecutionDetailMvpPresenter<ExecutionDetailMvpView>
        executionDetailMvpPresenterOfExecutionDetailMvpView() {
      return ActivityModule_ProvideExecutionDetailMvpPresenterFactory.provideExecutionDetailMvpPresenter(
          activityModule, executionDetailPresenterOfExecutionDetailMvpView());
    }

    /**
     * Unlike most screen presenters, this one needs no DataManager, scheduler or disposable: the
     * screens module builds it from the cached PreferencesHelper alone. It is not cached, so each
     * CaptchaFragment gets its own.
     */
    private CaptchaMvpPresenter<CaptchaMvpView>
        captchaMvpPresenterOfCaptchaMvpView() {
      return ScreensModule_ProvideCaptchaPresenter$SGUARD_v_2_32_1_SGUARDReleaseFactory.provideCaptchaPresenter$SGUARD_v_2_32_1_SGUARDRelease(
          (PreferencesHelper) providePreferencesHelperProvider.get());
    }

    /**
     * Wraps an EventsListPresenter through ActivityModule's provideGroupListMvpPresenter, despite
     * the different name. EventsListFragment is the receiver.
     */
    private EventMvpPresenter<EventsListMvpView>
        eventMvpPresenterOfEventsListMvpView() {
      return ActivityModule_ProvideGroupListMvpPresenterFactory.provideGroupListMvpPresenter(
          activityModule, eventsListPresenterOfEventsListMvpView());
    }

    /**
     * Concrete EventsListPresenter built per call from the shared DataManager.
     */
    private EventsListPresenter<EventsListMvpView>
        eventsListPresenterOfEventsListMvpView() {
      return new EventsListPresenter<EventsListMvpView>(
          (DataManager) provideDataManagerProvider.get(),
          ActivityModule_ProvideSchedulerProviderFactory.provideSchedulerProvider(activityModule),
          ActivityModule_ProvideCompositeDisposableFactory.provideCompositeDisposable(activityModule));
    }

    /**
     * Concrete DetailPresenter built per call.
     */
    private DetailPresenter<DetailMvpView>
        detailPresenterOfDetailMvpView() {
      return new DetailPresenter<DetailMvpView>(
          (DataManager) provideDataManagerProvider.get(),
          ActivityModule_ProvideSchedulerProviderFactory.provideSchedulerProvider(activityModule),
          ActivityModule_ProvideCompositeDisposableFactory.provideCompositeDisposable(activityModule));
    }

    /**
     * Wraps it through detailMvpView for DetailActivity.
     */
    private DetailMvpPresenter<DetailMvpView>
        detailMvpPresenterOfDetailMvpView() {
      return ActivityModule_DetailMvpViewFactory.detailMvpView(activityModule, detailPresenterOfDetailMvpView());
    }

    /**
     * Concrete DetailAlarmPresenter built per call.
     */
    private DetailAlarmPresenter<DetailAlarmMvpView>
        detailAlarmPresenterOfDetailAlarmMvpView() {
      return new DetailAlarmPresenter<DetailAlarmMvpView>(
          (DataManager) provideDataManagerProvider.get(),
          ActivityModule_ProvideSchedulerProviderFactory.provideSchedulerProvider(activityModule),
          ActivityModule_ProvideCompositeDisposableFactory.provideCompositeDisposable(activityModule));
    }

    /**
     * Wraps it through detailAlarmMvpView for DetailAlarmFragment.
     */
    private DetailAlarmMvpPresenter<DetailAlarmMvpView>
        detailAlarmMvpPresenterOfDetailAlarmMvpView() {
      return ActivityModule_DetailAlarmMvpViewFactory.detailAlarmMvpView(activityModule, detailAlarmPresenterOfDetailAlarmMvpView());
    }

    /**
     * Concrete DetailEventPresenter built per call.
     */
    private DetailEventPresenter<DetailEventMvpView>
        detailEventPresenterOfDetailEventMvpView() {
      return new DetailEventPresenter<DetailEventMvpView>(
          (DataManager) provideDataManagerProvider.get(),
          ActivityModule_ProvideSchedulerProviderFactory.provideSchedulerProvider(activityModule),
          ActivityModule_ProvideCompositeDisposableFactory.provideCompositeDisposable(activityModule));
    }

    /**
     * Wraps it through detailEventMvpView for DetailEventFragment, which also gets the shared
     * Router.
     */
    private DetailEventMvpPresenter<DetailEventMvpView>
        detailEventMvpPresenterOfDetailEventMvpView() {
      return ActivityModule_DetailEventMvpViewFactory.detailEventMvpView(activityModule, detailEventPresenterOfDetailEventMvpView());
    }

    /**
     * Returned concrete with no ActivityModule wrapper, for AssetTaskFragment.
     */
    private AssetTaskFragmentPresenter<AssetTaskFragmentMvpView> assetTaskFragmentPresenterOfAssetTaskFragmentMvpView() {
      return new AssetTaskFragmentPresenter<AssetTaskFragmentMvpView>(
              (DataManager) provideDataManagerProvider.get(),
              ActivityModule_ProvideSchedulerProviderFactory.provideSchedulerProvider(activityModule),
              ActivityModule_ProvideCompositeDisposableFactory.provideCompositeDisposable(activityModule));
    }

    /**
     * Returned concrete for AssetTaskDetailFragment, built per call.
     */
    private AssetTaskDetailFragmentPresenter<AssetTaskDetailFragmentMvpView> assetTaskDetailFragmentPresenterOfAssetTaskDetailFragmentMvpView() {
      return new AssetTaskDetailFragmentPresenter<AssetTaskDetailFragmentMvpView>(
              (DataManager) provideDataManagerProvider.get(),
              ActivityModule_ProvideSchedulerProviderFactory.provideSchedulerProvider(activityModule),
              ActivityModule_ProvideCompositeDisposableFactory.provideCompositeDisposable(activityModule));
    }

    /**
     * Returned concrete for FetchWPFragment. The offline-mode fetch screen shares only the
     * DataManager with other screens.
     */
    private FetchWPFragmentPresenter<FetchWPFragmentMvpView> fetchWPFragmentPresenterOfFetchWPFragmentMvpView() {
      return new FetchWPFragmentPresenter<FetchWPFragmentMvpView>(
              (DataManager) provideDataManagerProvider.get(),
              ActivityModule_ProvideSchedulerProviderFactory.provideSchedulerProvider(activityModule),
              ActivityModule_ProvideCompositeDisposableFactory.provideCompositeDisposable(activityModule));
    }

    /**
     * Returned concrete for AssetWPFragment, built per call.
     */
    private AssetWPFragmentPresenter<AssetWPFragmentMvpView> assetWPFragmentPresenterOfAssetWPFragmentMvpView() {
      return new AssetWPFragmentPresenter<AssetWPFragmentMvpView>(
              (DataManager) provideDataManagerProvider.get(),
              ActivityModule_ProvideSchedulerProviderFactory.provideSchedulerProvider(activityModule),
              ActivityModule_ProvideCompositeDisposableFactory.provideCompositeDisposable(activityModule));
    }

    /**
     * Wraps a new FindMePresenter through findMeMvpView. The helper it calls is declared further
     * down, which does not matter in Java.
     */
    private FindMeMvpPresenter<FindMeMvpView> findMeMvpPresenterOfFindMeMvpView() {
      return ActivityModule_FindMeMvpViewFactory.findMeMvpView(
              activityModule, findMePresenterOfFindMeMvpView());
    }

    /**
     * Returned concrete for ComplaintCreationFragment.
     */
    private ComplaintCreationFragmentPresenter<ComplaintCreationFragmentMvpView> complaintCreationFragmentPresenterOfComplaintCreationFragmentMvpView() {
      return new ComplaintCreationFragmentPresenter<ComplaintCreationFragmentMvpView>(
              (DataManager) provideDataManagerProvider.get(),
              ActivityModule_ProvideSchedulerProviderFactory.provideSchedulerProvider(activityModule),
              ActivityModule_ProvideCompositeDisposableFactory.provideCompositeDisposable(activityModule));
    }

    /**
     * Returned concrete for ComplaintInfoFragment.
     */
    private ComplaintInfoFragmentPresenter<ComplaintInfoFragmentMvpView> complaintInfoFragmentPresenterOfComplaintInfoFragmentMvpView() {
      return new ComplaintInfoFragmentPresenter<ComplaintInfoFragmentMvpView>(
              (DataManager) provideDataManagerProvider.get(),
              ActivityModule_ProvideSchedulerProviderFactory.provideSchedulerProvider(activityModule),
              ActivityModule_ProvideCompositeDisposableFactory.provideCompositeDisposable(activityModule));
    }

    /**
     * Built with the same three arguments as the screen presenters but typed over the plain
     * MvpView. It is reached from outside only through the static getBasePresenter accessor.
     */
    private BasePresenter<MvpView>
    basePresenterOfMvpView() {
      // Every activity injected through BaseActivity_MembersInjector gets its own BasePresenter
      // from this call, separate from its screen presenter, although both hold the same cached
      // DataManager.
      return new BasePresenter<MvpView>(
              (DataManager) provideDataManagerProvider.get(),
              ActivityModule_ProvideSchedulerProviderFactory.provideSchedulerProvider(activityModule),
              ActivityModule_ProvideCompositeDisposableFactory.provideCompositeDisposable(activityModule));
    }

    /**
     * Concrete FindMePresenter. The diamond operator infers FindMeMvpView from the return type.
     */
    private FindMePresenter<FindMeMvpView> findMePresenterOfFindMeMvpView() {
      return new FindMePresenter<>((DataManager) provideDataManagerProvider.get(), ActivityModule_ProvideSchedulerProviderFactory.provideSchedulerProvider(activityModule), ActivityModule_ProvideCompositeDisposableFactory.provideCompositeDisposable(activityModule));
    }

    /**
     * Wraps a new FireAlarmDialogPresenter through fireAlarmDialogMvpView for FireAlarmDialog.
     */
    private FireAlarmDialogMvpPresenter<FireAlarmDialogMvpView> fireAlarmDialogMvpPresenterOfFireAlarmDialogMvpView() {
      return ActivityModule_FireAlarmDialogMvpViewFactory.fireAlarmDialogMvpView(activityModule, fireAlarmDialogPresenterOfFireAlarmDialogMvpView());
    }

    /**
     * Concrete fire alarm presenter built per call.
     */
    private FireAlarmDialogPresenter<FireAlarmDialogMvpView> fireAlarmDialogPresenterOfFireAlarmDialogMvpView() {
      return new FireAlarmDialogPresenter<>((DataManager) provideDataManagerProvider.get(), ActivityModule_ProvideSchedulerProviderFactory.provideSchedulerProvider(activityModule), ActivityModule_ProvideCompositeDisposableFactory.provideCompositeDisposable(activityModule));
    }

    /**
     * The flowdetail.detail presenter types, wrapped by provideFlowDetailFragmentMvpPresenter for
     * FlowDetailFragment.
     */
    private FlowDetailMvpPresenter<FlowDetailMvpView> flowDetailMvpPresenterOfFlowDetailMvpView() {
      return ActivityModule_ProvideFlowDetailFragmentMvpPresenterFactory.provideFlowDetailFragmentMvpPresenter(activityModule, flowDetailPresenterOfFlowDetailMvpView());
    }

    /**
     * The flowdetail package types, wrapped by provideFlowDetailActivityMvpPresenter for
     * FlowDetailActivity. The suffix separates them from the same-named fragment types.
     */
    private ch.galvonix.insta.app.ui.flowdetail.FlowDetailMvpPresenter<ch.galvonix.insta.app.ui.flowdetail.FlowDetailMvpView> flowDetailMvpPresenterOfFlowDetailMvpView2(
        ) {
      return ActivityModule_ProvideFlowDetailActivityMvpPresenterFactory.provideFlowDetailActivityMvpPresenter(activityModule, flowDetailPresenterOfFlowDetailMvpView2());
    }

    /**
     * Concrete fragment-level FlowDetailPresenter built per call.
     */
    private FlowDetailPresenter<FlowDetailMvpView> flowDetailPresenterOfFlowDetailMvpView() {
      return new FlowDetailPresenter<>((DataManager) provideDataManagerProvider.get(), ActivityModule_ProvideSchedulerProviderFactory.provideSchedulerProvider(activityModule), ActivityModule_ProvideCompositeDisposableFactory.provideCompositeDisposable(activityModule));
    }

    /**
     * Concrete activity-level FlowDetailPresenter, fully qualified to avoid the name clash with
     * the imported detail class.
     */
    private ch.galvonix.insta.app.ui.flowdetail.FlowDetailPresenter<ch.galvonix.insta.app.ui.flowdetail.FlowDetailMvpView> flowDetailPresenterOfFlowDetailMvpView2(
        ) {
      return new ch.galvonix.insta.app.ui.flowdetail.FlowDetailPresenter<>((DataManager) provideDataManagerProvider.get(), ActivityModule_ProvideSchedulerProviderFactory.provideSchedulerProvider(activityModule), ActivityModule_ProvideCompositeDisposableFactory.provideCompositeDisposable(activityModule));
    }

    /**
     * Wraps a new FlowExecutionDetailPresenter for FlowExecutionDetailActivity.
     */
    private FlowExecutionDetailMvpPresenter<FlowExecutionDetailMvpView> flowExecutionDetailMvpPresenterOfFlowExecutionDetailMvpView(
        ) {
      return ActivityModule_ProvideFlowExecutionDetailMvpPresenterFactory.provideFlowExecutionDetailMvpPresenter(activityModule, flowExecutionDetailPresenterOfFlowExecutionDetailMvpView());
    }

    /**
     * Concrete execution detail presenter built per call.
     */
    private FlowExecutionDetailPresenter<FlowExecutionDetailMvpView> flowExecutionDetailPresenterOfFlowExecutionDetailMvpView(
        ) {
      return new FlowExecutionDetailPresenter<>((DataManager) provideDataManagerProvider.get(), ActivityModule_ProvideSchedulerProviderFactory.provideSchedulerProvider(activityModule), ActivityModule_ProvideCompositeDisposableFactory.provideCompositeDisposable(activityModule));
    }

    /**
     * Wraps a new FlowExecutionLogDetailPresenter for FlowExecutionLogDetailFragment.
     */
    private FlowExecutionLogDetailMvpPresenter<FlowExecutionLogDetailMvpView> flowExecutionLogDetailMvpPresenterOfFlowExecutionLogDetailMvpView(
        ) {
      return ActivityModule_FlowExecutionLogDetailMvpViewFactory.flowExecutionLogDetailMvpView(activityModule, flowExecutionLogDetailPresenterOfFlowExecutionLogDetailMvpView());
    }

    /**
     * Concrete log detail presenter built per call.
     */
    private FlowExecutionLogDetailPresenter<FlowExecutionLogDetailMvpView> flowExecutionLogDetailPresenterOfFlowExecutionLogDetailMvpView(
        ) {
      return new FlowExecutionLogDetailPresenter<>((DataManager) provideDataManagerProvider.get(), ActivityModule_ProvideSchedulerProviderFactory.provideSchedulerProvider(activityModule), ActivityModule_ProvideCompositeDisposableFactory.provideCompositeDisposable(activityModule));
    }

    /**
     * Wraps a new FlowExecutionPresenter through provideFlowExecutionListMvpPresenter for
     * FlowExecutionFragment.
     */
    private FlowExecutionMvpPresenter<FlowExecutionMvpView> flowExecutionMvpPresenterOfFlowExecutionMvpView(
        ) {
      return ActivityModule_ProvideFlowExecutionListMvpPresenterFactory.provideFlowExecutionListMvpPresenter(activityModule, flowExecutionPresenterOfFlowExecutionMvpView());
    }

    /**
     * Concrete flow execution presenter built per call.
     */
    private FlowExecutionPresenter<FlowExecutionMvpView> flowExecutionPresenterOfFlowExecutionMvpView(
        ) {
      return new FlowExecutionPresenter<>((DataManager) provideDataManagerProvider.get(), ActivityModule_ProvideSchedulerProviderFactory.provideSchedulerProvider(activityModule), ActivityModule_ProvideCompositeDisposableFactory.provideCompositeDisposable(activityModule));
    }

    /**
     * Wraps a new FlowLogDetailPresenter through flowLogDetailMvpView for FlowLogDetailActivity.
     */
    private FlowLogDetailMvpPresenter<FlowLogDetailMvpView> flowLogDetailMvpPresenterOfFlowLogDetailMvpView(
        ) {
      return ActivityModule_FlowLogDetailMvpViewFactory.flowLogDetailMvpView(activityModule, flowLogDetailPresenterOfFlowLogDetailMvpView());
    }

    /**
     * Concrete flow log detail presenter built per call.
     */
    private FlowLogDetailPresenter<FlowLogDetailMvpView> flowLogDetailPresenterOfFlowLogDetailMvpView(
        ) {
      return new FlowLogDetailPresenter<>((DataManager) provideDataManagerProvider.get(), ActivityModule_ProvideSchedulerProviderFactory.provideSchedulerProvider(activityModule), ActivityModule_ProvideCompositeDisposableFactory.provideCompositeDisposable(activityModule));
    }

    /**
     * Wraps a new FlowLogPresenter through ActivityModule_FloeLogMvpViewFactory for
     * FlowLogFragment.
     */
    private FlowLogMvpPresenter<FlowLogMvpView> flowLogMvpPresenterOfFlowLogMvpView() {
      return ActivityModule_FloeLogMvpViewFactory.floeLogMvpView(activityModule, flowLogPresenterOfFlowLogMvpView());
    }

    /**
     * Concrete flow log presenter built per call.
     */
    private FlowLogPresenter<FlowLogMvpView> flowLogPresenterOfFlowLogMvpView() {
      return new FlowLogPresenter<>((DataManager) provideDataManagerProvider.get(), ActivityModule_ProvideSchedulerProviderFactory.provideSchedulerProvider(activityModule), ActivityModule_ProvideCompositeDisposableFactory.provideCompositeDisposable(activityModule));
    }

    /**
     * Wraps a new FlowsPresenter through provideFlowsListMvpPresenter for FlowsFragment.
     */
    private FlowsMvpPresenter<FlowsMvpView> flowsMvpPresenterOfFlowsMvpView() {
      return ActivityModule_ProvideFlowsListMvpPresenterFactory.provideFlowsListMvpPresenter(activityModule, flowsPresenterOfFlowsMvpView());
    }

    /**
     * Concrete flows presenter built per call.
     */
    private FlowsPresenter<FlowsMvpView> flowsPresenterOfFlowsMvpView() {
      return new FlowsPresenter<>((DataManager) provideDataManagerProvider.get(), ActivityModule_ProvideSchedulerProviderFactory.provideSchedulerProvider(activityModule), ActivityModule_ProvideCompositeDisposableFactory.provideCompositeDisposable(activityModule));
    }

    /**
     * Wraps a new fragment-level font size presenter for FontSizeControllerFragment.
     */
    private FontSizeControllerFragmentMvpPresenter<FontSizeControllerFragmentMvpView> fontSizeControllerFragmentMvpPresenterOfFontSizeControllerFragmentMvpView(
        ) {
      return ActivityModule_ProvideFontSizeControllerFragmentMvpPresenterFactory.provideFontSizeControllerFragmentMvpPresenter(activityModule, fontSizeControllerFragmentPresenterOfFontSizeControllerFragmentMvpView());
    }

    /**
     * Concrete FontSizeControllerFragmentPresenter. The fragment also gets the same DataManager
     * directly.
     */
    private FontSizeControllerFragmentPresenter<FontSizeControllerFragmentMvpView> fontSizeControllerFragmentPresenterOfFontSizeControllerFragmentMvpView(
        ) {
      return new FontSizeControllerFragmentPresenter<>((DataManager) provideDataManagerProvider.get(), ActivityModule_ProvideSchedulerProviderFactory.provideSchedulerProvider(activityModule), ActivityModule_ProvideCompositeDisposableFactory.provideCompositeDisposable(activityModule));
    }

    /**
     * Wraps a new activity-level font size presenter for FontSizeControllerActivity.
     */
    private FontSizeControllerMvpPresenter<FontSizeControllerMvpView> fontSizeControllerMvpPresenterOfFontSizeControllerMvpView(
        ) {
      return ActivityModule_ProvideFontSizeControllerMvpPresenterFactory.provideFontSizeControllerMvpPresenter(activityModule, fontSizeControllerPresenterOfFontSizeControllerMvpView());
    }

    /**
     * Concrete FontSizeControllerPresenter built per call.
     */
    private FontSizeControllerPresenter<FontSizeControllerMvpView> fontSizeControllerPresenterOfFontSizeControllerMvpView(
        ) {
      return new FontSizeControllerPresenter<>((DataManager) provideDataManagerProvider.get(), ActivityModule_ProvideSchedulerProviderFactory.provideSchedulerProvider(activityModule), ActivityModule_ProvideCompositeDisposableFactory.provideCompositeDisposable(activityModule));
    }

    /**
     * Wraps a new ForgotPasswordPresenter for ForgotPasswordActivity.
     */
    private ForgotPasswordMvpPresenter<ForgotPasswordMvpView> forgotPasswordMvpPresenterOfForgotPasswordMvpView(
        ) {
      return ActivityModule_ProvideForgotPasswordPresenterFactory.provideForgotPasswordPresenter(activityModule, forgotPasswordPresenterOfForgotPasswordMvpView());
    }

    /**
     * Concrete forgot-password presenter built per call.
     */
    private ForgotPasswordPresenter<ForgotPasswordMvpView> forgotPasswordPresenterOfForgotPasswordMvpView(
        ) {
      return new ForgotPasswordPresenter<>((DataManager) provideDataManagerProvider.get(), ActivityModule_ProvideSchedulerProviderFactory.provideSchedulerProvider(activityModule), ActivityModule_ProvideCompositeDisposableFactory.provideCompositeDisposable(activityModule));
    }

    /**
     * Static bridge for the subcomponent. Each call builds a new use case, because
     * checkHealthUseCase() caches nothing.
     */
    static CheckHealthUseCase checkHealthUseCaseFrom(ApplicationComponentImpl applicationComponentImpl) {
      return applicationComponentImpl.checkHealthUseCase();
    }

    /**
     * Builds the data use case from loneWorkersRepo(), a fresh apiService() and a scheduler set.
     * The page use case below makes its own calls, so the two use cases hold different repo and
     * storage objects over the one Retrofit.
     */
    private GetLoneWorkersVisualizationDataUseCase getLoneWorkersVisualizationDataUseCase() {
      return LoneWorkersInteractorModule_ProvideGetLoneWorkersVisualizationDataUseCase$SGUARD_v_2_32_1_SGUARDReleaseFactory.provideGetLoneWorkersVisualizationDataUseCase$SGUARD_v_2_32_1_SGUARDRelease(loneWorkersRepo(), apiService(), InteractorModule_ProvideSchedulerSetFactory.provideSchedulerSet());
    }

    /**
     * Same inputs as the data use case but built separately. The visualization presenter therefore
     * gets two independent repos.
     */
    private GetLoneWorkersVisualizationPageUseCase getLoneWorkersVisualizationPageUseCase() {
      return LoneWorkersInteractorModule_ProvideGetLoneWorkersVisualizationPageUseCase$SGUARD_v_2_32_1_SGUARDReleaseFactory.provideGetLoneWorkersVisualizationPageUseCase$SGUARD_v_2_32_1_SGUARDRelease(loneWorkersRepo(), apiService(), InteractorModule_ProvideSchedulerSetFactory.provideSchedulerSet());
    }

    /**
     * Static bridge for the subcomponent's connection-test presenter; each call builds a new use
     * case.
     */
    static HandleNetworkErrorUseCase handleNetworkErrorUseCaseFrom(
        ApplicationComponentImpl applicationComponentImpl) {
      return applicationComponentImpl.handleNetworkErrorUseCase();
    }

    /**
     * Built through the reactivate-session module method. Its inputs are a session repo over
     * cached storage, a preference repo over a new storage on the cached PreferencesHelper, a new
     * apiService(), a retrofit error mapper and a scheduler set. The declared return type is
     * HandleNetworkErrorUseCase, so that module method's result serves as the network-error
     * handler.
     */
    private HandleNetworkErrorUseCase handleNetworkErrorUseCase() {
      return SessionInteractorModule_ProvideReactivateSessionUseCase$SGUARD_v_2_32_1_SGUARDReleaseFactory.provideReactivateSessionUseCase$SGUARD_v_2_32_1_SGUARDRelease(sessionRepo(), preferenceRepo(), apiService(), MapperModule_ProvideRetrofitErrorMapper$SGUARD_v_2_32_1_SGUARDReleaseFactory.provideRetrofitErrorMapper$SGUARD_v_2_32_1_SGUARDRelease(), InteractorModule_ProvideSchedulerSetFactory.provideSchedulerSet());
    }

    /**
     * Returned concrete for HelpSupportFragment, with no ActivityModule wrapper.
     */
    private HelpSupportPresenter<HelpSupportMvpView> helpSupportPresenterOfHelpSupportMvpView(
        ) {
      return new HelpSupportPresenter<>((DataManager) provideDataManagerProvider.get(), ActivityModule_ProvideSchedulerProviderFactory.provideSchedulerProvider(activityModule), ActivityModule_ProvideCompositeDisposableFactory.provideCompositeDisposable(activityModule));
    }

    /**
     * Wraps a new HomeWPFragmentPresenter through provideHomeWPFragmentMvpPresenter.
     */
    private HomeWPFragmentMvpPresenter<HomeWPFragmentMvpView> homeWPFragmentMvpPresenterOfHomeWPFragmentMvpView(
        ) {
      return ActivityModule_ProvideHomeWPFragmentMvpPresenterFactory.provideHomeWPFragmentMvpPresenter(activityModule, homeWPFragmentPresenterOfHomeWPFragmentMvpView());
    }

    /**
     * Concrete waypoint home presenter built per call.
     */
    private HomeWPFragmentPresenter<HomeWPFragmentMvpView> homeWPFragmentPresenterOfHomeWPFragmentMvpView(
        ) {
      return new HomeWPFragmentPresenter<>((DataManager) provideDataManagerProvider.get(), ActivityModule_ProvideSchedulerProviderFactory.provideSchedulerProvider(activityModule), ActivityModule_ProvideCompositeDisposableFactory.provideCompositeDisposable(activityModule));
    }

    /**
     * Static bridge used by LoneWorkerActivity; each call builds a new MenuConfigurator.
     */
    static MenuConfigurator menuConfiguratorFrom(ApplicationComponentImpl applicationComponentImpl) {
      return applicationComponentImpl.menuConfigurator();
    }

    /**
     * Wraps a new ImagePresenter through provideImagePresenter. Both ImageFragment and
     * WelcomeImageFragment use it, each getting its own.
     */
    private ImageMvpPresenter<ImageMvpView> imageMvpPresenterOfImageMvpView() {
      return ActivityModule_ProvideImagePresenterFactory.provideImagePresenter(activityModule, imagePresenterOfImageMvpView());
    }

    /**
     * Concrete ImagePresenter built per call.
     */
    private ImagePresenter<ImageMvpView> imagePresenterOfImageMvpView() {
      return new ImagePresenter<>((DataManager) provideDataManagerProvider.get(), ActivityModule_ProvideSchedulerProviderFactory.provideSchedulerProvider(activityModule), ActivityModule_ProvideCompositeDisposableFactory.provideCompositeDisposable(activityModule));
    }

    /**
     * Assigns every provider field in dependency order. A provider must already be assigned when
     * it is passed to a later create call, because create captures the field's current value; a
     * null captured there would only fail later, on get. Creating factories builds no app objects,
     * since objects are made when a provider is first asked. The DoubleCheck wrappers mark the
     * objects cached for the component's life.
     */
    private void initialize(final ApplicationModule applicationModuleParam, final ActivityModule activityModuleParam, final NavigationModule navigationModuleParam, final RetrofitModule retrofitModuleParam) {
      // First, because the database helper, preferences helper and data manager factories all
      // capture this provider.
      this.provideContextProvider = ApplicationModule_ProvideContextFactory.create(applicationModuleParam);
      this.provideDatabaseNameProvider = ApplicationModule_ProvideDatabaseNameFactory.create(applicationModuleParam);
      // Cached, so one DbOpenHelper serves the whole component.
      this.dbOpenHelperProvider = DoubleCheck.provider(DbOpenHelper_Factory.create(provideContextProvider, provideDatabaseNameProvider));
      this.appDbHelperProvider = DoubleCheck.provider(AppDbHelper_Factory.create(dbOpenHelperProvider));
      // The module wrapper is cached as well as the AppDbHelper it reads, so both forms resolve to
      // one object per component.
      this.provideDbHelperProvider = DoubleCheck.provider(ApplicationModule_ProvideDbHelperFactory.create(applicationModuleParam, appDbHelperProvider));
      this.providePreferenceNameProvider = ApplicationModule_ProvidePreferenceNameFactory.create(applicationModuleParam);
      // Needs the context and preference-name providers, both assigned above.
      this.appPreferencesHelperProvider = DoubleCheck.provider(AppPreferencesHelper_Factory.create(provideContextProvider, providePreferenceNameProvider));
      // Must come before the protected header, the data manager, the preference storage and the
      // presenters that capture it.
      this.providePreferencesHelperProvider = DoubleCheck.provider(ApplicationModule_ProvidePreferencesHelperFactory.create(applicationModuleParam, appPreferencesHelperProvider));
      this.provideApiKeyProvider = ApplicationModule_ProvideApiKeyFactory.create(applicationModuleParam);
      // The public header needs only the API key.
      this.publicApiHeaderProvider = ApiHeader_PublicApiHeader_Factory.create(provideApiKeyProvider);
      // The protected header needs the key and the cached preferences helper.
      this.provideProtectedApiHeaderProvider = DoubleCheck.provider(ApplicationModule_ProvideProtectedApiHeaderFactory.create(applicationModuleParam, provideApiKeyProvider, providePreferencesHelperProvider));
      // Combines both headers; cached, so at most one ApiHeader exists per component.
      this.apiHeaderProvider = DoubleCheck.provider(ApiHeader_Factory.create(publicApiHeaderProvider, provideProtectedApiHeaderProvider));
      this.appApiHelperProvider = DoubleCheck.provider(AppApiHelper_Factory.create(apiHeaderProvider));
      // Must precede Retrofit, ApiService and AppDataManager, which all capture the ApiHelper
      // provider.
      this.provideApiHelperProvider = DoubleCheck.provider(ApplicationModule_ProvideApiHelperFactory.create(applicationModuleParam, appApiHelperProvider));
      this.provideRealmConfigurationProvider = DoubleCheck.provider(ApplicationModule_ProvideRealmConfigurationFactory.create(applicationModuleParam));
      // Not cached, unlike the configuration it is built from.
      this.provideRealmProvider = ApplicationModule_ProvideRealmFactory.create(applicationModuleParam, provideRealmConfigurationProvider);
      // Takes five providers. Caching here and again in the wrapper below means at most one
      // AppDataManager is built per component.
      this.appDataManagerProvider = DoubleCheck.provider(AppDataManager_Factory.create(provideContextProvider, provideDbHelperProvider, providePreferencesHelperProvider, provideApiHelperProvider, provideRealmProvider));
      this.provideDataManagerProvider = DoubleCheck.provider(ApplicationModule_ProvideDataManagerFactory.create(applicationModuleParam, appDataManagerProvider));
      // The Router and NavigatorHolder come from the same NavigationModule: the builder's own, or
      // the default it created.
      this.provideRouterProvider = DoubleCheck.provider(NavigationModule_ProvideRouterFactory.create(navigationModuleParam));
      this.provideNavigatorHolderProvider = DoubleCheck.provider(NavigationModule_ProvideNavigatorHolderFactory.create(navigationModuleParam));
      // Provider forms of the scheduler and composite-disposable bindings. They exist only because
      // the on-duty, events and presence presenter factories take providers.
      this.provideSchedulerProvider = ActivityModule_ProvideSchedulerProviderFactory.create(activityModuleParam);
      this.provideCompositeDisposableProvider = ActivityModule_ProvideCompositeDisposableFactory.create(activityModuleParam);
      this.onDutyPresenterProvider = OnDutyPresenter_Factory.create(provideDataManagerProvider, provideSchedulerProvider, provideCompositeDisposableProvider);
      // The OnDutyPresenter is reached only through this cached wrapper, so its scheduler and
      // disposable are fixed at first use.
      this.provideOnDutyMvpPresenter$SGUARD_v_2_32_1_SGUARDReleaseProvider = DoubleCheck.provider(OnDutyActivityModule_ProvideOnDutyMvpPresenter$SGUARD_v_2_32_1_SGUARDReleaseFactory.create(onDutyPresenterProvider));
      // Cached Retrofit over the ApiHelper. It must be assigned before the storage providers that
      // follow.
      this.getRetrofitInstance$SGUARD_v_2_32_1_SGUARDReleaseProvider = DoubleCheck.provider(RetrofitModule_GetRetrofitInstance$SGUARD_v_2_32_1_SGUARDReleaseFactory.create(retrofitModuleParam, provideApiHelperProvider));
      // Cached request storage; the uncached repo on the next line wraps it.
      this.provideOnDutyRequestStorage$SGUARD_v_2_32_1_SGUARDReleaseProvider = DoubleCheck.provider(OnDutyRequestsRepoModule_ProvideOnDutyRequestStorage$SGUARD_v_2_32_1_SGUARDReleaseFactory.create(getRetrofitInstance$SGUARD_v_2_32_1_SGUARDReleaseProvider));
      this.provideOnDutyRequestsRepo$SGUARD_v_2_32_1_SGUARDReleaseProvider = OnDutyRequestsRepoModule_ProvideOnDutyRequestsRepo$SGUARD_v_2_32_1_SGUARDReleaseFactory.create(provideOnDutyRequestStorage$SGUARD_v_2_32_1_SGUARDReleaseProvider);
      // Cached groups storage; the uncached repo on the next line wraps it.
      this.provideOnDutyGroupsStorage$SGUARD_v_2_32_1_SGUARDReleaseProvider = DoubleCheck.provider(OnDutyGroupsRepoModule_ProvideOnDutyGroupsStorage$SGUARD_v_2_32_1_SGUARDReleaseFactory.create(getRetrofitInstance$SGUARD_v_2_32_1_SGUARDReleaseProvider));
      this.provideOnDutyGroupsRepo$SGUARD_v_2_32_1_SGUARDReleaseProvider = OnDutyGroupsRepoModule_ProvideOnDutyGroupsRepo$SGUARD_v_2_32_1_SGUARDReleaseFactory.create(provideOnDutyGroupsStorage$SGUARD_v_2_32_1_SGUARDReleaseProvider);
      // Needs the ApiHelper, DataManager and Router providers, all assigned above. Each use-case
      // provider below captures it.
      this.provideApiService$SGUARD_v_2_32_1_SGUARDReleaseProvider = ServiceModule_ProvideApiService$SGUARD_v_2_32_1_SGUARDReleaseFactory.create(provideApiHelperProvider, provideDataManagerProvider, provideRouterProvider);
      // Each use-case provider gets its own scheduler-set factory; no scheduler-set provider is
      // shared between them in this class.
      this.provideGetOnDutyMainDataUseCase$SGUARD_v_2_32_1_SGUARDReleaseProvider = OnDutyInteractorModule_ProvideGetOnDutyMainDataUseCase$SGUARD_v_2_32_1_SGUARDReleaseFactory.create(provideOnDutyRequestsRepo$SGUARD_v_2_32_1_SGUARDReleaseProvider, provideOnDutyGroupsRepo$SGUARD_v_2_32_1_SGUARDReleaseProvider, provideApiService$SGUARD_v_2_32_1_SGUARDReleaseProvider, InteractorModule_ProvideSchedulerSetFactory.create());
      this.provideReactOnOnDutyRequestUseCase$SGUARD_v_2_32_1_SGUARDReleaseProvider = OnDutyInteractorModule_ProvideReactOnOnDutyRequestUseCase$SGUARD_v_2_32_1_SGUARDReleaseFactory.create(provideOnDutyRequestsRepo$SGUARD_v_2_32_1_SGUARDReleaseProvider, provideApiService$SGUARD_v_2_32_1_SGUARDReleaseProvider, InteractorModule_ProvideSchedulerSetFactory.create());
      // Session storage is cached; the repo built on it is not.
      this.provideSessionStorage$SGUARD_v_2_32_1_SGUARDReleaseProvider = DoubleCheck.provider(SessionRepoModule_ProvideSessionStorage$SGUARD_v_2_32_1_SGUARDReleaseFactory.create(getRetrofitInstance$SGUARD_v_2_32_1_SGUARDReleaseProvider));
      this.provideSessionRepo$SGUARD_v_2_32_1_SGUARDReleaseProvider = SessionRepoModule_ProvideSessionRepo$SGUARD_v_2_32_1_SGUARDReleaseFactory.create(provideSessionStorage$SGUARD_v_2_32_1_SGUARDReleaseProvider);
      // Preference storage and repo are both uncached, over the cached PreferencesHelper.
      this.providePreferenceStorage$SGUARD_v_2_32_1_SGUARDReleaseProvider = PreferenceRepoModule_ProvidePreferenceStorage$SGUARD_v_2_32_1_SGUARDReleaseFactory.create(providePreferencesHelperProvider);
      this.providePreferenceRepo$SGUARD_v_2_32_1_SGUARDReleaseProvider = PreferenceRepoModule_ProvidePreferenceRepo$SGUARD_v_2_32_1_SGUARDReleaseFactory.create(providePreferenceStorage$SGUARD_v_2_32_1_SGUARDReleaseProvider);
      // Needs the session repo, the preference repo, ApiService, a retrofit error mapper and a
      // scheduler set, so it must come after all of them.
      this.provideReactivateSessionUseCase$SGUARD_v_2_32_1_SGUARDReleaseProvider = SessionInteractorModule_ProvideReactivateSessionUseCase$SGUARD_v_2_32_1_SGUARDReleaseFactory.create(provideSessionRepo$SGUARD_v_2_32_1_SGUARDReleaseProvider, providePreferenceRepo$SGUARD_v_2_32_1_SGUARDReleaseProvider, provideApiService$SGUARD_v_2_32_1_SGUARDReleaseProvider, MapperModule_ProvideRetrofitErrorMapper$SGUARD_v_2_32_1_SGUARDReleaseFactory.create(), InteractorModule_ProvideSchedulerSetFactory.create());
      // Mapper built on a default date-format service factory created just for it.
      this.provideOnDutyRequestViewEntityMapper$SGUARD_v_2_32_1_SGUARDReleaseProvider = MapperModule_ProvideOnDutyRequestViewEntityMapper$SGUARD_v_2_32_1_SGUARDReleaseFactory.create(ServiceModule_ProvideDefaultDateFormatService$SGUARD_v_2_32_1_SGUARDReleaseFactory.create());
      // Cached on-duty main presenter with six inputs, including the shared Router.
      this.provideOnDutyMainMvpPresenter$SGUARD_v_2_32_1_SGUARDReleaseProvider = DoubleCheck.provider(OnDutyMainScreenModule_ProvideOnDutyMainMvpPresenter$SGUARD_v_2_32_1_SGUARDReleaseFactory.create(provideGetOnDutyMainDataUseCase$SGUARD_v_2_32_1_SGUARDReleaseProvider, provideReactOnOnDutyRequestUseCase$SGUARD_v_2_32_1_SGUARDReleaseProvider, provideReactivateSessionUseCase$SGUARD_v_2_32_1_SGUARDReleaseProvider, provideOnDutyRequestViewEntityMapper$SGUARD_v_2_32_1_SGUARDReleaseProvider, MapperModule_ProvideRetrofitErrorMapper$SGUARD_v_2_32_1_SGUARDReleaseFactory.create(), provideRouterProvider));
      this.provideGetOnDutyGroupDetailsUseCase$SGUARD_v_2_32_1_SGUARDReleaseProvider = OnDutyInteractorModule_ProvideGetOnDutyGroupDetailsUseCase$SGUARD_v_2_32_1_SGUARDReleaseFactory.create(provideOnDutyGroupsRepo$SGUARD_v_2_32_1_SGUARDReleaseProvider, provideApiService$SGUARD_v_2_32_1_SGUARDReleaseProvider, InteractorModule_ProvideSchedulerSetFactory.create());
      this.provideOnDutyGroupsViewEntityMapper$SGUARD_v_2_32_1_SGUARDReleaseProvider = MapperModule_ProvideOnDutyGroupsViewEntityMapper$SGUARD_v_2_32_1_SGUARDReleaseFactory.create(ServiceModule_ProvideDefaultDateFormatService$SGUARD_v_2_32_1_SGUARDReleaseFactory.create());
      // Cached group details presenter; it shares the react-on-request and reactivate-session
      // use-case providers with the main presenter.
      this.provideOnDutyGroupDetailsMvpPresenter$SGUARD_v_2_32_1_SGUARDReleaseProvider = DoubleCheck.provider(OnDutyGroupDetailsScreenModule_ProvideOnDutyGroupDetailsMvpPresenter$SGUARD_v_2_32_1_SGUARDReleaseFactory.create(provideGetOnDutyGroupDetailsUseCase$SGUARD_v_2_32_1_SGUARDReleaseProvider, provideReactOnOnDutyRequestUseCase$SGUARD_v_2_32_1_SGUARDReleaseProvider, provideReactivateSessionUseCase$SGUARD_v_2_32_1_SGUARDReleaseProvider, MapperModule_ProvideRetrofitErrorMapper$SGUARD_v_2_32_1_SGUARDReleaseFactory.create(), provideOnDutyGroupsViewEntityMapper$SGUARD_v_2_32_1_SGUARDReleaseProvider, provideRouterProvider));
      this.provideGetOnDutyRequestsUseCase$SGUARD_v_2_32_1_SGUARDReleaseProvider = OnDutyInteractorModule_ProvideGetOnDutyRequestsUseCase$SGUARD_v_2_32_1_SGUARDReleaseFactory.create(provideOnDutyRequestsRepo$SGUARD_v_2_32_1_SGUARDReleaseProvider, provideApiService$SGUARD_v_2_32_1_SGUARDReleaseProvider, ServiceModule_ProvideDefaultDateFormatService$SGUARD_v_2_32_1_SGUARDReleaseFactory.create(), InteractorModule_ProvideSchedulerSetFactory.create());
      // Cached requests presenter; it takes five inputs and no Router.
      this.provideOnDutyRequestsMvpPresenter$SGUARD_v_2_32_1_SGUARDReleaseProvider = DoubleCheck.provider(OnDutyRequestsScreenModule_ProvideOnDutyRequestsMvpPresenter$SGUARD_v_2_32_1_SGUARDReleaseFactory.create(provideGetOnDutyRequestsUseCase$SGUARD_v_2_32_1_SGUARDReleaseProvider, provideReactOnOnDutyRequestUseCase$SGUARD_v_2_32_1_SGUARDReleaseProvider, provideReactivateSessionUseCase$SGUARD_v_2_32_1_SGUARDReleaseProvider, provideOnDutyRequestViewEntityMapper$SGUARD_v_2_32_1_SGUARDReleaseProvider, MapperModule_ProvideRetrofitErrorMapper$SGUARD_v_2_32_1_SGUARDReleaseFactory.create()));
      this.provideCreateOnDutyRequestUseCase$SGUARD_v_2_32_1_SGUARDReleaseProvider = OnDutyInteractorModule_ProvideCreateOnDutyRequestUseCase$SGUARD_v_2_32_1_SGUARDReleaseFactory.create(provideOnDutyRequestsRepo$SGUARD_v_2_32_1_SGUARDReleaseProvider, provideApiService$SGUARD_v_2_32_1_SGUARDReleaseProvider, InteractorModule_ProvideSchedulerSetFactory.create());
      // Cached create-request presenter; it also captures the PreferencesHelper provider.
      this.provideOnDutyCreateRequestPresenter$SGUARD_v_2_32_1_SGUARDReleaseProvider = DoubleCheck.provider(OnDutyCreateRequestScreenModule_ProvideOnDutyCreateRequestPresenter$SGUARD_v_2_32_1_SGUARDReleaseFactory.create(provideGetOnDutyGroupDetailsUseCase$SGUARD_v_2_32_1_SGUARDReleaseProvider, provideCreateOnDutyRequestUseCase$SGUARD_v_2_32_1_SGUARDReleaseProvider, provideReactivateSessionUseCase$SGUARD_v_2_32_1_SGUARDReleaseProvider, MapperModule_ProvideRetrofitErrorMapper$SGUARD_v_2_32_1_SGUARDReleaseFactory.create(), providePreferencesHelperProvider, provideRouterProvider));
      this.eventsPresenterProvider = EventsPresenter_Factory.create(provideDataManagerProvider, provideSchedulerProvider, provideCompositeDisposableProvider);
      // Cached events presenter over the uncached EventsPresenter factory.
      this.provideEventsMvpPresenter$SGUARD_v_2_32_1_SGUARDReleaseProvider = DoubleCheck.provider(EventsActivityModule_ProvideEventsMvpPresenter$SGUARD_v_2_32_1_SGUARDReleaseFactory.create(eventsPresenterProvider));
      this.presencePresenterProvider = PresencePresenter_Factory.create(provideDataManagerProvider, provideSchedulerProvider, provideCompositeDisposableProvider);
      // Cached presence presenter over the uncached PresencePresenter factory.
      this.providePresenceMvpPresenter$SGUARD_v_2_32_1_SGUARDReleaseProvider = DoubleCheck.provider(PresenceActivityModule_ProvidePresenceMvpPresenter$SGUARD_v_2_32_1_SGUARDReleaseFactory.create(presencePresenterProvider));
      this.providePresencePerimetersStorage$SGUARD_v_2_32_1_SGUARDReleaseProvider = DoubleCheck.provider(PresencePerimetersRepoModule_ProvidePresencePerimetersStorage$SGUARD_v_2_32_1_SGUARDReleaseFactory.create(getRetrofitInstance$SGUARD_v_2_32_1_SGUARDReleaseProvider));
      // The perimeters repo is cached here, unlike the on-duty and session repos.
      this.providePresencePerimetersRepo$SGUARD_v_2_32_1_SGUARDReleaseProvider = DoubleCheck.provider(PresencePerimetersRepoModule_ProvidePresencePerimetersRepo$SGUARD_v_2_32_1_SGUARDReleaseFactory.create(providePresencePerimetersStorage$SGUARD_v_2_32_1_SGUARDReleaseProvider));
      this.provideGetPresenceMainDataUseCase$SGUARD_v_2_32_1_SGUARDReleaseProvider = PresenceInteractorModule_ProvideGetPresenceMainDataUseCase$SGUARD_v_2_32_1_SGUARDReleaseFactory.create(providePresencePerimetersRepo$SGUARD_v_2_32_1_SGUARDReleaseProvider, provideApiService$SGUARD_v_2_32_1_SGUARDReleaseProvider, InteractorModule_ProvideSchedulerSetFactory.create());
      this.provideCreatePresencePerimeterRequestUseCase$SGUARD_v_2_32_1_SGUARDReleaseProvider = PresenceInteractorModule_ProvideCreatePresencePerimeterRequestUseCase$SGUARD_v_2_32_1_SGUARDReleaseFactory.create(providePresencePerimetersRepo$SGUARD_v_2_32_1_SGUARDReleaseProvider, provideApiService$SGUARD_v_2_32_1_SGUARDReleaseProvider, InteractorModule_ProvideSchedulerSetFactory.create());
      // Cached presence main presenter with seven inputs, among them its own date-format service
      // factory.
      this.providePresenceMainMvpPresenter$SGUARD_v_2_32_1_SGUARDReleaseProvider = DoubleCheck.provider(PresenceMainScreenModule_ProvidePresenceMainMvpPresenter$SGUARD_v_2_32_1_SGUARDReleaseFactory.create(provideGetPresenceMainDataUseCase$SGUARD_v_2_32_1_SGUARDReleaseProvider, provideCreatePresencePerimeterRequestUseCase$SGUARD_v_2_32_1_SGUARDReleaseProvider, provideReactivateSessionUseCase$SGUARD_v_2_32_1_SGUARDReleaseProvider, MapperModule_ProvideRetrofitErrorMapper$SGUARD_v_2_32_1_SGUARDReleaseFactory.create(), providePreferencesHelperProvider, provideRouterProvider, ServiceModule_ProvideDefaultDateFormatService$SGUARD_v_2_32_1_SGUARDReleaseFactory.create()));
      this.provideGetPresencePerimeterActiveUsersUseCase$SGUARD_v_2_32_1_SGUARDReleaseProvider = PresenceInteractorModule_ProvideGetPresencePerimeterActiveUsersUseCase$SGUARD_v_2_32_1_SGUARDReleaseFactory.create(providePresencePerimetersRepo$SGUARD_v_2_32_1_SGUARDReleaseProvider, provideApiService$SGUARD_v_2_32_1_SGUARDReleaseProvider, InteractorModule_ProvideSchedulerSetFactory.create());
      this.provideGetPresencePerimeterDetailsUseCase$SGUARD_v_2_32_1_SGUARDReleaseProvider = PresenceInteractorModule_ProvideGetPresencePerimeterDetailsUseCase$SGUARD_v_2_32_1_SGUARDReleaseFactory.create(providePresencePerimetersRepo$SGUARD_v_2_32_1_SGUARDReleaseProvider, provideApiService$SGUARD_v_2_32_1_SGUARDReleaseProvider, InteractorModule_ProvideSchedulerSetFactory.create());
      // Cached perimeter details presenter, using three presence use cases.
      this.providePresencePerimeterDetailsMvpPresenter$SGUARD_v_2_32_1_SGUARDReleaseProvider = DoubleCheck.provider(PresencePerimeterDetailsScreenModule_ProvidePresencePerimeterDetailsMvpPresenter$SGUARD_v_2_32_1_SGUARDReleaseFactory.create(provideGetPresencePerimeterActiveUsersUseCase$SGUARD_v_2_32_1_SGUARDReleaseProvider, provideGetPresencePerimeterDetailsUseCase$SGUARD_v_2_32_1_SGUARDReleaseProvider, provideCreatePresencePerimeterRequestUseCase$SGUARD_v_2_32_1_SGUARDReleaseProvider, provideReactivateSessionUseCase$SGUARD_v_2_32_1_SGUARDReleaseProvider, MapperModule_ProvideRetrofitErrorMapper$SGUARD_v_2_32_1_SGUARDReleaseFactory.create(), providePreferencesHelperProvider, ServiceModule_ProvideDefaultDateFormatService$SGUARD_v_2_32_1_SGUARDReleaseFactory.create(), provideRouterProvider));
      // Cached perimeter create-request presenter. It shares the create-request and details
      // use-case providers with the screens above.
      this.providePresencePerimeterCreateRequestMvpPresenter$SGUARD_v_2_32_1_SGUARDReleaseProvider = DoubleCheck.provider(PresencePerimeterCreateRequestScreenModule_ProvidePresencePerimeterCreateRequestMvpPresenter$SGUARD_v_2_32_1_SGUARDReleaseFactory.create(provideCreatePresencePerimeterRequestUseCase$SGUARD_v_2_32_1_SGUARDReleaseProvider, provideGetPresencePerimeterDetailsUseCase$SGUARD_v_2_32_1_SGUARDReleaseProvider, provideReactivateSessionUseCase$SGUARD_v_2_32_1_SGUARDReleaseProvider, MapperModule_ProvideRetrofitErrorMapper$SGUARD_v_2_32_1_SGUARDReleaseFactory.create(), provideRouterProvider, ServiceModule_ProvideDefaultDateFormatService$SGUARD_v_2_32_1_SGUARDReleaseFactory.create(), providePreferencesHelperProvider));
      // Last assignment: the cached lone-worker storage on Retrofit, read later by
      // loneWorkerRepo().
      this.provideLoneWorkerStorage$SGUARD_v_2_32_1_SGUARDReleaseProvider = DoubleCheck.provider(LoneWorkerRepoModule_ProvideLoneWorkerStorage$SGUARD_v_2_32_1_SGUARDReleaseFactory.create(getRetrofitInstance$SGUARD_v_2_32_1_SGUARDReleaseProvider));
    }

    /**
     * Sets only the presenter, built new for this fragment. It returns the same instance so calls
     * can chain, and the annotation lets callers ignore that result, as the inject overrides do.
     */
    @CanIgnoreReturnValue
    private DetailAlarmFragment injectDetailAlarmFragment(DetailAlarmFragment instance) {
      DetailAlarmFragment_MembersInjector.injectMPresenter(
          instance,
          detailAlarmMvpPresenterOfDetailAlarmMvpView());
      return instance;
    }

    /**
     * Sets the shared Router before the presenter. The Router is cached, while the presenter is
     * built new.
     */
    @CanIgnoreReturnValue
    private DetailEventFragment injectDetailEventFragment(DetailEventFragment instance) {
      DetailEventFragment_MembersInjector.injectRouter(
          instance,
          (Router)  provideRouterProvider.get());
      DetailEventFragment_MembersInjector.injectMPresenter(
          instance,
          detailEventMvpPresenterOfDetailEventMvpView());
      return instance;
    }

    /**
     * Sets a presenter built new for this fragment through alarmPostLogDetailMvpView.
     */
    @CanIgnoreReturnValue
    private AlarmPostLogDetailFragment injectAlarmPostLogDetailFragment(
        AlarmPostLogDetailFragment instance) {
      AlarmPostLogDetailFragment_MembersInjector.injectMPresenter(
          instance,
          alarmPostLogDetailMvpPresenterOfAlarmPostLogDetailMvpView());
      return instance;
    }

    /**
     * Sets a new chat presenter, then a layout manager from its own linearLayoutManager() call,
     * since no layout manager is cached in this class.
     */
    @CanIgnoreReturnValue
    private ChatFragment injectChatFragment(ChatFragment instance) {
      ChatFragment_MembersInjector.injectMPresenter(
          instance,
          chatMvpPresenterOfChatMvpView());
      ChatFragment_MembersInjector.injectMLayoutManager(
          instance,
          linearLayoutManager());
      return instance;
    }

    /**
     * Sets a chat info presenter built new for this fragment.
     */
    @CanIgnoreReturnValue
    private ChatInfoFragment injectChatInfoFragment(ChatInfoFragment instance) {
      ChatInfoFragment_MembersInjector.injectMPresenter(
          instance,
          chatInfoMvpPresenterOfChatInfoMvpView());
      return instance;
    }

    /**
     * Sets an add-member presenter built new for this fragment.
     */
    @CanIgnoreReturnValue
    private AddMemberFragment injectAddMemberFragment(AddMemberFragment instance) {
      AddMemberFragment_MembersInjector.injectMPresenter(
          instance,
          addMemberMvpPresenterOfAddMemberMvpView());
      return instance;
    }

    /**
     * Sets the concrete asset presenter, built per injection.
     */
    @CanIgnoreReturnValue
    private AssetWPFragment injectAssetWPFragment(AssetWPFragment instance) {
      AssetWPFragment_MembersInjector.injectMPresenter(
          instance,
          assetWPFragmentPresenterOfAssetWPFragmentMvpView());
      return instance;
    }

    /**
     * Sets the concrete asset info presenter.
     */
    @CanIgnoreReturnValue
    private AssetInfoFragment injectAssetInfoFragment(AssetInfoFragment instance) {
      AssetInfoFragment_MembersInjector.injectMPresenter(
          instance,
          assetInfoFragmentPresenterOfAssetInfoFragmentMvpView());
      return instance;
    }

    /**
     * Sets the concrete complaint creation presenter.
     */
    @CanIgnoreReturnValue
    private ComplaintCreationFragment injectComplaintCreationFragment(
        ComplaintCreationFragment instance) {
      ComplaintCreationFragment_MembersInjector.injectMPresenter(
          instance,
          complaintCreationFragmentPresenterOfComplaintCreationFragmentMvpView());
      return instance;
    }

    /**
     * Sets the concrete complaint info presenter.
     */
    @CanIgnoreReturnValue
    private ComplaintInfoFragment injectComplaintInfoFragment(ComplaintInfoFragment instance) {
      ComplaintInfoFragment_MembersInjector.injectMPresenter(
          instance,
          complaintInfoFragmentPresenterOfComplaintInfoFragmentMvpView());
      return instance;
    }

    /**
     * Sets the concrete asset task presenter.
     */
    @CanIgnoreReturnValue
    private AssetTaskFragment injectAssetTaskFragment(AssetTaskFragment instance) {
      AssetTaskFragment_MembersInjector.injectMPresenter(
          instance,
          assetTaskFragmentPresenterOfAssetTaskFragmentMvpView());
      return instance;
    }

    /**
     * Sets the concrete asset task detail presenter.
     */
    @CanIgnoreReturnValue
    private AssetTaskDetailFragment injectAssetTaskDetailFragment(
        AssetTaskDetailFragment instance) {
      AssetTaskDetailFragment_MembersInjector.injectMPresenter(
          instance,
          assetTaskDetailFragmentPresenterOfAssetTaskDetailFragmentMvpView());
      return instance;
    }

    /**
     * Sets the presenter, then a group list adapter from ActivityModule, then a layout manager.
     * Each is requested anew on every injection.
     */
    @CanIgnoreReturnValue
    private ArmDisarmGroupFragment injectArmDisarmGroupFragment(ArmDisarmGroupFragment instance) {
      ArmDisarmGroupFragment_MembersInjector.injectMPresenter(
          instance,
          armDisarmGroupMvpPresenterOfArmDisarmGroupMvpView());
      ArmDisarmGroupFragment_MembersInjector.injectMArmDisarmListAdapter(
          instance,
          ActivityModule_ArmDisarmGroupListAdapterFactory.armDisarmGroupListAdapter(activityModule));
      ArmDisarmGroupFragment_MembersInjector.injectMLayoutManager(
          instance,
          linearLayoutManager());
      return instance;
    }

    /**
     * Besides presenter, adapter and layout manager, it sets the DataManager directly. That is the
     * same cached instance the presenter was given.
     */
    @CanIgnoreReturnValue
    private ArmDisarmUserFragment injectArmDisarmUserFragment(ArmDisarmUserFragment instance) {
      ArmDisarmUserFragment_MembersInjector.injectMPresenter(
          instance,
          armDisarmUserMvpPresenterOfArmDisarmUserMvpView2());
      ArmDisarmUserFragment_MembersInjector.injectMArmDisarmListAdapter(
          instance,
          ActivityModule_ArmDisarmUserListAdapterFactory.armDisarmUserListAdapter(activityModule));
      ArmDisarmUserFragment_MembersInjector.injectMLayoutManager(
          instance,
          linearLayoutManager());
      ArmDisarmUserFragment_MembersInjector.injectMDataManager(
          instance,
          (DataManager)  provideDataManagerProvider.get());
      return instance;
    }

    /**
     * Sets the active-alarm presenter, an adapter from provideActiveAlarmListAdapter and a layout
     * manager.
     */
    @CanIgnoreReturnValue
    private ActiveAlarmFragment injectActiveAlarmFragment(ActiveAlarmFragment instance) {
      ActiveAlarmFragment_MembersInjector.injectMPresenter(
          instance,
          activeAlarmMvpPresenterOfActiveAlarmMvpView());
      ActiveAlarmFragment_MembersInjector.injectMActiveAlarmAdapter(
          instance,
          ActivityModule_ProvideActiveAlarmListAdapterFactory.provideActiveAlarmListAdapter(activityModule));
      ActiveAlarmFragment_MembersInjector.injectMLayoutManager(
          instance,
          linearLayoutManager());
      return instance;
    }

    /**
     * Sets the DataManager before the presenter. Both share the one cached DataManager.
     */
    @CanIgnoreReturnValue
    private ArmDisarmGroupStatusFragment injectArmDisarmGroupStatusFragment(
        ArmDisarmGroupStatusFragment instance) {
      ArmDisarmGroupStatusFragment_MembersInjector.injectMDataManager(
          instance,
          (DataManager)  provideDataManagerProvider.get());
      ArmDisarmGroupStatusFragment_MembersInjector.injectMPresenter(
          instance,
          armDisarmGroupStatusMvpPresenterOfArmDisarmGroupStatusMvpView());
      return instance;
    }

    /**
     * Sets the shared Router, then a captcha presenter built from the PreferencesHelper.
     */
    @CanIgnoreReturnValue
    private CaptchaFragment injectCaptchaFragment(CaptchaFragment instance) {
      CaptchaFragment_MembersInjector.injectRouter(
          instance,
          (Router)  provideRouterProvider.get());
      CaptchaFragment_MembersInjector.injectPresenter(
          instance,
          captchaMvpPresenterOfCaptchaMvpView());
      return instance;
    }

    /**
     * The base-class field is set first, then the screen's own presenter. The activity therefore
     * ends up holding two presenters over the same DataManager.
     */
    @CanIgnoreReturnValue
    private AltNativeLoginActivity injectAltNativeLoginActivity(
        AltNativeLoginActivity instance) {
      BaseActivity_MembersInjector.injectMBasePresenter(
          instance,
          basePresenterOfMvpView());
      AltNativeLoginActivity_MembersInjector.injectMPresenter(
          instance,
          altNativeLoginMvpPresenterOfAltNativeLoginMvpView());
      return instance;
    }

    /**
     * Base presenter first, then the concrete AppLinkPresenter without an ActivityModule wrapper.
     */
    @CanIgnoreReturnValue
    private AppLinkActivity injectAppLinkActivity(AppLinkActivity instance) {
      BaseActivity_MembersInjector.injectMBasePresenter(
          instance,
          basePresenterOfMvpView());
      AppLinkActivity_MembersInjector.injectMPresenter(
          instance,
          appLinkPresenterOfAppLinkMvpView());
      return instance;
    }

    /**
     * Base presenter, then the event detail presenter.
     */
    @CanIgnoreReturnValue
    private DetailActivity injectDetailActivity(DetailActivity instance) {
      BaseActivity_MembersInjector.injectMBasePresenter(
          instance,
          basePresenterOfMvpView());
      DetailActivity_MembersInjector.injectMPresenter(
          instance,
          detailMvpPresenterOfDetailMvpView());
      return instance;
    }

    /**
     * Base presenter, then the chat detail presenter.
     */
    @CanIgnoreReturnValue
    private ChatDetailActivity injectChatDetailActivity(ChatDetailActivity instance) {
      BaseActivity_MembersInjector.injectMBasePresenter(
          instance,
          basePresenterOfMvpView());
      ChatDetailActivity_MembersInjector.injectMPresenter(
          instance,
          chatDetailMvpPresenterOfChatDetailMvpView());
      return instance;
    }

    /**
     * Base presenter, then a layout manager, then the chat create presenter.
     */
    @CanIgnoreReturnValue
    private ChatCreateActivity injectChatCreateActivity(ChatCreateActivity instance) {
      BaseActivity_MembersInjector.injectMBasePresenter(
          instance,
          basePresenterOfMvpView());
      ChatCreateActivity_MembersInjector.injectMLayoutManager(
          instance,
          linearLayoutManager());
      ChatCreateActivity_MembersInjector.injectMPresenter(
          instance,
          chatCreateMvpPresenterOfChatCreateMvpView());
      return instance;
    }

    /**
     * Uses the suffix-2 builder, which gives the activity-package ArmDisarmGroup presenter, not
     * the fragment one.
     */
    @CanIgnoreReturnValue
    private ArmDisarmGroupActivity injectArmDisarmGroupActivity(
        ArmDisarmGroupActivity instance) {
      BaseActivity_MembersInjector.injectMBasePresenter(
          instance,
          basePresenterOfMvpView());
      ArmDisarmGroupActivity_MembersInjector.injectMPresenter(
          instance,
          armDisarmGroupMvpPresenterOfArmDisarmGroupMvpView2());
      return instance;
    }

    /**
     * Uses the unsuffixed ArmDisarmUser builder, which gives the armdisarmuser package presenter.
     */
    @CanIgnoreReturnValue
    private ArmDisarmUserActivity injectArmDisarmUserActivity(ArmDisarmUserActivity instance) {
      BaseActivity_MembersInjector.injectMBasePresenter(
          instance,
          basePresenterOfMvpView());
      ArmDisarmUserActivity_MembersInjector.injectMPresenter(
          instance,
          armDisarmUserMvpPresenterOfArmDisarmUserMvpView());
      return instance;
    }

    /**
     * Base presenter, then a checklist adapter, then the checklist detail presenter.
     */
    @CanIgnoreReturnValue
    private CheckListDetailActivity injectCheckListDetailActivity(
        CheckListDetailActivity instance) {
      BaseActivity_MembersInjector.injectMBasePresenter(
          instance,
          basePresenterOfMvpView());
      CheckListDetailActivity_MembersInjector.injectMCheckListDetailAdapter(
          instance,
          ActivityModule_ProvideCheckListDetailAdapterFactory.provideCheckListDetailAdapter(activityModule));
      CheckListDetailActivity_MembersInjector.injectMPresenter(
          instance,
          checkListDetailMvpPresenterOfCheckListDetailMvpView());
      return instance;
    }

    /**
     * Base presenter, then the change-password presenter.
     */
    @CanIgnoreReturnValue
    private ChangePasswordActivity injectChangePasswordActivity(
        ChangePasswordActivity instance) {
      BaseActivity_MembersInjector.injectMBasePresenter(
          instance,
          basePresenterOfMvpView());
      ChangePasswordActivity_MembersInjector.injectMPresenter(
          instance,
          changePasswordMvpPresenterOfChangePasswordMvpView());
      return instance;
    }

    /**
     * Sets only the base presenter; no screen-specific presenter is bound for this activity.
     */
    @CanIgnoreReturnValue
    private DocumentDetailActivity injectDocumentDetailActivity(
        DocumentDetailActivity instance) {
      BaseActivity_MembersInjector.injectMBasePresenter(
          instance,
          basePresenterOfMvpView());
      return instance;
    }

    /**
     * Sets the cached events presenter, Router and NavigatorHolder, then a MenuConfigurator and
     * dialogs. provideDialogs is called once here and again inside menuConfigurator(), so the two
     * dialogs references come from separate calls.
     */
    @CanIgnoreReturnValue
    private EventsActivity injectEventsActivity(EventsActivity instance) {
      BaseActivity_MembersInjector.injectMBasePresenter(
          instance,
          basePresenterOfMvpView());
      EventsActivity_MembersInjector.injectPresenter(
          instance,
          (EventsMvpPresenter)  provideEventsMvpPresenter$SGUARD_v_2_32_1_SGUARDReleaseProvider.get());
      EventsActivity_MembersInjector.injectRouter(
          instance,
          (Router)  provideRouterProvider.get());
      EventsActivity_MembersInjector.injectNavigatorHolder(
          instance,
          (NavigatorHolder)  provideNavigatorHolderProvider.get());
      EventsActivity_MembersInjector.injectMenuConfigurator(
          instance,
          menuConfigurator());
      EventsActivity_MembersInjector.injectDialogs(
          instance,
          ScreensModule_ProvideDialogs$SGUARD_v_2_32_1_SGUARDReleaseFactory.provideDialogs$SGUARD_v_2_32_1_SGUARDRelease());
      return instance;
    }

    /**
     * Base presenter, then the advanced config presenter.
     */
    @CanIgnoreReturnValue
    private AdvancedConfigActivity injectAdvancedConfigActivity(
        AdvancedConfigActivity instance) {
      BaseActivity_MembersInjector.injectMBasePresenter(
          instance,
          basePresenterOfMvpView());
      AdvancedConfigActivity_MembersInjector.injectMPresenter(
          instance,
          advancedConfigMvpPresenterOfAdvancedConfigMvpView());
      return instance;
    }

    /**
     * Sets only the cached DataManager on the battery level service.
     */
    @CanIgnoreReturnValue
    private BatteryLevelBackgroundService injectBatteryLevelBackgroundService(
        BatteryLevelBackgroundService instance) {
      BatteryLevelBackgroundService_MembersInjector.injectDataManager(
          instance,
          (DataManager)  provideDataManagerProvider.get());
      return instance;
    }

    /**
     * Sets only the cached DataManager on the documents cleaner service.
     */
    @CanIgnoreReturnValue
    private DocumentsCleanerService injectDocumentsCleanerService(
        DocumentsCleanerService instance) {
      DocumentsCleanerService_MembersInjector.injectDataManager(
          instance,
          (DataManager)  provideDataManagerProvider.get());
      return instance;
    }

    /**
     * Sets the cached DataManager, and a call service from a ServiceModule call made on this
     * injection.
     */
    @CanIgnoreReturnValue
    private AccelerometerService injectAccelerometerService(AccelerometerService instance) {
      AccelerometerService_MembersInjector.injectMDataManager(
          instance,
          (DataManager)  provideDataManagerProvider.get());
      AccelerometerService_MembersInjector.injectCallService(
          instance,
          ServiceModule_ProvideCallService$SGUARD_v_2_32_1_SGUARDReleaseFactory.provideCallService$SGUARD_v_2_32_1_SGUARDRelease());
      return instance;
    }

    /**
     * Base presenter, then the enhance-security presenter.
     */
    @CanIgnoreReturnValue
    private EnhanceSecurityActivity injectEnhanceSecurityActivity(
        EnhanceSecurityActivity instance) {
      BaseActivity_MembersInjector.injectMBasePresenter(
          instance,
          basePresenterOfMvpView());
      EnhanceSecurityActivity_MembersInjector.injectMPresenter(
          instance,
          enhanceSecurityMvpPresenterOfEnhanceSecurityMvpView());
      return instance;
    }

    /**
     * Sets the Router, a presenter, a group list adapter and a layout manager, each requested for
     * this fragment.
     */
    @CanIgnoreReturnValue
    private EventsListFragment injectEventsListFragment(EventsListFragment instance) {
      EventsListFragment_MembersInjector.injectRouter(instance, (Router) provideRouterProvider.get());
      EventsListFragment_MembersInjector.injectMPresenter(instance, eventMvpPresenterOfEventsListMvpView());
      EventsListFragment_MembersInjector.injectMGroupListAdapter(instance,
          ActivityModule_ProvideGroupListAdapterFactory.provideGroupListAdapter(activityModule));
      EventsListFragment_MembersInjector.injectMLayoutManager(instance, linearLayoutManager());
      return instance;
    }

    /**
     * Sets an execution detail presenter built new for this fragment.
     */
    @CanIgnoreReturnValue
    private ExecutionDetailFragment injectExecutionDetailFragment(
        ExecutionDetailFragment instance) {
      ExecutionDetailFragment_MembersInjector.injectMPresenter(instance,
          executionDetailMvpPresenterOfExecutionDetailMvpView());
      return instance;
    }

    /**
     * Sets the concrete fetch presenter for the offline-mode screen.
     */
    @CanIgnoreReturnValue
    private FetchWPFragment injectFetchWPFragment(FetchWPFragment instance) {
      FetchWPFragment_MembersInjector.injectMPresenter(instance,
          fetchWPFragmentPresenterOfFetchWPFragmentMvpView());
      return instance;
    }

    /**
     * Base presenter, then the find-me presenter.
     */
    @CanIgnoreReturnValue
    private FindMeActivity injectFindMeActivity(FindMeActivity instance) {
      BaseActivity_MembersInjector.injectMBasePresenter(instance, basePresenterOfMvpView());
      FindMeActivity_MembersInjector.injectMPresenter(instance, findMeMvpPresenterOfFindMeMvpView());
      return instance;
    }

    /**
     * Sets the presenter before the shared Router.
     */
    @CanIgnoreReturnValue
    private FireAlarmDialog injectFireAlarmDialog(FireAlarmDialog instance) {
      FireAlarmDialog_MembersInjector.injectMPresenter(instance,
          fireAlarmDialogMvpPresenterOfFireAlarmDialogMvpView());
      FireAlarmDialog_MembersInjector.injectRouter(instance, (Router) provideRouterProvider.get());
      return instance;
    }

    /**
     * Sets the cached DataManager on the messaging service.
     */
    @CanIgnoreReturnValue
    private FirebaseService injectFirebaseService(FirebaseService instance) {
      FirebaseService_MembersInjector.injectMDataManager(instance, (DataManager) provideDataManagerProvider.get());
      return instance;
    }

    /**
     * Uses the suffix-2 builder for the flowdetail package presenter.
     */
    @CanIgnoreReturnValue
    private FlowDetailActivity injectFlowDetailActivity(FlowDetailActivity instance) {
      BaseActivity_MembersInjector.injectMBasePresenter(instance, basePresenterOfMvpView());
      FlowDetailActivity_MembersInjector.injectMPresenter(instance, flowDetailMvpPresenterOfFlowDetailMvpView2());
      return instance;
    }

    /**
     * Uses the unsuffixed builder for the flowdetail.detail presenter.
     */
    @CanIgnoreReturnValue
    private FlowDetailFragment injectFlowDetailFragment(FlowDetailFragment instance) {
      FlowDetailFragment_MembersInjector.injectMPresenter(instance, flowDetailMvpPresenterOfFlowDetailMvpView());
      return instance;
    }

    /**
     * Base presenter, then the flow execution detail presenter.
     */
    @CanIgnoreReturnValue
    private FlowExecutionDetailActivity injectFlowExecutionDetailActivity(
        FlowExecutionDetailActivity instance) {
      BaseActivity_MembersInjector.injectMBasePresenter(instance, basePresenterOfMvpView());
      FlowExecutionDetailActivity_MembersInjector.injectMPresenter(instance,
          flowExecutionDetailMvpPresenterOfFlowExecutionDetailMvpView());
      return instance;
    }

    /**
     * Sets the presenter, an execution adapter from ActivityModule and a layout manager.
     */
    @CanIgnoreReturnValue
    private FlowExecutionFragment injectFlowExecutionFragment(FlowExecutionFragment instance) {
      FlowExecutionFragment_MembersInjector.injectMPresenter(instance,
          flowExecutionMvpPresenterOfFlowExecutionMvpView());
      FlowExecutionFragment_MembersInjector.injectMFlowExecutionAdapter(instance,
          ActivityModule_ProvideFlowExecutionAdapterFactory.provideFlowExecutionAdapter(activityModule));
      FlowExecutionFragment_MembersInjector.injectMLayoutManager(instance, linearLayoutManager());
      return instance;
    }

    /**
     * Sets a log detail presenter built new for this fragment.
     */
    @CanIgnoreReturnValue
    private FlowExecutionLogDetailFragment injectFlowExecutionLogDetailFragment(
        FlowExecutionLogDetailFragment instance) {
      FlowExecutionLogDetailFragment_MembersInjector.injectMPresenter(instance,
          flowExecutionLogDetailMvpPresenterOfFlowExecutionLogDetailMvpView());
      return instance;
    }

    /**
     * Base presenter, then the flow log detail presenter.
     */
    @CanIgnoreReturnValue
    private FlowLogDetailActivity injectFlowLogDetailActivity(FlowLogDetailActivity instance) {
      BaseActivity_MembersInjector.injectMBasePresenter(instance, basePresenterOfMvpView());
      FlowLogDetailActivity_MembersInjector.injectMPresenter(instance,
          flowLogDetailMvpPresenterOfFlowLogDetailMvpView());
      return instance;
    }

    /**
     * Sets the presenter, a flow log adapter and a layout manager.
     */
    @CanIgnoreReturnValue
    private FlowLogFragment injectFlowLogFragment(FlowLogFragment instance) {
      FlowLogFragment_MembersInjector.injectMPresenter(instance, flowLogMvpPresenterOfFlowLogMvpView());
      FlowLogFragment_MembersInjector.injectMFlowLogAdapter(instance,
          ActivityModule_ProvideFlowLogAdapterFactory.provideFlowLogAdapter(activityModule));
      FlowLogFragment_MembersInjector.injectMLayoutManager(instance, linearLayoutManager());
      return instance;
    }

    /**
     * Sets the presenter, a flows adapter and a layout manager.
     */
    @CanIgnoreReturnValue
    private FlowsFragment injectFlowsFragment(FlowsFragment instance) {
      FlowsFragment_MembersInjector.injectMPresenter(instance, flowsMvpPresenterOfFlowsMvpView());
      FlowsFragment_MembersInjector.injectFlowsAdapter(instance,
          ActivityModule_ProvideFlowsAdapterFactory.provideFlowsAdapter(activityModule));
      FlowsFragment_MembersInjector.injectMLayoutManager(instance, linearLayoutManager());
      return instance;
    }

    /**
     * Base presenter, then the activity-level font size presenter.
     */
    @CanIgnoreReturnValue
    private FontSizeControllerActivity injectFontSizeControllerActivity(
        FontSizeControllerActivity instance) {
      BaseActivity_MembersInjector.injectMBasePresenter(instance, basePresenterOfMvpView());
      FontSizeControllerActivity_MembersInjector.injectMPresenter(instance,
          fontSizeControllerMvpPresenterOfFontSizeControllerMvpView());
      return instance;
    }

    /**
     * Sets the fragment-level presenter, then the same DataManager that presenter holds.
     */
    @CanIgnoreReturnValue
    private FontSizeControllerFragment injectFontSizeControllerFragment(
        FontSizeControllerFragment instance) {
      FontSizeControllerFragment_MembersInjector.injectMPresenter(instance,
          fontSizeControllerFragmentMvpPresenterOfFontSizeControllerFragmentMvpView());
      FontSizeControllerFragment_MembersInjector.injectMDataManager(instance,
          (DataManager) provideDataManagerProvider.get());
      return instance;
    }

    /**
     * Base presenter, then the forgot-password presenter.
     */
    @CanIgnoreReturnValue
    private ForgotPasswordActivity injectForgotPasswordActivity(ForgotPasswordActivity instance) {
      BaseActivity_MembersInjector.injectMBasePresenter(instance, basePresenterOfMvpView());
      ForgotPasswordActivity_MembersInjector.injectMPresenter(instance,
          forgotPasswordMvpPresenterOfForgotPasswordMvpView());
      return instance;
    }

    /**
     * Sets the concrete help and support presenter.
     */
    @CanIgnoreReturnValue
    private HelpSupportFragment injectHelpSupportFragment(HelpSupportFragment instance) {
      HelpSupportFragment_MembersInjector.injectMPresenter(instance, helpSupportPresenterOfHelpSupportMvpView());
      return instance;
    }

    /**
     * Sets the waypoint home presenter, built new.
     */
    @CanIgnoreReturnValue
    private HomeWPFragment injectHomeWPFragment(HomeWPFragment instance) {
      HomeWPFragment_MembersInjector.injectMPresenter(instance,
          homeWPFragmentMvpPresenterOfHomeWPFragmentMvpView());
      return instance;
    }

    /**
     * Sets an image presenter built new for this fragment.
     */
    @CanIgnoreReturnValue
    private ImageFragment injectImageFragment(ImageFragment instance) {
      ImageFragment_MembersInjector.injectMPresenter(instance, imageMvpPresenterOfImageMvpView());
      return instance;
    }

    /**
     * Sets the presenter for the last welcome page.
     */
    @CanIgnoreReturnValue
    private LastFragment injectLastFragment(LastFragment instance) {
      LastFragment_MembersInjector.injectMPresenter(instance, lastMvpPresenterOfLastMvpView());
      return instance;
    }

    /**
     * Base presenter, then the login presenter.
     */
    @CanIgnoreReturnValue
    private LoginActivity injectLoginActivity(LoginActivity instance) {
      BaseActivity_MembersInjector.injectMBasePresenter(instance, basePresenterOfMvpView());
      LoginActivity_MembersInjector.injectMPresenter(instance, loginMvpPresenterOfLoginMvpView());
      return instance;
    }

    /**
     * Sets a lone-workers presenter built per injection, the shared NavigatorHolder and Router,
     * and a new MenuConfigurator.
     */
    @CanIgnoreReturnValue
    private LoneWorkersActivity injectLoneWorkersActivity(LoneWorkersActivity instance) {
      BaseActivity_MembersInjector.injectMBasePresenter(instance, basePresenterOfMvpView());
      LoneWorkersActivity_MembersInjector.injectPresenter(instance, loneWorkersMvpPresenterOfLoneWorkersMvpView());
      LoneWorkersActivity_MembersInjector.injectNavigatorHolder(instance,
          (NavigatorHolder) provideNavigatorHolderProvider.get());
      LoneWorkersActivity_MembersInjector.injectRouter(instance, (Router) provideRouterProvider.get());
      LoneWorkersActivity_MembersInjector.injectMenuConfigurator(instance, menuConfigurator());
      return instance;
    }

    /**
     * Sets a settings presenter built from the PreferencesHelper and a date-format service, then
     * the shared Router.
     */
    @CanIgnoreReturnValue
    private LoneWorkersSettingsFragment injectLoneWorkersSettingsFragment(
        LoneWorkersSettingsFragment instance) {
      LoneWorkersSettingsFragment_MembersInjector.injectPresenter(instance,
          loneWorkersSettingsMvpPresenterOfLoneWorkersSettingsMvpView());
      LoneWorkersSettingsFragment_MembersInjector.injectRouter(instance, (Router) provideRouterProvider.get());
      return instance;
    }

    /**
     * Sets the cached ApiHelper, then a presenter whose three use cases, ApiService results and
     * repos are all built fresh by this call.
     */
    @CanIgnoreReturnValue
    private LoneWorkersVisualizationFragment injectLoneWorkersVisualizationFragment(
        LoneWorkersVisualizationFragment instance) {
      LoneWorkersVisualizationFragment_MembersInjector.injectApiHelper(instance,
          (ApiHelper) provideApiHelperProvider.get());
      LoneWorkersVisualizationFragment_MembersInjector.injectPresenter(instance,
          loneWorkersVisualizationMvpPresenterOfLoneWorkersVisualizationMvpView());
      return instance;
    }

    /**
     * Base presenter, then a main presenter with its router already set, then the shared
     * NavigatorHolder and Router.
     */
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
     * Member injection for a presenter: it sets the router after construction.
     * mainPresenterOfMainMvpView calls this right after newInstance, so the router field is still
     * unset while the constructor runs.
     */
    @CanIgnoreReturnValue
    private MainPresenter<MainMvpView> injectMainPresenter(MainPresenter<MainMvpView> instance) {
      MainPresenter_MembersInjector.injectRouter(instance, (Router) provideRouterProvider.get());
      return instance;
    }

    /**
     * Sets a message presenter built new for this fragment.
     */
    @CanIgnoreReturnValue
    private MessageFragment injectMessageFragment(MessageFragment instance) {
      MessageFragment_MembersInjector.injectMPresenter(instance, messageMvpPresenterOfMessageMvpView());
      return instance;
    }

    /**
     * Sets the cached DataManager on the application object.
     */
    @CanIgnoreReturnValue
    private MvpApp injectMvpApp(MvpApp instance) {
      MvpApp_MembersInjector.injectMDataManager(instance, (DataManager) provideDataManagerProvider.get());
      return instance;
    }

    /**
     * Sets the cached on-duty presenter, so every OnDutyActivity shares it, then the shared
     * NavigatorHolder and Router.
     */
    @CanIgnoreReturnValue
    private OnDutyActivity injectOnDutyActivity(OnDutyActivity instance) {
      BaseActivity_MembersInjector.injectMBasePresenter(instance, basePresenterOfMvpView());
      OnDutyActivity_MembersInjector.injectPresenter(instance,
          (OnDutyMvpPresenter) provideOnDutyMvpPresenter$SGUARD_v_2_32_1_SGUARDReleaseProvider.get());
      OnDutyActivity_MembersInjector.injectNavigatorHolder(instance,
          (NavigatorHolder) provideNavigatorHolderProvider.get());
      OnDutyActivity_MembersInjector.injectRouter(instance, (Router) provideRouterProvider.get());
      return instance;
    }

    /**
     * Sets the cached create-request presenter, then the cached ApiHelper.
     */
    @CanIgnoreReturnValue
    private OnDutyCreateRequestFragment injectOnDutyCreateRequestFragment(
        OnDutyCreateRequestFragment instance) {
      OnDutyCreateRequestFragment_MembersInjector.injectPresenter(instance,
          (OnDutyCreateRequestMvpPresenter) provideOnDutyCreateRequestPresenter$SGUARD_v_2_32_1_SGUARDReleaseProvider.get());
      OnDutyCreateRequestFragment_MembersInjector.injectApiHelper(instance,
          (ApiHelper) provideApiHelperProvider.get());
      return instance;
    }

    /**
     * Sets the cached ApiHelper, then the cached group details presenter.
     */
    @CanIgnoreReturnValue
    private OnDutyGroupDetailsFragment injectOnDutyGroupDetailsFragment(
        OnDutyGroupDetailsFragment instance) {
      OnDutyGroupDetailsFragment_MembersInjector.injectApiHelper(instance,
          (ApiHelper) provideApiHelperProvider.get());
      OnDutyGroupDetailsFragment_MembersInjector.injectPresenter(instance,
          (OnDutyGroupDetailsMvpPresenter) provideOnDutyGroupDetailsMvpPresenter$SGUARD_v_2_32_1_SGUARDReleaseProvider.get());
      return instance;
    }
        /**
         * Sets the cached ApiHelper and the cached main presenter, shared by every
         * OnDutyMainFragment.
         */
        @CanIgnoreReturnValue
        private OnDutyMainFragment injectOnDutyMainFragment(OnDutyMainFragment instance) {
            OnDutyMainFragment_MembersInjector.injectApiHelper(instance, (ApiHelper) provideApiHelperProvider.get());
            OnDutyMainFragment_MembersInjector.injectPresenter(instance, (OnDutyMainMvpPresenter) provideOnDutyMainMvpPresenter$SGUARD_v_2_32_1_SGUARDReleaseProvider.get());
            return instance;
        }

        /**
         * Sets only the cached requests presenter; this fragment is not given the ApiHelper.
         */
        @CanIgnoreReturnValue
        private OnDutyRequestsFragment injectOnDutyRequestsFragment(OnDutyRequestsFragment instance) {
            OnDutyRequestsFragment_MembersInjector.injectPresenter(instance, (OnDutyRequestsMvpPresenter) provideOnDutyRequestsMvpPresenter$SGUARD_v_2_32_1_SGUARDReleaseProvider.get());
            return instance;
        }

        /**
         * Base presenter, then the one-time-password presenter.
         */
        @CanIgnoreReturnValue
        private OneTimePasswordActivity injectOneTimePasswordActivity(OneTimePasswordActivity instance) {
            BaseActivity_MembersInjector.injectMBasePresenter(instance, basePresenterOfMvpView());
            OneTimePasswordActivity_MembersInjector.injectMPresenter(instance, oneTimePasswordMvpPresenterOfOneTimePasswordMvpView());
            return instance;
        }

        /**
         * Base presenter, then the permission presenter.
         */
        @CanIgnoreReturnValue
        private PermissionActivity injectPermissionActivity(PermissionActivity instance) {
            BaseActivity_MembersInjector.injectMBasePresenter(instance, basePresenterOfMvpView());
            PermissionActivity_MembersInjector.injectMPresenter(instance, permissionMvpPresenterOfPermissionMvpView());
            return instance;
        }

        /**
         * Sets the cached DataManager and a call service requested on this injection.
         */
        @CanIgnoreReturnValue
        private PhysicalButtonBackgroundService injectPhysicalButtonBackgroundService(PhysicalButtonBackgroundService instance) {
            PhysicalButtonBackgroundService_MembersInjector.injectMDataManager(instance, (DataManager) provideDataManagerProvider.get());
            PhysicalButtonBackgroundService_MembersInjector.injectCallService(instance, ServiceModule_ProvideCallService$SGUARD_v_2_32_1_SGUARDReleaseFactory.provideCallService$SGUARD_v_2_32_1_SGUARDRelease());
            return instance;
        }

        /**
         * Base presenter, then the PIN code presenter.
         */
        @CanIgnoreReturnValue
        private PinCodeActivity injectPinCodeActivity(PinCodeActivity instance) {
            BaseActivity_MembersInjector.injectMBasePresenter(instance, basePresenterOfMvpView());
            PinCodeActivity_MembersInjector.injectMPresenter(instance, pinCodeMvpPresenterOfPinCodeMvpView());
            return instance;
        }

        /**
         * Base presenter, then the post-log detail presenter.
         */
        @CanIgnoreReturnValue
        private PostLogDetailActivity injectPostLogDetailActivity(PostLogDetailActivity instance) {
            BaseActivity_MembersInjector.injectMBasePresenter(instance, basePresenterOfMvpView());
            PostLogDetailActivity_MembersInjector.injectMPresenter(instance, postLogDetailMvpPresenterOfPostLogDetailMvpView());
            return instance;
        }

        /**
         * Sets the presenter, a post-log adapter and a layout manager.
         */
        @CanIgnoreReturnValue
        private PostLogFragment injectPostLogFragment(PostLogFragment instance) {
            PostLogFragment_MembersInjector.injectMPresenter(instance, postLogMvpPresenterOfPostLogMvpView());
            PostLogFragment_MembersInjector.injectMPostLogAdapter(instance, ActivityModule_ProvidePostLogAdapterFactory.providePostLogAdapter(activityModule));
            PostLogFragment_MembersInjector.injectMLayoutManager(instance, linearLayoutManager());
            return instance;
        }

        /**
         * Sets the cached presence presenter, NavigatorHolder and Router, and a new
         * MenuConfigurator. Unlike EventsActivity, no separate dialogs are set.
         */
        @CanIgnoreReturnValue
        private PresenceActivity injectPresenceActivity(PresenceActivity instance) {
            BaseActivity_MembersInjector.injectMBasePresenter(instance, basePresenterOfMvpView());
            PresenceActivity_MembersInjector.injectPresenter(instance, (PresenceMvpPresenter) providePresenceMvpPresenter$SGUARD_v_2_32_1_SGUARDReleaseProvider.get());
            PresenceActivity_MembersInjector.injectNavigatorHolder(instance, (NavigatorHolder) provideNavigatorHolderProvider.get());
            PresenceActivity_MembersInjector.injectRouter(instance, (Router) provideRouterProvider.get());
            PresenceActivity_MembersInjector.injectMenuConfigurator(instance, menuConfigurator());
            return instance;
        }

        /**
         * Sets the cached ApiHelper, then the cached presence main presenter.
         */
        @CanIgnoreReturnValue
        private PresenceMainFragment injectPresenceMainFragment(PresenceMainFragment instance) {
            PresenceMainFragment_MembersInjector.injectApiHelper(instance, (ApiHelper) provideApiHelperProvider.get());
            PresenceMainFragment_MembersInjector.injectPresenter(instance, (PresenceMainMvpPresenter) providePresenceMainMvpPresenter$SGUARD_v_2_32_1_SGUARDReleaseProvider.get());
            return instance;
        }

        /**
         * Sets the cached ApiHelper, then the cached perimeter create-request presenter.
         */
        @CanIgnoreReturnValue
        private PresencePerimeterCreateRequestFragment injectPresencePerimeterCreateRequestFragment(PresencePerimeterCreateRequestFragment instance) {
            PresencePerimeterCreateRequestFragment_MembersInjector.injectApiHelper(instance, (ApiHelper) provideApiHelperProvider.get());
            PresencePerimeterCreateRequestFragment_MembersInjector.injectPresenter(instance, (PresencePerimeterCreateRequestMvpPresenter) providePresencePerimeterCreateRequestMvpPresenter$SGUARD_v_2_32_1_SGUARDReleaseProvider.get());
            return instance;
        }

        /**
         * Sets the cached ApiHelper, then the cached perimeter details presenter.
         */
        @CanIgnoreReturnValue
        private PresencePerimeterDetailsFragment injectPresencePerimeterDetailsFragment(PresencePerimeterDetailsFragment instance) {
            PresencePerimeterDetailsFragment_MembersInjector.injectApiHelper(instance, (ApiHelper) provideApiHelperProvider.get());
            PresencePerimeterDetailsFragment_MembersInjector.injectPresenter(instance, (PresencePerimeterDetailsMvpPresenter) providePresencePerimeterDetailsMvpPresenter$SGUARD_v_2_32_1_SGUARDReleaseProvider.get());
            return instance;
        }

        /**
         * Sets the shared Router before a profile presenter built new.
         */
        @CanIgnoreReturnValue
        private ProfileFragment injectProfileFragment(ProfileFragment instance) {
            ProfileFragment_MembersInjector.injectRouter(instance, (Router) provideRouterProvider.get());
            ProfileFragment_MembersInjector.injectMPresenter(instance, profileMvpPresenterOfProfileMvpView());
            return instance;
        }

        /**
         * Base presenter, then the register presenter.
         */
        @CanIgnoreReturnValue
        private RegisterActivity injectRegisterActivity(RegisterActivity instance) {
            BaseActivity_MembersInjector.injectMBasePresenter(instance, basePresenterOfMvpView());
            RegisterActivity_MembersInjector.injectMPresenter(instance, registerMvpPresenterOfRegisterMvpView());
            return instance;
        }

        /**
         * Sets a concrete response-alarm presenter, a list adapter and a layout manager.
         */
        @CanIgnoreReturnValue
        private ResponseAlarmDialog injectResponseAlarmDialog(ResponseAlarmDialog instance) {
            ResponseAlarmDialog_MembersInjector.injectMPresenter(instance, responseAlarmPresenterOfResponseAlarmMvpView());
            ResponseAlarmDialog_MembersInjector.injectMListAdapter(instance, ActivityModule_ProvideResponseAlarmListAdapterFactory.provideResponseAlarmListAdapter(activityModule));
            ResponseAlarmDialog_MembersInjector.injectMLayoutManager(instance, linearLayoutManager());
            return instance;
        }

        /**
         * Sets the concrete scanner camera presenter.
         */
        @CanIgnoreReturnValue
        private ScannerCameraFragment injectScannerCameraFragment(ScannerCameraFragment instance) {
            ScannerCameraFragment_MembersInjector.injectMPresenter(instance, scannerCameraFragmentPresenterOfScannerCameraFragmentMvpView());
            return instance;
        }

        /**
         * Sets the base presenter, the sensor warning presenter, a call service and the cached
         * DataManager, in that order.
         */
        @CanIgnoreReturnValue
        private SensorWarningActivity injectSensorWarningActivity(SensorWarningActivity instance) {
            BaseActivity_MembersInjector.injectMBasePresenter(instance, basePresenterOfMvpView());
            SensorWarningActivity_MembersInjector.injectMPresenter(instance, sensorWarningMvpPresenterOfSensorWarningMvpView());
            SensorWarningActivity_MembersInjector.injectCallService(instance, ServiceModule_ProvideCallService$SGUARD_v_2_32_1_SGUARDReleaseFactory.provideCallService$SGUARD_v_2_32_1_SGUARDRelease());
            SensorWarningActivity_MembersInjector.injectDataManager(instance, (DataManager) provideDataManagerProvider.get());
            return instance;
        }

        /**
         * Sets the setting presenter and a user channel adapter. No layout manager is set for this
         * fragment.
         */
        @CanIgnoreReturnValue
        private SettingFragment injectSettingFragment(SettingFragment instance) {
            SettingFragment_MembersInjector.injectMPresenter(instance, settingMvpPresenterOfSettingMvpView());
            SettingFragment_MembersInjector.injectUserChannelAdapter(instance, ActivityModule_ProvideUserChannelAdapterFactory.provideUserChannelAdapter(activityModule));
            return instance;
        }

        /**
         * Base presenter, then the splash presenter.
         */
        @CanIgnoreReturnValue
        private SplashActivity injectSplashActivity(SplashActivity instance) {
            BaseActivity_MembersInjector.injectMBasePresenter(instance, basePresenterOfMvpView());
            SplashActivity_MembersInjector.injectMPresenter(instance, splashMvpPresenterOfSplashMvpView());
            return instance;
        }

        /**
         * Sets the offline-mode sync presenter.
         */
        @CanIgnoreReturnValue
        private SyncWPFragment injectSyncWPFragment(SyncWPFragment instance) {
            SyncWPFragment_MembersInjector.injectMPresenter(instance, syncWPFragmentMvpPresenterOfSyncWPFragmentMvpView());
            return instance;
        }

        /**
         * Uses two separate linearLayoutManager() calls, one per list, plus location and live-log
         * adapters. The presenter is the tab-details one, shared in type with TabDetailsFragment.
         */
        @CanIgnoreReturnValue
        private TabAlarmDetailsFragment injectTabAlarmDetailsFragment(TabAlarmDetailsFragment instance) {
            TabAlarmDetailsFragment_MembersInjector.injectMLayoutManagerLive(instance, linearLayoutManager());
            TabAlarmDetailsFragment_MembersInjector.injectMLayoutManagerLocation(instance, linearLayoutManager());
            TabAlarmDetailsFragment_MembersInjector.injectLocationLogAdapter(instance, ActivityModule_ProvideLocationLogAdapterFactory.provideLocationLogAdapter(activityModule));
            TabAlarmDetailsFragment_MembersInjector.injectLiveLogAdapter(instance, ActivityModule_ProvideLiveLogAdapterFactory.provideLiveLogAdapter(activityModule));
            TabAlarmDetailsFragment_MembersInjector.injectMPresenter(instance, tabDetailsMvpPresenterOfTabDetailsMvpView());
            return instance;
        }

        /**
         * Sets a base-chat presenter built new for this tab.
         */
        @CanIgnoreReturnValue
        private TabChatsFragment injectTabChatsFragment(TabChatsFragment instance) {
            TabChatsFragment_MembersInjector.injectMPresenter(instance, baseChatMvpPresenterOfBaseChatMvpView());
            return instance;
        }

        /**
         * Sets a checklists-tab presenter built new.
         */
        @CanIgnoreReturnValue
        private TabCheckListsFragment injectTabCheckListsFragment(TabCheckListsFragment instance) {
            TabCheckListsFragment_MembersInjector.injectMPresenter(instance, tabCheckListsMvpPresenterOfTabCheckListsMvpView());
            return instance;
        }

        /**
         * Two layout managers from separate calls (live and location), two adapters, then the
         * presenter.
         */
        @CanIgnoreReturnValue
        private TabDetailsFragment injectTabDetailsFragment(TabDetailsFragment instance) {
            TabDetailsFragment_MembersInjector.injectMLayoutManagerLive(instance, linearLayoutManager());
            TabDetailsFragment_MembersInjector.injectMLayoutManagerLocation(instance, linearLayoutManager());
            TabDetailsFragment_MembersInjector.injectLocationLogAdapter(instance, ActivityModule_ProvideLocationLogAdapterFactory.provideLocationLogAdapter(activityModule));
            TabDetailsFragment_MembersInjector.injectLiveLogAdapter(instance, ActivityModule_ProvideLiveLogAdapterFactory.provideLiveLogAdapter(activityModule));
            TabDetailsFragment_MembersInjector.injectMPresenter(instance, tabDetailsMvpPresenterOfTabDetailsMvpView());
            return instance;
        }

        /**
         * Sets a documents-tab presenter built new.
         */
        @CanIgnoreReturnValue
        private TabDocumentsFragment injectTabDocumentsFragment(TabDocumentsFragment instance) {
            TabDocumentsFragment_MembersInjector.injectMPresenter(instance, tabDocumentsMvpPresenterOfTabDocumentsMvpView());
            return instance;
        }

        /**
         * Sets the concrete checklist presenter and one layout manager.
         */
        @CanIgnoreReturnValue
        private TabPostLogChecklistFragment injectTabPostLogChecklistFragment(TabPostLogChecklistFragment instance) {
            TabPostLogChecklistFragment_MembersInjector.injectMPresenter(instance, tabPostLogChecklistPresenterOfTabPostLogChecklistMvpView());
            TabPostLogChecklistFragment_MembersInjector.injectMLayoutManager(instance, linearLayoutManager());
            return instance;
        }

        /**
         * Presenter first, then two layout managers and two adapters; the live adapter is set
         * before the location one.
         */
        @CanIgnoreReturnValue
        private TabPostLogDetailFragment injectTabPostLogDetailFragment(TabPostLogDetailFragment instance) {
            TabPostLogDetailFragment_MembersInjector.injectMPresenter(instance, tabPostLogDetailMvpPresenterOfTabPostLogDetailMvpView());
            TabPostLogDetailFragment_MembersInjector.injectMLayoutManagerLive(instance, linearLayoutManager());
            TabPostLogDetailFragment_MembersInjector.injectMLayoutManagerLocation(instance, linearLayoutManager());
            TabPostLogDetailFragment_MembersInjector.injectLiveLogAdapter(instance, ActivityModule_ProvideLiveLogAdapterFactory.provideLiveLogAdapter(activityModule));
            TabPostLogDetailFragment_MembersInjector.injectLocationLogAdapter(instance, ActivityModule_ProvideLocationLogAdapterFactory.provideLocationLogAdapter(activityModule));
            return instance;
        }

        /**
         * Sets the recipients adapter before the presenter.
         */
        @CanIgnoreReturnValue
        private TabRecipientsFragment injectTabRecipientsFragment(TabRecipientsFragment instance) {
            TabRecipientsFragment_MembersInjector.injectRecipientsAdapter(instance, ActivityModule_ProvideTabRecipientsAdapterFactory.provideTabRecipientsAdapter(activityModule));
            TabRecipientsFragment_MembersInjector.injectMPresenter(instance, tabRecipientsMvpPresenterOfTabRecipientsMvpView());
            return instance;
        }

        /**
         * The presenter is built with its own call service, then the fragment gets a second call
         * service from a separate ServiceModule call.
         */
        @CanIgnoreReturnValue
        private TabSOSFragment injectTabSOSFragment(TabSOSFragment instance) {
            TabSOSFragment_MembersInjector.injectMPresenter(instance, tabSOSMvpPresenterOfTabSOSMvpView());
            TabSOSFragment_MembersInjector.injectCallService(instance, ServiceModule_ProvideCallService$SGUARD_v_2_32_1_SGUARDReleaseFactory.provideCallService$SGUARD_v_2_32_1_SGUARDRelease());
            return instance;
        }

        /**
         * Sets the presenter's call service after construction. tabSOSPresenterOfTabSOSMvpView
         * calls it right after newInstance.
         */
        @CanIgnoreReturnValue
        private TabSOSPresenter<TabSOSMvpView> injectTabSOSPresenter(TabSOSPresenter<TabSOSMvpView> instance) {
            TabSOSPresenter_MembersInjector.injectCallService(instance, ServiceModule_ProvideCallService$SGUARD_v_2_32_1_SGUARDReleaseFactory.provideCallService$SGUARD_v_2_32_1_SGUARDRelease());
            return instance;
        }

        /**
         * Sets a tab-setting presenter, then the shared Router.
         */
        @CanIgnoreReturnValue
        private TabSettingFragment injectTabSettingFragment(TabSettingFragment instance) {
            TabSettingFragment_MembersInjector.injectMPresenter(instance, tabSettingMvpPresenterOfTabSettingMvpView());
            TabSettingFragment_MembersInjector.injectRouter(instance, (Router) provideRouterProvider.get());
            return instance;
        }

        /**
         * Sets a task-tab presenter built new.
         */
        @CanIgnoreReturnValue
        private TabTaskFragment injectTabTaskFragment(TabTaskFragment instance) {
            TabTaskFragment_MembersInjector.injectMPresenter(instance, tabTaskMvpPresenterOfTabTaskMvpView());
            return instance;
        }

        /**
         * Sets a time-frame dialog presenter built new.
         */
        @CanIgnoreReturnValue
        private TimeFrameDialog injectTimeFrameDialog(TimeFrameDialog instance) {
            TimeFrameDialog_MembersInjector.injectMPresenter(instance, timeFrameDialogMvpPresenterOfTimeFrameDialogMvpView());
            return instance;
        }

        /**
         * Base presenter, then the verify-channel presenter.
         */
        @CanIgnoreReturnValue
        private VerifyChannelActivity injectVerifyChannelActivity(VerifyChannelActivity instance) {
            BaseActivity_MembersInjector.injectMBasePresenter(instance, basePresenterOfMvpView());
            VerifyChannelActivity_MembersInjector.injectMPresenter(instance, verifyChannelMvpPresenterOfVerifyChannelMvpView());
            return instance;
        }

        /**
         * Sets the concrete work order detail presenter.
         */
        @CanIgnoreReturnValue
        private WODetailFragment injectWODetailFragment(WODetailFragment instance) {
            WODetailFragment_MembersInjector.injectMPresenter(instance, wODetailFragmentPresenterOfWODetailFragmentMvpView());
            return instance;
        }

        /**
         * Sets the concrete work order info presenter.
         */
        @CanIgnoreReturnValue
        private WOInfoFragment injectWOInfoFragment(WOInfoFragment instance) {
            WOInfoFragment_MembersInjector.injectMPresenter(instance, wOInfoFragmentPresenterOfWOInfoFragmentMvpView());
            return instance;
        }

        /**
         * Sets the cached DataManager on the warning job service.
         */
        @CanIgnoreReturnValue
        private WarningJobService injectWarningJobService(WarningJobService instance) {
            WarningJobService_MembersInjector.injectMDataManager(instance, (DataManager) provideDataManagerProvider.get());
            return instance;
        }

        /**
         * Base presenter, then the waypoint scanner presenter.
         */
        @CanIgnoreReturnValue
        private WaypointScannerActivity injectWaypointScannerActivity(WaypointScannerActivity instance) {
            BaseActivity_MembersInjector.injectMBasePresenter(instance, basePresenterOfMvpView());
            WaypointScannerActivity_MembersInjector.injectMPresenter(instance, waypointScannerMvpPresenterOfWaypointScannerMvpView());
            return instance;
        }

        /**
         * Base presenter, then the welcome presenter.
         */
        @CanIgnoreReturnValue
        private WelcomeActivity injectWelcomeActivity(WelcomeActivity instance) {
            BaseActivity_MembersInjector.injectMBasePresenter(instance, basePresenterOfMvpView());
            WelcomeActivity_MembersInjector.injectMPresenter(instance, welcomeMvpPresenterOfWelcomeMvpView());
            return instance;
        }

        /**
         * Uses the same image presenter builder as ImageFragment and gets its own instance.
         */
        @CanIgnoreReturnValue
        private WelcomeImageFragment injectWelcomeImageFragment(WelcomeImageFragment instance) {
            WelcomeImageFragment_MembersInjector.injectMPresenter(instance, imageMvpPresenterOfImageMvpView());
            return instance;
        }

        /**
         * Wraps a new LastPresenter through provideLastPresenter for LastFragment.
         */
        private LastMvpPresenter<LastMvpView> lastMvpPresenterOfLastMvpView() {
            return ActivityModule_ProvideLastPresenterFactory.provideLastPresenter(activityModule,
                    lastPresenterOfLastMvpView());
        }

        /**
         * Concrete LastPresenter built per call.
         */
        private LastPresenter<LastMvpView> lastPresenterOfLastMvpView() {
            return new LastPresenter<>((DataManager) provideDataManagerProvider.get(),
                    ActivityModule_ProvideSchedulerProviderFactory.provideSchedulerProvider(activityModule),
                    ActivityModule_ProvideCompositeDisposableFactory.provideCompositeDisposable(activityModule));
        }

        /**
         * Asks ActivityModule for its activity, then for a layout manager built with it. Nothing
         * is cached, so a screen with two lists, such as TabDetailsFragment, makes two calls; a
         * RecyclerView layout manager can serve only one list at a time.
         */
        private LinearLayoutManager linearLayoutManager() {
            // The local copy shadows the field so that both factory calls read the same module
            // reference.
            ActivityModule activityModule = this.activityModule;
            return ActivityModule_ProvideLinearLayoutManagerFactory.provideLinearLayoutManager(activityModule,
                    ActivityModule_ProvideActivityFactory.provideActivity(activityModule));
        }

        /**
         * Wraps a new LoginPresenter through provideLoginPresenter.
         */
        private LoginMvpPresenter<LoginMvpView> loginMvpPresenterOfLoginMvpView() {
            return ActivityModule_ProvideLoginPresenterFactory.provideLoginPresenter(activityModule,
                    loginPresenterOfLoginMvpView());
        }

        /**
         * Concrete LoginPresenter built per call.
         */
        private LoginPresenter<LoginMvpView> loginPresenterOfLoginMvpView() {
            return new LoginPresenter<>((DataManager) provideDataManagerProvider.get(),
                    ActivityModule_ProvideSchedulerProviderFactory.provideSchedulerProvider(activityModule),
                    ActivityModule_ProvideCompositeDisposableFactory.provideCompositeDisposable(activityModule));
        }

        /**
         * A new repo on each call over the cached lone-worker storage. checkHealthUseCase relies
         * on it.
         */
        private LoneWorkerRepo loneWorkerRepo() {
            return LoneWorkerRepoModule_ProvideLoneWorkerRepo$SGUARD_v_2_32_1_SGUARDReleaseFactory.provideLoneWorkerRepo$SGUARD_v_2_32_1_SGUARDRelease((LoneWorkerStorage) provideLoneWorkerStorage$SGUARD_v_2_32_1_SGUARDReleaseProvider.get());
        }

        /**
         * The lone-workers module wraps the presenter without an ActivityModule argument.
         */
        private LoneWorkersMvpPresenter<LoneWorkersMvpView> loneWorkersMvpPresenterOfLoneWorkersMvpView() {
            return LoneWorkersModule_ProvideLoneWorkersMvpPresenter$SGUARD_v_2_32_1_SGUARDReleaseFactory.provideLoneWorkersMvpPresenter$SGUARD_v_2_32_1_SGUARDRelease(loneWorkersPresenterOfLoneWorkersMvpView());
        }

        /**
         * Concrete LoneWorkersPresenter built per call from the usual three arguments.
         */
        private LoneWorkersPresenter<LoneWorkersMvpView> loneWorkersPresenterOfLoneWorkersMvpView() {
            return new LoneWorkersPresenter<>((DataManager) provideDataManagerProvider.get(),
                    ActivityModule_ProvideSchedulerProviderFactory.provideSchedulerProvider(activityModule),
                    ActivityModule_ProvideCompositeDisposableFactory.provideCompositeDisposable(activityModule));
        }

        /**
         * A new repo on each call, wrapping a new storage from loneWorkersStorage().
         */
        private LoneWorkersRepo loneWorkersRepo() {
            return LoneWorkersRepoModule_ProvideLoneWorkersRepo$SGUARD_v_2_32_1_SGUARDReleaseFactory.provideLoneWorkersRepo$SGUARD_v_2_32_1_SGUARDRelease(loneWorkersStorage());
        }

        /**
         * Built from the cached PreferencesHelper and a date-format service only; no DataManager
         * is involved.
         */
        private LoneWorkersSettingsMvpPresenter<LoneWorkersSettingsMvpView> loneWorkersSettingsMvpPresenterOfLoneWorkersSettingsMvpView() {
            return LoneWorkersSettingsScreenModule_ProvideLoneWorkersSettingsPresenter$SGUARD_v_2_32_1_SGUARDReleaseFactory.provideLoneWorkersSettingsPresenter$SGUARD_v_2_32_1_SGUARDRelease((PreferencesHelper) providePreferencesHelperProvider.get(),
                    ServiceModule_ProvideDefaultDateFormatService$SGUARD_v_2_32_1_SGUARDReleaseFactory.provideDefaultDateFormatService$SGUARD_v_2_32_1_SGUARDRelease());
        }

        /**
         * A new storage on each call, built over the one cached Retrofit.
         */
        private LoneWorkersStorage loneWorkersStorage() {
            return LoneWorkersRepoModule_ProvideLoneWorkersStorage$SGUARD_v_2_32_1_SGUARDReleaseFactory.provideLoneWorkersStorage$SGUARD_v_2_32_1_SGUARDRelease((Retrofit) getRetrofitInstance$SGUARD_v_2_32_1_SGUARDReleaseProvider.get());
        }

        /**
         * Builds data and page use cases, a network-error use case, an error mapper, the
         * PreferencesHelper, a date-format service and the Router. Everything except the
         * PreferencesHelper and Router is made fresh on each call.
         */
        private LoneWorkersVisualizationMvpPresenter<LoneWorkersVisualizationMvpView> loneWorkersVisualizationMvpPresenterOfLoneWorkersVisualizationMvpView() {
            return LoneWorkersVisualizationScreenModule_ProvideLoneWorkersVisualizationPresenter$SGUARD_v_2_32_1_SGUARDReleaseFactory.provideLoneWorkersVisualizationPresenter$SGUARD_v_2_32_1_SGUARDRelease(getLoneWorkersVisualizationDataUseCase(),
                    getLoneWorkersVisualizationPageUseCase(), handleNetworkErrorUseCase(),
                    MapperModule_ProvideRetrofitErrorMapper$SGUARD_v_2_32_1_SGUARDReleaseFactory.provideRetrofitErrorMapper$SGUARD_v_2_32_1_SGUARDRelease(),
                    (PreferencesHelper) providePreferencesHelperProvider.get(),
                    ServiceModule_ProvideDefaultDateFormatService$SGUARD_v_2_32_1_SGUARDReleaseFactory.provideDefaultDateFormatService$SGUARD_v_2_32_1_SGUARDRelease(),
                    (Router) provideRouterProvider.get());
        }

        /**
         * Wraps the router-injected MainPresenter through provideMainPresenter.
         */
        private MainMvpPresenter<MainMvpView> mainMvpPresenterOfMainMvpView() {
            return ActivityModule_ProvideMainPresenterFactory.provideMainPresenter(activityModule,
                    mainPresenterOfMainMvpView());
        }

        /**
         * newInstance builds the presenter from three arguments, then injectMainPresenter sets its
         * router before it is returned.
         */
        private MainPresenter<MainMvpView> mainPresenterOfMainMvpView() {
            return injectMainPresenter(MainPresenter_Factory.newInstance((DataManager) provideDataManagerProvider.get(),
                    ActivityModule_ProvideSchedulerProviderFactory.provideSchedulerProvider(activityModule),
                    ActivityModule_ProvideCompositeDisposableFactory.provideCompositeDisposable(activityModule)));
        }

        /**
         * Built from a provideDialogs call and the shared Router. It is not cached, so each
         * activity that receives one gets its own.
         */
        private MenuConfigurator menuConfigurator() {
            return ScreensModule_ProvideMenuConfigurator$SGUARD_v_2_32_1_SGUARDReleaseFactory.provideMenuConfigurator$SGUARD_v_2_32_1_SGUARDRelease(ScreensModule_ProvideDialogs$SGUARD_v_2_32_1_SGUARDReleaseFactory.provideDialogs$SGUARD_v_2_32_1_SGUARDRelease(),
                    (Router) provideRouterProvider.get());
        }

        /**
         * Wraps a new MessagePresenter through messageMvpView.
         */
        private MessageMvpPresenter<MessageMvpView> messageMvpPresenterOfMessageMvpView() {
            return ActivityModule_MessageMvpViewFactory.messageMvpView(activityModule,
                    messagePresenterOfMessageMvpView());
        }

        /**
         * Concrete MessagePresenter built per call.
         */
        private MessagePresenter<MessageMvpView> messagePresenterOfMessageMvpView() {
            return new MessagePresenter<>((DataManager) provideDataManagerProvider.get(),
                    ActivityModule_ProvideSchedulerProviderFactory.provideSchedulerProvider(activityModule),
                    ActivityModule_ProvideCompositeDisposableFactory.provideCompositeDisposable(activityModule));
        }

        /**
         * Wraps a new OneTimePasswordPresenter.
         */
        private OneTimePasswordMvpPresenter<OneTimePasswordMvpView> oneTimePasswordMvpPresenterOfOneTimePasswordMvpView() {
            return ActivityModule_ProvideOneTimePasswordPresenterFactory.provideOneTimePasswordPresenter(activityModule,
                    oneTimePasswordPresenterOfOneTimePasswordMvpView());
        }

        /**
         * Concrete one-time-password presenter built per call.
         */
        private OneTimePasswordPresenter<OneTimePasswordMvpView> oneTimePasswordPresenterOfOneTimePasswordMvpView() {
            return new OneTimePasswordPresenter<>((DataManager) provideDataManagerProvider.get(),
                    ActivityModule_ProvideSchedulerProviderFactory.provideSchedulerProvider(activityModule),
                    ActivityModule_ProvideCompositeDisposableFactory.provideCompositeDisposable(activityModule));
        }

        /**
         * Wraps a new PermissionPresenter through providePermissionPresenter.
         */
        private PermissionMvpPresenter<PermissionMvpView> permissionMvpPresenterOfPermissionMvpView() {
            return ActivityModule_ProvidePermissionPresenterFactory.providePermissionPresenter(
                    activityModule, permissionPresenterOfPermissionMvpView());
        }

        /**
         * Concrete permission presenter built per call.
         */
        private PermissionPresenter<PermissionMvpView> permissionPresenterOfPermissionMvpView() {
            return new PermissionPresenter<PermissionMvpView>(
                    (DataManager) provideDataManagerProvider.get(),
                    ActivityModule_ProvideSchedulerProviderFactory.provideSchedulerProvider(
                            activityModule),
                    ActivityModule_ProvideCompositeDisposableFactory
                            .provideCompositeDisposable(activityModule));
        }

        /**
         * Wraps a new PinCodePresenter through providePinCodePresenter.
         */
        private PinCodeMvpPresenter<PinCodeMvpView> pinCodeMvpPresenterOfPinCodeMvpView() {
            return ActivityModule_ProvidePinCodePresenterFactory.providePinCodePresenter(
                    activityModule, pinCodePresenterOfPinCodeMvpView());
        }

        /**
         * Concrete PIN code presenter built per call.
         */
        private PinCodePresenter<PinCodeMvpView> pinCodePresenterOfPinCodeMvpView() {
            return new PinCodePresenter<PinCodeMvpView>(
                    (DataManager) provideDataManagerProvider.get(),
                    ActivityModule_ProvideSchedulerProviderFactory.provideSchedulerProvider(
                            activityModule),
                    ActivityModule_ProvideCompositeDisposableFactory
                            .provideCompositeDisposable(activityModule));
        }

        /**
         * Wraps a new PostLogDetailPresenter through postLogDetailMvpView.
         */
        private PostLogDetailMvpPresenter<PostLogDetailMvpView>
        postLogDetailMvpPresenterOfPostLogDetailMvpView() {
            return ActivityModule_PostLogDetailMvpViewFactory.postLogDetailMvpView(
                    activityModule, postLogDetailPresenterOfPostLogDetailMvpView());
        }

        /**
         * Concrete post-log detail presenter built per call.
         */
        private PostLogDetailPresenter<PostLogDetailMvpView>
        postLogDetailPresenterOfPostLogDetailMvpView() {
            return new PostLogDetailPresenter<PostLogDetailMvpView>(
                    (DataManager) provideDataManagerProvider.get(),
                    ActivityModule_ProvideSchedulerProviderFactory.provideSchedulerProvider(
                            activityModule),
                    ActivityModule_ProvideCompositeDisposableFactory
                            .provideCompositeDisposable(activityModule));
        }

        /**
         * Wraps a new PostLogPresenter through postLogMvpView.
         */
        private PostLogMvpPresenter<PostLogMvpView> postLogMvpPresenterOfPostLogMvpView() {
            return ActivityModule_PostLogMvpViewFactory.postLogMvpView(
                    activityModule, postLogPresenterOfPostLogMvpView());
        }

        /**
         * Concrete post-log presenter built per call.
         */
        private PostLogPresenter<PostLogMvpView> postLogPresenterOfPostLogMvpView() {
            return new PostLogPresenter<PostLogMvpView>(
                    (DataManager) provideDataManagerProvider.get(),
                    ActivityModule_ProvideSchedulerProviderFactory.provideSchedulerProvider(
                            activityModule),
                    ActivityModule_ProvideCompositeDisposableFactory
                            .provideCompositeDisposable(activityModule));
        }

        /**
         * A new repo on each call over a new preference storage.
         */
        private PreferenceRepo preferenceRepo() {
            return PreferenceRepoModule_ProvidePreferenceRepo$SGUARD_v_2_32_1_SGUARDReleaseFactory.providePreferenceRepo$SGUARD_v_2_32_1_SGUARDRelease(
                    preferenceStorage());
        }

        /**
         * A new storage on each call, always over the one cached PreferencesHelper.
         */
        private PreferenceStorage preferenceStorage() {
            return PreferenceRepoModule_ProvidePreferenceStorage$SGUARD_v_2_32_1_SGUARDReleaseFactory
                    .providePreferenceStorage$SGUARD_v_2_32_1_SGUARDRelease(
                            (PreferencesHelper) providePreferencesHelperProvider.get()
                    );
        }

        /**
         * Wraps a new ProfilePresenter through profileMvpView.
         */
        private ProfileMvpPresenter<ProfileMvpView> profileMvpPresenterOfProfileMvpView() {
            return ActivityModule_ProfileMvpViewFactory.profileMvpView(
                    activityModule, profilePresenterOfProfileMvpView());
        }

        /**
         * Concrete profile presenter built per call.
         */
        private ProfilePresenter<ProfileMvpView> profilePresenterOfProfileMvpView() {
            return new ProfilePresenter<ProfileMvpView>(
                    (DataManager) provideDataManagerProvider.get(),
                    ActivityModule_ProvideSchedulerProviderFactory.provideSchedulerProvider(
                            activityModule),
                    ActivityModule_ProvideCompositeDisposableFactory
                            .provideCompositeDisposable(activityModule));
        }

        /**
         * Wraps a new RegisterPresenter through provideRegisterPresenter.
         */
        private RegisterMvpPresenter<RegisterMvpView> registerMvpPresenterOfRegisterMvpView() {
            return ActivityModule_ProvideRegisterPresenterFactory.provideRegisterPresenter(
                    activityModule, registerPresenterOfRegisterMvpView());
        }

        /**
         * Concrete register presenter built per call.
         */
        private RegisterPresenter<RegisterMvpView> registerPresenterOfRegisterMvpView() {
            return new RegisterPresenter<RegisterMvpView>(
                    (DataManager) provideDataManagerProvider.get(),
                    ActivityModule_ProvideSchedulerProviderFactory.provideSchedulerProvider(
                            activityModule),
                    ActivityModule_ProvideCompositeDisposableFactory
                            .provideCompositeDisposable(activityModule));
        }

        /**
         * Returned concrete, with no ActivityModule wrapper, for ResponseAlarmDialog.
         */
        private ResponseAlarmPresenter<ResponseAlarmMvpView>
        responseAlarmPresenterOfResponseAlarmMvpView() {
            return new ResponseAlarmPresenter<ResponseAlarmMvpView>(
                    (DataManager) provideDataManagerProvider.get(),
                    ActivityModule_ProvideSchedulerProviderFactory.provideSchedulerProvider(
                            activityModule),
                    ActivityModule_ProvideCompositeDisposableFactory
                            .provideCompositeDisposable(activityModule));
        }

        /**
         * Returned concrete for ScannerCameraFragment.
         */
        private ScannerCameraFragmentPresenter<ScannerCameraFragmentMvpView>
        scannerCameraFragmentPresenterOfScannerCameraFragmentMvpView() {
            return new ScannerCameraFragmentPresenter<ScannerCameraFragmentMvpView>(
                    (DataManager) provideDataManagerProvider.get(),
                    ActivityModule_ProvideSchedulerProviderFactory.provideSchedulerProvider(
                            activityModule),
                    ActivityModule_ProvideCompositeDisposableFactory
                            .provideCompositeDisposable(activityModule));
        }

        /**
         * Wraps a new SensorWarningPresenter through sensorWarningMvpView.
         */
        private SensorWarningMvpPresenter<SensorWarningMvpView>
        sensorWarningMvpPresenterOfSensorWarningMvpView() {
            return ActivityModule_SensorWarningMvpViewFactory.sensorWarningMvpView(
                    activityModule, sensorWarningPresenterOfSensorWarningMvpView());
        }

        /**
         * Concrete sensor warning presenter built per call.
         */
        private SensorWarningPresenter<SensorWarningMvpView>
        sensorWarningPresenterOfSensorWarningMvpView() {
            return new SensorWarningPresenter<SensorWarningMvpView>(
                    (DataManager) provideDataManagerProvider.get(),
                    ActivityModule_ProvideSchedulerProviderFactory.provideSchedulerProvider(
                            activityModule),
                    ActivityModule_ProvideCompositeDisposableFactory
                            .provideCompositeDisposable(activityModule));
        }

        /**
         * A new repo on each call over the cached session storage.
         */
        private SessionRepo sessionRepo() {
            return SessionRepoModule_ProvideSessionRepo$SGUARD_v_2_32_1_SGUARDReleaseFactory
                    .provideSessionRepo$SGUARD_v_2_32_1_SGUARDRelease(
                            (SessionStorage) provideSessionStorage$SGUARD_v_2_32_1_SGUARDReleaseProvider.get());
        }

        /**
         * Wraps a new SettingPresenter through provideSettingPresenter.
         */
        private SettingMvpPresenter<SettingMvpView> settingMvpPresenterOfSettingMvpView() {
            return ActivityModule_ProvideSettingPresenterFactory.provideSettingPresenter(
                    activityModule, settingPresenterOfSettingMvpView());
        }

        /**
         * Concrete setting presenter built per call.
         */
        private SettingPresenter<SettingMvpView> settingPresenterOfSettingMvpView() {
            return new SettingPresenter<SettingMvpView>(
                    (DataManager) provideDataManagerProvider.get(),
                    ActivityModule_ProvideSchedulerProviderFactory.provideSchedulerProvider(
                            activityModule),
                    ActivityModule_ProvideCompositeDisposableFactory
                            .provideCompositeDisposable(activityModule));
        }

        /**
         * Wraps a new SplashPresenter through provideSplashPresenter.
         */
        private SplashMvpPresenter<SplashMvpView> splashMvpPresenterOfSplashMvpView() {
            return ActivityModule_ProvideSplashPresenterFactory.provideSplashPresenter(
                    activityModule, splashPresenterOfSplashMvpView());
        }

        /**
         * Concrete splash presenter built per call.
         */
        private SplashPresenter<SplashMvpView> splashPresenterOfSplashMvpView() {
            return new SplashPresenter<SplashMvpView>(
                    (DataManager) provideDataManagerProvider.get(),
                    ActivityModule_ProvideSchedulerProviderFactory.provideSchedulerProvider(
                            activityModule),
                    ActivityModule_ProvideCompositeDisposableFactory
                            .provideCompositeDisposable(activityModule));
        }

        /**
         * Wraps a new sync presenter through provideSyncWPFragmentMvpPresenter.
         */
        private SyncWPFragmentMvpPresenter<SyncWPFragmentMvpView>
        syncWPFragmentMvpPresenterOfSyncWPFragmentMvpView() {
            return ActivityModule_ProvideSyncWPFragmentMvpPresenterFactory
                    .provideSyncWPFragmentMvpPresenter(
                            activityModule, syncWPFragmentPresenterOfSyncWPFragmentMvpView());
        }

        /**
         * Concrete offline-mode sync presenter built per call.
         */
        private SyncWPFragmentPresenter<SyncWPFragmentMvpView>
        syncWPFragmentPresenterOfSyncWPFragmentMvpView() {
            return new SyncWPFragmentPresenter<SyncWPFragmentMvpView>(
                    (DataManager) provideDataManagerProvider.get(),
                    ActivityModule_ProvideSchedulerProviderFactory.provideSchedulerProvider(
                            activityModule),
                    ActivityModule_ProvideCompositeDisposableFactory
                            .provideCompositeDisposable(activityModule));
        }

        /**
         * Wraps a new checklists-tab presenter through tabCheckListsMvpView.
         */
        private TabCheckListsMvpPresenter<TabCheckListsMvpView>
        tabCheckListsMvpPresenterOfTabCheckListsMvpView() {
            return ActivityModule_TabCheckListsMvpViewFactory.tabCheckListsMvpView(
                    activityModule, tabCheckListsPresenterOfTabCheckListsMvpView());
        }

        /**
         * Concrete checklists-tab presenter built per call.
         */
        private TabCheckListsPresenter<TabCheckListsMvpView>
        tabCheckListsPresenterOfTabCheckListsMvpView() {
            return new TabCheckListsPresenter<TabCheckListsMvpView>(
                    (DataManager) provideDataManagerProvider.get(),
                    ActivityModule_ProvideSchedulerProviderFactory.provideSchedulerProvider(
                            activityModule),
                    ActivityModule_ProvideCompositeDisposableFactory
                            .provideCompositeDisposable(activityModule));
        }

        /**
         * Wraps through tabDetailMvpView. Both TabDetailsFragment and TabAlarmDetailsFragment are
         * given its result.
         */
        private TabDetailsMvpPresenter<TabDetailsMvpView>
        tabDetailsMvpPresenterOfTabDetailsMvpView() {
            return ActivityModule_TabDetailMvpViewFactory.tabDetailMvpView(
                    activityModule, tabDetailsPresenterOfTabDetailsMvpView());
        }

        /**
         * Concrete tab-details presenter built per call.
         */
        private TabDetailsPresenter<TabDetailsMvpView>
        tabDetailsPresenterOfTabDetailsMvpView() {
            return new TabDetailsPresenter<TabDetailsMvpView>(
                    (DataManager) provideDataManagerProvider.get(),
                    ActivityModule_ProvideSchedulerProviderFactory.provideSchedulerProvider(
                            activityModule),
                    ActivityModule_ProvideCompositeDisposableFactory
                            .provideCompositeDisposable(activityModule));
        }

        /**
         * Wraps a new documents-tab presenter through tabDocumentsMvpView.
         */
        private TabDocumentsMvpPresenter<TabDocumentsMvpView>
        tabDocumentsMvpPresenterOfTabDocumentsMvpView() {
            return ActivityModule_TabDocumentsMvpViewFactory.tabDocumentsMvpView(
                    activityModule, tabDocumentsPresenterOfTabDocumentsMvpView());
        }

        /**
         * Concrete documents-tab presenter built per call.
         */
        private TabDocumentsPresenter<TabDocumentsMvpView>
        tabDocumentsPresenterOfTabDocumentsMvpView() {
            return new TabDocumentsPresenter<TabDocumentsMvpView>(
                    (DataManager) provideDataManagerProvider.get(),
                    ActivityModule_ProvideSchedulerProviderFactory.provideSchedulerProvider(
                            activityModule),
                    ActivityModule_ProvideCompositeDisposableFactory
                            .provideCompositeDisposable(activityModule));
        }

        /**
         * Returned concrete for TabPostLogChecklistFragment.
         */
        private TabPostLogChecklistPresenter<TabPostLogChecklistMvpView>
        tabPostLogChecklistPresenterOfTabPostLogChecklistMvpView() {
            return new TabPostLogChecklistPresenter<TabPostLogChecklistMvpView>(
                    (DataManager) provideDataManagerProvider.get(),
                    ActivityModule_ProvideSchedulerProviderFactory.provideSchedulerProvider(
                            activityModule),
                    ActivityModule_ProvideCompositeDisposableFactory
                            .provideCompositeDisposable(activityModule));
        }

        /**
         * Wraps a new post-log detail tab presenter through provideTabPostLogDetailPresenter.
         */
        private TabPostLogDetailMvpPresenter<TabPostLogDetailMvpView>
        tabPostLogDetailMvpPresenterOfTabPostLogDetailMvpView() {
            return ActivityModule_ProvideTabPostLogDetailPresenterFactory
                    .provideTabPostLogDetailPresenter(
                            activityModule, tabPostLogDetailPresenterOfTabPostLogDetailMvpView());
        }

        /**
         * Concrete post-log detail tab presenter built per call.
         */
        private TabPostLogDetailPresenter<TabPostLogDetailMvpView>
        tabPostLogDetailPresenterOfTabPostLogDetailMvpView() {
            return new TabPostLogDetailPresenter<TabPostLogDetailMvpView>(
                    (DataManager) provideDataManagerProvider.get(),
                    ActivityModule_ProvideSchedulerProviderFactory.provideSchedulerProvider(
                            activityModule),
                    ActivityModule_ProvideCompositeDisposableFactory
                            .provideCompositeDisposable(activityModule));
        }

        /**
         * Wraps a new recipients-tab presenter through tabRecipientsMvpView.
         */
        private TabRecipientsMvpPresenter<TabRecipientsMvpView>
        tabRecipientsMvpPresenterOfTabRecipientsMvpView() {
            return ActivityModule_TabRecipientsMvpViewFactory.tabRecipientsMvpView(
                    activityModule, tabRecipientsPresenterOfTabRecipientsMvpView());
        }

        /**
         * Concrete recipients-tab presenter built per call.
         */
        private TabRecipientsPresenter<TabRecipientsMvpView>
        tabRecipientsPresenterOfTabRecipientsMvpView() {
            return new TabRecipientsPresenter<TabRecipientsMvpView>(
                    (DataManager) provideDataManagerProvider.get(),
                    ActivityModule_ProvideSchedulerProviderFactory.provideSchedulerProvider(
                            activityModule),
                    ActivityModule_ProvideCompositeDisposableFactory
                            .provideCompositeDisposable(activityModule));
        }

        /**
         * Wraps the call-service-injected TabSOSPresenter through tabSOSMvpView.
         */
        private TabSOSMvpPresenter<TabSOSMvpView> tabSOSMvpPresenterOfTabSOSMvpView() {
            return ActivityModule_TabSOSMvpViewFactory.tabSOSMvpView(
                    activityModule, tabSOSPresenterOfTabSOSMvpView());
        }

        /**
         * newInstance builds the presenter, then injectTabSOSPresenter sets its call service
         * before the presenter is returned.
         */
        private TabSOSPresenter<TabSOSMvpView> tabSOSPresenterOfTabSOSMvpView() {
            return injectTabSOSPresenter(TabSOSPresenter_Factory.newInstance(
                    (DataManager) provideDataManagerProvider.get(),
                    ActivityModule_ProvideSchedulerProviderFactory.provideSchedulerProvider(
                            activityModule),
                    ActivityModule_ProvideCompositeDisposableFactory
                            .provideCompositeDisposable(activityModule)));
        }

    /**
     * Wraps a new TabSettingPresenter through tabSettingMvpView.
     */
    private TabSettingMvpPresenter<TabSettingMvpView> tabSettingMvpPresenterOfTabSettingMvpView(
        ) {
      return ActivityModule_TabSettingMvpViewFactory.tabSettingMvpView(
          activityModule,
          tabSettingPresenterOfTabSettingMvpView());
    }

    /**
     * Concrete tab-setting presenter built per call.
     */
    private TabSettingPresenter<TabSettingMvpView> tabSettingPresenterOfTabSettingMvpView() {
      return new TabSettingPresenter<TabSettingMvpView>(
          ((DataManager) provideDataManagerProvider.get()),
          ActivityModule_ProvideSchedulerProviderFactory.provideSchedulerProvider(
              activityModule),
          ActivityModule_ProvideCompositeDisposableFactory.provideCompositeDisposable(
              activityModule));
    }

    /**
     * Wraps a new TabTaskPresenter through tabTaskMvpView.
     */
    private TabTaskMvpPresenter<TabTaskMvpView> tabTaskMvpPresenterOfTabTaskMvpView() {
      return ActivityModule_TabTaskMvpViewFactory.tabTaskMvpView(
          activityModule,
          tabTaskPresenterOfTabTaskMvpView());
    }

    /**
     * Concrete task-tab presenter built per call.
     */
    private TabTaskPresenter<TabTaskMvpView> tabTaskPresenterOfTabTaskMvpView() {
      return new TabTaskPresenter<TabTaskMvpView>(
          ((DataManager) provideDataManagerProvider.get()),
          ActivityModule_ProvideSchedulerProviderFactory.provideSchedulerProvider(
              activityModule),
          ActivityModule_ProvideCompositeDisposableFactory.provideCompositeDisposable(
              activityModule));
    }

    /**
     * Wraps a new TimeFramePresenter through provideTimeFramePresenter.
     */
    private TimeFrameDialogMvpPresenter<TimeFrameDialogMvpView>
        timeFrameDialogMvpPresenterOfTimeFrameDialogMvpView() {
      return ActivityModule_ProvideTimeFramePresenterFactory.provideTimeFramePresenter(
          activityModule,
          timeFramePresenterOfTimeFrameDialogMvpView());
    }

    /**
     * Concrete time-frame presenter built per call.
     */
    private TimeFramePresenter<TimeFrameDialogMvpView> timeFramePresenterOfTimeFrameDialogMvpView(
        ) {
      return new TimeFramePresenter<TimeFrameDialogMvpView>(
          ((DataManager) provideDataManagerProvider.get()),
          ActivityModule_ProvideSchedulerProviderFactory.provideSchedulerProvider(
              activityModule),
          ActivityModule_ProvideCompositeDisposableFactory.provideCompositeDisposable(
              activityModule));
    }

    /**
     * Wraps a new VerifyChannelPresenter through provideVerifyChannelPresenter.
     */
    private VerifyChannelMvpPresenter<VerifyChannelMvpView>
        verifyChannelMvpPresenterOfVerifyChannelMvpView() {
      return ActivityModule_ProvideVerifyChannelPresenterFactory.provideVerifyChannelPresenter(
          activityModule,
          verifyChannelPresenterOfVerifyChannelMvpView());
    }

    /**
     * Concrete verify-channel presenter built per call.
     */
    private VerifyChannelPresenter<VerifyChannelMvpView>
        verifyChannelPresenterOfVerifyChannelMvpView() {
      return new VerifyChannelPresenter<VerifyChannelMvpView>(
          ((DataManager) provideDataManagerProvider.get()),
          ActivityModule_ProvideSchedulerProviderFactory.provideSchedulerProvider(
              activityModule),
          ActivityModule_ProvideCompositeDisposableFactory.provideCompositeDisposable(
              activityModule));
    }

    /**
     * Returned concrete for WODetailFragment.
     */
    private WODetailFragmentPresenter<WODetailFragmentMvpView>
        wODetailFragmentPresenterOfWODetailFragmentMvpView() {
      return new WODetailFragmentPresenter<WODetailFragmentMvpView>(
          ((DataManager) provideDataManagerProvider.get()),
          ActivityModule_ProvideSchedulerProviderFactory.provideSchedulerProvider(
              activityModule),
          ActivityModule_ProvideCompositeDisposableFactory.provideCompositeDisposable(
              activityModule));
    }

    /**
     * Returned concrete for WOInfoFragment.
     */
    private WOInfoFragmentPresenter<WOInfoFragmentMvpView>
        wOInfoFragmentPresenterOfWOInfoFragmentMvpView() {
      return new WOInfoFragmentPresenter<WOInfoFragmentMvpView>(
          ((DataManager) provideDataManagerProvider.get()),
          ActivityModule_ProvideSchedulerProviderFactory.provideSchedulerProvider(
              activityModule),
          ActivityModule_ProvideCompositeDisposableFactory.provideCompositeDisposable(
              activityModule));
    }

    /**
     * Wraps a new WaypointScannerPresenter through provideWaypointScannerPresenter.
     */
    private WaypointScannerMvpPresenter<WaypointScannerMvpView>
        waypointScannerMvpPresenterOfWaypointScannerMvpView() {
      return ActivityModule_ProvideWaypointScannerPresenterFactory.provideWaypointScannerPresenter(
          activityModule,
          waypointScannerPresenterOfWaypointScannerMvpView());
    }

    /**
     * Concrete waypoint scanner presenter built per call.
     */
    private WaypointScannerPresenter<WaypointScannerMvpView>
        waypointScannerPresenterOfWaypointScannerMvpView() {
      return new WaypointScannerPresenter<WaypointScannerMvpView>(
          ((DataManager) provideDataManagerProvider.get()),
          ActivityModule_ProvideSchedulerProviderFactory.provideSchedulerProvider(
              activityModule),
          ActivityModule_ProvideCompositeDisposableFactory.provideCompositeDisposable(
              activityModule));
    }

    /**
     * Wraps a new WelcomePresenter through provideWelcomePresenter.
     */
    private WelcomeMvpPresenter<WelcomeMvpView> welcomeMvpPresenterOfWelcomeMvpView() {
      return ActivityModule_ProvideWelcomePresenterFactory.provideWelcomePresenter(
          activityModule,
          welcomePresenterOfWelcomeMvpView());
    }

    /**
     * Concrete welcome presenter built per call.
     */
    private WelcomePresenter<WelcomeMvpView> welcomePresenterOfWelcomeMvpView() {
      return new WelcomePresenter<WelcomeMvpView>(
          ((DataManager) provideDataManagerProvider.get()),
          ActivityModule_ProvideSchedulerProviderFactory.provideSchedulerProvider(
              activityModule),
          ActivityModule_ProvideCompositeDisposableFactory.provideCompositeDisposable(
              activityModule));
    }

    /**
     * Asks ApplicationModule directly on each call; no provider field is involved.
     */
    @Override
    public Application application() {
      return ApplicationModule_ProvideApplicationFactory.provideApplication(applicationModule);
    }

    /**
     * Asks the module directly, like provideContextProvider does, but without going through that
     * provider.
     */
    @Override
    public Context context() {
      return ApplicationModule_ProvideContextFactory.provideContext(applicationModule);
    }

    /**
     * Builds a battery level service on each call from the module's context.
     */
    @Override
    public BatteryLevelService getBatteryLevelService() {
      return ServiceModule_ProvideBatteryLevelService$SGUARD_v_2_32_1_SGUARDReleaseFactory.provideBatteryLevelService$SGUARD_v_2_32_1_SGUARDRelease(ApplicationModule_ProvideContextFactory.provideContext(applicationModule));
    }

    /**
     * Calls ServiceModule on each call. The same call is used when injecting the accelerometer,
     * physical-button, sensor-warning and SOS classes.
     */
    @Override
    public CallService getCallService() {
      return ServiceModule_ProvideCallService$SGUARD_v_2_32_1_SGUARDReleaseFactory.provideCallService$SGUARD_v_2_32_1_SGUARDRelease();
    }

    /**
     * Returns the cached DataManager, the same instance every injected class receives.
     */
    @Override
    public DataManager getDataManager() {
      return (DataManager) provideDataManagerProvider.get();
    }

    /**
     * A new builder on each call, bound to this component, so every lone-worker subcomponent
     * shares this component's cached objects.
     */
    @Override
    public LoneWorkerSubcomponent.Builder lwSubcomponentBuilder() {
      return new LoneWorkerSubcomponentBuilder(applicationComponentImpl);
    }
  }

  /**
   * Injects the lone-worker activity, its main tabs, the activation tab, the tests list and the
   * individual test fragments. It has no providers of its own: shared objects come from the
   * parent's fields through static accessors, and presenters are built per call with the parent's
   * ActivityModule.
   */
  private static final class LoneWorkerSubcomponentImpl implements LoneWorkerSubcomponent {
    /**
     * The parent component. Every Router, NavigatorHolder, DataManager and PreferencesHelper read
     * here comes from its cached providers.
     */
    private final ApplicationComponentImpl applicationComponentImpl;

    private final LoneWorkerSubcomponentImpl loneWorkerSubcomponentImpl = this;

    /**
     * Keeps only the parent component; every binding below reaches shared state through it.
     */
    private LoneWorkerSubcomponentImpl(ApplicationComponentImpl applicationComponentImpl,
        Activity activityParam) {
      this.applicationComponentImpl = applicationComponentImpl;
    }

    @Override
    public void inject(LoneWorkerActivity activity) {
      injectLoneWorkerActivity(activity);
    }

    @Override
    public void inject(LoneWorkerMainTabsFragment fragment) {
      injectLoneWorkerMainTabsFragment(fragment);
    }

    @Override
    public void inject(LoneWorkerActivationTabFragment fragment) {
      injectLoneWorkerActivationTabFragment(fragment);
    }

    @Override
    public void inject(LoneWorkerTestsListFragment fragment) {
      injectLoneWorkerTestsListFragment(fragment);
    }

    @Override
    public void inject(LoneWorkerVerticalTestFragment fragment) {
      injectLoneWorkerVerticalTestFragment(fragment);
    }

    @Override
    public void inject(LoneWorkerGpsTestFragment fragment) {
      injectLoneWorkerGpsTestFragment(fragment);
    }

    @Override
    public void inject(LoneWorkerManualTestFragment fragment) {
      injectLoneWorkerManualTestFragment(fragment);
    }

    @Override
    public void inject(LoneWorkerNoMovingTestFragment fragment) {
      injectLoneWorkerNoMovingTestFragment(fragment);
    }

    @Override
    public void inject(LoneWorkerWifiTestFragment fragment) {
      injectLoneWorkerWifiTestFragment(fragment);
    }

    @Override
    public void inject(LoneWorkerConnectionTestFragment fragment) {
      injectLoneWorkerConnectionTestFragment(fragment);
    }

    @Override
    public void inject(LoneWorkerSpeakerTestFragment fragment) {
      injectLoneWorkerSpeakerTestFragment(fragment);
    }

    @Override
    public void inject(LoneWorkerPhysicalButtonTestFragment fragment) {
      injectLoneWorkerPhysicalButtonTestFragment(fragment);
    }

    /**
     * Sets a presenter built new for this fragment, then the parent's Router.
     */
    @CanIgnoreReturnValue
    private LoneWorkerActivationTabFragment injectLoneWorkerActivationTabFragment(
        LoneWorkerActivationTabFragment instance) {
      LoneWorkerActivationTabFragment_MembersInjector.injectPresenter(instance, loneWorkerActivationTabMvpPresenterOfLoneWorkerActivationTabMvpView());
      LoneWorkerActivationTabFragment_MembersInjector.injectRouter(instance, ((Router) ApplicationComponentImpl.getRouterProvider(applicationComponentImpl).get()));
      return instance;
    }

    /**
     * Sets a base presenter built by the parent, a new lone-worker presenter, the shared
     * NavigatorHolder and Router, a new MenuConfigurator from the parent, and dialogs from a
     * separate provideDialogs call.
     */
    @CanIgnoreReturnValue
    private LoneWorkerActivity injectLoneWorkerActivity(LoneWorkerActivity instance) {
      BaseActivity_MembersInjector.injectMBasePresenter(instance, ApplicationComponentImpl.getBasePresenter(applicationComponentImpl));
      LoneWorkerActivity_MembersInjector.injectPresenter(instance, loneWorkerMvpPresenterOfLoneWorkerMvpView());
      LoneWorkerActivity_MembersInjector.injectNavigatorHolder(instance, ((NavigatorHolder) ApplicationComponentImpl.getNavigatorHolderProvider(applicationComponentImpl).get()));
      LoneWorkerActivity_MembersInjector.injectRouter(instance, ((Router) ApplicationComponentImpl.getRouterProvider(applicationComponentImpl).get()));
      LoneWorkerActivity_MembersInjector.injectMenuConfigurator(instance, ApplicationComponentImpl.menuConfiguratorFrom(applicationComponentImpl));
      LoneWorkerActivity_MembersInjector.injectDialogs(instance, ScreensModule_ProvideDialogs$SGUARD_v_2_32_1_SGUARDReleaseFactory.provideDialogs$SGUARD_v_2_32_1_SGUARDRelease());
      return instance;
    }

    /**
     * Sets a connection-test presenter whose use cases are built fresh, then the shared Router.
     */
    @CanIgnoreReturnValue
    private LoneWorkerConnectionTestFragment injectLoneWorkerConnectionTestFragment(
        LoneWorkerConnectionTestFragment instance) {
      LoneWorkerConnectionTestFragment_MembersInjector.injectPresenter(instance, loneWorkerConnectionTestMvpPresenterOfLoneWorkerConnectionTestMvpView());
      LoneWorkerConnectionTestFragment_MembersInjector.injectRouter(instance, ((Router) ApplicationComponentImpl.getRouterProvider(applicationComponentImpl).get()));
      return instance;
    }

    /**
     * Sets a GPS test presenter built from the PreferencesHelper alone, then the Router.
     */
    @CanIgnoreReturnValue
    private LoneWorkerGpsTestFragment injectLoneWorkerGpsTestFragment(
        LoneWorkerGpsTestFragment instance) {
      LoneWorkerGpsTestFragment_MembersInjector.injectPresenter(instance, loneWorkerGpsTestMvpPresenterOfLoneWorkerGpsTestMvpView());
      LoneWorkerGpsTestFragment_MembersInjector.injectRouter(instance, ((Router) ApplicationComponentImpl.getRouterProvider(applicationComponentImpl).get()));
      return instance;
    }

    /**
     * Sets only the presenter; this fragment receives no Router.
     */
    @CanIgnoreReturnValue
    private LoneWorkerMainTabsFragment injectLoneWorkerMainTabsFragment(
        LoneWorkerMainTabsFragment instance) {
      LoneWorkerMainTabsFragment_MembersInjector.injectPresenter(instance, loneWorkerMainTabsMvpPresenterOfLoneWorkerMainTabsMvpView());
      return instance;
    }

    /**
     * Sets a manual test presenter built from the PreferencesHelper, then the Router.
     */
    @CanIgnoreReturnValue
    private LoneWorkerManualTestFragment injectLoneWorkerManualTestFragment(
        LoneWorkerManualTestFragment instance) {
      LoneWorkerManualTestFragment_MembersInjector.injectPresenter(instance, loneWorkerManualTestMvpPresenterOfLoneWorkerManualTestMvpView());
      LoneWorkerManualTestFragment_MembersInjector.injectRouter(instance, ((Router) ApplicationComponentImpl.getRouterProvider(applicationComponentImpl).get()));
      return instance;
    }

    /**
     * Sets the presenter, the Router and the parent's cached DataManager.
     */
    @CanIgnoreReturnValue
    private LoneWorkerNoMovingTestFragment injectLoneWorkerNoMovingTestFragment(
        LoneWorkerNoMovingTestFragment instance) {
      LoneWorkerNoMovingTestFragment_MembersInjector.injectPresenter(instance, loneWorkerNoMovingTestMvpPresenterOfLoneWorkerNoMovingTestMvpView());
      LoneWorkerNoMovingTestFragment_MembersInjector.injectRouter(instance, ((Router) ApplicationComponentImpl.getRouterProvider(applicationComponentImpl).get()));
      LoneWorkerNoMovingTestFragment_MembersInjector.injectDataManager(instance, ((DataManager) ApplicationComponentImpl.getDataManagerProvider(applicationComponentImpl).get()));
      return instance;
    }

    /**
     * Sets a physical-button test presenter built from the PreferencesHelper, then the Router.
     */
    @CanIgnoreReturnValue
    private LoneWorkerPhysicalButtonTestFragment injectLoneWorkerPhysicalButtonTestFragment(
        LoneWorkerPhysicalButtonTestFragment instance) {
      LoneWorkerPhysicalButtonTestFragment_MembersInjector.injectPresenter(instance, loneWorkerPhysicalButtonTestMvpPresenterOfLoneWorkerPhysicalButtonTestMvpView());
      LoneWorkerPhysicalButtonTestFragment_MembersInjector.injectRouter(instance, ((Router) ApplicationComponentImpl.getRouterProvider(applicationComponentImpl).get()));
      return instance;
    }

    /**
     * Sets a speaker test presenter built from the PreferencesHelper, then the Router.
     */
    @CanIgnoreReturnValue
    private LoneWorkerSpeakerTestFragment injectLoneWorkerSpeakerTestFragment(
        LoneWorkerSpeakerTestFragment instance) {
      LoneWorkerSpeakerTestFragment_MembersInjector.injectPresenter(instance, loneWorkerSpeakerTestMvpPresenterOfLoneWorkerSpeakerTestMvpView());
      LoneWorkerSpeakerTestFragment_MembersInjector.injectRouter(instance, ((Router) ApplicationComponentImpl.getRouterProvider(applicationComponentImpl).get()));
      return instance;
    }

    /**
     * Sets the presenter, the Router and a sensor adapter from the parent's ActivityModule. The
     * typed accessor lets the Router be passed without a cast.
     */
    @CanIgnoreReturnValue
    private LoneWorkerTestsListFragment injectLoneWorkerTestsListFragment(LoneWorkerTestsListFragment instance) {
      LoneWorkerTestsListFragment_MembersInjector.injectPresenter(instance, loneWorkerTestsListMvpPresenterOfLoneWorkerTestsListMvpView());
      LoneWorkerTestsListFragment_MembersInjector.injectRouter(instance, ApplicationComponentImpl.getRouterProvider(applicationComponentImpl).get());
      LoneWorkerTestsListFragment_MembersInjector.injectTestsAdapter(instance, ActivityModule_ProvideSensorAdapterFactory.provideSensorAdapter(ApplicationComponentImpl.getActivityModule(applicationComponentImpl)));
      return instance;
    }

    /**
     * Sets the presenter, the Router and the parent's DataManager, using the typed accessors
     * without casts.
     */
    @CanIgnoreReturnValue
    private LoneWorkerVerticalTestFragment injectLoneWorkerVerticalTestFragment(LoneWorkerVerticalTestFragment instance) {
      LoneWorkerVerticalTestFragment_MembersInjector.injectPresenter(instance, loneWorkerVerticalTestMvpPresenterOfLoneWorkerVerticalTestMvpView());
      LoneWorkerVerticalTestFragment_MembersInjector.injectRouter(instance, ApplicationComponentImpl.getRouterProvider(applicationComponentImpl).get());
      LoneWorkerVerticalTestFragment_MembersInjector.injectDataManager(instance, ApplicationComponentImpl.getDataManagerProvider(applicationComponentImpl).get());
      return instance;
    }

    /**
     * Sets a Wi-Fi test presenter built from the PreferencesHelper, then the Router.
     */
    @CanIgnoreReturnValue
    private LoneWorkerWifiTestFragment injectLoneWorkerWifiTestFragment(LoneWorkerWifiTestFragment instance) {
      LoneWorkerWifiTestFragment_MembersInjector.injectPresenter(instance, loneWorkerWifiTestMvpPresenterOfLoneWorkerWifiTestMvpView());
      LoneWorkerWifiTestFragment_MembersInjector.injectRouter(instance, ApplicationComponentImpl.getRouterProvider(applicationComponentImpl).get());
      return instance;
    }

    /**
     * Wraps a new LoneWorkerPresenter through the lone-worker module, with no ActivityModule
     * argument.
     */
    private LoneWorkerMvpPresenter<LoneWorkerMvpView> loneWorkerMvpPresenterOfLoneWorkerMvpView(
        ) {
      return LoneWorkerModule_ProvideLoneWorkerMvpPresenter$SGUARD_v_2_32_1_SGUARDReleaseFactory.provideLoneWorkerMvpPresenter$SGUARD_v_2_32_1_SGUARDRelease(loneWorkerPresenterOfLoneWorkerMvpView());
    }

    /**
     * Built from the parent's DataManager and its ActivityModule bindings, like the parent's own
     * presenters.
     */
    private LoneWorkerPresenter<LoneWorkerMvpView> loneWorkerPresenterOfLoneWorkerMvpView() {
      return new LoneWorkerPresenter<>(ApplicationComponentImpl.getDataManagerProvider(applicationComponentImpl).get(), ActivityModule_ProvideSchedulerProviderFactory.provideSchedulerProvider(ApplicationComponentImpl.getActivityModule(applicationComponentImpl)), ActivityModule_ProvideCompositeDisposableFactory.provideCompositeDisposable(ApplicationComponentImpl.getActivityModule(applicationComponentImpl)));
    }

    /**
     * Wraps a new no-moving test presenter.
     */
    private LoneWorkerNoMovingTestMvpPresenter<LoneWorkerNoMovingTestMvpView> loneWorkerNoMovingTestMvpPresenterOfLoneWorkerNoMovingTestMvpView(
        ) {
      return LoneWorkerModule_ProvideLoneWorkerNoMovingTestPresenter$SGUARD_v_2_32_1_SGUARDReleaseFactory.provideLoneWorkerNoMovingTestPresenter$SGUARD_v_2_32_1_SGUARDRelease(loneWorkerNoMovingTestPresenterOfLoneWorkerNoMovingTestMvpView());
    }

    /**
     * Concrete no-moving presenter, built from the parent's DataManager and ActivityModule.
     */
    private LoneWorkerNoMovingTestPresenter<LoneWorkerNoMovingTestMvpView> loneWorkerNoMovingTestPresenterOfLoneWorkerNoMovingTestMvpView(
        ) {
      return new LoneWorkerNoMovingTestPresenter<>(ApplicationComponentImpl.getDataManagerProvider(applicationComponentImpl).get(), ActivityModule_ProvideSchedulerProviderFactory.provideSchedulerProvider(ApplicationComponentImpl.getActivityModule(applicationComponentImpl)), ActivityModule_ProvideCompositeDisposableFactory.provideCompositeDisposable(ApplicationComponentImpl.getActivityModule(applicationComponentImpl)));
    }

    /**
     * Built from the cached PreferencesHelper only.
     */
    private LoneWorkerGpsTestMvpPresenter<LoneWorkerGpsTestMvpView> loneWorkerGpsTestMvpPresenterOfLoneWorkerGpsTestMvpView(
        ) {
      return LoneWorkerModule_ProvideLoneWorkerGpsTestPresenter$SGUARD_v_2_32_1_SGUARDReleaseFactory.provideLoneWorkerGpsTestPresenter$SGUARD_v_2_32_1_SGUARDRelease(ApplicationComponentImpl.getPreferencesHelperProvider(applicationComponentImpl).get());
    }

    /**
     * Wraps a new activation tab presenter.
     */
    private LoneWorkerActivationTabMvpPresenter<LoneWorkerActivationTabMvpView> loneWorkerActivationTabMvpPresenterOfLoneWorkerActivationTabMvpView(
        ) {
      return LoneWorkerModule_ProvideLoneWorkerActivationTabPresenter$SGUARD_v_2_32_1_SGUARDReleaseFactory.provideLoneWorkerActivationTabPresenter$SGUARD_v_2_32_1_SGUARDRelease(loneWorkerActivationTabPresenterOfLoneWorkerActivationTabMvpView());
    }

    /**
     * Concrete activation tab presenter, built from the parent's shared DataManager and its
     * ActivityModule.
     */
    private LoneWorkerActivationTabPresenter<LoneWorkerActivationTabMvpView> loneWorkerActivationTabPresenterOfLoneWorkerActivationTabMvpView(
        ) {
      return new LoneWorkerActivationTabPresenter<>(ApplicationComponentImpl.getDataManagerProvider(applicationComponentImpl).get(), ActivityModule_ProvideSchedulerProviderFactory.provideSchedulerProvider(ApplicationComponentImpl.getActivityModule(applicationComponentImpl)), ActivityModule_ProvideCompositeDisposableFactory.provideCompositeDisposable(ApplicationComponentImpl.getActivityModule(applicationComponentImpl)));
    }

    /**
     * Built from the cached PreferencesHelper only.
     */
    private LoneWorkerManualTestMvpPresenter<LoneWorkerManualTestMvpView> loneWorkerManualTestMvpPresenterOfLoneWorkerManualTestMvpView(
        ) {
      return LoneWorkerModule_ProvideLoneWorkerManualTestPresenter$SGUARD_v_2_32_1_SGUARDReleaseFactory.provideLoneWorkerManualTestPresenter$SGUARD_v_2_32_1_SGUARDRelease(ApplicationComponentImpl.getPreferencesHelperProvider(applicationComponentImpl).get());
    }

    /**
     * Wraps a new main tabs presenter.
     */
    private LoneWorkerMainTabsMvpPresenter<LoneWorkerMainTabsMvpView> loneWorkerMainTabsMvpPresenterOfLoneWorkerMainTabsMvpView(
        ) {
      return LoneWorkerModule_ProvideLoneWorkerMainTabsMvpPresenter$SGUARD_v_2_32_1_SGUARDReleaseFactory.provideLoneWorkerMainTabsMvpPresenter$SGUARD_v_2_32_1_SGUARDRelease(loneWorkerMainTabsPresenterOfLoneWorkerMainTabsMvpView());
    }

    /**
     * Concrete main tabs presenter, built from the parent's DataManager and ActivityModule.
     */
    private LoneWorkerMainTabsPresenter<LoneWorkerMainTabsMvpView> loneWorkerMainTabsPresenterOfLoneWorkerMainTabsMvpView(
        ) {
      return new LoneWorkerMainTabsPresenter<>(ApplicationComponentImpl.getDataManagerProvider(applicationComponentImpl).get(), ActivityModule_ProvideSchedulerProviderFactory.provideSchedulerProvider(ApplicationComponentImpl.getActivityModule(applicationComponentImpl)), ActivityModule_ProvideCompositeDisposableFactory.provideCompositeDisposable(ApplicationComponentImpl.getActivityModule(applicationComponentImpl)));
    }

    /**
     * Takes the PreferencesHelper, DataManager, a scheduler provider and the Router, but no
     * composite disposable.
     */
    private LoneWorkerTestsListMvpPresenter<LoneWorkerTestsListMvpView> loneWorkerTestsListMvpPresenterOfLoneWorkerTestsListMvpView(
        ) {
      return LoneWorkerModule_ProvideLoneWorkerTestsListPresenter$SGUARD_v_2_32_1_SGUARDReleaseFactory.provideLoneWorkerTestsListPresenter$SGUARD_v_2_32_1_SGUARDRelease(ApplicationComponentImpl.getPreferencesHelperProvider(applicationComponentImpl).get(), ApplicationComponentImpl.getDataManagerProvider(applicationComponentImpl).get(), ActivityModule_ProvideSchedulerProviderFactory.provideSchedulerProvider(ApplicationComponentImpl.getActivityModule(applicationComponentImpl)), ApplicationComponentImpl.getRouterProvider(applicationComponentImpl).get());
    }

    /**
     * Built from the cached PreferencesHelper only.
     */
    private LoneWorkerWifiTestMvpPresenter<LoneWorkerWifiTestMvpView> loneWorkerWifiTestMvpPresenterOfLoneWorkerWifiTestMvpView(
        ) {
      return LoneWorkerModule_ProvideLoneWorkerWifiTestPresenter$SGUARD_v_2_32_1_SGUARDReleaseFactory.provideLoneWorkerWifiTestPresenter$SGUARD_v_2_32_1_SGUARDRelease(ApplicationComponentImpl.getPreferencesHelperProvider(applicationComponentImpl).get());
    }

    /**
     * Built from the cached PreferencesHelper only.
     */
    private LoneWorkerSpeakerTestMvpPresenter<LoneWorkerSpeakerTestMvpView> loneWorkerSpeakerTestMvpPresenterOfLoneWorkerSpeakerTestMvpView(
        ) {
      return LoneWorkerModule_ProvideLoneWorkerSpeakerTestPresenter$SGUARD_v_2_32_1_SGUARDReleaseFactory.provideLoneWorkerSpeakerTestPresenter$SGUARD_v_2_32_1_SGUARDRelease(ApplicationComponentImpl.getPreferencesHelperProvider(applicationComponentImpl).get());
    }

    /**
     * Wraps a new vertical test presenter.
     */
    private LoneWorkerVerticalTestMvpPresenter<LoneWorkerVerticalTestMvpView> loneWorkerVerticalTestMvpPresenterOfLoneWorkerVerticalTestMvpView(
        ) {
      return LoneWorkerModule_ProvideLoneWorkerVerticalTestPresenter$SGUARD_v_2_32_1_SGUARDReleaseFactory.provideLoneWorkerVerticalTestPresenter$SGUARD_v_2_32_1_SGUARDRelease(loneWorkerVerticalTestPresenterOfLoneWorkerVerticalTestMvpView());
    }

    /**
     * Concrete vertical test presenter, built from the parent's DataManager and ActivityModule.
     */
    private LoneWorkerVerticalTestPresenter<LoneWorkerVerticalTestMvpView> loneWorkerVerticalTestPresenterOfLoneWorkerVerticalTestMvpView(
        ) {
      return new LoneWorkerVerticalTestPresenter<>(ApplicationComponentImpl.getDataManagerProvider(applicationComponentImpl).get(), ActivityModule_ProvideSchedulerProviderFactory.provideSchedulerProvider(ApplicationComponentImpl.getActivityModule(applicationComponentImpl)), ActivityModule_ProvideCompositeDisposableFactory.provideCompositeDisposable(ApplicationComponentImpl.getActivityModule(applicationComponentImpl)));
    }

    /**
     * Each call builds a new health use case and a new network-error use case through the parent,
     * each with its own ApiService result, plus a retrofit error mapper.
     */
    private LoneWorkerConnectionTestMvpPresenter<LoneWorkerConnectionTestMvpView> loneWorkerConnectionTestMvpPresenterOfLoneWorkerConnectionTestMvpView(
        ) {
      return LoneWorkerModule_ProvideLoneWorkerConnectionTestPresenter$SGUARD_v_2_32_1_SGUARDReleaseFactory.provideLoneWorkerConnectionTestPresenter$SGUARD_v_2_32_1_SGUARDRelease(ApplicationComponentImpl.getPreferencesHelperProvider(applicationComponentImpl).get(), ApplicationComponentImpl.checkHealthUseCaseFrom(applicationComponentImpl), ApplicationComponentImpl.handleNetworkErrorUseCaseFrom(applicationComponentImpl), MapperModule_ProvideRetrofitErrorMapper$SGUARD_v_2_32_1_SGUARDReleaseFactory.provideRetrofitErrorMapper$SGUARD_v_2_32_1_SGUARDRelease());
    }

    /**
     * Built from the cached PreferencesHelper only.
     */
    private LoneWorkerPhysicalButtonTestMvpPresenter<LoneWorkerPhysicalButtonTestMvpView> loneWorkerPhysicalButtonTestMvpPresenterOfLoneWorkerPhysicalButtonTestMvpView(
        ) {
      return LoneWorkerModule_ProvideLoneWorkerPhysicalButtonTestPresenter$SGUARD_v_2_32_1_SGUARDReleaseFactory.provideLoneWorkerPhysicalButtonTestPresenter$SGUARD_v_2_32_1_SGUARDRelease(ApplicationComponentImpl.getPreferencesHelperProvider(applicationComponentImpl).get());
    }
  }

  /**
   * Collects the Activity the lone-worker subcomponent requires. Each builder is tied to one
   * parent component.
   */
  private static final class LoneWorkerSubcomponentBuilder implements LoneWorkerSubcomponent.Builder {
    private final ApplicationComponentImpl applicationComponentImpl;

    /**
     * Required: build() fails while this is still null.
     */
    private Activity activity;

    private LoneWorkerSubcomponentBuilder(ApplicationComponentImpl applicationComponentImpl) {
      this.applicationComponentImpl = applicationComponentImpl;
    }

    /**
     * Rejects null with NullPointerException and returns this builder's own type, so calls can
     * chain.
     */
    @Override
    public LoneWorkerSubcomponentBuilder activity(Activity activity) {
      this.activity = Preconditions.checkNotNull(activity);

      return this;
    }

    /**
     * Throws IllegalStateException if activity() was never called. Each build makes a new
     * subcomponent that shares the parent's cached objects.
     */
    @Override
    public LoneWorkerSubcomponent build() {
      Preconditions.checkBuilderRequirement(activity, Activity.class);

      return new LoneWorkerSubcomponentImpl(applicationComponentImpl, activity);
    }
  }
}
