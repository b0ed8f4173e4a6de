/*
 * Creates FlowLogPresenter instances for Dagger from providers of its three constructor
 * dependencies. get() fetches one fresh value from each provider and passes them to newInstance.
 * The static create and newInstance let callers build a factory or a presenter without an
 * instance.
 */
package ch.galvonix.insta.app.ui.flowlog;

import dagger.internal.Factory;

import ch.galvonix.insta.app.data.DataManager;
import ch.galvonix.insta.app.utils.rx.SchedulerProvider;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class FlowLogPresenter_Factory<V extends FlowLogMvpView> implements Factory<FlowLogPresenter<V>> {
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  public FlowLogPresenter_Factory(Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  public static <V extends FlowLogMvpView> FlowLogPresenter_Factory<V> create(
      Provider<DataManager> dataManagerProvider, Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    return new FlowLogPresenter_Factory<V>(dataManagerProvider, schedulerProvider, compositeDisposableProvider);
  }

  @Override
  public FlowLogPresenter<V> get() {
    // No caching happens here: each get() builds a new presenter, and any reuse depends on how the
    // component scopes this factory.
    return newInstance(dataManagerProvider.get(), schedulerProvider.get(), compositeDisposableProvider.get());
  }

  /**
   * Passes its arguments straight to the constructor, so it can be called with dependencies that
   * did not come from providers.
   */
  public static <V extends FlowLogMvpView> FlowLogPresenter<V> newInstance(
      DataManager dataManager, SchedulerProvider schedulerProvider,
      CompositeDisposable compositeDisposable) {
    return new FlowLogPresenter<V>(dataManager, schedulerProvider, compositeDisposable);
  }
}
