/*
 * Sets the fragment's router and presenter fields from two providers: injectMembers asks each
 * provider for a value and writes it through the static helpers, router first. The helpers assign
 * the fields directly, so both fields must stay non-private and in this package.
 */
package ch.galvonix.insta.app.screens.events.detail.event;

import dagger.MembersInjector;

import com.github.terrakok.cicerone.Router;

import javax.inject.Provider;

public final class DetailEventFragment_MembersInjector
    implements MembersInjector<DetailEventFragment> {
  private final Provider<Router> routerProvider;

  private final Provider<DetailEventMvpPresenter<DetailEventMvpView>> mPresenterProvider;

  public DetailEventFragment_MembersInjector(
      Provider<Router> routerProvider,
      Provider<DetailEventMvpPresenter<DetailEventMvpView>> mPresenterProvider) {
    this.routerProvider = routerProvider;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<DetailEventFragment> create(
      Provider<Router> routerProvider,
      Provider<DetailEventMvpPresenter<DetailEventMvpView>> mPresenterProvider) {
    return new DetailEventFragment_MembersInjector(routerProvider, mPresenterProvider);
  }

  @Override
  public void injectMembers(DetailEventFragment instance) {
    // Each provider is asked once per injectMembers call, so each injected fragment gets whatever
    // the provider returns at that moment.
    injectRouter(instance, routerProvider.get());
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectRouter(DetailEventFragment instance, Router router) {
    instance.router = router;
  }

  public static void injectMPresenter(DetailEventFragment instance,
      DetailEventMvpPresenter<DetailEventMvpView> mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
