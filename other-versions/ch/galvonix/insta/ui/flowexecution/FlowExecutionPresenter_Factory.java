/*
 * Dagger Provider for FlowExecutionPresenter that keeps three dependency providers and calls them
 * only inside get(). Every get() therefore builds a new presenter from whatever those providers
 * return at that moment. create wraps providers in a factory, while newInstance builds a presenter
 * from dependencies the caller already holds. The type parameter V is only carried through to the
 * presenter.
 */
package ch.galvonix.insta.ui.flowexecution;

import ch.galvonix.insta.data.DataManager;
import ch.galvonix.insta.utils.rx.SchedulerProvider;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class FlowExecutionPresenter_Factory<V extends FlowExecutionMvpView> implements Provider<FlowExecutionPresenter<V>> {
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  public FlowExecutionPresenter_Factory(Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  /**
   * Nothing is cached: two get() calls yield two separate presenters, which share a
   * CompositeDisposable only if its provider hands back the same one.
   */
  @Override
  public FlowExecutionPresenter<V> get() {
    return new FlowExecutionPresenter<V>(
        dataManagerProvider.get(), schedulerProvider.get(), compositeDisposableProvider.get());
  }

  public static <V extends FlowExecutionMvpView> FlowExecutionPresenter_Factory<V> create(
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    return new FlowExecutionPresenter_Factory<V>(
        dataManagerProvider, schedulerProvider, compositeDisposableProvider);
  }

  /** Proxies {@link FlowExecutionPresenter#FlowExecutionPresenter} */
  public static <V extends FlowExecutionMvpView> FlowExecutionPresenter<V> newInstance(
      DataManager dataManager,
      SchedulerProvider schedulerProvider,
      CompositeDisposable compositeDisposable) {
    return new FlowExecutionPresenter<V>(dataManager, schedulerProvider, compositeDisposable);
  }
}
