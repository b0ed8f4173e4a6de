/*
 * Sets the mPresenter field of a WelcomeImageFragment for Dagger. injectMembers takes one
 * presenter from the stored provider and passes it to the static injectMPresenter, which assigns
 * the field directly. The field therefore has to be visible from this package.
 */
package ch.galvonix.insta.app.ui.welcome;

import dagger.MembersInjector;

import ch.galvonix.insta.app.screens.events.detail.inner.ImageMvpPresenter;
import ch.galvonix.insta.app.screens.events.detail.inner.ImageMvpView;

import javax.inject.Provider;

public final class WelcomeImageFragment_MembersInjector implements MembersInjector<WelcomeImageFragment> {
  private final Provider<ImageMvpPresenter<ImageMvpView>> mPresenterProvider;

  public WelcomeImageFragment_MembersInjector(
      Provider<ImageMvpPresenter<ImageMvpView>> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<WelcomeImageFragment> create(
      Provider<ImageMvpPresenter<ImageMvpView>> mPresenterProvider) {
    return new WelcomeImageFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(WelcomeImageFragment instance) {
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(
      WelcomeImageFragment instance, ImageMvpPresenter<ImageMvpView> mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
