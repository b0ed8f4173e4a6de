/*
 * Fills the fragment's presenter field from a provider. This is how the component's inject call
 * sets mPresenter.
 */
package ch.galvonix.insta.ui.postlogdetail.postlog;

import javax.inject.Provider;

import dagger.MembersInjector;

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
    // Fetches a presenter from the provider on each injection. Whether that presenter is shared or
    // new depends on the provider.
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(AlarmPostLogDetailFragment instance,
      AlarmPostLogDetailMvpPresenter<AlarmPostLogDetailMvpView> mPresenter) {
    // This direct write from another class requires mPresenter to stay non-private in the
    // fragment.
    instance.mPresenter = mPresenter;
  }
}
