/*
 * Supplies ScannerCameraFragmentMvpPresenter<ScannerCameraFragmentMvpView> by passing a
 * ScannerCameraFragmentPresenter from presenterProvider to
 * ActivityModule.provideScannerCameraFragmentPresenter. The factory keeps only the module and the
 * provider. Every get() fetches a presenter and hands it to the module through the static
 * provideScannerCameraFragmentPresenter. It returns the module's result once that result is known
 * to be non-null.
 */
package ch.galvonix.insta.app.di.module;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

import ch.galvonix.insta.app.ui.waypoint_tracking.scanner.camera.ScannerCameraFragmentMvpPresenter;
import ch.galvonix.insta.app.ui.waypoint_tracking.scanner.camera.ScannerCameraFragmentMvpView;
import ch.galvonix.insta.app.ui.waypoint_tracking.scanner.camera.ScannerCameraFragmentPresenter;

import javax.inject.Provider;

public final class ActivityModule_ProvideScannerCameraFragmentPresenterFactory implements Factory<ScannerCameraFragmentMvpPresenter<ScannerCameraFragmentMvpView>> {
  private final ActivityModule module;

  /**
   * The source of the concrete presenter, queried anew on each get() and never cached in this
   * factory.
   */
  private final Provider<ScannerCameraFragmentPresenter<ScannerCameraFragmentMvpView>> presenterProvider;

  public ActivityModule_ProvideScannerCameraFragmentPresenterFactory(
      ActivityModule module,
      Provider<ScannerCameraFragmentPresenter<ScannerCameraFragmentMvpView>> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public ScannerCameraFragmentMvpPresenter<ScannerCameraFragmentMvpView> get() {
    // Java evaluates arguments first, so the provider runs before the module, and an exception
    // from the provider skips the module call.
    return provideScannerCameraFragmentPresenter(module, presenterProvider.get());
  }

  public static ActivityModule_ProvideScannerCameraFragmentPresenterFactory create(
      ActivityModule module,
      Provider<ScannerCameraFragmentPresenter<ScannerCameraFragmentMvpView>> presenterProvider) {
    return new ActivityModule_ProvideScannerCameraFragmentPresenterFactory(module, presenterProvider);
  }

  public static ScannerCameraFragmentMvpPresenter<ScannerCameraFragmentMvpView> provideScannerCameraFragmentPresenter(
      ActivityModule instance,
      ScannerCameraFragmentPresenter<ScannerCameraFragmentMvpView> presenter) {
    // A null module result throws NullPointerException here rather than reaching the caller.
    return (ScannerCameraFragmentMvpPresenter) Preconditions.checkNotNullFromProvides(instance.provideScannerCameraFragmentPresenter(presenter));
  }
}
