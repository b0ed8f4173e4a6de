/*
 * Sets the presenter on a DetailAlarmFragment. injectMembers takes one presenter from the stored
 * provider and hands it to the static injectMPresenter, which assigns the field directly, so that
 * field must be reachable from this package.
 */
package ch.galvonix.insta.ui.detail.alarm;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class DetailAlarmFragment_MembersInjector
    implements MembersInjector<DetailAlarmFragment> {
  private final Provider<DetailAlarmMvpPresenter<DetailAlarmMvpView>> mPresenterProvider;

  public DetailAlarmFragment_MembersInjector(
      Provider<DetailAlarmMvpPresenter<DetailAlarmMvpView>> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<DetailAlarmFragment> create(
      Provider<DetailAlarmMvpPresenter<DetailAlarmMvpView>> mPresenterProvider) {
    return new DetailAlarmFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(DetailAlarmFragment instance) {
    // The provider is read on each injection, so injecting two fragments asks it twice.
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(
      DetailAlarmFragment instance, DetailAlarmMvpPresenter<DetailAlarmMvpView> mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
