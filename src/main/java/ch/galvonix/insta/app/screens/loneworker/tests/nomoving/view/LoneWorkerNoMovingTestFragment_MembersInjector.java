/*
 * Fills the three injectable fields of a LoneWorkerNoMovingTestFragment (its presenter, its Router
 * and its DataManager) from providers supplied at construction. A caller builds the injector
 * through create or the constructor, then calls injectMembers with a fragment. That method asks
 * each provider for a value and hands it to the matching static setter. The static setters write
 * straight into the fragment's fields, so those fields must stay visible to this package.
 */
package ch.galvonix.insta.app.screens.loneworker.tests.nomoving.view;

import dagger.MembersInjector;

import ch.galvonix.insta.app.data.DataManager;
import ch.galvonix.insta.app.screens.loneworker.tests.nomoving.presenter.LoneWorkerNoMovingTestMvpPresenter;
import ch.galvonix.insta.app.screens.loneworker.tests.nomoving.presenter.LoneWorkerNoMovingTestMvpView;

import com.github.terrakok.cicerone.Router;

import javax.inject.Provider;

public final class LoneWorkerNoMovingTestFragment_MembersInjector implements MembersInjector {
  private final Provider<LoneWorkerNoMovingTestMvpPresenter<LoneWorkerNoMovingTestMvpView>> presenterProvider;

  private final Provider<Router> routerProvider;

  private final Provider<DataManager> dataManagerProvider;

  public LoneWorkerNoMovingTestFragment_MembersInjector(
      Provider<LoneWorkerNoMovingTestMvpPresenter<LoneWorkerNoMovingTestMvpView>> presenterProvider,
      Provider<Router> routerProvider, Provider<DataManager> dataManagerProvider) {
    this.presenterProvider = presenterProvider;
    this.routerProvider = routerProvider;
    this.dataManagerProvider = dataManagerProvider;
  }

  public static MembersInjector create(
      Provider<LoneWorkerNoMovingTestMvpPresenter<LoneWorkerNoMovingTestMvpView>> presenterProvider,
      Provider<Router> routerProvider, Provider<DataManager> dataManagerProvider) {
    return new LoneWorkerNoMovingTestFragment_MembersInjector(presenterProvider, routerProvider, dataManagerProvider);
  }

  public void injectMembers(Object instance) {
    // The untyped overload is the one reached through the raw MembersInjector interface; passing
    // anything other than this fragment type throws ClassCastException here, before any provider
    // is asked.
    injectMembers((LoneWorkerNoMovingTestFragment) instance);
  }

  public void injectMembers(LoneWorkerNoMovingTestFragment instance) {
    // Values are fetched and assigned in the order presenter, router, data manager. A null
    // instance fails with NullPointerException only after the presenter provider has already been
    // asked for its value.
    injectPresenter(instance, presenterProvider.get());
    injectRouter(instance, routerProvider.get());
    injectDataManager(instance, dataManagerProvider.get());
  }

  public static void injectPresenter(LoneWorkerNoMovingTestFragment instance,
      LoneWorkerNoMovingTestMvpPresenter<LoneWorkerNoMovingTestMvpView> presenter) {
    instance.presenter = presenter;
  }

  public static void injectRouter(LoneWorkerNoMovingTestFragment instance, Router router) {
    instance.router = router;
  }

  public static void injectDataManager(LoneWorkerNoMovingTestFragment instance,
      DataManager dataManager) {
    instance.dataManager = dataManager;
  }
}
