/*
 * Builds LoneWorkerNoMovingTestPresenter instances for Dagger from a DataManager, a
 * SchedulerProvider and a CompositeDisposable. get reads one value from each provider on every
 * call and hands them to newInstance, which calls the presenter constructor. V is carried through
 * only as a type parameter and adds no runtime check.
 */
package ch.galvonix.insta.app.screens.loneworker.tests.nomoving.presenter;

import dagger.internal.Factory;

import ch.galvonix.insta.app.data.DataManager;
import ch.galvonix.insta.app.utils.rx.SchedulerProvider;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class LoneWorkerNoMovingTestPresenter_Factory<V extends LoneWorkerNoMovingTestMvpView> implements Factory<LoneWorkerNoMovingTestPresenter<V>> {
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  public LoneWorkerNoMovingTestPresenter_Factory(Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  @Override
  public LoneWorkerNoMovingTestPresenter<V> get() {
    // Each get builds a new presenter; its three arguments are new or shared according to how
    // their providers are scoped.
    return newInstance(dataManagerProvider.get(), schedulerProvider.get(), compositeDisposableProvider.get());
  }

  public static <V extends LoneWorkerNoMovingTestMvpView> LoneWorkerNoMovingTestPresenter_Factory<V> create(
      Provider<DataManager> dataManagerProvider, Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    // Keeps the providers without reading them; values are fetched only when get runs.
    return new LoneWorkerNoMovingTestPresenter_Factory<V>(dataManagerProvider, schedulerProvider, compositeDisposableProvider);
  }

  /**
   * Builds a presenter directly from values in hand, passing them in the constructor's order.
   */
  public static <V extends LoneWorkerNoMovingTestMvpView> LoneWorkerNoMovingTestPresenter<V> newInstance(
      DataManager dataManager, SchedulerProvider schedulerProvider,
      CompositeDisposable compositeDisposable) {
    return new LoneWorkerNoMovingTestPresenter<V>(dataManager, schedulerProvider, compositeDisposable);
  }
}
