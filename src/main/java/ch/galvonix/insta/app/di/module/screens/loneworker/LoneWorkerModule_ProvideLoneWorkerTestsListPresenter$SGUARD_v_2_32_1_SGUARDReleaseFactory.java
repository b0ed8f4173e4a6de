/*
 * Assembles the lone-worker test-list presenter from four dependencies: a PreferencesHelper, a
 * DataManager, a SchedulerProvider and a cicerone Router. The four providers are only stored at
 * construction. Each get() call queries all four, then passes the values to LoneWorkerModule
 * through the static provide method, which rejects a null presenter. Because the four parameter
 * types differ, swapping two arguments in get(), create() or the constructor would not type-check.
 */
package ch.galvonix.insta.app.di.module.screens.loneworker;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

import ch.galvonix.insta.app.data.DataManager;
import ch.galvonix.insta.app.data.prefs.PreferencesHelper;
import ch.galvonix.insta.app.screens.loneworker.tests.list.presenter.LoneWorkerTestsListMvpPresenter;
import ch.galvonix.insta.app.screens.loneworker.tests.list.presenter.LoneWorkerTestsListMvpView;
import ch.galvonix.insta.app.utils.rx.SchedulerProvider;

import com.github.terrakok.cicerone.Router;

import javax.inject.Provider;

public final class LoneWorkerModule_ProvideLoneWorkerTestsListPresenter$SGUARD_v_2_32_1_SGUARDReleaseFactory implements Factory<LoneWorkerTestsListMvpPresenter<LoneWorkerTestsListMvpView>> {
  private final Provider<PreferencesHelper> preferencesHelperProvider;

  /**
   * Supplies the dataManager argument of the module method.
   */
  private final Provider<DataManager> appDataManagerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<Router> routerProvider;

  public LoneWorkerModule_ProvideLoneWorkerTestsListPresenter$SGUARD_v_2_32_1_SGUARDReleaseFactory(
      Provider<PreferencesHelper> preferencesHelperProvider, Provider<DataManager> appDataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider, Provider<Router> routerProvider) {
    this.preferencesHelperProvider = preferencesHelperProvider;
    this.appDataManagerProvider = appDataManagerProvider;
    this.schedulerProvider = schedulerProvider;
    this.routerProvider = routerProvider;
  }

  @Override
  public LoneWorkerTestsListMvpPresenter<LoneWorkerTestsListMvpView> get() {
    // Java evaluates these arguments left to right, so the preferences helper is resolved first
    // and the router last. If one provider throws, the later providers are not queried and the
    // module method never runs.
    return provideLoneWorkerTestsListPresenter$SGUARD_v_2_32_1_SGUARDRelease(preferencesHelperProvider.get(), appDataManagerProvider.get(), schedulerProvider.get(), routerProvider.get());
  }

  /**
   * Takes the providers in the same order as the constructor.
   */
  public static LoneWorkerModule_ProvideLoneWorkerTestsListPresenter$SGUARD_v_2_32_1_SGUARDReleaseFactory create(
      Provider<PreferencesHelper> preferencesHelperProvider, Provider<DataManager> appDataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider, Provider<Router> routerProvider) {
    return new LoneWorkerModule_ProvideLoneWorkerTestsListPresenter$SGUARD_v_2_32_1_SGUARDReleaseFactory(preferencesHelperProvider, appDataManagerProvider, schedulerProvider, routerProvider);
  }

  public static LoneWorkerTestsListMvpPresenter<LoneWorkerTestsListMvpView> provideLoneWorkerTestsListPresenter$SGUARD_v_2_32_1_SGUARDRelease(
      PreferencesHelper preferencesHelper, DataManager dataManager, SchedulerProvider schedulerProvider,
      Router router) {
    // The module result goes through checkNotNull, so a null presenter surfaces as a
    // NullPointerException at injection time.
    return Preconditions.checkNotNull(LoneWorkerModule.provideLoneWorkerTestsListPresenter$SGUARD_v_2_32_1_SGUARDRelease(preferencesHelper, dataManager, schedulerProvider, router));
  }
}
