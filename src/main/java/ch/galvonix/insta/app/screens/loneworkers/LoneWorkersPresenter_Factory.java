/*
 * Builds LoneWorkersPresenter instances from three providers: a DataManager, a SchedulerProvider
 * and a CompositeDisposable. get() pulls one value from each provider and passes them to
 * newInstance, which calls the presenter constructor. The factory keeps no instance, so every
 * get() yields a new presenter. The type parameter V lets a binding ask for a presenter typed to
 * any LoneWorkersMvpView subtype without a cast.
 */
package ch.galvonix.insta.app.screens.loneworkers;

import dagger.internal.Factory;

import ch.galvonix.insta.app.data.DataManager;
import ch.galvonix.insta.app.utils.rx.SchedulerProvider;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class LoneWorkersPresenter_Factory<V extends LoneWorkersMvpView> implements Factory<LoneWorkersPresenter<V>> {
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  public LoneWorkersPresenter_Factory(Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  @Override
  public LoneWorkersPresenter<V> get() {
    // Each call asks compositeDisposableProvider again, so two presenters share a
    // CompositeDisposable only if that binding is scoped.
    return newInstance(dataManagerProvider.get(), schedulerProvider.get(), compositeDisposableProvider.get());
  }

  public static <V extends LoneWorkersMvpView> LoneWorkersPresenter_Factory<V> create(
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    return new LoneWorkersPresenter_Factory<>(dataManagerProvider, schedulerProvider, compositeDisposableProvider);
  }

  public static <V extends LoneWorkersMvpView> LoneWorkersPresenter<V> newInstance(
      DataManager dataManager, SchedulerProvider schedulerProvider,
      CompositeDisposable compositeDisposable) {
    // Usable without providers when the dependencies are already at hand. The diamond takes V from
    // the method's return type.
    return new LoneWorkersPresenter<>(dataManager, schedulerProvider, compositeDisposable);
  }
}
