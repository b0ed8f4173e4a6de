package ch.galvonix.insta.di.component;
import android.content.Context;
import ch.galvonix.insta.core.utils.Mapper;
import ch.galvonix.insta.data.AppDataManager;
import ch.galvonix.insta.data.DataManager;
import ch.galvonix.insta.data.db.AppDbHelper;
import ch.galvonix.insta.data.db.DbHelper;
import ch.galvonix.insta.data.db.DbOpenHelper;
import ch.galvonix.insta.data.network.ApiHeader;
import ch.galvonix.insta.data.network.ApiHelper;
import ch.galvonix.insta.data.network.AppApiHelper;
import ch.galvonix.insta.data.prefs.AppPreferencesHelper;
import ch.galvonix.insta.data.prefs.PreferencesHelper;
import ch.galvonix.insta.di.module.ActivityModule;
import ch.galvonix.insta.di.module.ActivityModule_AddMemberMvpViewFactory;
import ch.galvonix.insta.di.module.ActivityModule_AlarmPostLogDetailMvpViewFactory;
import ch.galvonix.insta.di.module.ActivityModule_ArmDisarmGroupMvpViewFactory;
import ch.galvonix.insta.di.module.ActivityModule_ArmDisarmGroupStatusMvpViewFactory;
import ch.galvonix.insta.di.module.ActivityModule_ArmDisarmUserMvpViewFactory;
import ch.galvonix.insta.di.module.ActivityModule_ProvideActiveAlarmListMvpPresenterFactory;
import ch.galvonix.insta.di.module.ActivityModule_ProvideAdvancedConfigPresenterFactory;
import ch.galvonix.insta.di.module.ActivityModule_ProvideAltNativeLoginPresenterFactory;
import ch.galvonix.insta.di.module.ActivityModule_ProvideArmDisarmGroupMvpPresenterFactory;
import ch.galvonix.insta.di.module.ActivityModule_ProvideArmDisarmUserMvpPresenterFactory;
import ch.galvonix.insta.di.module.ActivityModule_ProvideCompositeDisposableFactory;
import ch.galvonix.insta.di.module.ActivityModule_ProvideSchedulerProviderFactory;
import ch.galvonix.insta.di.module.ApplicationModule;
import ch.galvonix.insta.interactor.onduty.CreateOnDutyRequestUseCase;
import ch.galvonix.insta.interactor.onduty.GetOnDutyGroupDetailsUseCase;
import ch.galvonix.insta.interactor.onduty.GetOnDutyMainDataUseCase;
import ch.galvonix.insta.interactor.onduty.GetOnDutyRequestsUseCase;
import ch.galvonix.insta.interactor.onduty.ReactOnOnDutyRequestUseCase;
import ch.galvonix.insta.interactor.session.HandleNetworkErrorUseCase;
import ch.galvonix.insta.repo.ondutygroups.OnDutyGroupsRepo;
import ch.galvonix.insta.repo.ondutygroups.OnDutyGroupsStorage;
import ch.galvonix.insta.repo.ondutygroups.entity.OnDutyGroupDetailsEntity;
import ch.galvonix.insta.repo.ondutyrequests.OnDutyRequestsRepo;
import ch.galvonix.insta.repo.ondutyrequests.OnDutyRequestsStorage;
import ch.galvonix.insta.repo.ondutyrequests.entity.OnDutyRequestEntity;
import ch.galvonix.insta.repo.preference.PreferenceRepo;
import ch.galvonix.insta.repo.preference.PreferenceStorage;
import ch.galvonix.insta.repo.session.SessionRepo;
import ch.galvonix.insta.repo.session.SessionStorage;
import ch.galvonix.insta.screens.onduty.OnDutyMvpPresenter;
import ch.galvonix.insta.screens.onduty.OnDutyMvpView;
import ch.galvonix.insta.screens.onduty.OnDutyPresenter;
import ch.galvonix.insta.screens.onduty.ondutycreaterequest.presenter.OnDutyCreateRequestMvpPresenter;
import ch.galvonix.insta.screens.onduty.ondutycreaterequest.presenter.OnDutyCreateRequestMvpView;
import ch.galvonix.insta.screens.onduty.ondutygroupdetails.entity.OnDutyGroupDetailsViewEntity;
import ch.galvonix.insta.screens.onduty.ondutygroupdetails.presenter.OnDutyGroupDetailsMvpPresenter;
import ch.galvonix.insta.screens.onduty.ondutygroupdetails.presenter.OnDutyGroupDetailsMvpView;
import ch.galvonix.insta.screens.onduty.ondutymain.entity.OnDutyRequestViewEntity;
import ch.galvonix.insta.screens.onduty.ondutymain.presenter.OnDutyMainMvpPresenter;
import ch.galvonix.insta.screens.onduty.ondutymain.presenter.OnDutyMainMvpView;
import ch.galvonix.insta.screens.onduty.ondutyrequests.presenter.OnDutyRequestsMvpPresenter;
import ch.galvonix.insta.screens.onduty.ondutyrequests.presenter.OnDutyRequestsMvpView;
import ch.galvonix.insta.service.api.ApiService;
import ch.galvonix.insta.service.dateformat.DateFormatService;
import ch.galvonix.insta.ui.activealarm.ActiveAlarmMvpPresenter;
import ch.galvonix.insta.ui.activealarm.ActiveAlarmMvpView;
import ch.galvonix.insta.ui.activealarm.ActiveAlarmPresenter;
import ch.galvonix.insta.ui.advancedconfig.AdvancedConfigMvpPresenter;
import ch.galvonix.insta.ui.advancedconfig.AdvancedConfigMvpView;
import ch.galvonix.insta.ui.advancedconfig.AdvancedConfigPresenter;
import ch.galvonix.insta.ui.altnative.AltNativeLoginMvpPresenter;
import ch.galvonix.insta.ui.altnative.AltNativeLoginMvpView;
import ch.galvonix.insta.ui.altnative.AltNativeLoginPresenter;
import ch.galvonix.insta.ui.applink.AppLinkMvpView;
import ch.galvonix.insta.ui.applink.AppLinkPresenter;
import ch.galvonix.insta.ui.chatdetail.addmember.AddMemberMvpPresenter;
import ch.galvonix.insta.ui.chatdetail.addmember.AddMemberMvpView;
import ch.galvonix.insta.ui.chatdetail.addmember.AddMemberPresenter;
import ch.galvonix.insta.ui.postlogdetail.postlog.AlarmPostLogDetailMvpPresenter;
import ch.galvonix.insta.ui.postlogdetail.postlog.AlarmPostLogDetailMvpView;
import ch.galvonix.insta.ui.postlogdetail.postlog.AlarmPostLogDetailPresenter;
import ch.galvonix.insta.ui.setting.armdisarmgroup.fragment.ArmDisarmGroupMvpPresenter;
import ch.galvonix.insta.ui.setting.armdisarmgroup.fragment.ArmDisarmGroupMvpView;
import ch.galvonix.insta.ui.setting.armdisarmgroup.fragment.ArmDisarmGroupPresenter;
import ch.galvonix.insta.ui.setting.armdisarmgroup.fragment.status.ArmDisarmGroupStatusMvpPresenter;
import ch.galvonix.insta.ui.setting.armdisarmgroup.fragment.status.ArmDisarmGroupStatusMvpView;
import ch.galvonix.insta.ui.setting.armdisarmgroup.fragment.status.ArmDisarmGroupStatusPresenter;
import ch.galvonix.insta.ui.setting.armdisarmuser.ArmDisarmUserMvpPresenter;
import ch.galvonix.insta.ui.setting.armdisarmuser.ArmDisarmUserMvpView;
import ch.galvonix.insta.ui.setting.armdisarmuser.ArmDisarmUserPresenter;
import ch.galvonix.insta.utils.rx.SchedulerProvider;

import com.github.terrakok.cicerone.NavigatorHolder;
import com.github.terrakok.cicerone.Router;

import io.reactivex.disposables.CompositeDisposable;
import io.realm.Realm;
import io.realm.RealmConfiguration;

import javax.inject.Provider;

import retrofit2.Retrofit;
import ch.galvonix.insta.di.module.ActivityModule_BaseChatMvpViewFactory;
import ch.galvonix.insta.di.module.ActivityModule_ChatCreateMvpViewFactory;
import ch.galvonix.insta.di.module.ActivityModule_ChatDetailMvpViewFactory;
import ch.galvonix.insta.di.module.ActivityModule_ChatInfoMvpViewFactory;
import ch.galvonix.insta.di.module.ActivityModule_ChatMvpViewFactory;
import ch.galvonix.insta.di.module.ActivityModule_CheckListDetailMvpViewFactory;
import ch.galvonix.insta.di.module.ActivityModule_DetailAlarmMvpViewFactory;
import ch.galvonix.insta.di.module.ActivityModule_DetailEventMvpViewFactory;
import ch.galvonix.insta.di.module.ActivityModule_DetailMvpViewFactory;
import ch.galvonix.insta.di.module.ActivityModule_FindMeMvpViewFactory;
import ch.galvonix.insta.di.module.ActivityModule_FireAlarmDialogMvpViewFactory;
import ch.galvonix.insta.di.module.ActivityModule_ProvideChangePasswordPresenterFactory;
import ch.galvonix.insta.di.module.ActivityModule_ProvideEnhanceSecurityPresenterFactory;
import ch.galvonix.insta.di.module.ActivityModule_ProvideExecutionDetailMvpPresenterFactory;
import ch.galvonix.insta.di.module.ActivityModule_ProvideGroupListMvpPresenterFactory;
import ch.galvonix.insta.ui.alarm.fire.FireAlarmDialogMvpPresenter;
import ch.galvonix.insta.ui.alarm.fire.FireAlarmDialogMvpView;
import ch.galvonix.insta.ui.base.BasePresenter;
import ch.galvonix.insta.ui.base.MvpView;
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
import ch.galvonix.insta.ui.chatdetail.info.ChatInfoMvpPresenter;
import ch.galvonix.insta.ui.chatdetail.info.ChatInfoMvpView;
import ch.galvonix.insta.ui.chatdetail.info.ChatInfoPresenter;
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
import ch.galvonix.insta.ui.enhancesecurity.EnhanceSecurityMvpPresenter;
import ch.galvonix.insta.ui.enhancesecurity.EnhanceSecurityMvpView;
import ch.galvonix.insta.ui.enhancesecurity.EnhanceSecurityPresenter;
import ch.galvonix.insta.ui.event.EventMvpPresenter;
import ch.galvonix.insta.ui.event.EventMvpView;
import ch.galvonix.insta.ui.event.EventPresenter;
import ch.galvonix.insta.ui.findme.FindMeMvpPresenter;
import ch.galvonix.insta.ui.findme.FindMeMvpView;
import ch.galvonix.insta.ui.findme.FindMePresenter;
import ch.galvonix.insta.ui.flowexecutiondetail.detail.ExecutionDetailMvpPresenter;
import ch.galvonix.insta.ui.flowexecutiondetail.detail.ExecutionDetailMvpView;
import ch.galvonix.insta.ui.flowexecutiondetail.detail.ExecutionDetailPresenter;
import ch.galvonix.insta.ui.waypoint_tracking.offlinemode.fetchdata.FetchWPFragmentMvpView;
import ch.galvonix.insta.ui.waypoint_tracking.offlinemode.fetchdata.FetchWPFragmentPresenter;
import ch.galvonix.insta.ui.waypoint_tracking.scanner.asset.AssetWPFragmentMvpView;
import ch.galvonix.insta.ui.waypoint_tracking.scanner.asset.AssetWPFragmentPresenter;
import ch.galvonix.insta.ui.waypoint_tracking.scanner.asset.info.AssetInfoFragmentMvpView;
import ch.galvonix.insta.ui.waypoint_tracking.scanner.asset.info.AssetInfoFragmentPresenter;
import ch.galvonix.insta.ui.waypoint_tracking.scanner.asset.tasks.AssetTaskFragmentMvpView;
import ch.galvonix.insta.ui.waypoint_tracking.scanner.asset.tasks.AssetTaskFragmentPresenter;
import ch.galvonix.insta.ui.waypoint_tracking.scanner.asset.tasks.detail.AssetTaskDetailFragmentMvpView;
import ch.galvonix.insta.ui.waypoint_tracking.scanner.asset.tasks.detail.AssetTaskDetailFragmentPresenter;
import ch.galvonix.insta.ui.waypoint_tracking.scanner.complaint.creation.ComplaintCreationFragmentMvpView;
import ch.galvonix.insta.ui.waypoint_tracking.scanner.complaint.creation.ComplaintCreationFragmentPresenter;
import ch.galvonix.insta.ui.waypoint_tracking.scanner.complaint.info.ComplaintInfoFragmentMvpView;
import ch.galvonix.insta.ui.waypoint_tracking.scanner.complaint.info.ComplaintInfoFragmentPresenter;
import androidx.recyclerview.widget.LinearLayoutManager;
import ch.galvonix.insta.di.module.ActivityModule_FloeLogMvpViewFactory;
import ch.galvonix.insta.di.module.ActivityModule_FlowExecutionLogDetailMvpViewFactory;
import ch.galvonix.insta.di.module.ActivityModule_FlowLogDetailMvpViewFactory;
import ch.galvonix.insta.di.module.ActivityModule_LoneWorkerMvpViewFactory;
import ch.galvonix.insta.di.module.ActivityModule_LoneWorkerTestMvpViewFactory;
import ch.galvonix.insta.di.module.ActivityModule_ProvideActivityFactory;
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
import ch.galvonix.insta.di.module.ActivityModule_MessageMvpViewFactory;
import ch.galvonix.insta.di.module.ActivityModule_PostLogDetailMvpViewFactory;
import ch.galvonix.insta.di.module.ActivityModule_PostLogMvpViewFactory;
import ch.galvonix.insta.di.module.ActivityModule_ProfileMvpViewFactory;
import ch.galvonix.insta.di.module.ActivityModule_ProvideOneTimePasswordPresenterFactory;
import ch.galvonix.insta.di.module.ActivityModule_ProvidePermissionPresenterFactory;
import ch.galvonix.insta.di.module.ActivityModule_ProvidePinCodePresenterFactory;
import ch.galvonix.insta.di.module.ActivityModule_ProvideRegisterPresenterFactory;
import ch.galvonix.insta.di.module.ActivityModule_ProvideSettingPresenterFactory;
import ch.galvonix.insta.di.module.ActivityModule_ProvideSplashPresenterFactory;
import ch.galvonix.insta.di.module.ActivityModule_ProvideSyncWPFragmentMvpPresenterFactory;
import ch.galvonix.insta.di.module.ActivityModule_ProvideTabPostLogDetailPresenterFactory;
import ch.galvonix.insta.di.module.ActivityModule_SensorWarningMvpViewFactory;
import ch.galvonix.insta.di.module.ActivityModule_TabCheckListsMvpViewFactory;
import ch.galvonix.insta.di.module.ActivityModule_TabDetailMvpViewFactory;
import ch.galvonix.insta.di.module.ActivityModule_TabDocumentsMvpViewFactory;
import ch.galvonix.insta.di.module.ActivityModule_TabLWMvpViewFactory;
import ch.galvonix.insta.di.module.ActivityModule_TabRecipientsMvpViewFactory;
import ch.galvonix.insta.ui.alarm.response.ResponseAlarmMvpView;
import ch.galvonix.insta.ui.alarm.response.ResponseAlarmPresenter;
import ch.galvonix.insta.ui.chatdetail.message.MessageMvpPresenter;
import ch.galvonix.insta.ui.chatdetail.message.MessageMvpView;
import ch.galvonix.insta.ui.chatdetail.message.MessagePresenter;
import ch.galvonix.insta.ui.detail.tabchecklists.TabCheckListsMvpPresenter;
import ch.galvonix.insta.ui.detail.tabchecklists.TabCheckListsMvpView;
import ch.galvonix.insta.ui.detail.tabchecklists.TabCheckListsPresenter;
import ch.galvonix.insta.ui.detail.tabdetails.TabDetailsMvpPresenter;
import ch.galvonix.insta.ui.detail.tabdetails.TabDetailsMvpView;
import ch.galvonix.insta.ui.detail.tabdetails.TabDetailsPresenter;
import ch.galvonix.insta.ui.detail.tabdocuments.TabDocumentsMvpPresenter;
import ch.galvonix.insta.ui.detail.tabdocuments.TabDocumentsMvpView;
import ch.galvonix.insta.ui.detail.tabdocuments.TabDocumentsPresenter;
import ch.galvonix.insta.ui.detail.tabrecipients.TabRecipientsMvpPresenter;
import ch.galvonix.insta.ui.detail.tabrecipients.TabRecipientsMvpView;
import ch.galvonix.insta.ui.detail.tabrecipients.TabRecipientsPresenter;
import ch.galvonix.insta.ui.lonworker.tabloneworker.TabLWMvpPresenter;
import ch.galvonix.insta.ui.lonworker.tabloneworker.TabLWMvpView;
import ch.galvonix.insta.ui.lonworker.tabloneworker.TabLWPresenter;
import ch.galvonix.insta.ui.main.MainPresenter;
import ch.galvonix.insta.ui.main.MainPresenter_Factory;
import ch.galvonix.insta.ui.onetimepassword.OneTimePasswordMvpPresenter;
import ch.galvonix.insta.ui.onetimepassword.OneTimePasswordMvpView;
import ch.galvonix.insta.ui.onetimepassword.OneTimePasswordPresenter;
import ch.galvonix.insta.ui.permission.PermissionMvpPresenter;
import ch.galvonix.insta.ui.permission.PermissionMvpView;
import ch.galvonix.insta.ui.permission.PermissionPresenter;
import ch.galvonix.insta.ui.pincode.PinCodeMvpPresenter;
import ch.galvonix.insta.ui.pincode.PinCodeMvpView;
import ch.galvonix.insta.ui.pincode.PinCodePresenter;
import ch.galvonix.insta.ui.postlog.PostLogMvpPresenter;
import ch.galvonix.insta.ui.postlog.PostLogMvpView;
import ch.galvonix.insta.ui.postlog.PostLogPresenter;
import ch.galvonix.insta.ui.postlogdetail.PostLogDetailMvpPresenter;
import ch.galvonix.insta.ui.postlogdetail.PostLogDetailMvpView;
import ch.galvonix.insta.ui.postlogdetail.PostLogDetailPresenter;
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
import ch.galvonix.insta.ui.splash.SplashMvpPresenter;
import ch.galvonix.insta.ui.splash.SplashMvpView;
import ch.galvonix.insta.ui.splash.SplashPresenter;
import ch.galvonix.insta.ui.waypoint_tracking.offlinemode.syncdata.SyncWPFragmentMvpPresenter;
import ch.galvonix.insta.ui.waypoint_tracking.offlinemode.syncdata.SyncWPFragmentMvpView;
import ch.galvonix.insta.ui.waypoint_tracking.offlinemode.syncdata.SyncWPFragmentPresenter;
import ch.galvonix.insta.ui.waypoint_tracking.scanner.camera.ScannerCameraFragmentMvpView;
import ch.galvonix.insta.ui.waypoint_tracking.scanner.camera.ScannerCameraFragmentPresenter;
import ch.galvonix.insta.di.module.ActivityModule_ProvideTimeFramePresenterFactory;
import ch.galvonix.insta.di.module.ActivityModule_ProvideVerifyChannelPresenterFactory;
import ch.galvonix.insta.di.module.ActivityModule_ProvideWaypointScannerPresenterFactory;
import ch.galvonix.insta.di.module.ActivityModule_ProvideWelcomePresenterFactory;
import ch.galvonix.insta.di.module.ActivityModule_TabSOSMvpViewFactory;
import ch.galvonix.insta.di.module.ActivityModule_TabSettingMvpViewFactory;
import ch.galvonix.insta.di.module.ActivityModule_TabTaskMvpViewFactory;
import ch.galvonix.insta.ui.detail.tabtask.TabTaskMvpPresenter;
import ch.galvonix.insta.ui.detail.tabtask.TabTaskMvpView;
import ch.galvonix.insta.ui.detail.tabtask.TabTaskPresenter;
import ch.galvonix.insta.ui.lonworker.tabsetting.TabSettingMvpPresenter;
import ch.galvonix.insta.ui.lonworker.tabsetting.TabSettingMvpView;
import ch.galvonix.insta.ui.lonworker.tabsetting.TabSettingPresenter;
import ch.galvonix.insta.ui.lonworker.tabsos.TabSOSMvpPresenter;
import ch.galvonix.insta.ui.lonworker.tabsos.TabSOSMvpView;
import ch.galvonix.insta.ui.lonworker.tabsos.TabSOSPresenter;
import ch.galvonix.insta.ui.setting.timeframe.TimeFrameDialogMvpPresenter;
import ch.galvonix.insta.ui.setting.timeframe.TimeFrameDialogMvpView;
import ch.galvonix.insta.ui.setting.timeframe.TimeFramePresenter;
import ch.galvonix.insta.ui.verifychannel.VerifyChannelMvpPresenter;
import ch.galvonix.insta.ui.verifychannel.VerifyChannelMvpView;
import ch.galvonix.insta.ui.verifychannel.VerifyChannelPresenter;
import ch.galvonix.insta.ui.waypoint_tracking.scanner.WaypointScannerMvpPresenter;
import ch.galvonix.insta.ui.waypoint_tracking.scanner.WaypointScannerMvpView;
import ch.galvonix.insta.ui.waypoint_tracking.scanner.WaypointScannerPresenter;
import ch.galvonix.insta.ui.waypoint_tracking.workorder.detail.WODetailFragmentMvpView;
import ch.galvonix.insta.ui.waypoint_tracking.workorder.detail.WODetailFragmentPresenter;
import ch.galvonix.insta.ui.waypoint_tracking.workorder.info.WOInfoFragmentMvpView;
import ch.galvonix.insta.ui.waypoint_tracking.workorder.info.WOInfoFragmentPresenter;
import ch.galvonix.insta.ui.welcome.WelcomeMvpPresenter;
import ch.galvonix.insta.ui.welcome.WelcomeMvpView;
import ch.galvonix.insta.ui.welcome.WelcomePresenter;
import ch.galvonix.insta.data.AppDataManager_Factory;
import ch.galvonix.insta.data.db.AppDbHelper_Factory;
import ch.galvonix.insta.data.db.DbOpenHelper_Factory;
import ch.galvonix.insta.data.network.ApiHeader_Factory;
import ch.galvonix.insta.data.network.ApiHeader_PublicApiHeader_Factory;
import ch.galvonix.insta.data.network.AppApiHelper_Factory;
import ch.galvonix.insta.data.prefs.AppPreferencesHelper_Factory;
import ch.galvonix.insta.di.module.ApplicationModule_ProvideApiHelperFactory;
import ch.galvonix.insta.di.module.ApplicationModule_ProvideApiKeyFactory;
import ch.galvonix.insta.di.module.ApplicationModule_ProvideContextFactory;
import ch.galvonix.insta.di.module.ApplicationModule_ProvideDataManagerFactory;
import ch.galvonix.insta.di.module.ApplicationModule_ProvideDatabaseNameFactory;
import ch.galvonix.insta.di.module.ApplicationModule_ProvideDbHelperFactory;
import ch.galvonix.insta.di.module.ApplicationModule_ProvidePreferenceNameFactory;
import ch.galvonix.insta.di.module.ApplicationModule_ProvidePreferencesHelperFactory;
import ch.galvonix.insta.di.module.ApplicationModule_ProvideProtectedApiHeaderFactory;
import ch.galvonix.insta.di.module.ApplicationModule_ProvideRealmConfigurationFactory;
import ch.galvonix.insta.di.module.ApplicationModule_ProvideRealmFactory;
import ch.galvonix.insta.di.module.interactor.InteractorModule_ProvideSchedulerSetFactory;
import ch.galvonix.insta.di.module.interactor.onduty.OnDutyInteractorModule_ProvideCreateOnDutyRequestUseCase$SGUARD_v_2_26_1_SGUARDReleaseFactory;
import ch.galvonix.insta.di.module.interactor.onduty.OnDutyInteractorModule_ProvideGetOnDutyGroupDetailsUseCase$SGUARD_v_2_26_1_SGUARDReleaseFactory;
import ch.galvonix.insta.di.module.interactor.onduty.OnDutyInteractorModule_ProvideGetOnDutyMainDataUseCase$SGUARD_v_2_26_1_SGUARDReleaseFactory;
import ch.galvonix.insta.di.module.interactor.onduty.OnDutyInteractorModule_ProvideGetOnDutyRequestsUseCase$SGUARD_v_2_26_1_SGUARDReleaseFactory;
import ch.galvonix.insta.di.module.interactor.onduty.OnDutyInteractorModule_ProvideReactOnOnDutyRequestUseCase$SGUARD_v_2_26_1_SGUARDReleaseFactory;
import ch.galvonix.insta.di.module.interactor.session.SessionInteractorModule_ProvideReactivateSessionUseCase$SGUARD_v_2_26_1_SGUARDReleaseFactory;
import ch.galvonix.insta.di.module.mapper.MapperModule_ProvideOnDutyGroupsViewEntityMapper$SGUARD_v_2_26_1_SGUARDReleaseFactory;
import ch.galvonix.insta.di.module.mapper.MapperModule_ProvideOnDutyRequestViewEntityMapper$SGUARD_v_2_26_1_SGUARDReleaseFactory;
import ch.galvonix.insta.di.module.mapper.MapperModule_ProvideRetrofitErrorMapper$SGUARD_v_2_26_1_SGUARDReleaseFactory;
import ch.galvonix.insta.di.module.navigation.NavigationModule;
import ch.galvonix.insta.di.module.navigation.NavigationModule_ProvideNavigatorHolderFactory;
import ch.galvonix.insta.di.module.navigation.NavigationModule_ProvideRouterFactory;
import ch.galvonix.insta.di.module.repo.ondutygroups.OnDutyGroupsRepoModule_ProvideOnDutyGroupsRepo$SGUARD_v_2_26_1_SGUARDReleaseFactory;
import ch.galvonix.insta.di.module.repo.ondutygroups.OnDutyGroupsRepoModule_ProvideOnDutyGroupsStorage$SGUARD_v_2_26_1_SGUARDReleaseFactory;
import ch.galvonix.insta.di.module.repo.ondutyrequests.OnDutyRequestsRepoModule_ProvideOnDutyRequestStorage$SGUARD_v_2_26_1_SGUARDReleaseFactory;
import ch.galvonix.insta.di.module.repo.ondutyrequests.OnDutyRequestsRepoModule_ProvideOnDutyRequestsRepo$SGUARD_v_2_26_1_SGUARDReleaseFactory;
import ch.galvonix.insta.di.module.repo.preference.PreferenceRepoModule_ProvidePreferenceRepo$SGUARD_v_2_26_1_SGUARDReleaseFactory;
import ch.galvonix.insta.di.module.repo.preference.PreferenceRepoModule_ProvidePreferenceStorage$SGUARD_v_2_26_1_SGUARDReleaseFactory;
import ch.galvonix.insta.di.module.repo.session.SessionRepoModule_ProvideSessionRepo$SGUARD_v_2_26_1_SGUARDReleaseFactory;
import ch.galvonix.insta.di.module.repo.session.SessionRepoModule_ProvideSessionStorage$SGUARD_v_2_26_1_SGUARDReleaseFactory;
import ch.galvonix.insta.di.module.retrofit.RetrofitModule;
import ch.galvonix.insta.di.module.retrofit.RetrofitModule_GetRetrofitInstance$SGUARD_v_2_26_1_SGUARDReleaseFactory;
import ch.galvonix.insta.di.module.screens.onduty.OnDutyActivityModule_ProvideOnDutyMvpPresenter$SGUARD_v_2_26_1_SGUARDReleaseFactory;
import ch.galvonix.insta.di.module.screens.onduty.ondutycreaterequest.OnDutyCreateRequestScreenModule_ProvideOnDutyCreateRequestPresenter$SGUARD_v_2_26_1_SGUARDReleaseFactory;
import ch.galvonix.insta.di.module.screens.onduty.ondutygroupdetails.OnDutyGroupDetailsScreenModule_ProvideOnDutyGroupDetailsMvpPresenter$SGUARD_v_2_26_1_SGUARDReleaseFactory;
import ch.galvonix.insta.di.module.screens.onduty.ondutymain.OnDutyMainScreenModule_ProvideOnDutyMainMvpPresenter$SGUARD_v_2_26_1_SGUARDReleaseFactory;
import ch.galvonix.insta.di.module.screens.onduty.ondutyrequests.OnDutyRequestsScreenModule_ProvideOnDutyRequestsMvpPresenter$SGUARD_v_2_26_1_SGUARDReleaseFactory;
import ch.galvonix.insta.di.module.service.ServiceModule_ProvideApiService$SGUARD_v_2_26_1_SGUARDReleaseFactory;
import ch.galvonix.insta.di.module.service.ServiceModule_ProvideDefaultDateFormatService$SGUARD_v_2_26_1_SGUARDReleaseFactory;
import ch.galvonix.insta.screens.onduty.OnDutyPresenter_Factory;
import dagger.internal.DoubleCheck;
import ch.galvonix.insta.di.module.ActivityModule_ArmDisarmGroupListAdapterFactory;
import ch.galvonix.insta.di.module.ActivityModule_ArmDisarmUserListAdapterFactory;
import ch.galvonix.insta.di.module.ActivityModule_ProvideActiveAlarmListAdapterFactory;
import ch.galvonix.insta.di.module.ActivityModule_ProvideCheckListDetailAdapterFactory;
import ch.galvonix.insta.di.module.ActivityModule_ProvideGroupListAdapterFactory;
import ch.galvonix.insta.service.AccelerometerService;
import ch.galvonix.insta.service.AccelerometerService_MembersInjector;
import ch.galvonix.insta.service.DocumentsCleanerService;
import ch.galvonix.insta.service.DocumentsCleanerService_MembersInjector;
import ch.galvonix.insta.service.FirebaseService;
import ch.galvonix.insta.service.FirebaseService_MembersInjector;
import ch.galvonix.insta.ui.activealarm.ActiveAlarmFragment;
import ch.galvonix.insta.ui.activealarm.ActiveAlarmFragment_MembersInjector;
import ch.galvonix.insta.ui.advancedconfig.AdvancedConfigActivity;
import ch.galvonix.insta.ui.advancedconfig.AdvancedConfigActivity_MembersInjector;
import ch.galvonix.insta.ui.alarm.fire.FireAlarmDialog;
import ch.galvonix.insta.ui.alarm.fire.FireAlarmDialog_MembersInjector;
import ch.galvonix.insta.ui.altnative.AltNativeLoginActivity;
import ch.galvonix.insta.ui.altnative.AltNativeLoginActivity_MembersInjector;
import ch.galvonix.insta.ui.applink.AppLinkActivity;
import ch.galvonix.insta.ui.applink.AppLinkActivity_MembersInjector;
import ch.galvonix.insta.ui.base.BaseActivity_MembersInjector;
import ch.galvonix.insta.ui.changepassword.ChangePasswordActivity;
import ch.galvonix.insta.ui.changepassword.ChangePasswordActivity_MembersInjector;
import ch.galvonix.insta.ui.chat.ChatFragment;
import ch.galvonix.insta.ui.chat.ChatFragment_MembersInjector;
import ch.galvonix.insta.ui.chatcreate.ChatCreateActivity;
import ch.galvonix.insta.ui.chatcreate.ChatCreateActivity_MembersInjector;
import ch.galvonix.insta.ui.chatdetail.ChatDetailActivity;
import ch.galvonix.insta.ui.chatdetail.ChatDetailActivity_MembersInjector;
import ch.galvonix.insta.ui.chatdetail.addmember.AddMemberFragment;
import ch.galvonix.insta.ui.chatdetail.addmember.AddMemberFragment_MembersInjector;
import ch.galvonix.insta.ui.chatdetail.info.ChatInfoFragment;
import ch.galvonix.insta.ui.chatdetail.info.ChatInfoFragment_MembersInjector;
import ch.galvonix.insta.ui.checklistdetail.CheckListDetailActivity;
import ch.galvonix.insta.ui.checklistdetail.CheckListDetailActivity_MembersInjector;
import ch.galvonix.insta.ui.detail.DetailActivity;
import ch.galvonix.insta.ui.detail.DetailActivity_MembersInjector;
import ch.galvonix.insta.ui.detail.alarm.DetailAlarmFragment;
import ch.galvonix.insta.ui.detail.alarm.DetailAlarmFragment_MembersInjector;
import ch.galvonix.insta.ui.detail.event.DetailEventFragment;
import ch.galvonix.insta.ui.detail.event.DetailEventFragment_MembersInjector;
import ch.galvonix.insta.ui.documentdetail.DocumentDetailActivity;
import ch.galvonix.insta.ui.enhancesecurity.EnhanceSecurityActivity;
import ch.galvonix.insta.ui.enhancesecurity.EnhanceSecurityActivity_MembersInjector;
import ch.galvonix.insta.ui.event.EventFragment;
import ch.galvonix.insta.ui.event.EventFragment_MembersInjector;
import ch.galvonix.insta.ui.findme.FindMeActivity;
import ch.galvonix.insta.ui.findme.FindMeActivity_MembersInjector;
import ch.galvonix.insta.ui.flowdetail.FlowDetailActivity;
import ch.galvonix.insta.ui.flowdetail.FlowDetailActivity_MembersInjector;
import ch.galvonix.insta.ui.flowexecutiondetail.detail.ExecutionDetailFragment;
import ch.galvonix.insta.ui.flowexecutiondetail.detail.ExecutionDetailFragment_MembersInjector;
import ch.galvonix.insta.ui.postlogdetail.postlog.AlarmPostLogDetailFragment;
import ch.galvonix.insta.ui.postlogdetail.postlog.AlarmPostLogDetailFragment_MembersInjector;
import ch.galvonix.insta.ui.setting.armdisarmgroup.ArmDisarmGroupActivity;
import ch.galvonix.insta.ui.setting.armdisarmgroup.ArmDisarmGroupActivity_MembersInjector;
import ch.galvonix.insta.ui.setting.armdisarmgroup.fragment.ArmDisarmGroupFragment;
import ch.galvonix.insta.ui.setting.armdisarmgroup.fragment.ArmDisarmGroupFragment_MembersInjector;
import ch.galvonix.insta.ui.setting.armdisarmgroup.fragment.status.ArmDisarmGroupStatusFragment;
import ch.galvonix.insta.ui.setting.armdisarmgroup.fragment.status.ArmDisarmGroupStatusFragment_MembersInjector;
import ch.galvonix.insta.ui.setting.armdisarmuser.ArmDisarmUserActivity;
import ch.galvonix.insta.ui.setting.armdisarmuser.ArmDisarmUserActivity_MembersInjector;
import ch.galvonix.insta.ui.setting.armdisarmuser.fragment.ArmDisarmUserFragment;
import ch.galvonix.insta.ui.setting.armdisarmuser.fragment.ArmDisarmUserFragment_MembersInjector;
import ch.galvonix.insta.ui.waypoint_tracking.offlinemode.fetchdata.FetchWPFragment;
import ch.galvonix.insta.ui.waypoint_tracking.offlinemode.fetchdata.FetchWPFragment_MembersInjector;
import ch.galvonix.insta.ui.waypoint_tracking.scanner.asset.AssetWPFragment;
import ch.galvonix.insta.ui.waypoint_tracking.scanner.asset.AssetWPFragment_MembersInjector;
import ch.galvonix.insta.ui.waypoint_tracking.scanner.asset.info.AssetInfoFragment;
import ch.galvonix.insta.ui.waypoint_tracking.scanner.asset.info.AssetInfoFragment_MembersInjector;
import ch.galvonix.insta.ui.waypoint_tracking.scanner.asset.tasks.AssetTaskFragment;
import ch.galvonix.insta.ui.waypoint_tracking.scanner.asset.tasks.AssetTaskFragment_MembersInjector;
import ch.galvonix.insta.ui.waypoint_tracking.scanner.asset.tasks.detail.AssetTaskDetailFragment;
import ch.galvonix.insta.ui.waypoint_tracking.scanner.asset.tasks.detail.AssetTaskDetailFragment_MembersInjector;
import ch.galvonix.insta.ui.waypoint_tracking.scanner.complaint.creation.ComplaintCreationFragment;
import ch.galvonix.insta.ui.waypoint_tracking.scanner.complaint.creation.ComplaintCreationFragment_MembersInjector;
import ch.galvonix.insta.ui.waypoint_tracking.scanner.complaint.info.ComplaintInfoFragment;
import ch.galvonix.insta.ui.waypoint_tracking.scanner.complaint.info.ComplaintInfoFragment_MembersInjector;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import ch.galvonix.insta.MvpApp;
import ch.galvonix.insta.MvpApp_MembersInjector;
import ch.galvonix.insta.di.module.ActivityModule_ProvideFlowExecutionAdapterFactory;
import ch.galvonix.insta.di.module.ActivityModule_ProvideFlowLogAdapterFactory;
import ch.galvonix.insta.di.module.ActivityModule_ProvideFlowsAdapterFactory;
import ch.galvonix.insta.di.module.ActivityModule_ProvideSensorAdapterFactory;
import ch.galvonix.insta.screens.onduty.OnDutyActivity;
import ch.galvonix.insta.screens.onduty.OnDutyActivity_MembersInjector;
import ch.galvonix.insta.screens.onduty.ondutycreaterequest.view.OnDutyCreateRequestFragment;
import ch.galvonix.insta.screens.onduty.ondutycreaterequest.view.OnDutyCreateRequestFragment_MembersInjector;
import ch.galvonix.insta.screens.onduty.ondutygroupdetails.view.OnDutyGroupDetailsFragment;
import ch.galvonix.insta.screens.onduty.ondutygroupdetails.view.OnDutyGroupDetailsFragment_MembersInjector;
import ch.galvonix.insta.screens.onduty.ondutymain.view.OnDutyMainFragment;
import ch.galvonix.insta.screens.onduty.ondutymain.view.OnDutyMainFragment_MembersInjector;
import ch.galvonix.insta.screens.onduty.ondutyrequests.view.OnDutyRequestsFragment;
import ch.galvonix.insta.screens.onduty.ondutyrequests.view.OnDutyRequestsFragment_MembersInjector;
import ch.galvonix.insta.service.MboService;
import ch.galvonix.insta.service.MboService_MembersInjector;
import ch.galvonix.insta.service.PhysicalButtonBackgroundService;
import ch.galvonix.insta.service.PhysicalButtonBackgroundService_MembersInjector;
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
import android.app.Application;
import ch.galvonix.insta.di.module.ActivityModule_ProvideLiveLogAdapterFactory;
import ch.galvonix.insta.di.module.ActivityModule_ProvideLocationLogAdapterFactory;
import ch.galvonix.insta.di.module.ActivityModule_ProvidePostLogAdapterFactory;
import ch.galvonix.insta.di.module.ActivityModule_ProvideResponseAlarmListAdapterFactory;
import ch.galvonix.insta.di.module.ActivityModule_ProvideTabRecipientsAdapterFactory;
import ch.galvonix.insta.di.module.ActivityModule_ProvideUserChannelAdapterFactory;
import ch.galvonix.insta.di.module.ApplicationModule_ProvideApplicationFactory;
import ch.galvonix.insta.service.WarningJobService;
import ch.galvonix.insta.service.WarningJobService_MembersInjector;
import ch.galvonix.insta.ui.alarm.response.ResponseAlarmDialog;
import ch.galvonix.insta.ui.alarm.response.ResponseAlarmDialog_MembersInjector;
import ch.galvonix.insta.ui.detail.tabchats.TabChatsFragment;
import ch.galvonix.insta.ui.detail.tabchats.TabChatsFragment_MembersInjector;
import ch.galvonix.insta.ui.detail.tabchecklists.TabCheckListsFragment;
import ch.galvonix.insta.ui.detail.tabchecklists.TabCheckListsFragment_MembersInjector;
import ch.galvonix.insta.ui.detail.tabdetails.TabDetailsFragment;
import ch.galvonix.insta.ui.detail.tabdetails.TabDetailsFragment_MembersInjector;
import ch.galvonix.insta.ui.detail.tabdetails.alarm.TabAlarmDetailsFragment;
import ch.galvonix.insta.ui.detail.tabdetails.alarm.TabAlarmDetailsFragment_MembersInjector;
import ch.galvonix.insta.ui.detail.tabdocuments.TabDocumentsFragment;
import ch.galvonix.insta.ui.detail.tabdocuments.TabDocumentsFragment_MembersInjector;
import ch.galvonix.insta.ui.detail.tabrecipients.TabRecipientsFragment;
import ch.galvonix.insta.ui.detail.tabrecipients.TabRecipientsFragment_MembersInjector;
import ch.galvonix.insta.ui.detail.tabtask.TabTaskFragment;
import ch.galvonix.insta.ui.detail.tabtask.TabTaskFragment_MembersInjector;
import ch.galvonix.insta.ui.lonworker.tabloneworker.TabLWFragment;
import ch.galvonix.insta.ui.lonworker.tabloneworker.TabLWFragment_MembersInjector;
import ch.galvonix.insta.ui.lonworker.tabsetting.TabSettingFragment;
import ch.galvonix.insta.ui.lonworker.tabsetting.TabSettingFragment_MembersInjector;
import ch.galvonix.insta.ui.lonworker.tabsos.TabSOSFragment;
import ch.galvonix.insta.ui.lonworker.tabsos.TabSOSFragment_MembersInjector;
import ch.galvonix.insta.ui.postlog.PostLogFragment;
import ch.galvonix.insta.ui.postlog.PostLogFragment_MembersInjector;
import ch.galvonix.insta.ui.postlogdetail.postlog.tabchecklist.TabPostLogChecklistFragment;
import ch.galvonix.insta.ui.postlogdetail.postlog.tabchecklist.TabPostLogChecklistFragment_MembersInjector;
import ch.galvonix.insta.ui.postlogdetail.postlog.tabdetails.TabPostLogDetailFragment;
import ch.galvonix.insta.ui.postlogdetail.postlog.tabdetails.TabPostLogDetailFragment_MembersInjector;
import ch.galvonix.insta.ui.profile.ProfileFragment;
import ch.galvonix.insta.ui.profile.ProfileFragment_MembersInjector;
import ch.galvonix.insta.ui.register.RegisterActivity;
import ch.galvonix.insta.ui.register.RegisterActivity_MembersInjector;
import ch.galvonix.insta.ui.sensorwarning.SensorWarningActivity;
import ch.galvonix.insta.ui.sensorwarning.SensorWarningActivity_MembersInjector;
import ch.galvonix.insta.ui.setting.SettingFragment;
import ch.galvonix.insta.ui.setting.SettingFragment_MembersInjector;
import ch.galvonix.insta.ui.setting.timeframe.TimeFrameDialog;
import ch.galvonix.insta.ui.setting.timeframe.TimeFrameDialog_MembersInjector;
import ch.galvonix.insta.ui.splash.SplashActivity;
import ch.galvonix.insta.ui.splash.SplashActivity_MembersInjector;
import ch.galvonix.insta.ui.verifychannel.VerifyChannelActivity;
import ch.galvonix.insta.ui.verifychannel.VerifyChannelActivity_MembersInjector;
import ch.galvonix.insta.ui.waypoint_tracking.offlinemode.syncdata.SyncWPFragment;
import ch.galvonix.insta.ui.waypoint_tracking.offlinemode.syncdata.SyncWPFragment_MembersInjector;
import ch.galvonix.insta.ui.waypoint_tracking.scanner.WaypointScannerActivity;
import ch.galvonix.insta.ui.waypoint_tracking.scanner.WaypointScannerActivity_MembersInjector;
import ch.galvonix.insta.ui.waypoint_tracking.scanner.camera.ScannerCameraFragment;
import ch.galvonix.insta.ui.waypoint_tracking.scanner.camera.ScannerCameraFragment_MembersInjector;
import ch.galvonix.insta.ui.waypoint_tracking.workorder.detail.WODetailFragment;
import ch.galvonix.insta.ui.waypoint_tracking.workorder.detail.WODetailFragment_MembersInjector;
import ch.galvonix.insta.ui.waypoint_tracking.workorder.info.WOInfoFragment;
import ch.galvonix.insta.ui.waypoint_tracking.workorder.info.WOInfoFragment_MembersInjector;
import ch.galvonix.insta.ui.welcome.WelcomeActivity;
import ch.galvonix.insta.ui.welcome.WelcomeActivity_MembersInjector;
import ch.galvonix.insta.ui.welcome.WelcomeImageFragment;
import ch.galvonix.insta.ui.welcome.WelcomeImageFragment_MembersInjector;
import ch.galvonix.insta.di.module.interactor.InteractorModule;
import ch.galvonix.insta.di.module.interactor.onduty.OnDutyInteractorModule;
import ch.galvonix.insta.di.module.interactor.session.SessionInteractorModule;
import ch.galvonix.insta.di.module.mapper.MapperModule;
import ch.galvonix.insta.di.module.repo.RepoModule;
import ch.galvonix.insta.di.module.repo.ondutygroups.OnDutyGroupsRepoModule;
import ch.galvonix.insta.di.module.repo.ondutyrequests.OnDutyRequestsRepoModule;
import ch.galvonix.insta.di.module.repo.preference.PreferenceRepoModule;
import ch.galvonix.insta.di.module.repo.session.SessionRepoModule;
import ch.galvonix.insta.di.module.screens.ScreensModule;
import ch.galvonix.insta.di.module.screens.onduty.OnDutyActivityModule;
import ch.galvonix.insta.di.module.screens.onduty.ondutycreaterequest.OnDutyCreateRequestScreenModule;
import ch.galvonix.insta.di.module.screens.onduty.ondutygroupdetails.OnDutyGroupDetailsScreenModule;
import ch.galvonix.insta.di.module.screens.onduty.ondutymain.OnDutyMainScreenModule;
import ch.galvonix.insta.di.module.screens.onduty.ondutyrequests.OnDutyRequestsScreenModule;
import ch.galvonix.insta.di.module.service.ServiceModule;
import ch.galvonix.insta.ui.basechat.BaseChatFragment;
import ch.galvonix.insta.ui.basechat.DisplayImageDialog;
import ch.galvonix.insta.ui.basechat.FullscreenVideoDialog;
import ch.galvonix.insta.ui.basechat.VoiceRecorderDialog;
import ch.galvonix.insta.ui.detail.tabdetails.instruction.InstructionDetailDialog;
import ch.galvonix.insta.ui.pickmedia.PickMediaDialog;
import dagger.internal.Preconditions;

/**
 * Single object graph for the app; it implements ApplicationComponent and keeps one provider per
 * binding, plus private getters that build each screen presenter on demand.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
    /**
     * Fixed at construction and shared by every binding from this module for the component's whole
     * lifetime.
     */
    private final ApplicationModule applicationModule;

    /**
     * Every presenter getter below passes this same module instance to the ActivityModule factory
     * methods, so all screens get their scheduler provider and disposable container from one
     * module object.
     */
    private final ActivityModule activityModule;

    private Provider<Context> provideContextProvider;

    private Provider<String> providePreferenceNameProvider;

    private Provider<PreferencesHelper> providePreferencesHelperProvider;

    private Provider<DbOpenHelper> dbOpenHelperProvider;

    private Provider<Realm> provideRealmProvider;

    private Provider<RealmConfiguration> provideRealmConfigurationProvider;

    private Provider<String> provideDatabaseNameProvider;

    private Provider<DbHelper> provideDbHelperProvider;

    private Provider<ApiHeader.ProtectedApiHeader> provideProtectedApiHeaderProvider;

    private Provider<ApiHeader.PublicApiHeader> publicApiHeaderProvider;

    private Provider<ApiHeader> apiHeaderProvider;

    private Provider<String> provideApiKeyProvider;

    private Provider<Retrofit> getRetrofitInstance$SGUARD_v_2_26_1_SGUARDReleaseProvider;

    private Provider<ApiService> provideApiService$SGUARD_v_2_26_1_SGUARDReleaseProvider;

    private Provider<ApiHelper> provideApiHelperProvider;

    private Provider<AppPreferencesHelper> appPreferencesHelperProvider;

    private Provider<AppDbHelper> appDbHelperProvider;

    private Provider<AppApiHelper> appApiHelperProvider;

    private Provider<AppDataManager> appDataManagerProvider;

    /**
     * Every presenter getter calls get() on this field. It must be assigned before any of them
     * runs, or the call throws a NullPointerException. Whether repeated get() calls return one
     * shared DataManager depends on the provider stored here.
     */
    private Provider<DataManager> provideDataManagerProvider;

    private Provider<CompositeDisposable> provideCompositeDisposableProvider;

    private Provider<NavigatorHolder> provideNavigatorHolderProvider;

    private Provider<Router> provideRouterProvider;

    private Provider<SchedulerProvider> provideSchedulerProvider;

    private Provider<SessionStorage> provideSessionStorage$SGUARD_v_2_26_1_SGUARDReleaseProvider;

    private Provider<SessionRepo> provideSessionRepo$SGUARD_v_2_26_1_SGUARDReleaseProvider;

    private Provider<HandleNetworkErrorUseCase> provideReactivateSessionUseCase$SGUARD_v_2_26_1_SGUARDReleaseProvider;

    private Provider<PreferenceStorage> providePreferenceStorage$SGUARD_v_2_26_1_SGUARDReleaseProvider;

    private Provider<PreferenceRepo> providePreferenceRepo$SGUARD_v_2_26_1_SGUARDReleaseProvider;

    private Provider<OnDutyRequestsStorage> provideOnDutyRequestStorage$SGUARD_v_2_26_1_SGUARDReleaseProvider;

    private Provider<Mapper<OnDutyRequestEntity, OnDutyRequestViewEntity>> provideOnDutyRequestViewEntityMapper$SGUARD_v_2_26_1_SGUARDReleaseProvider;

    private Provider<OnDutyRequestsRepo> provideOnDutyRequestsRepo$SGUARD_v_2_26_1_SGUARDReleaseProvider;

    private Provider<DateFormatService> provideDefaultDateFormatService$SGUARD_v_2_26_1_SGUARDReleaseProvider;

    private Provider<GetOnDutyRequestsUseCase> provideGetOnDutyRequestsUseCase$SGUARD_v_2_26_1_SGUARDReleaseProvider;

    private Provider<OnDutyRequestsMvpPresenter<OnDutyRequestsMvpView>> provideOnDutyRequestsMvpPresenter$SGUARD_v_2_26_1_SGUARDReleaseProvider;

    private Provider<OnDutyGroupsStorage> provideOnDutyGroupsStorage$SGUARD_v_2_26_1_SGUARDReleaseProvider;

    private Provider<OnDutyGroupsRepo> provideOnDutyGroupsRepo$SGUARD_v_2_26_1_SGUARDReleaseProvider;

    private Provider<Mapper<OnDutyGroupDetailsEntity, OnDutyGroupDetailsViewEntity>> provideOnDutyGroupsViewEntityMapper$SGUARD_v_2_26_1_SGUARDReleaseProvider;

    private Provider<GetOnDutyGroupDetailsUseCase> provideGetOnDutyGroupDetailsUseCase$SGUARD_v_2_26_1_SGUARDReleaseProvider;

    private Provider<OnDutyGroupDetailsMvpPresenter<OnDutyGroupDetailsMvpView>> provideOnDutyGroupDetailsMvpPresenter$SGUARD_v_2_26_1_SGUARDReleaseProvider;

    private Provider<CreateOnDutyRequestUseCase> provideCreateOnDutyRequestUseCase$SGUARD_v_2_26_1_SGUARDReleaseProvider;

    private Provider<OnDutyCreateRequestMvpPresenter<OnDutyCreateRequestMvpView>> provideOnDutyCreateRequestPresenter$SGUARD_v_2_26_1_SGUARDReleaseProvider;

    private Provider<GetOnDutyMainDataUseCase> provideGetOnDutyMainDataUseCase$SGUARD_v_2_26_1_SGUARDReleaseProvider;

    private Provider<ReactOnOnDutyRequestUseCase> provideReactOnOnDutyRequestUseCase$SGUARD_v_2_26_1_SGUARDReleaseProvider;

    private Provider<OnDutyMainMvpPresenter<OnDutyMainMvpView>> provideOnDutyMainMvpPresenter$SGUARD_v_2_26_1_SGUARDReleaseProvider;

    private Provider<OnDutyPresenter<OnDutyMvpView>> onDutyPresenterProvider;

    private Provider<OnDutyMvpPresenter<OnDutyMvpView>> provideOnDutyMvpPresenter$SGUARD_v_2_26_1_SGUARDReleaseProvider;

    /**
     * The only public way to obtain this component. Modules are supplied through the returned
     * Builder, because the fields they fill are final.
     */
    public static Builder builder() {
        return new Builder();
    }

    /**
     * Exposes the active alarm screen as its Mvp interface. ActivityModule decides what the
     * interface resolves to, which need not be the presenter passed in.
     */
    private ActiveAlarmMvpPresenter<ActiveAlarmMvpView> getActiveAlarmMvpPresenterOfActiveAlarmMvpView() {
        return ActivityModule_ProvideActiveAlarmListMvpPresenterFactory.provideActiveAlarmListMvpPresenter(activityModule,getActiveAlarmPresenterOfActiveAlarmMvpView());
    }

    /**
     * Builds a new presenter on every call; nothing here caches it. Arguments are, in order, the
     * data manager, the scheduler provider and the disposable container. Swapping the last two
     * would not compile, since their types differ.
     */
    private ActiveAlarmPresenter<ActiveAlarmMvpView> getActiveAlarmPresenterOfActiveAlarmMvpView() {
        return new ActiveAlarmPresenter<>(provideDataManagerProvider.get(), ActivityModule_ProvideSchedulerProviderFactory.provideSchedulerProvider(activityModule), ActivityModule_ProvideCompositeDisposableFactory.provideCompositeDisposable(activityModule));
    }

    /**
     * Presenter for the armdisarmgroup fragment package. The same simple name exists in the parent
     * armdisarmgroup package, which is why the getters ending in 2 spell out fully qualified
     * types.
     */
    private ArmDisarmGroupMvpPresenter<ArmDisarmGroupMvpView> getArmDisarmGroupMvpPresenterOfArmDisarmGroupMvpView() {
        return ActivityModule_ProvideArmDisarmGroupMvpPresenterFactory.provideArmDisarmGroupMvpPresenter(activityModule,getArmDisarmGroupPresenterOfArmDisarmGroupMvpView());
    }

    /**
     * Same three-argument pattern: a new instance per call, sharing only what the providers and
     * the module return.
     */
    private ArmDisarmGroupPresenter<ArmDisarmGroupMvpView> getArmDisarmGroupPresenterOfArmDisarmGroupMvpView() {
        return new ArmDisarmGroupPresenter<>(provideDataManagerProvider.get(), ActivityModule_ProvideSchedulerProviderFactory.provideSchedulerProvider(activityModule), ActivityModule_ProvideCompositeDisposableFactory.provideCompositeDisposable(activityModule));
    }

    /**
     * Uses the parent armdisarmgroup package types, not the fragment ones. The factory method is
     * named after the view, but it returns the presenter interface. Keep each pair matched by
     * package when editing.
     */
    private ch.galvonix.insta.ui.setting.armdisarmgroup.ArmDisarmGroupMvpPresenter<ch.galvonix.insta.ui.setting.armdisarmgroup.ArmDisarmGroupMvpView> getArmDisarmGroupMvpPresenterOfArmDisarmGroupMvpView2() {
        return ActivityModule_ArmDisarmGroupMvpViewFactory.armDisarmGroupMvpView(activityModule,getArmDisarmGroupPresenterOfArmDisarmGroupMvpView2());
    }

    /**
     * Fully qualified so it does not collide with the imported fragment ArmDisarmGroupPresenter.
     * Dropping the qualifier would silently bind the other class.
     */
    private ch.galvonix.insta.ui.setting.armdisarmgroup.ArmDisarmGroupPresenter<ch.galvonix.insta.ui.setting.armdisarmgroup.ArmDisarmGroupMvpView> getArmDisarmGroupPresenterOfArmDisarmGroupMvpView2() {
        return new ch.galvonix.insta.ui.setting.armdisarmgroup.ArmDisarmGroupPresenter<>(provideDataManagerProvider.get(), ActivityModule_ProvideSchedulerProviderFactory.provideSchedulerProvider(activityModule), ActivityModule_ProvideCompositeDisposableFactory.provideCompositeDisposable(activityModule));
    }

    /**
     * Status screen inside the armdisarmgroup fragment package. Like the others, the factory is
     * named after the view but yields the presenter interface.
     */
    private ArmDisarmGroupStatusMvpPresenter<ArmDisarmGroupStatusMvpView> getArmDisarmGroupStatusMvpPresenterOfArmDisarmGroupStatusMvpView() {
        return ActivityModule_ArmDisarmGroupStatusMvpViewFactory.armDisarmGroupStatusMvpView(activityModule,getArmDisarmGroupStatusPresenterOfArmDisarmGroupStatusMvpView());
    }

    /**
     * A new status presenter is built per call, so any state it holds does not survive between
     * injections.
     */
    private ArmDisarmGroupStatusPresenter<ArmDisarmGroupStatusMvpView> getArmDisarmGroupStatusPresenterOfArmDisarmGroupStatusMvpView() {
        return new ArmDisarmGroupStatusPresenter<>(provideDataManagerProvider.get(), ActivityModule_ProvideSchedulerProviderFactory.provideSchedulerProvider(activityModule), ActivityModule_ProvideCompositeDisposableFactory.provideCompositeDisposable(activityModule));
    }

    /**
     * Uses the armdisarmuser package types. The fragment subpackage has classes with the same
     * simple names, handled by the getter ending in 2.
     */
    private ArmDisarmUserMvpPresenter<ArmDisarmUserMvpView> getArmDisarmUserMvpPresenterOfArmDisarmUserMvpView() {
        return ActivityModule_ArmDisarmUserMvpViewFactory.armDisarmUserMvpView(activityModule,getArmDisarmUserPresenterOfArmDisarmUserMvpView());
    }

    /**
     * A new instance per call, with the usual data manager, scheduler provider and disposable
     * container arguments.
     */
    private ArmDisarmUserPresenter<ArmDisarmUserMvpView> getArmDisarmUserPresenterOfArmDisarmUserMvpView() {
        return new ArmDisarmUserPresenter<>(provideDataManagerProvider.get(), ActivityModule_ProvideSchedulerProviderFactory.provideSchedulerProvider(activityModule), ActivityModule_ProvideCompositeDisposableFactory.provideCompositeDisposable(activityModule));
    }

    /**
     * Fragment-package variant of the arm/disarm user presenter. Its types are fully qualified to
     * avoid clashing with the imported armdisarmuser classes of the same names.
     */
    private ch.galvonix.insta.ui.setting.armdisarmuser.fragment.ArmDisarmUserMvpPresenter<ch.galvonix.insta.ui.setting.armdisarmuser.fragment.ArmDisarmUserMvpView> getArmDisarmUserMvpPresenterOfArmDisarmUserMvpView2() {
        return ActivityModule_ProvideArmDisarmUserMvpPresenterFactory.provideArmDisarmUserMvpPresenter(activityModule,getArmDisarmUserPresenterOfArmDisarmUserMvpView2());
    }

    /**
     * Chat detail add-member screen. The factory is named after the view but returns the presenter
     * interface.
     */
    private AddMemberMvpPresenter<AddMemberMvpView> getAddMemberMvpPresenterOfAddMemberMvpView() {
        return ActivityModule_AddMemberMvpViewFactory.addMemberMvpView(activityModule,getAddMemberPresenterOfAddMemberMvpView());
    }

    /**
     * A new instance per call, built like the other presenters in this class.
     */
    private AddMemberPresenter<AddMemberMvpView> getAddMemberPresenterOfAddMemberMvpView() {
        return new AddMemberPresenter<>(provideDataManagerProvider.get(), ActivityModule_ProvideSchedulerProviderFactory.provideSchedulerProvider(activityModule), ActivityModule_ProvideCompositeDisposableFactory.provideCompositeDisposable(activityModule));
    }

    /**
     * Hands the concrete advanced config presenter to ActivityModule, which returns the interface
     * type the screen is injected with.
     */
    private AdvancedConfigMvpPresenter<AdvancedConfigMvpView> getAdvancedConfigMvpPresenterOfAdvancedConfigMvpView() {
        return ActivityModule_ProvideAdvancedConfigPresenterFactory.provideAdvancedConfigPresenter(activityModule,getAdvancedConfigPresenterOfAdvancedConfigMvpView());
    }

    /**
     * A new instance per call. It depends only on the data manager and the two values
     * ActivityModule supplies.
     */
    private AdvancedConfigPresenter<AdvancedConfigMvpView> getAdvancedConfigPresenterOfAdvancedConfigMvpView() {
        return new AdvancedConfigPresenter<>(provideDataManagerProvider.get(), ActivityModule_ProvideSchedulerProviderFactory.provideSchedulerProvider(activityModule), ActivityModule_ProvideCompositeDisposableFactory.provideCompositeDisposable(activityModule));
    }

    /**
     * Post log detail screen. The factory is named after the view but yields the presenter
     * interface.
     */
    private AlarmPostLogDetailMvpPresenter<AlarmPostLogDetailMvpView> getAlarmPostLogDetailMvpPresenterOfAlarmPostLogDetailMvpView() {
        return ActivityModule_AlarmPostLogDetailMvpViewFactory.alarmPostLogDetailMvpView(activityModule,getAlarmPostLogDetailPresenterOfAlarmPostLogDetailMvpView());
    }

    /**
     * A new instance per call, with arguments in the same order as every other presenter here.
     */
    private AlarmPostLogDetailPresenter<AlarmPostLogDetailMvpView> getAlarmPostLogDetailPresenterOfAlarmPostLogDetailMvpView() {
        return new AlarmPostLogDetailPresenter<>(provideDataManagerProvider.get(), ActivityModule_ProvideSchedulerProviderFactory.provideSchedulerProvider(activityModule), ActivityModule_ProvideCompositeDisposableFactory.provideCompositeDisposable(activityModule));
    }

    /**
     * Alternative native login screen, exposed through ActivityModule as its Mvp interface.
     */
    private AltNativeLoginMvpPresenter<AltNativeLoginMvpView> getAltNativeLoginMvpPresenterOfAltNativeLoginMvpView() {
        return ActivityModule_ProvideAltNativeLoginPresenterFactory.provideAltNativeLoginPresenter(activityModule,getAltNativeLoginPresenterOfAltNativeLoginMvpView());
    }

    /**
     * A new instance per call. The data manager comes from the shared provider, the other two
     * arguments from activityModule.
     */
    private AltNativeLoginPresenter<AltNativeLoginMvpView> getAltNativeLoginPresenterOfAltNativeLoginMvpView() {
        return new AltNativeLoginPresenter<>(provideDataManagerProvider.get(), ActivityModule_ProvideSchedulerProviderFactory.provideSchedulerProvider(activityModule), ActivityModule_ProvideCompositeDisposableFactory.provideCompositeDisposable(activityModule));
    }

    /**
     * Unlike the other screens, the app link presenter has no Mvp interface wrapper here. Callers
     * receive the concrete AppLinkPresenter type directly.
     */
    private AppLinkPresenter<AppLinkMvpView> getAppLinkPresenterOfAppLinkMvpView() {
        return new AppLinkPresenter<>(provideDataManagerProvider.get(), ActivityModule_ProvideSchedulerProviderFactory.provideSchedulerProvider(activityModule), ActivityModule_ProvideCompositeDisposableFactory.provideCompositeDisposable(activityModule));
    }

  private BasePresenter<MvpView> getBasePresenterOfMvpView() {
    // Each call builds a new presenter. The data manager, scheduler provider and composite
    // disposable are requested again on every call. Whether two presenters share any of them
    // depends on the provider and the module, not on this class.
    return new BasePresenter<>(
        provideDataManagerProvider.get(),
        ActivityModule_ProvideSchedulerProviderFactory.provideSchedulerProvider(activityModule),
        ActivityModule_ProvideCompositeDisposableFactory.provideCompositeDisposable(
            activityModule));
  }

  /**
   * Feeds getBaseChatMvpPresenterOfBaseChatMvpView below. Calling this directly skips the module
   * step.
   */
  private BaseChatPresenter<BaseChatMvpView> getBaseChatPresenterOfBaseChatMvpView() {
    return new BaseChatPresenter<>(
        provideDataManagerProvider.get(),
        ActivityModule_ProvideSchedulerProviderFactory.provideSchedulerProvider(activityModule),
        ActivityModule_ProvideCompositeDisposableFactory.provideCompositeDisposable(
            activityModule));
  }

  /**
   * Two-step pattern used by most screens. The concrete presenter is built first, then handed to
   * the module. The module decides what object is exposed under the MvpPresenter interface, so a
   * change in that module method changes what every consumer of the interface receives.
   */
  private BaseChatMvpPresenter<BaseChatMvpView> getBaseChatMvpPresenterOfBaseChatMvpView() {
    return ActivityModule_BaseChatMvpViewFactory.baseChatMvpView(
        activityModule, getBaseChatPresenterOfBaseChatMvpView());
  }

  private ChangePasswordPresenter<ChangePasswordMvpView>
      getChangePasswordPresenterOfChangePasswordMvpView() {
    return new ChangePasswordPresenter<>(
        provideDataManagerProvider.get(),
        ActivityModule_ProvideSchedulerProviderFactory.provideSchedulerProvider(activityModule),
        ActivityModule_ProvideCompositeDisposableFactory.provideCompositeDisposable(
            activityModule));
  }

  /**
   * Goes through provideChangePasswordPresenter. Each call builds a new concrete presenter before
   * the module sees it.
   */
  private ChangePasswordMvpPresenter<ChangePasswordMvpView>
      getChangePasswordMvpPresenterOfChangePasswordMvpView() {
    return ActivityModule_ProvideChangePasswordPresenterFactory.provideChangePasswordPresenter(
        activityModule, getChangePasswordPresenterOfChangePasswordMvpView());
  }

  private EnhanceSecurityPresenter<EnhanceSecurityMvpView>
      getEnhanceSecurityPresenterOfEnhanceSecurityMvpView() {
    return new EnhanceSecurityPresenter<>(
        provideDataManagerProvider.get(),
        ActivityModule_ProvideSchedulerProviderFactory.provideSchedulerProvider(activityModule),
        ActivityModule_ProvideCompositeDisposableFactory.provideCompositeDisposable(
            activityModule));
  }

  /**
   * Bound through provideEnhanceSecurityPresenter. As with the other wrappers, each call yields a
   * separately built presenter.
   */
  private EnhanceSecurityMvpPresenter<EnhanceSecurityMvpView>
      getEnhanceSecurityMvpPresenterOfEnhanceSecurityMvpView() {
    return ActivityModule_ProvideEnhanceSecurityPresenterFactory.provideEnhanceSecurityPresenter(
        activityModule, getEnhanceSecurityPresenterOfEnhanceSecurityMvpView());
  }

  private FindMePresenter<FindMeMvpView> getFindMePresenterOfFindMeMvpView() {
    return new FindMePresenter<>(
        provideDataManagerProvider.get(),
        ActivityModule_ProvideSchedulerProviderFactory.provideSchedulerProvider(activityModule),
        ActivityModule_ProvideCompositeDisposableFactory.provideCompositeDisposable(
            activityModule));
  }

  private FindMeMvpPresenter<FindMeMvpView> getFindMeMvpPresenterOfFindMeMvpView() {
    return ActivityModule_FindMeMvpViewFactory.findMeMvpView(
        activityModule, getFindMePresenterOfFindMeMvpView());
  }

  /**
   * Concrete presenter for the detail screen. It is only reachable from outside through the
   * module-wrapped getter that follows.
   */
  private DetailPresenter<DetailMvpView> getDetailPresenterOfDetailMvpView() {
    return new DetailPresenter<>(
        provideDataManagerProvider.get(),
        ActivityModule_ProvideSchedulerProviderFactory.provideSchedulerProvider(activityModule),
        ActivityModule_ProvideCompositeDisposableFactory.provideCompositeDisposable(
            activityModule));
  }

  private DetailMvpPresenter<DetailMvpView> getDetailMvpPresenterOfDetailMvpView() {
    return ActivityModule_DetailMvpViewFactory.detailMvpView(
        activityModule, getDetailPresenterOfDetailMvpView());
  }

  private DetailEventPresenter<DetailEventMvpView> getDetailEventPresenterOfDetailEventMvpView() {
    return new DetailEventPresenter<>(
        provideDataManagerProvider.get(),
        ActivityModule_ProvideSchedulerProviderFactory.provideSchedulerProvider(activityModule),
        ActivityModule_ProvideCompositeDisposableFactory.provideCompositeDisposable(
            activityModule));
  }

  private DetailEventMvpPresenter<DetailEventMvpView>
      getDetailEventMvpPresenterOfDetailEventMvpView() {
    return ActivityModule_DetailEventMvpViewFactory.detailEventMvpView(
        activityModule, getDetailEventPresenterOfDetailEventMvpView());
  }

  /**
   * Alarm detail presenter. It takes the same dependency set as the event detail presenter above,
   * and each call builds its own instance.
   */
  private DetailAlarmPresenter<DetailAlarmMvpView> getDetailAlarmPresenterOfDetailAlarmMvpView() {
    return new DetailAlarmPresenter<>(
        provideDataManagerProvider.get(),
        ActivityModule_ProvideSchedulerProviderFactory.provideSchedulerProvider(activityModule),
        ActivityModule_ProvideCompositeDisposableFactory.provideCompositeDisposable(
            activityModule));
  }

  private DetailAlarmMvpPresenter<DetailAlarmMvpView>
      getDetailAlarmMvpPresenterOfDetailAlarmMvpView() {
    return ActivityModule_DetailAlarmMvpViewFactory.detailAlarmMvpView(
        activityModule, getDetailAlarmPresenterOfDetailAlarmMvpView());
  }

  /**
   * Chat detail presenter. The module's chatDetailMvpView method decides what is exposed for it.
   */
  private ChatDetailPresenter<ChatDetailMvpView> getChatDetailPresenterOfChatDetailMvpView() {
    return new ChatDetailPresenter<>(
        provideDataManagerProvider.get(),
        ActivityModule_ProvideSchedulerProviderFactory.provideSchedulerProvider(activityModule),
        ActivityModule_ProvideCompositeDisposableFactory.provideCompositeDisposable(
            activityModule));
  }

  private ChatDetailMvpPresenter<ChatDetailMvpView> getChatDetailMvpPresenterOfChatDetailMvpView() {
    return ActivityModule_ChatDetailMvpViewFactory.chatDetailMvpView(
        activityModule, getChatDetailPresenterOfChatDetailMvpView());
  }

  private ChatCreatePresenter<ChatCreateMvpView> getChatCreatePresenterOfChatCreateMvpView() {
    return new ChatCreatePresenter<>(
        provideDataManagerProvider.get(),
        ActivityModule_ProvideSchedulerProviderFactory.provideSchedulerProvider(activityModule),
        ActivityModule_ProvideCompositeDisposableFactory.provideCompositeDisposable(
            activityModule));
  }

  private ChatCreateMvpPresenter<ChatCreateMvpView> getChatCreateMvpPresenterOfChatCreateMvpView() {
    return ActivityModule_ChatCreateMvpViewFactory.chatCreateMvpView(
        activityModule, getChatCreatePresenterOfChatCreateMvpView());
  }

  /**
   * Chat presenter, built per call. The wrapper below passes it to chatMvpView.
   */
  private ChatPresenter<ChatMvpView> getChatPresenterOfChatMvpView() {
    return new ChatPresenter<>(
        provideDataManagerProvider.get(),
        ActivityModule_ProvideSchedulerProviderFactory.provideSchedulerProvider(activityModule),
        ActivityModule_ProvideCompositeDisposableFactory.provideCompositeDisposable(
            activityModule));
  }

  private ChatMvpPresenter<ChatMvpView> getChatMvpPresenterOfChatMvpView() {
    return ActivityModule_ChatMvpViewFactory.chatMvpView(
        activityModule, getChatPresenterOfChatMvpView());
  }

  private ChatInfoPresenter<ChatInfoMvpView> getChatInfoPresenterOfChatInfoMvpView() {
    return new ChatInfoPresenter<>(
        provideDataManagerProvider.get(),
        ActivityModule_ProvideSchedulerProviderFactory.provideSchedulerProvider(activityModule),
        ActivityModule_ProvideCompositeDisposableFactory.provideCompositeDisposable(
            activityModule));
  }

  private ChatInfoMvpPresenter<ChatInfoMvpView> getChatInfoMvpPresenterOfChatInfoMvpView() {
    return ActivityModule_ChatInfoMvpViewFactory.chatInfoMvpView(
        activityModule, getChatInfoPresenterOfChatInfoMvpView());
  }

  private EventPresenter<EventMvpView> getEventPresenterOfEventMvpView() {
    return new EventPresenter<>(
        provideDataManagerProvider.get(),
        ActivityModule_ProvideSchedulerProviderFactory.provideSchedulerProvider(activityModule),
        ActivityModule_ProvideCompositeDisposableFactory.provideCompositeDisposable(
            activityModule));
  }

  /**
   * The Event presenter is bound through provideGroupListMvpPresenter. Editing that module method
   * therefore changes what every EventMvpPresenter consumer receives.
   */
  private EventMvpPresenter<EventMvpView> getEventMvpPresenterOfEventMvpView() {
    return ActivityModule_ProvideGroupListMvpPresenterFactory.provideGroupListMvpPresenter(
        activityModule, getEventPresenterOfEventMvpView());
  }

  /**
   * Wraps the concrete presenter from getFireAlarmDialogPresenterOfFireAlarmDialogMvpView in the
   * module's fireAlarmDialogMvpView binding. This follows the same two-step shape as the screens
   * above.
   */
  private FireAlarmDialogMvpPresenter<FireAlarmDialogMvpView>
      getFireAlarmDialogMvpPresenterOfFireAlarmDialogMvpView() {
    return ActivityModule_FireAlarmDialogMvpViewFactory.fireAlarmDialogMvpView(
        activityModule, getFireAlarmDialogPresenterOfFireAlarmDialogMvpView());
  }

  /**
   * Checklist detail presenter. A new instance is built on every call to the wrapper below.
   */
  private CheckListDetailPresenter<CheckListDetailMvpView>
      getCheckListDetailPresenterOfCheckListDetailMvpView() {
    return new CheckListDetailPresenter<>(
        provideDataManagerProvider.get(),
        ActivityModule_ProvideSchedulerProviderFactory.provideSchedulerProvider(activityModule),
        ActivityModule_ProvideCompositeDisposableFactory.provideCompositeDisposable(
            activityModule));
  }

  private CheckListDetailMvpPresenter<CheckListDetailMvpView>
      getCheckListDetailMvpPresenterOfCheckListDetailMvpView() {
    return ActivityModule_CheckListDetailMvpViewFactory.checkListDetailMvpView(
        activityModule, getCheckListDetailPresenterOfCheckListDetailMvpView());
  }

  private ExecutionDetailPresenter<ExecutionDetailMvpView>
      getExecutionDetailPresenterOfExecutionDetailMvpView() {
    return new ExecutionDetailPresenter<>(
        provideDataManagerProvider.get(),
        ActivityModule_ProvideSchedulerProviderFactory.provideSchedulerProvider(activityModule),
        ActivityModule_ProvideCompositeDisposableFactory.provideCompositeDisposable(
            activityModule));
  }

  private ExecutionDetailMvpPresenter<ExecutionDetailMvpView>
      getExecutionDetailMvpPresenterOfExecutionDetailMvpView() {
    // Chained across lines, but it is the same single module call that takes the module and a
    // freshly built ExecutionDetailPresenter.
    return ActivityModule_ProvideExecutionDetailMvpPresenterFactory
        .provideExecutionDetailMvpPresenter(
            activityModule, getExecutionDetailPresenterOfExecutionDetailMvpView());
  }

  /**
   * From here on, the waypoint-tracking fragment presenters are returned as concrete types. No
   * module method sits between construction and the caller, so a module override does not affect
   * them.
   */
  private FetchWPFragmentPresenter<FetchWPFragmentMvpView>
      getFetchWPFragmentPresenterOfFetchWPFragmentMvpView() {
    return new FetchWPFragmentPresenter<>(
        provideDataManagerProvider.get(),
        ActivityModule_ProvideSchedulerProviderFactory.provideSchedulerProvider(activityModule),
        ActivityModule_ProvideCompositeDisposableFactory.provideCompositeDisposable(
            activityModule));
  }

  private AssetWPFragmentPresenter<AssetWPFragmentMvpView>
      getAssetWPFragmentPresenterOfAssetWPFragmentMvpView() {
    return new AssetWPFragmentPresenter<>(
        provideDataManagerProvider.get(),
        ActivityModule_ProvideSchedulerProviderFactory.provideSchedulerProvider(activityModule),
        ActivityModule_ProvideCompositeDisposableFactory.provideCompositeDisposable(
            activityModule));
  }

  private AssetInfoFragmentPresenter<AssetInfoFragmentMvpView>
      getAssetInfoFragmentPresenterOfAssetInfoFragmentMvpView() {
    return new AssetInfoFragmentPresenter<>(
        provideDataManagerProvider.get(),
        ActivityModule_ProvideSchedulerProviderFactory.provideSchedulerProvider(activityModule),
        ActivityModule_ProvideCompositeDisposableFactory.provideCompositeDisposable(
            activityModule));
  }

  private AssetTaskFragmentPresenter<AssetTaskFragmentMvpView>
      getAssetTaskFragmentPresenterOfAssetTaskFragmentMvpView() {
    return new AssetTaskFragmentPresenter<>(
        provideDataManagerProvider.get(),
        ActivityModule_ProvideSchedulerProviderFactory.provideSchedulerProvider(activityModule),
        ActivityModule_ProvideCompositeDisposableFactory.provideCompositeDisposable(
            activityModule));
  }

  private AssetTaskDetailFragmentPresenter<AssetTaskDetailFragmentMvpView>
      getAssetTaskDetailFragmentPresenterOfAssetTaskDetailFragmentMvpView() {
    return new AssetTaskDetailFragmentPresenter<>(
        provideDataManagerProvider.get(),
        ActivityModule_ProvideSchedulerProviderFactory.provideSchedulerProvider(activityModule),
        ActivityModule_ProvideCompositeDisposableFactory.provideCompositeDisposable(
            activityModule));
  }

  private ComplaintCreationFragmentPresenter<ComplaintCreationFragmentMvpView>
      getComplaintCreationFragmentPresenterOfComplaintCreationFragmentMvpView() {
    return new ComplaintCreationFragmentPresenter<>(
        provideDataManagerProvider.get(),
        ActivityModule_ProvideSchedulerProviderFactory.provideSchedulerProvider(activityModule),
        ActivityModule_ProvideCompositeDisposableFactory.provideCompositeDisposable(
            activityModule));
  }

  private ComplaintInfoFragmentPresenter<ComplaintInfoFragmentMvpView>
      getComplaintInfoFragmentPresenterOfComplaintInfoFragmentMvpView() {
    return new ComplaintInfoFragmentPresenter<>(
        provideDataManagerProvider.get(),
        ActivityModule_ProvideSchedulerProviderFactory.provideSchedulerProvider(activityModule),
        ActivityModule_ProvideCompositeDisposableFactory.provideCompositeDisposable(
            activityModule));
  }

  /**
   * Full package names tie this getter to the setting.armdisarmuser.fragment types. Keep them if a
   * class with the same simple name is ever imported here. Like the fragment presenters above, it
   * is returned as the concrete type with no module step.
   */
  private ch.galvonix.insta.ui.setting.armdisarmuser.fragment.ArmDisarmUserPresenter<ch.galvonix.insta.ui.setting.armdisarmuser.fragment.ArmDisarmUserMvpView>
      getArmDisarmUserPresenterOfArmDisarmUserMvpView2() {
    return new ch.galvonix.insta.ui.setting.armdisarmuser.fragment.ArmDisarmUserPresenter<>(
        provideDataManagerProvider.get(),
        ActivityModule_ProvideSchedulerProviderFactory.provideSchedulerProvider(activityModule),
        ActivityModule_ProvideCompositeDisposableFactory.provideCompositeDisposable(
            activityModule));
  }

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

  private MainPresenter<MainMvpView> getMainPresenterOfMainMvpView() {
    // The only presenter that passes through injectMainPresenter before it is returned, so
    // anything that step fills in after construction is set only here. A MainPresenter built
    // straight from MainPresenter_Factory.newInstance elsewhere would lack it.
    return injectMainPresenter(MainPresenter_Factory.newInstance(provideDataManagerProvider.get(), ActivityModule_ProvideSchedulerProviderFactory.provideSchedulerProvider(activityModule), ActivityModule_ProvideCompositeDisposableFactory.provideCompositeDisposable(activityModule)));
  }

  private MessageMvpPresenter<MessageMvpView> getMessageMvpPresenterOfMessageMvpView() {
    // The concrete presenter is handed to ActivityModule, which returns it under the
    // MessageMvpPresenter interface. Every call builds a fresh presenter, so two calls never
    // return the same object.
    return ActivityModule_MessageMvpViewFactory.messageMvpView(activityModule, getMessagePresenterOfMessageMvpView());
  }

  private MessagePresenter<MessageMvpView> getMessagePresenterOfMessageMvpView() {
    // Argument order is DataManager, scheduler provider, composite disposable, and every presenter
    // constructor below takes the same three in that order. The scheduler and disposable module
    // methods run anew on each call and nothing is cached here, so whether two presenters share a
    // disposable depends only on ActivityModule.
    return new MessagePresenter<MessageMvpView>(provideDataManagerProvider.get(), ActivityModule_ProvideSchedulerProviderFactory.provideSchedulerProvider(activityModule), ActivityModule_ProvideCompositeDisposableFactory.provideCompositeDisposable(activityModule));
  }

  private OneTimePasswordMvpPresenter<OneTimePasswordMvpView> getOneTimePasswordMvpPresenterOfOneTimePasswordMvpView() {
    // Each call constructs a new OneTimePasswordPresenter and lets ActivityModule return it as the
    // interface type. Nothing is reused between calls.
    return ActivityModule_ProvideOneTimePasswordPresenterFactory.provideOneTimePasswordPresenter(activityModule, getOneTimePasswordPresenterOfOneTimePasswordMvpView());
  }

  private OneTimePasswordPresenter<OneTimePasswordMvpView> getOneTimePasswordPresenterOfOneTimePasswordMvpView() {
    return new OneTimePasswordPresenter<OneTimePasswordMvpView>(provideDataManagerProvider.get(), ActivityModule_ProvideSchedulerProviderFactory.provideSchedulerProvider(activityModule), ActivityModule_ProvideCompositeDisposableFactory.provideCompositeDisposable(activityModule));
  }

  private PermissionMvpPresenter<PermissionMvpView> getPermissionMvpPresenterOfPermissionMvpView() {
    // Builds a new PermissionPresenter on every call, then returns it through ActivityModule as
    // PermissionMvpPresenter.
    return ActivityModule_ProvidePermissionPresenterFactory.providePermissionPresenter(activityModule, getPermissionPresenterOfPermissionMvpView());
  }

  private PermissionPresenter<PermissionMvpView> getPermissionPresenterOfPermissionMvpView() {
    return new PermissionPresenter<PermissionMvpView>(provideDataManagerProvider.get(), ActivityModule_ProvideSchedulerProviderFactory.provideSchedulerProvider(activityModule), ActivityModule_ProvideCompositeDisposableFactory.provideCompositeDisposable(activityModule));
  }

  private PinCodeMvpPresenter<PinCodeMvpView> getPinCodeMvpPresenterOfPinCodeMvpView() {
    // The PIN-code presenter is rebuilt per call and returned as the interface type by
    // ActivityModule.
    return ActivityModule_ProvidePinCodePresenterFactory.providePinCodePresenter(activityModule, getPinCodePresenterOfPinCodeMvpView());
  }

  private PinCodePresenter<PinCodeMvpView> getPinCodePresenterOfPinCodeMvpView() {
    return new PinCodePresenter<PinCodeMvpView>(provideDataManagerProvider.get(), ActivityModule_ProvideSchedulerProviderFactory.provideSchedulerProvider(activityModule), ActivityModule_ProvideCompositeDisposableFactory.provideCompositeDisposable(activityModule));
  }

  private PostLogDetailMvpPresenter<PostLogDetailMvpView> getPostLogDetailMvpPresenterOfPostLogDetailMvpView() {
    // Wraps a fresh PostLogDetailPresenter. The ActivityModule method name refers to the view, but
    // it takes and returns the presenter.
    return ActivityModule_PostLogDetailMvpViewFactory.postLogDetailMvpView(activityModule, getPostLogDetailPresenterOfPostLogDetailMvpView());
  }

  private PostLogDetailPresenter<PostLogDetailMvpView> getPostLogDetailPresenterOfPostLogDetailMvpView() {
    return new PostLogDetailPresenter<PostLogDetailMvpView>(provideDataManagerProvider.get(), ActivityModule_ProvideSchedulerProviderFactory.provideSchedulerProvider(activityModule), ActivityModule_ProvideCompositeDisposableFactory.provideCompositeDisposable(activityModule));
  }

  private PostLogMvpPresenter<PostLogMvpView> getPostLogMvpPresenterOfPostLogMvpView() {
    // As above, the module method named for the view returns the presenter interface around a
    // newly built PostLogPresenter.
    return ActivityModule_PostLogMvpViewFactory.postLogMvpView(activityModule, getPostLogPresenterOfPostLogMvpView());
  }

  private PostLogPresenter<PostLogMvpView> getPostLogPresenterOfPostLogMvpView() {
    return new PostLogPresenter<PostLogMvpView>(provideDataManagerProvider.get(), ActivityModule_ProvideSchedulerProviderFactory.provideSchedulerProvider(activityModule), ActivityModule_ProvideCompositeDisposableFactory.provideCompositeDisposable(activityModule));
  }

  private ProfileMvpPresenter<ProfileMvpView> getProfileMvpPresenterOfProfileMvpView() {
    // Each call yields a distinct ProfilePresenter, exposed as ProfileMvpPresenter.
    return ActivityModule_ProfileMvpViewFactory.profileMvpView(activityModule, getProfilePresenterOfProfileMvpView());
  }

  private ProfilePresenter<ProfileMvpView> getProfilePresenterOfProfileMvpView() {
    return new ProfilePresenter<ProfileMvpView>(provideDataManagerProvider.get(), ActivityModule_ProvideSchedulerProviderFactory.provideSchedulerProvider(activityModule), ActivityModule_ProvideCompositeDisposableFactory.provideCompositeDisposable(activityModule));
  }

  private RegisterMvpPresenter<RegisterMvpView> getRegisterMvpPresenterOfRegisterMvpView() {
    // A new RegisterPresenter is built per call and returned through ActivityModule.
    return ActivityModule_ProvideRegisterPresenterFactory.provideRegisterPresenter(activityModule, getRegisterPresenterOfRegisterMvpView());
  }

  private RegisterPresenter<RegisterMvpView> getRegisterPresenterOfRegisterMvpView() {
    return new RegisterPresenter<RegisterMvpView>(provideDataManagerProvider.get(), ActivityModule_ProvideSchedulerProviderFactory.provideSchedulerProvider(activityModule), ActivityModule_ProvideCompositeDisposableFactory.provideCompositeDisposable(activityModule));
  }

  private ResponseAlarmPresenter<ResponseAlarmMvpView> getResponseAlarmPresenterOfResponseAlarmMvpView() {
    // Returned as the concrete type with no ActivityModule step, unlike most presenters here. Code
    // that needs it must ask for ResponseAlarmPresenter itself.
    return new ResponseAlarmPresenter<ResponseAlarmMvpView>(provideDataManagerProvider.get(), ActivityModule_ProvideSchedulerProviderFactory.provideSchedulerProvider(activityModule), ActivityModule_ProvideCompositeDisposableFactory.provideCompositeDisposable(activityModule));
  }

  private ScannerCameraFragmentPresenter<ScannerCameraFragmentMvpView>
      getScannerCameraFragmentPresenterOfScannerCameraFragmentMvpView() {
    // Like ResponseAlarmPresenter, this one has no interface-typed wrapper getter. A new presenter
    // with its own module-provided scheduler and disposable is made on each call.
    return new ScannerCameraFragmentPresenter<ScannerCameraFragmentMvpView>(provideDataManagerProvider.get(), ActivityModule_ProvideSchedulerProviderFactory.provideSchedulerProvider(activityModule), ActivityModule_ProvideCompositeDisposableFactory.provideCompositeDisposable(activityModule));
  }

  private SensorWarningMvpPresenter<SensorWarningMvpView> getSensorWarningMvpPresenterOfSensorWarningMvpView() {
    // The ActivityModule method named for the view takes the concrete presenter and returns it as
    // SensorWarningMvpPresenter.
    return ActivityModule_SensorWarningMvpViewFactory.sensorWarningMvpView(activityModule, getSensorWarningPresenterOfSensorWarningMvpView());
  }

  private SensorWarningPresenter<SensorWarningMvpView> getSensorWarningPresenterOfSensorWarningMvpView() {
    return new SensorWarningPresenter<SensorWarningMvpView>(provideDataManagerProvider.get(), ActivityModule_ProvideSchedulerProviderFactory.provideSchedulerProvider(activityModule), ActivityModule_ProvideCompositeDisposableFactory.provideCompositeDisposable(activityModule));
  }

  private SettingMvpPresenter<SettingMvpView> getSettingMvpPresenterOfSettingMvpView() {
    // Returns a newly built SettingPresenter under its interface type.
    return ActivityModule_ProvideSettingPresenterFactory.provideSettingPresenter(activityModule, getSettingPresenterOfSettingMvpView());
  }

  private SettingPresenter<SettingMvpView> getSettingPresenterOfSettingMvpView() {
    return new SettingPresenter<SettingMvpView>(provideDataManagerProvider.get(), ActivityModule_ProvideSchedulerProviderFactory.provideSchedulerProvider(activityModule), ActivityModule_ProvideCompositeDisposableFactory.provideCompositeDisposable(activityModule));
  }

  private SplashMvpPresenter<SplashMvpView> getSplashMvpPresenterOfSplashMvpView() {
    // Every call builds a separate SplashPresenter, so state from an earlier one is not carried
    // over.
    return ActivityModule_ProvideSplashPresenterFactory.provideSplashPresenter(activityModule, getSplashPresenterOfSplashMvpView());
  }

  private SplashPresenter<SplashMvpView> getSplashPresenterOfSplashMvpView() {
    return new SplashPresenter<SplashMvpView>(provideDataManagerProvider.get(), ActivityModule_ProvideSchedulerProviderFactory.provideSchedulerProvider(activityModule), ActivityModule_ProvideCompositeDisposableFactory.provideCompositeDisposable(activityModule));
  }

  private SyncWPFragmentMvpPresenter<SyncWPFragmentMvpView> getSyncWPFragmentMvpPresenterOfSyncWPFragmentMvpView() {
    // The sync presenter is constructed fresh and typed as SyncWPFragmentMvpPresenter by
    // ActivityModule.
    return ActivityModule_ProvideSyncWPFragmentMvpPresenterFactory.provideSyncWPFragmentMvpPresenter(activityModule, getSyncWPFragmentPresenterOfSyncWPFragmentMvpView());
  }

  private SyncWPFragmentPresenter<SyncWPFragmentMvpView> getSyncWPFragmentPresenterOfSyncWPFragmentMvpView() {
    return new SyncWPFragmentPresenter<SyncWPFragmentMvpView>(provideDataManagerProvider.get(), ActivityModule_ProvideSchedulerProviderFactory.provideSchedulerProvider(activityModule), ActivityModule_ProvideCompositeDisposableFactory.provideCompositeDisposable(activityModule));
  }

  private TabCheckListsMvpPresenter<TabCheckListsMvpView>
      getTabCheckListsMvpPresenterOfTabCheckListsMvpView() {
    // Wraps a new TabCheckListsPresenter. The module method is named for the view but returns the
    // presenter interface.
    return ActivityModule_TabCheckListsMvpViewFactory.tabCheckListsMvpView(activityModule, getTabCheckListsPresenterOfTabCheckListsMvpView());
  }

  private TabCheckListsPresenter<TabCheckListsMvpView>
      getTabCheckListsPresenterOfTabCheckListsMvpView() {
    return new TabCheckListsPresenter<TabCheckListsMvpView>(provideDataManagerProvider.get(), ActivityModule_ProvideSchedulerProviderFactory.provideSchedulerProvider(activityModule), ActivityModule_ProvideCompositeDisposableFactory.provideCompositeDisposable(activityModule));
  }

  private TabDetailsMvpPresenter<TabDetailsMvpView> getTabDetailsMvpPresenterOfTabDetailsMvpView() {
    // The module method is named tabDetailMvpView (singular) while the types use TabDetails. It
    // returns a fresh TabDetailsPresenter as its interface.
    return ActivityModule_TabDetailMvpViewFactory.tabDetailMvpView(activityModule, getTabDetailsPresenterOfTabDetailsMvpView());
  }

  private TabDetailsPresenter<TabDetailsMvpView> getTabDetailsPresenterOfTabDetailsMvpView() {
    return new TabDetailsPresenter<TabDetailsMvpView>(provideDataManagerProvider.get(), ActivityModule_ProvideSchedulerProviderFactory.provideSchedulerProvider(activityModule), ActivityModule_ProvideCompositeDisposableFactory.provideCompositeDisposable(activityModule));
  }

  private TabDocumentsMvpPresenter<TabDocumentsMvpView>
      getTabDocumentsMvpPresenterOfTabDocumentsMvpView() {
    // Each call builds its own TabDocumentsPresenter and returns it as TabDocumentsMvpPresenter.
    return ActivityModule_TabDocumentsMvpViewFactory.tabDocumentsMvpView(activityModule, getTabDocumentsPresenterOfTabDocumentsMvpView());
  }

  private TabDocumentsPresenter<TabDocumentsMvpView>
      getTabDocumentsPresenterOfTabDocumentsMvpView() {
    return new TabDocumentsPresenter<TabDocumentsMvpView>(provideDataManagerProvider.get(), ActivityModule_ProvideSchedulerProviderFactory.provideSchedulerProvider(activityModule), ActivityModule_ProvideCompositeDisposableFactory.provideCompositeDisposable(activityModule));
  }

  private TabLWMvpPresenter<TabLWMvpView> getTabLWMvpPresenterOfTabLWMvpView() {
    // Returns a new TabLWPresenter typed by its interface through ActivityModule.
    return ActivityModule_TabLWMvpViewFactory.tabLWMvpView(activityModule, getTabLWPresenterOfTabLWMvpView());
  }

  private TabLWPresenter<TabLWMvpView> getTabLWPresenterOfTabLWMvpView() {
    return new TabLWPresenter<TabLWMvpView>(provideDataManagerProvider.get(), ActivityModule_ProvideSchedulerProviderFactory.provideSchedulerProvider(activityModule), ActivityModule_ProvideCompositeDisposableFactory.provideCompositeDisposable(activityModule));
  }

  private TabPostLogChecklistPresenter<TabPostLogChecklistMvpView>
      getTabPostLogChecklistPresenterOfTabPostLogChecklistMvpView() {
    // Exposed only as the concrete TabPostLogChecklistPresenter. There is no ActivityModule method
    // wrapping it, unlike the post-log detail tab below.
    return new TabPostLogChecklistPresenter<TabPostLogChecklistMvpView>(provideDataManagerProvider.get(), ActivityModule_ProvideSchedulerProviderFactory.provideSchedulerProvider(activityModule), ActivityModule_ProvideCompositeDisposableFactory.provideCompositeDisposable(activityModule));
  }

  private TabPostLogDetailMvpPresenter<TabPostLogDetailMvpView>
      getTabPostLogDetailMvpPresenterOfTabPostLogDetailMvpView() {
    // A fresh TabPostLogDetailPresenter is built per call and returned as its interface.
    return ActivityModule_ProvideTabPostLogDetailPresenterFactory.provideTabPostLogDetailPresenter(activityModule, getTabPostLogDetailPresenterOfTabPostLogDetailMvpView());
  }

  private TabPostLogDetailPresenter<TabPostLogDetailMvpView>
      getTabPostLogDetailPresenterOfTabPostLogDetailMvpView() {
    return new TabPostLogDetailPresenter<TabPostLogDetailMvpView>(provideDataManagerProvider.get(), ActivityModule_ProvideSchedulerProviderFactory.provideSchedulerProvider(activityModule), ActivityModule_ProvideCompositeDisposableFactory.provideCompositeDisposable(activityModule));
  }

  private TabRecipientsMvpPresenter<TabRecipientsMvpView>
      getTabRecipientsMvpPresenterOfTabRecipientsMvpView() {
    // Builds a new TabRecipientsPresenter on each call and returns it through the module method
    // named for the view.
    return ActivityModule_TabRecipientsMvpViewFactory.tabRecipientsMvpView(activityModule, getTabRecipientsPresenterOfTabRecipientsMvpView());
  }

  private TabRecipientsPresenter<TabRecipientsMvpView>
      getTabRecipientsPresenterOfTabRecipientsMvpView() {
    return new TabRecipientsPresenter<TabRecipientsMvpView>(provideDataManagerProvider.get(), ActivityModule_ProvideSchedulerProviderFactory.provideSchedulerProvider(activityModule), ActivityModule_ProvideCompositeDisposableFactory.provideCompositeDisposable(activityModule));
  }

  /**
   * Builds the concrete presenter first, then lets the module choose what to expose for the
   * interface type. A change to the module binding changes what callers receive without touching
   * this class.
   */
  private TabSOSMvpPresenter<TabSOSMvpView> getTabSOSMvpPresenterOfTabSOSMvpView() {
    return ActivityModule_TabSOSMvpViewFactory.tabSOSMvpView(activityModule, getTabSOSPresenterOfTabSOSMvpView());
  }

  /**
   * Builds a new presenter on every call, with no caching, so two callers never share this
   * concrete instance. The scheduler provider and composite disposable are requested from the
   * module again for each instance.
   */
  private TabSOSPresenter<TabSOSMvpView> getTabSOSPresenterOfTabSOSMvpView() {
    return new TabSOSPresenter<TabSOSMvpView>(provideDataManagerProvider.get(), ActivityModule_ProvideSchedulerProviderFactory.provideSchedulerProvider(activityModule), ActivityModule_ProvideCompositeDisposableFactory.provideCompositeDisposable(activityModule));
  }

  /**
   * Binds the settings presenter to its interface through the module, like the SOS tab.
   */
  private TabSettingMvpPresenter<TabSettingMvpView> getTabSettingMvpPresenterOfTabSettingMvpView() {
    return ActivityModule_TabSettingMvpViewFactory.tabSettingMvpView(activityModule, getTabSettingPresenterOfTabSettingMvpView());
  }

  private TabSettingPresenter<TabSettingMvpView> getTabSettingPresenterOfTabSettingMvpView() {
    return new TabSettingPresenter<TabSettingMvpView>(provideDataManagerProvider.get(), ActivityModule_ProvideSchedulerProviderFactory.provideSchedulerProvider(activityModule), ActivityModule_ProvideCompositeDisposableFactory.provideCompositeDisposable(activityModule));
  }

  /**
   * Binds the task presenter to its interface through the module, like the SOS tab.
   */
  private TabTaskMvpPresenter<TabTaskMvpView> getTabTaskMvpPresenterOfTabTaskMvpView() {
    return ActivityModule_TabTaskMvpViewFactory.tabTaskMvpView(activityModule, getTabTaskPresenterOfTabTaskMvpView());
  }

  private TabTaskPresenter<TabTaskMvpView> getTabTaskPresenterOfTabTaskMvpView() {
    return new TabTaskPresenter<TabTaskMvpView>(provideDataManagerProvider.get(), ActivityModule_ProvideSchedulerProviderFactory.provideSchedulerProvider(activityModule), ActivityModule_ProvideCompositeDisposableFactory.provideCompositeDisposable(activityModule));
  }

  /**
   * The module method receives a new TimeFramePresenter on each call, so the dialog presenter is
   * never reused between calls here.
   */
  private TimeFrameDialogMvpPresenter<TimeFrameDialogMvpView> getTimeFrameDialogMvpPresenterOfTimeFrameDialogMvpView() {
    return ActivityModule_ProvideTimeFramePresenterFactory.provideTimeFramePresenter(activityModule, getTimeFramePresenterOfTimeFrameDialogMvpView());
  }

  private TimeFramePresenter<TimeFrameDialogMvpView> getTimeFramePresenterOfTimeFrameDialogMvpView() {
    return new TimeFramePresenter<TimeFrameDialogMvpView>(provideDataManagerProvider.get(), ActivityModule_ProvideSchedulerProviderFactory.provideSchedulerProvider(activityModule), ActivityModule_ProvideCompositeDisposableFactory.provideCompositeDisposable(activityModule));
  }

  /**
   * Binds the verify-channel presenter to its interface through the module.
   */
  private VerifyChannelMvpPresenter<VerifyChannelMvpView> getVerifyChannelMvpPresenterOfVerifyChannelMvpView() {
    return ActivityModule_ProvideVerifyChannelPresenterFactory.provideVerifyChannelPresenter(activityModule, getVerifyChannelPresenterOfVerifyChannelMvpView());
  }

  private VerifyChannelPresenter<VerifyChannelMvpView> getVerifyChannelPresenterOfVerifyChannelMvpView() {
    return new VerifyChannelPresenter<VerifyChannelMvpView>(provideDataManagerProvider.get(), ActivityModule_ProvideSchedulerProviderFactory.provideSchedulerProvider(activityModule), ActivityModule_ProvideCompositeDisposableFactory.provideCompositeDisposable(activityModule));
  }

  /**
   * Has no module binding, unlike the others: callers get the concrete type directly, so no module
   * method can substitute another implementation.
   */
  private WODetailFragmentPresenter<WODetailFragmentMvpView> getWODetailFragmentPresenterOfWODetailFragmentMvpView() {
    return new WODetailFragmentPresenter<WODetailFragmentMvpView>(provideDataManagerProvider.get(), ActivityModule_ProvideSchedulerProviderFactory.provideSchedulerProvider(activityModule), ActivityModule_ProvideCompositeDisposableFactory.provideCompositeDisposable(activityModule));
  }

  /**
   * Like the work-order detail presenter, this is returned as the concrete type with no module
   * step.
   */
  private WOInfoFragmentPresenter<WOInfoFragmentMvpView> getWOInfoFragmentPresenterOfWOInfoFragmentMvpView() {
    return new WOInfoFragmentPresenter<WOInfoFragmentMvpView>(provideDataManagerProvider.get(), ActivityModule_ProvideSchedulerProviderFactory.provideSchedulerProvider(activityModule), ActivityModule_ProvideCompositeDisposableFactory.provideCompositeDisposable(activityModule));
  }

  /**
   * Binds the waypoint scanner presenter to its interface through the module.
   */
  private WaypointScannerMvpPresenter<WaypointScannerMvpView> getWaypointScannerMvpPresenterOfWaypointScannerMvpView() {
    return ActivityModule_ProvideWaypointScannerPresenterFactory.provideWaypointScannerPresenter(activityModule, getWaypointScannerPresenterOfWaypointScannerMvpView());
  }

  private WaypointScannerPresenter<WaypointScannerMvpView> getWaypointScannerPresenterOfWaypointScannerMvpView() {
    return new WaypointScannerPresenter<WaypointScannerMvpView>(provideDataManagerProvider.get(), ActivityModule_ProvideSchedulerProviderFactory.provideSchedulerProvider(activityModule), ActivityModule_ProvideCompositeDisposableFactory.provideCompositeDisposable(activityModule));
  }

  /**
   * Binds the welcome presenter to its interface through the module.
   */
  private WelcomeMvpPresenter<WelcomeMvpView> getWelcomeMvpPresenterOfWelcomeMvpView() {
    return ActivityModule_ProvideWelcomePresenterFactory.provideWelcomePresenter(activityModule, getWelcomePresenterOfWelcomeMvpView());
  }

  private WelcomePresenter<WelcomeMvpView> getWelcomePresenterOfWelcomeMvpView() {
    return new WelcomePresenter<WelcomeMvpView>(provideDataManagerProvider.get(), ActivityModule_ProvideSchedulerProviderFactory.provideSchedulerProvider(activityModule), ActivityModule_ProvideCompositeDisposableFactory.provideCompositeDisposable(activityModule));
  }

  // Builds the provider graph; providers wrapped in DoubleCheck are created once and then reused.
  @SuppressWarnings("unchecked")
  private void initialize(final ApplicationModule applicationModuleParam,
      final ActivityModule activityModuleParam, final NavigationModule navigationModuleParam,
      final RetrofitModule retrofitModuleParam) {
    // Assignment order is a hard rule here. Each create(...) call captures the current value of
    // the fields it is handed. If a dependency field is assigned below its first use, the factory
    // keeps null and fails only when get() is later called. Any reordering must keep every
    // provider after all providers it reads.
    this.provideContextProvider =
        ApplicationModule_ProvideContextFactory.create(applicationModuleParam);
    this.provideDatabaseNameProvider =
        ApplicationModule_ProvideDatabaseNameFactory.create(applicationModuleParam);
    // The open helper is memoized, so the context and database name are read once, on first get().
    // Later changes to what the module returns for the name do not reach an already opened helper.
    this.dbOpenHelperProvider =
        DoubleCheck.provider(
            DbOpenHelper_Factory.create(provideContextProvider, provideDatabaseNameProvider));
    this.appDbHelperProvider =
        DoubleCheck.provider(AppDbHelper_Factory.create(dbOpenHelperProvider));
    // The interface binding is wrapped again even though appDbHelperProvider is already memoized.
    // This keeps DbHelper a single instance for the component regardless of what the module method
    // does with its argument.
    this.provideDbHelperProvider =
        DoubleCheck.provider(
            ApplicationModule_ProvideDbHelperFactory.create(applicationModuleParam, appDbHelperProvider));
    this.providePreferenceNameProvider =
        ApplicationModule_ProvidePreferenceNameFactory.create(applicationModuleParam);
    // The preferences helper is memoized and is a single instance for the component. Other
    // bindings take the interface binding built below: the protected API header, PreferenceStorage
    // and the create-request presenter.
    this.appPreferencesHelperProvider =
        DoubleCheck.provider(
            AppPreferencesHelper_Factory.create(
                provideContextProvider, providePreferenceNameProvider));
    this.providePreferencesHelperProvider =
        DoubleCheck.provider(
            ApplicationModule_ProvidePreferencesHelperFactory.create(
                applicationModuleParam, appPreferencesHelperProvider));
    // The key provider is not memoized, so the module method runs on every get(). It is read at
    // least twice: once for the public header and once for the protected header.
    this.provideApiKeyProvider =
        ApplicationModule_ProvideApiKeyFactory.create(applicationModuleParam);
    this.publicApiHeaderProvider =
        ApiHeader_PublicApiHeader_Factory.create(provideApiKeyProvider);
    // Memoized, so the key and the preferences helper are captured when the first ApiHeader is
    // built. Whatever the header later reads from preferences depends on the header's own code,
    // not on this wiring.
    this.provideProtectedApiHeaderProvider =
        DoubleCheck.provider(
            ApplicationModule_ProvideProtectedApiHeaderFactory.create(
                applicationModuleParam, provideApiKeyProvider, providePreferencesHelperProvider));
    // publicApiHeaderProvider is not memoized, but ApiHeader is. In practice its get() runs only
    // when the first ApiHeader is built. Any other consumer of the public header would get its own
    // instance.
    this.apiHeaderProvider =
        DoubleCheck.provider(
            ApiHeader_Factory.create(publicApiHeaderProvider, provideProtectedApiHeaderProvider));
    this.appApiHelperProvider =
        DoubleCheck.provider(AppApiHelper_Factory.create(apiHeaderProvider));
    this.provideApiHelperProvider =
        DoubleCheck.provider(
            ApplicationModule_ProvideApiHelperFactory.create(applicationModuleParam, appApiHelperProvider));
    // The configuration is memoized, so every Realm handed out below shares one configuration
    // object.
    this.provideRealmConfigurationProvider =
        DoubleCheck.provider(
            ApplicationModule_ProvideRealmConfigurationFactory.create(applicationModuleParam));
    // The Realm provider is deliberately left without DoubleCheck. The module method runs on each
    // get(), so AppDataManager receives whatever instance the module returns at the moment the
    // data manager is first built.
    this.provideRealmProvider =
        ApplicationModule_ProvideRealmFactory.create(
            applicationModuleParam, provideRealmConfigurationProvider);
    // AppDataManager is memoized. It therefore pulls the context, DB, preferences, API helper and
    // Realm exactly once, on its first get().
    this.appDataManagerProvider =
        DoubleCheck.provider(
            AppDataManager_Factory.create(
                provideContextProvider,
                provideDbHelperProvider,
                providePreferencesHelperProvider,
                provideApiHelperProvider,
                provideRealmProvider));
    this.provideDataManagerProvider =
        DoubleCheck.provider(
            ApplicationModule_ProvideDataManagerFactory.create(applicationModuleParam, appDataManagerProvider));
    // The Router and NavigatorHolder are memoized so that every presenter and ApiService calling
    // the router talk to the same navigation state. That navigation state lives as long as this
    // component.
    this.provideRouterProvider =
        DoubleCheck.provider(NavigationModule_ProvideRouterFactory.create(navigationModuleParam));
    this.provideNavigatorHolderProvider =
        DoubleCheck.provider(
            NavigationModule_ProvideNavigatorHolderFactory.create(navigationModuleParam));
    // The scheduler provider and CompositeDisposable come from ActivityModule without memoization.
    // The module method runs on every get(). A CompositeDisposable disposed by one consumer
    // therefore does not affect the one handed to the next, unless the module itself returns a
    // shared instance.
    this.provideSchedulerProvider =
        ActivityModule_ProvideSchedulerProviderFactory.create(activityModuleParam);
    this.provideCompositeDisposableProvider =
        ActivityModule_ProvideCompositeDisposableFactory.create(activityModuleParam);
    // Retrofit is memoized and built from the API helper. The three storages below take this
    // provider, so they all share one Retrofit client.
    this.getRetrofitInstance$SGUARD_v_2_26_1_SGUARDReleaseProvider =
        DoubleCheck.provider(
            RetrofitModule_GetRetrofitInstance$SGUARD_v_2_26_1_SGUARDReleaseFactory.create(
                retrofitModuleParam, provideApiHelperProvider));
    // The presenter factory itself is not memoized. The OnDutyMvpPresenter binding below wraps it,
    // so only one OnDutyPresenter is ever built through that binding. Its CompositeDisposable and
    // scheduler provider are captured at that first get().
    this.onDutyPresenterProvider =
        OnDutyPresenter_Factory.create(
            provideDataManagerProvider, provideSchedulerProvider, provideCompositeDisposableProvider);
    // Because this presenter is memoized at application scope, the same instance survives across
    // activity instances. A view attached by a new activity replaces the one from the previous
    // activity only if the presenter's own attach logic does so.
    this.provideOnDutyMvpPresenter$SGUARD_v_2_26_1_SGUARDReleaseProvider =
        DoubleCheck.provider(
            OnDutyActivityModule_ProvideOnDutyMvpPresenter$SGUARD_v_2_26_1_SGUARDReleaseFactory.create(
                onDutyPresenterProvider));
    // Storages are memoized but repos are not. Every repo get() runs the module method again over
    // the same shared storage.
    this.provideOnDutyRequestStorage$SGUARD_v_2_26_1_SGUARDReleaseProvider =
        DoubleCheck.provider(
            OnDutyRequestsRepoModule_ProvideOnDutyRequestStorage$SGUARD_v_2_26_1_SGUARDReleaseFactory.create(
                getRetrofitInstance$SGUARD_v_2_26_1_SGUARDReleaseProvider));
    this.provideOnDutyRequestsRepo$SGUARD_v_2_26_1_SGUARDReleaseProvider =
        OnDutyRequestsRepoModule_ProvideOnDutyRequestsRepo$SGUARD_v_2_26_1_SGUARDReleaseFactory.create(
            provideOnDutyRequestStorage$SGUARD_v_2_26_1_SGUARDReleaseProvider);
    this.provideOnDutyGroupsStorage$SGUARD_v_2_26_1_SGUARDReleaseProvider =
        DoubleCheck.provider(
            OnDutyGroupsRepoModule_ProvideOnDutyGroupsStorage$SGUARD_v_2_26_1_SGUARDReleaseFactory.create(
                getRetrofitInstance$SGUARD_v_2_26_1_SGUARDReleaseProvider));
    this.provideOnDutyGroupsRepo$SGUARD_v_2_26_1_SGUARDReleaseProvider =
        OnDutyGroupsRepoModule_ProvideOnDutyGroupsRepo$SGUARD_v_2_26_1_SGUARDReleaseFactory.create(
            provideOnDutyGroupsStorage$SGUARD_v_2_26_1_SGUARDReleaseProvider);
    // ApiService is memoized and holds the API helper, data manager and router. It is injected
    // into every use case below, so all of them share one instance.
    this.provideApiService$SGUARD_v_2_26_1_SGUARDReleaseProvider =
        DoubleCheck.provider(
            ServiceModule_ProvideApiService$SGUARD_v_2_26_1_SGUARDReleaseFactory.create(
                provideApiHelperProvider, provideDataManagerProvider, provideRouterProvider));
    // Use cases are not memoized. Each presenter that asks for one gets the result of a fresh
    // module call. The scheduler set comes from a factory with no module instance, and each
    // create() call here yields its own factory object.
    this.provideGetOnDutyMainDataUseCase$SGUARD_v_2_26_1_SGUARDReleaseProvider =
        OnDutyInteractorModule_ProvideGetOnDutyMainDataUseCase$SGUARD_v_2_26_1_SGUARDReleaseFactory.create(
            provideOnDutyRequestsRepo$SGUARD_v_2_26_1_SGUARDReleaseProvider,
            provideOnDutyGroupsRepo$SGUARD_v_2_26_1_SGUARDReleaseProvider,
            provideApiService$SGUARD_v_2_26_1_SGUARDReleaseProvider,
            InteractorModule_ProvideSchedulerSetFactory.create());
    // The react use case is consumed by three presenters: main, group details and requests. Each
    // receives its own module-call result, not a shared object.
    this.provideReactOnOnDutyRequestUseCase$SGUARD_v_2_26_1_SGUARDReleaseProvider =
        OnDutyInteractorModule_ProvideReactOnOnDutyRequestUseCase$SGUARD_v_2_26_1_SGUARDReleaseFactory.create(
            provideOnDutyRequestsRepo$SGUARD_v_2_26_1_SGUARDReleaseProvider,
            provideApiService$SGUARD_v_2_26_1_SGUARDReleaseProvider,
            InteractorModule_ProvideSchedulerSetFactory.create());
    // The session storage is memoized over the shared Retrofit client. The session repo built from
    // it is not.
    this.provideSessionStorage$SGUARD_v_2_26_1_SGUARDReleaseProvider =
        DoubleCheck.provider(
            SessionRepoModule_ProvideSessionStorage$SGUARD_v_2_26_1_SGUARDReleaseFactory.create(
                getRetrofitInstance$SGUARD_v_2_26_1_SGUARDReleaseProvider));
    this.provideSessionRepo$SGUARD_v_2_26_1_SGUARDReleaseProvider =
        SessionRepoModule_ProvideSessionRepo$SGUARD_v_2_26_1_SGUARDReleaseFactory.create(
            provideSessionStorage$SGUARD_v_2_26_1_SGUARDReleaseProvider);
    // Preference storage and repo are both unmemoized. Each get() runs the module method again
    // over the single memoized PreferencesHelper.
    this.providePreferenceStorage$SGUARD_v_2_26_1_SGUARDReleaseProvider =
        PreferenceRepoModule_ProvidePreferenceStorage$SGUARD_v_2_26_1_SGUARDReleaseFactory.create(
            providePreferencesHelperProvider);
    this.providePreferenceRepo$SGUARD_v_2_26_1_SGUARDReleaseProvider =
        PreferenceRepoModule_ProvidePreferenceRepo$SGUARD_v_2_26_1_SGUARDReleaseFactory.create(
            providePreferenceStorage$SGUARD_v_2_26_1_SGUARDReleaseProvider);
    // The reactivate-session use case is wired into all four screen presenters: main, group
    // details, requests and create request. A change to its arguments affects every one of them.
    this.provideReactivateSessionUseCase$SGUARD_v_2_26_1_SGUARDReleaseProvider =
        SessionInteractorModule_ProvideReactivateSessionUseCase$SGUARD_v_2_26_1_SGUARDReleaseFactory
            .create(
                provideSessionRepo$SGUARD_v_2_26_1_SGUARDReleaseProvider,
                providePreferenceRepo$SGUARD_v_2_26_1_SGUARDReleaseProvider,
                provideApiService$SGUARD_v_2_26_1_SGUARDReleaseProvider,
                MapperModule_ProvideRetrofitErrorMapper$SGUARD_v_2_26_1_SGUARDReleaseFactory
                    .create(),
                InteractorModule_ProvideSchedulerSetFactory.create());
    // One date format service is shared, through memoization, by both view-entity mappers and
    // GetOnDutyRequestsUseCase.
    this.provideDefaultDateFormatService$SGUARD_v_2_26_1_SGUARDReleaseProvider =
        DoubleCheck.provider(
            ServiceModule_ProvideDefaultDateFormatService$SGUARD_v_2_26_1_SGUARDReleaseFactory
                .create());
    this.provideOnDutyRequestViewEntityMapper$SGUARD_v_2_26_1_SGUARDReleaseProvider =
        MapperModule_ProvideOnDutyRequestViewEntityMapper$SGUARD_v_2_26_1_SGUARDReleaseFactory.create(
            provideDefaultDateFormatService$SGUARD_v_2_26_1_SGUARDReleaseProvider);
    // Screen presenters are memoized at application scope. Each screen type therefore keeps one
    // presenter, and the use cases and mappers captured on its first get(), for the life of the
    // component.
    this.provideOnDutyMainMvpPresenter$SGUARD_v_2_26_1_SGUARDReleaseProvider =
        DoubleCheck.provider(
            OnDutyMainScreenModule_ProvideOnDutyMainMvpPresenter$SGUARD_v_2_26_1_SGUARDReleaseFactory
                .create(
                    provideGetOnDutyMainDataUseCase$SGUARD_v_2_26_1_SGUARDReleaseProvider,
                    provideReactOnOnDutyRequestUseCase$SGUARD_v_2_26_1_SGUARDReleaseProvider,
                    provideReactivateSessionUseCase$SGUARD_v_2_26_1_SGUARDReleaseProvider,
                    provideOnDutyRequestViewEntityMapper$SGUARD_v_2_26_1_SGUARDReleaseProvider,
                    MapperModule_ProvideRetrofitErrorMapper$SGUARD_v_2_26_1_SGUARDReleaseFactory
                        .create(),
                    provideRouterProvider));
    this.provideGetOnDutyGroupDetailsUseCase$SGUARD_v_2_26_1_SGUARDReleaseProvider =
        OnDutyInteractorModule_ProvideGetOnDutyGroupDetailsUseCase$SGUARD_v_2_26_1_SGUARDReleaseFactory
            .create(
                provideOnDutyGroupsRepo$SGUARD_v_2_26_1_SGUARDReleaseProvider,
                provideApiService$SGUARD_v_2_26_1_SGUARDReleaseProvider,
                InteractorModule_ProvideSchedulerSetFactory.create());
    this.provideOnDutyGroupsViewEntityMapper$SGUARD_v_2_26_1_SGUARDReleaseProvider =
        MapperModule_ProvideOnDutyGroupsViewEntityMapper$SGUARD_v_2_26_1_SGUARDReleaseFactory.create(
            provideDefaultDateFormatService$SGUARD_v_2_26_1_SGUARDReleaseProvider);
    this.provideOnDutyGroupDetailsMvpPresenter$SGUARD_v_2_26_1_SGUARDReleaseProvider =
        DoubleCheck.provider(
            OnDutyGroupDetailsScreenModule_ProvideOnDutyGroupDetailsMvpPresenter$SGUARD_v_2_26_1_SGUARDReleaseFactory
                .create(
                    provideGetOnDutyGroupDetailsUseCase$SGUARD_v_2_26_1_SGUARDReleaseProvider,
                    provideReactOnOnDutyRequestUseCase$SGUARD_v_2_26_1_SGUARDReleaseProvider,
                    provideReactivateSessionUseCase$SGUARD_v_2_26_1_SGUARDReleaseProvider,
                    MapperModule_ProvideRetrofitErrorMapper$SGUARD_v_2_26_1_SGUARDReleaseFactory
                        .create(),
                    provideOnDutyGroupsViewEntityMapper$SGUARD_v_2_26_1_SGUARDReleaseProvider,
                    provideRouterProvider));
    this.provideGetOnDutyRequestsUseCase$SGUARD_v_2_26_1_SGUARDReleaseProvider =
        OnDutyInteractorModule_ProvideGetOnDutyRequestsUseCase$SGUARD_v_2_26_1_SGUARDReleaseFactory
            .create(
                provideOnDutyRequestsRepo$SGUARD_v_2_26_1_SGUARDReleaseProvider,
                provideApiService$SGUARD_v_2_26_1_SGUARDReleaseProvider,
                provideDefaultDateFormatService$SGUARD_v_2_26_1_SGUARDReleaseProvider,
                InteractorModule_ProvideSchedulerSetFactory.create());
    this.provideOnDutyRequestsMvpPresenter$SGUARD_v_2_26_1_SGUARDReleaseProvider =
        DoubleCheck.provider(
            OnDutyRequestsScreenModule_ProvideOnDutyRequestsMvpPresenter$SGUARD_v_2_26_1_SGUARDReleaseFactory
                .create(
                    provideGetOnDutyRequestsUseCase$SGUARD_v_2_26_1_SGUARDReleaseProvider,
                    provideReactOnOnDutyRequestUseCase$SGUARD_v_2_26_1_SGUARDReleaseProvider,
                    provideReactivateSessionUseCase$SGUARD_v_2_26_1_SGUARDReleaseProvider,
                    provideOnDutyRequestViewEntityMapper$SGUARD_v_2_26_1_SGUARDReleaseProvider,
                    MapperModule_ProvideRetrofitErrorMapper$SGUARD_v_2_26_1_SGUARDReleaseFactory
                        .create()));
    this.provideCreateOnDutyRequestUseCase$SGUARD_v_2_26_1_SGUARDReleaseProvider =
        OnDutyInteractorModule_ProvideCreateOnDutyRequestUseCase$SGUARD_v_2_26_1_SGUARDReleaseFactory
            .create(
                provideOnDutyRequestsRepo$SGUARD_v_2_26_1_SGUARDReleaseProvider,
                provideApiService$SGUARD_v_2_26_1_SGUARDReleaseProvider,
                InteractorModule_ProvideSchedulerSetFactory.create());
    // The create-request presenter is the only screen presenter that takes the preferences helper
    // directly, not through PreferenceRepo. Changes to how preferences are read must account for
    // both paths.
    this.provideOnDutyCreateRequestPresenter$SGUARD_v_2_26_1_SGUARDReleaseProvider =
        DoubleCheck.provider(
            OnDutyCreateRequestScreenModule_ProvideOnDutyCreateRequestPresenter$SGUARD_v_2_26_1_SGUARDReleaseFactory
                .create(
                    provideGetOnDutyGroupDetailsUseCase$SGUARD_v_2_26_1_SGUARDReleaseProvider,
                    provideCreateOnDutyRequestUseCase$SGUARD_v_2_26_1_SGUARDReleaseProvider,
                    provideReactivateSessionUseCase$SGUARD_v_2_26_1_SGUARDReleaseProvider,
                    MapperModule_ProvideRetrofitErrorMapper$SGUARD_v_2_26_1_SGUARDReleaseFactory
                        .create(),
                    providePreferencesHelperProvider,
                    provideRouterProvider));
  }

  /**
   * Every inject method fills fields on the object it is given and returns that same object, so
   * callers may ignore the return value. Services receive only a DataManager and no presenter.
   */
  @CanIgnoreReturnValue
  private AccelerometerService injectAccelerometerService(AccelerometerService instance) {
    AccelerometerService_MembersInjector.injectMDataManager(instance, provideDataManagerProvider.get());
    return instance;
  }

  /**
   * Fragments with a list get three members: a presenter, an adapter from the module and a layout
   * manager.
   */
  @CanIgnoreReturnValue
  private ActiveAlarmFragment injectActiveAlarmFragment(ActiveAlarmFragment instance) {
    ActiveAlarmFragment_MembersInjector.injectMPresenter(instance, getActiveAlarmMvpPresenterOfActiveAlarmMvpView());
    ActiveAlarmFragment_MembersInjector.injectMActiveAlarmAdapter(instance, ActivityModule_ProvideActiveAlarmListAdapterFactory.provideActiveAlarmListAdapter(activityModule));
    // Fetched anew for each injection. A RecyclerView LayoutManager can be attached to only one
    // RecyclerView at a time, so keep one result from being reused across fragments.
    ActiveAlarmFragment_MembersInjector.injectMLayoutManager(instance, getLinearLayoutManager());
    return instance;
  }

  @CanIgnoreReturnValue
  private AddMemberFragment injectAddMemberFragment(AddMemberFragment instance) {
    AddMemberFragment_MembersInjector.injectMPresenter(instance, getAddMemberMvpPresenterOfAddMemberMvpView());
    return instance;
  }

  /**
   * Every activity gets the BaseActivity presenter first and then its own presenter. The two are
   * separate fields, so dropping the base call leaves the base class member unset even when the
   * subclass presenter is filled.
   */
  @CanIgnoreReturnValue
  private AdvancedConfigActivity injectAdvancedConfigActivity(AdvancedConfigActivity instance) {
    BaseActivity_MembersInjector.injectMBasePresenter(instance, getBasePresenterOfMvpView());
    AdvancedConfigActivity_MembersInjector.injectMPresenter(instance, getAdvancedConfigMvpPresenterOfAdvancedConfigMvpView());
    return instance;
  }

  @CanIgnoreReturnValue
  private AlarmPostLogDetailFragment injectAlarmPostLogDetailFragment(AlarmPostLogDetailFragment instance) {
    AlarmPostLogDetailFragment_MembersInjector.injectMPresenter(instance, getAlarmPostLogDetailMvpPresenterOfAlarmPostLogDetailMvpView());
    return instance;
  }

  @CanIgnoreReturnValue
  private AltNativeLoginActivity injectAltNativeLoginActivity(AltNativeLoginActivity instance) {
    BaseActivity_MembersInjector.injectMBasePresenter(instance, getBasePresenterOfMvpView());
    AltNativeLoginActivity_MembersInjector.injectMPresenter(instance, getAltNativeLoginMvpPresenterOfAltNativeLoginMvpView());
    return instance;
  }

  @CanIgnoreReturnValue
  private AppLinkActivity injectAppLinkActivity(AppLinkActivity instance) {
    BaseActivity_MembersInjector.injectMBasePresenter(instance, getBasePresenterOfMvpView());
    AppLinkActivity_MembersInjector.injectMPresenter(instance, getAppLinkPresenterOfAppLinkMvpView());
    return instance;
  }

  /**
   * The activity and the fragment each use a separate getter; this one ends in 2 and the
   * fragment's does not. The names differ only by that suffix, so keep each getter paired with the
   * class it is used for here.
   */
  @CanIgnoreReturnValue
  private ArmDisarmGroupActivity injectArmDisarmGroupActivity(ArmDisarmGroupActivity instance) {
    BaseActivity_MembersInjector.injectMBasePresenter(instance, getBasePresenterOfMvpView());
    ArmDisarmGroupActivity_MembersInjector.injectMPresenter(instance, getArmDisarmGroupMvpPresenterOfArmDisarmGroupMvpView2());
    return instance;
  }

  /**
   * The adapter comes from the module, but the layout manager comes from a getter on this
   * component.
   */
  @CanIgnoreReturnValue
  private ArmDisarmGroupFragment injectArmDisarmGroupFragment(ArmDisarmGroupFragment instance) {
    ArmDisarmGroupFragment_MembersInjector.injectMPresenter(instance, getArmDisarmGroupMvpPresenterOfArmDisarmGroupMvpView());
    ArmDisarmGroupFragment_MembersInjector.injectMArmDisarmListAdapter(instance, ActivityModule_ArmDisarmGroupListAdapterFactory.armDisarmGroupListAdapter(activityModule));
    ArmDisarmGroupFragment_MembersInjector.injectMLayoutManager(instance, getLinearLayoutManager());
    return instance;
  }

  /**
   * Gets both a DataManager and a presenter, so both the provider field and the presenter getter
   * must be ready.
   */
  @CanIgnoreReturnValue
  private ArmDisarmGroupStatusFragment injectArmDisarmGroupStatusFragment(
      ArmDisarmGroupStatusFragment instance) {
    ArmDisarmGroupStatusFragment_MembersInjector.injectMDataManager(instance, provideDataManagerProvider.get());
    ArmDisarmGroupStatusFragment_MembersInjector.injectMPresenter(instance, getArmDisarmGroupStatusMvpPresenterOfArmDisarmGroupStatusMvpView());
    return instance;
  }

  /**
   * Uses the getter without the suffix, while ArmDisarmUserFragment below uses the one ending in
   * 2. Both names follow the same pattern as the group screens above.
   */
  @CanIgnoreReturnValue
  private ArmDisarmUserActivity injectArmDisarmUserActivity(ArmDisarmUserActivity instance) {
    BaseActivity_MembersInjector.injectMBasePresenter(instance, getBasePresenterOfMvpView());
    ArmDisarmUserActivity_MembersInjector.injectMPresenter(instance, getArmDisarmUserMvpPresenterOfArmDisarmUserMvpView());
    return instance;
  }

  /**
   * The one fragment here that takes four members: presenter, adapter, layout manager and a
   * DataManager read straight from the provider.
   */
  @CanIgnoreReturnValue
  private ArmDisarmUserFragment injectArmDisarmUserFragment(ArmDisarmUserFragment instance) {
    ArmDisarmUserFragment_MembersInjector.injectMPresenter(instance, getArmDisarmUserMvpPresenterOfArmDisarmUserMvpView2());
    ArmDisarmUserFragment_MembersInjector.injectMArmDisarmListAdapter(instance, ActivityModule_ArmDisarmUserListAdapterFactory.armDisarmUserListAdapter(activityModule));
    ArmDisarmUserFragment_MembersInjector.injectMLayoutManager(instance, getLinearLayoutManager());
    ArmDisarmUserFragment_MembersInjector.injectMDataManager(instance, provideDataManagerProvider.get());
    return instance;
  }

  @CanIgnoreReturnValue
  private AssetInfoFragment injectAssetInfoFragment(AssetInfoFragment instance) {
    AssetInfoFragment_MembersInjector.injectMPresenter(instance, getAssetInfoFragmentPresenterOfAssetInfoFragmentMvpView());
    return instance;
  }

  @CanIgnoreReturnValue
  private AssetTaskDetailFragment injectAssetTaskDetailFragment(AssetTaskDetailFragment instance) {
    AssetTaskDetailFragment_MembersInjector.injectMPresenter(instance, getAssetTaskDetailFragmentPresenterOfAssetTaskDetailFragmentMvpView());
    return instance;
  }

  @CanIgnoreReturnValue
  private AssetTaskFragment injectAssetTaskFragment(AssetTaskFragment instance) {
    AssetTaskFragment_MembersInjector.injectMPresenter(instance, getAssetTaskFragmentPresenterOfAssetTaskFragmentMvpView());
    return instance;
  }

  @CanIgnoreReturnValue
  private AssetWPFragment injectAssetWPFragment(AssetWPFragment instance) {
    AssetWPFragment_MembersInjector.injectMPresenter(instance, getAssetWPFragmentPresenterOfAssetWPFragmentMvpView());
    return instance;
  }

  @CanIgnoreReturnValue
  private ChangePasswordActivity injectChangePasswordActivity(ChangePasswordActivity instance) {
    BaseActivity_MembersInjector.injectMBasePresenter(instance, getBasePresenterOfMvpView());
    ChangePasswordActivity_MembersInjector.injectMPresenter(instance, getChangePasswordMvpPresenterOfChangePasswordMvpView());
    return instance;
  }

  /**
   * The layout manager is set before the presenter here, unlike the fragments. Each call only sets
   * a field, so the order carries nothing that later calls rely on.
   */
  @CanIgnoreReturnValue
  private ChatCreateActivity injectChatCreateActivity(ChatCreateActivity instance) {
    BaseActivity_MembersInjector.injectMBasePresenter(instance, getBasePresenterOfMvpView());
    ChatCreateActivity_MembersInjector.injectMLayoutManager(instance, getLinearLayoutManager());
    ChatCreateActivity_MembersInjector.injectMPresenter(instance, getChatCreateMvpPresenterOfChatCreateMvpView());
    return instance;
  }

  @CanIgnoreReturnValue
  private ChatDetailActivity injectChatDetailActivity(ChatDetailActivity instance) {
    BaseActivity_MembersInjector.injectMBasePresenter(instance, getBasePresenterOfMvpView());
    ChatDetailActivity_MembersInjector.injectMPresenter(instance, getChatDetailMvpPresenterOfChatDetailMvpView());
    return instance;
  }

  @CanIgnoreReturnValue
  private ChatFragment injectChatFragment(ChatFragment instance) {
    ChatFragment_MembersInjector.injectMPresenter(instance, getChatMvpPresenterOfChatMvpView());
    ChatFragment_MembersInjector.injectMLayoutManager(instance, getLinearLayoutManager());
    return instance;
  }

  @CanIgnoreReturnValue
  private ChatInfoFragment injectChatInfoFragment(ChatInfoFragment instance) {
    ChatInfoFragment_MembersInjector.injectMPresenter(instance, getChatInfoMvpPresenterOfChatInfoMvpView());
    return instance;
  }

  /**
   * The adapter is set before the presenter. Both come from different sources: the adapter from
   * the module, the presenter from a getter.
   */
  @CanIgnoreReturnValue
  private CheckListDetailActivity injectCheckListDetailActivity(CheckListDetailActivity instance) {
    BaseActivity_MembersInjector.injectMBasePresenter(instance, getBasePresenterOfMvpView());
    CheckListDetailActivity_MembersInjector.injectMCheckListDetailAdapter(instance, ActivityModule_ProvideCheckListDetailAdapterFactory.provideCheckListDetailAdapter(activityModule));
    CheckListDetailActivity_MembersInjector.injectMPresenter(instance, getCheckListDetailMvpPresenterOfCheckListDetailMvpView());
    return instance;
  }

  @CanIgnoreReturnValue
  private ComplaintCreationFragment injectComplaintCreationFragment(
      ComplaintCreationFragment instance) {
    ComplaintCreationFragment_MembersInjector.injectMPresenter(instance, getComplaintCreationFragmentPresenterOfComplaintCreationFragmentMvpView());
    return instance;
  }

  @CanIgnoreReturnValue
  private ComplaintInfoFragment injectComplaintInfoFragment(ComplaintInfoFragment instance) {
    ComplaintInfoFragment_MembersInjector.injectMPresenter(instance, getComplaintInfoFragmentPresenterOfComplaintInfoFragmentMvpView());
    return instance;
  }

  @CanIgnoreReturnValue
  private DetailActivity injectDetailActivity(DetailActivity instance) {
    BaseActivity_MembersInjector.injectMBasePresenter(instance, getBasePresenterOfMvpView());
    DetailActivity_MembersInjector.injectMPresenter(instance, getDetailMvpPresenterOfDetailMvpView());
    return instance;
  }

  @CanIgnoreReturnValue
  private DetailAlarmFragment injectDetailAlarmFragment(DetailAlarmFragment instance) {
    DetailAlarmFragment_MembersInjector.injectMPresenter(instance, getDetailAlarmMvpPresenterOfDetailAlarmMvpView());
    return instance;
  }

  @CanIgnoreReturnValue
  private DetailEventFragment injectDetailEventFragment(DetailEventFragment instance) {
    DetailEventFragment_MembersInjector.injectMPresenter(instance, getDetailEventMvpPresenterOfDetailEventMvpView());
    return instance;
  }

  /**
   * Only the BaseActivity presenter is injected; this activity has no presenter of its own set
   * here.
   */
  @CanIgnoreReturnValue
  private DocumentDetailActivity injectDocumentDetailActivity(DocumentDetailActivity instance) {
    BaseActivity_MembersInjector.injectMBasePresenter(instance, getBasePresenterOfMvpView());
    return instance;
  }

  /**
   * The injector method is named injectDataManager, not injectMDataManager as in the other
   * services, so look for that name when tracing the field.
   */
  @CanIgnoreReturnValue
  private DocumentsCleanerService injectDocumentsCleanerService(DocumentsCleanerService instance) {
    DocumentsCleanerService_MembersInjector.injectDataManager(instance, provideDataManagerProvider.get());
    return instance;
  }

  @CanIgnoreReturnValue
  private EnhanceSecurityActivity injectEnhanceSecurityActivity(EnhanceSecurityActivity instance) {
    BaseActivity_MembersInjector.injectMBasePresenter(instance, getBasePresenterOfMvpView());
    EnhanceSecurityActivity_MembersInjector.injectMPresenter(instance, getEnhanceSecurityMvpPresenterOfEnhanceSecurityMvpView());
    return instance;
  }

  @CanIgnoreReturnValue
  private EventFragment injectEventFragment(EventFragment instance) {
    EventFragment_MembersInjector.injectMPresenter(instance, getEventMvpPresenterOfEventMvpView());
    EventFragment_MembersInjector.injectMGroupListAdapter(instance, ActivityModule_ProvideGroupListAdapterFactory.provideGroupListAdapter(activityModule));
    EventFragment_MembersInjector.injectMLayoutManager(instance, getLinearLayoutManager());
    return instance;
  }

  @CanIgnoreReturnValue
  private ExecutionDetailFragment injectExecutionDetailFragment(ExecutionDetailFragment instance) {
    ExecutionDetailFragment_MembersInjector.injectMPresenter(instance, getExecutionDetailMvpPresenterOfExecutionDetailMvpView());
    return instance;
  }

  @CanIgnoreReturnValue
  private FetchWPFragment injectFetchWPFragment(FetchWPFragment instance) {
    FetchWPFragment_MembersInjector.injectMPresenter(instance, getFetchWPFragmentPresenterOfFetchWPFragmentMvpView());
    return instance;
  }

  @CanIgnoreReturnValue
  private FindMeActivity injectFindMeActivity(FindMeActivity instance) {
    BaseActivity_MembersInjector.injectMBasePresenter(instance, getBasePresenterOfMvpView());
    FindMeActivity_MembersInjector.injectMPresenter(instance, getFindMeMvpPresenterOfFindMeMvpView());
    return instance;
  }

  /**
   * Dialogs are injected like fragments, with only a presenter.
   */
  @CanIgnoreReturnValue
  private FireAlarmDialog injectFireAlarmDialog(FireAlarmDialog instance) {
    FireAlarmDialog_MembersInjector.injectMPresenter(instance, getFireAlarmDialogMvpPresenterOfFireAlarmDialogMvpView());
    return instance;
  }

  /**
   * Like the other services, it reads the DataManager from the shared provider and takes no
   * presenter.
   */
  @CanIgnoreReturnValue
  private FirebaseService injectFirebaseService(FirebaseService instance) {
    FirebaseService_MembersInjector.injectMDataManager(instance, provideDataManagerProvider.get());
    return instance;
  }

  /**
   * Uses the getter ending in 2, the same naming pattern as the arm/disarm screens.
   */
  @CanIgnoreReturnValue
  private FlowDetailActivity injectFlowDetailActivity(FlowDetailActivity instance) {
    BaseActivity_MembersInjector.injectMBasePresenter(instance, getBasePresenterOfMvpView());
    FlowDetailActivity_MembersInjector.injectMPresenter(instance, getFlowDetailMvpPresenterOfFlowDetailMvpView2());
    return instance;
  }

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

    /**
     * No caching at this level. Each call asks the application module again, so whether callers
     * get the same Application depends on that module.
     */
    @Override
    public Application application() {
        return ApplicationModule_ProvideApplicationFactory.provideApplication(applicationModule);
    }

    /**
     * Same as application(): every call goes back to the module's context provider, with nothing
     * stored on the component.
     */
    @Override
    public Context context() {
        return ApplicationModule_ProvideContextFactory.provideContext(applicationModule);
    }

    /**
     * Each call goes through the provider. Whether this hands back one shared DataManager or a new
     * one each time is decided by how initialize built the provider, not here.
     */
    @Override
    public DataManager getDataManager() {
        return provideDataManagerProvider.get();
    }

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
    public void inject(EventFragment fragment) {
        injectEventFragment(fragment);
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

    /**
     * Private: instances are made only from inside this class. The module fields are assigned
     * before initialize runs, so the provider setup already sees a fully set component.
     */
    private DaggerApplicationComponent(ApplicationModule applicationModuleParam,
                                      ActivityModule activityModuleParam, NavigationModule navigationModuleParam, RetrofitModule retrofitModuleParam) {
        this.activityModule = activityModuleParam;
        this.applicationModule = applicationModuleParam;

        initialize(applicationModuleParam, activityModuleParam, navigationModuleParam, retrofitModuleParam);
    }

    /**
     * Returns the same instance it was given, with every annotated member set. Everything is
     * resolved fresh per call, so two fragments injected one after the other get separate adapters
     * and layout managers unless the module or helpers return shared ones.
     */
    @CanIgnoreReturnValue
    private TabDetailsFragment injectTabDetailsFragment(TabDetailsFragment instance) {
        // Two separate getLinearLayoutManager calls, one for the live list and one for the
        // location list. A RecyclerView layout manager can serve only one list, so these must not
        // be collapsed into one shared value.
        TabDetailsFragment_MembersInjector.injectMLayoutManagerLive(instance, getLinearLayoutManager());
        TabDetailsFragment_MembersInjector.injectMLayoutManagerLocation(instance, getLinearLayoutManager());
        // Adapters come from the activity module on each injection rather than from a stored
        // provider. Their lifetime follows whatever the module method returns.
        TabDetailsFragment_MembersInjector.injectLocationLogAdapter(instance, ActivityModule_ProvideLocationLogAdapterFactory.provideLocationLogAdapter(activityModule));
        TabDetailsFragment_MembersInjector.injectLiveLogAdapter(instance, ActivityModule_ProvideLiveLogAdapterFactory.provideLiveLogAdapter(activityModule));
        TabDetailsFragment_MembersInjector.injectMPresenter(instance, getTabDetailsMvpPresenterOfTabDetailsMvpView());
        return instance;
    }

    @CanIgnoreReturnValue
    private TabTaskFragment injectTabTaskFragment(TabTaskFragment instance) {
        TabTaskFragment_MembersInjector.injectMPresenter(instance, getTabTaskMvpPresenterOfTabTaskMvpView());
        return instance;
    }

    @CanIgnoreReturnValue
    private TabCheckListsFragment injectTabCheckListsFragment(TabCheckListsFragment instance) {
        TabCheckListsFragment_MembersInjector.injectMPresenter(instance, getTabCheckListsMvpPresenterOfTabCheckListsMvpView());
        return instance;
    }

    @CanIgnoreReturnValue
    private TabRecipientsFragment injectTabRecipientsFragment(TabRecipientsFragment instance) {
        TabRecipientsFragment_MembersInjector.injectRecipientsAdapter(instance, ActivityModule_ProvideTabRecipientsAdapterFactory.provideTabRecipientsAdapter(activityModule));
        TabRecipientsFragment_MembersInjector.injectMPresenter(instance, getTabRecipientsMvpPresenterOfTabRecipientsMvpView());
        return instance;
    }

    @CanIgnoreReturnValue
    private TabDocumentsFragment injectTabDocumentsFragment(TabDocumentsFragment instance) {
        TabDocumentsFragment_MembersInjector.injectMPresenter(instance, getTabDocumentsMvpPresenterOfTabDocumentsMvpView());
        return instance;
    }

    @CanIgnoreReturnValue
    private TabChatsFragment injectTabChatsFragment(TabChatsFragment instance) {
        TabChatsFragment_MembersInjector.injectMPresenter(instance, getBaseChatMvpPresenterOfBaseChatMvpView());
        return instance;
    }

    /**
     * Wired like TabDetailsFragment: the same two adapter factories, two separate layout managers,
     * and a presenter of the TabDetails presenter type rather than an alarm-specific one.
     */
    @CanIgnoreReturnValue
    private TabAlarmDetailsFragment injectTabAlarmDetailsFragment(TabAlarmDetailsFragment instance) {
        TabAlarmDetailsFragment_MembersInjector.injectMLayoutManagerLive(instance, getLinearLayoutManager());
        TabAlarmDetailsFragment_MembersInjector.injectMLayoutManagerLocation(instance, getLinearLayoutManager());
        TabAlarmDetailsFragment_MembersInjector.injectLocationLogAdapter(instance, ActivityModule_ProvideLocationLogAdapterFactory.provideLocationLogAdapter(activityModule));
        TabAlarmDetailsFragment_MembersInjector.injectLiveLogAdapter(instance, ActivityModule_ProvideLiveLogAdapterFactory.provideLiveLogAdapter(activityModule));
        TabAlarmDetailsFragment_MembersInjector.injectMPresenter(instance, getTabDetailsMvpPresenterOfTabDetailsMvpView());
        return instance;
    }

    /**
     * The presenter is set first, then the list adapter and its layout manager. All three are
     * plain field writes, so a constructor or callback must not rely on them before injection
     * finishes.
     */
    @CanIgnoreReturnValue
    private ResponseAlarmDialog injectResponseAlarmDialog(ResponseAlarmDialog instance) {
        ResponseAlarmDialog_MembersInjector.injectMPresenter(instance, getResponseAlarmPresenterOfResponseAlarmMvpView());
        ResponseAlarmDialog_MembersInjector.injectMListAdapter(instance, ActivityModule_ProvideResponseAlarmListAdapterFactory.provideResponseAlarmListAdapter(activityModule));
        ResponseAlarmDialog_MembersInjector.injectMLayoutManager(instance, getLinearLayoutManager());
        return instance;
    }

    /**
     * The service takes DataManager straight from the provider instead of through a presenter.
     * This is the same source getDataManager() uses.
     */
    @CanIgnoreReturnValue
    private WarningJobService injectWarningJobService(WarningJobService instance) {
        WarningJobService_MembersInjector.injectMDataManager(instance, provideDataManagerProvider.get());
        return instance;
    }

    @CanIgnoreReturnValue
    private WOInfoFragment injectWOInfoFragment(WOInfoFragment instance) {
        WOInfoFragment_MembersInjector.injectMPresenter(instance, getWOInfoFragmentPresenterOfWOInfoFragmentMvpView());
        return instance;
    }

    @CanIgnoreReturnValue
    private SyncWPFragment injectSyncWPFragment(SyncWPFragment instance) {
        SyncWPFragment_MembersInjector.injectMPresenter(instance, getSyncWPFragmentMvpPresenterOfSyncWPFragmentMvpView());
        return instance;
    }

    @CanIgnoreReturnValue
    private ScannerCameraFragment injectScannerCameraFragment(ScannerCameraFragment instance) {
        ScannerCameraFragment_MembersInjector.injectMPresenter(instance, getScannerCameraFragmentPresenterOfScannerCameraFragmentMvpView());
        return instance;
    }

    /**
     * For every activity, the BaseActivity presenter is injected before the activity's own
     * presenter. This is the superclass-first order member injection keeps for a class hierarchy.
     * Both come from separate helper calls.
     */
    @CanIgnoreReturnValue
    private VerifyChannelActivity injectVerifyChannelActivity(VerifyChannelActivity instance) {
        BaseActivity_MembersInjector.injectMBasePresenter(instance, getBasePresenterOfMvpView());
        VerifyChannelActivity_MembersInjector.injectMPresenter(instance, getVerifyChannelMvpPresenterOfVerifyChannelMvpView());
        return instance;
    }

    @CanIgnoreReturnValue
    private WODetailFragment injectWODetailFragment(WODetailFragment instance) {
        WODetailFragment_MembersInjector.injectMPresenter(instance, getWODetailFragmentPresenterOfWODetailFragmentMvpView());
        return instance;
    }

    @CanIgnoreReturnValue
    private WaypointScannerActivity injectWaypointScannerActivity(WaypointScannerActivity instance) {
        BaseActivity_MembersInjector.injectMBasePresenter(instance, getBasePresenterOfMvpView());
        WaypointScannerActivity_MembersInjector.injectMPresenter(instance, getWaypointScannerMvpPresenterOfWaypointScannerMvpView());
        return instance;
    }

    @CanIgnoreReturnValue
    private TabSOSFragment injectTabSOSFragment(TabSOSFragment instance) {
        TabSOSFragment_MembersInjector.injectMPresenter(instance, getTabSOSMvpPresenterOfTabSOSMvpView());
        return instance;
    }

    @CanIgnoreReturnValue
    private TabLWFragment injectTabLWFragment(TabLWFragment instance) {
        TabLWFragment_MembersInjector.injectMPresenter(instance, getTabLWMvpPresenterOfTabLWMvpView());
        return instance;
    }

    @CanIgnoreReturnValue
    private TabSettingFragment injectTabSettingFragment(TabSettingFragment instance) {
        TabSettingFragment_MembersInjector.injectMPresenter(instance, getTabSettingMvpPresenterOfTabSettingMvpView());
        return instance;
    }

    @CanIgnoreReturnValue
    private TimeFrameDialog injectTimeFrameDialog(TimeFrameDialog instance) {
        TimeFrameDialog_MembersInjector.injectMPresenter(instance, getTimeFrameDialogMvpPresenterOfTimeFrameDialogMvpView());
        return instance;
    }

    @CanIgnoreReturnValue
    private SensorWarningActivity injectSensorWarningActivity(SensorWarningActivity instance) {
        BaseActivity_MembersInjector.injectMBasePresenter(instance, getBasePresenterOfMvpView());
        SensorWarningActivity_MembersInjector.injectMPresenter(instance, getSensorWarningMvpPresenterOfSensorWarningMvpView());
        return instance;
    }

    /**
     * The presenter goes in before the adapter and layout manager. Nothing between these writes
     * reads the fields, so the order only matters if an injector method has side effects.
     */
    @CanIgnoreReturnValue
    private PostLogFragment injectPostLogFragment(PostLogFragment instance) {
        PostLogFragment_MembersInjector.injectMPresenter(instance, getPostLogMvpPresenterOfPostLogMvpView());
        PostLogFragment_MembersInjector.injectMPostLogAdapter(instance, ActivityModule_ProvidePostLogAdapterFactory.providePostLogAdapter(activityModule));
        PostLogFragment_MembersInjector.injectMLayoutManager(instance, getLinearLayoutManager());
        return instance;
    }

    /**
     * The live and location layout managers again come from two calls, since each backs a
     * different list. The adapters are injected after them here, but each field is independent of
     * the others.
     */
    @CanIgnoreReturnValue
    private TabPostLogDetailFragment injectTabPostLogDetailFragment(TabPostLogDetailFragment instance) {
        TabPostLogDetailFragment_MembersInjector.injectMPresenter(instance, getTabPostLogDetailMvpPresenterOfTabPostLogDetailMvpView());
        TabPostLogDetailFragment_MembersInjector.injectMLayoutManagerLive(instance, getLinearLayoutManager());
        TabPostLogDetailFragment_MembersInjector.injectMLayoutManagerLocation(instance, getLinearLayoutManager());
        TabPostLogDetailFragment_MembersInjector.injectLiveLogAdapter(instance, ActivityModule_ProvideLiveLogAdapterFactory.provideLiveLogAdapter(activityModule));
        TabPostLogDetailFragment_MembersInjector.injectLocationLogAdapter(instance, ActivityModule_ProvideLocationLogAdapterFactory.provideLocationLogAdapter(activityModule));
        return instance;
    }

    /**
     * One layout manager for the checklist list, taken from its own getLinearLayoutManager call,
     * not shared with any other fragment.
     */
    @CanIgnoreReturnValue
    private TabPostLogChecklistFragment injectTabPostLogChecklistFragment(
            TabPostLogChecklistFragment instance) {
        TabPostLogChecklistFragment_MembersInjector.injectMPresenter(instance, getTabPostLogChecklistPresenterOfTabPostLogChecklistMvpView());
        TabPostLogChecklistFragment_MembersInjector.injectMLayoutManager(instance, getLinearLayoutManager());
        return instance;
    }

    /**
     * The router is read from its provider at injection time, so the fragment holds the instance
     * current when it was injected.
     */
    @CanIgnoreReturnValue
    private ProfileFragment injectProfileFragment(ProfileFragment instance) {
        ProfileFragment_MembersInjector.injectRouter(instance, provideRouterProvider.get());
        ProfileFragment_MembersInjector.injectMPresenter(instance, getProfileMvpPresenterOfProfileMvpView());
        return instance;
    }

    /**
     * RegisterActivity, SplashActivity and WelcomeActivity follow the same pattern: base presenter
     * first, then the screen presenter.
     */
    @CanIgnoreReturnValue
    private RegisterActivity injectRegisterActivity(RegisterActivity instance) {
        BaseActivity_MembersInjector.injectMBasePresenter(instance, getBasePresenterOfMvpView());
        RegisterActivity_MembersInjector.injectMPresenter(instance, getRegisterMvpPresenterOfRegisterMvpView());
        return instance;
    }

    @CanIgnoreReturnValue
    private SplashActivity injectSplashActivity(SplashActivity instance) {
        BaseActivity_MembersInjector.injectMBasePresenter(instance, getBasePresenterOfMvpView());
        SplashActivity_MembersInjector.injectMPresenter(instance, getSplashMvpPresenterOfSplashMvpView());
        return instance;
    }

    /**
     * The presenter goes in before the user-channel adapter, which comes from the activity module
     * on each injection.
     */
    @CanIgnoreReturnValue
    private SettingFragment injectSettingFragment(SettingFragment instance) {
        SettingFragment_MembersInjector.injectMPresenter(instance, getSettingMvpPresenterOfSettingMvpView());
        SettingFragment_MembersInjector.injectUserChannelAdapter(instance, ActivityModule_ProvideUserChannelAdapterFactory.provideUserChannelAdapter(activityModule));
        return instance;
    }

    @CanIgnoreReturnValue
    private WelcomeActivity injectWelcomeActivity(WelcomeActivity instance) {
        BaseActivity_MembersInjector.injectMBasePresenter(instance, getBasePresenterOfMvpView());
        WelcomeActivity_MembersInjector.injectMPresenter(instance, getWelcomeMvpPresenterOfWelcomeMvpView());
        return instance;
    }

    /**
     * The welcome image screen is given an Image presenter type. This is the same kind of
     * presenter the ImageFragment name suggests, but the injection for ImageFragment itself is not
     * part of this method.
     */
    @CanIgnoreReturnValue
    private WelcomeImageFragment injectWelcomeImageFragment(WelcomeImageFragment instance) {
        WelcomeImageFragment_MembersInjector.injectMPresenter(instance, getImageMvpPresenterOfImageMvpView());
        return instance;
    }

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
