/*
 * Builds lone worker presenters from three providers for data access, scheduling and disposables.
 * create only stores the providers; each get() asks every provider once and hands the values to
 * newInstance, so every call yields a new presenter whose dependencies are as shared or as fresh
 * as those providers make them. newInstance can also be called with ready values, skipping the
 * providers.
 */
package ch.galvonix.insta.ui.lonworker;

import ch.galvonix.insta.data.DataManager;
import ch.galvonix.insta.utils.rx.SchedulerProvider;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class LoneWorkerPresenter_Factory<V extends LoneWorkerMvpView> implements Provider<LoneWorkerPresenter<V>> {
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  public LoneWorkerPresenter_Factory(Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  @Override
  public LoneWorkerPresenter<V> get() {
    // Arguments follow the constructor order: data manager, scheduler provider, then composite
    // disposable.
    return newInstance(dataManagerProvider.get(), schedulerProvider.get(), compositeDisposableProvider.get());
  }

  public static <V extends LoneWorkerMvpView> LoneWorkerPresenter_Factory<V> create(
      Provider<DataManager> dataManagerProvider, Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    return new LoneWorkerPresenter_Factory<V>(dataManagerProvider, schedulerProvider, compositeDisposableProvider);
  }

  public static <V extends LoneWorkerMvpView> LoneWorkerPresenter<V> newInstance(
      DataManager dataManager, SchedulerProvider schedulerProvider,
      CompositeDisposable compositeDisposable) {
    return new LoneWorkerPresenter<V>(dataManager, schedulerProvider, compositeDisposable);
  }
}
