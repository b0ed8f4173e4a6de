/*
 * Dagger member injector for ChangePasswordActivity. It holds one provider per injected field, and
 * injectMembers fills the base presenter through the base activity's injector and then fills the
 * screen's own presenter.
 */
package ch.galvonix.insta.app.ui.changepassword;

import dagger.MembersInjector;

import ch.galvonix.insta.app.ui.base.BaseActivity_MembersInjector;
import ch.galvonix.insta.app.ui.base.BasePresenter;
import ch.galvonix.insta.app.ui.base.MvpView;

import javax.inject.Provider;

public final class ChangePasswordActivity_MembersInjector implements MembersInjector<ChangePasswordActivity> {
  private final Provider<BasePresenter<MvpView>> mBasePresenterProvider;

  private final Provider<ChangePasswordMvpPresenter<ChangePasswordMvpView>> mPresenterProvider;

  public ChangePasswordActivity_MembersInjector(
      Provider<BasePresenter<MvpView>> mBasePresenterProvider,
      Provider<ChangePasswordMvpPresenter<ChangePasswordMvpView>> mPresenterProvider) {
    this.mBasePresenterProvider = mBasePresenterProvider;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ChangePasswordActivity> create(
      Provider<BasePresenter<MvpView>> mBasePresenterProvider,
      Provider<ChangePasswordMvpPresenter<ChangePasswordMvpView>> mPresenterProvider) {
    return new ChangePasswordActivity_MembersInjector(mBasePresenterProvider, mPresenterProvider);
  }

  @Override
  public void injectMembers(ChangePasswordActivity instance) {
    // Each call asks the providers for instances; whether those are new or shared depends on how
    // the providers were bound.
    BaseActivity_MembersInjector.injectMBasePresenter(instance, mBasePresenterProvider.get());
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(ChangePasswordActivity instance,
      ChangePasswordMvpPresenter<ChangePasswordMvpView> mPresenter) {
    // Writes the package-private field directly, which is why this class shares the activity's
    // package.
    instance.mPresenter = mPresenter;
  }
}
