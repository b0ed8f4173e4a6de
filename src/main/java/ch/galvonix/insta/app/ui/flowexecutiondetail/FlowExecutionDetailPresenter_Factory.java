/*
 * Builds FlowExecutionDetailPresenter instances for Dagger from providers of its data manager,
 * scheduler provider and disposable set. get resolves each provider at call time and constructs a
 * new presenter, and newInstance offers the same construction when the dependencies are already
 * available.
 */
package ch.galvonix.insta.app.ui.flowexecutiondetail;

import dagger.internal.Factory;

import ch.galvonix.insta.app.data.DataManager;
import ch.galvonix.insta.app.utils.rx.SchedulerProvider;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class FlowExecutionDetailPresenter_Factory<V extends FlowExecutionDetailMvpView>
    implements Factory<FlowExecutionDetailPresenter<V>> {
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  public FlowExecutionDetailPresenter_Factory(
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  @Override
  public FlowExecutionDetailPresenter<V> get() {
    // Every call creates a new presenter; any sharing comes from the providers returning shared
    // objects.
    return newInstance(
        dataManagerProvider.get(), schedulerProvider.get(), compositeDisposableProvider.get());
  }

  public static <V extends FlowExecutionDetailMvpView> FlowExecutionDetailPresenter_Factory<V> create(
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    return new FlowExecutionDetailPresenter_Factory<V>(
        dataManagerProvider, schedulerProvider, compositeDisposableProvider);
  }

  /**
   * Constructs the presenter directly from already resolved dependencies, without going through
   * the providers.
   */
  public static <V extends FlowExecutionDetailMvpView> FlowExecutionDetailPresenter<V> newInstance(
      DataManager dataManager,
      SchedulerProvider schedulerProvider,
      CompositeDisposable compositeDisposable) {
    return new FlowExecutionDetailPresenter<V>(dataManager, schedulerProvider, compositeDisposable);
  }
}
