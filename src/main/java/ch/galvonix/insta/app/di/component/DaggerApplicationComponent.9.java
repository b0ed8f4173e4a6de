package ch.galvonix.insta.app.di.component;

import androidx.recyclerview.widget.LinearLayoutManager;
import ch.galvonix.insta.app.data.DataManager;
import ch.galvonix.insta.app.data.prefs.PreferencesHelper;
import ch.galvonix.insta.app.di.module.ActivityModule;
import ch.galvonix.insta.app.di.module.ActivityModule_MessageMvpViewFactory;
import ch.galvonix.insta.app.di.module.ActivityModule_ProvideActivityFactory;
import ch.galvonix.insta.app.di.module.ActivityModule_ProvideCompositeDisposableFactory;
import ch.galvonix.insta.app.di.module.ActivityModule_ProvideLastPresenterFactory;
import ch.galvonix.insta.app.di.module.ActivityModule_ProvideLinearLayoutManagerFactory;
import ch.galvonix.insta.app.di.module.ActivityModule_ProvideLoginPresenterFactory;
import ch.galvonix.insta.app.di.module.ActivityModule_ProvideMainPresenterFactory;
import ch.galvonix.insta.app.di.module.ActivityModule_ProvideOneTimePasswordPresenterFactory;
import ch.galvonix.insta.app.di.module.ActivityModule_ProvideSchedulerProviderFactory;
import ch.galvonix.insta.app.di.module.ActivityModule_ProvideTabRecipientsAdapterFactory;
import ch.galvonix.insta.app.di.module.mapper.MapperModule_ProvideRetrofitErrorMapper$SGUARD_v_2_32_1_SGUARDReleaseFactory;
import ch.galvonix.insta.app.di.module.repo.loneworker.LoneWorkerRepoModule_ProvideLoneWorkerRepo$SGUARD_v_2_32_1_SGUARDReleaseFactory;
import ch.galvonix.insta.app.di.module.repo.loneworkers.LoneWorkersRepoModule_ProvideLoneWorkersRepo$SGUARD_v_2_32_1_SGUARDReleaseFactory;
import ch.galvonix.insta.app.di.module.repo.loneworkers.LoneWorkersRepoModule_ProvideLoneWorkersStorage$SGUARD_v_2_32_1_SGUARDReleaseFactory;
import ch.galvonix.insta.app.di.module.screens.ScreensModule_ProvideDialogs$SGUARD_v_2_32_1_SGUARDReleaseFactory;
import ch.galvonix.insta.app.di.module.screens.ScreensModule_ProvideMenuConfigurator$SGUARD_v_2_32_1_SGUARDReleaseFactory;
import ch.galvonix.insta.app.di.module.screens.loneworkers.LoneWorkersModule_ProvideLoneWorkersMvpPresenter$SGUARD_v_2_32_1_SGUARDReleaseFactory;
import ch.galvonix.insta.app.di.module.screens.loneworkers.settings.LoneWorkersSettingsScreenModule_ProvideLoneWorkersSettingsPresenter$SGUARD_v_2_32_1_SGUARDReleaseFactory;
import ch.galvonix.insta.app.di.module.screens.loneworkers.visualization.LoneWorkersVisualizationScreenModule_ProvideLoneWorkersVisualizationPresenter$SGUARD_v_2_32_1_SGUARDReleaseFactory;
import ch.galvonix.insta.app.di.module.service.ServiceModule_ProvideCallService$SGUARD_v_2_32_1_SGUARDReleaseFactory;
import ch.galvonix.insta.app.di.module.service.ServiceModule_ProvideDefaultDateFormatService$SGUARD_v_2_32_1_SGUARDReleaseFactory;
import ch.galvonix.insta.app.screens.common.menu.MenuConfigurator;
import ch.galvonix.insta.app.screens.events.detail.tabrecipients.TabRecipientsFragment;
import ch.galvonix.insta.app.screens.events.detail.tabrecipients.TabRecipientsFragment_MembersInjector;
import ch.galvonix.insta.app.screens.events.detail.tabtask.TabTaskFragment;
import ch.galvonix.insta.app.screens.events.detail.tabtask.TabTaskFragment_MembersInjector;
import ch.galvonix.insta.app.screens.loneworker.loneworkermaintabs.tabs.tabsetting.TabSettingFragment;
import ch.galvonix.insta.app.screens.loneworker.loneworkermaintabs.tabs.tabsetting.TabSettingFragment_MembersInjector;
import ch.galvonix.insta.app.screens.loneworker.loneworkermaintabs.tabs.tabsos.TabSOSFragment;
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
import ch.galvonix.insta.app.service.WarningJobService;
import ch.galvonix.insta.app.service.WarningJobService_MembersInjector;
import ch.galvonix.insta.app.ui.base.BaseActivity_MembersInjector;
import ch.galvonix.insta.app.ui.chatdetail.message.MessageMvpPresenter;
import ch.galvonix.insta.app.ui.chatdetail.message.MessageMvpView;
import ch.galvonix.insta.app.ui.chatdetail.message.MessagePresenter;
import ch.galvonix.insta.app.ui.login.LoginMvpPresenter;
import ch.galvonix.insta.app.ui.login.LoginMvpView;
import ch.galvonix.insta.app.ui.login.LoginPresenter;
import ch.galvonix.insta.app.ui.main.MainMvpPresenter;
import ch.galvonix.insta.app.ui.main.MainMvpView;
import ch.galvonix.insta.app.ui.main.MainPresenter;
import ch.galvonix.insta.app.ui.main.MainPresenter_Factory;
import ch.galvonix.insta.app.ui.onetimepassword.OneTimePasswordMvpPresenter;
import ch.galvonix.insta.app.ui.onetimepassword.OneTimePasswordMvpView;
import ch.galvonix.insta.app.ui.onetimepassword.OneTimePasswordPresenter;
import ch.galvonix.insta.app.ui.setting.timeframe.TimeFrameDialog;
import ch.galvonix.insta.app.ui.setting.timeframe.TimeFrameDialog_MembersInjector;
import ch.galvonix.insta.app.ui.verifychannel.VerifyChannelActivity;
import ch.galvonix.insta.app.ui.verifychannel.VerifyChannelActivity_MembersInjector;
import ch.galvonix.insta.app.ui.waypoint_tracking.scanner.WaypointScannerActivity;
import ch.galvonix.insta.app.ui.waypoint_tracking.scanner.WaypointScannerActivity_MembersInjector;
import ch.galvonix.insta.app.ui.waypoint_tracking.workorder.detail.WODetailFragment;
import ch.galvonix.insta.app.ui.waypoint_tracking.workorder.detail.WODetailFragment_MembersInjector;
import ch.galvonix.insta.app.ui.waypoint_tracking.workorder.info.WOInfoFragment;
import ch.galvonix.insta.app.ui.waypoint_tracking.workorder.info.WOInfoFragment_MembersInjector;
import ch.galvonix.insta.app.ui.welcome.WelcomeActivity;
import ch.galvonix.insta.app.ui.welcome.WelcomeActivity_MembersInjector;
import ch.galvonix.insta.app.ui.welcome.WelcomeImageFragment;
import ch.galvonix.insta.app.ui.welcome.WelcomeImageFragment_MembersInjector;
import ch.galvonix.insta.app.ui.welcome.last.LastMvpPresenter;
import ch.galvonix.insta.app.ui.welcome.last.LastMvpView;
import ch.galvonix.insta.app.ui.welcome.last.LastPresenter;
import ch.galvonix.insta.data.repo.loneworker.LoneWorkerStorage;
import ch.galvonix.insta.data.repo.loneworkers.LoneWorkersStorage;
import ch.galvonix.insta.domain.repo.loneworker.LoneWorkerRepo;
import ch.galvonix.insta.domain.repo.loneworkers.LoneWorkersRepo;
import com.github.terrakok.cicerone.Router;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import retrofit2.Retrofit;

/**
 * Holds the object graph for the application; screens, dialogs and services get their dependencies
 * by passing themselves to the inject methods below.
 */
public final class DaggerApplicationComponent {

    /**
     * Every presenter built here is created fresh on each call. Only values read through the
     * provider fields can be shared, depending on what those providers return.
     */
    private static final class ApplicationComponentImpl implements ApplicationComponent {
        /**
         * The provider fields are read with get() and cast to one fixed type. Each must be
         * assigned before any method below runs, or the get() call throws NullPointerException.
         */
        private P.c getRetrofitInstance$SGUARD_v_2_32_1_SGUARDReleaseProvider;
        private P.c provideDataManagerProvider;
        private P.c provideLoneWorkerStorage$SGUARD_v_2_32_1_SGUARDReleaseProvider;
        private P.c providePreferencesHelperProvider;
        /**
         * The same provider supplies the Router to TabSettingFragment, the visualization presenter
         * and the menu configurator, so changing it affects navigation on all three.
         */
        private P.c provideRouterProvider;
        /**
         * Every ActivityModule factory call below receives this module, so scheduler providers,
         * disposables, adapters and the activity all come from it.
         */
        private final ActivityModule activityModule;

        /**
         * Returns the instance it was given, already filled, so callers may ignore the result.
         */
        @CanIgnoreReturnValue
        private TabRecipientsFragment injectTabRecipientsFragment(TabRecipientsFragment instance) {
            // The adapter is requested from the module on every injection, so a recreated fragment
            // asks for a new one.
            TabRecipientsFragment_MembersInjector.injectRecipientsAdapter(instance, ActivityModule_ProvideTabRecipientsAdapterFactory.provideTabRecipientsAdapter(activityModule));
            TabRecipientsFragment_MembersInjector.injectMPresenter(instance, tabRecipientsMvpPresenterOfTabRecipientsMvpView());
            return instance;
        }

        @CanIgnoreReturnValue
        private TabSOSFragment injectTabSOSFragment(TabSOSFragment instance) {
            // The fragment and TabSOSPresenter each call provideCallService separately, so which
            // call service each one holds depends on that factory.
            TabSOSFragment_MembersInjector.injectMPresenter(instance, tabSOSMvpPresenterOfTabSOSMvpView());
            TabSOSFragment_MembersInjector.injectCallService(instance, ServiceModule_ProvideCallService$SGUARD_v_2_32_1_SGUARDReleaseFactory.provideCallService$SGUARD_v_2_32_1_SGUARDRelease());
            return instance;
        }

        @CanIgnoreReturnValue
        private TabSOSPresenter<TabSOSMvpView> injectTabSOSPresenter(TabSOSPresenter<TabSOSMvpView> instance) {
            TabSOSPresenter_MembersInjector.injectCallService(instance, ServiceModule_ProvideCallService$SGUARD_v_2_32_1_SGUARDReleaseFactory.provideCallService$SGUARD_v_2_32_1_SGUARDRelease());
            return instance;
        }

        @CanIgnoreReturnValue
        private TabSettingFragment injectTabSettingFragment(TabSettingFragment instance) {
            TabSettingFragment_MembersInjector.injectMPresenter(instance, tabSettingMvpPresenterOfTabSettingMvpView());
            TabSettingFragment_MembersInjector.injectRouter(instance, (Router) provideRouterProvider.get());
            return instance;
        }

        @CanIgnoreReturnValue
        private TabTaskFragment injectTabTaskFragment(TabTaskFragment instance) {
            TabTaskFragment_MembersInjector.injectMPresenter(instance, tabTaskMvpPresenterOfTabTaskMvpView());
            return instance;
        }

        @CanIgnoreReturnValue
        private TimeFrameDialog injectTimeFrameDialog(TimeFrameDialog instance) {
            TimeFrameDialog_MembersInjector.injectMPresenter(instance, timeFrameDialogMvpPresenterOfTimeFrameDialogMvpView());
            return instance;
        }

        @CanIgnoreReturnValue
        private VerifyChannelActivity injectVerifyChannelActivity(VerifyChannelActivity instance) {
            // The BaseActivity field is injected before the screen presenter, superclass first.
            // Code that reads both should not rely on the screen presenter being set earlier.
            BaseActivity_MembersInjector.injectMBasePresenter(instance, basePresenterOfMvpView());
            VerifyChannelActivity_MembersInjector.injectMPresenter(instance, verifyChannelMvpPresenterOfVerifyChannelMvpView());
            return instance;
        }

        @CanIgnoreReturnValue
        private WODetailFragment injectWODetailFragment(WODetailFragment instance) {
            WODetailFragment_MembersInjector.injectMPresenter(instance, wODetailFragmentPresenterOfWODetailFragmentMvpView());
            return instance;
        }

        @CanIgnoreReturnValue
        private WOInfoFragment injectWOInfoFragment(WOInfoFragment instance) {
            WOInfoFragment_MembersInjector.injectMPresenter(instance, wOInfoFragmentPresenterOfWOInfoFragmentMvpView());
            return instance;
        }

        @CanIgnoreReturnValue
        private WarningJobService injectWarningJobService(WarningJobService instance) {
            // The service only receives the DataManager and no activity-scoped objects, because it
            // does not run inside an activity.
            WarningJobService_MembersInjector.injectMDataManager(instance, (DataManager) provideDataManagerProvider.get());
            return instance;
        }

        @CanIgnoreReturnValue
        private WaypointScannerActivity injectWaypointScannerActivity(WaypointScannerActivity instance) {
            BaseActivity_MembersInjector.injectMBasePresenter(instance, basePresenterOfMvpView());
            WaypointScannerActivity_MembersInjector.injectMPresenter(instance, waypointScannerMvpPresenterOfWaypointScannerMvpView());
            return instance;
        }

        @CanIgnoreReturnValue
        private WelcomeActivity injectWelcomeActivity(WelcomeActivity instance) {
            BaseActivity_MembersInjector.injectMBasePresenter(instance, basePresenterOfMvpView());
            WelcomeActivity_MembersInjector.injectMPresenter(instance, welcomeMvpPresenterOfWelcomeMvpView());
            return instance;
        }

        @CanIgnoreReturnValue
        private WelcomeImageFragment injectWelcomeImageFragment(WelcomeImageFragment instance) {
            WelcomeImageFragment_MembersInjector.injectMPresenter(instance, imageMvpPresenterOfImageMvpView());
            return instance;
        }

        /**
         * Passes a new LastPresenter through the module, so the module decides which
         * LastMvpPresenter the screen receives.
         */
        private LastMvpPresenter<LastMvpView> lastMvpPresenterOfLastMvpView() {
            return ActivityModule_ProvideLastPresenterFactory.provideLastPresenter(activityModule,
                    lastPresenterOfLastMvpView());
        }

        /**
         * Each call asks the module for a scheduler provider and a CompositeDisposable. The
         * presenter does not share them with another presenter unless the module returns the same
         * objects.
         */
        private LastPresenter<LastMvpView> lastPresenterOfLastMvpView() {
            return new LastPresenter<>((DataManager) provideDataManagerProvider.get(),
                    ActivityModule_ProvideSchedulerProviderFactory.provideSchedulerProvider(activityModule),
                    ActivityModule_ProvideCompositeDisposableFactory.provideCompositeDisposable(activityModule));
        }

        /**
         * The activity is taken from the same module and handed back to it, so the layout manager
         * is bound to that module's activity.
         */
        private LinearLayoutManager linearLayoutManager() {
            // Local copy so both factory calls use one module reference.
            ActivityModule activityModule = this.activityModule;
            return ActivityModule_ProvideLinearLayoutManagerFactory.provideLinearLayoutManager(activityModule,
                    ActivityModule_ProvideActivityFactory.provideActivity(activityModule));
        }

        /**
         * Same pattern as the Last screen: a new concrete presenter is built, then the module
         * returns it as the interface type.
         */
        private LoginMvpPresenter<LoginMvpView> loginMvpPresenterOfLoginMvpView() {
            return ActivityModule_ProvideLoginPresenterFactory.provideLoginPresenter(activityModule,
                    loginPresenterOfLoginMvpView());
        }

        private LoginPresenter<LoginMvpView> loginPresenterOfLoginMvpView() {
            return new LoginPresenter<>((DataManager) provideDataManagerProvider.get(),
                    ActivityModule_ProvideSchedulerProviderFactory.provideSchedulerProvider(activityModule),
                    ActivityModule_ProvideCompositeDisposableFactory.provideCompositeDisposable(activityModule));
        }

        /**
         * The storage comes from a provider field, unlike loneWorkersRepo, which builds its
         * storage through loneWorkersStorage() on every call.
         */
        private LoneWorkerRepo loneWorkerRepo() {
            return LoneWorkerRepoModule_ProvideLoneWorkerRepo$SGUARD_v_2_32_1_SGUARDReleaseFactory.provideLoneWorkerRepo$SGUARD_v_2_32_1_SGUARDRelease((LoneWorkerStorage) provideLoneWorkerStorage$SGUARD_v_2_32_1_SGUARDReleaseProvider.get());
        }

        /**
         * Unlike the ActivityModule presenters, this one is wrapped by a module call that does not
         * take the activity module.
         */
        private LoneWorkersMvpPresenter<LoneWorkersMvpView> loneWorkersMvpPresenterOfLoneWorkersMvpView() {
            return LoneWorkersModule_ProvideLoneWorkersMvpPresenter$SGUARD_v_2_32_1_SGUARDReleaseFactory.provideLoneWorkersMvpPresenter$SGUARD_v_2_32_1_SGUARDRelease(loneWorkersPresenterOfLoneWorkersMvpView());
        }

        private LoneWorkersPresenter<LoneWorkersMvpView> loneWorkersPresenterOfLoneWorkersMvpView() {
            return new LoneWorkersPresenter<>((DataManager) provideDataManagerProvider.get(),
                    ActivityModule_ProvideSchedulerProviderFactory.provideSchedulerProvider(activityModule),
                    ActivityModule_ProvideCompositeDisposableFactory.provideCompositeDisposable(activityModule));
        }

        /**
         * Each call builds a new storage from the shared Retrofit instance and wraps it in a new
         * repo.
         */
        private LoneWorkersRepo loneWorkersRepo() {
            return LoneWorkersRepoModule_ProvideLoneWorkersRepo$SGUARD_v_2_32_1_SGUARDReleaseFactory.provideLoneWorkersRepo$SGUARD_v_2_32_1_SGUARDRelease(loneWorkersStorage());
        }

        /**
         * Takes only the preferences and a date format service. This presenter is not built from a
         * concrete class here and receives no DataManager.
         */
        private LoneWorkersSettingsMvpPresenter<LoneWorkersSettingsMvpView> loneWorkersSettingsMvpPresenterOfLoneWorkersSettingsMvpView() {
            return LoneWorkersSettingsScreenModule_ProvideLoneWorkersSettingsPresenter$SGUARD_v_2_32_1_SGUARDReleaseFactory.provideLoneWorkersSettingsPresenter$SGUARD_v_2_32_1_SGUARDRelease((PreferencesHelper) providePreferencesHelperProvider.get(),
                    ServiceModule_ProvideDefaultDateFormatService$SGUARD_v_2_32_1_SGUARDReleaseFactory.provideDefaultDateFormatService$SGUARD_v_2_32_1_SGUARDRelease());
        }

        /**
         * The Retrofit object is read from its provider on each call. Only the storage built
         * around it is new each time.
         */
        private LoneWorkersStorage loneWorkersStorage() {
            return LoneWorkersRepoModule_ProvideLoneWorkersStorage$SGUARD_v_2_32_1_SGUARDReleaseFactory.provideLoneWorkersStorage$SGUARD_v_2_32_1_SGUARDRelease((Retrofit) getRetrofitInstance$SGUARD_v_2_32_1_SGUARDReleaseProvider.get());
        }

        /**
         * The arguments are positional and must match the module method's parameter order: two use
         * cases, the network error handler, the error mapper, preferences, the date format
         * service, then the router.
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
         * The module receives a MainPresenter that already has its fields injected, not a bare
         * constructed one.
         */
        private MainMvpPresenter<MainMvpView> mainMvpPresenterOfMainMvpView() {
            return ActivityModule_ProvideMainPresenterFactory.provideMainPresenter(activityModule,
                    mainPresenterOfMainMvpView());
        }

        /**
         * Field injection runs only after newInstance returns, so the MainPresenter constructor
         * cannot use any injected field.
         */
        private MainPresenter<MainMvpView> mainPresenterOfMainMvpView() {
            return injectMainPresenter(MainPresenter_Factory.newInstance((DataManager) provideDataManagerProvider.get(),
                    ActivityModule_ProvideSchedulerProviderFactory.provideSchedulerProvider(activityModule),
                    ActivityModule_ProvideCompositeDisposableFactory.provideCompositeDisposable(activityModule)));
        }

        /**
         * The dialogs come from a factory call on every build, and the router comes from the
         * shared provider.
         */
        private MenuConfigurator menuConfigurator() {
            return ScreensModule_ProvideMenuConfigurator$SGUARD_v_2_32_1_SGUARDReleaseFactory.provideMenuConfigurator$SGUARD_v_2_32_1_SGUARDRelease(ScreensModule_ProvideDialogs$SGUARD_v_2_32_1_SGUARDReleaseFactory.provideDialogs$SGUARD_v_2_32_1_SGUARDRelease(),
                    (Router) provideRouterProvider.get());
        }

        /**
         * The module method receives the concrete MessagePresenter and returns the
         * MessageMvpPresenter the screen uses.
         */
        private MessageMvpPresenter<MessageMvpView> messageMvpPresenterOfMessageMvpView() {
            return ActivityModule_MessageMvpViewFactory.messageMvpView(activityModule,
                    messagePresenterOfMessageMvpView());
        }

        /**
         * Built with the same three dependencies as the other DataManager-based presenters. Adding
         * a constructor parameter means updating this call too.
         */
        private MessagePresenter<MessageMvpView> messagePresenterOfMessageMvpView() {
            return new MessagePresenter<>((DataManager) provideDataManagerProvider.get(),
                    ActivityModule_ProvideSchedulerProviderFactory.provideSchedulerProvider(activityModule),
                    ActivityModule_ProvideCompositeDisposableFactory.provideCompositeDisposable(activityModule));
        }

        /**
         * A new OneTimePasswordPresenter is built on every call and passed through the module, so
         * each injection gets its own instance unless the module returns a different one.
         */
        private OneTimePasswordMvpPresenter<OneTimePasswordMvpView> oneTimePasswordMvpPresenterOfOneTimePasswordMvpView() {
            return ActivityModule_ProvideOneTimePasswordPresenterFactory.provideOneTimePasswordPresenter(activityModule,
                    oneTimePasswordPresenterOfOneTimePasswordMvpView());
        }

        private OneTimePasswordPresenter<OneTimePasswordMvpView> oneTimePasswordPresenterOfOneTimePasswordMvpView() {
            return new OneTimePasswordPresenter<>((DataManager) provideDataManagerProvider.get(),
                    ActivityModule_ProvideSchedulerProviderFactory.provideSchedulerProvider(activityModule),
                    ActivityModule_ProvideCompositeDisposableFactory.provideCompositeDisposable(activityModule));
        }
    }
}
