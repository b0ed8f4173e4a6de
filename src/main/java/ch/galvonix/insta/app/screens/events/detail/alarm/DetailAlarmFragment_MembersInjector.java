/*
 * Injects the alarm detail fragment's presenter. injectMembers takes one instance from the
 * provider and passes it to injectMPresenter, which assigns it directly to the fragment's
 * mPresenter field.
 */
package ch.galvonix.insta.app.screens.events.detail.alarm;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DetailAlarmFragment_MembersInjector implements MembersInjector<DetailAlarmFragment> {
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
    // get() runs again on every injection, so whether fragments share one presenter depends on how
    // the provider is scoped.
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(DetailAlarmFragment instance,
      DetailAlarmMvpPresenter<DetailAlarmMvpView> mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
