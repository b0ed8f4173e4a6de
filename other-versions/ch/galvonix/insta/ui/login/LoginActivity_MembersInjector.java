/*
 * Injects a LoginActivity's presenter fields from two providers: injectMembers first sets the base
 * presenter through BaseActivity_MembersInjector, then the login presenter, drawing one object
 * from each provider per call.
 */
package ch.galvonix.insta.ui.login;

import ch.galvonix.insta.ui.base.BaseActivity_MembersInjector;
import ch.galvonix.insta.ui.base.BasePresenter;
import ch.galvonix.insta.ui.base.MvpView;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoginActivity_MembersInjector implements MembersInjector<LoginActivity> {
  private final Provider<BasePresenter<MvpView>> mBasePresenterProvider;

  private final Provider<LoginMvpPresenter<LoginMvpView>> mPresenterProvider;

  public LoginActivity_MembersInjector(
      Provider<BasePresenter<MvpView>> mBasePresenterProvider,
      Provider<LoginMvpPresenter<LoginMvpView>> mPresenterProvider) {
    this.mBasePresenterProvider = mBasePresenterProvider;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<LoginActivity> create(
      Provider<BasePresenter<MvpView>> mBasePresenterProvider,
      Provider<LoginMvpPresenter<LoginMvpView>> mPresenterProvider) {
    return new LoginActivity_MembersInjector(mBasePresenterProvider, mPresenterProvider);
  }

  @Override
  public void injectMembers(LoginActivity instance) {
    BaseActivity_MembersInjector.injectMBasePresenter(instance, mBasePresenterProvider.get());
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(
      LoginActivity instance, LoginMvpPresenter<LoginMvpView> mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
