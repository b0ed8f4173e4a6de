/*
 * Gives an ImageFragment its presenter: injectMembers pulls one presenter from the provider on
 * each call and writes it into the fragment's package-visible mPresenter field through
 * injectMPresenter.
 */
package ch.galvonix.insta.app.screens.events.detail.inner;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ImageFragment_MembersInjector implements MembersInjector<ImageFragment> {
  private final Provider<ImageMvpPresenter<ImageMvpView>> mPresenterProvider;

  public ImageFragment_MembersInjector(
      Provider<ImageMvpPresenter<ImageMvpView>> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ImageFragment> create(
      Provider<ImageMvpPresenter<ImageMvpView>> mPresenterProvider) {
    return new ImageFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ImageFragment instance) {
    injectMPresenter(instance, mPresenterProvider.get());
  }

  /**
   * Writes the field directly, which is why mPresenter in ImageFragment cannot be private.
   */
  public static void injectMPresenter(ImageFragment instance,
      ImageMvpPresenter<ImageMvpView> mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
