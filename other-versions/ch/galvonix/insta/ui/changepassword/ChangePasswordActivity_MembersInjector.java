/*
 * Fills a ChangePasswordActivity's injected fields from two providers: the base presenter field
 * through BaseActivity_MembersInjector, then mPresenter through injectMPresenter. Each
 * injectMembers call asks both providers for a value, so whether activities share presenter
 * instances depends on how those providers were built.
 */
package ch.galvonix.insta.ui.changepassword;

import ch.galvonix.insta.ui.base.BaseActivity_MembersInjector;
import ch.galvonix.insta.ui.base.BasePresenter;
import ch.galvonix.insta.ui.base.MvpView;

import dagger.MembersInjector;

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
    BaseActivity_MembersInjector.injectMBasePresenter(instance, mBasePresenterProvider.get());
    injectMPresenter(instance, mPresenterProvider.get());
  }

  /**
   * Static, so other injectors can set this field directly on an instance without building this
   * class.
   */
  public static void injectMPresenter(ChangePasswordActivity instance,
      ChangePasswordMvpPresenter<ChangePasswordMvpView> mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
