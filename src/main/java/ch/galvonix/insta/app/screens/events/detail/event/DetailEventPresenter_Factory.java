/*
 * Builds the event detail presenter from providers of its three dependencies. get asks every
 * provider for a value and constructs a new presenter on each call, so the factory keeps no
 * instance. create wraps the providers, and newInstance constructs directly from values already at
 * hand.
 */
package ch.galvonix.insta.app.screens.events.detail.event;

import dagger.internal.Factory;

import ch.galvonix.insta.app.data.DataManager;
import ch.galvonix.insta.app.utils.rx.SchedulerProvider;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

/**
 * The type parameter V is tied to no argument; it only fixes the view type that the returned
 * presenter accepts.
 */
public final class DetailEventPresenter_Factory<V extends DetailEventMvpView> implements Factory<DetailEventPresenter<V>> {
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  public DetailEventPresenter_Factory(Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  @Override
  public DetailEventPresenter<V> get() {
    // Arguments follow the presenter constructor's order: data manager, scheduler provider, then
    // disposable container.
    return newInstance(dataManagerProvider.get(), schedulerProvider.get(), compositeDisposableProvider.get());
  }

  public static <V extends DetailEventMvpView> DetailEventPresenter_Factory<V> create(
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    return new DetailEventPresenter_Factory<V>(dataManagerProvider, schedulerProvider, compositeDisposableProvider);
  }

  public static <V extends DetailEventMvpView> DetailEventPresenter<V> newInstance(
      DataManager dataManager, SchedulerProvider schedulerProvider, CompositeDisposable compositeDisposable) {
    return new DetailEventPresenter<V>(dataManager, schedulerProvider, compositeDisposable);
  }
}
