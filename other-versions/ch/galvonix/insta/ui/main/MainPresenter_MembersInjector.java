/*
 * Injects the Router field into an existing MainPresenter, fetching it from the provider on every
 * injectMembers call.
 */
package ch.galvonix.insta.ui.main;

import com.github.terrakok.cicerone.Router;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MainPresenter_MembersInjector<V extends MainMvpView> implements MembersInjector<MainPresenter<V>> {
  private final Provider<Router> routerProvider;

  public MainPresenter_MembersInjector(Provider<Router> routerProvider) {
    this.routerProvider = routerProvider;
  }

  public static <V extends MainMvpView> MembersInjector<MainPresenter<V>> create(
      Provider<Router> routerProvider) {
    return new MainPresenter_MembersInjector<V>(routerProvider);
  }

  @Override
  public void injectMembers(MainPresenter<V> instance) {
    injectRouter(instance, routerProvider.get());
  }

  public static <V extends MainMvpView> void injectRouter(MainPresenter<V> instance,
      Router router) {
    // Direct assignment works because the router field is package-visible and this class sits in
    // the same package.
    instance.router = router;
  }
}
