/*
 * Provides the waypoint-scanner presenter through ActivityModule. Each get() asks
 * presenterProvider for a WaypointScannerPresenter, lets provideWaypointScannerPresenter on the
 * stored module turn it into the WaypointScannerMvpPresenter binding, and returns that.
 */
package ch.galvonix.insta.di.module;

import ch.galvonix.insta.ui.waypoint_tracking.scanner.WaypointScannerMvpPresenter;
import ch.galvonix.insta.ui.waypoint_tracking.scanner.WaypointScannerMvpView;
import ch.galvonix.insta.ui.waypoint_tracking.scanner.WaypointScannerPresenter;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class ActivityModule_ProvideWaypointScannerPresenterFactory implements Provider {
  private final ActivityModule module;

  /**
   * Source of the concrete presenter. It is consulted on every get call; this factory keeps no
   * copy of a result.
   */
  private final Provider<WaypointScannerPresenter<WaypointScannerMvpView>> presenterProvider;

  public ActivityModule_ProvideWaypointScannerPresenterFactory(
      ActivityModule module,
      Provider<WaypointScannerPresenter<WaypointScannerMvpView>> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public WaypointScannerMvpPresenter<WaypointScannerMvpView> get() {
    return provideWaypointScannerPresenter(module, presenterProvider.get());
  }

  public static ActivityModule_ProvideWaypointScannerPresenterFactory create(
      ActivityModule module,
      Provider<WaypointScannerPresenter<WaypointScannerMvpView>> presenterProvider) {
    return new ActivityModule_ProvideWaypointScannerPresenterFactory(module, presenterProvider);
  }

  public static WaypointScannerMvpPresenter<WaypointScannerMvpView> provideWaypointScannerPresenter(
      ActivityModule instance, WaypointScannerPresenter<WaypointScannerMvpView> presenter) {
    // A null return from the module is turned into a NullPointerException with this message, not
    // passed on.
    return Preconditions.checkNotNull(instance.provideWaypointScannerPresenter(presenter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
