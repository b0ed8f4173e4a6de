/*
 * Assigns a FetchWPFragment its presenter. The provider here yields the concrete
 * FetchWPFragmentPresenter type, so the fragment's mPresenter field must accept that class.
 */
package ch.galvonix.insta.ui.waypoint_tracking.offlinemode.fetchdata;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class FetchWPFragment_MembersInjector implements MembersInjector<FetchWPFragment> {
  private final Provider<FetchWPFragmentPresenter<FetchWPFragmentMvpView>> mPresenterProvider;

  public FetchWPFragment_MembersInjector(Provider<FetchWPFragmentPresenter<FetchWPFragmentMvpView>> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<FetchWPFragment> create(Provider<FetchWPFragmentPresenter<FetchWPFragmentMvpView>> mPresenterProvider) {
    return new FetchWPFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(FetchWPFragment instance) {
    // One provider lookup per call, and whatever it returns is stored unchecked, including null.
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(FetchWPFragment instance,
      FetchWPFragmentPresenter<FetchWPFragmentMvpView> mPresenter) {
    // A null instance throws here, at the field write, after the presenter has already been
    // obtained.
    instance.mPresenter = mPresenter;
  }
}
