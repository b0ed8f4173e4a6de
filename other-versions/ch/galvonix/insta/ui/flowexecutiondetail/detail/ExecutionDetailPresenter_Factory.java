/*
 * Supplies ExecutionDetailPresenter instances through javax.inject Provider, built from three
 * dependency providers that it holds. Callers either wrap the providers with create and then call
 * get, or pass ready values to newInstance. Each get call pulls fresh values from all three
 * providers.
 */
package ch.galvonix.insta.ui.flowexecutiondetail.detail;

import ch.galvonix.insta.data.DataManager;
import ch.galvonix.insta.utils.rx.SchedulerProvider;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class ExecutionDetailPresenter_Factory<V extends ExecutionDetailMvpView> implements Provider<ExecutionDetailPresenter<V>> {
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  public ExecutionDetailPresenter_Factory(Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  @Override
  public ExecutionDetailPresenter<V> get() {
    return new ExecutionDetailPresenter<>(dataManagerProvider.get(), schedulerProvider.get(), compositeDisposableProvider.get());
  }

  public static <V extends ExecutionDetailMvpView> ExecutionDetailPresenter_Factory<V> create(
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    return new ExecutionDetailPresenter_Factory<>(dataManagerProvider, schedulerProvider, compositeDisposableProvider);
  }

  /**
   * Skips the providers entirely and builds a presenter from values the caller already has.
   */
  public static <V extends ExecutionDetailMvpView> ExecutionDetailPresenter<V> newInstance(
      DataManager dataManager, SchedulerProvider schedulerProvider,
      CompositeDisposable compositeDisposable) {
    return new ExecutionDetailPresenter<>(dataManager, schedulerProvider, compositeDisposable);
  }
}
