/*
 * Builds ActiveAlarmPresenter instances for Dagger from three providers. get asks each provider
 * for a value on every call and passes them to newInstance, so each call yields a new presenter.
 * create only wraps the providers and builds nothing.
 */
package ch.galvonix.insta.app.ui.activealarm;

import dagger.internal.Factory;

import ch.galvonix.insta.app.data.DataManager;
import ch.galvonix.insta.app.utils.rx.SchedulerProvider;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class ActiveAlarmPresenter_Factory<V extends ActiveAlarmMvpView> implements Factory<ActiveAlarmPresenter<V>> {
  /**
   * Each provider is read only when get runs, not when the factory is built.
   */
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  public ActiveAlarmPresenter_Factory(Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  @Override
  public ActiveAlarmPresenter<V> get() {
    return newInstance(dataManagerProvider.get(), schedulerProvider.get(), compositeDisposableProvider.get());
  }

  public static <V extends ActiveAlarmMvpView> ActiveAlarmPresenter_Factory<V> create(
      Provider<DataManager> dataManagerProvider, Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    return new ActiveAlarmPresenter_Factory<V>(dataManagerProvider, schedulerProvider, compositeDisposableProvider);
  }

  public static <V extends ActiveAlarmMvpView> ActiveAlarmPresenter<V> newInstance(
      DataManager dataManager, SchedulerProvider schedulerProvider,
      CompositeDisposable compositeDisposable) {
    return new ActiveAlarmPresenter<V>(dataManager, schedulerProvider, compositeDisposable);
  }
}
