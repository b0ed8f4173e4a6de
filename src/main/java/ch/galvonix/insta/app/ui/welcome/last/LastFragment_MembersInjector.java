/*
 * Dagger members injector that writes a LastMvpPresenter into LastFragment.mPresenter;
 * injectMembers takes a fresh value from the provider on each call and passes it to
 * injectMPresenter.
 */
package ch.galvonix.insta.app.ui.welcome.last;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class LastFragment_MembersInjector implements MembersInjector<LastFragment> {
  private final Provider<LastMvpPresenter<LastMvpView>> mPresenterProvider;

  public LastFragment_MembersInjector(Provider<LastMvpPresenter<LastMvpView>> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<LastFragment> create(
      Provider<LastMvpPresenter<LastMvpView>> mPresenterProvider) {
    return new LastFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(LastFragment instance) {
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(LastFragment instance, LastMvpPresenter<LastMvpView> mPresenter) {
    // Direct field assignment is why mPresenter in LastFragment is package-private rather than
    // private.
    instance.mPresenter = mPresenter;
  }
}
