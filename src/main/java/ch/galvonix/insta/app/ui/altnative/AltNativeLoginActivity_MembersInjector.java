/*
 * Dagger members injector that fills the injected fields of AltNativeLoginActivity. injectMembers
 * first sets the base activity's presenter through BaseActivity_MembersInjector, then assigns this
 * screen's mPresenter; each value is taken from its provider when injection runs. The static
 * injectMPresenter writes the package-private field directly, so it must share the activity's
 * package.
 */
package ch.galvonix.insta.app.ui.altnative;

import dagger.MembersInjector;

import ch.galvonix.insta.app.ui.base.BaseActivity_MembersInjector;
import ch.galvonix.insta.app.ui.base.BasePresenter;
import ch.galvonix.insta.app.ui.base.MvpView;

import javax.inject.Provider;

public final class AltNativeLoginActivity_MembersInjector implements MembersInjector<AltNativeLoginActivity> {
  private final Provider<BasePresenter<MvpView>> mBasePresenterProvider;

  private final Provider<AltNativeLoginMvpPresenter<AltNativeLoginMvpView>> mPresenterProvider;

  public AltNativeLoginActivity_MembersInjector(
      Provider<BasePresenter<MvpView>> mBasePresenterProvider,
      Provider<AltNativeLoginMvpPresenter<AltNativeLoginMvpView>> mPresenterProvider) {
    this.mBasePresenterProvider = mBasePresenterProvider;
    this.mPresenterProvider = mPresenterProvider;
  }

  @Override
  public void injectMembers(AltNativeLoginActivity instance) {
    // The base-class field is filled before the subclass field.
    BaseActivity_MembersInjector.injectMBasePresenter(instance, mBasePresenterProvider.get());
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static MembersInjector<AltNativeLoginActivity> create(
      Provider<BasePresenter<MvpView>> mBasePresenterProvider,
      Provider<AltNativeLoginMvpPresenter<AltNativeLoginMvpView>> mPresenterProvider) {
    return new AltNativeLoginActivity_MembersInjector(mBasePresenterProvider, mPresenterProvider);
  }

  public static void injectMPresenter(AltNativeLoginActivity instance,
      AltNativeLoginMvpPresenter<AltNativeLoginMvpView> mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
