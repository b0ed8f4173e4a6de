/*
 * Gives a ComplaintInfoFragment its presenter. injectMembers fetches one from the provider and
 * hands it to injectMPresenter, which callers may also invoke directly with a presenter they
 * constructed.
 */
package ch.galvonix.insta.ui.waypoint_tracking.scanner.complaint.info;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class ComplaintInfoFragment_MembersInjector implements MembersInjector<ComplaintInfoFragment> {
  private final Provider<ComplaintInfoFragmentPresenter<ComplaintInfoFragmentMvpView>> mPresenterProvider;

  public ComplaintInfoFragment_MembersInjector(Provider<ComplaintInfoFragmentPresenter<ComplaintInfoFragmentMvpView>> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ComplaintInfoFragment> create(Provider<ComplaintInfoFragmentPresenter<ComplaintInfoFragmentMvpView>> mPresenterProvider) {
    return new ComplaintInfoFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ComplaintInfoFragment instance) {
    // Each call replaces any presenter already set with a new one from the provider.
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(ComplaintInfoFragment instance,
      ComplaintInfoFragmentPresenter<ComplaintInfoFragmentMvpView> mPresenter) {
    // A direct field assignment: nothing validates the presenter, and null is accepted.
    instance.mPresenter = mPresenter;
  }
}
