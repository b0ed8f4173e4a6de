/*
 * Fills the injected fields of ForgotPasswordActivity from two providers: the base presenter
 * through BaseActivity's injector, then the screen's own presenter into mPresenter. The
 * constructor and create are equivalent ways to build it.
 */
package ch.galvonix.insta.ui.forgotpassword;

import ch.galvonix.insta.ui.base.BaseActivity_MembersInjector;
import ch.galvonix.insta.ui.base.BasePresenter;
import ch.galvonix.insta.ui.base.MvpView;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ForgotPasswordActivity_MembersInjector implements MembersInjector<ForgotPasswordActivity> {
  private final Provider<BasePresenter<MvpView>> mBasePresenterProvider;

  private final Provider<ForgotPasswordMvpPresenter<ForgotPasswordMvpView>> mPresenterProvider;

  public ForgotPasswordActivity_MembersInjector(
      Provider<BasePresenter<MvpView>> mBasePresenterProvider,
      Provider<ForgotPasswordMvpPresenter<ForgotPasswordMvpView>> mPresenterProvider) {
    this.mBasePresenterProvider = mBasePresenterProvider;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ForgotPasswordActivity> create(
      Provider<BasePresenter<MvpView>> mBasePresenterProvider,
      Provider<ForgotPasswordMvpPresenter<ForgotPasswordMvpView>> mPresenterProvider) {
    return new ForgotPasswordActivity_MembersInjector(mBasePresenterProvider, mPresenterProvider);
  }

  @Override
  public void injectMembers(ForgotPasswordActivity instance) {
    // Each injection asks its provider again, so whether the activity gets a shared or a new
    // presenter depends on how the provider is bound.
    BaseActivity_MembersInjector.injectMBasePresenter(instance, mBasePresenterProvider.get());
    injectMPresenter(instance, mPresenterProvider.get());
  }

  /**
   * Writes the field directly, so mPresenter must stay visible within this package.
   */
  public static void injectMPresenter(ForgotPasswordActivity instance,
      ForgotPasswordMvpPresenter<ForgotPasswordMvpView> mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
