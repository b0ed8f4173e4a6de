package ch.galvonix.insta.app.di.component;

import android.app.Activity;
import ch.galvonix.insta.app.di.module.ActivityModule_ProvideCompositeDisposableFactory;
import ch.galvonix.insta.app.di.module.ActivityModule_ProvideSchedulerProviderFactory;
import ch.galvonix.insta.app.di.module.ActivityModule_ProvideSensorAdapterFactory;
import ch.galvonix.insta.app.di.module.mapper.MapperModule_ProvideRetrofitErrorMapper$SGUARD_v_2_32_1_SGUARDReleaseFactory;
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
import ch.galvonix.insta.app.di.module.screens.loneworker.LoneWorkerSubcomponent;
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
import ch.galvonix.insta.app.screens.loneworker.tests.list.view.LoneWorkerTestsListFragment;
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
import ch.galvonix.insta.app.screens.loneworker.tests.vertical.view.LoneWorkerVerticalTestFragment;
import ch.galvonix.insta.app.screens.loneworker.tests.vertical.view.LoneWorkerVerticalTestFragment_MembersInjector;
import ch.galvonix.insta.app.screens.loneworker.tests.wifi.presenter.LoneWorkerWifiTestMvpPresenter;
import ch.galvonix.insta.app.screens.loneworker.tests.wifi.presenter.LoneWorkerWifiTestMvpView;
import ch.galvonix.insta.app.screens.loneworker.tests.wifi.view.LoneWorkerWifiTestFragment;
import ch.galvonix.insta.app.screens.loneworker.tests.wifi.view.LoneWorkerWifiTestFragment_MembersInjector;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import dagger.internal.Preconditions;

/**
 * Holds the lone worker subcomponent and its builder. Every presenter and fragment dependency is
 * resolved through the enclosing application component.
 */
public final class DaggerApplicationComponent {

  /**
   * Lone worker implementation. It only keeps the application component and reaches the router,
   * data manager, preferences helper and activity module through its static accessors.
   */
  private static final class LoneWorkerSubcomponentImpl implements LoneWorkerSubcomponent {
    private final ApplicationComponentImpl applicationComponentImpl;

    /**
     * The activity is accepted so the builder's requirement can be enforced, but nothing here
     * keeps it; every dependency below is reached through applicationComponentImpl.
     */
    private LoneWorkerSubcomponentImpl(ApplicationComponentImpl applicationComponentImpl, Activity activity) {
      this.applicationComponentImpl = applicationComponentImpl;
    }

    /**
     * Returns the same instance it was given, so callers may ignore the result. The presenter is
     * built before the router and adapter are fetched, and all three are set before the fragment
     * is handed back.
     */
    @CanIgnoreReturnValue
    private LoneWorkerTestsListFragment injectLoneWorkerTestsListFragment(LoneWorkerTestsListFragment instance) {
      LoneWorkerTestsListFragment_MembersInjector.injectPresenter(instance, loneWorkerTestsListMvpPresenterOfLoneWorkerTestsListMvpView());
      // The router is fetched from its provider for each injection. Whether every fragment shares
      // one router depends on that provider's scope.
      LoneWorkerTestsListFragment_MembersInjector.injectRouter(instance, ApplicationComponentImpl.getRouterProvider(applicationComponentImpl).get());
      // The tests list is given the adapter from the activity module's sensor adapter method; the
      // fragment's adapter therefore comes from activity-level configuration, not from the lone
      // worker module.
      LoneWorkerTestsListFragment_MembersInjector.injectTestsAdapter(instance, ActivityModule_ProvideSensorAdapterFactory.provideSensorAdapter(ApplicationComponentImpl.getActivityModule(applicationComponentImpl)));
      return instance;
    }

    /**
     * Same order as the tests list: presenter first, then the router and the data manager.
     */
    @CanIgnoreReturnValue
    private LoneWorkerVerticalTestFragment injectLoneWorkerVerticalTestFragment(LoneWorkerVerticalTestFragment instance) {
      LoneWorkerVerticalTestFragment_MembersInjector.injectPresenter(instance, loneWorkerVerticalTestMvpPresenterOfLoneWorkerVerticalTestMvpView());
      LoneWorkerVerticalTestFragment_MembersInjector.injectRouter(instance, ApplicationComponentImpl.getRouterProvider(applicationComponentImpl).get());
      // Unlike the other two fragments, this one also receives the data manager directly, besides
      // the one its presenter already holds.
      LoneWorkerVerticalTestFragment_MembersInjector.injectDataManager(instance, ApplicationComponentImpl.getDataManagerProvider(applicationComponentImpl).get());
      return instance;
    }

    /**
     * Only the presenter and the router are set. This fragment gets no adapter and no data manager
     * from this class.
     */
    @CanIgnoreReturnValue
    private LoneWorkerWifiTestFragment injectLoneWorkerWifiTestFragment(LoneWorkerWifiTestFragment instance) {
      LoneWorkerWifiTestFragment_MembersInjector.injectPresenter(instance, loneWorkerWifiTestMvpPresenterOfLoneWorkerWifiTestMvpView());
      LoneWorkerWifiTestFragment_MembersInjector.injectRouter(instance, ApplicationComponentImpl.getRouterProvider(applicationComponentImpl).get());
      return instance;
    }

    /**
     * Nothing in this class caches presenters, so every call builds a fresh presenter graph. Two
     * fragments injected from the same subcomponent get different presenter instances.
     */
    private LoneWorkerMvpPresenter<LoneWorkerMvpView> loneWorkerMvpPresenterOfLoneWorkerMvpView(
        ) {
      return LoneWorkerModule_ProvideLoneWorkerMvpPresenter$SGUARD_v_2_32_1_SGUARDReleaseFactory.provideLoneWorkerMvpPresenter$SGUARD_v_2_32_1_SGUARDRelease(loneWorkerPresenterOfLoneWorkerMvpView());
    }

    /**
     * Each argument is fetched anew on every call, so sharing of the data manager, scheduler
     * provider or disposable container across presenters depends only on how those providers and
     * module methods scope them.
     */
    private LoneWorkerPresenter<LoneWorkerMvpView> loneWorkerPresenterOfLoneWorkerMvpView() {
      return new LoneWorkerPresenter<>(ApplicationComponentImpl.getDataManagerProvider(applicationComponentImpl).get(), ActivityModule_ProvideSchedulerProviderFactory.provideSchedulerProvider(ApplicationComponentImpl.getActivityModule(applicationComponentImpl)), ActivityModule_ProvideCompositeDisposableFactory.provideCompositeDisposable(ApplicationComponentImpl.getActivityModule(applicationComponentImpl)));
    }

    /**
     * The concrete presenter is built here by its constructor and then passed through the module
     * method. The field type therefore comes from whatever that method returns for the MVP
     * interface.
     */
    private LoneWorkerNoMovingTestMvpPresenter<LoneWorkerNoMovingTestMvpView> loneWorkerNoMovingTestMvpPresenterOfLoneWorkerNoMovingTestMvpView(
        ) {
      return LoneWorkerModule_ProvideLoneWorkerNoMovingTestPresenter$SGUARD_v_2_32_1_SGUARDReleaseFactory.provideLoneWorkerNoMovingTestPresenter$SGUARD_v_2_32_1_SGUARDRelease(loneWorkerNoMovingTestPresenterOfLoneWorkerNoMovingTestMvpView());
    }

    private LoneWorkerNoMovingTestPresenter<LoneWorkerNoMovingTestMvpView> loneWorkerNoMovingTestPresenterOfLoneWorkerNoMovingTestMvpView(
        ) {
      return new LoneWorkerNoMovingTestPresenter<>(ApplicationComponentImpl.getDataManagerProvider(applicationComponentImpl).get(), ActivityModule_ProvideSchedulerProviderFactory.provideSchedulerProvider(ApplicationComponentImpl.getActivityModule(applicationComponentImpl)), ActivityModule_ProvideCompositeDisposableFactory.provideCompositeDisposable(ApplicationComponentImpl.getActivityModule(applicationComponentImpl)));
    }

    /**
     * This presenter and the manual, wifi, speaker and physical button ones are built inside the
     * module from the preferences helper alone. They get no data manager, scheduler or disposable
     * container from this class.
     */
    private LoneWorkerGpsTestMvpPresenter<LoneWorkerGpsTestMvpView> loneWorkerGpsTestMvpPresenterOfLoneWorkerGpsTestMvpView(
        ) {
      return LoneWorkerModule_ProvideLoneWorkerGpsTestPresenter$SGUARD_v_2_32_1_SGUARDReleaseFactory.provideLoneWorkerGpsTestPresenter$SGUARD_v_2_32_1_SGUARDRelease(ApplicationComponentImpl.getPreferencesHelperProvider(applicationComponentImpl).get());
    }

    private LoneWorkerActivationTabMvpPresenter<LoneWorkerActivationTabMvpView> loneWorkerActivationTabMvpPresenterOfLoneWorkerActivationTabMvpView(
        ) {
      return LoneWorkerModule_ProvideLoneWorkerActivationTabPresenter$SGUARD_v_2_32_1_SGUARDReleaseFactory.provideLoneWorkerActivationTabPresenter$SGUARD_v_2_32_1_SGUARDRelease(loneWorkerActivationTabPresenterOfLoneWorkerActivationTabMvpView());
    }

    private LoneWorkerActivationTabPresenter<LoneWorkerActivationTabMvpView> loneWorkerActivationTabPresenterOfLoneWorkerActivationTabMvpView(
        ) {
      return new LoneWorkerActivationTabPresenter<>(ApplicationComponentImpl.getDataManagerProvider(applicationComponentImpl).get(), ActivityModule_ProvideSchedulerProviderFactory.provideSchedulerProvider(ApplicationComponentImpl.getActivityModule(applicationComponentImpl)), ActivityModule_ProvideCompositeDisposableFactory.provideCompositeDisposable(ApplicationComponentImpl.getActivityModule(applicationComponentImpl)));
    }

    /**
     * Built from the preferences helper alone; no data manager or scheduler is passed.
     */
    private LoneWorkerManualTestMvpPresenter<LoneWorkerManualTestMvpView> loneWorkerManualTestMvpPresenterOfLoneWorkerManualTestMvpView(
        ) {
      return LoneWorkerModule_ProvideLoneWorkerManualTestPresenter$SGUARD_v_2_32_1_SGUARDReleaseFactory.provideLoneWorkerManualTestPresenter$SGUARD_v_2_32_1_SGUARDRelease(ApplicationComponentImpl.getPreferencesHelperProvider(applicationComponentImpl).get());
    }

    private LoneWorkerMainTabsMvpPresenter<LoneWorkerMainTabsMvpView> loneWorkerMainTabsMvpPresenterOfLoneWorkerMainTabsMvpView(
        ) {
      return LoneWorkerModule_ProvideLoneWorkerMainTabsMvpPresenter$SGUARD_v_2_32_1_SGUARDReleaseFactory.provideLoneWorkerMainTabsMvpPresenter$SGUARD_v_2_32_1_SGUARDRelease(loneWorkerMainTabsPresenterOfLoneWorkerMainTabsMvpView());
    }

    private LoneWorkerMainTabsPresenter<LoneWorkerMainTabsMvpView> loneWorkerMainTabsPresenterOfLoneWorkerMainTabsMvpView(
        ) {
      return new LoneWorkerMainTabsPresenter<>(ApplicationComponentImpl.getDataManagerProvider(applicationComponentImpl).get(), ActivityModule_ProvideSchedulerProviderFactory.provideSchedulerProvider(ApplicationComponentImpl.getActivityModule(applicationComponentImpl)), ActivityModule_ProvideCompositeDisposableFactory.provideCompositeDisposable(ApplicationComponentImpl.getActivityModule(applicationComponentImpl)));
    }

    /**
     * The only presenter here that also takes the router, so it can navigate itself as well as
     * through its fragment.
     */
    private LoneWorkerTestsListMvpPresenter<LoneWorkerTestsListMvpView> loneWorkerTestsListMvpPresenterOfLoneWorkerTestsListMvpView(
        ) {
      return LoneWorkerModule_ProvideLoneWorkerTestsListPresenter$SGUARD_v_2_32_1_SGUARDReleaseFactory.provideLoneWorkerTestsListPresenter$SGUARD_v_2_32_1_SGUARDRelease(ApplicationComponentImpl.getPreferencesHelperProvider(applicationComponentImpl).get(), ApplicationComponentImpl.getDataManagerProvider(applicationComponentImpl).get(), ActivityModule_ProvideSchedulerProviderFactory.provideSchedulerProvider(ApplicationComponentImpl.getActivityModule(applicationComponentImpl)), ApplicationComponentImpl.getRouterProvider(applicationComponentImpl).get());
    }

    private LoneWorkerWifiTestMvpPresenter<LoneWorkerWifiTestMvpView> loneWorkerWifiTestMvpPresenterOfLoneWorkerWifiTestMvpView(
        ) {
      return LoneWorkerModule_ProvideLoneWorkerWifiTestPresenter$SGUARD_v_2_32_1_SGUARDReleaseFactory.provideLoneWorkerWifiTestPresenter$SGUARD_v_2_32_1_SGUARDRelease(ApplicationComponentImpl.getPreferencesHelperProvider(applicationComponentImpl).get());
    }

    private LoneWorkerSpeakerTestMvpPresenter<LoneWorkerSpeakerTestMvpView> loneWorkerSpeakerTestMvpPresenterOfLoneWorkerSpeakerTestMvpView(
        ) {
      return LoneWorkerModule_ProvideLoneWorkerSpeakerTestPresenter$SGUARD_v_2_32_1_SGUARDReleaseFactory.provideLoneWorkerSpeakerTestPresenter$SGUARD_v_2_32_1_SGUARDRelease(ApplicationComponentImpl.getPreferencesHelperProvider(applicationComponentImpl).get());
    }

    private LoneWorkerVerticalTestMvpPresenter<LoneWorkerVerticalTestMvpView> loneWorkerVerticalTestMvpPresenterOfLoneWorkerVerticalTestMvpView(
        ) {
      return LoneWorkerModule_ProvideLoneWorkerVerticalTestPresenter$SGUARD_v_2_32_1_SGUARDReleaseFactory.provideLoneWorkerVerticalTestPresenter$SGUARD_v_2_32_1_SGUARDRelease(loneWorkerVerticalTestPresenterOfLoneWorkerVerticalTestMvpView());
    }

    private LoneWorkerVerticalTestPresenter<LoneWorkerVerticalTestMvpView> loneWorkerVerticalTestPresenterOfLoneWorkerVerticalTestMvpView(
        ) {
      return new LoneWorkerVerticalTestPresenter<>(ApplicationComponentImpl.getDataManagerProvider(applicationComponentImpl).get(), ActivityModule_ProvideSchedulerProviderFactory.provideSchedulerProvider(ApplicationComponentImpl.getActivityModule(applicationComponentImpl)), ActivityModule_ProvideCompositeDisposableFactory.provideCompositeDisposable(ApplicationComponentImpl.getActivityModule(applicationComponentImpl)));
    }

    /**
     * Combines the preferences helper, the health check and network error use cases, and the error
     * mapper. The mapper's module method needs no module instance, so no module state affects it.
     */
    private LoneWorkerConnectionTestMvpPresenter<LoneWorkerConnectionTestMvpView> loneWorkerConnectionTestMvpPresenterOfLoneWorkerConnectionTestMvpView(
        ) {
      return LoneWorkerModule_ProvideLoneWorkerConnectionTestPresenter$SGUARD_v_2_32_1_SGUARDReleaseFactory.provideLoneWorkerConnectionTestPresenter$SGUARD_v_2_32_1_SGUARDRelease(ApplicationComponentImpl.getPreferencesHelperProvider(applicationComponentImpl).get(), ApplicationComponentImpl.checkHealthUseCaseFrom(applicationComponentImpl), ApplicationComponentImpl.handleNetworkErrorUseCaseFrom(applicationComponentImpl), MapperModule_ProvideRetrofitErrorMapper$SGUARD_v_2_32_1_SGUARDReleaseFactory.provideRetrofitErrorMapper$SGUARD_v_2_32_1_SGUARDRelease());
    }

    private LoneWorkerPhysicalButtonTestMvpPresenter<LoneWorkerPhysicalButtonTestMvpView> loneWorkerPhysicalButtonTestMvpPresenterOfLoneWorkerPhysicalButtonTestMvpView(
        ) {
      return LoneWorkerModule_ProvideLoneWorkerPhysicalButtonTestPresenter$SGUARD_v_2_32_1_SGUARDReleaseFactory.provideLoneWorkerPhysicalButtonTestPresenter$SGUARD_v_2_32_1_SGUARDRelease(ApplicationComponentImpl.getPreferencesHelperProvider(applicationComponentImpl).get());
    }
  }

  /**
   * Collects the activity before build(); one builder is tied to a single application component
   * instance.
   */
  private static final class LoneWorkerSubcomponentBuilder implements LoneWorkerSubcomponent.Builder {
    private final ApplicationComponentImpl applicationComponentImpl;

    /**
     * Stays null until activity() is called; build() checks this before creating the subcomponent.
     */
    private Activity activity;

    private LoneWorkerSubcomponentBuilder(ApplicationComponentImpl applicationComponentImpl) {
      this.applicationComponentImpl = applicationComponentImpl;
    }

    /**
     * Returns this so the setter can be chained straight into build().
     */
    @Override
    public LoneWorkerSubcomponentBuilder activity(Activity activity) {
      // Null is rejected at once with a NullPointerException, so build() only has to detect the
      // never-set case.
      this.activity = Preconditions.checkNotNull(activity);

      return this;
    }

    /**
     * Each call creates a new subcomponent. The builder keeps no reference to what it built, so
     * calling it again yields an independent one.
     */
    @Override
    public LoneWorkerSubcomponent build() {
      // Throws IllegalStateException when activity() was never called, so a subcomponent cannot be
      // built without an activity.
      Preconditions.checkBuilderRequirement(activity, Activity.class);

      return new LoneWorkerSubcomponentImpl(applicationComponentImpl, activity);
    }
  }
}
