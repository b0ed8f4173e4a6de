/*
 * Produces AssetWPFragmentPresenter instances for injection. The DataManager, SchedulerProvider
 * and CompositeDisposable providers are stored at construction, and get() asks each one for a
 * value, then forwards the three to newInstance, which invokes the presenter constructor. create
 * returns a factory from providers, and newInstance skips the providers when the values are
 * already at hand.
 */
package ch.galvonix.insta.ui.waypoint_tracking.scanner.asset;

import ch.galvonix.insta.data.DataManager;
import ch.galvonix.insta.utils.rx.SchedulerProvider;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AssetWPFragmentPresenter_Factory<V extends AssetWPFragmentMvpView> implements Provider<AssetWPFragmentPresenter<V>> {
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  public AssetWPFragmentPresenter_Factory(Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  public static <V extends AssetWPFragmentMvpView> AssetWPFragmentPresenter_Factory<V> create(
      Provider<DataManager> dataManagerProvider, Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    return new AssetWPFragmentPresenter_Factory<V>(dataManagerProvider, schedulerProvider, compositeDisposableProvider);
  }

  public static <V extends AssetWPFragmentMvpView> AssetWPFragmentPresenter<V> newInstance(
      DataManager dataManager, SchedulerProvider schedulerProvider,
      CompositeDisposable compositeDisposable) {
    return new AssetWPFragmentPresenter<V>(dataManager, schedulerProvider, compositeDisposable);
  }

  @Override
  public AssetWPFragmentPresenter<V> get() {
    // Every call yields a separate presenter. Any sharing of the three dependencies comes from the
    // providers passed to this factory, not from anything kept here.
    return newInstance(dataManagerProvider.get(), schedulerProvider.get(), compositeDisposableProvider.get());
  }
}
