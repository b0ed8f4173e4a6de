/*
 * Fills the presenter and router fields of an existing LoneWorkerGpsTestFragment, in the same way
 * as the connection test injector. injectMembers asks each provider once per call, presenter first
 * and router second. The static methods let a caller set one field from a value it already has.
 */
package ch.galvonix.insta.app.screens.loneworker.tests.gps.view;

import dagger.MembersInjector;

import ch.galvonix.insta.app.screens.loneworker.tests.gps.presenter.LoneWorkerGpsTestMvpPresenter;
import ch.galvonix.insta.app.screens.loneworker.tests.gps.presenter.LoneWorkerGpsTestMvpView;

import com.github.terrakok.cicerone.Router;

import javax.inject.Provider;

public final class LoneWorkerGpsTestFragment_MembersInjector implements MembersInjector<LoneWorkerGpsTestFragment> {
  private final Provider<LoneWorkerGpsTestMvpPresenter<LoneWorkerGpsTestMvpView>> presenterProvider;

  private final Provider<Router> routerProvider;

  public LoneWorkerGpsTestFragment_MembersInjector(
      Provider<LoneWorkerGpsTestMvpPresenter<LoneWorkerGpsTestMvpView>> presenterProvider,
      Provider<Router> routerProvider) {
    this.presenterProvider = presenterProvider;
    this.routerProvider = routerProvider;
  }

  public static MembersInjector<LoneWorkerGpsTestFragment> create(
      Provider<LoneWorkerGpsTestMvpPresenter<LoneWorkerGpsTestMvpView>> presenterProvider,
      Provider<Router> routerProvider) {
    return new LoneWorkerGpsTestFragment_MembersInjector(presenterProvider, routerProvider);
  }

  @Override
  public void injectMembers(LoneWorkerGpsTestFragment instance) {
    // If the presenter provider throws, the router line is not reached and the router field stays
    // unset.
    injectPresenter(instance, presenterProvider.get());
    injectRouter(instance, routerProvider.get());
  }

  public static void injectPresenter(LoneWorkerGpsTestFragment instance,
      LoneWorkerGpsTestMvpPresenter<LoneWorkerGpsTestMvpView> presenter) {
    // Needs the fragment's presenter field to be reachable from this package, because it is
    // assigned directly.
    instance.presenter = presenter;
  }

  public static void injectRouter(LoneWorkerGpsTestFragment instance, Router router) {
    // The router is stored as given, so the fragment navigates through whichever router the
    // provider supplies.
    instance.router = router;
  }
}
