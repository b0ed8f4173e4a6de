/*
 * Assigns WOInfoFragment's presenter once the fragment has been constructed. injectMembers fetches
 * a presenter from the provider on each call and passes it to the static injectMPresenter. That
 * method sets the package-visible mPresenter field directly, and it can also be called alone with
 * a presenter already in hand.
 */
package ch.galvonix.insta.ui.waypoint_tracking.workorder.info;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class WOInfoFragment_MembersInjector implements MembersInjector<WOInfoFragment> {
  private final Provider<WOInfoFragmentPresenter<WOInfoFragmentMvpView>> mPresenterProvider;

  public WOInfoFragment_MembersInjector(
      Provider<WOInfoFragmentPresenter<WOInfoFragmentMvpView>> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<WOInfoFragment> create(
      Provider<WOInfoFragmentPresenter<WOInfoFragmentMvpView>> mPresenterProvider) {
    return new WOInfoFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(WOInfoFragment instance) {
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(WOInfoFragment instance,
      WOInfoFragmentPresenter<WOInfoFragmentMvpView> mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
