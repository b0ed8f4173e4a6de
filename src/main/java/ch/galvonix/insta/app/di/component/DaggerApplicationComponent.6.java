package ch.galvonix.insta.app.di.component;

import ch.galvonix.insta.app.data.DataManager;
import ch.galvonix.insta.app.di.module.ActivityModule;
import ch.galvonix.insta.app.di.module.ActivityModule_ArmDisarmGroupListAdapterFactory;
import ch.galvonix.insta.app.di.module.ActivityModule_ArmDisarmUserListAdapterFactory;
import ch.galvonix.insta.app.di.module.ActivityModule_ProvideActiveAlarmListAdapterFactory;
import ch.galvonix.insta.app.di.module.ActivityModule_ProvideCheckListDetailAdapterFactory;
import ch.galvonix.insta.app.di.module.screens.ScreensModule_ProvideDialogs$SGUARD_v_2_32_1_SGUARDReleaseFactory;
import ch.galvonix.insta.app.di.module.service.ServiceModule_ProvideCallService$SGUARD_v_2_32_1_SGUARDReleaseFactory;
import ch.galvonix.insta.app.screens.common.captcha.view.CaptchaFragment;
import ch.galvonix.insta.app.screens.common.captcha.view.CaptchaFragment_MembersInjector;
import ch.galvonix.insta.app.screens.events.EventsActivity;
import ch.galvonix.insta.app.screens.events.EventsActivity_MembersInjector;
import ch.galvonix.insta.app.screens.events.EventsMvpPresenter;
import ch.galvonix.insta.app.screens.events.detail.DetailActivity;
import ch.galvonix.insta.app.screens.events.detail.DetailActivity_MembersInjector;
import ch.galvonix.insta.app.screens.events.detail.alarm.DetailAlarmFragment;
import ch.galvonix.insta.app.screens.events.detail.alarm.DetailAlarmFragment_MembersInjector;
import ch.galvonix.insta.app.screens.events.detail.event.DetailEventFragment;
import ch.galvonix.insta.app.screens.events.detail.event.DetailEventFragment_MembersInjector;
import ch.galvonix.insta.app.service.AccelerometerService;
import ch.galvonix.insta.app.service.AccelerometerService_MembersInjector;
import ch.galvonix.insta.app.service.DocumentsCleanerService;
import ch.galvonix.insta.app.service.DocumentsCleanerService_MembersInjector;
import ch.galvonix.insta.app.service.device.BatteryLevelBackgroundService;
import ch.galvonix.insta.app.service.device.BatteryLevelBackgroundService_MembersInjector;
import ch.galvonix.insta.app.ui.activealarm.ActiveAlarmFragment;
import ch.galvonix.insta.app.ui.activealarm.ActiveAlarmFragment_MembersInjector;
import ch.galvonix.insta.app.ui.advancedconfig.AdvancedConfigActivity;
import ch.galvonix.insta.app.ui.advancedconfig.AdvancedConfigActivity_MembersInjector;
import ch.galvonix.insta.app.ui.altnative.AltNativeLoginActivity;
import ch.galvonix.insta.app.ui.altnative.AltNativeLoginActivity_MembersInjector;
import ch.galvonix.insta.app.ui.applink.AppLinkActivity;
import ch.galvonix.insta.app.ui.applink.AppLinkActivity_MembersInjector;
import ch.galvonix.insta.app.ui.base.BaseActivity_MembersInjector;
import ch.galvonix.insta.app.ui.changepassword.ChangePasswordActivity;
import ch.galvonix.insta.app.ui.changepassword.ChangePasswordActivity_MembersInjector;
import ch.galvonix.insta.app.ui.chat.ChatFragment;
import ch.galvonix.insta.app.ui.chat.ChatFragment_MembersInjector;
import ch.galvonix.insta.app.ui.chatcreate.ChatCreateActivity;
import ch.galvonix.insta.app.ui.chatcreate.ChatCreateActivity_MembersInjector;
import ch.galvonix.insta.app.ui.chatdetail.ChatDetailActivity;
import ch.galvonix.insta.app.ui.chatdetail.ChatDetailActivity_MembersInjector;
import ch.galvonix.insta.app.ui.chatdetail.addmember.AddMemberFragment;
import ch.galvonix.insta.app.ui.chatdetail.addmember.AddMemberFragment_MembersInjector;
import ch.galvonix.insta.app.ui.chatdetail.info.ChatInfoFragment;
import ch.galvonix.insta.app.ui.chatdetail.info.ChatInfoFragment_MembersInjector;
import ch.galvonix.insta.app.ui.checklistdetail.CheckListDetailActivity;
import ch.galvonix.insta.app.ui.checklistdetail.CheckListDetailActivity_MembersInjector;
import ch.galvonix.insta.app.ui.documentdetail.DocumentDetailActivity;
import ch.galvonix.insta.app.ui.enhancesecurity.EnhanceSecurityActivity;
import ch.galvonix.insta.app.ui.enhancesecurity.EnhanceSecurityActivity_MembersInjector;
import ch.galvonix.insta.app.ui.postlogdetail.postlog.AlarmPostLogDetailFragment;
import ch.galvonix.insta.app.ui.postlogdetail.postlog.AlarmPostLogDetailFragment_MembersInjector;
import ch.galvonix.insta.app.ui.setting.armdisarmgroup.ArmDisarmGroupActivity;
import ch.galvonix.insta.app.ui.setting.armdisarmgroup.ArmDisarmGroupActivity_MembersInjector;
import ch.galvonix.insta.app.ui.setting.armdisarmgroup.fragment.ArmDisarmGroupFragment;
import ch.galvonix.insta.app.ui.setting.armdisarmgroup.fragment.ArmDisarmGroupFragment_MembersInjector;
import ch.galvonix.insta.app.ui.setting.armdisarmgroup.fragment.status.ArmDisarmGroupStatusFragment;
import ch.galvonix.insta.app.ui.setting.armdisarmgroup.fragment.status.ArmDisarmGroupStatusFragment_MembersInjector;
import ch.galvonix.insta.app.ui.setting.armdisarmuser.ArmDisarmUserActivity;
import ch.galvonix.insta.app.ui.setting.armdisarmuser.ArmDisarmUserActivity_MembersInjector;
import ch.galvonix.insta.app.ui.setting.armdisarmuser.fragment.ArmDisarmUserFragment;
import ch.galvonix.insta.app.ui.setting.armdisarmuser.fragment.ArmDisarmUserFragment_MembersInjector;
import ch.galvonix.insta.app.ui.waypoint_tracking.scanner.asset.AssetWPFragment;
import ch.galvonix.insta.app.ui.waypoint_tracking.scanner.asset.AssetWPFragment_MembersInjector;
import ch.galvonix.insta.app.ui.waypoint_tracking.scanner.asset.info.AssetInfoFragment;
import ch.galvonix.insta.app.ui.waypoint_tracking.scanner.asset.info.AssetInfoFragment_MembersInjector;
import ch.galvonix.insta.app.ui.waypoint_tracking.scanner.asset.tasks.AssetTaskFragment;
import ch.galvonix.insta.app.ui.waypoint_tracking.scanner.asset.tasks.AssetTaskFragment_MembersInjector;
import ch.galvonix.insta.app.ui.waypoint_tracking.scanner.asset.tasks.detail.AssetTaskDetailFragment;
import ch.galvonix.insta.app.ui.waypoint_tracking.scanner.asset.tasks.detail.AssetTaskDetailFragment_MembersInjector;
import ch.galvonix.insta.app.ui.waypoint_tracking.scanner.complaint.creation.ComplaintCreationFragment;
import ch.galvonix.insta.app.ui.waypoint_tracking.scanner.complaint.creation.ComplaintCreationFragment_MembersInjector;
import ch.galvonix.insta.app.ui.waypoint_tracking.scanner.complaint.info.ComplaintInfoFragment;
import ch.galvonix.insta.app.ui.waypoint_tracking.scanner.complaint.info.ComplaintInfoFragment_MembersInjector;

import com.github.terrakok.cicerone.NavigatorHolder;
import com.github.terrakok.cicerone.Router;
import com.google.errorprone.annotations.CanIgnoreReturnValue;

public final class DaggerApplicationComponent {
  /**
   * Nothing here is built lazily or cached, except through the four provider fields below. Every
   * other dependency is obtained again on each inject call.
   */
  private static final class ApplicationComponentImpl implements ApplicationComponent {
    private final ActivityModule activityModule;

    /**
     * These four fields are read with get() and the result is cast to the member type. Whether two
     * injections share one object depends on what get() returns, not on this class.
     */
    private P.c provideDataManagerProvider;
    private P.c provideEventsMvpPresenter$SGUARD_v_2_32_1_SGUARDReleaseProvider;
    private P.c provideRouterProvider;
    private P.c provideNavigatorHolderProvider;

    @CanIgnoreReturnValue
    private DetailAlarmFragment injectDetailAlarmFragment(DetailAlarmFragment instance) {
      DetailAlarmFragment_MembersInjector.injectMPresenter(
          instance,
          detailAlarmMvpPresenterOfDetailAlarmMvpView());
      return instance;
    }

    @CanIgnoreReturnValue
    private DetailEventFragment injectDetailEventFragment(DetailEventFragment instance) {
      // The Router comes from the same provider field used for CaptchaFragment and EventsActivity.
      // Commands from this fragment reach the activity's navigator only if that provider returns
      // one shared Router.
      DetailEventFragment_MembersInjector.injectRouter(
          instance,
          (Router)  provideRouterProvider.get());
      DetailEventFragment_MembersInjector.injectMPresenter(
          instance,
          detailEventMvpPresenterOfDetailEventMvpView());
      return instance;
    }

    @CanIgnoreReturnValue
    private AlarmPostLogDetailFragment injectAlarmPostLogDetailFragment(
        AlarmPostLogDetailFragment instance) {
      AlarmPostLogDetailFragment_MembersInjector.injectMPresenter(
          instance,
          alarmPostLogDetailMvpPresenterOfAlarmPostLogDetailMvpView());
      return instance;
    }

    @CanIgnoreReturnValue
    private ChatFragment injectChatFragment(ChatFragment instance) {
      ChatFragment_MembersInjector.injectMPresenter(
          instance,
          chatMvpPresenterOfChatMvpView());
      // linearLayoutManager() is called on each injection instead of being kept in a field. A
      // RecyclerView rejects a LinearLayoutManager that is already attached to another
      // RecyclerView, so a fragment must not get one that is in use elsewhere.
      ChatFragment_MembersInjector.injectMLayoutManager(
          instance,
          linearLayoutManager());
      return instance;
    }

    @CanIgnoreReturnValue
    private ChatInfoFragment injectChatInfoFragment(ChatInfoFragment instance) {
      ChatInfoFragment_MembersInjector.injectMPresenter(
          instance,
          chatInfoMvpPresenterOfChatInfoMvpView());
      return instance;
    }

    @CanIgnoreReturnValue
    private AddMemberFragment injectAddMemberFragment(AddMemberFragment instance) {
      AddMemberFragment_MembersInjector.injectMPresenter(
          instance,
          addMemberMvpPresenterOfAddMemberMvpView());
      return instance;
    }

    @CanIgnoreReturnValue
    private AssetWPFragment injectAssetWPFragment(AssetWPFragment instance) {
      AssetWPFragment_MembersInjector.injectMPresenter(
          instance,
          assetWPFragmentPresenterOfAssetWPFragmentMvpView());
      return instance;
    }

    @CanIgnoreReturnValue
    private AssetInfoFragment injectAssetInfoFragment(AssetInfoFragment instance) {
      AssetInfoFragment_MembersInjector.injectMPresenter(
          instance,
          assetInfoFragmentPresenterOfAssetInfoFragmentMvpView());
      return instance;
    }

    @CanIgnoreReturnValue
    private ComplaintCreationFragment injectComplaintCreationFragment(
        ComplaintCreationFragment instance) {
      ComplaintCreationFragment_MembersInjector.injectMPresenter(
          instance,
          complaintCreationFragmentPresenterOfComplaintCreationFragmentMvpView());
      return instance;
    }

    @CanIgnoreReturnValue
    private ComplaintInfoFragment injectComplaintInfoFragment(ComplaintInfoFragment instance) {
      ComplaintInfoFragment_MembersInjector.injectMPresenter(
          instance,
          complaintInfoFragmentPresenterOfComplaintInfoFragmentMvpView());
      return instance;
    }

    @CanIgnoreReturnValue
    private AssetTaskFragment injectAssetTaskFragment(AssetTaskFragment instance) {
      AssetTaskFragment_MembersInjector.injectMPresenter(
          instance,
          assetTaskFragmentPresenterOfAssetTaskFragmentMvpView());
      return instance;
    }

    @CanIgnoreReturnValue
    private AssetTaskDetailFragment injectAssetTaskDetailFragment(
        AssetTaskDetailFragment instance) {
      AssetTaskDetailFragment_MembersInjector.injectMPresenter(
          instance,
          assetTaskDetailFragmentPresenterOfAssetTaskDetailFragmentMvpView());
      return instance;
    }

    @CanIgnoreReturnValue
    private ArmDisarmGroupFragment injectArmDisarmGroupFragment(ArmDisarmGroupFragment instance) {
      ArmDisarmGroupFragment_MembersInjector.injectMPresenter(
          instance,
          armDisarmGroupMvpPresenterOfArmDisarmGroupMvpView());
      // The adapter factory is called with activityModule on every injection. The fragment gets
      // whatever that call returns, and nothing is stored here between calls.
      ArmDisarmGroupFragment_MembersInjector.injectMArmDisarmListAdapter(
          instance,
          ActivityModule_ArmDisarmGroupListAdapterFactory.armDisarmGroupListAdapter(activityModule));
      ArmDisarmGroupFragment_MembersInjector.injectMLayoutManager(
          instance,
          linearLayoutManager());
      return instance;
    }

    @CanIgnoreReturnValue
    private ArmDisarmUserFragment injectArmDisarmUserFragment(ArmDisarmUserFragment instance) {
      // This fragment takes the ...MvpView2 presenter and ArmDisarmUserActivity takes the
      // ...MvpView one. The group screens use the opposite suffixes. These are distinct methods,
      // so keep each pairing as it stands.
      ArmDisarmUserFragment_MembersInjector.injectMPresenter(
          instance,
          armDisarmUserMvpPresenterOfArmDisarmUserMvpView2());
      ArmDisarmUserFragment_MembersInjector.injectMArmDisarmListAdapter(
          instance,
          ActivityModule_ArmDisarmUserListAdapterFactory.armDisarmUserListAdapter(activityModule));
      ArmDisarmUserFragment_MembersInjector.injectMLayoutManager(
          instance,
          linearLayoutManager());
      // The fragment gets DataManager directly, besides its presenter, from the same provider
      // field the services use.
      ArmDisarmUserFragment_MembersInjector.injectMDataManager(
          instance,
          (DataManager)  provideDataManagerProvider.get());
      return instance;
    }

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

    @CanIgnoreReturnValue
    private ArmDisarmGroupStatusFragment injectArmDisarmGroupStatusFragment(
        ArmDisarmGroupStatusFragment instance) {
      // Here DataManager is set before the presenter, while ArmDisarmUserFragment sets it after.
      // The order only matters if the injector does more than assign a field.
      ArmDisarmGroupStatusFragment_MembersInjector.injectMDataManager(
          instance,
          (DataManager)  provideDataManagerProvider.get());
      ArmDisarmGroupStatusFragment_MembersInjector.injectMPresenter(
          instance,
          armDisarmGroupStatusMvpPresenterOfArmDisarmGroupStatusMvpView());
      return instance;
    }

    @CanIgnoreReturnValue
    private CaptchaFragment injectCaptchaFragment(CaptchaFragment instance) {
      // This fragment's injector names its members router and presenter, not mRouter/mPresenter.
      // Keep the injector calls in step with those member names.
      CaptchaFragment_MembersInjector.injectRouter(
          instance,
          (Router)  provideRouterProvider.get());
      CaptchaFragment_MembersInjector.injectPresenter(
          instance,
          captchaMvpPresenterOfCaptchaMvpView());
      return instance;
    }

    /**
     * All activities below set the BaseActivity member first, then their own. This follows
     * supertype-before-subtype injection order, so the subclass members are never set while the
     * base presenter is still unset.
     */
    @CanIgnoreReturnValue
    private AltNativeLoginActivity injectAltNativeLoginActivity(
        AltNativeLoginActivity instance) {
      // basePresenterOfMvpView() is called once per activity injection. Each activity receives the
      // result of its own call.
      BaseActivity_MembersInjector.injectMBasePresenter(
          instance,
          basePresenterOfMvpView());
      AltNativeLoginActivity_MembersInjector.injectMPresenter(
          instance,
          altNativeLoginMvpPresenterOfAltNativeLoginMvpView());
      return instance;
    }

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

    @CanIgnoreReturnValue
    private ChatCreateActivity injectChatCreateActivity(ChatCreateActivity instance) {
      BaseActivity_MembersInjector.injectMBasePresenter(
          instance,
          basePresenterOfMvpView());
      // The layout manager is set before the presenter here, unlike the fragments. Both are plain
      // member writes, so the order has no effect unless an injector does more than assign.
      ChatCreateActivity_MembersInjector.injectMLayoutManager(
          instance,
          linearLayoutManager());
      ChatCreateActivity_MembersInjector.injectMPresenter(
          instance,
          chatCreateMvpPresenterOfChatCreateMvpView());
      return instance;
    }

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

    @CanIgnoreReturnValue
    private CheckListDetailActivity injectCheckListDetailActivity(
        CheckListDetailActivity instance) {
      BaseActivity_MembersInjector.injectMBasePresenter(
          instance,
          basePresenterOfMvpView());
      // Adapter before presenter, from the module factory; the adapter is obtained once per
      // injection of this activity.
      CheckListDetailActivity_MembersInjector.injectMCheckListDetailAdapter(
          instance,
          ActivityModule_ProvideCheckListDetailAdapterFactory.provideCheckListDetailAdapter(activityModule));
      CheckListDetailActivity_MembersInjector.injectMPresenter(
          instance,
          checkListDetailMvpPresenterOfCheckListDetailMvpView());
      return instance;
    }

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
     * This activity has no members of its own to inject. Only the BaseActivity presenter is set.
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
     * EventsActivity takes the most dependencies. These are its presenter from a provider field,
     * the Cicerone Router and NavigatorHolder, a menu configurator and dialogs.
     */
    @CanIgnoreReturnValue
    private EventsActivity injectEventsActivity(EventsActivity instance) {
      BaseActivity_MembersInjector.injectMBasePresenter(
          instance,
          basePresenterOfMvpView());
      // The presenter comes from a provider field, not from a per-call method as in the other
      // activities. Whether it survives re-creation of the activity depends on that provider.
      EventsActivity_MembersInjector.injectPresenter(
          instance,
          (EventsMvpPresenter)  provideEventsMvpPresenter$SGUARD_v_2_32_1_SGUARDReleaseProvider.get());
      EventsActivity_MembersInjector.injectRouter(
          instance,
          (Router)  provideRouterProvider.get());
      // The NavigatorHolder is where the activity attaches its navigator. The Router only has a
      // navigator to send commands to while one is attached to a holder it is linked with.
      EventsActivity_MembersInjector.injectNavigatorHolder(
          instance,
          (NavigatorHolder)  provideNavigatorHolderProvider.get());
      EventsActivity_MembersInjector.injectMenuConfigurator(
          instance,
          menuConfigurator());
      // The dialogs factory is a static call that takes no module. The result does not depend on
      // any state held by this component.
      EventsActivity_MembersInjector.injectDialogs(
          instance,
          ScreensModule_ProvideDialogs$SGUARD_v_2_32_1_SGUARDReleaseFactory.provideDialogs$SGUARD_v_2_32_1_SGUARDRelease());
      return instance;
    }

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
     * Services get only DataManager, read from the shared provider field. A service has no
     * presenter or base member to set.
     */
    @CanIgnoreReturnValue
    private BatteryLevelBackgroundService injectBatteryLevelBackgroundService(
        BatteryLevelBackgroundService instance) {
      BatteryLevelBackgroundService_MembersInjector.injectDataManager(
          instance,
          (DataManager)  provideDataManagerProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private DocumentsCleanerService injectDocumentsCleanerService(
        DocumentsCleanerService instance) {
      DocumentsCleanerService_MembersInjector.injectDataManager(
          instance,
          (DataManager)  provideDataManagerProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private AccelerometerService injectAccelerometerService(AccelerometerService instance) {
      AccelerometerService_MembersInjector.injectMDataManager(
          instance,
          (DataManager)  provideDataManagerProvider.get());
      // The call service comes from a static factory, like the dialogs, and is obtained again on
      // each injection of the service.
      AccelerometerService_MembersInjector.injectCallService(
          instance,
          ServiceModule_ProvideCallService$SGUARD_v_2_32_1_SGUARDReleaseFactory.provideCallService$SGUARD_v_2_32_1_SGUARDRelease());
      return instance;
    }

    @CanIgnoreReturnValue
    private EnhanceSecurityActivity injectEnhanceSecurityActivity(
        EnhanceSecurityActivity instance) {
      // As with the other activities, the base presenter is set before the activity's own
      // presenter.
      BaseActivity_MembersInjector.injectMBasePresenter(
          instance,
          basePresenterOfMvpView());
      EnhanceSecurityActivity_MembersInjector.injectMPresenter(
          instance,
          enhanceSecurityMvpPresenterOfEnhanceSecurityMvpView());
      return instance;
    }
  }
}
