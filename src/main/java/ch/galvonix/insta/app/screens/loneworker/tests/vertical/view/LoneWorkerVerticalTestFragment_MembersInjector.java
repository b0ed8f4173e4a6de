/*
 * Fills the presenter, Router and DataManager fields of a LoneWorkerVerticalTestFragment from
 * three providers kept from construction. injectMembers asks each provider for one value per call
 * and hands it to a static setter that assigns the field directly. Those setters are public and
 * static, so they can also inject single values obtained elsewhere. They require the fragment
 * fields to stay visible to this package.
 */
package ch.galvonix.insta.app.screens.loneworker.tests.vertical.view;

import dagger.MembersInjector;

import ch.galvonix.insta.app.data.DataManager;
import ch.galvonix.insta.app.screens.loneworker.tests.vertical.presenter.LoneWorkerVerticalTestMvpPresenter;
import ch.galvonix.insta.app.screens.loneworker.tests.vertical.presenter.LoneWorkerVerticalTestMvpView;

import com.github.terrakok.cicerone.Router;

import javax.inject.Provider;

public final class LoneWorkerVerticalTestFragment_MembersInjector implements MembersInjector {
  private final Provider<LoneWorkerVerticalTestMvpPresenter<LoneWorkerVerticalTestMvpView>> presenterProvider;

  private final Provider<Router> routerProvider;

  private final Provider<DataManager> dataManagerProvider;

  public LoneWorkerVerticalTestFragment_MembersInjector(
      Provider<LoneWorkerVerticalTestMvpPresenter<LoneWorkerVerticalTestMvpView>> presenterProvider,
      Provider<Router> routerProvider, Provider<DataManager> dataManagerProvider) {
    this.presenterProvider = presenterProvider;
    this.routerProvider = routerProvider;
    this.dataManagerProvider = dataManagerProvider;
  }

  public static MembersInjector create(
      Provider<LoneWorkerVerticalTestMvpPresenter<LoneWorkerVerticalTestMvpView>> presenterProvider,
      Provider<Router> routerProvider, Provider<DataManager> dataManagerProvider) {
    return new LoneWorkerVerticalTestFragment_MembersInjector(presenterProvider, routerProvider, dataManagerProvider);
  }

  public void injectMembers(Object instance) {
    // Reached through the raw MembersInjector interface; anything other than this fragment type
    // throws ClassCastException before a provider is touched.
    injectMembers((LoneWorkerVerticalTestFragment) instance);
  }

  public void injectMembers(LoneWorkerVerticalTestFragment instance) {
    // Order is presenter, router, data manager; repeated calls re-query every provider and
    // overwrite fields already set. A provider throwing midway leaves the earlier fields assigned
    // and the later ones unchanged.
    injectPresenter(instance, presenterProvider.get());
    injectRouter(instance, routerProvider.get());
    injectDataManager(instance, dataManagerProvider.get());
  }

  public static void injectPresenter(LoneWorkerVerticalTestFragment instance,
      LoneWorkerVerticalTestMvpPresenter<LoneWorkerVerticalTestMvpView> presenter) {
    instance.presenter = presenter;
  }

  public static void injectRouter(LoneWorkerVerticalTestFragment instance, Router router) {
    instance.router = router;
  }

  public static void injectDataManager(LoneWorkerVerticalTestFragment instance,
      DataManager dataManager) {
    instance.dataManager = dataManager;
  }
}
