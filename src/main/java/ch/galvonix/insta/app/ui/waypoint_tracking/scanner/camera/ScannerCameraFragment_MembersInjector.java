/*
 * Assigns a presenter to a ScannerCameraFragment's mPresenter field, taking it from a provider
 * that is saved in the constructor. The Object overload of injectMembers casts and delegates to
 * the typed overload. The typed overload fetches one presenter per call and passes it to the
 * static injectMPresenter to write the field.
 */
package ch.galvonix.insta.app.ui.waypoint_tracking.scanner.camera;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ScannerCameraFragment_MembersInjector implements MembersInjector {
  private final Provider<ScannerCameraFragmentPresenter<ScannerCameraFragmentMvpView>> mPresenterProvider;

  public ScannerCameraFragment_MembersInjector(
      Provider<ScannerCameraFragmentPresenter<ScannerCameraFragmentMvpView>> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector create(
      Provider<ScannerCameraFragmentPresenter<ScannerCameraFragmentMvpView>> mPresenterProvider) {
    return new ScannerCameraFragment_MembersInjector(mPresenterProvider);
  }

  public void injectMembers(Object instance) {
    // Any object that is not a ScannerCameraFragment throws ClassCastException, and a null gets
    // through the cast but fails with NullPointerException on the field write.
    injectMembers((ScannerCameraFragment) instance);
  }

  public void injectMembers(ScannerCameraFragment instance) {
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(ScannerCameraFragment instance,
      ScannerCameraFragmentPresenter<ScannerCameraFragmentMvpView> mPresenter) {
    // Replaces any presenter set earlier.
    instance.mPresenter = mPresenter;
  }
}
