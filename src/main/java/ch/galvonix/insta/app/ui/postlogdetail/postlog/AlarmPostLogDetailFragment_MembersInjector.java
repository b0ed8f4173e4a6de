/*
 * Assigns the fragment's presenter field for Dagger. injectMembers takes one presenter from the
 * provider on each call and hands it to the static injectMPresenter. That method writes the
 * package-private mPresenter field directly, so it must stay in the fragment's package.
 */
package ch.galvonix.insta.app.ui.postlogdetail.postlog;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AlarmPostLogDetailFragment_MembersInjector implements MembersInjector<AlarmPostLogDetailFragment> {
  private final Provider<AlarmPostLogDetailMvpPresenter<AlarmPostLogDetailMvpView>> mPresenterProvider;

  public AlarmPostLogDetailFragment_MembersInjector(
      Provider<AlarmPostLogDetailMvpPresenter<AlarmPostLogDetailMvpView>> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<AlarmPostLogDetailFragment> create(
      Provider<AlarmPostLogDetailMvpPresenter<AlarmPostLogDetailMvpView>> mPresenterProvider) {
    return new AlarmPostLogDetailFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(AlarmPostLogDetailFragment instance) {
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(AlarmPostLogDetailFragment instance,
      AlarmPostLogDetailMvpPresenter<AlarmPostLogDetailMvpView> mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
