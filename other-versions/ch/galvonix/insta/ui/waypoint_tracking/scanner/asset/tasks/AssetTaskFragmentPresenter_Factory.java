/*
 * Supplies AssetTaskFragmentPresenter instances for injection. The DataManager, SchedulerProvider
 * and CompositeDisposable providers are captured at construction, and each get() draws one value
 * from each and passes them to newInstance, which calls the presenter constructor. create makes
 * the factory from providers, and newInstance makes a presenter straight from supplied values.
 */
package ch.galvonix.insta.ui.waypoint_tracking.scanner.asset.tasks;

import ch.galvonix.insta.data.DataManager;
import ch.galvonix.insta.utils.rx.SchedulerProvider;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AssetTaskFragmentPresenter_Factory<V extends AssetTaskFragmentMvpView> implements Provider<AssetTaskFragmentPresenter<V>> {
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  public AssetTaskFragmentPresenter_Factory(Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  public static <V extends AssetTaskFragmentMvpView> AssetTaskFragmentPresenter_Factory<V> create(
      Provider<DataManager> dataManagerProvider, Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    return new AssetTaskFragmentPresenter_Factory<V>(dataManagerProvider, schedulerProvider, compositeDisposableProvider);
  }

  public static <V extends AssetTaskFragmentMvpView> AssetTaskFragmentPresenter<V> newInstance(
      DataManager dataManager, SchedulerProvider schedulerProvider,
      CompositeDisposable compositeDisposable) {
    return new AssetTaskFragmentPresenter<V>(dataManager, schedulerProvider, compositeDisposable);
  }

  @Override
  public AssetTaskFragmentPresenter<V> get() {
    // Builds a fresh presenter per call. Sharing of the three dependencies rests only on the
    // providers this factory was given.
    return newInstance(dataManagerProvider.get(), schedulerProvider.get(), compositeDisposableProvider.get());
  }
}
