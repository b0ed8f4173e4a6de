/*
 * Dagger Provider for FlowExecutionDetailPresenter that keeps three dependency providers and
 * builds a new presenter from their current values on each get(). create wraps providers in a
 * factory, while newInstance builds a presenter directly from dependencies the caller has already
 * resolved.
 */
package ch.galvonix.insta.ui.flowexecutiondetail;

import ch.galvonix.insta.data.DataManager;
import ch.galvonix.insta.utils.rx.SchedulerProvider;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class FlowExecutionDetailPresenter_Factory<V extends FlowExecutionDetailMvpView> implements Provider<FlowExecutionDetailPresenter<V>> {
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  /**
   * The providers are only stored here; none of them is called until get().
   */
  public FlowExecutionDetailPresenter_Factory(Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  @Override
  public FlowExecutionDetailPresenter<V> get() {
    // No caching: each call returns a distinct presenter built from fresh get() calls on all three
    // providers.
    return new FlowExecutionDetailPresenter<V>(
        dataManagerProvider.get(), schedulerProvider.get(), compositeDisposableProvider.get());
  }

  public static <V extends FlowExecutionDetailMvpView> FlowExecutionDetailPresenter_Factory<V> create(
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    return new FlowExecutionDetailPresenter_Factory<V>(
        dataManagerProvider, schedulerProvider, compositeDisposableProvider);
  }

  /** Proxies {@link FlowExecutionDetailPresenter#FlowExecutionDetailPresenter} */
  public static <V extends FlowExecutionDetailMvpView> FlowExecutionDetailPresenter<V> newInstance(
      DataManager dataManager,
      SchedulerProvider schedulerProvider,
      CompositeDisposable compositeDisposable) {
    // Calls the constructor directly, bypassing the providers entirely.
    return new FlowExecutionDetailPresenter<V>(dataManager, schedulerProvider, compositeDisposable);
  }
}
