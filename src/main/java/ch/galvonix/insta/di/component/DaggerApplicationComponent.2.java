package ch.galvonix.insta.di.component;
import ch.galvonix.insta.data.DataManager;
import ch.galvonix.insta.di.module.ActivityModule;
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
import ch.galvonix.insta.di.module.ActivityModule_ProvideCompositeDisposableFactory;
import ch.galvonix.insta.di.module.ActivityModule_ProvideEnhanceSecurityPresenterFactory;
import ch.galvonix.insta.di.module.ActivityModule_ProvideExecutionDetailMvpPresenterFactory;
import ch.galvonix.insta.di.module.ActivityModule_ProvideGroupListMvpPresenterFactory;
import ch.galvonix.insta.di.module.ActivityModule_ProvideSchedulerProviderFactory;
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

import javax.inject.Provider;

/**
 * Wires the screen presenters. Every presenter constructor here takes the same three arguments in
 * the same order: data manager, scheduler provider and composite disposable. A presenter whose
 * constructor changes that order or count stops matching these calls.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
  /**
   * A single module instance is passed to every factory call, so all presenters from this
   * component draw on the same module's bindings.
   */
  private final ActivityModule activityModule;

  /**
   * Not final and not assigned in this part of the class. Every getter dereferences it, so it must
   * be set before any presenter is requested, or the call throws a NullPointerException.
   */
  private Provider<DataManager> provideDataManagerProvider;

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
}
