/*
 * Supplies ScannerCameraFragmentPresenter instances from three dependency providers. get() reads
 * the data manager, scheduler provider and composite disposable providers in that order and
 * constructs a presenter from the results. newInstance builds one from values passed in directly.
 * create returns a factory around the given providers.
 */
package ch.galvonix.insta.ui.waypoint_tracking.scanner.camera;

import ch.galvonix.insta.data.DataManager;
import ch.galvonix.insta.utils.rx.SchedulerProvider;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class ScannerCameraFragmentPresenter_Factory<V extends ScannerCameraFragmentMvpView> implements Provider {
  private final Provider<DataManager> dataManagerProvider;

  /**
   * Each of these providers is queried again on every get(), not cached at construction.
   */
  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  public ScannerCameraFragmentPresenter_Factory(Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  public static <V extends ScannerCameraFragmentMvpView> ScannerCameraFragmentPresenter_Factory<V> create(
      Provider<DataManager> dataManagerProvider, Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    return new ScannerCameraFragmentPresenter_Factory<V>(dataManagerProvider, schedulerProvider, compositeDisposableProvider);
  }

  /**
   * Providers are bypassed here; the caller chooses each dependency and answers for its lifetime.
   */
  public static <V extends ScannerCameraFragmentMvpView> ScannerCameraFragmentPresenter<V> newInstance(
      DataManager dataManager, SchedulerProvider schedulerProvider,
      CompositeDisposable compositeDisposable) {
    return new ScannerCameraFragmentPresenter<V>(dataManager, schedulerProvider, compositeDisposable);
  }

  @Override
  public ScannerCameraFragmentPresenter<V> get() {
    return new ScannerCameraFragmentPresenter<V>(dataManagerProvider.get(), schedulerProvider.get(), compositeDisposableProvider.get());
  }
}
