/*
 * Assigns the Router to MainPresenter's package-visible router field. This happens through
 * injectMembers with the held provider, or directly through the static injectRouter that
 * MainPresenter_Factory calls.
 */
package ch.galvonix.insta.app.ui.main;

import dagger.MembersInjector;

import com.github.terrakok.cicerone.Router;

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

  /**
   * A plain field write; a null router is stored as it is.
   */
  public static <V extends MainMvpView> void injectRouter(MainPresenter<V> instance, Router router) {
    instance.router = router;
  }
}
