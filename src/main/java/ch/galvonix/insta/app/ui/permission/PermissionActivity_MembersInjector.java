/*
 * Fills the two injected presenter fields of PermissionActivity from their providers.
 * injectMembers first passes the base presenter to BaseActivity_MembersInjector, then assigns
 * mPresenter, calling get() on each provider every time.
 */
package ch.galvonix.insta.app.ui.permission;

import dagger.MembersInjector;

import ch.galvonix.insta.app.ui.base.BaseActivity_MembersInjector;
import ch.galvonix.insta.app.ui.base.BasePresenter;
import ch.galvonix.insta.app.ui.base.MvpView;

import javax.inject.Provider;

public final class PermissionActivity_MembersInjector implements MembersInjector<PermissionActivity>  {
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

  @Override
  public void injectMembers(PermissionActivity instance) {
    BaseActivity_MembersInjector.injectMBasePresenter(instance, mBasePresenterProvider.get());
    injectMPresenter(instance, mPresenterProvider.get());
  }

  /**
   * Writes the field directly, which is why mPresenter in the activity is package-private rather
   * than private.
   */
  public static void injectMPresenter(
      PermissionActivity instance, PermissionMvpPresenter<PermissionMvpView> mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
