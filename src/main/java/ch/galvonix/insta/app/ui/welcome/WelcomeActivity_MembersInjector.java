/*
 * Fills both injected fields of a WelcomeActivity for Dagger. injectMembers takes a fresh value
 * from each provider. It sets the base presenter through BaseActivity_MembersInjector and the
 * welcome presenter through the static injectMPresenter.
 */
package ch.galvonix.insta.app.ui.welcome;

import dagger.MembersInjector;

import ch.galvonix.insta.app.ui.base.BaseActivity_MembersInjector;
import ch.galvonix.insta.app.ui.base.BasePresenter;
import ch.galvonix.insta.app.ui.base.MvpView;

import javax.inject.Provider;

public final class WelcomeActivity_MembersInjector implements MembersInjector<WelcomeActivity> {
  private final Provider<BasePresenter<MvpView>> mBasePresenterProvider;

  private final Provider<WelcomeMvpPresenter<WelcomeMvpView>> mPresenterProvider;

  public WelcomeActivity_MembersInjector(
      Provider<BasePresenter<MvpView>> mBasePresenterProvider,
      Provider<WelcomeMvpPresenter<WelcomeMvpView>> mPresenterProvider) {
    this.mBasePresenterProvider = mBasePresenterProvider;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<WelcomeActivity> create(
      Provider<BasePresenter<MvpView>> mBasePresenterProvider,
      Provider<WelcomeMvpPresenter<WelcomeMvpView>> mPresenterProvider) {
    return new WelcomeActivity_MembersInjector(mBasePresenterProvider, mPresenterProvider);
  }

  @Override
  public void injectMembers(WelcomeActivity instance) {
    // The inherited field is set through the base class's own static injector, so this one
    // injector covers the whole hierarchy. The base field is filled before the subclass field.
    BaseActivity_MembersInjector.injectMBasePresenter(instance, mBasePresenterProvider.get());
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(
      WelcomeActivity instance, WelcomeMvpPresenter<WelcomeMvpView> mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
