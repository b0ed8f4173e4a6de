package ch.galvonix.insta.app.di.component;
import ch.galvonix.insta.app.data.DataManager;
import ch.galvonix.insta.app.di.module.ActivityModule;
import ch.galvonix.insta.app.di.module.ActivityModule_FireAlarmDialogMvpViewFactory;
import ch.galvonix.insta.app.di.module.ActivityModule_FloeLogMvpViewFactory;
import ch.galvonix.insta.app.di.module.ActivityModule_FlowExecutionLogDetailMvpViewFactory;
import ch.galvonix.insta.app.di.module.ActivityModule_FlowLogDetailMvpViewFactory;
import ch.galvonix.insta.app.di.module.ActivityModule_ProvideCompositeDisposableFactory;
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
import ch.galvonix.insta.app.di.module.ActivityModule_ProvideSchedulerProviderFactory;
import ch.galvonix.insta.app.di.module.interactor.InteractorModule_ProvideSchedulerSetFactory;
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
import ch.galvonix.insta.app.ui.findme.FindMeMvpView;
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
import ch.galvonix.insta.domain.interactor.loneworker.CheckHealthUseCase;
import ch.galvonix.insta.domain.interactor.loneworkers.GetLoneWorkersVisualizationDataUseCase;
import ch.galvonix.insta.domain.interactor.loneworkers.GetLoneWorkersVisualizationPageUseCase;
import ch.galvonix.insta.domain.interactor.session.HandleNetworkErrorUseCase;

/**
 * Holds the component implementation. Each binding is a private method that builds its object on
 * demand.
 */
public final class DaggerApplicationComponent {
  /**
   * Implements ApplicationComponent. Presenters are never cached here; each request goes back to
   * the module and the DataManager provider.
   */
  private static final class ApplicationComponentImpl implements ApplicationComponent {
    /**
     * Not final, so it must be assigned before any presenter method here runs; otherwise the get()
     * call in every presenter builder throws a NullPointerException. The DataManager cast fails at
     * run time if the provider yields any other type.
     */
    private P.c provideDataManagerProvider;

    /**
     * Final and shared by every builder below; all scheduler providers, composite disposables and
     * Mvp presenter bindings are read from this one module instance.
     */
    private final ActivityModule activityModule;

    /**
     * Returned as the concrete FindMePresenter with no module binding, so no interface-typed
     * variant exists for this screen.
     */
    private FindMePresenter<FindMeMvpView> findMePresenterOfFindMeMvpView() {
      return new FindMePresenter<>((DataManager) provideDataManagerProvider.get(), ActivityModule_ProvideSchedulerProviderFactory.provideSchedulerProvider(activityModule), ActivityModule_ProvideCompositeDisposableFactory.provideCompositeDisposable(activityModule));
    }

    /**
     * The concrete presenter is built first and then handed to the module, which decides what the
     * interface-typed binding returns. Changing the module method changes what every injector of
     * FireAlarmDialogMvpPresenter receives.
     */
    private FireAlarmDialogMvpPresenter<FireAlarmDialogMvpView> fireAlarmDialogMvpPresenterOfFireAlarmDialogMvpView() {
      return ActivityModule_FireAlarmDialogMvpViewFactory.fireAlarmDialogMvpView(activityModule, fireAlarmDialogPresenterOfFireAlarmDialogMvpView());
    }

    /**
     * Every concrete presenter in this class takes the same three constructor arguments in this
     * order: DataManager, scheduler provider, composite disposable. Each call builds a new
     * presenter and asks the module again for the scheduler provider and disposable, so two calls
     * never return the same presenter object.
     */
    private FireAlarmDialogPresenter<FireAlarmDialogMvpView> fireAlarmDialogPresenterOfFireAlarmDialogMvpView() {
      return new FireAlarmDialogPresenter<>((DataManager) provideDataManagerProvider.get(), ActivityModule_ProvideSchedulerProviderFactory.provideSchedulerProvider(activityModule), ActivityModule_ProvideCompositeDisposableFactory.provideCompositeDisposable(activityModule));
    }

    /**
     * Uses the imported ui.flowdetail.detail types and is bound through the module's fragment
     * provider, unlike flowDetailMvpPresenterOfFlowDetailMvpView2.
     */
    private FlowDetailMvpPresenter<FlowDetailMvpView> flowDetailMvpPresenterOfFlowDetailMvpView() {
      return ActivityModule_ProvideFlowDetailFragmentMvpPresenterFactory.provideFlowDetailFragmentMvpPresenter(activityModule, flowDetailPresenterOfFlowDetailMvpView());
    }

    /**
     * Two FlowDetail presenter pairs exist with the same simple names in different packages. This
     * one uses the fully qualified ui.flowdetail types and is bound through the module's activity
     * provider. The "2" suffix only keeps the method names apart.
     */
    private ch.galvonix.insta.app.ui.flowdetail.FlowDetailMvpPresenter<ch.galvonix.insta.app.ui.flowdetail.FlowDetailMvpView> flowDetailMvpPresenterOfFlowDetailMvpView2(
        ) {
      return ActivityModule_ProvideFlowDetailActivityMvpPresenterFactory.provideFlowDetailActivityMvpPresenter(activityModule, flowDetailPresenterOfFlowDetailMvpView2());
    }

    private FlowDetailPresenter<FlowDetailMvpView> flowDetailPresenterOfFlowDetailMvpView() {
      return new FlowDetailPresenter<>((DataManager) provideDataManagerProvider.get(), ActivityModule_ProvideSchedulerProviderFactory.provideSchedulerProvider(activityModule), ActivityModule_ProvideCompositeDisposableFactory.provideCompositeDisposable(activityModule));
    }

    private ch.galvonix.insta.app.ui.flowdetail.FlowDetailPresenter<ch.galvonix.insta.app.ui.flowdetail.FlowDetailMvpView> flowDetailPresenterOfFlowDetailMvpView2(
        ) {
      return new ch.galvonix.insta.app.ui.flowdetail.FlowDetailPresenter<>((DataManager) provideDataManagerProvider.get(), ActivityModule_ProvideSchedulerProviderFactory.provideSchedulerProvider(activityModule), ActivityModule_ProvideCompositeDisposableFactory.provideCompositeDisposable(activityModule));
    }

    /**
     * Wraps a freshly built FlowExecutionDetailPresenter; see the ordering rule on the fire alarm
     * builder.
     */
    private FlowExecutionDetailMvpPresenter<FlowExecutionDetailMvpView> flowExecutionDetailMvpPresenterOfFlowExecutionDetailMvpView(
        ) {
      return ActivityModule_ProvideFlowExecutionDetailMvpPresenterFactory.provideFlowExecutionDetailMvpPresenter(activityModule, flowExecutionDetailPresenterOfFlowExecutionDetailMvpView());
    }

    private FlowExecutionDetailPresenter<FlowExecutionDetailMvpView> flowExecutionDetailPresenterOfFlowExecutionDetailMvpView(
        ) {
      return new FlowExecutionDetailPresenter<>((DataManager) provideDataManagerProvider.get(), ActivityModule_ProvideSchedulerProviderFactory.provideSchedulerProvider(activityModule), ActivityModule_ProvideCompositeDisposableFactory.provideCompositeDisposable(activityModule));
    }

    /**
     * Bound through the module method flowExecutionLogDetailMvpView even though it yields a
     * presenter.
     */
    private FlowExecutionLogDetailMvpPresenter<FlowExecutionLogDetailMvpView> flowExecutionLogDetailMvpPresenterOfFlowExecutionLogDetailMvpView(
        ) {
      return ActivityModule_FlowExecutionLogDetailMvpViewFactory.flowExecutionLogDetailMvpView(activityModule, flowExecutionLogDetailPresenterOfFlowExecutionLogDetailMvpView());
    }

    private FlowExecutionLogDetailPresenter<FlowExecutionLogDetailMvpView> flowExecutionLogDetailPresenterOfFlowExecutionLogDetailMvpView(
        ) {
      return new FlowExecutionLogDetailPresenter<>((DataManager) provideDataManagerProvider.get(), ActivityModule_ProvideSchedulerProviderFactory.provideSchedulerProvider(activityModule), ActivityModule_ProvideCompositeDisposableFactory.provideCompositeDisposable(activityModule));
    }

    /**
     * Bound through the module's flow execution list provider.
     */
    private FlowExecutionMvpPresenter<FlowExecutionMvpView> flowExecutionMvpPresenterOfFlowExecutionMvpView(
        ) {
      return ActivityModule_ProvideFlowExecutionListMvpPresenterFactory.provideFlowExecutionListMvpPresenter(activityModule, flowExecutionPresenterOfFlowExecutionMvpView());
    }

    private FlowExecutionPresenter<FlowExecutionMvpView> flowExecutionPresenterOfFlowExecutionMvpView(
        ) {
      return new FlowExecutionPresenter<>((DataManager) provideDataManagerProvider.get(), ActivityModule_ProvideSchedulerProviderFactory.provideSchedulerProvider(activityModule), ActivityModule_ProvideCompositeDisposableFactory.provideCompositeDisposable(activityModule));
    }

    /**
     * Bound through the module method flowLogDetailMvpView even though it yields a presenter.
     */
    private FlowLogDetailMvpPresenter<FlowLogDetailMvpView> flowLogDetailMvpPresenterOfFlowLogDetailMvpView(
        ) {
      return ActivityModule_FlowLogDetailMvpViewFactory.flowLogDetailMvpView(activityModule, flowLogDetailPresenterOfFlowLogDetailMvpView());
    }

    private FlowLogDetailPresenter<FlowLogDetailMvpView> flowLogDetailPresenterOfFlowLogDetailMvpView(
        ) {
      return new FlowLogDetailPresenter<>((DataManager) provideDataManagerProvider.get(), ActivityModule_ProvideSchedulerProviderFactory.provideSchedulerProvider(activityModule), ActivityModule_ProvideCompositeDisposableFactory.provideCompositeDisposable(activityModule));
    }

    /**
     * The module method is floeLogMvpView as named; it wraps the FlowLog presenter built just
     * below.
     */
    private FlowLogMvpPresenter<FlowLogMvpView> flowLogMvpPresenterOfFlowLogMvpView() {
      return ActivityModule_FloeLogMvpViewFactory.floeLogMvpView(activityModule, flowLogPresenterOfFlowLogMvpView());
    }

    private FlowLogPresenter<FlowLogMvpView> flowLogPresenterOfFlowLogMvpView() {
      return new FlowLogPresenter<>((DataManager) provideDataManagerProvider.get(), ActivityModule_ProvideSchedulerProviderFactory.provideSchedulerProvider(activityModule), ActivityModule_ProvideCompositeDisposableFactory.provideCompositeDisposable(activityModule));
    }

    /**
     * Bound through the module's flows list provider.
     */
    private FlowsMvpPresenter<FlowsMvpView> flowsMvpPresenterOfFlowsMvpView() {
      return ActivityModule_ProvideFlowsListMvpPresenterFactory.provideFlowsListMvpPresenter(activityModule, flowsPresenterOfFlowsMvpView());
    }

    private FlowsPresenter<FlowsMvpView> flowsPresenterOfFlowsMvpView() {
      return new FlowsPresenter<>((DataManager) provideDataManagerProvider.get(), ActivityModule_ProvideSchedulerProviderFactory.provideSchedulerProvider(activityModule), ActivityModule_ProvideCompositeDisposableFactory.provideCompositeDisposable(activityModule));
    }

    /**
     * The fragment and activity font size presenters are separate bindings with separate module
     * providers.
     */
    private FontSizeControllerFragmentMvpPresenter<FontSizeControllerFragmentMvpView> fontSizeControllerFragmentMvpPresenterOfFontSizeControllerFragmentMvpView(
        ) {
      return ActivityModule_ProvideFontSizeControllerFragmentMvpPresenterFactory.provideFontSizeControllerFragmentMvpPresenter(activityModule, fontSizeControllerFragmentPresenterOfFontSizeControllerFragmentMvpView());
    }

    private FontSizeControllerFragmentPresenter<FontSizeControllerFragmentMvpView> fontSizeControllerFragmentPresenterOfFontSizeControllerFragmentMvpView(
        ) {
      return new FontSizeControllerFragmentPresenter<>((DataManager) provideDataManagerProvider.get(), ActivityModule_ProvideSchedulerProviderFactory.provideSchedulerProvider(activityModule), ActivityModule_ProvideCompositeDisposableFactory.provideCompositeDisposable(activityModule));
    }

    /**
     * Activity-level font size presenter; the fragment variant is bound above.
     */
    private FontSizeControllerMvpPresenter<FontSizeControllerMvpView> fontSizeControllerMvpPresenterOfFontSizeControllerMvpView(
        ) {
      return ActivityModule_ProvideFontSizeControllerMvpPresenterFactory.provideFontSizeControllerMvpPresenter(activityModule, fontSizeControllerPresenterOfFontSizeControllerMvpView());
    }

    private FontSizeControllerPresenter<FontSizeControllerMvpView> fontSizeControllerPresenterOfFontSizeControllerMvpView(
        ) {
      return new FontSizeControllerPresenter<>((DataManager) provideDataManagerProvider.get(), ActivityModule_ProvideSchedulerProviderFactory.provideSchedulerProvider(activityModule), ActivityModule_ProvideCompositeDisposableFactory.provideCompositeDisposable(activityModule));
    }

    /**
     * Bound through the module's provideForgotPasswordPresenter.
     */
    private ForgotPasswordMvpPresenter<ForgotPasswordMvpView> forgotPasswordMvpPresenterOfForgotPasswordMvpView(
        ) {
      return ActivityModule_ProvideForgotPasswordPresenterFactory.provideForgotPasswordPresenter(activityModule, forgotPasswordPresenterOfForgotPasswordMvpView());
    }

    private ForgotPasswordPresenter<ForgotPasswordMvpView> forgotPasswordPresenterOfForgotPasswordMvpView(
        ) {
      return new ForgotPasswordPresenter<>((DataManager) provideDataManagerProvider.get(), ActivityModule_ProvideSchedulerProviderFactory.provideSchedulerProvider(activityModule), ActivityModule_ProvideCompositeDisposableFactory.provideCompositeDisposable(activityModule));
    }

    /**
     * Static accessor so code holding only an ApplicationComponentImpl reference can reach the
     * private checkHealthUseCase() binding.
     */
    static CheckHealthUseCase checkHealthUseCaseFrom(ApplicationComponentImpl applicationComponentImpl) {
      return applicationComponentImpl.checkHealthUseCase();
    }

    /**
     * Data and page use cases share the same three inputs in the same order: lone workers repo,
     * API service, scheduler set. A new use case is created on every call.
     */
    private GetLoneWorkersVisualizationDataUseCase getLoneWorkersVisualizationDataUseCase() {
      return LoneWorkersInteractorModule_ProvideGetLoneWorkersVisualizationDataUseCase$SGUARD_v_2_32_1_SGUARDReleaseFactory.provideGetLoneWorkersVisualizationDataUseCase$SGUARD_v_2_32_1_SGUARDRelease(loneWorkersRepo(), apiService(), InteractorModule_ProvideSchedulerSetFactory.provideSchedulerSet());
    }

    /**
     * Same inputs and order as the data use case; only the module provider differs.
     */
    private GetLoneWorkersVisualizationPageUseCase getLoneWorkersVisualizationPageUseCase() {
      return LoneWorkersInteractorModule_ProvideGetLoneWorkersVisualizationPageUseCase$SGUARD_v_2_32_1_SGUARDReleaseFactory.provideGetLoneWorkersVisualizationPageUseCase$SGUARD_v_2_32_1_SGUARDRelease(loneWorkersRepo(), apiService(), InteractorModule_ProvideSchedulerSetFactory.provideSchedulerSet());
    }

    /**
     * Static accessor for the private handleNetworkErrorUseCase(); each call builds a new use case
     * through the session module.
     */
    static HandleNetworkErrorUseCase handleNetworkErrorUseCaseFrom(
        ApplicationComponentImpl applicationComponentImpl) {
      return applicationComponentImpl.handleNetworkErrorUseCase();
    }

    /**
     * HandleNetworkErrorUseCase is bound through the module's provideReactivateSessionUseCase
     * method. The arguments must stay in the provider's order: session repo, preference repo, API
     * service, error mapper, scheduler set. A fresh mapper and scheduler set are requested on each
     * call.
     */
    private HandleNetworkErrorUseCase handleNetworkErrorUseCase() {
      return SessionInteractorModule_ProvideReactivateSessionUseCase$SGUARD_v_2_32_1_SGUARDReleaseFactory.provideReactivateSessionUseCase$SGUARD_v_2_32_1_SGUARDRelease(sessionRepo(), preferenceRepo(), apiService(), MapperModule_ProvideRetrofitErrorMapper$SGUARD_v_2_32_1_SGUARDReleaseFactory.provideRetrofitErrorMapper$SGUARD_v_2_32_1_SGUARDRelease(), InteractorModule_ProvideSchedulerSetFactory.provideSchedulerSet());
    }

    /**
     * Like FindMe, returned as the concrete type without passing through the module.
     */
    private HelpSupportPresenter<HelpSupportMvpView> helpSupportPresenterOfHelpSupportMvpView(
        ) {
      return new HelpSupportPresenter<>((DataManager) provideDataManagerProvider.get(), ActivityModule_ProvideSchedulerProviderFactory.provideSchedulerProvider(activityModule), ActivityModule_ProvideCompositeDisposableFactory.provideCompositeDisposable(activityModule));
    }

    /**
     * Bound through the module's provideHomeWPFragmentMvpPresenter.
     */
    private HomeWPFragmentMvpPresenter<HomeWPFragmentMvpView> homeWPFragmentMvpPresenterOfHomeWPFragmentMvpView(
        ) {
      return ActivityModule_ProvideHomeWPFragmentMvpPresenterFactory.provideHomeWPFragmentMvpPresenter(activityModule, homeWPFragmentPresenterOfHomeWPFragmentMvpView());
    }

    private HomeWPFragmentPresenter<HomeWPFragmentMvpView> homeWPFragmentPresenterOfHomeWPFragmentMvpView(
        ) {
      return new HomeWPFragmentPresenter<>((DataManager) provideDataManagerProvider.get(), ActivityModule_ProvideSchedulerProviderFactory.provideSchedulerProvider(activityModule), ActivityModule_ProvideCompositeDisposableFactory.provideCompositeDisposable(activityModule));
    }

    /**
     * Static accessor for the private menuConfigurator() binding.
     */
    static MenuConfigurator menuConfiguratorFrom(ApplicationComponentImpl applicationComponentImpl) {
      return applicationComponentImpl.menuConfigurator();
    }

    /**
     * Bound through the module's provideImagePresenter.
     */
    private ImageMvpPresenter<ImageMvpView> imageMvpPresenterOfImageMvpView() {
      return ActivityModule_ProvideImagePresenterFactory.provideImagePresenter(activityModule, imagePresenterOfImageMvpView());
    }

    private ImagePresenter<ImageMvpView> imagePresenterOfImageMvpView() {
      return new ImagePresenter<>((DataManager) provideDataManagerProvider.get(), ActivityModule_ProvideSchedulerProviderFactory.provideSchedulerProvider(activityModule), ActivityModule_ProvideCompositeDisposableFactory.provideCompositeDisposable(activityModule));
    }
  }
}
