package ch.galvonix.insta.di.component;
import ch.galvonix.insta.data.DataManager;
import ch.galvonix.insta.di.module.ActivityModule;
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

import javax.inject.Provider;

/**
 * Dagger component that injects members into activities, fragments and services.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
  /**
   * Module used only by the static adapter factories below. Each call asks it again, and nothing
   * in this class keeps the result, so every injection gets whatever the module hands out at that
   * moment.
   */
  private final ActivityModule activityModule;

  /**
   * Not final, so it must be assigned before any inject method runs; until then every DataManager
   * injection throws NullPointerException on get(). get() is called once per injection, so whether
   * injected objects share one DataManager depends on how this provider is scoped.
   */
  private Provider<DataManager> provideDataManagerProvider;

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
}
