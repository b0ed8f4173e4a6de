/*
 * Fills WODetailFragment's presenter field after the fragment already exists. injectMembers draws
 * one presenter from the stored provider and delegates to the static injectMPresenter. That method
 * writes instance.mPresenter directly, so the field has to stay visible to this package rather
 * than private.
 */
package ch.galvonix.insta.ui.waypoint_tracking.workorder.detail;

import javax.inject.Provider;

import dagger.MembersInjector;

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

  public static void injectMPresenter(WODetailFragment instance,
      WODetailFragmentPresenter<WODetailFragmentMvpView> mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
