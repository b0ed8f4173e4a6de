/*
 * Sets a FireAlarmDialog's presenter field. injectMembers resolves the provider on every call and
 * passes the result to injectMPresenter.
 */
package ch.galvonix.insta.ui.alarm.fire;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class FireAlarmDialog_MembersInjector implements MembersInjector<FireAlarmDialog> {
  private final Provider<FireAlarmDialogMvpPresenter<FireAlarmDialogMvpView>> mPresenterProvider;

  public FireAlarmDialog_MembersInjector(
      Provider<FireAlarmDialogMvpPresenter<FireAlarmDialogMvpView>> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<FireAlarmDialog> create(
      Provider<FireAlarmDialogMvpPresenter<FireAlarmDialogMvpView>> mPresenterProvider) {
    return new FireAlarmDialog_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(FireAlarmDialog instance) {
    injectMPresenter(instance, mPresenterProvider.get());
  }

  /**
   * Static, so an existing presenter can be assigned without a provider. It writes mPresenter
   * directly, so that field must stay visible to this package.
   */
  public static void injectMPresenter(FireAlarmDialog instance,
      FireAlarmDialogMvpPresenter<FireAlarmDialogMvpView> mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
