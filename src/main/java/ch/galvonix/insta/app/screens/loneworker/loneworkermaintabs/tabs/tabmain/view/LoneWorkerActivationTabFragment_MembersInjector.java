/*
 * Sets the presenter and router fields on a LoneWorkerActivationTabFragment from two providers
 * given when the injector is built. injectMembers(Object) casts and forwards to the typed
 * overload. That overload fetches one value from each provider and writes it through the static
 * setters, presenter first, then router. Unlike the activity injector, it sets no base-class
 * fields.
 */
package ch.galvonix.insta.app.screens.loneworker.loneworkermaintabs.tabs.tabmain.view;

import dagger.MembersInjector;

import ch.galvonix.insta.app.screens.loneworker.loneworkermaintabs.tabs.tabmain.presenter.LoneWorkerActivationTabMvpPresenter;
import ch.galvonix.insta.app.screens.loneworker.loneworkermaintabs.tabs.tabmain.presenter.LoneWorkerActivationTabMvpView;

import com.github.terrakok.cicerone.Router;

import javax.inject.Provider;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class LoneWorkerActivationTabFragment_MembersInjector
    implements MembersInjector {
  private final Provider<LoneWorkerActivationTabMvpPresenter<LoneWorkerActivationTabMvpView>>
      presenterProvider;

  private final Provider<Router> routerProvider;

  public LoneWorkerActivationTabFragment_MembersInjector(
      Provider<LoneWorkerActivationTabMvpPresenter<LoneWorkerActivationTabMvpView>>
          presenterProvider,
      Provider<Router> routerProvider) {
    this.presenterProvider = presenterProvider;
    this.routerProvider = routerProvider;
  }

  public static MembersInjector create(
      Provider<LoneWorkerActivationTabMvpPresenter<LoneWorkerActivationTabMvpView>>
          presenterProvider,
      Provider<Router> routerProvider) {
    return new LoneWorkerActivationTabFragment_MembersInjector(presenterProvider, routerProvider);
  }

  // An argument that is not a LoneWorkerActivationTabFragment raises a ClassCastException here,
  // before either field is touched.
  @Override
  public void injectMembers(Object instance) {
    injectMembers((LoneWorkerActivationTabFragment) instance);
  }

  public void injectMembers(LoneWorkerActivationTabFragment instance) {
    // If presenterProvider.get() throws, router is left unset, because the two writes run in
    // sequence with no rollback.
    injectPresenter(instance, presenterProvider.get());
    injectRouter(instance, routerProvider.get());
  }

  // Assigns the field directly and can be called alone to put a different presenter in place. It
  // accepts null without complaint.
  public static void injectPresenter(
      LoneWorkerActivationTabFragment instance,
      LoneWorkerActivationTabMvpPresenter<LoneWorkerActivationTabMvpView> presenter) {
    instance.presenter = presenter;
  }

  public static void injectRouter(LoneWorkerActivationTabFragment instance, Router router) {
    instance.router = router;
  }
}
