/*
 * Assigns the presenter and Router fields of a LoneWorkerWifiTestFragment from two providers given
 * at construction. Each injectMembers call takes one value from each provider and passes it to a
 * static setter that writes the field directly, so those fields must stay reachable from this
 * package.
 */
package ch.galvonix.insta.app.screens.loneworker.tests.wifi.view;

import dagger.MembersInjector;

import ch.galvonix.insta.app.screens.loneworker.tests.wifi.presenter.LoneWorkerWifiTestMvpPresenter;
import ch.galvonix.insta.app.screens.loneworker.tests.wifi.presenter.LoneWorkerWifiTestMvpView;

import com.github.terrakok.cicerone.Router;

import javax.inject.Provider;

public final class LoneWorkerWifiTestFragment_MembersInjector implements MembersInjector {
  private final Provider<LoneWorkerWifiTestMvpPresenter<LoneWorkerWifiTestMvpView>> presenterProvider;

  private final Provider<Router> routerProvider;

  public LoneWorkerWifiTestFragment_MembersInjector(
      Provider<LoneWorkerWifiTestMvpPresenter<LoneWorkerWifiTestMvpView>> presenterProvider,
      Provider<Router> routerProvider) {
    this.presenterProvider = presenterProvider;
    this.routerProvider = routerProvider;
  }

  public static MembersInjector create(
      Provider<LoneWorkerWifiTestMvpPresenter<LoneWorkerWifiTestMvpView>> presenterProvider,
      Provider<Router> routerProvider) {
    return new LoneWorkerWifiTestFragment_MembersInjector(presenterProvider, routerProvider);
  }

  public void injectMembers(Object instance) {
    // Bridge for the raw MembersInjector interface; an object of any other type throws
    // ClassCastException here.
    injectMembers((LoneWorkerWifiTestFragment) instance);
  }

  public void injectMembers(LoneWorkerWifiTestFragment instance) {
    // The presenter is set before the router; if the router provider throws, the presenter field
    // keeps its new value.
    injectPresenter(instance, presenterProvider.get());
    injectRouter(instance, routerProvider.get());
  }

  public static void injectPresenter(LoneWorkerWifiTestFragment instance,
      LoneWorkerWifiTestMvpPresenter<LoneWorkerWifiTestMvpView> presenter) {
    instance.presenter = presenter;
  }

  public static void injectRouter(LoneWorkerWifiTestFragment instance, Router router) {
    instance.router = router;
  }
}
