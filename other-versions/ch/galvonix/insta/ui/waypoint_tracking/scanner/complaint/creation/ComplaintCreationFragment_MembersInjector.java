/*
 * Injects a presenter into a ComplaintCreationFragment. injectMembers obtains one presenter from
 * the provider and forwards it to injectMPresenter, whose static form also lets a caller set an
 * existing presenter without a provider.
 */
package ch.galvonix.insta.ui.waypoint_tracking.scanner.complaint.creation;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class ComplaintCreationFragment_MembersInjector implements MembersInjector<ComplaintCreationFragment> {
  private final Provider<ComplaintCreationFragmentPresenter<ComplaintCreationFragmentMvpView>> mPresenterProvider;

  public ComplaintCreationFragment_MembersInjector(Provider<ComplaintCreationFragmentPresenter<ComplaintCreationFragmentMvpView>> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ComplaintCreationFragment> create(Provider<ComplaintCreationFragmentPresenter<ComplaintCreationFragmentMvpView>> mPresenterProvider) {
    return new ComplaintCreationFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ComplaintCreationFragment instance) {
    // Repeated calls on one fragment each fetch a new value from the provider and overwrite the
    // earlier presenter.
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(ComplaintCreationFragment instance,
      ComplaintCreationFragmentPresenter<ComplaintCreationFragmentMvpView> mPresenter) {
    // Until this assignment runs, the field keeps its previous value; a null argument is written
    // as is.
    instance.mPresenter = mPresenter;
  }
}
