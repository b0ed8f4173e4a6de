/*
 * Builds ExecutionDetailPresenter instances for Dagger from providers of its three constructor
 * dependencies. create wraps the providers in a factory. Each get() pulls one value from every
 * provider and passes them to newInstance, which calls the injectable constructor. Whether
 * repeated presenters share a DataManager or CompositeDisposable depends on what the providers
 * return.
 */
package ch.galvonix.insta.app.ui.flowexecutiondetail.detail;

import dagger.internal.Factory;

import ch.galvonix.insta.app.data.DataManager;
import ch.galvonix.insta.app.utils.rx.SchedulerProvider;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class ExecutionDetailPresenter_Factory<V extends ExecutionDetailMvpView> implements Factory<ExecutionDetailPresenter<V>> {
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
    // Resolves the providers on every call, in constructor order, so each get() yields a new
    // presenter.
    return newInstance(dataManagerProvider.get(), schedulerProvider.get(), compositeDisposableProvider.get());
  }

  public static <V extends ExecutionDetailMvpView> ExecutionDetailPresenter_Factory<V> create(
      Provider<DataManager> dataManagerProvider, Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    return new ExecutionDetailPresenter_Factory<V>(dataManagerProvider, schedulerProvider, compositeDisposableProvider);
  }

  public static <V extends ExecutionDetailMvpView> ExecutionDetailPresenter<V> newInstance(
      DataManager dataManager, SchedulerProvider schedulerProvider,
      CompositeDisposable compositeDisposable) {
    // Usable directly when the dependencies are already at hand, without providers.
    return new ExecutionDetailPresenter<V>(dataManager, schedulerProvider, compositeDisposable);
  }
}
