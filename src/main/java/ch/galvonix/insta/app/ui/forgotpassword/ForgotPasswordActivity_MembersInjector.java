/*
 * Fills a ForgotPasswordActivity's injected fields from two providers: the base presenter field,
 * set through BaseActivity_MembersInjector, and this screen's mPresenter. Each injectMembers call
 * calls get() once on each provider.
 */
package ch.galvonix.insta.app.ui.forgotpassword;

import dagger.MembersInjector;

import ch.galvonix.insta.app.ui.base.BaseActivity_MembersInjector;
import ch.galvonix.insta.app.ui.base.BasePresenter;
import ch.galvonix.insta.app.ui.base.MvpView;

import javax.inject.Provider;

public final class ForgotPasswordActivity_MembersInjector implements MembersInjector {
  private final Provider<BasePresenter<MvpView>> mBasePresenterProvider;

  private final Provider<ForgotPasswordMvpPresenter<ForgotPasswordMvpView>> mPresenterProvider;

  public ForgotPasswordActivity_MembersInjector(
      Provider<BasePresenter<MvpView>> mBasePresenterProvider,
      Provider<ForgotPasswordMvpPresenter<ForgotPasswordMvpView>> mPresenterProvider) {
    this.mBasePresenterProvider = mBasePresenterProvider;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector create(
      Provider<BasePresenter<MvpView>> mBasePresenterProvider,
      Provider<ForgotPasswordMvpPresenter<ForgotPasswordMvpView>> mPresenterProvider) {
    return new ForgotPasswordActivity_MembersInjector(mBasePresenterProvider, mPresenterProvider);
  }

  public void injectMembers(Object instance) {
    // Raw-typed entry point; an instance that is not a ForgotPasswordActivity fails here with
    // ClassCastException.
    injectMembers((ForgotPasswordActivity) instance);
  }

  public void injectMembers(ForgotPasswordActivity instance) {
    // The base presenter field is set first, then this screen's presenter.
    BaseActivity_MembersInjector.injectMBasePresenter(instance, mBasePresenterProvider.get());
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(ForgotPasswordActivity instance,
      ForgotPasswordMvpPresenter<ForgotPasswordMvpView> mPresenter) {
    // Direct assignment works because mPresenter is package-private and this class shares its
    // package.
    instance.mPresenter = mPresenter;
  }
}
