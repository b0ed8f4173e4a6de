/*
 * Assigns the dependencies of an already created OneTimePasswordActivity from two providers: first
 * the base presenter field declared by the base activity, then the screen's own presenter.
 */
package ch.galvonix.insta.app.ui.onetimepassword;

import dagger.MembersInjector;

import ch.galvonix.insta.app.ui.base.BaseActivity_MembersInjector;
import ch.galvonix.insta.app.ui.base.BasePresenter;
import ch.galvonix.insta.app.ui.base.MvpView;

import javax.inject.Provider;

public final class OneTimePasswordActivity_MembersInjector implements MembersInjector {
  private final Provider<BasePresenter<MvpView>> mBasePresenterProvider;

  private final Provider<OneTimePasswordMvpPresenter<OneTimePasswordMvpView>> mPresenterProvider;

  public OneTimePasswordActivity_MembersInjector(
      Provider<BasePresenter<MvpView>> mBasePresenterProvider,
      Provider<OneTimePasswordMvpPresenter<OneTimePasswordMvpView>> mPresenterProvider) {
    this.mBasePresenterProvider = mBasePresenterProvider;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector create(
      Provider<BasePresenter<MvpView>> mBasePresenterProvider,
      Provider<OneTimePasswordMvpPresenter<OneTimePasswordMvpView>> mPresenterProvider) {
    return new OneTimePasswordActivity_MembersInjector(mBasePresenterProvider, mPresenterProvider);
  }

  /**
   * Untyped entry point; an instance of any other class fails the cast with ClassCastException.
   */
  public void injectMembers(Object instance) {
    injectMembers((OneTimePasswordActivity) instance);
  }

  /**
   * Each call asks both providers again, so whether instances are shared depends on how those
   * providers are scoped.
   */
  public void injectMembers(OneTimePasswordActivity instance) {
    BaseActivity_MembersInjector.injectMBasePresenter(instance, mBasePresenterProvider.get());
    injectMPresenter(instance, mPresenterProvider.get());
  }

  /**
   * The direct write works only because mPresenter is not private and this class shares the
   * activity's package.
   */
  public static void injectMPresenter(
      OneTimePasswordActivity instance,
      OneTimePasswordMvpPresenter<OneTimePasswordMvpView> mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
