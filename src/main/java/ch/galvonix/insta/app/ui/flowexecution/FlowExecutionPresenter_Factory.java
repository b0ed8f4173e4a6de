/*
 * Builds FlowExecutionPresenter instances for Dagger from three providers of its constructor
 * dependencies. get resolves each provider at call time and constructs a new presenter, so every
 * call yields a separate instance whose scope depends on the providers' own bindings.
 */
package ch.galvonix.insta.app.ui.flowexecution;

import dagger.internal.Factory;

import ch.galvonix.insta.app.data.DataManager;
import ch.galvonix.insta.app.utils.rx.SchedulerProvider;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class FlowExecutionPresenter_Factory<V extends FlowExecutionMvpView>
    implements Factory<FlowExecutionPresenter<V>> {
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  public FlowExecutionPresenter_Factory(
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  @Override
  public FlowExecutionPresenter<V> get() {
    // Each provider is queried on every get, so a provider that creates new objects gives each
    // presenter its own data manager, scheduler provider or disposable set.
    return newInstance(
        dataManagerProvider.get(), schedulerProvider.get(), compositeDisposableProvider.get());
  }

  public static <V extends FlowExecutionMvpView> FlowExecutionPresenter_Factory<V> create(
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    return new FlowExecutionPresenter_Factory<V>(
        dataManagerProvider, schedulerProvider, compositeDisposableProvider);
  }

  /**
   * Direct construction path that bypasses the providers, used when the dependencies are already
   * in hand.
   */
  public static <V extends FlowExecutionMvpView> FlowExecutionPresenter<V> newInstance(
      DataManager dataManager,
      SchedulerProvider schedulerProvider,
      CompositeDisposable compositeDisposable) {
    return new FlowExecutionPresenter<V>(dataManager, schedulerProvider, compositeDisposable);
  }
}
