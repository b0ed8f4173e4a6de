/*
 * Fills the injected fields of an AltNativeLoginActivity from two providers: the general base
 * presenter, which is set through the base activity's injector, and the screen's own login
 * presenter. Each injectMembers call asks both providers for a value. Whether the activity shares
 * presenter instances with other screens therefore depends on how those providers are scoped.
 */
package ch.galvonix.insta.ui.altnative;

import ch.galvonix.insta.ui.base.BaseActivity_MembersInjector;
import ch.galvonix.insta.ui.base.BasePresenter;
import ch.galvonix.insta.ui.base.MvpView;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class AltNativeLoginActivity_MembersInjector implements MembersInjector<AltNativeLoginActivity> {
  private final Provider<BasePresenter<MvpView>> mBasePresenterProvider;

  private final Provider<AltNativeLoginMvpPresenter<AltNativeLoginMvpView>> mPresenterProvider;

  public AltNativeLoginActivity_MembersInjector(
      Provider<BasePresenter<MvpView>> mBasePresenterProvider,
      Provider<AltNativeLoginMvpPresenter<AltNativeLoginMvpView>> mPresenterProvider) {
    this.mBasePresenterProvider = mBasePresenterProvider;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<AltNativeLoginActivity> create(
      Provider<BasePresenter<MvpView>> mBasePresenterProvider,
      Provider<AltNativeLoginMvpPresenter<AltNativeLoginMvpView>> mPresenterProvider) {
    return new AltNativeLoginActivity_MembersInjector(mBasePresenterProvider, mPresenterProvider);
  }

  @Override
  public void injectMembers(AltNativeLoginActivity instance) {
    // The base presenter field is filled before mPresenter, and each get() may return a fresh
    // instance or a shared one, depending on the provider.
    BaseActivity_MembersInjector.injectMBasePresenter(instance, mBasePresenterProvider.get());
    injectMPresenter(instance, mPresenterProvider.get());
  }

  /**
   * Static, so the assignment can be reused without an injector instance; it writes the field
   * directly, so mPresenter cannot be private.
   */
  public static void injectMPresenter(AltNativeLoginActivity instance,
      AltNativeLoginMvpPresenter<AltNativeLoginMvpView> mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
