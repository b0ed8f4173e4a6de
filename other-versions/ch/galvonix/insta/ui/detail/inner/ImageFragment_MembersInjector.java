/*
 * Fills the presenter field of an ImageFragment from a presenter provider. The field is
 * package-private, so the static helper in this package can assign it directly.
 */
package ch.galvonix.insta.ui.detail.inner;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class ImageFragment_MembersInjector implements MembersInjector<ImageFragment> {
  private final Provider<ImageMvpPresenter<ImageMvpView>> mPresenterProvider;

  public ImageFragment_MembersInjector(Provider<ImageMvpPresenter<ImageMvpView>> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ImageFragment> create(
      Provider<ImageMvpPresenter<ImageMvpView>> mPresenterProvider) {
    return new ImageFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ImageFragment instance) {
    // Asks the provider for a presenter on each call, then assigns it to the fragment.
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(ImageFragment instance,
      ImageMvpPresenter<ImageMvpView> mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
