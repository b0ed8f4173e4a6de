/*
 * Builds SensorWarningPresenter instances for dependency injection. get pulls a data manager, a
 * scheduler provider and a composite disposable from its providers and passes them to newInstance.
 * Each get asks the providers again, so whether presenters share these objects depends on how the
 * providers are scoped. create and newInstance are static shortcuts for building the factory or a
 * presenter directly.
 */
package ch.galvonix.insta.app.ui.sensorwarning;

import dagger.internal.Factory;

import ch.galvonix.insta.app.data.DataManager;
import ch.galvonix.insta.app.utils.rx.SchedulerProvider;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class SensorWarningPresenter_Factory<V extends SensorWarningMvpView> implements Factory<SensorWarningPresenter<V>> {
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  public SensorWarningPresenter_Factory(Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  @Override
  public SensorWarningPresenter<V> get() {
    // The view type V is only a type parameter; nothing view-specific is supplied when the
    // presenter is constructed.
    return newInstance(dataManagerProvider.get(), schedulerProvider.get(), compositeDisposableProvider.get());
  }

  public static <V extends SensorWarningMvpView> SensorWarningPresenter_Factory<V> create(
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    return new SensorWarningPresenter_Factory<V>(dataManagerProvider, schedulerProvider, compositeDisposableProvider);
  }

  public static <V extends SensorWarningMvpView> SensorWarningPresenter<V> newInstance(
      DataManager dataManager, SchedulerProvider schedulerProvider,
      CompositeDisposable compositeDisposable) {
    return new SensorWarningPresenter<V>(dataManager, schedulerProvider, compositeDisposable);
  }
}
