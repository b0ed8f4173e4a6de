/*
 * Fills SplashActivity's injected fields from two providers. injectMembers first sets the base
 * activity's presenter through BaseActivity_MembersInjector, then SplashActivity's own mPresenter.
 * It asks each provider for a value on every call. injectMPresenter is static, so the field can
 * also be set directly with a ready presenter, and create is a shortcut for the constructor.
 */
package ch.galvonix.insta.app.ui.splash;

import dagger.MembersInjector;

import ch.galvonix.insta.app.ui.base.BaseActivity_MembersInjector;
import ch.galvonix.insta.app.ui.base.BasePresenter;
import ch.galvonix.insta.app.ui.base.MvpView;

import javax.inject.Provider;

public final class SplashActivity_MembersInjector implements MembersInjector<SplashActivity> {
  private final Provider<BasePresenter<MvpView>> mBasePresenterProvider;

  private final Provider<SplashMvpPresenter<SplashMvpView>> mPresenterProvider;

  public SplashActivity_MembersInjector(Provider<BasePresenter<MvpView>> mBasePresenterProvider,
      Provider<SplashMvpPresenter<SplashMvpView>> mPresenterProvider) {
    this.mBasePresenterProvider = mBasePresenterProvider;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SplashActivity> create(
      Provider<BasePresenter<MvpView>> mBasePresenterProvider,
      Provider<SplashMvpPresenter<SplashMvpView>> mPresenterProvider) {
    return new SplashActivity_MembersInjector(mBasePresenterProvider, mPresenterProvider);
  }

  @Override
  public void injectMembers(SplashActivity instance) {
    BaseActivity_MembersInjector.injectMBasePresenter(instance, mBasePresenterProvider.get());
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(SplashActivity instance,
      SplashMvpPresenter<SplashMvpView> mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
