/*
 * Sets a ComplaintInfoFragment's presenter field from a provider kept since construction.
 * injectMembers(Object) casts and passes the fragment to the typed overload. The typed overload
 * gets one presenter per call from the provider and writes it through the static injectMPresenter.
 */
package ch.galvonix.insta.app.ui.waypoint_tracking.scanner.complaint.info;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ComplaintInfoFragment_MembersInjector implements MembersInjector {
  private final Provider<ComplaintInfoFragmentPresenter<ComplaintInfoFragmentMvpView>> mPresenterProvider;

  public ComplaintInfoFragment_MembersInjector(
      Provider<ComplaintInfoFragmentPresenter<ComplaintInfoFragmentMvpView>> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector create(
      Provider<ComplaintInfoFragmentPresenter<ComplaintInfoFragmentMvpView>> mPresenterProvider) {
    return new ComplaintInfoFragment_MembersInjector(mPresenterProvider);
  }

  public void injectMembers(Object instance) {
    // A non-fragment argument causes ClassCastException, and a null passes the cast but causes
    // NullPointerException at the field write.
    injectMembers((ComplaintInfoFragment) instance);
  }

  public void injectMembers(ComplaintInfoFragment instance) {
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(ComplaintInfoFragment instance,
      ComplaintInfoFragmentPresenter<ComplaintInfoFragmentMvpView> mPresenter) {
    // Overwrites any presenter the fragment already had.
    instance.mPresenter = mPresenter;
  }
}
