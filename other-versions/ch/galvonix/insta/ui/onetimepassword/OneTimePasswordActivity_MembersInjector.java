/*
 * Fills the two injected fields of OneTimePasswordActivity for Dagger. injectMembers first sets
 * the base presenter through the base activity's injector, then sets the screen's own presenter,
 * and each provider is asked once per call. create just wraps the two providers. injectMPresenter
 * is a static setter that can also be called on its own.
 */
package ch.galvonix.insta.ui.onetimepassword;

import ch.galvonix.insta.ui.base.BaseActivity_MembersInjector;
import ch.galvonix.insta.ui.base.BasePresenter;
import ch.galvonix.insta.ui.base.MvpView;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OneTimePasswordActivity_MembersInjector implements MembersInjector<OneTimePasswordActivity> {
  private final Provider<BasePresenter<MvpView>> mBasePresenterProvider;

  private final Provider<OneTimePasswordMvpPresenter<OneTimePasswordMvpView>> mPresenterProvider;

  public OneTimePasswordActivity_MembersInjector(
      Provider<BasePresenter<MvpView>> mBasePresenterProvider,
      Provider<OneTimePasswordMvpPresenter<OneTimePasswordMvpView>> mPresenterProvider) {
    this.mBasePresenterProvider = mBasePresenterProvider;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<OneTimePasswordActivity> create(
      Provider<BasePresenter<MvpView>> mBasePresenterProvider,
      Provider<OneTimePasswordMvpPresenter<OneTimePasswordMvpView>> mPresenterProvider) {
    return new OneTimePasswordActivity_MembersInjector(mBasePresenterProvider, mPresenterProvider);
  }

  @Override
  public void injectMembers(OneTimePasswordActivity instance) {
    // The base field is filled first, so base-class wiring is in place before the subclass field.
    BaseActivity_MembersInjector.injectMBasePresenter(instance, mBasePresenterProvider.get());
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(OneTimePasswordActivity instance,
      OneTimePasswordMvpPresenter<OneTimePasswordMvpView> mPresenter) {
    // This assigns the field directly, which requires mPresenter to be visible within this
    // package.
    instance.mPresenter = mPresenter;
  }
}
