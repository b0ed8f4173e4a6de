/*
 * Fills the presenter and Router fields of a LoneWorkerPhysicalButtonTestFragment from two
 * providers given at construction. injectMembers pulls one value from each provider per call and
 * passes it to a static setter that assigns the field directly, so the fields must remain
 * reachable from this package. The static setters can also be called on their own with values
 * obtained elsewhere.
 */
package ch.galvonix.insta.app.screens.loneworker.tests.physicalbutton.view;

import dagger.MembersInjector;

import ch.galvonix.insta.app.screens.loneworker.tests.physicalbutton.presenter.LoneWorkerPhysicalButtonTestMvpPresenter;
import ch.galvonix.insta.app.screens.loneworker.tests.physicalbutton.presenter.LoneWorkerPhysicalButtonTestMvpView;

import com.github.terrakok.cicerone.Router;

import javax.inject.Provider;

public final class LoneWorkerPhysicalButtonTestFragment_MembersInjector implements MembersInjector {
  private final Provider<LoneWorkerPhysicalButtonTestMvpPresenter<LoneWorkerPhysicalButtonTestMvpView>> presenterProvider;

  private final Provider<Router> routerProvider;

  public LoneWorkerPhysicalButtonTestFragment_MembersInjector(
      Provider<LoneWorkerPhysicalButtonTestMvpPresenter<LoneWorkerPhysicalButtonTestMvpView>> presenterProvider,
      Provider<Router> routerProvider) {
    this.presenterProvider = presenterProvider;
    this.routerProvider = routerProvider;
  }

  public static MembersInjector create(
      Provider<LoneWorkerPhysicalButtonTestMvpPresenter<LoneWorkerPhysicalButtonTestMvpView>> presenterProvider,
      Provider<Router> routerProvider) {
    return new LoneWorkerPhysicalButtonTestFragment_MembersInjector(presenterProvider, routerProvider);
  }

  public void injectMembers(Object instance) {
    // Entry point for the raw MembersInjector interface; the cast throws ClassCastException for
    // any object that is not this fragment type.
    injectMembers((LoneWorkerPhysicalButtonTestFragment) instance);
  }

  public void injectMembers(LoneWorkerPhysicalButtonTestFragment instance) {
    // The presenter is fetched and set before the router; calling injectMembers again re-queries
    // both providers and overwrites the previous field values.
    injectPresenter(instance, presenterProvider.get());
    injectRouter(instance, routerProvider.get());
  }

  public static void injectPresenter(LoneWorkerPhysicalButtonTestFragment instance,
      LoneWorkerPhysicalButtonTestMvpPresenter<LoneWorkerPhysicalButtonTestMvpView> presenter) {
    instance.presenter = presenter;
  }

  public static void injectRouter(LoneWorkerPhysicalButtonTestFragment instance, Router router) {
    instance.router = router;
  }
}
