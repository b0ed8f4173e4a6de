package ch.galvonix.insta.app.di.component;

import ch.galvonix.insta.app.data.DataManager;
import ch.galvonix.insta.app.data.prefs.PreferencesHelper;
import ch.galvonix.insta.app.di.module.ActivityModule;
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
import ch.galvonix.insta.app.di.module.ActivityModule_ProvideCompositeDisposableFactory;
import ch.galvonix.insta.app.di.module.ActivityModule_ProvideEnhanceSecurityPresenterFactory;
import ch.galvonix.insta.app.di.module.ActivityModule_ProvideExecutionDetailMvpPresenterFactory;
import ch.galvonix.insta.app.di.module.ActivityModule_ProvideGroupListMvpPresenterFactory;
import ch.galvonix.insta.app.di.module.ActivityModule_ProvideSchedulerProviderFactory;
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

/**
 * Holds the component implementation. Every presenter here is assembled by hand from the same
 * data-manager provider and the same module instance, so a change to a presenter's constructor
 * must be mirrored in its method below.
 */
public final class DaggerApplicationComponent {
  /**
   * Each presenter method builds a new instance on every call with `new`, so callers never share
   * presenter state through this class. Keeping one presenter across calls has to be done by the
   * caller.
   */
  private static final class ApplicationComponentImpl implements ApplicationComponent {
    /**
     * Read with get() and cast to DataManager in nearly every method below. If this field is null
     * when a presenter is requested, that call throws NullPointerException. If get() returns
     * something other than a DataManager, it throws ClassCastException when the presenter is
     * built, not later.
     */
    private P.c provideDataManagerProvider;
    private P.c provideNavigatorHolderProvider;
    /**
     * Only the captcha presenter reads this provider. Its result is cast to PreferencesHelper, so
     * the same null and cast rules as the data-manager provider apply.
     */
    private P.c providePreferencesHelperProvider;
    private P.c provideRouterProvider;
    /**
     * Final, so every presenter from one component takes its scheduler provider and composite
     * disposable from the same module object. Whether those calls hand out fresh or shared objects
     * is up to the module.
     */
    private final ActivityModule activityModule;

    // Static accessors for this component's providers and base presenter.
    static P.c dataManagerProvider(ApplicationComponentImpl impl) {
      // Returns the field as it stands at call time, with no copy or check. A call made before the
      // field is assigned yields null.
      return impl.provideDataManagerProvider;
    }

    static P.c navigatorHolderProvider(ApplicationComponentImpl impl) {
      return impl.provideNavigatorHolderProvider;
    }

    static P.c preferencesHelperProvider(ApplicationComponentImpl impl) {
      return impl.providePreferencesHelperProvider;
    }

    static P.c routerProvider(ApplicationComponentImpl impl) {
      return impl.provideRouterProvider;
    }

    /**
     * Unlike the provider accessors, this builds a new BasePresenter on each call rather than
     * reading a field.
     */
    static BasePresenter basePresenter(ApplicationComponentImpl impl) {
      return impl.basePresenterOfMvpView();
    }

    /**
     * The scheduler set comes from a static factory that takes no module instance, so this use
     * case does not depend on activityModule. Java evaluates arguments left to right:
     * loneWorkerRepo(), then apiService(), then the scheduler set. Any of them throwing stops the
     * use case from being built.
     */
    private CheckHealthUseCase checkHealthUseCase() {
      return LoneWorkerInteractorModule_ProvideCheckLoneWorkerHealthUseCase$SGUARD_v_2_32_1_SGUARDReleaseFactory
          .provideCheckLoneWorkerHealthUseCase$SGUARD_v_2_32_1_SGUARDRelease(
              loneWorkerRepo(),
              apiService(),
              InteractorModule_ProvideSchedulerSetFactory.provideSchedulerSet());
    }

    private EnhanceSecurityPresenter<EnhanceSecurityMvpView> enhanceSecurityPresenterOfEnhanceSecurityMvpView() {
      // The argument order is DataManager, scheduler provider, composite disposable. Every
      // presenter constructor in this class takes the same order, and reordering the arguments
      // would not compile. Because the arguments run left to right, get() on the data-manager
      // provider is called before either module method.
      return new EnhanceSecurityPresenter<EnhanceSecurityMvpView>(
          (DataManager) provideDataManagerProvider.get(),
          ActivityModule_ProvideSchedulerProviderFactory.provideSchedulerProvider(activityModule),
          ActivityModule_ProvideCompositeDisposableFactory.provideCompositeDisposable(activityModule));
    }

    private EnhanceSecurityMvpPresenter<EnhanceSecurityMvpView>
        enhanceSecurityMvpPresenterOfEnhanceSecurityMvpView() {
      // The concrete presenter is built first and then passed to the module. Callers receive only
      // the interface type, so the concrete class behind it can change inside the module without
      // touching them.
      return ActivityModule_ProvideEnhanceSecurityPresenterFactory.provideEnhanceSecurityPresenter(
          activityModule, enhanceSecurityPresenterOfEnhanceSecurityMvpView());
    }

    private ChangePasswordPresenter<ChangePasswordMvpView>
        changePasswordPresenterOfChangePasswordMvpView() {
      return new ChangePasswordPresenter<ChangePasswordMvpView>(
          (DataManager) provideDataManagerProvider.get(),
          ActivityModule_ProvideSchedulerProviderFactory.provideSchedulerProvider(activityModule),
          ActivityModule_ProvideCompositeDisposableFactory.provideCompositeDisposable(activityModule));
    }

    private ChangePasswordMvpPresenter<ChangePasswordMvpView>
        changePasswordMvpPresenterOfChangePasswordMvpView() {
      return ActivityModule_ProvideChangePasswordPresenterFactory.provideChangePasswordPresenter(
          activityModule, changePasswordPresenterOfChangePasswordMvpView());
    }

    private BaseChatPresenter<BaseChatMvpView>
        baseChatPresenterOfBaseChatMvpView() {
      return new BaseChatPresenter<BaseChatMvpView>(
          (DataManager) provideDataManagerProvider.get(),
          ActivityModule_ProvideSchedulerProviderFactory.provideSchedulerProvider(activityModule),
          ActivityModule_ProvideCompositeDisposableFactory.provideCompositeDisposable(activityModule));
    }

    private BaseChatMvpPresenter<BaseChatMvpView>
        baseChatMvpPresenterOfBaseChatMvpView() {
      // This is the same two-step pattern as the other chat screens. The module method named for
      // the view type actually receives and returns the presenter.
      return ActivityModule_BaseChatMvpViewFactory.baseChatMvpView(activityModule, baseChatPresenterOfBaseChatMvpView());
    }

    private ChatCreatePresenter<ChatCreateMvpView>
        chatCreatePresenterOfChatCreateMvpView() {
      return new ChatCreatePresenter<ChatCreateMvpView>(
          (DataManager) provideDataManagerProvider.get(),
          ActivityModule_ProvideSchedulerProviderFactory.provideSchedulerProvider(activityModule),
          ActivityModule_ProvideCompositeDisposableFactory.provideCompositeDisposable(activityModule));
    }

    private ChatCreateMvpPresenter<ChatCreateMvpView>
        chatCreateMvpPresenterOfChatCreateMvpView() {
      return ActivityModule_ChatCreateMvpViewFactory.chatCreateMvpView(activityModule, chatCreatePresenterOfChatCreateMvpView());
    }

    private ChatInfoPresenter<ChatInfoMvpView>
        chatInfoPresenterOfChatInfoMvpView() {
      return new ChatInfoPresenter<ChatInfoMvpView>(
          (DataManager) provideDataManagerProvider.get(),
          ActivityModule_ProvideSchedulerProviderFactory.provideSchedulerProvider(activityModule),
          ActivityModule_ProvideCompositeDisposableFactory.provideCompositeDisposable(activityModule));
    }

    private ChatInfoMvpPresenter<ChatInfoMvpView>
        chatInfoMvpPresenterOfChatInfoMvpView() {
      return ActivityModule_ChatInfoMvpViewFactory.chatInfoMvpView(activityModule, chatInfoPresenterOfChatInfoMvpView());
    }

    private ChatPresenter<ChatMvpView>
        chatPresenterOfChatMvpView() {
      return new ChatPresenter<ChatMvpView>(
          (DataManager) provideDataManagerProvider.get(),
          ActivityModule_ProvideSchedulerProviderFactory.provideSchedulerProvider(activityModule),
          ActivityModule_ProvideCompositeDisposableFactory.provideCompositeDisposable(activityModule));
    }

    private ChatMvpPresenter<ChatMvpView>
        chatMvpPresenterOfChatMvpView() {
      return ActivityModule_ChatMvpViewFactory.chatMvpView(activityModule, chatPresenterOfChatMvpView());
    }

    private ChatDetailPresenter<ChatDetailMvpView>
        chatDetailPresenterOfChatDetailMvpView() {
      return new ChatDetailPresenter<ChatDetailMvpView>(
          (DataManager) provideDataManagerProvider.get(),
          ActivityModule_ProvideSchedulerProviderFactory.provideSchedulerProvider(activityModule),
          ActivityModule_ProvideCompositeDisposableFactory.provideCompositeDisposable(activityModule));
    }

    private ChatDetailMvpPresenter<ChatDetailMvpView>
        chatDetailMvpPresenterOfChatDetailMvpView() {
      return ActivityModule_ChatDetailMvpViewFactory.chatDetailMvpView(activityModule, chatDetailPresenterOfChatDetailMvpView());
    }

    private CheckListDetailPresenter<CheckListDetailMvpView>
        checkListDetailPresenterOfCheckListDetailMvpView() {
      return new CheckListDetailPresenter<CheckListDetailMvpView>(
          (DataManager) provideDataManagerProvider.get(),
          ActivityModule_ProvideSchedulerProviderFactory.provideSchedulerProvider(activityModule),
          ActivityModule_ProvideCompositeDisposableFactory.provideCompositeDisposable(activityModule));
    }

    private CheckListDetailMvpPresenter<CheckListDetailMvpView>
        checkListDetailMvpPresenterOfCheckListDetailMvpView() {
      return ActivityModule_CheckListDetailMvpViewFactory.checkListDetailMvpView(
          activityModule, checkListDetailPresenterOfCheckListDetailMvpView());
    }

    private ExecutionDetailPresenter<ExecutionDetailMvpView>
        executionDetailPresenterOfExecutionDetailMvpView() {
      return new ExecutionDetailPresenter<ExecutionDetailMvpView>(
          (DataManager) provideDataManagerProvider.get(),
          ActivityModule_ProvideSchedulerProviderFactory.provideSchedulerProvider(activityModule),
          ActivityModule_ProvideCompositeDisposableFactory.provideCompositeDisposable(activityModule));
    }

    private ExecutionDetailMvpPresenter<ExecutionDetailMvpView>
        executionDetailMvpPresenterOfExecutionDetailMvpView() {
      return ActivityModule_ProvideExecutionDetailMvpPresenterFactory.provideExecutionDetailMvpPresenter(
          activityModule, executionDetailPresenterOfExecutionDetailMvpView());
    }

    private CaptchaMvpPresenter<CaptchaMvpView>
        captchaMvpPresenterOfCaptchaMvpView() {
      // Takes only the preferences helper and no activityModule. It is the one presenter here that
      // does not use the data manager, scheduler provider or composite disposable.
      return ScreensModule_ProvideCaptchaPresenter$SGUARD_v_2_32_1_SGUARDReleaseFactory.provideCaptchaPresenter$SGUARD_v_2_32_1_SGUARDRelease(
          (PreferencesHelper) providePreferencesHelperProvider.get());
    }

    private EventMvpPresenter<EventsListMvpView>
        eventMvpPresenterOfEventsListMvpView() {
      // The events-list presenter is bound through provideGroupListMvpPresenter, not a factory
      // named for events. Look for this binding under that name when changing it. The concrete
      // presenter is built by the method below, and each call here builds a new one.
      return ActivityModule_ProvideGroupListMvpPresenterFactory.provideGroupListMvpPresenter(
          activityModule, eventsListPresenterOfEventsListMvpView());
    }

    private EventsListPresenter<EventsListMvpView>
        eventsListPresenterOfEventsListMvpView() {
      return new EventsListPresenter<EventsListMvpView>(
          (DataManager) provideDataManagerProvider.get(),
          ActivityModule_ProvideSchedulerProviderFactory.provideSchedulerProvider(activityModule),
          ActivityModule_ProvideCompositeDisposableFactory.provideCompositeDisposable(activityModule));
    }

    private DetailPresenter<DetailMvpView>
        detailPresenterOfDetailMvpView() {
      return new DetailPresenter<DetailMvpView>(
          (DataManager) provideDataManagerProvider.get(),
          ActivityModule_ProvideSchedulerProviderFactory.provideSchedulerProvider(activityModule),
          ActivityModule_ProvideCompositeDisposableFactory.provideCompositeDisposable(activityModule));
    }

    private DetailMvpPresenter<DetailMvpView>
        detailMvpPresenterOfDetailMvpView() {
      return ActivityModule_DetailMvpViewFactory.detailMvpView(activityModule, detailPresenterOfDetailMvpView());
    }

    private DetailAlarmPresenter<DetailAlarmMvpView>
        detailAlarmPresenterOfDetailAlarmMvpView() {
      return new DetailAlarmPresenter<DetailAlarmMvpView>(
          (DataManager) provideDataManagerProvider.get(),
          ActivityModule_ProvideSchedulerProviderFactory.provideSchedulerProvider(activityModule),
          ActivityModule_ProvideCompositeDisposableFactory.provideCompositeDisposable(activityModule));
    }

    private DetailAlarmMvpPresenter<DetailAlarmMvpView>
        detailAlarmMvpPresenterOfDetailAlarmMvpView() {
      return ActivityModule_DetailAlarmMvpViewFactory.detailAlarmMvpView(activityModule, detailAlarmPresenterOfDetailAlarmMvpView());
    }

    private DetailEventPresenter<DetailEventMvpView>
        detailEventPresenterOfDetailEventMvpView() {
      return new DetailEventPresenter<DetailEventMvpView>(
          (DataManager) provideDataManagerProvider.get(),
          ActivityModule_ProvideSchedulerProviderFactory.provideSchedulerProvider(activityModule),
          ActivityModule_ProvideCompositeDisposableFactory.provideCompositeDisposable(activityModule));
    }

    private DetailEventMvpPresenter<DetailEventMvpView>
        detailEventMvpPresenterOfDetailEventMvpView() {
      return ActivityModule_DetailEventMvpViewFactory.detailEventMvpView(activityModule, detailEventPresenterOfDetailEventMvpView());
    }

    /**
     * Returned as the concrete type with no module step. Callers depend on
     * AssetTaskFragmentPresenter itself, so changing its class affects them directly, unlike the
     * interface-bound presenters above.
     */
    private AssetTaskFragmentPresenter<AssetTaskFragmentMvpView> assetTaskFragmentPresenterOfAssetTaskFragmentMvpView() {
      return new AssetTaskFragmentPresenter<AssetTaskFragmentMvpView>(
              (DataManager) provideDataManagerProvider.get(),
              ActivityModule_ProvideSchedulerProviderFactory.provideSchedulerProvider(activityModule),
              ActivityModule_ProvideCompositeDisposableFactory.provideCompositeDisposable(activityModule));
    }

    /**
     * Also returned as the concrete type with no module binding, with the same three constructor
     * arguments in the same order.
     */
    private AssetTaskDetailFragmentPresenter<AssetTaskDetailFragmentMvpView> assetTaskDetailFragmentPresenterOfAssetTaskDetailFragmentMvpView() {
      return new AssetTaskDetailFragmentPresenter<AssetTaskDetailFragmentMvpView>(
              (DataManager) provideDataManagerProvider.get(),
              ActivityModule_ProvideSchedulerProviderFactory.provideSchedulerProvider(activityModule),
              ActivityModule_ProvideCompositeDisposableFactory.provideCompositeDisposable(activityModule));
    }

    /**
     * Concrete type, no module binding. Each call builds a new presenter with its own calls to the
     * module for schedulers and disposables.
     */
    private FetchWPFragmentPresenter<FetchWPFragmentMvpView> fetchWPFragmentPresenterOfFetchWPFragmentMvpView() {
      return new FetchWPFragmentPresenter<FetchWPFragmentMvpView>(
              (DataManager) provideDataManagerProvider.get(),
              ActivityModule_ProvideSchedulerProviderFactory.provideSchedulerProvider(activityModule),
              ActivityModule_ProvideCompositeDisposableFactory.provideCompositeDisposable(activityModule));
    }

    /**
     * Concrete type, no module binding. The constructor arguments follow the same order as the
     * other presenters.
     */
    private AssetWPFragmentPresenter<AssetWPFragmentMvpView> assetWPFragmentPresenterOfAssetWPFragmentMvpView() {
      return new AssetWPFragmentPresenter<AssetWPFragmentMvpView>(
              (DataManager) provideDataManagerProvider.get(),
              ActivityModule_ProvideSchedulerProviderFactory.provideSchedulerProvider(activityModule),
              ActivityModule_ProvideCompositeDisposableFactory.provideCompositeDisposable(activityModule));
    }

    /**
     * The presenter passed in comes from findMePresenterOfFindMeMvpView(). This method only routes
     * it through the module to return the FindMeMvpPresenter interface.
     */
    private FindMeMvpPresenter<FindMeMvpView> findMeMvpPresenterOfFindMeMvpView() {
      return ActivityModule_FindMeMvpViewFactory.findMeMvpView(
              activityModule, findMePresenterOfFindMeMvpView());
    }

    /**
     * Concrete type with no module binding, built the same way as the other fragment presenters.
     */
    private ComplaintCreationFragmentPresenter<ComplaintCreationFragmentMvpView> complaintCreationFragmentPresenterOfComplaintCreationFragmentMvpView() {
      return new ComplaintCreationFragmentPresenter<ComplaintCreationFragmentMvpView>(
              (DataManager) provideDataManagerProvider.get(),
              ActivityModule_ProvideSchedulerProviderFactory.provideSchedulerProvider(activityModule),
              ActivityModule_ProvideCompositeDisposableFactory.provideCompositeDisposable(activityModule));
    }

    /**
     * Concrete type with no module binding, built the same way as the other fragment presenters.
     */
    private ComplaintInfoFragmentPresenter<ComplaintInfoFragmentMvpView> complaintInfoFragmentPresenterOfComplaintInfoFragmentMvpView() {
      return new ComplaintInfoFragmentPresenter<ComplaintInfoFragmentMvpView>(
              (DataManager) provideDataManagerProvider.get(),
              ActivityModule_ProvideSchedulerProviderFactory.provideSchedulerProvider(activityModule),
              ActivityModule_ProvideCompositeDisposableFactory.provideCompositeDisposable(activityModule));
    }

    /**
     * Built with the same three arguments as the screen presenters but typed over the plain
     * MvpView. It is reached from outside only through the static basePresenter accessor.
     */
    private BasePresenter<MvpView>
    basePresenterOfMvpView() {
      return new BasePresenter<MvpView>(
              (DataManager) provideDataManagerProvider.get(),
              ActivityModule_ProvideSchedulerProviderFactory.provideSchedulerProvider(activityModule),
              ActivityModule_ProvideCompositeDisposableFactory.provideCompositeDisposable(activityModule));
    }
  }
}
