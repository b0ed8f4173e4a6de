/*
 * Fills a ProfileFragment's router and presenter fields from two providers, so the fragment gets
 * its dependencies without building them itself. create wraps the providers, and injectMembers
 * takes one value from each and hands it to the matching static setter.
 */
package ch.galvonix.insta.ui.profile;

import com.github.terrakok.cicerone.Router;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class ProfileFragment_MembersInjector implements MembersInjector<ProfileFragment> {
  private final Provider<Router> routerProvider;

  private final Provider<ProfileMvpPresenter<ProfileMvpView>> mPresenterProvider;

  public ProfileFragment_MembersInjector(Provider<Router> routerProvider,
      Provider<ProfileMvpPresenter<ProfileMvpView>> mPresenterProvider) {
    this.routerProvider = routerProvider;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ProfileFragment> create(Provider<Router> routerProvider,
      Provider<ProfileMvpPresenter<ProfileMvpView>> mPresenterProvider) {
    return new ProfileFragment_MembersInjector(routerProvider, mPresenterProvider);
  }

  @Override
  public void injectMembers(ProfileFragment instance) {
    // Each call asks the providers again, so whether fragments share a router or presenter depends
    // on how the providers are scoped.
    injectRouter(instance, routerProvider.get());
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(ProfileFragment instance,
      ProfileMvpPresenter<ProfileMvpView> mPresenter) {
    // Plain field write, so the fragment's fields must be visible within this package.
    instance.mPresenter = mPresenter;
  }

  public static void injectRouter(ProfileFragment instance, Router router) {
    instance.router = router;
  }
}
