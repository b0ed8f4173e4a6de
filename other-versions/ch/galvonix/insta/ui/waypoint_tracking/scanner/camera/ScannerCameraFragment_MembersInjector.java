/*
 * Assigns a ScannerCameraFragment its presenter. injectMembers pulls one presenter from the
 * provider per call and delegates the assignment to injectMPresenter, which can also be called
 * with a presenter built elsewhere.
 */
package ch.galvonix.insta.ui.waypoint_tracking.scanner.camera;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class ScannerCameraFragment_MembersInjector implements MembersInjector<ScannerCameraFragment> {
  private final Provider<ScannerCameraFragmentPresenter<ScannerCameraFragmentMvpView>> mPresenterProvider;

  public ScannerCameraFragment_MembersInjector(Provider<ScannerCameraFragmentPresenter<ScannerCameraFragmentMvpView>> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ScannerCameraFragment> create(Provider<ScannerCameraFragmentPresenter<ScannerCameraFragmentMvpView>> mPresenterProvider) {
    return new ScannerCameraFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ScannerCameraFragment instance) {
    // Calling this again replaces the fragment's presenter with one freshly taken from the
    // provider.
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(ScannerCameraFragment instance,
      ScannerCameraFragmentPresenter<ScannerCameraFragmentMvpView> mPresenter) {
    // The field is written directly, so it must be reachable from this package, and null is stored
    // unchecked.
    instance.mPresenter = mPresenter;
  }
}
