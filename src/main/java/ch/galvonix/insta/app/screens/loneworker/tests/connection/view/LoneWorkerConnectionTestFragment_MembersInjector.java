/*
 * Fills the presenter and router fields of an existing LoneWorkerConnectionTestFragment.
 * injectMembers takes one value from each provider, presenter first and router second. The static
 * inject methods set either field alone from a ready value. The fragment needs both fields set
 * before it presents results or navigates.
 */
package ch.galvonix.insta.app.screens.loneworker.tests.connection.view;

import dagger.MembersInjector;

import ch.galvonix.insta.app.screens.loneworker.tests.connection.presenter.LoneWorkerConnectionTestMvpPresenter;
import ch.galvonix.insta.app.screens.loneworker.tests.connection.presenter.LoneWorkerConnectionTestMvpView;

import com.github.terrakok.cicerone.Router;

import javax.inject.Provider;

public final class LoneWorkerConnectionTestFragment_MembersInjector implements MembersInjector<LoneWorkerConnectionTestFragment> {
  private final Provider<LoneWorkerConnectionTestMvpPresenter<LoneWorkerConnectionTestMvpView>> presenterProvider;

  private final Provider<Router> routerProvider;

  public LoneWorkerConnectionTestFragment_MembersInjector(
      Provider<LoneWorkerConnectionTestMvpPresenter<LoneWorkerConnectionTestMvpView>> presenterProvider,
      Provider<Router> routerProvider) {
    this.presenterProvider = presenterProvider;
    this.routerProvider = routerProvider;
  }

  public static MembersInjector<LoneWorkerConnectionTestFragment> create(
      Provider<LoneWorkerConnectionTestMvpPresenter<LoneWorkerConnectionTestMvpView>> presenterProvider,
      Provider<Router> routerProvider) {
    return new LoneWorkerConnectionTestFragment_MembersInjector(presenterProvider, routerProvider);
  }

  @Override
  public void injectMembers(LoneWorkerConnectionTestFragment instance) {
    // Runs before the router is injected; if the presenter provider throws, the router is never
    // set.
    injectPresenter(instance, presenterProvider.get());
    injectRouter(instance, routerProvider.get());
  }

  public static void injectPresenter(LoneWorkerConnectionTestFragment instance,
      LoneWorkerConnectionTestMvpPresenter<LoneWorkerConnectionTestMvpView> presenter) {
    // Writes the field directly, so the field must not be private and must be visible from this
    // package.
    instance.presenter = presenter;
  }

  public static void injectRouter(LoneWorkerConnectionTestFragment instance, Router router) {
    // The same Router the provider gives is stored as is, so this fragment navigates through
    // whichever router the provider supplies.
    instance.router = router;
  }
}
