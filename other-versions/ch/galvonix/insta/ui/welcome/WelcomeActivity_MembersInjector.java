/*
 * Injects both presenter fields of WelcomeActivity. injectMembers takes one value from each
 * provider. It assigns the base presenter first, through BaseActivity_MembersInjector, and the
 * welcome presenter second, so the superclass field is filled before the subclass one.
 * injectMPresenter writes the field directly and can be used alone.
 */
package ch.galvonix.insta.ui.welcome;

import ch.galvonix.insta.ui.base.BaseActivity_MembersInjector;
import ch.galvonix.insta.ui.base.BasePresenter;
import ch.galvonix.insta.ui.base.MvpView;

import javax.inject.Provider;

import dagger.MembersInjector;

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
    // The two fields come from separate providers, so whether they point to one shared object
    // depends on how those providers are bound.
    BaseActivity_MembersInjector.injectMBasePresenter(instance, mBasePresenterProvider.get());
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(WelcomeActivity instance,
      WelcomeMvpPresenter<WelcomeMvpView> mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
