/*
 * Fills TabSettingFragment's two injected fields, the presenter and the router, from providers
 * kept in final fields. The constructor and create only store the providers; nothing is fetched
 * until injectMembers runs, which takes one value from each provider per call. The static inject
 * methods write directly into the fragment's package-visible fields, so those fields cannot be
 * private.
 */
package ch.galvonix.insta.app.screens.loneworker.loneworkermaintabs.tabs.tabsetting;

import dagger.MembersInjector;

import com.github.terrakok.cicerone.Router;

import javax.inject.Provider;

public final class TabSettingFragment_MembersInjector implements MembersInjector<TabSettingFragment> {
  private final Provider<TabSettingMvpPresenter<TabSettingMvpView>> mPresenterProvider;

  private final Provider<Router> routerProvider;

  public TabSettingFragment_MembersInjector(
      Provider<TabSettingMvpPresenter<TabSettingMvpView>> mPresenterProvider,
      Provider<Router> routerProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.routerProvider = routerProvider;
  }

  public static MembersInjector<TabSettingFragment> create(
      Provider<TabSettingMvpPresenter<TabSettingMvpView>> mPresenterProvider,
      Provider<Router> routerProvider) {
    return new TabSettingFragment_MembersInjector(mPresenterProvider, routerProvider);
  }

  @Override
  public void injectMembers(TabSettingFragment instance) {
    injectMPresenter(instance, mPresenterProvider.get());
    injectRouter(instance, routerProvider.get());
  }

  public static void injectMPresenter(TabSettingFragment instance,
      TabSettingMvpPresenter<TabSettingMvpView> mPresenter) {
    instance.mPresenter = mPresenter;
  }

  public static void injectRouter(TabSettingFragment instance, Router router) {
    instance.router = router;
  }
}
