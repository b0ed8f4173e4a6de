/*
 * Fills a LoneWorkerManualTestFragment's presenter and router from two Dagger providers.
 * injectMembers takes one value from each, presenter first, then router, and assigns it directly
 * to the fragment's fields, which must be reachable from this package. The static inject methods
 * set a single field from a ready value.
 */
package ch.galvonix.insta.app.screens.loneworker.tests.manual.view;

import dagger.MembersInjector;

import ch.galvonix.insta.app.screens.loneworker.tests.manual.presenter.LoneWorkerManualTestMvpPresenter;
import ch.galvonix.insta.app.screens.loneworker.tests.manual.presenter.LoneWorkerManualTestMvpView;

import com.github.terrakok.cicerone.Router;

import javax.inject.Provider;

public final class LoneWorkerManualTestFragment_MembersInjector implements MembersInjector<LoneWorkerManualTestFragment> {
  private final Provider<LoneWorkerManualTestMvpPresenter<LoneWorkerManualTestMvpView>> presenterProvider;

  private final Provider<Router> routerProvider;

  public LoneWorkerManualTestFragment_MembersInjector(
      Provider<LoneWorkerManualTestMvpPresenter<LoneWorkerManualTestMvpView>> presenterProvider,
      Provider<Router> routerProvider) {
    this.presenterProvider = presenterProvider;
    this.routerProvider = routerProvider;
  }

  public static MembersInjector<LoneWorkerManualTestFragment> create(
      Provider<LoneWorkerManualTestMvpPresenter<LoneWorkerManualTestMvpView>> presenterProvider,
      Provider<Router> routerProvider) {
    // Same as the constructor; the providers are kept and only read when injection runs.
    return new LoneWorkerManualTestFragment_MembersInjector(presenterProvider, routerProvider);
  }

  @Override
  public void injectMembers(LoneWorkerManualTestFragment instance) {
    // Providers are read on every call, so scoping decides whether values are new or shared.
    injectPresenter(instance, presenterProvider.get());
    injectRouter(instance, routerProvider.get());
  }

  public static void injectPresenter(LoneWorkerManualTestFragment instance,
      LoneWorkerManualTestMvpPresenter<LoneWorkerManualTestMvpView> presenter) {
    instance.presenter = presenter;
  }

  public static void injectRouter(LoneWorkerManualTestFragment instance, Router router) {
    instance.router = router;
  }
}
