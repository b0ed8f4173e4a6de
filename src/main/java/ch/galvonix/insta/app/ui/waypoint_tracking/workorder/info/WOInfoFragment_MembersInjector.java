/*
 * Writes a presenter into an existing WOInfoFragment for Dagger. injectMembers takes one presenter
 * from the provider and hands it to the static injectMPresenter. That method assigns the
 * mPresenter field directly, so the field must be reachable from this package.
 */
package ch.galvonix.insta.app.ui.waypoint_tracking.workorder.info;

import dagger.MembersInjector;

import javax.inject.Provider;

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

  public static void injectMPresenter(
      WOInfoFragment instance,
      WOInfoFragmentPresenter<WOInfoFragmentMvpView> mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
