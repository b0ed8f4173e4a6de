/*
 * Supplies FindMePresenter objects to the injection graph from three providers, one per
 * constructor argument. create wraps the providers, and get draws a value from each on every call
 * and forwards them to newInstance. Each get therefore returns a new presenter, although the
 * providers may hand back shared dependencies.
 */
package ch.galvonix.insta.ui.findme;

import ch.galvonix.insta.data.DataManager;
import ch.galvonix.insta.utils.rx.SchedulerProvider;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class FindMePresenter_Factory<V extends FindMeMvpView> implements Provider<FindMePresenter<V>> {
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  public FindMePresenter_Factory(
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  @Override
  public FindMePresenter<V> get() {
    // Provider order matches the constructor: data manager, schedulers, then disposables.
    return newInstance(dataManagerProvider.get(), schedulerProvider.get(), compositeDisposableProvider.get());
  }

  public static <V extends FindMeMvpView> FindMePresenter_Factory<V> create(
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    return new FindMePresenter_Factory<V>(dataManagerProvider, schedulerProvider, compositeDisposableProvider);
  }

  /**
   * Builds a presenter straight from concrete values, so code outside provider-based injection can
   * call it; the caller chooses the view type V.
   */
  public static <V extends FindMeMvpView> FindMePresenter<V> newInstance(DataManager dataManager, SchedulerProvider schedulerProvider, CompositeDisposable compositeDisposable) {
    return new FindMePresenter<V>(dataManager, schedulerProvider, compositeDisposable);
  }
}
