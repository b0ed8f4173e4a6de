/*
 * Builds FindMePresenter instances for the dependency graph. get() takes a DataManager, a
 * SchedulerProvider and a CompositeDisposable from its providers on every call and passes them to
 * newInstance, so each call constructs a new presenter. create wraps the three providers in a
 * factory. newInstance is the direct constructor path that needs no providers.
 */
package ch.galvonix.insta.app.ui.findme;

import dagger.internal.Factory;

import ch.galvonix.insta.app.data.DataManager;
import ch.galvonix.insta.app.utils.rx.SchedulerProvider;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class FindMePresenter_Factory<V extends FindMeMvpView> implements Factory<FindMePresenter<V>> {
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  public FindMePresenter_Factory(Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  @Override
  public FindMePresenter<V> get() {
    // Each provider is asked afresh on every call, so whether dependencies are shared between
    // presenters depends on the providers supplied.
    return newInstance(dataManagerProvider.get(), schedulerProvider.get(), compositeDisposableProvider.get());
  }

  public static <V extends FindMeMvpView> FindMePresenter_Factory<V> create(
      Provider<DataManager> dataManagerProvider, Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    return new FindMePresenter_Factory<V>(dataManagerProvider, schedulerProvider, compositeDisposableProvider);
  }

  public static <V extends FindMeMvpView> FindMePresenter<V> newInstance(DataManager dataManager,
      SchedulerProvider schedulerProvider, CompositeDisposable compositeDisposable) {
    return new FindMePresenter<V>(dataManager, schedulerProvider, compositeDisposable);
  }
}
