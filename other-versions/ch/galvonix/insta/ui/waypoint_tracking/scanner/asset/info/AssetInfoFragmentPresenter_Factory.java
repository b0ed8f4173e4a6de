/*
 * Creates AssetInfoFragmentPresenter objects for dependency injection. Three providers are held,
 * one for each constructor parameter, and get() fetches a value from each and hands them to
 * newInstance, which runs the presenter constructor. The static create wraps providers in a
 * factory, and newInstance builds a presenter from values the caller already has.
 */
package ch.galvonix.insta.ui.waypoint_tracking.scanner.asset.info;

import ch.galvonix.insta.data.DataManager;
import ch.galvonix.insta.utils.rx.SchedulerProvider;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AssetInfoFragmentPresenter_Factory<V extends AssetInfoFragmentMvpView> implements Provider<AssetInfoFragmentPresenter<V>> {
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  public AssetInfoFragmentPresenter_Factory(Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  public static <V extends AssetInfoFragmentMvpView> AssetInfoFragmentPresenter_Factory<V> create(
      Provider<DataManager> dataManagerProvider, Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    return new AssetInfoFragmentPresenter_Factory<V>(dataManagerProvider, schedulerProvider, compositeDisposableProvider);
  }

  public static <V extends AssetInfoFragmentMvpView> AssetInfoFragmentPresenter<V> newInstance(
      DataManager dataManager, SchedulerProvider schedulerProvider,
      CompositeDisposable compositeDisposable) {
    return new AssetInfoFragmentPresenter<V>(dataManager, schedulerProvider, compositeDisposable);
  }

  @Override
  public AssetInfoFragmentPresenter<V> get() {
    // A new presenter is returned each time. Whether its DataManager, scheduler or disposable
    // container is shared is decided by the providers given to this factory.
    return newInstance(dataManagerProvider.get(), schedulerProvider.get(), compositeDisposableProvider.get());
  }
}
