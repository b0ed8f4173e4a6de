/*
 * Sets the mPresenter field of an already created WODetailFragment for Dagger field injection.
 * injectMembers draws one presenter from the stored provider and passes it to the static
 * injectMPresenter. That method writes the field directly, so the field must be visible from this
 * package.
 */
package ch.galvonix.insta.app.ui.waypoint_tracking.workorder.detail;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WODetailFragment_MembersInjector implements MembersInjector<WODetailFragment> {
  private final Provider<WODetailFragmentPresenter<WODetailFragmentMvpView>> mPresenterProvider;

  public WODetailFragment_MembersInjector(
      Provider<WODetailFragmentPresenter<WODetailFragmentMvpView>> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<WODetailFragment> create(
      Provider<WODetailFragmentPresenter<WODetailFragmentMvpView>> mPresenterProvider) {
    return new WODetailFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(WODetailFragment instance) {
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(
      WODetailFragment instance,
      WODetailFragmentPresenter<WODetailFragmentMvpView> mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
