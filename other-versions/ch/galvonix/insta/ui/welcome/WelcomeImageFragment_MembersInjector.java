/*
 * Sets WelcomeImageFragment's image presenter after construction. injectMembers fetches one
 * presenter per call from the provider and hands it to the static injectMPresenter. That method
 * assigns instance.mPresenter directly, so the field must stay reachable from this package and not
 * be private.
 */
package ch.galvonix.insta.ui.welcome;

import ch.galvonix.insta.ui.detail.inner.ImageMvpPresenter;
import ch.galvonix.insta.ui.detail.inner.ImageMvpView;

import javax.inject.Provider;

import dagger.MembersInjector;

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

  public static void injectMPresenter(WelcomeImageFragment instance,
      ImageMvpPresenter<ImageMvpView> mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
