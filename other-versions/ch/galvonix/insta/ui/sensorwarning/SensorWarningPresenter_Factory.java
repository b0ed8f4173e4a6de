/*
 * Builds SensorWarningPresenter instances for injection from three providers. The constructor and
 * create only store the providers, which are queried when get runs. Each get call therefore yields
 * a new presenter with whatever each provider returns at that moment. newInstance builds one
 * directly from ready values.
 */
package ch.galvonix.insta.ui.sensorwarning;

import ch.galvonix.insta.data.DataManager;
import ch.galvonix.insta.utils.rx.SchedulerProvider;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class SensorWarningPresenter_Factory<V extends SensorWarningMvpView> implements Provider {
  private final Provider<DataManager> dataManagerProvider;
  private final Provider<SchedulerProvider> schedulerProvider;
  private final Provider<CompositeDisposable> compositeDisposableProvider;

  public SensorWarningPresenter_Factory(
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  @Override
  public SensorWarningPresenter<V> get() {
    // Each call makes a separate presenter rather than reusing an earlier one.
    return newInstance(dataManagerProvider.get(), schedulerProvider.get(), compositeDisposableProvider.get());
  }

  public static <V extends SensorWarningMvpView> SensorWarningPresenter_Factory<V> create(
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    return new SensorWarningPresenter_Factory<>(dataManagerProvider, schedulerProvider, compositeDisposableProvider);
  }

  public static <V extends SensorWarningMvpView> SensorWarningPresenter<V> newInstance(
      DataManager dataManager, SchedulerProvider schedulerProvider,
      CompositeDisposable compositeDisposable) {
    // Skips the providers entirely, so callers must supply all three dependencies themselves.
    return new SensorWarningPresenter<>(dataManager, schedulerProvider, compositeDisposable);
  }
}
