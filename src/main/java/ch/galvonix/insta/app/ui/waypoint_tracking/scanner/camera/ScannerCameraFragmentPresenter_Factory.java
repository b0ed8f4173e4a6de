/*
 * Supplies ScannerCameraFragmentPresenter instances to Dagger, built from a data manager, a
 * scheduler provider and a composite disposable. Each of these three comes from its own provider,
 * which is kept from construction. Calling get() reads each provider once and hands the results to
 * newInstance, which runs the presenter constructor. The static create() wraps three providers in
 * a new factory, and newInstance() lets code that already has the values skip the providers.
 */
package ch.galvonix.insta.app.ui.waypoint_tracking.scanner.camera;

import dagger.internal.Factory;

import ch.galvonix.insta.app.data.DataManager;
import ch.galvonix.insta.app.utils.rx.SchedulerProvider;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class ScannerCameraFragmentPresenter_Factory<V extends ScannerCameraFragmentMvpView> implements Factory<ScannerCameraFragmentPresenter<V>> {
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  public ScannerCameraFragmentPresenter_Factory(Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  @Override
  public ScannerCameraFragmentPresenter<V> get() {
    // Providers are queried in argument order: data manager, then scheduler, then disposable.
    // Repeated calls build a separate presenter each time.
    return newInstance(dataManagerProvider.get(), schedulerProvider.get(), compositeDisposableProvider.get());
  }

  public static <V extends ScannerCameraFragmentMvpView> ScannerCameraFragmentPresenter_Factory<V> create(
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    return new ScannerCameraFragmentPresenter_Factory<V>(dataManagerProvider, schedulerProvider, compositeDisposableProvider);
  }

  public static <V extends ScannerCameraFragmentMvpView> ScannerCameraFragmentPresenter<V> newInstance(
      DataManager dataManager, SchedulerProvider schedulerProvider,
      CompositeDisposable compositeDisposable) {
    // The type argument V comes from the call site and is never checked against a view here.
    return new ScannerCameraFragmentPresenter<V>(dataManager, schedulerProvider, compositeDisposable);
  }
}
