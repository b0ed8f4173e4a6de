/*
 * Puts a presenter into the mPresenter field of a ComplaintCreationFragment, using a provider held
 * since construction. The untyped injectMembers casts to the fragment type and forwards to the
 * typed overload. The typed overload requests a presenter from the provider on every call and lets
 * the static injectMPresenter store it on the fragment.
 */
package ch.galvonix.insta.app.ui.waypoint_tracking.scanner.complaint.creation;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ComplaintCreationFragment_MembersInjector implements MembersInjector {
  private final Provider<ComplaintCreationFragmentPresenter<ComplaintCreationFragmentMvpView>> mPresenterProvider;

  public ComplaintCreationFragment_MembersInjector(
      Provider<ComplaintCreationFragmentPresenter<ComplaintCreationFragmentMvpView>> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector create(
      Provider<ComplaintCreationFragmentPresenter<ComplaintCreationFragmentMvpView>> mPresenterProvider) {
    return new ComplaintCreationFragment_MembersInjector(mPresenterProvider);
  }

  public void injectMembers(Object instance) {
    // A wrong type throws ClassCastException, and a null survives the cast only to throw
    // NullPointerException when the field is written.
    injectMembers((ComplaintCreationFragment) instance);
  }

  public void injectMembers(ComplaintCreationFragment instance) {
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(ComplaintCreationFragment instance,
      ComplaintCreationFragmentPresenter<ComplaintCreationFragmentMvpView> mPresenter) {
    // Any earlier presenter in the field is overwritten.
    instance.mPresenter = mPresenter;
  }
}
