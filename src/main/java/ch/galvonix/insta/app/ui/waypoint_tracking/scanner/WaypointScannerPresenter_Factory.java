/*
 * Supplies WaypointScannerPresenter objects to Dagger's dependency graph. The constructor stores
 * three providers, get() takes one value from each, and newInstance passes them to the presenter
 * constructor. The type parameter V only narrows the view type the presenter is declared for and
 * has no effect at runtime.
 */
package ch.galvonix.insta.app.ui.waypoint_tracking.scanner;

import dagger.internal.Factory;

import ch.galvonix.insta.app.data.DataManager;
import ch.galvonix.insta.app.utils.rx.SchedulerProvider;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class WaypointScannerPresenter_Factory<V extends WaypointScannerMvpView> implements Factory<WaypointScannerPresenter<V>> {
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  public WaypointScannerPresenter_Factory(
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  @Override
  public WaypointScannerPresenter<V> get() {
    // Each call builds a new presenter and asks each provider once, in argument order. Whether the
    // data manager, scheduler provider or disposable container is shared between presenters
    // depends on how those providers are bound.
    return newInstance(
        dataManagerProvider.get(), 
        schedulerProvider.get(), 
        compositeDisposableProvider.get());
  }

  public static <V extends WaypointScannerMvpView> WaypointScannerPresenter_Factory<V> create(
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    return new WaypointScannerPresenter_Factory<V>(dataManagerProvider, schedulerProvider, compositeDisposableProvider);
  }

  /**
   * Builds a presenter from ready objects without providers, and get() goes through it so both
   * paths use one constructor call.
   */
  public static <V extends WaypointScannerMvpView> WaypointScannerPresenter<V> newInstance(
      DataManager dataManager,
      SchedulerProvider schedulerProvider,
      CompositeDisposable compositeDisposable) {
    return new WaypointScannerPresenter<V>(dataManager, schedulerProvider, compositeDisposable);
  }
}
