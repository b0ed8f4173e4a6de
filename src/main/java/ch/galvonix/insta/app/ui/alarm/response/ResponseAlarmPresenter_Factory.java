/*
 * Dagger factory that builds ResponseAlarmPresenter instances from three providers. get() asks
 * each provider for a DataManager, SchedulerProvider and CompositeDisposable at call time and
 * hands them to newInstance, which calls the presenter's injected constructor. create only wraps
 * the providers and resolves none of them. Whether repeated calls share dependency objects depends
 * on how the providers are scoped.
 */
package ch.galvonix.insta.app.ui.alarm.response;

import dagger.internal.Factory;

import ch.galvonix.insta.app.data.DataManager;
import ch.galvonix.insta.app.utils.rx.SchedulerProvider;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class ResponseAlarmPresenter_Factory<V extends ResponseAlarmMvpView> implements Factory<ResponseAlarmPresenter<V>> {
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  public ResponseAlarmPresenter_Factory(Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  @Override
  public ResponseAlarmPresenter<V> get() {
    // Each call builds a new presenter, and the providers are only read at this point.
    return newInstance(
        dataManagerProvider.get(), schedulerProvider.get(), compositeDisposableProvider.get());
  }

  /**
   * V is chosen by the caller and has no effect on which providers are used.
   */
  public static <V extends ResponseAlarmMvpView> ResponseAlarmPresenter_Factory<V> create(
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    return new ResponseAlarmPresenter_Factory<V>(
        dataManagerProvider, schedulerProvider, compositeDisposableProvider);
  }

  public static <V extends ResponseAlarmMvpView> ResponseAlarmPresenter<V> newInstance(
      DataManager dataManager,
      SchedulerProvider schedulerProvider,
      CompositeDisposable compositeDisposable) {
    return new ResponseAlarmPresenter<>(dataManager, schedulerProvider, compositeDisposable);
  }
}
