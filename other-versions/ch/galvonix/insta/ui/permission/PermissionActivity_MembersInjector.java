/*
 * Fills PermissionActivity's injected fields from two providers: the base presenter is set through
 * BaseActivity_MembersInjector, and mPresenter is assigned directly.
 */
package ch.galvonix.insta.ui.permission;

import ch.galvonix.insta.ui.base.BaseActivity_MembersInjector;
import ch.galvonix.insta.ui.base.BasePresenter;
import ch.galvonix.insta.ui.base.MvpView;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class PermissionActivity_MembersInjector implements MembersInjector<PermissionActivity> {
  private final Provider<BasePresenter<MvpView>> mBasePresenterProvider;

  private final Provider<PermissionMvpPresenter<PermissionMvpView>> mPresenterProvider;

  public PermissionActivity_MembersInjector(
      Provider<BasePresenter<MvpView>> mBasePresenterProvider,
      Provider<PermissionMvpPresenter<PermissionMvpView>> mPresenterProvider) {
    this.mBasePresenterProvider = mBasePresenterProvider;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<PermissionActivity> create(
      Provider<BasePresenter<MvpView>> mBasePresenterProvider,
      Provider<PermissionMvpPresenter<PermissionMvpView>> mPresenterProvider) {
    return new PermissionActivity_MembersInjector(mBasePresenterProvider, mPresenterProvider);
  }

  /**
   * Calls get() on each provider at every injection, so whether instances are shared depends on
   * how the providers are scoped.
   */
  @Override
  public void injectMembers(PermissionActivity instance) {
    BaseActivity_MembersInjector.injectMBasePresenter(instance, mBasePresenterProvider.get());
    instance.mPresenter = mPresenterProvider.get();
  }

  /**
   * Sets only mPresenter and leaves the base presenter field untouched.
   */
  public static void injectMPresenter(
      PermissionActivity instance,
      PermissionMvpPresenter<PermissionMvpView> mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
