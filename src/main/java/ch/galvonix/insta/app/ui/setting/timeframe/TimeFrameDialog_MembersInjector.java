/*
 * Sets TimeFrameDialog's package-visible mPresenter field from a provider. injectMembers asks the
 * provider for a value on each call and assigns it through the static injectMPresenter. Other code
 * can also call injectMPresenter directly with a ready presenter. create is a static shortcut for
 * the constructor.
 */
package ch.galvonix.insta.app.ui.setting.timeframe;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TimeFrameDialog_MembersInjector implements MembersInjector<TimeFrameDialog> {
  private final Provider<TimeFrameDialogMvpPresenter<TimeFrameDialogMvpView>> mPresenterProvider;

  public TimeFrameDialog_MembersInjector(
      Provider<TimeFrameDialogMvpPresenter<TimeFrameDialogMvpView>> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<TimeFrameDialog> create(
      Provider<TimeFrameDialogMvpPresenter<TimeFrameDialogMvpView>> mPresenterProvider) {
    return new TimeFrameDialog_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(TimeFrameDialog instance) {
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(TimeFrameDialog instance,
      TimeFrameDialogMvpPresenter<TimeFrameDialogMvpView> mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
