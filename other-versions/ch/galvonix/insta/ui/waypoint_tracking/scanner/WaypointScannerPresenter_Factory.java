/*
 * Supplies WaypointScannerPresenter objects through the javax.inject Provider interface. It keeps
 * one provider for each of the three constructor arguments, and each get() pulls a value from
 * every provider and passes them to newInstance, which calls the presenter constructor. The static
 * create builds the factory from providers, and newInstance builds a presenter directly from ready
 * values.
 */
package ch.galvonix.insta.ui.waypoint_tracking.scanner;

import ch.galvonix.insta.data.DataManager;
import ch.galvonix.insta.utils.rx.SchedulerProvider;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class WaypointScannerPresenter_Factory<V extends WaypointScannerMvpView> implements Provider<WaypointScannerPresenter<V>> {
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  public WaypointScannerPresenter_Factory(Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  public static <V extends WaypointScannerMvpView> WaypointScannerPresenter_Factory<V> create(
      Provider<DataManager> dataManagerProvider, Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    return new WaypointScannerPresenter_Factory<V>(dataManagerProvider, schedulerProvider, compositeDisposableProvider);
  }

  public static <V extends WaypointScannerMvpView> WaypointScannerPresenter<V> newInstance(
      DataManager dataManager, SchedulerProvider schedulerProvider,
      CompositeDisposable compositeDisposable) {
    return new WaypointScannerPresenter<V>(dataManager, schedulerProvider, compositeDisposable);
  }

  @Override
  public WaypointScannerPresenter<V> get() {
    // Builds a new presenter on every call. Whether the DataManager, scheduler or disposable
    // container is shared between presenters depends only on the providers given to this factory.
    return newInstance(dataManagerProvider.get(), schedulerProvider.get(), compositeDisposableProvider.get());
  }
}
